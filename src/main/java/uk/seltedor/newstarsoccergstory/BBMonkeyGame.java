/*
 * Subclass of BBAndroidGame that passes its game and view straight to the superclass constructor.
 */
package uk.seltedor.newstarsoccergstory;

class BBMonkeyGame extends BBAndroidGame{
	public BBMonkeyGame(AndroidGame gam,AndroidGame.GameView gv){
		super(gam,gv);
	}
}
