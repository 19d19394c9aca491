/*
 * Every callback is an empty default, so a subclass overrides only what it needs; BBGame calls
 * these and sends any RuntimeException they throw to Die.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * What BBGame tells the game; the game's delegate overrides these.
 */
class BBGameDelegate{
	public void StartGame(){
	}
	public void SuspendGame(){
	}
	public void ResumeGame(){
	}
	public void UpdateGame(){
	}
	public void RenderGame(){
	}
	public void KeyEvent(int event,int data){
	}
	public void MouseEvent(int event,int data,float x,float y){
	}
	public void TouchEvent(int event,int data,float x,float y){
	}
	public void MotionEvent(int event,int data,float x,float y,float z){
	}
	public void DiscardGraphics(){
	}
	public void MemoryWarning(){
	}
}
