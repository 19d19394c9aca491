/*
 * Thread body for sound loading: Start creates a fresh sample, and the run treats a non-null
 * return from LoadSample__UNSAFE__ as success in m__result.
 */
package uk.seltedor.newstarsoccergstory;

class c_AsyncSoundLoaderThread extends c_Thread{
gxtkAudio m__device=null;
String m__path="";
gxtkSample m__sample=null;
boolean m__result=false;

public final c_AsyncSoundLoaderThread m_AsyncSoundLoaderThread_new(){
	super.m_Thread_new();
	return this;
}

public final void Run__UNSAFE__(){
	this.m__result=this.m__device.LoadSample__UNSAFE__(m__sample,c_Thread.m_Strdup(m__path))!=null;
}

public void Start(){
	m__sample=new gxtkSample();
	super.Start();
}
}
