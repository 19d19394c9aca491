/*
 * Forwards the platform's lifecycle, render and input callbacks to the app in bb_app.g__app.
 * StartGame creates and registers the graphics, audio and input devices kept in the fields. Every
 * other callback dereferences those fields, so StartGame must run first.
 */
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
		bb_graphics.g_SetGraphicsDevice(graphics);
		bb_graphics.g_SetFont(null, 32);
		
		audio=new gxtkAudio();
		bb_audio.g_SetAudioDevice(audio);
		
		input=new InputDevice().initInputDevice();
		bb_input.g_SetInputDevice(input);
		
		bb_app.g_ValidateDeviceWindow(false);
		bb_app.g_EnumDisplayModes();
		
		// Devices and display modes are set up before p_OnCreate, so the app's creation code can
		// already use them.
		bb_app.g__app.p_OnCreate();
	}
	
	@Override
	public final void SuspendGame(){
		bb_app.g__app.p_OnSuspend();
		// The app is suspended before audio is paused, and ResumeGame restarts audio before
		// resuming the app.
		audio.Suspend();
	}
	
	@Override
	public final void ResumeGame(){
		audio.Resume();
		bb_app.g__app.p_OnResume();
	}
	
	@Override
	public final void UpdateGame(){
		bb_app.g_ValidateDeviceWindow(true);
		// p_OnUpdate runs between the input device's beginUpdate and endUpdate calls.
		input.beginUpdate();
		bb_app.g__app.p_OnUpdate();
		input.endUpdate();
	}
	
	@Override
	public final void RenderGame(){
		bb_app.g_ValidateDeviceWindow(true);
		// Mode 0 skips the global begin and end render calls, mode 2 calls p_OnLoading, and any
		// other mode calls p_OnRender; graphics.EndRender runs in every case.
		int mode=graphics.BeginRender();
		if(mode!=0) bb_graphics.g_BeginRender();
		if(mode==2){
			bb_app.g__app.p_OnLoading();
		}else{
			bb_app.g__app.p_OnRender();
		}
		if(mode!=0) bb_graphics.g_EndRender();
		graphics.EndRender();
	}
	
	@Override
	public final void KeyEvent(int event,int data){
		input.keyEvent(event,data);
		// key down: close and back keys
		if(event==1){
			if(data==432){
				bb_app.g__app.p_OnClose();
			}else if(data==416){
				bb_app.g__app.p_OnBack();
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
		bb_app.g__app.p_MemoryWarning();
	}
}
