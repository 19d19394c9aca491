/*
 * Holds club records and the shared club list. LoadData parses the tab-separated Clubs.txt in the
 * current database folder into the static m_glist through CreateClub, and the select, count and
 * sort helpers then read that list. SelectById falls back to LoadClub, which rereads the file and
 * does not add to the list. Sorting goes through the shared static c_TBase_Team.m_sortby, which
 * p_Compare9 reads, so it must be set before any sort; SortListBy and AverageOutStrengthAll set it
 * themselves and leave it changed.
 */
package uk.seltedor.newstarsoccergstory;

class c_TClub extends c_TBase_Team{
	int m_newbossrel=0;
	int m_nationid=0;
	int m_leagueid=0;
	/**
	 * A value above 0 counts the club as entered in a continental competition in
	 * m_CountTeamsInContinentalComps.
	 */
	int continentalCompId=0;
	int m_bteamofid=0;
	/**
	 * Null until m_LoadData runs; the lookup and count helpers dereference it directly, so calling
	 * them before loading throws NullPointerException.
	 */
	static c_ArrayList9 m_glist;
	public final c_TClub m_TClub_new(){
		super.m_TBase_Team_new();
		// Overrides the field default of 0 after the base team has been set up.
		this.m_newbossrel=75;
		return this;
	}
	/**
	 * Maps strength to a tier: 90+ gives 4, 75–89 gives 3, 55–74 gives 2, 35–54 gives 1 and
	 * anything lower gives 0, so strength 60 gives 2.
	 */
	public final int p_GetStadiumSize(){
		return this.m_strength>=90?4:this.m_strength>=75?3:this.m_strength>=55?2:this.m_strength>=35?1:0;
	}
	/**
	 * Chooses the key from c_TBase_Team.m_sortby: 1 id, 2 tla, 11 strength, 5 m_randno, 20 nation
	 * then name, 21 league, 34 league status, 36 short name. Mode 33 and unknown modes use only
	 * the id tie-break at the end, so two different clubs never compare equal.
	 */
	@Override final public int p_Compare9(Object otherObject){
		if(c_TBase_Team.m_sortby==1){
			if(this.m_id>bb_std_lang.as(c_TClub.class,otherObject).m_id){
				return 1;
			}
			if(this.m_id<bb_std_lang.as(c_TClub.class,otherObject).m_id){
				return -1;
			}
		}else{
			if(c_TBase_Team.m_sortby==2){
				if(this.m_tla.compareTo(bb_std_lang.as(c_TClub.class,otherObject).m_tla)>0){
					return 1;
				}
				if(this.m_tla.compareTo(bb_std_lang.as(c_TClub.class,otherObject).m_tla)<0){
					return -1;
				}
			}else{
				if(c_TBase_Team.m_sortby==11){
					if(this.m_strength>bb_std_lang.as(c_TClub.class,otherObject).m_strength){
						return 1;
					}
					if(this.m_strength<bb_std_lang.as(c_TClub.class,otherObject).m_strength){
						return -1;
					}
				}else{
					if(c_TBase_Team.m_sortby==5){
						if(bb_std_lang.as(c_TClub.class,otherObject).m_randno<this.m_randno){
							return 1;
						}
						if(bb_std_lang.as(c_TClub.class,otherObject).m_randno>this.m_randno){
							return -1;
						}
					}else{
						if(c_TBase_Team.m_sortby==20){
							if(this.m_nationid>bb_std_lang.as(c_TClub.class,otherObject).m_nationid){
								return 1;
							}
							if(this.m_nationid<bb_std_lang.as(c_TClub.class,otherObject).m_nationid){
								return -1;
							}
							if(this.m_name.compareTo(bb_std_lang.as(c_TClub.class,otherObject).m_name)>0){
								return 1;
							}
							if(this.m_name.compareTo(bb_std_lang.as(c_TClub.class,otherObject).m_name)<0){
								return -1;
							}
						}else{
							if(c_TBase_Team.m_sortby==21){
								if(this.m_leagueid>bb_std_lang.as(c_TClub.class,otherObject).m_leagueid){
									return 1;
								}
								if(this.m_leagueid<bb_std_lang.as(c_TClub.class,otherObject).m_leagueid){
									return -1;
								}
							}else{
								if(c_TBase_Team.m_sortby==33){
								}else{
									if(c_TBase_Team.m_sortby!=34){
										if(c_TBase_Team.m_sortby==36){
											if(this.m_shortname.compareTo(bb_std_lang.as(c_TClub.class,otherObject).m_shortname)>0){
												return 1;
											}
											if(this.m_shortname.compareTo(bb_std_lang.as(c_TClub.class,otherObject).m_shortname)<0){
												return -1;
											}
										}
									}else{
										// Clubs whose league id finds no competition come first
										// and status 0 comes last; otherwise lower compStatus
										// comes first. Within the same status, higher strength
										// comes first, the reverse of mode 11.
										c_TCompetition t_comp2=c_TCompetition.m_SelectById(this.m_leagueid);
										c_TCompetition t_comp3=c_TCompetition.m_SelectById(bb_std_lang.as(c_TClub.class,otherObject).m_leagueid);
										if(t_comp2==null && t_comp3!=null){
											return -1;
										}
										if(t_comp3==null && t_comp2!=null){
											return 1;
										}
										if(t_comp2!=null && t_comp2.compStatus==0 && t_comp3.compStatus!=0){
											return 1;
										}
										if(t_comp3!=null && t_comp3.compStatus==0 && t_comp2.compStatus!=0){
											return -1;
										}
										if(t_comp2!=null && t_comp2.compStatus>t_comp3.compStatus){
											return 1;
										}
										if(t_comp2!=null && t_comp2.compStatus<t_comp3.compStatus){
											return -1;
										}
										if(this.m_strength<bb_std_lang.as(c_TClub.class,otherObject).m_strength){
											return 1;
										}
										if(this.m_strength>bb_std_lang.as(c_TClub.class,otherObject).m_strength){
											return -1;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Shared tie-break for every mode: ascending id, so 0 is returned only when the ids match.
		if(this.m_id>bb_std_lang.as(c_TClub.class,otherObject).m_id){
			return 1;
		}
		if(this.m_id<bb_std_lang.as(c_TClub.class,otherObject).m_id){
			return -1;
		}
		return 0;
	}
	/**
	 * Linear scan of m_glist counting clubs whose stored league id matches.
	 */
	static public int m_CountTeamsInDivision(int t_leagueid){
		int t_count=0;
		c_IDepEnumerator9 t_clubs=c_TClub.m_glist.p_ObjectEnumerator();
		while(t_clubs.p_HasNext()){
			c_TClub t_c=t_clubs.p_NextObject();
			if(t_c.m_leagueid==t_leagueid){
				t_count+=1;
			}
		}
		return t_count;
	}
	static public int m_CountTeamsInContinentalComps(int t_leagueid){
		int t_count=0;
		c_IDepEnumerator9 t_clubs=c_TClub.m_glist.p_ObjectEnumerator();
		while(t_clubs.p_HasNext()){
			c_TClub t_c=t_clubs.p_NextObject();
			if(t_c.m_leagueid==t_leagueid && t_c.continentalCompId>0){
				t_count+=1;
			}
		}
		return t_count;
	}
	/**
	 * Example: 20 clubs in the league with 4 holding a continental id gives 16.
	 */
	static public int m_CountTeamsNotInContinentalComps(int t_leagueid){
		return c_TClub.m_CountTeamsInDivision(t_leagueid)-c_TClub.m_CountTeamsInContinentalComps(t_leagueid);
	}
	/**
	 * Looks for the club's id in any pool of a competition with compType 0 or 4 and locale 0. The
	 * last matching competition in list order wins. If there is no match, the stored m_leagueid is
	 * returned.
	 */
	public final int p_GetActualLeagueId(){
		int t_actualleagueid=this.m_leagueid;
		c_IDepEnumerator7 t_comps=c_TCompetition.competitions.p_ObjectEnumerator();
		while(t_comps.p_HasNext()){
			c_TCompetition t_comp=t_comps.p_NextObject();
			if((t_comp.compType==0 || t_comp.compType==4) && (t_comp.locale==0)){
				c_TTeamPool[] t_pools=t_comp.teamPools;
				int t_poolindex=0;
				while(t_poolindex<bb_std_lang.length(t_pools)){
					c_TTeamPool t_q=t_pools[t_poolindex];
					t_poolindex=t_poolindex+1;
					c_IDepEnumerator8 t_entries=t_q.m_pool.p_ObjectEnumerator();
					while(t_entries.p_HasNext()){
						TableData t_a=t_entries.p_NextObject();
						if(t_a.teamId==this.m_id){
							t_actualleagueid=t_comp.competitionId;
						}
					}
				}
			}
		}
		return t_actualleagueid;
	}
	/**
	 * Collects fixtures from level-0 competitions in which the club appears in a pool. A locale of
	 * -1 accepts any locale. Domestic competitions (locale 0) count only when based in the club's
	 * nation, while locale 1 competitions always count. A year of 0 takes fixtures of every year.
	 */
	@Override
	public final c_ArrayList6 p_GetFixtureList(int t_locale,int t_year){
		c_ArrayList6 t_flist=new c_ArrayList6().m_ArrayList_new();
		c_IDepEnumerator7 t_comps=c_TCompetition.competitions.p_ObjectEnumerator();
		while(t_comps.p_HasNext()){
			c_TCompetition t_comp=t_comps.p_NextObject();
			if(t_comp.level==0){
				if((t_locale==-1) || (t_comp.locale==t_locale)){
					if((t_comp.locale==0 && t_comp.based==this.m_nationid) || (t_comp.locale==1)){
						int t_groupno=1;
						c_TTeamPool[] t_pools=t_comp.teamPools;
						int t_poolindex=0;
						while(t_poolindex<bb_std_lang.length(t_pools)){
							c_TTeamPool t_q=t_pools[t_poolindex];
							t_poolindex=t_poolindex+1;
							c_IDepEnumerator8 t_entries=t_q.m_pool.p_ObjectEnumerator();
							while(t_entries.p_HasNext()){
								TableData t_r=t_entries.p_NextObject();
								if(t_r.teamId==this.m_id){
									c_IDepEnumerator6 t_fixtures=t_comp.fixtures.p_ObjectEnumerator();
									while(t_fixtures.p_HasNext()){
										c_TFixture t_f=t_fixtures.p_NextObject();
										if(t_year==0 || c_TMyDate.m_Create(t_f.m_sdate,1,1).p_GetYear()==t_year){
											// Fixtures refer to the pool entry's id rather than
											// the club id, and each pool is its own group, so both
											// must match.
											if((t_f.m_groupno==t_groupno) && ((t_f.m_hometeam==t_r.id) || (t_f.m_awayteam==t_r.id))){
												t_flist.p_AddLast19(t_f);
											}
										}
									}
								}
							}
							// Advances for every pool, even one without the club, so pool index i
							// corresponds to group i+1.
							t_groupno+=1;
						}
					}
				}
			}
		}
		// Sets the static fixture sort mode that p_Sort3 relies on before sorting the result.
		c_TFixture.m_sortby=17;
		t_flist.p_Sort3(false,null);
		return t_flist;
	}
	/**
	 * Builds a club from one split row, which needs at least 16 columns. Rows are rejected with
	 * null when column 0 is below 1, when a positive nation filter differs from column 12, or when
	 * column 13 (league) is 0. Columns 12 and 13 go through Integer.parseInt here, so non-numeric
	 * text there throws NumberFormatException.
	 */
	static public c_TClub m_CreateClub(String[] t_details,int t_onlyforthisnation,c_ArrayList9 t_clublist){
		if(bb_std_lang.length(t_details)<16){
			return null;
		}
		int t_id=bb_numberparser.g_TryStrToInt(t_details[0]);
		if(t_id<1){
			return null;
		}
		if(t_onlyforthisnation>0){
			if(Integer.parseInt((t_details[12]).trim())!=t_onlyforthisnation){
				return null;
			}
		}
		if(Integer.parseInt((t_details[13]).trim())==0){
			return null;
		}
		c_TClub t_club=new c_TClub().m_TClub_new();
		t_club.m_id=t_id;
		t_club.m_name=t_details[1];
		t_club.m_shortname=t_club.m_name;
		t_club.m_tla=t_details[2];
		t_club.m_strength=bb_numberparser.g_TryStrToInt(t_details[3]);
		t_club.m_stadiumlongitude=Float.parseFloat((t_details[4]).trim());
		t_club.m_stadiumlatitude=Float.parseFloat((t_details[5]).trim());
		t_club.m_kitstylehome=bb_numberparser.g_TryStrToInt(t_details[6]);
		// Colours are stored without '#'.
		t_club.m_colshirthome1=bb_std_lang.replace(t_details[7],"#","");
		t_club.m_colshirthome2=bb_std_lang.replace(t_details[8],"#","");
		t_club.m_colshortshome=bb_std_lang.replace(t_details[9],"#","");
		t_club.m_colshirtaway1=bb_std_lang.replace(t_details[10],"#","");
		t_club.m_colshirtaway2=t_club.m_colshirtaway1;
		t_club.m_colshortsaway=bb_std_lang.replace(t_details[11],"#","");
		// The cache fields take the values read from the file, before the 3-character expansion
		// and kit-style remapping below.
		t_club.m_kitstylehomecache=t_club.m_kitstylehome;
		t_club.homeShirt1Cache=t_club.m_colshirthome1;
		t_club.homeShirt2Cache=t_club.m_colshirthome2;
		t_club.homeShortsCache=t_club.m_colshortshome;
		t_club.awayShirt1Cache=t_club.m_colshirtaway1;
		t_club.awayShirt2Cache=t_club.m_colshirtaway2;
		t_club.awayShortsCache=t_club.m_colshortsaway;
		t_club.m_badgecol1=new c_GColour().m_GColour_new(t_club.m_colshirthome1);
		t_club.m_badgecol2=new c_GColour().m_GColour_new(t_club.m_colshirthome2);
		// When both home shirt colours give the same badge colour, the second badge colour is
		// taken from an away shirt colour instead.
		if(t_club.m_badgecol1.p_ToString2().compareTo(t_club.m_badgecol2.p_ToString2())==0){
			if(t_club.m_badgecol1.p_ToString2().compareTo(t_club.m_colshirtaway1)!=0){
				t_club.m_badgecol2=new c_GColour().m_GColour_new(t_club.m_colshirtaway1);
			}else{
				t_club.m_badgecol2=new c_GColour().m_GColour_new(t_club.m_colshirtaway2);
			}
		}
		// Gives a style from 0 to 14; for example, id 37 gives 7.
		t_club.m_badgestyle=t_club.m_id%15;
		t_club.m_nationid=bb_numberparser.g_TryStrToInt(t_details[12]);
		t_club.m_leagueid=bb_numberparser.g_TryStrToInt(t_details[13]);
		t_club.continentalCompId=bb_numberparser.g_TryStrToInt(t_details[14]);
		t_club.m_bteamofid=bb_numberparser.g_TryStrToInt(t_details[15]);
		// Each 3-character colour is doubled, so "abc" becomes "abcabc".
		if(t_club.m_colshirthome1.length()==3){
			t_club.m_colshirthome1=t_club.m_colshirthome1+t_club.m_colshirthome1;
		}
		if(t_club.m_colshirthome2.length()==3){
			t_club.m_colshirthome2=t_club.m_colshirthome2+t_club.m_colshirthome2;
		}
		if(t_club.m_colshortshome.length()==3){
			t_club.m_colshortshome=t_club.m_colshortshome+t_club.m_colshortshome;
		}
		if(t_club.m_colshirtaway1.length()==3){
			t_club.m_colshirtaway1=t_club.m_colshirtaway1+t_club.m_colshirtaway1;
		}
		if(t_club.m_colshirtaway2.length()==3){
			t_club.m_colshirtaway2=t_club.m_colshirtaway2+t_club.m_colshirtaway2;
		}
		if(t_club.m_colshortsaway.length()==3){
			t_club.m_colshortsaway=t_club.m_colshortsaway+t_club.m_colshortsaway;
		}
		// Remaps kit styles: 1, 3–7 and 12–14 become 0, 9 becomes 8 and 11 becomes 10. Styles 0,
		// 2, 8, 10 and any others stay as they are.
		int switch_=t_club.m_kitstylehome;
		if(switch_==0){
		}else{
			if(switch_==1){
				t_club.m_kitstylehome=0;
			}else{
				if(switch_==2){
				}else{
					if(switch_==3){
						t_club.m_kitstylehome=0;
					}else{
						if(switch_==4){
							t_club.m_kitstylehome=0;
						}else{
							if(switch_==5){
								t_club.m_kitstylehome=0;
							}else{
								if(switch_==6){
									t_club.m_kitstylehome=0;
								}else{
									if(switch_==7){
										t_club.m_kitstylehome=0;
									}else{
										if(switch_==8){
										}else{
											if(switch_==9){
												t_club.m_kitstylehome=8;
											}else{
												if(switch_==10){
												}else{
													if(switch_==11){
														t_club.m_kitstylehome=10;
													}else{
														if(switch_==12){
															t_club.m_kitstylehome=0;
														}else{
															if(switch_==13){
																t_club.m_kitstylehome=0;
															}else{
																if(switch_==14){
																	t_club.m_kitstylehome=0;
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
				}
			}
		}
		// Style 0 uses a single home shirt colour.
		if(t_club.m_kitstylehome==0){
			t_club.m_colshirthome2=t_club.m_colshirthome1;
		}
		// When a list is given, the club goes into it and null is returned. Only a call without a
		// list gets the club back.
		if(t_clublist!=null){
			t_clublist.p_AddLast22(t_club);
			t_club=null;
		}
		return t_club;
	}
	/**
	 * Empties or creates m_glist, then skips the header line and parses each following row into
	 * it. The return value is always 0.
	 */
	static public int m_LoadData(int t_onlyforthisnation){
		bb_various.g_Applog("TClub.LoadData:"+String.valueOf(t_onlyforthisnation)+" Db:"+GameGlobals.g_gDatabaseFolder);
		if(c_TClub.m_glist!=null){
			c_TClub.m_glist.p_Clear();
		}else{
			c_TClub.m_glist=new c_ArrayList9().m_ArrayList_new();
		}
		String[] t_lines=(String[])bb_std_lang.sliceArray(bb_std_lang.split(bb_app.g_LoadString("MyData/"+GameGlobals.g_gDatabaseFolder+"/Clubs.txt"),"\n"),1);
		int t_lineindex=0;
		while(t_lineindex<bb_std_lang.length(t_lines)){
			String t_l=t_lines[t_lineindex];
			t_lineindex=t_lineindex+1;
			// The first line containing "//" ends the data; that line and everything after it are
			// ignored.
			if(t_l.indexOf("//")!=-1){
				break;
			}
			String[] t_details=bb_std_lang.split(t_l,"\t");
			c_TClub.m_CreateClub(t_details,t_onlyforthisnation,c_TClub.m_glist);
		}
		bb_various.g_Applog("Loaded "+String.valueOf(c_TClub.m_glist.p_Size())+" clubs");
		return 0;
	}
	/**
	 * Spreads strengths evenly over the nation's clubs. The range runs from the highest strength
	 * down to the lowest, with the lowest raised to at least 15. Clubs are ordered by mode 34 and
	 * then given values stepping down from the maximum. Example: max 90, min 30 and 12 clubs give
	 * an interval of 5 and strengths 90, 85, … 35.
	 */
	static public int m_AverageOutStrengthAll(int t_nationid){
		bb_std_lang.print("AverageOutStrengthAll");
		c_ArrayList9 t_list=c_TClub.m_SelectListByNationId(t_nationid);
		if(t_list!=null){
			int t_maxstr=0;
			int t_minstr=Integer.MAX_VALUE;
			c_IDepEnumerator9 t_clubs=t_list.p_ObjectEnumerator();
			while(t_clubs.p_HasNext()){
				c_TClub t_c=t_clubs.p_NextObject();
				if(t_c.m_strength>t_maxstr){
					t_maxstr=t_c.m_strength;
				}
				if(t_c.m_strength<t_minstr){
					t_minstr=t_c.m_strength;
				}
			}
			if(t_minstr<15){
				t_minstr=15;
			}
			// Leaves m_sortby set to 34 for later sorts.
			c_TBase_Team.m_sortby=34;
			t_list.p_Sort3(false,null);
			float t_range=(float)(t_maxstr-t_minstr);
			float t_interval=t_range/(float)t_list.p_Size();
			float t_tstr=(float)t_maxstr;
			c_IDepEnumerator9 t_sorted=t_list.p_ObjectEnumerator();
			while(t_sorted.p_HasNext()){
				c_TClub t_c2=t_sorted.p_NextObject();
				// The float is truncated toward zero, so a step such as 87.5 stores 87.
				t_c2.m_strength=(int)t_tstr;
				t_tstr-=t_interval;
			}
		}
		return 0;
	}
	/**
	 * Returns the first club in m_glist with this id. On a miss it logs a warning and rereads the
	 * file through LoadClub. That club is not added to m_glist, so each miss parses the file
	 * again.
	 */
	static public c_TClub m_SelectById(int t_id){
		c_IDepEnumerator9 t_clubs=c_TClub.m_glist.p_ObjectEnumerator();
		while(t_clubs.p_HasNext()){
			c_TClub t_c=t_clubs.p_NextObject();
			if(t_c.m_id==t_id){
				return t_c;
			}
		}
		bb_std_lang.print("WARNING: CLUB NOT FOUND: "+String.valueOf(t_id));
		return c_TClub.m_LoadClub(t_id);
	}
	/**
	 * Skips the header line and stops at the first line containing "//". It returns a new club
	 * without a nation filter, or null if the id is not found or CreateClub rejects the row.
	 */
	static public c_TClub m_LoadClub(int t_idtoload){
		bb_various.g_Applog("TClub.LoadClub:"+String.valueOf(t_idtoload)+" Db:"+GameGlobals.g_gDatabaseFolder);
		String[] t_lines=bb_std_lang.split(bb_app.g_LoadString("MyData/"+GameGlobals.g_gDatabaseFolder+"/Clubs.txt"),"\n");
		int t_linecount=bb_std_lang.length(t_lines);
		int t_lineindex=1;
		while(t_lineindex<t_linecount){
			String t_l=t_lines[t_lineindex];
			t_lineindex=t_lineindex+1;
			if(t_l.indexOf("//")!=-1){
				break;
			}
			// The prefix test is only a quick filter: id 12 also matches a line starting "123", so
			// the exact comparison of column 0 below decides.
			if(t_l.startsWith(String.valueOf(t_idtoload))){
				String[] t_details=bb_std_lang.split(t_l,"\t");
				if(t_details[0].compareTo(String.valueOf(t_idtoload))==0){
					return c_TClub.m_CreateClub(t_details,0,null);
				}
			}
		}
		bb_various.g_Applog("Could not find club: "+String.valueOf(t_idtoload));
		return null;
	}
	/**
	 * Returns the first club with exactly this tla, or null.
	 */
	static public c_TClub m_SelectByTla(String t_tla){
		c_IDepEnumerator9 t_clubs=c_TClub.m_glist.p_ObjectEnumerator();
		while(t_clubs.p_HasNext()){
			c_TClub t_c=t_clubs.p_NextObject();
			if(t_c.m_tla.compareTo(t_tla)==0){
				return t_c;
			}
		}
		return null;
	}
	/**
	 * Returns a new list holding the same club objects as m_glist, in m_glist order.
	 */
	static public c_ArrayList9 m_SelectListByLeagueId(int t_leagueid){
		c_ArrayList9 t_filtlist=new c_ArrayList9().m_ArrayList_new();
		c_IDepEnumerator9 t_clubs=c_TClub.m_glist.p_ObjectEnumerator();
		while(t_clubs.p_HasNext()){
			c_TClub t_c=t_clubs.p_NextObject();
			if(t_c.m_leagueid==t_leagueid){
				t_filtlist.p_AddLast22(t_c);
			}
		}
		return t_filtlist;
	}
	static public c_ArrayList9 m_SelectListByNationId(int t_nationid){
		c_ArrayList9 t_filtlist=new c_ArrayList9().m_ArrayList_new();
		c_IDepEnumerator9 t_clubs=c_TClub.m_glist.p_ObjectEnumerator();
		while(t_clubs.p_HasNext()){
			c_TClub t_c=t_clubs.p_NextObject();
			if(t_c.m_nationid==t_nationid){
				t_filtlist.p_AddLast22(t_c);
			}
		}
		return t_filtlist;
	}
	/**
	 * Builds new club objects straight from the file, independent of m_glist. Unlike LoadData it
	 * does not stop at a "//" line. A nation id of 0 turns off the filter, and that full list is
	 * then sorted by nation and then name, which leaves m_sortby at 20.
	 */
	static public c_ArrayList9 m_GetListByNationId(int t_nationid){
		bb_various.g_Applog("TClub.GetListByNationId:"+String.valueOf(t_nationid)+" Db:"+GameGlobals.g_gDatabaseFolder);
		c_ArrayList9 t_alist=new c_ArrayList9().m_ArrayList_new();
		String[] t_lines=(String[])bb_std_lang.sliceArray(bb_std_lang.split(bb_app.g_LoadString("MyData/"+GameGlobals.g_gDatabaseFolder+"/Clubs.txt"),"\n"),1);
		int t_lineindex=0;
		while(t_lineindex<bb_std_lang.length(t_lines)){
			String t_l=t_lines[t_lineindex];
			t_lineindex=t_lineindex+1;
			String[] t_details=bb_std_lang.split(t_l,"\t");
			c_TClub.m_CreateClub(t_details,t_nationid,t_alist);
		}
		if(t_nationid==0){
			c_TBase_Team.m_sortby=20;
			t_alist.p_Sort3(false,null);
		}
		return t_alist;
	}
	/**
	 * Sets the shared sort mode and sorts m_glist in place; the mode stays set after the call.
	 */
	static public int m_SortListBy(int t_sortmode,boolean t_descending){
		c_TBase_Team.m_sortby=t_sortmode;
		// Random mode first gives every club a new m_randno, so each call produces a new shuffle
		// order.
		if(c_TBase_Team.m_sortby==5){
			c_IDepEnumerator9 t_clubs=c_TClub.m_glist.p_ObjectEnumerator();
			while(t_clubs.p_HasNext()){
				c_TClub t_c=t_clubs.p_NextObject();
				t_c.m_randno=(int)(bb_random.g_Rnd3(9999.0f));
			}
		}
		c_TClub.m_glist.p_Sort3(t_descending,null);
		return 0;
	}
}
