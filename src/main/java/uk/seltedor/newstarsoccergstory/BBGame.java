package uk.seltedor.newstarsoccergstory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.function.LongSupplier;

/**
 * Drives the game's delegate: starts, suspends and resumes it, steps updates at the update rate
 * and passes on input. A RuntimeException from the game goes to Die.
 */
abstract class BBGame{
	static BBGame _game;
	/**
	 * Nanosecond time source of Millisecs and of the update stepping.
	 */
	static LongSupplier clock=System::nanoTime;
	/**
	 * Most updates run by one frame; a frame further behind drops the rest.
	 */
	static final int MAX_UPDATES=4;
	BBGameDelegate _delegate;
	int _updateRate;
	long _nextUpdate;
	boolean _started;
	boolean _suspended;
	boolean _ended;
	long _startNanos=clock.getAsLong();
	BBGame(){
		_game=this;
	}
	static BBGame Game(){
		return _game;
	}
	void SetDelegate(BBGameDelegate delegate){
		_delegate=delegate;
	}
	BBGameDelegate Delegate(){
		return _delegate;
	}
	void SetUpdateRate(int hertz){
		_updateRate=hertz;
		_nextUpdate=0;
	}
	int Millisecs(){
		return (int)((clock.getAsLong()-_startNanos)/1000000L);
	}
	/**
	 * year, month (1-12), day, hour, minute, second, millisecond.
	 */
	void GetDate(int[] date){
		Calendar c=Calendar.getInstance();
		date[0]=c.get(Calendar.YEAR);
		date[1]=c.get(Calendar.MONTH)+1;
		date[2]=c.get(Calendar.DAY_OF_MONTH);
		date[3]=c.get(Calendar.HOUR_OF_DAY);
		date[4]=c.get(Calendar.MINUTE);
		date[5]=c.get(Calendar.SECOND);
		date[6]=c.get(Calendar.MILLISECOND);
	}
	abstract String LoadState();
	abstract void SaveState(String state);
	/**
	 * The file as UTF-8 text; "" when it can't be read.
	 */
	String LoadString(String path){
		byte[] bytes=LoadData(path);
		if(bytes==null) return "";
		return new String(bytes,java.nio.charset.StandardCharsets.UTF_8);
	}
	/**
	 * The file's bytes; null when it can't be read.
	 */
	byte[] LoadData(String path){
		try{
			InputStream in=OpenInputStream(path);
			if(in==null) return null;
			try{
				ByteArrayOutputStream out=new ByteArrayOutputStream();
				byte[] buf=new byte[8192];
				for(int n;(n=in.read(buf))>0;) out.write(buf,0,n);
				return out.toByteArray();
			}finally{
				in.close();
			}
		}catch(IOException ex){
			return null;
		}
	}
	/**
	 * The file's contents, from wherever the platform keeps the path; null or IOException when
	 * there is none.
	 */
	abstract InputStream OpenInputStream(String path) throws IOException;
	abstract void OpenUrl(String url);
	abstract int GetDeviceWidth();
	abstract int GetDeviceHeight();
	abstract BBDisplayMode[] GetDisplayModes();
	/**
	 * Null when the platform has none.
	 */
	abstract BBDisplayMode GetDesktopMode();
	/**
	 * Shows or hides the on-screen keyboard.
	 */
	abstract void SetKeyboardEnabled(boolean enable,boolean doubleTap);
	void StartGame(){
		if(_started) return;
		_started=true;
		try{
			_delegate.StartGame();
		}catch(RuntimeException ex){
			Die(ex);
		}
	}
	void SuspendGame(){
		if(!_started || _suspended) return;
		_suspended=true;
		try{
			_delegate.SuspendGame();
		}catch(RuntimeException ex){
			Die(ex);
		}
	}
	void ResumeGame(){
		if(!_started || !_suspended) return;
		_suspended=false;
		_nextUpdate=0;
		try{
			_delegate.ResumeGame();
		}catch(RuntimeException ex){
			Die(ex);
		}
	}
	/**
	 * One frame: as many updates as the update rate asks for since the last frame (at least one
	 * on the first frame, at most MAX_UPDATES), then one render. A rate of 0 updates once a frame.
	 */
	void Frame(){
		if(!_started || _suspended || _ended) return;
		if(_updateRate==0){
			UpdateGame();
		}else{
			long now=clock.getAsLong();
			long period=1000000000L/_updateRate;
			if(_nextUpdate==0) _nextUpdate=now;
			int n=0;
			while(now>=_nextUpdate && !_ended){
				UpdateGame();
				_nextUpdate+=period;
				if(++n==MAX_UPDATES){
					if(now>=_nextUpdate) _nextUpdate=now+period;
					break;
				}
			}
		}
		if(!_ended) RenderGame();
	}
	void UpdateGame(){
		try{
			_delegate.UpdateGame();
		}catch(RuntimeException ex){
			Die(ex);
		}
	}
	void RenderGame(){
		try{
			_delegate.RenderGame();
		}catch(RuntimeException ex){
			Die(ex);
		}
	}
	void DiscardGraphics(){
		try{
			_delegate.DiscardGraphics();
		}catch(RuntimeException ex){
			Die(ex);
		}
	}
	void KeyEvent(int event,int data){
		if(!_started || _ended) return;
		try{
			_delegate.KeyEvent(event,data);
		}catch(RuntimeException ex){
			Die(ex);
		}
	}
	void MouseEvent(int event,int data,float x,float y){
		if(!_started || _ended) return;
		try{
			_delegate.MouseEvent(event,data,x,y);
		}catch(RuntimeException ex){
			Die(ex);
		}
	}
	void TouchEvent(int event,int data,float x,float y){
		if(!_started || _ended) return;
		try{
			_delegate.TouchEvent(event,data,x,y);
		}catch(RuntimeException ex){
			Die(ex);
		}
	}
	void MotionEvent(int event,int data,float x,float y,float z){
		if(!_started || _ended) return;
		try{
			_delegate.MotionEvent(event,data,x,y,z);
		}catch(RuntimeException ex){
			Die(ex);
		}
	}
	void MemoryWarning(){
		if(!_started || _ended) return;
		try{
			_delegate.MemoryWarning();
		}catch(RuntimeException ex){
			Die(ex);
		}
	}
	/**
	 * Ends the game. An empty message is the game's own request to end (bb_app.g_EndApp); any
	 * other is a fatal error and is logged.
	 */
	void Die(Throwable ex){
		_ended=true;
		String msg=ex.getMessage();
		if(msg!=null && msg.isEmpty()) return;
		bb_std_lang.print("Monkey Runtime Error : "+msg);
		bb_std_lang.print(android.util.Log.getStackTraceString(ex));
	}
}
