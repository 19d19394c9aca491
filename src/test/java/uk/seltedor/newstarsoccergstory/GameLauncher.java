package uk.seltedor.newstarsoccergstory;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the game and plays the steps of the file named by -Dinput, one a line:
 * "frames N", "touch x y", "drag x1 y1 x2 y2", "key name" (an Android key name such as back,
 * enter, dpad_left, a; "key ctrl_left+c" holds ctrl_left while c is hit), "text ..." (typed key by
 * key, as on a hardware keyboard), "flick x1 y1 x2 y2" (a fast swipe: down, then moved and up
 * within one frame), "restart" (the game is closed and launched again), "screen" (prints what is on screen, see OnScreen). It does what the device would: runs the frames as the GL
 * thread does (one update period apart), delivers touches, keys and typed text, and prints the
 * game's log. Not part of the test suite: run it with -Dtest=GameLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher{
	static final long PERIOD=1000000000L/60;
	long now;
	int logged;
	AndroidGame activity;
	ActivityController<? extends AndroidGame> controller;

	static void offline(int type,String name){
		NetworkInfo info=ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,type,0,true,NetworkInfo.State.DISCONNECTED);
		ReflectionHelpers.setField(info,"mTypeName",name);
		shadowOf((ConnectivityManager)RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(type,info);
	}

	@Test
	public void run() throws Exception{
		String input=System.getProperty("input");
		List<String> steps=input!=null ? Files.readAllLines(Paths.get(input)) : Collections.<String>emptyList();
		BBGame.clock=()->now;
		@SuppressWarnings("unchecked")
		Class<? extends AndroidGame> main=(Class<? extends AndroidGame>)Class.forName("uk.seltedor.newstarsoccergstory.MonkeyGame");
		// This machine has no network: the device's mobile and wifi networks are down.
		offline(ConnectivityManager.TYPE_MOBILE,"MOBILE");
		offline(ConnectivityManager.TYPE_WIFI,"WIFI");
		if(!start(main)) return;
		for(String line:steps){
			String[] a=line.trim().split("\\s+",2);
			if(a[0].isEmpty() || a[0].startsWith("#")) continue;
			System.out.println("> "+line.trim());
			String[] n=a.length>1 ? a[1].split("\\s+") : new String[0];
			switch(a[0]){
			case "frames":
				for(int i=Integer.parseInt(n[0]);i>0 && !activity.isFinishing();--i) frame();
				break;
			case "touch":
				tap(f(n[0]),f(n[1]));
				break;
			case "drag":
				drag(f(n[0]),f(n[1]),f(n[2]),f(n[3]));
				break;
			case "key":
				key(a[1].trim());
				break;
			case "text":
				type(a.length>1 ? a[1] : "");
				break;
			case "flick":
				touch(MotionEvent.ACTION_DOWN,f(n[0]),f(n[1]));
				frame();
				touch(MotionEvent.ACTION_MOVE,f(n[2]),f(n[3]));
				touch(MotionEvent.ACTION_UP,f(n[2]),f(n[3]));
				frame();
				break;
			case "restart":
				controller.pause().stop().destroy();
				if(!start(main)) return;
				break;
			case "screen":
				for(String l:OnScreen.now().lines) System.out.println(l);
				break;
			default:
				System.out.println("unknown step: "+line);
			}
			if(activity.isFinishing()){
				System.out.println("the game has ended");
				break;
			}
		}
	}

	/** Launches the game as the device does, up to its first frame; false if it ends at once. */
	boolean start(Class<? extends AndroidGame> main){
		controller=Robolectric.buildActivity(main).setup();
		activity=controller.get();
		printLog();
		if(activity.isFinishing()) return false;
		AndroidGame.GameView view=activity._view;
		view.onSurfaceCreated(null,null);
		view.onSurfaceChanged(null,view.getWidth(),view.getHeight());
		frame();
		return true;
	}

	static float f(String s){
		return Float.parseFloat(s);
	}

	/**
	 * "ctrl_left+c": the Android key names joined by "+".
	 */
	void key(String names){
		String[] k=names.split("\\+");
		int[] codes=new int[k.length];
		for(int i=0;i<k.length;++i) codes[i]=KeyEvent.keyCodeFromString("KEYCODE_"+k[i].toUpperCase());
		press(codes);
	}

	/**
	 * Types the text key by key, with shift held for a shifted character.
	 */
	void type(String text){
		for(KeyEvent e:KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())){
			if(e.getAction()==KeyEvent.ACTION_DOWN) press(e.isShiftPressed() ? new int[]{KeyEvent.KEYCODE_SHIFT_LEFT,e.getKeyCode()} : new int[]{e.getKeyCode()});
		}
	}

	/**
	 * Presses the keys in order, a frame after each, so each is held while the next is hit; then
	 * lets them go in reverse order. Shift, once down, is in the meta state of the keys after it.
	 */
	void press(int... codes){
		int meta=0;
		for(int code:codes){
			if(code==KeyEvent.KEYCODE_SHIFT_LEFT) meta=KeyEvent.META_SHIFT_ON|KeyEvent.META_SHIFT_LEFT_ON;
			activity.dispatchKeyEvent(new KeyEvent(0,0,KeyEvent.ACTION_DOWN,code,0,meta));
			frame();
		}
		for(int i=codes.length-1;i>=0;--i){
			activity.dispatchKeyEvent(new KeyEvent(0,0,KeyEvent.ACTION_UP,codes[i],0,meta));
			frame();
		}
	}

	void touch(int action,float x,float y){
		long t=SystemClock.uptimeMillis();
		activity._view.dispatchTouchEvent(MotionEvent.obtain(t,t,action,x,y,0));
	}

	/** A finger down and up at a point, a frame after each. */
	void tap(float x,float y){
		touch(MotionEvent.ACTION_DOWN,x,y);
		frame();
		touch(MotionEvent.ACTION_UP,x,y);
		frame();
	}

	/** A finger drawn from one point to another in ten moves, a frame after each. */
	void drag(float x1,float y1,float x2,float y2){
		touch(MotionEvent.ACTION_DOWN,x1,y1);
		frame();
		for(int i=1;i<=10;++i){
			touch(MotionEvent.ACTION_MOVE,x1+(x2-x1)*i/10,y1+(y2-y1)*i/10);
			frame();
		}
		touch(MotionEvent.ACTION_UP,x2,y2);
		frame();
	}

	void frame(){
		now+=PERIOD;
		activity._view.onDrawFrame(null);
		shadowOf(Looper.getMainLooper()).idle();
		printLog();
	}

	void printLog(){
		List<ShadowLog.LogItem> logs=ShadowLog.getLogs();
		for(;logged<logs.size();++logged){
			ShadowLog.LogItem item=logs.get(logged);
			if("[Monkey]".equals(item.tag)) System.out.println(item.msg);
		}
	}
}
