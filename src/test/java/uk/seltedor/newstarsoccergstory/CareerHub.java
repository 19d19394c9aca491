package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.shadows.ShadowLog;

/**
 * The game started as the launcher starts it, a new career begun through the book by touches, and
 * the hub opened by the debug console's
 * "forcescreen:gamemenu" typed through the keyboard; then touches on the screen's
 * buttons through the Activity, one frame at a time, as a player's finger would give them.
 */
class CareerHub{
	final GameLauncher device=new GameLauncher();
	c_TPlayer player;

	CareerHub(){
		TouchDriver hands=TouchDriver.startGame();
		hands.newCareer(0,"Ann","Lee",1);
		device.activity=TouchDriver.game();
		device.now=BBGame.clock.getAsLong();
		BBGame.clock=()->device.now;
		device.key("ctrl_left+c");
		device.type("forcescreen:gamemenu");
		device.key("enter");
		device.key("ctrl_left+c");
		player=GameGlobals.g_player;
		player.m_bank=1000;
		player.m_energy=100.0f;
		frames(2);
	}

	void frames(int n){
		for(int i=0;i<n;++i){
			device.now+=GameLauncher.PERIOD;
			device.activity._view.onDrawFrame(null);
			if(device.activity._game._ended){
				StringBuilder log=new StringBuilder();
				for(ShadowLog.LogItem item:ShadowLog.getLogs()){
					log.append(item.msg).append('\n');
				}
				throw new AssertionError("the game has ended:\n"+log.substring(Math.max(0,log.lastIndexOf("Monkey Runtime Error"))));
			}
		}
	}

	/** Runs frames until the condition holds, at most the given number. */
	void framesUntil(java.util.function.BooleanSupplier done,int most){
		for(int i=0;i<most && !done.getAsBoolean();++i){
			frames(1);
		}
	}

	/** The device position of a virtual-screen point, as the display maps touches back. */
	static float deviceX(float vx){
		c_VirtualDisplay d=c_VirtualDisplay.m_Display;
		return (vx-bb_virtualdisplay.g_VDeviceWidth()*0.5f)*d.scale*d.vzoom+bb_app.g_DeviceWidth()*0.5f;
	}

	static float deviceY(float vy){
		c_VirtualDisplay d=c_VirtualDisplay.m_Display;
		return (vy-bb_virtualdisplay.g_VDeviceHeight()*0.5f)*d.scale*d.vzoom+bb_app.g_DeviceHeight()*0.5f;
	}

	void event(int action,float x,float y){
		long t=SystemClock.uptimeMillis();
		device.activity._view.dispatchTouchEvent(MotionEvent.obtain(t,t,action,x,y,0));
		frames(1);
	}

	/** A finger drawn across the screen at the virtual height y, from x1 to x2. */
	void drag(float x1,float x2,float y){
		event(MotionEvent.ACTION_DOWN,deviceX(x1),deviceY(y));
		for(int i=1;i<=10;++i){
			event(MotionEvent.ACTION_MOVE,deviceX(x1+(x2-x1)*i/10),deviceY(y));
		}
		event(MotionEvent.ACTION_UP,deviceX(x2),deviceY(y));
		frames(60);
	}

	/** A tap on the middle of the element with that ref on the script screen shown now. */
	void touch(String ref){
		touch("GameScreen",ref);
	}

	/** A tap on the middle of the element with that ref on the script screen a shell shows now. */
	void touch(String shell,String ref){
		GScreen screen=c_GShell.m_GetCurrent(shell);
		c_List4 gels=screen.refmap.p_Get(ref);
		assertNotNull(ref+" on "+screen.name,gels);
		touch((c_Gel)gels.p__First());
	}

	/** A tap on the middle of a rectangle, at its place on the screen. */
	void touch(c_Gel gel){
		gel.p_Bake();
		c_GelRect g=(c_GelRect)gel;
		tap(g.m_bakedTrans.m_x+g.m_w*0.5f,g.m_bakedTrans.m_y+g.m_h*0.5f);
	}

	/** A tap at a point of the virtual screen, then the frames a finger takes to come back. */
	void tap(float vx,float vy){
		event(MotionEvent.ACTION_DOWN,deviceX(vx),deviceY(vy));
		event(MotionEvent.ACTION_UP,deviceX(vx),deviceY(vy));
		frames(5);
	}

	/**
	 * A tap on the middle of the active screen's gadget of that name; a gadget on a tab beside the
	 * one shown is first brought in by a swipe across an empty row.
	 */
	void touchClassic(String gadget){
		c_TGadget g=c_TScreen.activeScreen.p_GetGadgetByName(gadget);
		assertNotNull(gadget+" on "+c_TScreen.activeScreen.name,g);
		for(int i=0;i<4 && g.m_x+g.m_xoff+g.m_w*0.5f>640.0f;++i){
			drag(600.0f,40.0f,590.0f);
		}
		for(int i=0;i<4 && g.m_x+g.m_xoff+g.m_w*0.5f<0.0f;++i){
			drag(40.0f,600.0f,590.0f);
		}
		float x=deviceX(g.m_x+g.m_xoff+g.m_w*0.5f);
		float y=deviceY(g.m_y+g.m_yoff+g.m_h*0.5f);
		event(MotionEvent.ACTION_DOWN,x,y);
		event(MotionEvent.ACTION_UP,x,y);
	}

	/** A tap on a row of the active screen's table of that name (rows count from 1). */
	void touchRow(String table,int row){
		c_TTable t=(c_TTable)c_TScreen.activeScreen.p_GetGadgetByName(table);
		assertNotNull(table+" on "+c_TScreen.activeScreen.name,t);
		RowEnumerator rows=t.items.objectEnumerator();
		Row r=null;
		for(int i=0;i<row;++i){
			r=rows.nextObject();
		}
		float x=deviceX(r.currentX+t.m_w*0.5f);
		float y=deviceY(r.currentY+(t.itemHeight+t.padding)*0.5f);
		event(MotionEvent.ACTION_DOWN,x,y);
		event(MotionEvent.ACTION_UP,x,y);
	}
}
