/*
 * Integer codes 1 to 10 naming key, mouse, touch and accelerometer event kinds.
 */
package uk.seltedor.newstarsoccergstory;

class BBGameEvent {
	static final int KeyDown=1,KeyUp=2,KeyChar=3;
	static final int MouseDown=4,MouseUp=5,MouseMove=6;
	static final int TouchDown=7,TouchUp=8,TouchMove=9;
	static final int MotionAccel=10;
}
