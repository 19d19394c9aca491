/*
 * Runs one interactive football chance, in a match or in training, as a book page instance. It
 * maps the chance's numeric result to an outcome id taken from the page's argument array. The
 * constructor keeps the args, builds a CustomChanceInfo from them and seeds the global random
 * generator. Reset2 hands that chance info to c_TMatch.m_SetupChance, and HasUpdateFinished then
 * polls the shared game state each update. When play ends, FinishedChance2 or FinishedSwipeChance2
 * records the input and calls a SetOutcome method, which reads args at even indices from 4 and, in
 * training, raises or lowers a player training level within 1..20. Save and Load5 handle the base
 * state first and the chance state after it, and the DebugGetOutcome methods list the same arg
 * slots the setters read.
 */
package uk.seltedor.newstarsoccergstory;

class MatchInstance extends c_BaseInstance
{
	/**
	 * Holds the chance state parsed from the args. Its finishedChance flag lets CanProgress and
	 * HasUpdateFinished finish early, Reset2 clears it, and Save and Load5 persist it.
	 */
	CustomChanceInfo m_customChance = null;
	/**
	 * The constructor args, kept so the outcome setters and debug listings can read the outcome
	 * ids at indices 4, 6, 8 and on. Goal chances read up to index 22, so the array must be at
	 * least that long.
	 */
	String[] m_args = bb_std_lang.emptyStringArray;
	/**
	 * Set once HasUpdateFinished sees game state 2 and cleared by a fresh setup in Reset2. It
	 * gates CanPreload and CanProgress.
	 */
	boolean m_chanceOver = false;
	/**
	 * Direction saved by the last full Reset2 and passed on when HasUpdateFinished forces a page
	 * change.
	 */
	int m_dir = 0;
	
	/**
	 * Passes 1 as the base constructor's last argument. The chance info must exist before the seed
	 * is copied into it on the next lines.
	 */
	public final MatchInstance m_MatchInstance_new( final String[] args,final int outcomeCol,final boolean instant ){
		super.m_BaseInstance_new( args,outcomeCol,instant,1 );
		m_args = args;
		m_customChance=( new CustomChanceInfo( args ) );
		// Reseeding from the clock gives each constructed instance its own random sequence, and
		// the seed used is recorded on the chance info.
		bb_random.g_Seed=diddy.systemMillisecs();
		m_customChance.seed = bb_random.g_Seed ;
		return this;
	}
	
	/**
	 * The no-argument path leaves m_args empty and m_customChance null, so outcome, debug and
	 * update methods need the other constructor first.
	 */
	public final MatchInstance m_MatchInstance_new2(){
		super.m_BaseInstance_new2();
		return this;
	}
	
	/**
	 * Lists the nine corner slots, args[4] to args[20] in steps of 2, in the order
	 * SetOutcomeCorner reads them. With showOutcome a label is prefixed. For example, result 10
	 * stores args[8], shown here as "Goal - " plus that value.
	 */
	public final String[] p_DebugGetOutcomeCorner( final boolean showOutcome ){
		final String[] ret = bb_std_lang.stringArray(9);
		if( showOutcome ){
			ret[0] = "Pass - "+m_args[4];
			ret[1] = "Assist - "+m_args[6];
			ret[2] = "Goal - "+m_args[8];
			ret[3] = "Offscreen - "+m_args[10];
			ret[4] = "Intercepted - "+m_args[12];
			ret[5] = "Ball Stopped - "+m_args[14];
			ret[6] = "Offside - "+m_args[16];
			ret[7] = "Woodwork - "+m_args[18];
			ret[8] = "Saved - "+m_args[20];
		}else{
			ret[0] = m_args[4];
			ret[1] = m_args[6];
			ret[2] = m_args[8];
			ret[3] = m_args[10];
			ret[4] = m_args[12];
			ret[5] = m_args[14];
			ret[6] = m_args[16];
			ret[7] = m_args[18];
			ret[8] = m_args[20];
		}
		return ret;
	}
	
	/**
	 * Three slots at args[4], [6] and [8], matching SetOutcomeDefense codes 1, 2 and 6.
	 */
	public final String[] p_DebugGetOutcomeDefense( final boolean showOutcome ){
		final String[] ret = bb_std_lang.stringArray(3);
		if( showOutcome ){
			ret[0] = "Success - "+m_args[4];
			ret[1] = "Fail - "+m_args[6];
			ret[2] = "Foul - "+m_args[8];
		}else{
			ret[0] = m_args[4];
			ret[1] = m_args[6];
			ret[2] = m_args[8];
		}
		return ret;
	}
	
	/**
	 * Three slots matching SetOutcomeDribble codes 1, 4 and 5.
	 */
	public final String[] p_DebugGetOutcomeDribble( final boolean showOutcome ){
		final String[] ret = bb_std_lang.stringArray(3);
		if( showOutcome ){
			ret[0] = "Success - "+m_args[4];
			ret[1] = "Offscreen - "+m_args[6];
			ret[2] = "Intercepted - "+m_args[8];
		}else{
			ret[0] = m_args[4];
			ret[1] = m_args[6];
			ret[2] = m_args[8];
		}
		return ret;
	}
	
	/**
	 * Ten slots up to args[22]. Unlike the corner list, Ball Missed sits at args[16], which pushes
	 * Offside, Woodwork and Saved two places on, and SetOutcomeGoal follows that shift (code 9
	 * reads args[16]).
	 */
	public final String[] p_DebugGetOutcomeGoal( final boolean showOutcome ){
		final String[] ret = bb_std_lang.stringArray(10);
		if( showOutcome ){
			ret[0] = "Pass - "+m_args[4];
			ret[1] = "Assist - "+m_args[6];
			ret[2] = "Goal - "+m_args[8];
			ret[3] = "Offscreen - "+m_args[10];
			ret[4] = "Intercepted - "+m_args[12];
			ret[5] = "Ball Stopped - "+m_args[14];
			ret[6] = "Ball Missed - "+m_args[16];
			ret[7] = "Offside - "+m_args[18];
			ret[8] = "Woodwork - "+m_args[20];
			ret[9] = "Saved - "+m_args[22];
		}else{
			ret[0] = m_args[4];
			ret[1] = m_args[6];
			ret[2] = m_args[8];
			ret[3] = m_args[10];
			ret[4] = m_args[12];
			ret[5] = m_args[14];
			ret[6] = m_args[16];
			ret[7] = m_args[18];
			ret[8] = m_args[20];
			ret[9] = m_args[22];
		}
		return ret;
	}
	
	/**
	 * Six slots matching SetOutcomeMidfield codes 7, 4, 5, 8, 9 and 11 in that order.
	 */
	public final String[] p_DebugGetOutcomeMidfield( final boolean showOutcome ){
		final String[] ret = bb_std_lang.stringArray(6);
		if( showOutcome ){
			ret[0] = "Pass - "+m_args[4];
			ret[1] = "Offscreen - "+m_args[6];
			ret[2] = "Intercepted - "+m_args[8];
			ret[3] = "Ball Stopped - "+m_args[10];
			ret[4] = "Ball Missed - "+m_args[12];
			ret[5] = "Offside - "+m_args[14];
		}else{
			ret[0] = m_args[4];
			ret[1] = m_args[6];
			ret[2] = m_args[8];
			ret[3] = m_args[10];
			ret[4] = m_args[12];
			ret[5] = m_args[14];
		}
		return ret;
	}
	
	/**
	 * Seven slots with no Intercepted or Offside entries, matching SetOutcomePenalty.
	 */
	public final String[] p_DebugGetOutcomePenalty( final boolean showOutcome ){
		final String[] ret = bb_std_lang.stringArray(7);
		if( showOutcome ){
			ret[0] = "Pass - "+m_args[4];
			ret[1] = "Assist - "+m_args[6];
			ret[2] = "Goal - "+m_args[8];
			ret[3] = "Offscreen - "+m_args[10];
			ret[4] = "Ball Stopped - "+m_args[12];
			ret[5] = "Woodwork - "+m_args[14];
			ret[6] = "Saved - "+m_args[16];
		}else{
			ret[0] = m_args[4];
			ret[1] = m_args[6];
			ret[2] = m_args[8];
			ret[3] = m_args[10];
			ret[4] = m_args[12];
			ret[5] = m_args[14];
			ret[6] = m_args[16];
		}
		return ret;
	}
	
	/**
	 * Two slots only, args[4] and args[6].
	 */
	public final String[] p_DebugGetOutcomeTrainDefense( final boolean showOutcome ){
		final String[] ret = bb_std_lang.stringArray(2);
		if( showOutcome ){
			ret[0] = "Success - "+m_args[4];
			ret[1] = "Slow - "+m_args[6];
		}else{
			ret[0] = m_args[4];
			ret[1] = m_args[6];
		}
		return ret;
	}
	
	/**
	 * Five slots matching SetOutcomeTrainFreeKick codes 10, 4, 12, 5 and 8.
	 */
	public final String[] p_DebugGetOutcomeTrainFreeKick( final boolean showOutcome ){
		final String[] ret = bb_std_lang.stringArray(5);
		if( showOutcome ){
			ret[0] = "Goal - "+m_args[4];
			ret[1] = "Offscreen - "+m_args[6];
			ret[2] = "Woodwork - "+m_args[8];
			ret[3] = "Intercepted - "+m_args[10];
			ret[4] = "Ball Stopped - "+m_args[12];
		}else{
			ret[0] = m_args[4];
			ret[1] = m_args[6];
			ret[2] = m_args[8];
			ret[3] = m_args[10];
			ret[4] = m_args[12];
		}
		return ret;
	}
	
	/**
	 * Three slots matching SetOutcomeTrainPace codes 1, 2 and 14.
	 */
	public final String[] p_DebugGetOutcomeTrainPace( final boolean showOutcome ){
		final String[] ret = bb_std_lang.stringArray(3);
		if( showOutcome ){
			ret[0] = "Success - "+m_args[4];
			ret[1] = "Fail - "+m_args[6];
			ret[2] = "Slow - "+m_args[8];
		}else{
			ret[0] = m_args[4];
			ret[1] = m_args[6];
			ret[2] = m_args[8];
		}
		return ret;
	}
	
	/**
	 * Six slots matching SetOutcomeTrainPower codes 10, 4, 8, 9, 12 and 13.
	 */
	public final String[] p_DebugGetOutcomeTrainPower( final boolean showOutcome ){
		final String[] ret = bb_std_lang.stringArray(6);
		if( showOutcome ){
			ret[0] = "Goal - "+m_args[4];
			ret[1] = "Offscreen - "+m_args[6];
			ret[2] = "Ball Stopped - "+m_args[8];
			ret[3] = "Ball Missed - "+m_args[10];
			ret[4] = "Woodwork - "+m_args[12];
			ret[5] = "Saved - "+m_args[14];
		}else{
			ret[0] = m_args[4];
			ret[1] = m_args[6];
			ret[2] = m_args[8];
			ret[3] = m_args[10];
			ret[4] = m_args[12];
			ret[5] = m_args[14];
		}
		return ret;
	}
	
	/**
	 * Four slots matching the codes 1, 4, 8 and 9 that both SetOutcomeTrainTechnique and
	 * SetOutcomeTrainVision use.
	 */
	public final String[] p_DebugGetOutcomeTrainTechnique( final boolean showOutcome ){
		final String[] ret = bb_std_lang.stringArray(4);
		if( showOutcome ){
			ret[0] = "Success - "+m_args[4];
			ret[1] = "Offscreen - "+m_args[6];
			ret[2] = "Ball Stopped - "+m_args[8];
			ret[3] = "Ball Missed - "+m_args[10];
		}else{
			ret[0] = m_args[4];
			ret[1] = m_args[6];
			ret[2] = m_args[8];
			ret[3] = m_args[10];
		}
		return ret;
	}
	
	/**
	 * Records the shot input on the chance info before choosing the outcome. The chance type and
	 * training flag come from the caller, not from m_customChance.
	 */
	public void p_FinishedChance2(int chanceType,boolean training,int result,float delay,float curl,float dip,float direction,float height,float power,c_Stack20 swipes,c_Stack21 runs){
		m_customChance.finishedChance(delay,curl,dip,direction,height,power,swipes,runs);
		if(training){
			bb_std_lang.print("Training");
		}
		bb_std_lang.print("Chance Type: "+String.valueOf(chanceType));
		// The same chance type maps differently by mode: in training 2 is technique and 3 is
		// free kick, in a match 2 is goal and 3 is corner. A chance type with no branch leaves
		// m_outcomeId as it was, and that earlier value is printed.
		if(training==true){
			// In training, vision is reached only through type 6, and type 9 uses the match
			// defense mapping, which changes no training level.
			if(chanceType==4){
				p_SetOutcomeTrainPower(result);
			}else{
				if(chanceType==3){
					p_SetOutcomeTrainFreeKick(result);
				}else{
					if(chanceType==2){
						p_SetOutcomeTrainTechnique(result);
					}else{
						if(chanceType==6){
							p_SetOutcomeTrainVision(result);
						}else{
							if(chanceType==9){
								p_SetOutcomeDefense(result);
							}
						}
					}
				}
			}
		}else{
			// Several match types share one mapping: 3 and 7 resolve as corner, 2, 8, 10 and 13 as
			// goal, and 1 and 9 as midfield.
			if(chanceType==1){
				p_SetOutcomeMidfield(result);
			}else{
				if(chanceType==7){
					p_SetOutcomeCorner(result);
				}else{
					if(chanceType==2){
						p_SetOutcomeGoal(result);
					}else{
						if(chanceType==3){
							p_SetOutcomeCorner(result);
						}else{
							if(chanceType==4){
								p_SetOutcomePenalty(result);
							}else{
								if(chanceType==9){
									p_SetOutcomeMidfield(result);
								}else{
									if(chanceType==10){
										p_SetOutcomeGoal(result);
									}else{
										if(chanceType==8){
											p_SetOutcomeGoal(result);
										}else{
											if(chanceType==13){
												p_SetOutcomeGoal(result);
											}else{
												if(chanceType==12){
													p_SetOutcomeDefense(result);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		bb_std_lang.print("Outcome ID: "+m_outcomeId);
	}
	
	/**
	 * For a dribble, training picks pace training over dribble, and
	 * result is the outcome code. In this class pace outcomes are set only from here, and a
	 * non-dribble swipe always resolves as defense.
	 */
	public final void p_FinishedSwipeChance2(boolean training,int result,boolean dribble,c_Stack20 swipes){
		// The swipe data is stored before the outcome so the chance info holds the input whichever
		// branch runs.
		m_customChance.finishedSwipeChance(swipes);
		if(dribble){
			if(training){
				p_SetOutcomeTrainPace(result);
			}else{
				p_SetOutcomeDribble(result);
			}
		}else{
			p_SetOutcomeDefense(result);
		}
	}
	
	/**
	 * Chooses by the stored chance info, not by FinishedChance2's arguments, so the same number
	 * can mean different lists. Training type 8 gives the three pace entries, while match type 8
	 * gives the ten goal entries. Training type 6 lists technique slots, which hold the same codes
	 * the vision setter uses. An unmatched type returns an empty array.
	 */
	public final String[] p_GetDebugOutcomes(){
		if(m_customChance.m_training){
			int cT=m_customChance.chanceType;
			if(cT==8){
				return p_DebugGetOutcomeTrainPace(true);
			}else{
				if(cT==4){
					return p_DebugGetOutcomeTrainPower(true);
				}else{
					if(cT==2){
						return p_DebugGetOutcomeTrainTechnique(true);
					}else{
						if(cT==6){
							return p_DebugGetOutcomeTrainTechnique(true);
						}else{
							if(cT==3){
								return p_DebugGetOutcomeTrainFreeKick(true);
							}else{
								if(cT==9){
									return p_DebugGetOutcomeTrainDefense(true);
								}
							}
						}
					}
				}
			}
		}else{
			int cT=m_customChance.chanceType;
			if(cT==11){
				return p_DebugGetOutcomeDribble(true);
			}else{
				if(cT==12){
					return p_DebugGetOutcomeDefense(true);
				}else{
					if(cT==1){
						return p_DebugGetOutcomeMidfield(true);
					}else{
						if(cT==8){
							return p_DebugGetOutcomeGoal(true);
						}else{
							if(cT==7){
								return p_DebugGetOutcomeCorner(true);
							}else{
								if(cT==2){
									return p_DebugGetOutcomeGoal(true);
								}else{
									if(cT==3){
										return p_DebugGetOutcomeCorner(true);
									}else{
										if(cT==4){
											return p_DebugGetOutcomePenalty(true);
										}else{
											if(cT==9){
												return p_DebugGetOutcomeMidfield(true);
											}else{
												if(cT==13){
													return p_DebugGetOutcomeGoal(true);
												}else{
													if(cT==10){
														return p_DebugGetOutcomeGoal(true);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return bb_std_lang.emptyStringArray;
	}
	
	@Override
	public final boolean p_CanPreload( final int dir ){
		// The direction is ignored, and preloading waits until the chance is over.
		return m_chanceOver;
	}
	
	@Override
	public final boolean p_CanProgress( final int dir ){
		// A finished chance lets the page move on even before game state 2 has set m_chanceOver.
		if( m_customChance.finishedChance ){
			return true;
		}
		return m_chanceOver;
	}
	
	/**
	 * A start at the page top (80) sets the height and reports no issue. Every other start yields a new issue.
	 */
	@Override
	public final c_InstanceIssue p_CheckForIssue2( final int startY,final int dir,final String shell,final int prevType,final int nextType ){
		c_InstanceIssue issue;
		if( startY!=80 ){
			issue=new c_InstanceIssue().m_InstanceIssue_new( this,true,true,0,-1 );
		}else{
			m_height=960;
			issue=null;
		}
		return issue;
	}
	
	@Override
	public final boolean p_HasUpdateFinished( final float holdTime ){
		// On the first update the game state is forced to 3. No branch returns there, so the base
		// update still runs and false is returned.
		if( m_firstUpdate ){
			c_GameEngine.m_gamestate=3;
		}else if( c_GameEngine.m_gamestate==2 ){
			m_chanceOver = true;
			c_TMatch.m_UpdateCrowdAmbience(false);
			GameGlobals.g_twk_PageTurnColourLerp.m_value=bb_math2.g_Clamp2( GameGlobals.g_twk_PageTurnColourLerp.m_value-0.02f,0.0f,1.0f );
			GameGlobals.g_twk_RenderPitch.m_value=1.0f;
			// Moving tutorial step 130 to 132 here also blocks the forced page change below on
			// this call and later ones.
			if( c_StoriesTutorial.m_twk_ftueSteps[0].m_value==130.0f ){
				c_StoriesTutorial.m_twk_ftueSteps[0].m_value=132.0f;
			}
			if (  GameGlobals.g_twk_PageTurnColourLerp.m_value<=0.0f &&  c_StoriesTutorial.m_twk_ftueSteps[0].m_value!=132.0f ){
				TScreen_BookEngine.currentPage.p_ForcePageChange(m_dir);
			}
			return true;
		}else if( m_customChance.finishedChance ){
			if( c_StoriesTutorial.m_twk_ftueSteps[0].m_value==130.0f ){
				c_StoriesTutorial.m_twk_ftueSteps[0].m_value=132.0f;
			}
			return true;
		}
		// The base update runs only while the chance is still being played.
		super.p_HasUpdateFinished( holdTime );
		return false;
	}
	
	/**
	 * Parsing happens in the constructor through CustomChanceInfo, so nothing is done here.
	 */
	@Override
	public void p_Parse2( final String[] args ){
	}
	
	/**
	 * Maps a result code to its corner slot, so 13 reads args[20] ("Saved" in the debug list). Any
	 * code not listed falls back to args[10], the Offscreen slot.
	 */
	public final void p_SetOutcomeCorner( final int outcome ){
		if( outcome==7 ){
			m_outcomeId = m_args[4];
		}else if( outcome==3 ){
			m_outcomeId = m_args[6];
		}else if( outcome==10 ){
			m_outcomeId=m_args[8];
		}else if( outcome==4 ){
			m_outcomeId=m_args[10];
		}else if( outcome==5 ){
			m_outcomeId = m_args[12];
		}else if( outcome==8 ){
			m_outcomeId=m_args[14];
		}else if( outcome==11 ){
			m_outcomeId = m_args[16];
		}else if( outcome==12 ){
			m_outcomeId = m_args[18];
		}else if( outcome==13 ){
			m_outcomeId=m_args[20];
		}else{
			m_outcomeId = m_args[10];
		}
	}
	
	/**
	 * Unlisted codes fall back to args[6], the Fail slot, so an unexpected result is treated as a
	 * failed tackle.
	 */
	public final void p_SetOutcomeDefense( final int outcome ){
		if( outcome==1 ){
			m_outcomeId = m_args[4];
		}else if( outcome==2 ){
			m_outcomeId=m_args[6];
		}else if( outcome==6 ){
			m_outcomeId = m_args[8];
		}else{
			m_outcomeId=m_args[6];
		}
	}
	
	/**
	 * Unlisted codes fall back to args[6], the Offscreen slot.
	 */
	public final void p_SetOutcomeDribble( final int outcome ){
		if( outcome==1 ){
			m_outcomeId = m_args[4];
		}else if( outcome==4 ){
			m_outcomeId=m_args[6];
		}else if( outcome==5 ){
			m_outcomeId = m_args[8];
		}else{
			m_outcomeId=m_args[6];
		}
	}
	
	/**
	 * Same codes as the corner mapping plus 9 for Ball Missed. Unlisted codes read args[10], the
	 * Offscreen slot.
	 */
	public final void p_SetOutcomeGoal( final int outcome ){
		if( outcome==7 ){
			m_outcomeId=m_args[4];
		}else if( outcome==3 ){
			m_outcomeId=m_args[6];
		}else if( outcome==10 ){
			m_outcomeId=m_args[8];
		}else if( outcome==4 ){
			m_outcomeId=m_args[10];
		}else if( outcome==5 ){
			m_outcomeId=m_args[12];
		}else if( outcome==8 ){
			m_outcomeId = m_args[14];
		}else if( outcome==9 ){
			m_outcomeId = m_args[16];
		}else if( outcome==11 ){
			m_outcomeId = m_args[18];
		}else if( outcome==12 ){
			m_outcomeId = m_args[20];
		}else if( outcome==13 ){
			m_outcomeId = m_args[22];
		}else{
			m_outcomeId = m_args[10];
		}
	}
	
	/**
	 * Code 3 is not listed, so it falls to args[6] (Offscreen) like any other unknown code.
	 */
	public final void p_SetOutcomeMidfield( final int outcome ){
		if( outcome==7 ){
			m_outcomeId = m_args[4];
		}else if( outcome==4 ){
			m_outcomeId = m_args[6];
		}else if( outcome==5 ){
			m_outcomeId = m_args[8];
		}else if( outcome==8 ){
			m_outcomeId = m_args[10];
		}else if( outcome==9 ){
			m_outcomeId = m_args[12];
		}else if( outcome==11 ){
			m_outcomeId = m_args[14];
		}else{
			m_outcomeId = m_args[6];
		}
	}
	
	/**
	 * Unlisted codes, including 5 and 11 which other mappings accept, fall back to args[10].
	 */
	public final void p_SetOutcomePenalty( final int outcome ){
		if( outcome==7 ){
			m_outcomeId=m_args[4];
		}else if( outcome==3 ){
			m_outcomeId=m_args[6];
		}else if( outcome==10 ){
			m_outcomeId=m_args[8];
		}else if( outcome==4 ){
			m_outcomeId=m_args[10];
		}else if( outcome==8 ){
			m_outcomeId=m_args[12];
		}else if( outcome==12 ){
			m_outcomeId=m_args[14];
		}else if( outcome==13 ){
			m_outcomeId=m_args[16];
		}else{
			m_outcomeId=m_args[10];
		}
	}
	
	/**
	 * Only code 10 raises the set-piece level. Every other code, including unknown ones, lowers
	 * it. The clamp keeps it in 1..20, so a success at 20 stays 20 and a failure at 1 stays 1.
	 */
	public final void p_SetOutcomeTrainFreeKick( final int outcome ){
		if( outcome==10 ){
			m_outcomeId=m_args[4];
			GameGlobals.g_player.m_setpiecesTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_setpiecesTrainingLvl+1,1,20 );
		}else if( outcome==4 ){
			m_outcomeId = m_args[6];
			GameGlobals.g_player.m_setpiecesTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_setpiecesTrainingLvl-1,1,20 );
		}else if( outcome==12 ){
			m_outcomeId = m_args[8];
			GameGlobals.g_player.m_setpiecesTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_setpiecesTrainingLvl-1,1,20 );
		}else if( outcome==5 ){
			m_outcomeId = m_args[10];
			GameGlobals.g_player.m_setpiecesTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_setpiecesTrainingLvl-1,1,20 );
		}else if( outcome==8 ){
			m_outcomeId = m_args[12];
			GameGlobals.g_player.m_setpiecesTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_setpiecesTrainingLvl-1,1,20 );
		}else{
			m_outcomeId = m_args[6];
			GameGlobals.g_player.m_setpiecesTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_setpiecesTrainingLvl-1,1,20 );
		}
	}
	
	/**
	 * Reached only from FinishedSwipeChance2. Code 1 raises the pace level, and all other codes
	 * lower it within 1..20.
	 */
	public final void p_SetOutcomeTrainPace( final int outcome ){
		if( outcome==1 ){
			m_outcomeId=m_args[4];
			GameGlobals.g_player.m_paceTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_paceTrainingLvl+1,1,20 );
		}else if( outcome==2 ){
			m_outcomeId=m_args[6];
			GameGlobals.g_player.m_paceTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_paceTrainingLvl-1,1,20 );
		}else if( outcome==14 ){
			m_outcomeId=m_args[8];
			GameGlobals.g_player.m_paceTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_paceTrainingLvl-1,1,20 );
		}else{
			m_outcomeId=m_args[6];
			GameGlobals.g_player.m_paceTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_paceTrainingLvl-1,1,20 );
		}
	}
	
	/**
	 * Code 10 raises the power level, and every other code lowers it, clamped to 1..20. Unknown
	 * codes reuse the args[6] slot.
	 */
	public final void p_SetOutcomeTrainPower( final int outcome ){
		if( outcome==10 ){
			m_outcomeId=m_args[4];
			GameGlobals.g_player.m_powerTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_powerTrainingLvl+1,1,20 );
		}else if( outcome==4 ){
			m_outcomeId = m_args[6];
			GameGlobals.g_player.m_powerTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_powerTrainingLvl-1,1,20 );
		}else if( outcome==8 ){
			m_outcomeId = m_args[8];
			GameGlobals.g_player.m_powerTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_powerTrainingLvl-1,1,20 );
		}else if( outcome==9 ){
			m_outcomeId = m_args[10];
			GameGlobals.g_player.m_powerTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_powerTrainingLvl-1,1,20 );
		}else if( outcome==12 ){
			m_outcomeId = m_args[12];
			GameGlobals.g_player.m_powerTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_powerTrainingLvl-1,1,20 );
		}else if( outcome==13 ){
			m_outcomeId = m_args[14];
			GameGlobals.g_player.m_powerTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_powerTrainingLvl-1,1,20 );
		}else{
			m_outcomeId = m_args[6];
			GameGlobals.g_player.m_powerTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_powerTrainingLvl-1,1,20 );
		}
	}
	
	/**
	 * Code 1 raises the technique level, and every other code lowers it, clamped to 1..20.
	 */
	public final void p_SetOutcomeTrainTechnique( final int outcome ){
		if( outcome==1 ){
			m_outcomeId=m_args[4];
			GameGlobals.g_player.m_techniqueTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_techniqueTrainingLvl+1,1,20 );
		}else if( outcome==4 ){
			m_outcomeId = m_args[6];
			GameGlobals.g_player.m_techniqueTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_techniqueTrainingLvl-1,1,20 );
		}else if( outcome==8 ){
			m_outcomeId = m_args[8];
			GameGlobals.g_player.m_techniqueTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_techniqueTrainingLvl-1,1,20 );
		}else if( outcome==9 ){
			m_outcomeId = m_args[10];
			GameGlobals.g_player.m_techniqueTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_techniqueTrainingLvl-1,1,20 );
		}else{
			m_outcomeId = m_args[6];
			GameGlobals.g_player.m_techniqueTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_techniqueTrainingLvl-1,1,20 );
		}
	}
	
	/**
	 * Same code-to-slot mapping as technique, applied to the vision level.
	 */
	public final void p_SetOutcomeTrainVision( final int outcome ){
		if( outcome==1 ){
			m_outcomeId=m_args[4];
			GameGlobals.g_player.m_visionTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_visionTrainingLvl+1,1,20 );
		}else if( outcome==4 ){
			m_outcomeId = m_args[6];
			GameGlobals.g_player.m_visionTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_visionTrainingLvl-1,1,20 );
		}else if( outcome==8 ){
			m_outcomeId = m_args[8];
			GameGlobals.g_player.m_visionTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_visionTrainingLvl-1,1,20 );
		}else if( outcome==9 ){
			m_outcomeId = m_args[10];
			GameGlobals.g_player.m_visionTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_visionTrainingLvl-1,1,20 );
		}else{
			m_outcomeId = m_args[6];
			GameGlobals.g_player.m_visionTrainingLvl=bb_math2.g_Clamp(GameGlobals.g_player.m_visionTrainingLvl-1,1,20 );
		}
	}
	
	@Override
	public final void p_Load5( final String[] args ){
		// Base state loads first and chance state after it, the same order in which Save
		// concatenates them.
		super.p_Load5( args );
		m_customChance.load( args,2 );
	}
	
	@Override
	public final void p_Pause(){
		super.p_Pause();
		// Clears the shared overlay shell and all quick messages so none stay on screen while
		// paused. An "Overlay" entry must exist in the shell map.
		c_GShell.m_shellMap.p_Get("Overlay").p_Clear();
		c_TQuickMessage.m_ClearAll(true);
	}
	
	/**
	 * Empty hook, not final, called by Reset2 just before the chance is handed to c_TMatch.
	 */
	public void p_SettingUpChance(){
	}
	
	@Override
	public final void p_Reset2( final int dir,final boolean reset,final String shell ){
		super.p_Reset2( dir,reset,shell );
		// A full setup runs on an explicit reset or when the match's current chance id differs
		// from this page's id. Otherwise only the first-update flag may change.
		if( reset || c_TMatch.m_chanceId.compareTo( m_id )!=0 ){
			// If events may not be reset, a finished chance stays finished, and CanProgress keeps
			// returning true.
			if( GameGlobals.g_CanResetEvent() ){
				m_customChance.finishedChance = false;
			}
			// This reads finishedChance, so it must follow the reset above. A training chance
			// about to be played with a tutorial tip is set to difficulty 1.
			if( m_customChance.m_training && !m_customChance.finishedChance  && c_StoriesTutorial.m_CheckTutorialTip(m_customChance.chanceType)){
			    m_customChance.difficulty=1;
			}
			// The shell and direction are published to c_TMatch before m_SetupChance is called.
			c_TMatch.m_screenShell = shell;
			c_TMatch.m_screenDirection = dir;
			m_dir = dir;
			p_SettingUpChance();
			c_TMatch.m_SetupChance( m_id,m_customChance );
			// Cleared so preloading and progress wait for this new run to reach game state 2.
			m_chanceOver = false;
		}else if( m_chanceOver ){
			// Returning to a page whose chance is already over skips the first-update step that
			// forces game state 3.
			m_firstUpdate=false;
		}
	}
	
	@Override
	public final void p_Resume(){
		super.p_Resume();
	}
	
	@Override
	public final String p_Save(){
		// The chance state is appended after the base string, the order Load5 reads back.
		return super.p_Save()+m_customChance.save();
	}
	
}
