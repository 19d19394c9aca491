package uk.seltedor.newstarsoccergstory;

/**
 * Start runs Run__UNSAFE__ on a new thread; IsRunning is true until it returns.
 */
class BBThread{
	volatile boolean _running;
	public void Start(){
		if(_running) return;
		_running=true;
		new java.lang.Thread(new Runnable(){
			public void run(){
				try{
					Run__UNSAFE__();
				}finally{
					_running=false;
				}
			}
		}).start();
	}
	public boolean IsRunning(){
		return _running;
	}
	public void Run__UNSAFE__(){
	}
}
