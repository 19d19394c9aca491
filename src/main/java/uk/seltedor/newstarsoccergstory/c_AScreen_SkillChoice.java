/*
 * Draws the training-drill choice buttons for one skill, which activation takes from
 * c_TScreen_SkillChoice.m_skill. Each button's star count comes from the c_TPlayer menu array that
 * matches the skill code. Each button is then shown either open, as attempted or unattempted, or
 * locked. Whether a drill opens depends on its own stars and on the stars of the drill before it.
 */
package uk.seltedor.newstarsoccergstory;

class c_AScreen_SkillChoice extends GScreen{
	//Fields
	static c_AScreen_SkillChoice m__pool;
	
	//Functions
	public final c_AScreen_SkillChoice m_AScreen_SkillChoice_new(){
		super.m_GScreen_new();
		return this;
	}
	@Override
	public final int p_OnActive(){
		p_ResetButtons(c_TScreen_SkillChoice.m_skill);
		return 0;
	}
	public final int p_ResetButtons(int t_skill){
		// Every button is first reset to mask 225 and the dark colour, so a later state that
		// doesn't set them keeps these defaults.
		c_GGadget[] t_button=new c_GGadget[bb_GSScreen_Skills.g_GSGetMaxTrainingDrills()];
		c_GColour t_colour_dark=(new c_GColour()).m_GColour_new("80808080");
		c_GColour t_colour_lite=(new c_GColour()).m_GColour_new("FFFFFFFF");
		for(int t_i=0;t_i<=bb_GSScreen_Skills.g_GSGetMaxTrainingDrills()-1;t_i=t_i+1){
			t_button[t_i]=c_GGadget.m_CreateDisposable(this,"SkillChoiceButton"+String.valueOf(t_i+1),0,0);
			t_button[t_i].p_SetElementMask(225);
			t_button[t_i].setElementColour2(0,t_colour_dark);
		}
		for(int t_i2=0;t_i2<=bb_GSScreen_Skills.g_GSGetMaxTrainingDrills()-1;t_i2=t_i2+1){
			int t_stars=0;
			// Skill codes 5, 4, 2, 6, 9 and 3 pick an array. Any other code leaves the stars at 0,
			// so only the first drill opens.
			if(t_skill==5){
				t_stars=c_TPlayer.m_menuPace[t_i2];
			}else{
				if(t_skill==4){
					t_stars=c_TPlayer.m_menuPower[t_i2];
				}else{
					if(t_skill==2){
						t_stars=c_TPlayer.m_menuTechnique[t_i2];
					}else{
						if(t_skill==6){
							t_stars=c_TPlayer.m_menuVision[t_i2];
						}else{
							if(t_skill==9){
								t_stars=c_TPlayer.m_menuDefense[t_i2];
							}else{
								if(t_skill==3){
									t_stars=c_TPlayer.m_menuSetpieces[t_i2];
								}
							}
						}
					}
				}
			}
			// Star counts 0 to 3 choose an element mask. Any other count keeps the 225 set in the
			// first loop.
			if(t_stars==0){
				t_button[t_i2].p_SetElementMask(225);
			}else{
				if(t_stars==1){
					t_button[t_i2].p_SetElementMask(197);
				}else{
					if(t_stars==2){
						t_button[t_i2].p_SetElementMask(141);
					}else{
						if(t_stars==3){
							t_button[t_i2].p_SetElementMask(29);
						}
					}
				}
			}
			int t_otherstars=0;
			// The previous drill's stars, taken from the same array. For the first drill this
			// stays 0.
			if(t_i2>0){
				if(t_skill==5){
					t_otherstars=c_TPlayer.m_menuPace[t_i2-1];
				}else{
					if(t_skill==4){
						t_otherstars=c_TPlayer.m_menuPower[t_i2-1];
					}else{
						if(t_skill==2){
							t_otherstars=c_TPlayer.m_menuTechnique[t_i2-1];
						}else{
							if(t_skill==6){
								t_otherstars=c_TPlayer.m_menuVision[t_i2-1];
							}else{
								if(t_skill==9){
									t_otherstars=c_TPlayer.m_menuDefense[t_i2-1];
								}else{
									if(t_skill==3){
										t_otherstars=c_TPlayer.m_menuSetpieces[t_i2-1];
									}
								}
							}
						}
					}
				}
			}
			// A drill opens if it is the first and has under 4 stars, if it has 1 to 3 stars, if
			// it is unattempted but the previous drill has stars, or if it is the last and has
			// stars. For example, stars [2,0,0] opens drill 0 as attempted and drill 1 as
			// unattempted, and locks drill 2.
			if((t_i2==0 && t_stars<4) || (t_stars>0 && t_stars<4) || (t_otherstars>0 && t_stars==0) || (t_i2==bb_GSScreen_Skills.g_GSGetMaxTrainingDrills()-1 && t_stars>0)){
				t_button[t_i2].setElementColour2(0,t_colour_lite);
				// Open drills use the light colour. Whether they were attempted decides which of
				// the Attempted and Unattempted sub-gadgets shows.
				t_button[t_i2].p_CreateDisposableSubGadget("Locked",0,0).p_Hide();
				t_button[t_i2].p_CreateDisposableSubGadget("TextParent",0,0).p_Show();
				t_button[t_i2].p_CreateDisposableSubGadget("StarsParent",0,0).p_Show();
				if(t_stars>0){
					t_button[t_i2].p_CreateDisposableSubGadget("Attempted",0,0).p_Show();
					t_button[t_i2].p_CreateDisposableSubGadget("Unattempted",0,0).p_Hide();
					t_button[t_i2].p_CreateDisposableSubGadget("UnattemptedBorder",0,0).p_Hide();
				}else{
					t_button[t_i2].p_CreateDisposableSubGadget("Attempted",0,0).p_Hide();
					t_button[t_i2].p_CreateDisposableSubGadget("Unattempted",0,0).p_Show();
					t_button[t_i2].p_CreateDisposableSubGadget("UnattemptedBorder",0,0).p_Show();
				}
			}else{
				// Locked drills keep the dark colour and show only the Locked and
				// UnattemptedBorder sub-gadgets.
				t_button[t_i2].p_CreateDisposableSubGadget("Locked",0,0).p_Show();
				t_button[t_i2].p_CreateDisposableSubGadget("TextParent",0,0).p_Hide();
				t_button[t_i2].p_CreateDisposableSubGadget("StarsParent",0,0).p_Hide();
				t_button[t_i2].p_CreateDisposableSubGadget("Attempted",0,0).p_Hide();
				t_button[t_i2].p_CreateDisposableSubGadget("Unattempted",0,0).p_Hide();
				t_button[t_i2].p_CreateDisposableSubGadget("UnattemptedBorder",0,0).p_Show();
			}
		}
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_AScreen_SkillChoice()).m_AScreen_SkillChoice_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
}
