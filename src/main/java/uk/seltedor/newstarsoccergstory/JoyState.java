package uk.seltedor.newstarsoccergstory;

class JoyState{
	float[] joyx=new float[2];
	float[] joyy=new float[2];
	float[] joyz=new float[2];
	boolean[] buttons=new boolean[32];
	public final JoyState initJoyState(){
		return this;
	}
}
