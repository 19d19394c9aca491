/*
 * initOutput shows the result splash, updates the player rating and records chanceResult. After
 * 100 frames, update reports failure for code 0 or 1 and success for code 2, then ends the state;
 * code 0 also counts a foul. initOutputEmpty sets -1, which shows nothing and reports neither.
 */
package uk.seltedor.newstarsoccergstory;

class MGDefenseStateOutput extends c_MGDefenseState {
	int output = 0; // 0=foul 1=not defended 2=defended
	float time = 100;
	
	public final MGDefenseStateOutput initOutput( int out ){
		super.initState();
		output = out;
		if( out == 0 ){
			c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("Foul"),4000);
			GameGlobals.g_player.p_UpdateRating( 8, false );
			c_TMatch.m_chanceResult = 6;
		}else if( out == 1 ){
			c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("NotDefended"),4000);
			GameGlobals.g_player.p_UpdateRating( 8, false );
			c_TMatch.m_chanceResult = 2;
		}else if( out == 2 ){
			c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("Defended"),4000);
			GameGlobals.g_player.p_UpdateRating( 8, true );
			c_TMatch.m_chanceResult = 1;
			c_TMatch.m_PlaySound_CrowdCheer();
		}
		return this;
	}
	
	public final MGDefenseStateOutput initOutputEmpty(){
		super.initState();
		output = -1;
		return this;
	}
	
	@Override
	public final void update(){
		time -= 1;
		// The exact check fires once, because time falls by 1 from 100 each frame.
		if( time==0 ){
			if( output==0 ){
				m_com.p_Failure();
				GameGlobals.g_player.m_tempFouls++;
			}else if( output==1 ) m_com.p_Failure();
			else if( output==2 ) m_com.p_Success();
			changeState( null );
		}
		// The defender keeps coasting under drag, with no swipe input.
		if( m_com.m_playerController != null ) m_com.m_playerController.update(false);
	}
}
