package uk.seltedor.newstarsoccergstory;

class MGDefenseStateBallTaken extends MGDefenseState {
	float delay = 150;
	boolean showedSplash = false;
	
	public final MGDefenseStateBallTaken initBallTaken(){
		super.initState();
		return this;
	}
	
	@Override
	public final void update(){
		// Counting from 150, the splash shows on the 51st update and success follows on the 151st.
		delay -= 1;
		if( delay<0 ){
			defense.success();
			changeState( null );
		}
		if( delay<100 && !showedSplash ){
			TQuickMessage.create("splashmessage",LocaleUtils.getLocaleText("Defended"),4000);
			TMatch.chanceResult = 1;
			showedSplash = true;
			TMatch.playSoundCrowdCheer();
		}		
		if( defense.playerController != null ) defense.playerController.update(false);
	}
	
	@Override
	public final void updateBall(){
		// While held, the ball sits 15 units ahead of the defender every frame.
		Point offset = ABall.getOffset( defense.defender.gPlayer, 15 );
		TBall.x = defense.defender.x + offset.x;
		TBall.y = defense.defender.y + offset.y;
	}
}
