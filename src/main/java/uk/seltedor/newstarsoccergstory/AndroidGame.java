/*
 * Connects the Activity's lifecycle, keys, touches and soft-keyboard text to the game through
 * BBAndroidGame's static instance. AndroidGame turns Android key codes into the game's codes and
 * forwards lifecycle calls. GameView is both the GL surface and its own renderer, so its queue is
 * the one meeting point between the UI thread, which posts Runnables, and the render thread, which
 * runs them. _game and GameView._running stay unset until the game object registers itself and Run
 * starts the renderer, which is why the lifecycle callbacks test them first.
 */
package uk.seltedor.newstarsoccergstory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.concurrent.ConcurrentLinkedQueue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The Activity that holds the game's view. Input from the UI thread is queued and handed to the
 * game at the start of the next frame, on the frame's thread.
 */
public class AndroidGame extends Activity{
	GameView _view;
	/**
	 * Set by BBAndroidGame's constructor; null before that.
	 */
	BBAndroidGame _game;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		_view=new GameView(this);
		setContentView(_view);
	}
	/**
	 * The frames stop first, so the game is suspended while no frame runs.
	 */
	@Override
	protected void onPause(){
		super.onPause();
		// Skips the view while no renderer has been set, since _running turns true only in Run.
		if(_view._running) _view.onPause();
		if(_game!=null) _game.SuspendGame();
	}
	@Override
	protected void onResume(){
		super.onResume();
		// The game resumes before frames restart, the reverse of onPause's order.
		if(_game!=null) _game.ResumeGame();
		if(_view._running) _view.onResume();
	}
	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data){
		// Forwarded only when a callback is registered; otherwise the result is dropped.
		if(_game!=null && _game._activityResultCallback!=null) _game._activityResultCallback.Update(requestCode,resultCode,data);
	}
	@Override
	public void onLowMemory(){
		super.onLowMemory();
		// Queued, so MemoryWarning runs on the render thread at the start of the next frame.
		_view.Post(new Runnable(){
			public void run(){
				_game.MemoryWarning();
			}
		});
	}
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		final int key=KeyCode(keyCode);
		// Keys the game doesn't map go to the Activity's default handling.
		if(key==0) return super.onKeyDown(keyCode,event);
		int chr=event.getUnicodeChar();
		// Backspace and Enter always send chars 8 and 13, whatever getUnicodeChar reports for
		// them.
		if(key==8) chr=8;
		if(key==13) chr=13;
		// Event 1 (key down) is posted before event 3 (char), and the char only when non-zero.
		_view.PostKey(1,key);
		if(chr!=0) _view.PostKey(3,chr);
		return true;
	}
	@Override
	public boolean onKeyUp(int keyCode,KeyEvent event){
		int key=KeyCode(keyCode);
		if(key==0) return super.onKeyUp(keyCode,event);
		// Event 2 is key up; no char follows it.
		_view.PostKey(2,key);
		return true;
	}
	/**
	 * The game's key code of an Android key: BACK is 416, MENU 417, the others their Windows
	 * virtual-key codes; 0 for keys the game doesn't know.
	 */
	static int KeyCode(int keyCode){
		// Ranges map by offset: KEYCODE_C gives 65+2=67, and the numpad's 5 gives 96+5=101.
		if(keyCode>=KeyEvent.KEYCODE_A && keyCode<=KeyEvent.KEYCODE_Z) return 65+keyCode-KeyEvent.KEYCODE_A;
		if(keyCode>=KeyEvent.KEYCODE_0 && keyCode<=KeyEvent.KEYCODE_9) return 48+keyCode-KeyEvent.KEYCODE_0;
		if(keyCode>=KeyEvent.KEYCODE_NUMPAD_0 && keyCode<=KeyEvent.KEYCODE_NUMPAD_9) return 96+keyCode-KeyEvent.KEYCODE_NUMPAD_0;
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK: return 416;
		case KeyEvent.KEYCODE_MENU: return 417;
		case KeyEvent.KEYCODE_DEL: return 8;
		case KeyEvent.KEYCODE_TAB: return 9;
		case KeyEvent.KEYCODE_ENTER: return 13;
		case KeyEvent.KEYCODE_SHIFT_LEFT: case KeyEvent.KEYCODE_SHIFT_RIGHT: return 16;
		case KeyEvent.KEYCODE_CTRL_LEFT: case KeyEvent.KEYCODE_CTRL_RIGHT: return 17;
		case KeyEvent.KEYCODE_ESCAPE: return 27;
		case KeyEvent.KEYCODE_SPACE: return 32;
		case KeyEvent.KEYCODE_DPAD_LEFT: return 37;
		case KeyEvent.KEYCODE_DPAD_UP: return 38;
		case KeyEvent.KEYCODE_DPAD_RIGHT: return 39;
		case KeyEvent.KEYCODE_DPAD_DOWN: return 40;
		case KeyEvent.KEYCODE_FORWARD_DEL: return 46;
		case KeyEvent.KEYCODE_SEMICOLON: return 186;
		case KeyEvent.KEYCODE_EQUALS: return 187;
		case KeyEvent.KEYCODE_MINUS: return 189;
		case KeyEvent.KEYCODE_PERIOD: return 190;
		case KeyEvent.KEYCODE_SLASH: return 191;
		case KeyEvent.KEYCODE_GRAVE: return 192;
		case KeyEvent.KEYCODE_LEFT_BRACKET: return 219;
		case KeyEvent.KEYCODE_BACKSLASH: return 220;
		case KeyEvent.KEYCODE_RIGHT_BRACKET: return 221;
		case KeyEvent.KEYCODE_APOSTROPHE: return 222;
		}
		return 0;
	}

	/**
	 * The game's surface and its renderer: onSurfaceChanged starts the game, onDrawFrame runs the
	 * queued input and one frame.
	 */
	public static class GameView extends GLSurfaceView implements GLSurfaceView.Renderer{
		/**
		 * Filled from the UI thread and drained on the render thread, hence a concurrent queue.
		 */
		final ConcurrentLinkedQueue<Runnable> _events=new ConcurrentLinkedQueue<Runnable>();
		boolean _running;

		public GameView(Context context){
			super(context);
			// Focus is needed for key events and for the soft keyboard to attach.
			setFocusable(true);
			setFocusableInTouchMode(true);
		}
		void Post(Runnable event){
			_events.add(event);
		}
		void PostKey(final int event,final int data){
			Post(new Runnable(){
				public void run(){
					// The game is looked up when the event runs, not when it is posted.
					BBAndroidGame.AndroidGame().KeyEvent(event,data);
				}
			});
		}
		void PostTouch(final int event,final int id,final float x,final float y){
			Post(new Runnable(){
				public void run(){
					BBAndroidGame.AndroidGame().TouchEvent(event,id,x,y);
				}
			});
		}
		/**
		 * Touch down 7, up 8, move 9, for each pointer by its id.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent e){
			int action=e.getActionMasked();
			int index=e.getActionIndex();
			switch(action){
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				PostTouch(7,e.getPointerId(index),e.getX(index),e.getY(index));
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				PostTouch(8,e.getPointerId(index),e.getX(index),e.getY(index));
				break;
			case MotionEvent.ACTION_CANCEL:
				// A cancel releases every pointer with event 8 so none stays held down.
				for(int i=0;i<e.getPointerCount();++i){
					PostTouch(8,e.getPointerId(i),e.getX(i),e.getY(i));
				}
				break;
			case MotionEvent.ACTION_MOVE:
				// ACTION_MOVE carries all pointers with no meaningful action index, so each one is
				// posted.
				for(int i=0;i<e.getPointerCount();++i){
					PostTouch(9,e.getPointerId(i),e.getX(i),e.getY(i));
				}
				break;
			}
			return true;
		}
		@Override
		public boolean onCheckIsTextEditor(){
			// True so that an input method will connect to this view.
			return true;
		}
		/**
		 * Text from the soft keyboard arrives as KeyChar events; deleting sends 8.
		 */
		@Override
		public InputConnection onCreateInputConnection(EditorInfo outAttrs){
			outAttrs.inputType=android.text.InputType.TYPE_CLASS_TEXT;
			// With false, no editable buffer is kept; committed text is handed on at once.
			return new BaseInputConnection(this,false){
				@Override
				public boolean commitText(CharSequence text,int newCursorPosition){
					for(int i=0;i<text.length();++i){
						PostKey(3,text.charAt(i));
					}
					return true;
				}
				@Override
				public boolean deleteSurroundingText(int beforeLength,int afterLength){
					// afterLength is ignored; each character before the cursor becomes one 8.
					for(int i=0;i<beforeLength;++i){
						PostKey(3,8);
					}
					return true;
				}
			};
		}
		/**
		 * A new surface after the game started means the old one's textures are gone.
		 */
		@Override
		public void onSurfaceCreated(GL10 gl,EGLConfig config){
			BBAndroidGame game=BBAndroidGame.AndroidGame();
			if(game._started) game.DiscardGraphics();
		}
		@Override
		public void onSurfaceChanged(GL10 gl,int width,int height){
			// Called on every size change, but BBGame.StartGame acts only the first time.
			BBAndroidGame.AndroidGame().StartGame();
		}
		@Override
		public void onDrawFrame(GL10 gl){
			// Input runs before Frame so this frame's updates see it; events added while draining
			// may run in the same pass, since the loop polls until the queue is empty.
			for(Runnable event;(event=_events.poll())!=null;){
				event.run();
			}
			BBAndroidGame.AndroidGame().Frame();
		}
	}
}
