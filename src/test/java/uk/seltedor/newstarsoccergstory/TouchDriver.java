package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertNotNull;

import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import org.robolectric.Robolectric;

/**
 * Test helper: works the running game as a user does, by touches, drags, typing and keys through
 * the Activity, one frame at a time; a button is found by its message on screen (OnScreen).
 */
class TouchDriver{
	/** Moves the test's clock on by one frame period. */
	final Runnable tick;

	TouchDriver(Runnable tick){
		this.tick=tick;
	}

	/** Starts MonkeyGame offline on a clock of its own and runs it to the title. */
	static TouchDriver startGame(){
		return startGame(new GameLauncher());
	}

	/** Starts MonkeyGame offline on the device's clock and runs it to the title. */
	static TouchDriver startGame(GameLauncher device){
		GameLauncher.offline(ConnectivityManager.TYPE_MOBILE,"MOBILE");
		GameLauncher.offline(ConnectivityManager.TYPE_WIFI,"WIFI");
		BBGame.clock=()->device.now;
		device.activity=Robolectric.buildActivity(MonkeyGame.class).setup().get();
		device.activity._view.onSurfaceCreated(null,null);
		device.activity._view.onSurfaceChanged(null,device.activity._view.getWidth(),device.activity._view.getHeight());
		TouchDriver hands=new TouchDriver(()->device.now+=GameLauncher.PERIOD);
		hands.frames(60);
		return hands;
	}

	static String page(){
		return c_GShell.m_GetCurrent("GameScreen").name;
	}

	static AndroidGame game(){
		return BBAndroidGame._androidGame._activity;
	}

	void frames(int n){
		for(;n>0;--n){
			tick.run();
			game()._view.onDrawFrame(null);
		}
	}

	void event(int action,float x,float y){
		long t=SystemClock.uptimeMillis();
		game()._view.dispatchTouchEvent(MotionEvent.obtain(t,t,action,x,y,0));
	}

	void touch(String message){
		float[] r=OnScreen.button(message);
		assertNotNull("no button sends "+message,r);
		event(MotionEvent.ACTION_DOWN,(r[0]+r[2])/2,(r[1]+r[3])/2);
		frames(1);
		event(MotionEvent.ACTION_UP,(r[0]+r[2])/2,(r[1]+r[3])/2);
		frames(1);
	}

	/** A drag across the page: to the left turns it forward, to the right back. */
	void drag(boolean left){
		float from=left ? 300 : 20, to=left ? 20 : 300;
		event(MotionEvent.ACTION_DOWN,from,240);
		frames(1);
		for(int i=1;i<=10;++i){
			event(MotionEvent.ACTION_MOVE,from+(to-from)*i/10,240);
			frames(1);
		}
		event(MotionEvent.ACTION_UP,to,240);
		frames(1);
	}

	void type(String text){
		game()._view.onCreateInputConnection(new EditorInfo()).commitText(text,1);
		frames(1);
	}

	void key(int code){
		game().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,code));
		frames(1);
		game().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,code));
		frames(1);
	}

	/** From the title (or the story, which Back leaves for the title) to the save slots. */
	void toSaveSlots(){
		frames(60);
		if(TScreen_BookEngine.screenState==7){
			key(KeyEvent.KEYCODE_BACK);
			frames(300);
		}
		drag(true);
		frames(120);
		touch("bookengine.btn_ForwardCareer");
		frames(200);
	}

	/** A new career in the slot: names, the first league, the team-th team, and the turn. */
	c_TPlayer newCareer(int slot,String first,String last,int team){
		toSaveSlots();
		touch("bookengine.btn_ForwardSlot"+slot);
		frames(200);
		touch("chooseclub.btn_NameF");
		type(first);
		key(KeyEvent.KEYCODE_ENTER);
		type(last);
		key(KeyEvent.KEYCODE_ENTER);
		touch("chooseclub.cmb_League");
		touch("chooseclub.cmb_Team"+(team>1 ? " #"+team : ""));
		drag(true);
		frames(400);
		return GameGlobals.g_player;
	}
}
