package uk.seltedor.newstarsoccergstory;

import android.os.Bundle;

/**
 * The launcher Activity: makes the game, runs the program's start (bbInit, bbMain, which creates
 * the App) and starts the frames.
 */
public class MonkeyGame extends AndroidGame{
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		BBMonkeyGame game=new BBMonkeyGame(this,_view);
		try{
			GameGlobals.bbInit();
			GameGlobals.bbMain();
		}catch(RuntimeException ex){
			game.Die(ex);
			return;
		}
		if(game.Delegate()==null){
			finish();
			return;
		}
		game.Run();
	}
}
