/*
 * Holds one scheduled match of a competition and simulates it. A fixture is built either by
 * createFixture or by parsing a slash-separated string. The static m_sortby, shared by all
 * fixtures, picks the ordering p_Compare9 uses when fixtures are sorted. m_hometeam and m_awayteam
 * are item ids inside the competition's team pool, found at teamPools[m_groupno-1]; real team ids
 * and names are read from those TableData entries. p_PlayFixture sets the scores and result type,
 * may schedule a replay, and then calls p_UpdatePoints to credit both table entries; the display
 * methods read those same fields back.
 */
package uk.seltedor.newstarsoccergstory;

class c_TFixture implements c_IDepComparable{
	/**
	 * m_result is 0 while unplayed; p_PlayFixture sets it to 1, and display, sorting and result
	 * lookups branch on that.
	 */
	int m_result=0,m_hometeam=0,m_awayteam=0,m_sdate=0,m_compid=0;
	int m_groupno=0,m_score1=0,m_score2=0,m_leg=0;
	int m_round=0;
	/**
	 * Read only by p_Compare9, as the last tie-breaker, on its first character.
	 */
	String m_name1="";
	int m_resulttype=0,m_penscore1=0,m_penscore2=0,m_matchtype=0;
	int m_level=0;
	/**
	 * Random sort key, used first by p_Compare9 when m_sortby is 5.
	 */
	int m_randno=0;
	/**
	 * Static, so one setting governs every comparison between fixtures.
	 */
	static int m_sortby;
	/**
	 * Parameter order differs from the field order of m_CreateFromString; results, scores and
	 * penalties start at 0.
	 */
	public static c_TFixture createFixture(int t_sdate,int t_fixturetype,int t_round,int t_groupno,int t_leg,int t_teamid1,int t_teamid2,int t_level,int t_compid){
		c_TFixture t_newfixture=(new c_TFixture()).m_TFixture_new();
		t_newfixture.m_sdate=t_sdate;
		t_newfixture.m_matchtype=t_fixturetype;
		t_newfixture.m_round=t_round;
		t_newfixture.m_groupno=t_groupno;
		t_newfixture.m_leg=t_leg;
		t_newfixture.m_hometeam=t_teamid1;
		t_newfixture.m_awayteam=t_teamid2;
		t_newfixture.m_level=t_level;
		t_newfixture.m_compid=t_compid;
		t_newfixture.m_randno=bb_various.g_Rand(1000);
		return t_newfixture;
	}
	/**
	 * Field order is sdate, matchtype, round, groupno, leg, home, away, result, resulttype,
	 * score1, score2, penscore1, penscore2, level, compid, then an optional randno. At least 15
	 * fields are needed or the array index throws; a 15-field string leaves m_randno at 0.
	 */
	public static c_TFixture m_CreateFromString(String t_str){
		String[] t_sp=bb_std_lang.split(t_str,"/");
		c_TFixture t_f=(new c_TFixture()).m_TFixture_new();
		t_f.m_sdate=bb_numberparser.g_TryStrToInt(t_sp[0]);
		t_f.m_matchtype=bb_numberparser.g_TryStrToInt(t_sp[1]);
		t_f.m_round=bb_numberparser.g_TryStrToInt(t_sp[2]);
		t_f.m_groupno=bb_numberparser.g_TryStrToInt(t_sp[3]);
		t_f.m_leg=bb_numberparser.g_TryStrToInt(t_sp[4]);
		t_f.m_hometeam=bb_numberparser.g_TryStrToInt(t_sp[5]);
		t_f.m_awayteam=bb_numberparser.g_TryStrToInt(t_sp[6]);
		t_f.m_result=bb_numberparser.g_TryStrToInt(t_sp[7]);
		t_f.m_resulttype=bb_numberparser.g_TryStrToInt(t_sp[8]);
		t_f.m_score1=bb_numberparser.g_TryStrToInt(t_sp[9]);
		t_f.m_score2=bb_numberparser.g_TryStrToInt(t_sp[10]);
		t_f.m_penscore1=bb_numberparser.g_TryStrToInt(t_sp[11]);
		t_f.m_penscore2=bb_numberparser.g_TryStrToInt(t_sp[12]);
		t_f.m_level=bb_numberparser.g_TryStrToInt(t_sp[13]);
		t_f.m_compid=bb_numberparser.g_TryStrToInt(t_sp[14]);
		if(bb_std_lang.length(t_sp)>=16){
			t_f.m_randno=bb_numberparser.g_TryStrToInt(t_sp[15]);
		}
		return t_f;
	}
	/**
	 * Goal-count weights for 0 to 10 goals; the nonzero entries 27+35+23+10+3+1+1 add up to
	 * m_TotalWeight of 100.
	 */
	static int m_Weight[]={27,35,23,10,3,1,1,0,0,0,0};
	static int m_TotalWeight=100;
	/**
	 * Weighted pick: subtract each weight from the roll until a weight exceeds what remains. For
	 * example, 90 becomes 63, then 28, then 5, and 10 > 5 returns 3 goals. A roll that exhausts
	 * the table falls back to 0.
	 */
	public static int m_GetRandomGoal(){
		int t_no=(int)(bb_random.g_Rnd2(1.0f,(float)(m_TotalWeight)));
		for(int t_c=0;t_c<=10;t_c=t_c+1){
			if(m_Weight[t_c]>t_no){
				return t_c;
			}
			t_no-=m_Weight[t_c];
		}
		return 0;
	}
	public final c_TFixture m_TFixture_new(){
		return this;
	}
	@Override
	public final int p_Compare9(Object t_other){
		int t_ret=0;
		if(t_other==(Object)this){
			t_ret=0;
		}else{
			if(m_sortby==5){
				if(m_randno>bb_std_lang.as(c_TFixture.class,t_other).m_randno){
					return 1;
				}else{
					if(m_randno<bb_std_lang.as(c_TFixture.class,t_other).m_randno){
						return -1;
					}
				}
			}
			if(m_sdate>bb_std_lang.as(c_TFixture.class,t_other).m_sdate){
				t_ret=1;
			}else{
				if(m_sdate<bb_std_lang.as(c_TFixture.class,t_other).m_sdate){
					t_ret=-1;
				}else{
					if(m_level<bb_std_lang.as(c_TFixture.class,t_other).m_level){
						t_ret=1;
					}else{
						if(m_level>bb_std_lang.as(c_TFixture.class,t_other).m_level){
							t_ret=-1;
						}else{
							if(m_round>bb_std_lang.as(c_TFixture.class,t_other).m_round){
								t_ret=1;
							}else{
								if(m_round<bb_std_lang.as(c_TFixture.class,t_other).m_round){
									t_ret=-1;
								}else{
									if(m_groupno>bb_std_lang.as(c_TFixture.class,t_other).m_groupno){
										t_ret=1;
									}else{
										if(m_groupno<bb_std_lang.as(c_TFixture.class,t_other).m_groupno){
											t_ret=-1;
										}else{
											if(m_result<bb_std_lang.as(c_TFixture.class,t_other).m_result){
												t_ret=1;
											}else{
												if(m_result>bb_std_lang.as(c_TFixture.class,t_other).m_result){
													t_ret=-1;
												}else{
													if(m_name1.length()>0 && bb_std_lang.as(c_TFixture.class,t_other).m_name1.length()>0){
														if((int)m_name1.charAt(0)>(int)bb_std_lang.as(c_TFixture.class,t_other).m_name1.charAt(0)){
															return 1;
														}else{
															if((int)m_name1.charAt(0)<(int)bb_std_lang.as(c_TFixture.class,t_other).m_name1.charAt(0)){
																return -1;
															}
														}
													}
													t_ret=0;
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
		return t_ret;
	}
	public final int p_CreateReplayFixture(){
		// Searches forward from the day after this fixture until the competition reports no clash,
		// then schedules a replay there.
		c_TCompetition t_cutinfo=c_TCompetition.m_SelectById(m_compid);
		c_TMyDate t_date=c_TMyDate.m_Create(m_sdate+1,1,1);
		while(t_cutinfo.checkFixtureClash(t_date)!=0){
			t_date.addDays(1);
		}
		// Match type 3 with round 2 marks a replay, which p_GetStringArrayForTeamId labels as
		// such. Home and away are swapped, leg is 0, and group, level and competition are kept.
		c_TFixture t_f=createFixture(t_date.m_sdate,3,2,m_groupno,0,m_awayteam,m_hometeam,m_level,m_compid);
		bb_various.g_Applog("CreateReplayFixture: "+t_cutinfo.m_tla);
		t_cutinfo.newReplayFixture(t_f);
		return 0;
	}
	public final int p_GetAwayTeamId(){
		// Maps the pool item id to the real team id, giving 0 when the competition, its pools or
		// the item are missing.
		c_TCompetition t_leaguedata=c_TCompetition.m_SelectById(m_compid);
		// Returns 0 when there are fewer pools than m_groupno, so the pool index below stays
		// within the array's length.
		if(t_leaguedata==null || t_leaguedata.teamPools.length==0 || bb_std_lang.length(t_leaguedata.teamPools)<m_groupno){
			return 0;
		}
		int t_pool=m_groupno-1;
		c_TTeamPool t_lp=t_leaguedata.teamPools[t_pool];
		if(t_lp!=null){
			TableData t_ld=t_lp.getItemById(m_awayteam);
			if(t_ld!=null){
				return t_ld.teamId;
			}
		}
		return 0;
	}
	public final int p_GetBallType(){
		// Picks a code by level, locale and competition type: level 0 with locale 0 gives 2 for
		// compType 1 and 1 otherwise; level 0 with locale 1 gives 3; level 1 gives 4; anything
		// else gives 0.
		c_TCompetition t_leaguedata=c_TCompetition.m_SelectById(m_compid);
		if(t_leaguedata!=null){
			if(t_leaguedata.level==0){
				if(t_leaguedata.locale==0){
					if(t_leaguedata.compType==1){
						return 2;
					}
					return 1;
				}else{
					if(t_leaguedata.locale==1){
						return 3;
					}
				}
			}else{
				if(t_leaguedata.level==1){
					return 4;
				}
			}
		}
		return 0;
	}
	public final c_TMyDate p_GetDate(){
		return c_TMyDate.m_Create(m_sdate,1,1);
	}
	/**
	 * Only a leg-2 fixture has a first leg. The method looks for the same-round leg-1 fixture with
	 * home and away swapped. Passing true returns that match's home goals, which were scored by
	 * this fixture's away team; false returns this fixture's home team's first-leg goals. The
	 * result is 0 when nothing matches.
	 */
	public final int p_GetFirstLegScore(boolean t_hometeam){
		int t_score=0;
		if(m_leg==2){
			c_IDepEnumerator6 t_enum=c_TCompetition.m_SelectById(m_compid).fixtures.p_ObjectEnumerator();
			while(t_enum.p_HasNext()){
				c_TFixture t_fix=t_enum.p_NextObject();
				if(t_fix.m_round==m_round && t_fix.m_leg==1){
					if(t_fix.m_hometeam==m_awayteam && t_fix.m_awayteam==m_hometeam){
						if(t_hometeam){
							return t_fix.m_score1;
						}else{
							return t_fix.m_score2;
						}
					}
				}
			}
		}
		return t_score;
	}
	public final c_GGadget p_GetGadget(GScreen t_parentscreen){
		return c_TCompetition.m_SelectById(m_compid).getFixtureGadget(this,t_parentscreen);
	}
	public final int p_GetHomeTeamId(){
		c_TCompetition t_leaguedata=c_TCompetition.m_SelectById(m_compid);
		if(t_leaguedata==null || t_leaguedata.teamPools.length==0 || bb_std_lang.length(t_leaguedata.teamPools)<m_groupno){
			return 0;
		}
		int t_pool=m_groupno-1;
		c_TTeamPool t_lp=t_leaguedata.teamPools[t_pool];
		if(t_lp!=null){
			TableData t_ld=t_lp.getItemById(m_hometeam);
			if(t_ld!=null){
				return t_ld.teamId;
			}
		}
		return 0;
	}
	public final int getLosingTeamTableId(){
		// Gives the opposite side of the winner, or 0 when there is no winner, for example after a
		// league draw.
		int t_wid=p_GetWinningTeamTableId();
		if(t_wid==m_hometeam){
			return m_awayteam;
		}else{
			if(t_wid==m_awayteam){
				return m_hometeam;
			}
		}
		return 0;
	}
	public final c_TBase_Team p_GetOppTeam(){
		// Compares the player's club id with both real team ids; if the club is in neither slot,
		// t_tid stays 0.
		int t_tid=0;
		if(GameGlobals.g_player.m_myclub.m_id==p_GetHomeTeamId()){
			t_tid=p_GetAwayTeamId();
		}
		if(GameGlobals.g_player.m_myclub.m_id==p_GetAwayTeamId()){
			t_tid=p_GetHomeTeamId();
		}
		return p_GetTeam(t_tid);
	}
	// 0 = not played, 1 = won, 2 = drawn, 3 = lost
	public final int p_GetResultForTeamId(int t_tid){
		// Any team id that is not the home entry's is scored from the away side. Penalties are not
		// consulted, so a shootout still reports a draw (2).
		int t_fres=0;
		if(m_result==0){
			t_fres=0;
		}else{
			c_TCompetition t_leaguedata=c_TCompetition.m_SelectById(m_compid);
			int t_pool=m_groupno-1;
			c_TTeamPool t_lp=t_leaguedata.teamPools[t_pool];
			TableData t_ld=t_lp.getItemById(m_hometeam);
			if(t_ld!=null && t_ld.teamId==t_tid){
				if(m_score1>m_score2){
					t_fres=1;
				}else{
					if(m_score1<m_score2){
						t_fres=3;
					}else{
						t_fres=2;
					}
				}
			}else{
				if(m_score1>m_score2){
					t_fres=3;
				}else{
					if(m_score1<m_score2){
						t_fres=1;
					}else{
						t_fres=2;
					}
				}
			}
		}
		return t_fres;
	}
	public final String[] p_GetStringArrayForLeague(){
		// Slots: 0 is home position, 1 home name, 2 score or "versus", 3 away name, 4 away
		// position.
		String[] t_str=bb_std_lang.stringArray(5);
		String t_score=bb_locale.g_GetLocaleText("sla_versus");
		// Default name is "Team" plus the absolute item id. It is kept when the pool is null and
		// cleared to "" when the pool lacks the item; an empty name then turns the score slot into
		// "Bye".
		t_str[1]=bb_locale.g_GetLocaleText("Team")+" "+String.valueOf(bb_math2.g_Abs(m_hometeam));
		c_TCompetition t_fixinfo=c_TCompetition.m_SelectById(m_compid);
		if(t_fixinfo!=null){
			c_TTeamPool t_lp=t_fixinfo.teamPools[m_groupno-1];
			if(t_lp!=null){
				TableData t_ld=t_lp.getItemById(m_hometeam);
				if(t_ld!=null){
					if(t_fixinfo.compType!=1){
						t_str[0]=t_lp.p_GetStringTeamPosition(t_ld.teamId);
					}
					t_str[1]=t_ld.teamName;
				}else{
					t_str[1]="";
				}
			}
		}
		t_str[3]=bb_locale.g_GetLocaleText("Team")+" "+String.valueOf(bb_math2.g_Abs(m_awayteam));
		if(t_fixinfo!=null){
			if(t_fixinfo.compType!=1){
				// Set from the competition first, then overwritten with the pool's value when the
				// away item exists.
				t_str[4]=t_fixinfo.getStringTeamPosition(p_GetAwayTeamId());
			}
			c_TTeamPool t_lp=t_fixinfo.teamPools[m_groupno-1];
			if(t_lp!=null){
				TableData t_ld=t_lp.getItemById(m_awayteam);
				if(t_ld!=null){
					if(t_fixinfo.compType!=1){
						t_str[4]=t_lp.p_GetStringTeamPosition(t_ld.teamId);
					}
					t_str[3]=t_ld.teamName;
				}else{
					t_str[3]="";
				}
			}
		}
		int t_feleg1score=p_GetFirstLegScore(true);
		int t_feleg2score=p_GetFirstLegScore(false);
		if(t_str[1].compareTo("")==0 || t_str[3].compareTo("")==0){
			t_score=bb_locale.g_GetLocaleText("fixture_Bye");
		}else{
			if(m_result!=0){
				t_score=String.valueOf(m_score1)+" - "+String.valueOf(m_score2);
				int t_resulttype=m_resulttype;
				if(t_resulttype==1){
				}else{
					if(t_resulttype==2){
						// The extra-time marker goes on the side that won on goals, so "aet 2 - 1"
						// is a home win and "1 - 2 aet" an away win.
						if(m_score1>m_score2){
							t_score=bb_locale.g_GetLocaleText("sla_extratime")+String.valueOf(m_score1)+" - "+String.valueOf(m_score2);
						}else{
							t_score=String.valueOf(m_score1)+" - "+String.valueOf(m_score2)+bb_locale.g_GetLocaleText("sla_extratime");
						}
					}else{
						if(t_resulttype==3){
							if(m_penscore1>m_penscore2){
								t_score=bb_locale.g_GetLocaleText("sla_penalty")+String.valueOf(m_score1)+" - "+String.valueOf(m_score2);
							}else{
								t_score=String.valueOf(m_score1)+" - "+String.valueOf(m_score2)+bb_locale.g_GetLocaleText("sla_penalty");
							}
						}else{
							// Used when aggregates are level. The home side's first-leg away goals
							// are doubled and the away side's second-leg goals are doubled. For
							// example, leg 1 is 2-1 to the visitors' home and leg 2 is 1-0:
							// 1+1*2=3 beats 0*2+2=2, so the home side goes through.
							if(t_resulttype==4){
								// away goals count double
								if(m_score1+t_feleg2score*2>m_score2*2+t_feleg1score){
									t_score=bb_locale.g_GetLocaleText("sla_awaygoals")+String.valueOf(m_score1)+" - "+String.valueOf(m_score2);
								}else{
									t_score=String.valueOf(m_score1)+" - "+String.valueOf(m_score2)+bb_locale.g_GetLocaleText("sla_awaygoals");
								}
							}
						}
					}
				}
				if(m_leg==2){
					// Wraps the scoreline in aggregates, home first: this leg's home goals plus
					// that team's first-leg goals.
					t_score="("+String.valueOf(m_score1+t_feleg2score)+")"+t_score+"("+String.valueOf(m_score2+t_feleg1score)+")";
				}
			}
		}
		t_str[2]=t_score;
		return t_str;
	}
	public final String[] p_GetStringArrayForTeamId(int t_tid){
		// Slots: 0 date, 1 competition short name, 2 opponent, 3 score or leg label, 4 Home/Away,
		// 5 Won/Drawn/Lost.
		String[] t_str=bb_std_lang.stringArray(6);
		boolean t_thome=true;
		c_TMyDate t_date=c_TMyDate.m_Create(m_sdate,1,1);
		t_str[0]=t_date.p_GetString("W");
		// Uses format "W" within the player's current year and "YY" for other years; debug mode 2
		// also appends the day.
		if(t_date.p_GetYear()!=GameGlobals.g_player.m_date.p_GetYear()){
			t_str[0]=t_date.p_GetString("YY");
		}
		if(GameGlobals.g_gDebugMode==2){
			t_str[0]=t_str[0]+" d"+String.valueOf(t_date.getDay());
		}
		c_TCompetition t_leaguedata=c_TCompetition.m_SelectById(m_compid);
		if(t_leaguedata!=null){
			t_str[1]=t_leaguedata.m_tla;
			t_str[2]="-";
			c_TTeamPool t_lp=t_leaguedata.teamPools[m_groupno-1];
			if(t_lp!=null){
				// The opponent is whichever entry's teamId differs from t_tid. If the home entry
				// differs, the team is away. When both entries differ, the away name wins.
				TableData t_ld=t_lp.getItemById(m_hometeam);
				if(t_ld!=null && t_ld.teamId!=t_tid){
					t_str[2]=t_ld.teamName;
					t_thome=false;
				}
				t_ld=t_lp.getItemById(m_awayteam);
				if(t_ld!=null && t_ld.teamId!=t_tid){
					t_str[2]=t_ld.teamName;
				}
			}
		}
		if(t_leaguedata!=null && t_leaguedata.compType==1){
			// For compType 1, the opponent is hidden as "-" until p_AllFixturesPopulated returns
			// nonzero.
			if(t_leaguedata.p_AllFixturesPopulated()==0){
				t_str[2]="-";
			}
		}
		String t_score="";
		// Before play this slot shows "Replay" or "Leg N"; a played result replaces it.
		if(m_matchtype==3 && m_round==2){
			t_score=bb_locale.g_GetLocaleText("Replay");
		}else{
			if(m_leg>0){
				t_score=bb_locale.g_GetLocaleText("Leg")+" "+String.valueOf(m_leg);
			}
		}
		int t_feleg1score=p_GetFirstLegScore(true);
		int t_feleg2score=p_GetFirstLegScore(false);
		if(t_thome){
			t_str[4]=bb_locale.g_GetLocaleText("sla_Home");
		}else{
			t_str[4]=bb_locale.g_GetLocaleText("sla_Away");
		}
		if(m_result!=0){
			// A played fixture with no named opponent is shown as a bye and gets no Won/Lost
			// entry.
			if(t_str[2].compareTo("-")==0){
				t_score=bb_locale.g_GetLocaleText("fixture_Bye");
			}else{
				t_score=String.valueOf(m_score1)+" - "+String.valueOf(m_score2);
				int t_resulttype=m_resulttype;
				// Each decided result type places its marker on the winner's side and sets Won or
				// Lost from the team's home or away role. The plain case defaults to Drawn and
				// overrides it on unequal scores.
				if(t_resulttype==2){
					if(m_score1>m_score2){
						t_score=bb_locale.g_GetLocaleText("sla_extratime")+String.valueOf(m_score1)+" - "+String.valueOf(m_score2);
						if(t_thome){
							t_str[5]=bb_locale.g_GetLocaleText("sla_Won");
						}else{
							t_str[5]=bb_locale.g_GetLocaleText("sla_Lost");
						}
					}else{
						t_score=String.valueOf(m_score1)+" - "+String.valueOf(m_score2)+bb_locale.g_GetLocaleText("sla_extratime");
						if(!t_thome){
							t_str[5]=bb_locale.g_GetLocaleText("sla_Won");
						}else{
							t_str[5]=bb_locale.g_GetLocaleText("sla_Lost");
						}
					}
				}else{
					if(t_resulttype==3){
						if(m_penscore1>m_penscore2){
							t_score=bb_locale.g_GetLocaleText("sla_penalty")+String.valueOf(m_score1)+" - "+String.valueOf(m_score2);
							if(t_thome){
								t_str[5]=bb_locale.g_GetLocaleText("sla_Won");
							}else{
								t_str[5]=bb_locale.g_GetLocaleText("sla_Lost");
							}
						}else{
							t_score=String.valueOf(m_score1)+" - "+String.valueOf(m_score2)+bb_locale.g_GetLocaleText("sla_penalty");
							if(!t_thome){
								t_str[5]=bb_locale.g_GetLocaleText("sla_Won");
							}else{
								t_str[5]=bb_locale.g_GetLocaleText("sla_Lost");
							}
						}
					}else{
						if(t_resulttype==4){
							if(m_score1+t_feleg2score*2>m_score2*2+t_feleg1score){
								t_score=bb_locale.g_GetLocaleText("sla_awaygoals")+String.valueOf(m_score1)+" - "+String.valueOf(m_score2);
								if(t_thome){
									t_str[5]=bb_locale.g_GetLocaleText("sla_Won");
								}else{
									t_str[5]=bb_locale.g_GetLocaleText("sla_Lost");
								}
							}else{
								t_score=String.valueOf(m_score1)+" - "+String.valueOf(m_score2)+bb_locale.g_GetLocaleText("sla_awaygoals");
								if(!t_thome){
									t_str[5]=bb_locale.g_GetLocaleText("sla_Won");
								}else{
									t_str[5]=bb_locale.g_GetLocaleText("sla_Lost");
								}
							}
						}else{
							t_str[5]=bb_locale.g_GetLocaleText("sla_Drawn");
							if(m_score1>m_score2){
								if(t_thome){
									t_str[5]=bb_locale.g_GetLocaleText("sla_Won");
								}else{
									t_str[5]=bb_locale.g_GetLocaleText("sla_Lost");
								}
							}else{
								if(m_score1<m_score2){
									if(t_thome){
										t_str[5]=bb_locale.g_GetLocaleText("sla_Lost");
									}else{
										t_str[5]=bb_locale.g_GetLocaleText("sla_Won");
									}
								}
							}
						}
					}
				}
				if(m_leg==2){
					t_score="("+String.valueOf(m_score1+t_feleg2score)+")"+t_score+"("+String.valueOf(m_score2+t_feleg1score)+")";
				}
			}
		}
		t_str[3]=t_score;
		if(m_leg>0 && m_result!=0){
		}
		return t_str;
	}
	public final String p_GetStringAwayTeam(){
		String t_name=bb_locale.g_GetLocaleText("Team")+" "+String.valueOf(bb_math2.g_Abs(m_awayteam));
		c_TCompetition t_fixinfo=c_TCompetition.m_SelectById(m_compid);
		if(t_fixinfo!=null){
			c_TTeamPool t_lp=t_fixinfo.teamPools[m_groupno-1];
			if(t_lp!=null){
				TableData t_ld=t_lp.getItemById(m_awayteam);
				if(t_ld!=null){
					t_name=t_ld.teamName;
				}
			}
		}
		return t_name;
	}
	public final String p_GetStringForSocial(){
		// Builds "Home s1 - s2 Away". For a second leg it becomes "Home (agg) s1 - s2 (agg) Away",
		// with each aggregate being this leg's goals plus the same team's first-leg goals.
		String t_socialstr=p_GetStringHomeTeam()+" ";
		String t_scoreline=String.valueOf(m_score1)+" - "+String.valueOf(m_score2);
		if(m_leg==2){
			t_scoreline="("+String.valueOf(m_score1+p_GetFirstLegScore(false))+") "+t_scoreline+" ("+String.valueOf(m_score2+p_GetFirstLegScore(true))+")";
		}
		t_socialstr=t_socialstr+t_scoreline+" ";
		t_socialstr=t_socialstr+p_GetStringAwayTeam();
		return t_socialstr;
	}
	public final String p_GetStringHomeTeam(){
		// Falls back to "Team" plus the absolute item id when the competition, pool or item is
		// missing.
		String t_name=bb_locale.g_GetLocaleText("Team")+" "+String.valueOf(bb_math2.g_Abs(m_hometeam));
		c_TCompetition t_fixinfo=c_TCompetition.m_SelectById(m_compid);
		if(t_fixinfo!=null){
			c_TTeamPool t_lp=t_fixinfo.teamPools[m_groupno-1];
			if(t_lp!=null){
				TableData t_ld=t_lp.getItemById(m_hometeam);
				if(t_ld!=null){
					t_name=t_ld.teamName;
				}
			}
		}
		return t_name;
	}
	public final c_TBase_Team p_GetTeam(int t_tid){
		c_TBase_Team t_ret=null;
		c_TCompetition t_leaguedata=c_TCompetition.m_SelectById(m_compid);
		// Level 1 competitions hold nations and level 0 hold clubs; any other level returns null.
		int t_level=t_leaguedata.level;
		if(t_level==1){
			t_ret=c_TNation.m_SelectById(t_tid);
			bb_std_lang.print(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> SELECT TEAM NATION :"+String.valueOf(t_tid));
		}else{
			if(t_level==0){
				t_ret=c_TClub.m_SelectById(t_tid);
				bb_std_lang.print(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> SELECT TEAM CLUB : "+String.valueOf(t_tid));
			}
		}
		return t_ret;
	}
	public final int p_GetWinningTeamId(){
		// Converts the winner's pool item id into a real team id, or 0 when there is no winner.
		int t_wid=p_GetWinningTeamTableId();
		if(t_wid==m_hometeam){
			return p_GetHomeTeamId();
		}else{
			if(t_wid==m_awayteam){
				return p_GetAwayTeamId();
			}
		}
		return 0;
	}
	public final int p_GetWinningTeamTableId(){
		int t_wid=0;
		int t_matchtype=m_matchtype;
		// Match types 1, 2 and 4 need a goal margin; a draw leaves t_wid at 0.
		if(t_matchtype==1){
			if(m_score1>m_score2){
				t_wid=m_hometeam;
			}else{
				if(m_score1<m_score2){
					t_wid=m_awayteam;
				}
			}
		}else{
			if(t_matchtype==2){
				if(m_score1>m_score2){
					t_wid=m_hometeam;
				}else{
					if(m_score1<m_score2){
						t_wid=m_awayteam;
					}
				}
			}else{
				// Type 3 falls back to penalties and gives the tie to the away side when the
				// penalty scores are equal.
				if(t_matchtype==3){
					if(m_score1>m_score2){
						t_wid=m_hometeam;
					}else{
						if(m_score1<m_score2){
							t_wid=m_awayteam;
						}else{
							if(m_penscore1>m_penscore2){
								t_wid=m_hometeam;
							}else{
								t_wid=m_awayteam;
							}
						}
					}
				}else{
					if(t_matchtype==4){
						if(m_score1>m_score2){
							t_wid=m_hometeam;
						}else{
							if(m_score1<m_score2){
								t_wid=m_awayteam;
							}
						}
					}else{
						// Type 5 (second leg) checks penalties first, since they stay 0-0 unless a
						// shootout was set. Next it compares aggregates, then the away-goal
						// weighting, and finally defaults to the home side.
						if(t_matchtype==5){
							if(m_penscore1>m_penscore2){
								t_wid=m_hometeam;
							}else{
								if(m_penscore1<m_penscore2){
									t_wid=m_awayteam;
								}else{
									int t_feleg1score=p_GetFirstLegScore(true);
									int t_feleg2score=p_GetFirstLegScore(false);
									if(m_score2+t_feleg1score>m_score1+t_feleg2score){
										t_wid=m_awayteam;
									}else{
										if(m_score2+t_feleg1score<m_score1+t_feleg2score){
											t_wid=m_hometeam;
										}else{
											if(m_score2*2+t_feleg1score>t_feleg2score*2+m_score1){
												t_wid=m_awayteam;
											}else{
												if(m_score2*2+t_feleg1score<t_feleg2score*2+m_score1){
													t_wid=m_hometeam;
												}else{
													t_wid=m_hometeam;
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
		return t_wid;
	}
	public final int p_PlayFixture(){
		int t_createreplay=0;
		// Marked played before any checks, so even a fixture removed for a missing pool counts as
		// having a result.
		m_result=1;
		c_TCompetition t_leaguedata=c_TCompetition.m_SelectById(m_compid);
		int t_pool=m_groupno-1;
		c_TTeamPool t_lp=t_leaguedata.teamPools[t_pool];
		if(t_lp==null){
			t_leaguedata.fixtures.p_Remove5(this);
			return 0;
		}
		TableData t_ht=t_lp.getItemById(m_hometeam);
		TableData t_at=t_lp.getItemById(m_awayteam);
		boolean t_byegame=false;
		// A missing side forfeits 1-0 to the other. If both are missing, the away check runs last
		// and gives 1-0 to home. Placeholder TableData entries absorb the points update and are
		// not part of the pool.
		if(t_ht==null){
			t_ht=(new TableData()).init();
			m_score1=0;
			m_score2=1;
			t_byegame=true;
		}
		if(t_at==null){
			t_at=(new TableData()).init();
			m_score1=1;
			m_score2=0;
			t_byegame=true;
		}
		if(!(t_byegame)){
			int t_h=m_GetRandomGoal();
			int t_a=m_GetRandomGoal();
			// Between teams within 20 strength, the winning margin is capped at 4; for example, 6
			// and 1 become 5 and 1.
			if(bb_math2.g_Abs(t_ht.teamStrength-t_at.teamStrength)<20){
				if(t_h>t_a+4){
					t_h=t_a+4;
				}
				if(t_a>t_h+4){
					t_a=t_h+4;
				}
			}
			boolean t_upset=true;
			// An upset is possible only when the roll is at most 1.0 and the margin is at most 2
			// goals.
			if(bb_random.g_Rnd3(5.0f)>1.0f){
				t_upset=false;
			}
			if(bb_math2.g_Abs(t_h-t_a)>2){
				t_upset=false;
			}
			// holding any of these keys lets the player's club take the higher score
			if(bb_input.g_KeyDown(17)!=0 || bb_input.g_KeyDown(57)!=0 || bb_input.g_KeyDown(49)!=0){
				// When the player's club is not involved, the two counts are just swapped.
				if(t_ht.teamId==GameGlobals.g_player.m_clubid && t_h>t_a){
					m_score1=t_h;
					m_score2=t_a;
				}else{
					if(t_at.teamId==GameGlobals.g_player.m_clubid && t_h<t_a){
						m_score1=t_h;
						m_score2=t_a;
					}else{
						m_score1=t_a;
						m_score2=t_h;
					}
				}
			}else{
				// The stronger (or equal) home side takes the larger count unless it is an upset;
				// a weaker home side takes the smaller count unless it is an upset. Equal counts
				// give a draw either way.
				if(t_ht.teamStrength>=t_at.teamStrength){
					if(t_h>t_a && t_upset==false || t_a>t_h && t_upset==true){
						m_score1=t_h;
						m_score2=t_a;
					}else{
						m_score1=t_a;
						m_score2=t_h;
					}
				}else{
					if(t_h<t_a && t_upset==false || t_a<t_h && t_upset==true){
						m_score1=t_h;
						m_score2=t_a;
					}else{
						m_score1=t_a;
						m_score2=t_h;
					}
				}
			}
		}
		// Types 0, 1 and 4 keep the drawn or decided score with result type 1. Type 2 keeps a draw
		// but schedules a replay and returns 1 so the caller knows.
		int t_matchtype=m_matchtype;
		if(t_matchtype==0){
			m_resulttype=1;
		}else{
			if(t_matchtype==1){
				m_resulttype=1;
			}else{
				if(t_matchtype==2){
					m_resulttype=1;
					if(m_score1==m_score2){
						p_CreateReplayFixture();
						t_createreplay=1;
					}
				}else{
					if(t_matchtype==3){
						m_resulttype=1;
						if(m_score1==m_score2){
							// Extra time adds each side a truncated roll between 0 and 2. Only if
							// the score is still level are penalties drawn from a truncated roll
							// between 2 and 7.
							m_score1=(int)(m_score1+bb_random.g_Rnd2(0.0f,2.0f));
							m_score2=(int)(m_score2+bb_random.g_Rnd2(0.0f,2.0f));
							m_resulttype=2;
						}
						if(m_score1==m_score2){
							m_penscore1=(int)(bb_random.g_Rnd2(2.0f,7.0f));
							m_penscore2=(int)(bb_random.g_Rnd2(2.0f,7.0f));
							m_resulttype=3;
							if(m_penscore1==m_penscore2){
								// On equal penalties, a roll of exactly 1.0 gives the home side
								// one more and exactly 2.0 gives the away side one more.
								float t_rnd=bb_random.g_Rnd3(2.0f);
								if(t_rnd==1.0f){
									m_penscore1+=1;
								}else{
									if(t_rnd==2.0f){
										m_penscore2+=1;
									}
								}
							}
						}
					}else{
						if(t_matchtype==4){
							m_resulttype=1;
						}else{
							if(t_matchtype==5){
								// Type 5 is result type 5 unless aggregates are level. Different
								// away-goal weightings then decide it as type 4; otherwise extra
								// time is added and the aggregate is rechecked before going to
								// penalties.
								m_resulttype=5;
								int t_feleg1score=p_GetFirstLegScore(true);
								int t_feleg2score=p_GetFirstLegScore(false);
								if(m_score1+t_feleg2score==m_score2+t_feleg1score){
									if(t_feleg2score*2+m_score1!=m_score2*2+t_feleg1score){
										m_resulttype=4;
									}else{
										m_score1=(int)(m_score1+bb_random.g_Rnd2(0.0f,2.0f));
										m_score2=(int)(m_score2+bb_random.g_Rnd2(0.0f,2.0f));
										m_resulttype=2;
										if(m_score1+t_feleg2score==m_score2+t_feleg1score){
											m_penscore1=(int)(bb_random.g_Rnd2(2.0f,7.0f));
											m_penscore2=(int)(bb_random.g_Rnd2(2.0f,7.0f));
											m_resulttype=3;
											if(m_penscore1==m_penscore2){
												float t_rnd=bb_random.g_Rnd3(2.0f);
												if(t_rnd==1.0f){
													m_penscore1+=1;
												}else{
													if(t_rnd==2.0f){
														m_penscore2+=1;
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
		// Passes the entries already fetched, including placeholders, so p_UpdatePoints does not
		// look them up again.
		p_UpdatePoints(t_ht,t_at);
		return t_createreplay;
	}
	public final boolean p_TeamPlaying(int t_teamid){
		// True when either pool entry's real team id matches; it needs a valid competition and
		// pool.
		c_TCompetition t_leaguedata=c_TCompetition.m_SelectById(m_compid);
		c_TTeamPool t_lp=t_leaguedata.teamPools[m_groupno-1];
		TableData t_ld=t_lp.getItemById(m_hometeam);
		if(t_ld==null || t_ld.teamId!=t_teamid){
			t_ld=t_lp.getItemById(m_awayteam);
			if(t_ld==null || t_ld.teamId!=t_teamid){
				return false;
			}
		}
		return true;
	}
	public final boolean p_TeamPlaying2(c_TBase_Team t_team){
		return p_TeamPlaying(t_team.m_id);
	}
	public final int p_UpdatePoints(TableData t_htable,TableData t_atable){
		// If either entry is null, both are re-read from the pool using this fixture's item ids.
		if(t_htable==null || t_atable==null){
			c_TCompetition t_leaguedata=c_TCompetition.m_SelectById(m_compid);
			int t_pool=m_groupno-1;
			c_TTeamPool t_lp=t_leaguedata.teamPools[t_pool];
			t_htable=t_lp.getItemById(m_hometeam);
			t_atable=t_lp.getItemById(m_awayteam);
		}
		t_htable.played+=1;
		t_htable.goalsFor+=m_score1;
		t_htable.goalsAgainst+=m_score2;
		if(m_score1>m_score2){
			t_htable.m_won+=1;
			t_htable.points+=3;
		}else{
			// A shootout winner gets a win and 3 points, but the loser falls through to the drawn
			// branch. For example, 1-1 with penalties 4-3 gives home a win (+3) and away a draw
			// (+1).
			if(m_penscore1>m_penscore2){
				t_htable.m_won+=1;
				t_htable.points+=3;
			}else{
				if(m_score1==m_score2){
					t_htable.drawn+=1;
					t_htable.points+=1;
				}else{
					t_htable.m_lost+=1;
				}
			}
		}
		t_atable.played+=1;
		t_atable.goalsFor+=m_score2;
		t_atable.goalsAgainst+=m_score1;
		if(m_score1<m_score2){
			t_atable.m_won+=1;
			t_atable.points+=3;
		}else{
			if(m_penscore1<m_penscore2){
				t_atable.m_won+=1;
				t_atable.points+=3;
			}else{
				if(m_score1==m_score2){
					t_atable.drawn+=1;
					t_atable.points+=1;
				}else{
					t_atable.m_lost+=1;
				}
			}
		}
		return 0;
	}
}
