package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RuntimeTest{
	static final long PERIOD=1000000000L/60;
	long now=1000L;

	static class Recorder extends BBGameDelegate{
		final List<String> calls=new ArrayList<String>();
		RuntimeException failOnUpdate;
		@Override public void UpdateGame(){
			calls.add("update");
			if(failOnUpdate!=null) throw failOnUpdate;
		}
		@Override public void RenderGame(){
			calls.add("render");
		}
		@Override public void TouchEvent(int event,int data,float x,float y){
			calls.add("touch "+event+" "+data+" "+(int)x+","+(int)y);
		}
		String take(){
			String s=String.join(",",calls);
			calls.clear();
			return s;
		}
	}

	ActivityController<AndroidGame> controller=Robolectric.buildActivity(AndroidGame.class).setup();
	AndroidGame activity=controller.get();

	@After
	public void restoreClock(){
		BBGame.clock=System::nanoTime;
	}

	BBAndroidGame startedGame(Recorder delegate){
		BBGame.clock=()->now;
		BBAndroidGame game=new BBAndroidGame(activity,activity._view);
		game.SetDelegate(delegate);
		game.Run();
		activity._view.onSurfaceCreated(null,null);
		activity._view.onSurfaceChanged(null,320,480);
		game.SetUpdateRate(60);
		return game;
	}

	@Test
	public void stateIsKeptInTheActivitysPreferences(){
		BBAndroidGame game=new BBAndroidGame(activity,activity._view);
		assertEquals("",game.LoadState());
		game.SaveState("1;2;slot");
		controller.pause().stop().destroy();
		AndroidGame again=Robolectric.buildActivity(AndroidGame.class).setup().get();
		assertEquals("1;2;slot",new BBAndroidGame(again,again._view).LoadState());
	}

	@Test
	public void aDataFileIsReadFromTheAssets() throws IOException{
		String asset="monkey/MyData/Horse.txt";
		ByteArrayOutputStream raw=new ByteArrayOutputStream();
		try(InputStream in=activity.getAssets().open(asset)){
			in.transferTo(raw);
		}
		String path="monkey://data/"+asset.substring(7);
		BBAndroidGame game=new BBAndroidGame(activity,activity._view);
		assertArrayEquals(raw.toByteArray(),game.LoadData(path));
		assertEquals(1,bb_filesystem.g_FileType(path));
		int slash=path.lastIndexOf('/');
		assertTrue(Arrays.asList(bb_filesystem.g_LoadDir(path.substring(0,slash),false,false)).contains(path.substring(slash+1)));
	}

	@Test
	public void aMissingDataFileGivesNothing(){
		BBAndroidGame game=new BBAndroidGame(activity,activity._view);
		assertEquals("",game.LoadString("monkey://data/NoSuch/file.txt"));
		assertNull(game.LoadBitmap("monkey://data/NoSuch/image.png"));
		assertFalse(new BBDataBuffer()._Load("monkey://data/NoSuch/file.bin"));
		assertEquals(0,bb_filesystem.g_FileType("monkey://data/NoSuch/file.txt"));
	}

	@Test
	public void framesRunUpdatesAtTheUpdateRateThenRender(){
		Recorder d=new Recorder();
		startedGame(d);
		activity._view.onDrawFrame(null);
		assertEquals("update,render",d.take());
		activity._view.onDrawFrame(null);
		assertEquals("render",d.take());
		now+=3*PERIOD;
		activity._view.onDrawFrame(null);
		assertEquals("update,update,update,render",d.take());
		now+=10*PERIOD;
		activity._view.onDrawFrame(null);
		assertEquals("update,update,update,update,render",d.take());
		now+=PERIOD;
		activity._view.onDrawFrame(null);
		assertEquals("update,render",d.take());
	}

	@Test
	public void touchesReachTheGameAtTheNextFrame(){
		Recorder d=new Recorder();
		startedGame(d);
		long t=SystemClock.uptimeMillis();
		activity._view.dispatchTouchEvent(MotionEvent.obtain(t,t,MotionEvent.ACTION_DOWN,40,50,0));
		assertEquals("",d.take());
		activity._view.onDrawFrame(null);
		assertEquals("touch 7 0 40,50,update,render",d.take());
	}

	@Test
	public void anEmptyErrorEndsTheApp(){
		Recorder d=new Recorder();
		BBAndroidGame game=startedGame(d);
		d.failOnUpdate=new RuntimeException("");
		activity._view.onDrawFrame(null);
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		assertEquals("update",d.take());
		assertTrue(activity.isFinishing());
		activity._view.onDrawFrame(null);
		assertEquals("",d.take());
	}
}
