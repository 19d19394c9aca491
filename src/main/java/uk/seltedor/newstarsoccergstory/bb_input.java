/*
 * Static wrappers around one shared InputDevice, which g_SetInputDevice must store before any
 * query, otherwise each query throws NullPointerException; boolean answers come back as 1 or 0.
 */
package uk.seltedor.newstarsoccergstory;

class bb_input{
	static InputDevice g_device;
	public static int g_SetInputDevice(InputDevice dev){
		g_device=dev;
		return 0;
	}
	public static int g_KeyDown(int key){
		return g_device.keyDown(key) ? 1 : 0;
	}
	public static int g_KeyHit(int key){
		return g_device.keyHit(key);
	}
	public static int g_MouseDown(int button){
		// Mouse button n is read as key code 1+n, so button 0 is code 1; touches below are read
		// the same way at 384+n.
		return g_device.keyDown(1+button) ? 1 : 0;
	}
	public static float g_MouseX(){
		return g_device.mouseX();
	}
	public static float g_MouseY(){
		return g_device.mouseY();
	}
	public static int g_TouchDown(int index){
		return g_device.keyDown(384+index) ? 1 : 0;
	}
	public static int g_TouchHit(int index){
		return g_device.keyHit(384+index);
	}
	public static float g_TouchX(int index){
		return g_device.touchX(index);
	}
	public static float g_TouchY(int index){
		return g_device.touchY(index);
	}
}
