package uk.seltedor.newstarsoccergstory;

/**
 * Stand-in for the game-services sign-in, which this build does not include: the player is
 * always signed out, and sign-in, achievements and sign-out do nothing.
 */
class BBGameService{
	public boolean isLoggedIn(){
		return false;
	}
	public void beginUserSignIn(){
	}
	/**
	 * 0: signed out.
	 */
	public int getLoginState(){
		return 0;
	}
	public void signOut(){
	}
	public void showAchievements(){
	}
	public void unlockAchievement(String id){
	}
}
