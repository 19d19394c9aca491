/*
 * Runs a training-choice step. The constructor reads seven outcome ids from the info row. Setup4
 * activates the shell page, disables each button whose id is unavailable and re-marks a saved
 * choice. TrainingSelected maps an input type code to one button and stores that button's id as
 * the outcome. Both progress and update completion wait until m_selectedButton is non-empty. Save
 * appends the button name, and Load5 reads it back from field 2.
 */
package uk.seltedor.newstarsoccergstory;

class c_SelectTrainingInstance extends c_BaseInstance{
	/**
	 * Indexed by button position 0 to 6, in the order dribbling, power, technique, vision, set
	 * pieces, defence, quit that every loop here uses.
	 */
	static String[] m_buttonNames;
	String m_dribblingId="";
	String m_powerId="";
	String m_techniqueId="";
	String m_visionId="";
	String m_setpiecesId="";
	String m_defenceId="";
	String m_quitId="";
	/**
	 * Gates TrainingSelected. It is true after construction and false after Pause or after loading
	 * a saved choice. It becomes true again when the event can be reset or the loaded choice is
	 * empty.
	 */
	boolean m_allowReselect=false;
	String m_selectedButton="";
	public final c_SelectTrainingInstance m_SelectTrainingInstance_new(String[] t_info,int t_outcomeCol,boolean t_instant){
		super.m_BaseInstance_new(t_info,t_outcomeCol,t_instant,4);
		// Ids sit at the even indices 4 through 16, so t_info needs at least 17 entries or this
		// throws.
		this.m_dribblingId=t_info[4];
		this.m_powerId=t_info[6];
		this.m_techniqueId=t_info[8];
		this.m_visionId=t_info[10];
		this.m_setpiecesId=t_info[12];
		this.m_defenceId=t_info[14];
		this.m_quitId=t_info[16];
		this.m_allowReselect=true;
		return this;
	}
	public final c_SelectTrainingInstance m_SelectTrainingInstance_new2(){
		super.m_BaseInstance_new2();
		return this;
	}
	@Override
	public final boolean p_CanProgress(int t_dir){
		return this.m_selectedButton.compareTo("")!=0;
	}
	@Override
	public final c_InstanceIssue p_CheckForIssue2(int t_startY,int t_dir,String t_shell,int t_prevType,int t_nextType){
		c_InstanceIssue t_out=null;
		// Only a start position of exactly 80 is accepted, and that fixes the height at 960. Any
		// other start returns an issue for this instance.
		if(t_startY!=80){
			t_out=new c_InstanceIssue().m_InstanceIssue_new(this,true,true,0,-1);
		}else{
			this.m_height=960;
		}
		return t_out;
	}
	public final boolean p_CheckIdAvailable(String t_id){
		// An id counts as available unless it is the literal Unavailable, empty, or equal to this
		// instance's own id.
		if(t_id.compareTo("Unavailable")!=0 && t_id.compareTo("")!=0 && t_id.compareTo(this.m_id)!=0){
			return true;
		}
		return false;
	}
	public final void p_DisableButton(String t_pageName,int t_index){
		c_APage_SelectTraining.m_DisableButton(t_pageName,c_SelectTrainingInstance.m_buttonNames[t_index]);
	}
	@Override
	public final boolean p_HasUpdateFinished(float t_holdTime){
		super.p_HasUpdateFinished(t_holdTime);
		return this.m_selectedButton.compareTo("")!=0;
	}
	@Override
	public final void p_Load5(String[] t_info){
		super.p_Load5(t_info);
		this.m_allowReselect=false;
		// Field 2 holds the name written by Save. An empty name means nothing was chosen, so
		// reselection stays open.
		this.m_selectedButton=t_info[2];
		if(this.m_selectedButton.compareTo("")==0){
			this.m_allowReselect=true;
		}
	}
	@Override
	public final void p_Parse2(String[] t_info){
	}
	@Override
	public final void p_Pause(){
		super.p_Pause();
		this.m_allowReselect=false;
	}
	@Override
	public final String p_Save(){
		// The button name follows the base text and is closed with a comma, for example base text
		// followed by PowerButton,.
		return super.p_Save()+this.m_selectedButton+",";
	}
	public final void p_SelectButton(String t_pageName,int t_index){
		// The last argument is true only for the button whose name equals m_selectedButton. Every
		// available button is refreshed, but only the chosen one is marked.
		c_APage_SelectTraining.m_SelectedTraining(t_pageName,c_SelectTrainingInstance.m_buttonNames[t_index],this.m_selectedButton.compareTo(c_SelectTrainingInstance.m_buttonNames[t_index])==0);
	}
	public final void p_SelectedTraining(String t_pageName){
		if(this.p_CheckIdAvailable(this.m_dribblingId)){
			this.p_SelectButton(t_pageName,0);
		}
		if(this.p_CheckIdAvailable(this.m_powerId)){
			this.p_SelectButton(t_pageName,1);
		}
		if(this.p_CheckIdAvailable(this.m_techniqueId)){
			this.p_SelectButton(t_pageName,2);
		}
		if(this.p_CheckIdAvailable(this.m_visionId)){
			this.p_SelectButton(t_pageName,3);
		}
		if(this.p_CheckIdAvailable(this.m_setpiecesId)){
			this.p_SelectButton(t_pageName,4);
		}
		if(this.p_CheckIdAvailable(this.m_defenceId)){
			this.p_SelectButton(t_pageName,5);
		}
		if(this.p_CheckIdAvailable(this.m_quitId)){
			this.p_SelectButton(t_pageName,6);
		}
	}
	public final void p_SetMatchTutorialTweak(){
		String t_button=this.m_selectedButton;
		// Each training button maps to tutorial slot 1 to 6, and a match tutorial is queued at
		// step 10 only while that slot's value is below 10. QuitButton and an empty choice queue
		// nothing.
		if(t_button.compareTo("PaceButton")==0){
			if(c_StoriesTutorial.m_twk_ftueSteps[1].m_value<10.0f){
				c_TMatch.m_nextTutorialType=1;
				c_TMatch.m_nextTutorialStep=10;
			}
		}else if(t_button.compareTo("PowerButton")==0){
			if(c_StoriesTutorial.m_twk_ftueSteps[2].m_value<10.0f){
				c_TMatch.m_nextTutorialType=2;
				c_TMatch.m_nextTutorialStep=10;
			}
		}else if(t_button.compareTo("TechniqueButton")==0){
			if(c_StoriesTutorial.m_twk_ftueSteps[3].m_value<10.0f){
				c_TMatch.m_nextTutorialType=3;
				c_TMatch.m_nextTutorialStep=10;
			}
		}else if(t_button.compareTo("VisionButton")==0){
			if(c_StoriesTutorial.m_twk_ftueSteps[4].m_value<10.0f){
				c_TMatch.m_nextTutorialType=4;
				c_TMatch.m_nextTutorialStep=10;
			}
		}else if(t_button.compareTo("SetpiecesButton")==0){
			if(c_StoriesTutorial.m_twk_ftueSteps[5].m_value<10.0f){
				c_TMatch.m_nextTutorialType=5;
				c_TMatch.m_nextTutorialStep=10;
			}
		}else if(t_button.compareTo("DefenceButton")==0){
			if(c_StoriesTutorial.m_twk_ftueSteps[6].m_value<10.0f){
				c_TMatch.m_nextTutorialType=6;
				c_TMatch.m_nextTutorialStep=10;
			}
		}
	}
	@Override
	public final void p_Setup4(int t_startY,int t_dir,String t_shell){
		c_GShell.m_SetActive(t_shell,"selecttraining",false,true);
		// A resettable event discards any saved choice, so the re-marking below is skipped.
		if(GameGlobals.g_CanResetEvent()){
			this.m_selectedButton="";
			this.m_allowReselect=true;
		}
		if(this.m_selectedButton.compareTo("")!=0){
			this.p_SelectedTraining(t_shell);
			this.p_SetMatchTutorialTweak();
		}
		if(!this.p_CheckIdAvailable(this.m_dribblingId)){
			this.p_DisableButton(t_shell,0);
		}
		if(!this.p_CheckIdAvailable(this.m_powerId)){
			this.p_DisableButton(t_shell,1);
		}
		if(!this.p_CheckIdAvailable(this.m_techniqueId)){
			this.p_DisableButton(t_shell,2);
		}
		if(!this.p_CheckIdAvailable(this.m_visionId)){
			this.p_DisableButton(t_shell,3);
		}
		if(!this.p_CheckIdAvailable(this.m_setpiecesId)){
			this.p_DisableButton(t_shell,4);
		}
		if(!this.p_CheckIdAvailable(this.m_defenceId)){
			this.p_DisableButton(t_shell,5);
		}
		if(!this.p_CheckIdAvailable(this.m_quitId)){
			this.p_DisableButton(t_shell,6);
		}
		c_StoriesTutorial.m_IncrementTutorialStep(0,130);
	}
	public final boolean p_TrainingSelected(int t_trainingType){
		boolean t_ret=false;
		// Input is ignored on the first update and whenever reselection is closed. Type codes map
		// 8 to pace, 4 to power, 2 to technique, 6 to vision, 3 to set pieces, 9 to defence and 10
		// to quit. An unavailable id returns false and leaves the choice unchanged.
		if(this.m_allowReselect && !m_firstUpdate){
			if(t_trainingType==8){
				if(!this.p_CheckIdAvailable(this.m_dribblingId)){
					return false;
				}
				this.m_outcomeId=this.m_dribblingId;
				this.m_selectedButton="PaceButton";
			}else if(t_trainingType==4){
				if(!this.p_CheckIdAvailable(this.m_powerId)){
					return false;
				}
				this.m_outcomeId=this.m_powerId;
				this.m_selectedButton="PowerButton";
			}else if(t_trainingType==2){
				if(!this.p_CheckIdAvailable(this.m_techniqueId)){
					return false;
				}
				this.m_outcomeId=this.m_techniqueId;
				this.m_selectedButton="TechniqueButton";
			}else if(t_trainingType==6){
				if(!this.p_CheckIdAvailable(this.m_visionId)){
					return false;
				}
				this.m_outcomeId=this.m_visionId;
				this.m_selectedButton="VisionButton";
			}else if(t_trainingType==3){
				if(!this.p_CheckIdAvailable(this.m_setpiecesId)){
					return false;
				}
				this.m_outcomeId=this.m_setpiecesId;
				this.m_selectedButton="SetpiecesButton";
			}else if(t_trainingType==9){
				if(!this.p_CheckIdAvailable(this.m_defenceId)){
					return false;
				}
				this.m_outcomeId=this.m_defenceId;
				this.m_selectedButton="DefenceButton";
			}else if(t_trainingType==10){
				if(!this.p_CheckIdAvailable(this.m_quitId)){
					return false;
				}
				this.m_outcomeId=this.m_quitId;
				this.m_selectedButton="QuitButton";
			}
			// An unknown type code also reaches this point: it refreshes the GameScreen page with
			// the previous choice and returns true.
			this.p_SelectedTraining("GameScreen");
			this.p_SetMatchTutorialTweak();
			t_ret=true;
		}
		return t_ret;
	}
}
