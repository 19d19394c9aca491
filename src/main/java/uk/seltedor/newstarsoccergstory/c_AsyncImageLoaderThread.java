/*
 * Thread body for image loading: Start creates a fresh surface, then the run loads m__path into it
 * through m__device and stores success in m__result.
 */
package uk.seltedor.newstarsoccergstory;

class c_AsyncImageLoaderThread extends c_Thread{
gxtkGraphics m__device=null;
String m__path="";
gxtkSurface m__surface=null;
boolean m__result=false;

public final c_AsyncImageLoaderThread m_AsyncImageLoaderThread_new(){
	super.m_Thread_new();
	return this;
}

public final void Run__UNSAFE__(){
	m__result=this.m__device.LoadSurface__UNSAFE__(m__surface,c_Thread.m_Strdup(m__path));
}

public void Start(){
	m__surface=new gxtkSurface();
	super.Start();
}
}
