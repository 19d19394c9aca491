package uk.seltedor.newstarsoccergstory;

class GameDelegate extends BBGameDelegate{
	
	gxtkGraphics graphics=null;
	gxtkAudio audio=null;
	InputDevice input=null;
	
	public final GameDelegate init()
	{
		
		return this;
	}

	@Override
	public final void StartGame(){
		graphics=new gxtkGraphics();
		Graphics.setGraphicsDevice(graphics);
		Graphics.setFont(null, 32);
		
		audio=new gxtkAudio();
		Audio.setAudioDevice(audio);
		
		input=new InputDevice().init();
		Input.setInputDevice(input);
		
		App.validateDeviceWindow(false);
		App.enumDisplayModes();
		
		App.app.onCreate();
	}
	
	@Override
	public final void SuspendGame(){
		// The app is told first and audio is paused after. ResumeGame reverses this order.
		App.app.onSuspend();
		audio.Suspend();
	}
	
	@Override
	public final void ResumeGame(){
		audio.Resume();
		App.app.onResume();
	}
	
	@Override
	public final void UpdateGame(){
		App.validateDeviceWindow(true);
		// Input begin and end wrap onUpdate, so the app reads this tick's input.
		input.beginUpdate();
		App.app.onUpdate();
		input.endUpdate();
	}
	
	@Override
	public final void RenderGame(){
		App.validateDeviceWindow(true);
		// Mode 0 skips the Graphics begin and end calls. Mode 2 calls onLoading instead of
		// onRender. EndRender runs in every mode.
		int mode=graphics.BeginRender();
		if(mode!=0) Graphics.beginRender();
		if(mode==2){
			App.app.onLoading();
		}else{
			App.app.onRender();
		}
		if(mode!=0) Graphics.endRender();
		graphics.EndRender();
	}
	
	@Override
	public final void KeyEvent(int event,int data){
		input.keyEvent(event,data);
		// key down: close and back keys
		if(event==1){
			if(data==432){
				App.app.onClose();
			}else if(data==416){
				App.app.onBack();
			}
		}
	}

	@Override
	public final void MouseEvent(int event,int data,float x,float y){
		input.mouseEvent(event,data,x,y);
	}
	
	@Override
	public final void TouchEvent(int event,int data,float x,float y){
		input.touchEvent(event,data,x,y);
	}
	
	@Override
	public final void MotionEvent(int event,int data,float x,float y,float z){
		input.motionEvent(event,data,x,y,z);
	}
	
	@Override
	public final void DiscardGraphics(){
		graphics.DiscardGraphics();
	}
	public final void MemoryWarning()
	{
		App.app.memoryWarning();
	}
}
