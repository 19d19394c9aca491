/*
 * Builds a shared static list of nations from the tab-separated Nations.txt. It then overwrites
 * each nation's name, TLA and nationality with the column for the player's language from
 * Nation_Trans.txt. LoadData runs both steps in that order, and the lookups and continent filter
 * read the list it fills. SortListBy sets the sort mode shared through c_TBase_Team and reorders
 * the list in place, and p_Compare9 reads that mode on every comparison.
 */
package uk.seltedor.newstarsoccergstory;

class c_TNation extends c_TBase_Team{
	String m_nationality="";
	int m_continent=0;
	c_ArrayList9 m_clublist=null;
	static c_ArrayList10 m_glist;
	/**
	 * Reads one row by fixed column position: id, name, TLA, strength, longitude, latitude, kit
	 * style, five colours, nationality, continent. Only rows whose parsed id is at least 1 are
	 * added. A short row throws an index error, and Float.parseFloat throws on coordinate text
	 * that is not a number.
	 */
	public static int m_CreateNation(String[] t){
		int n=bb_numberparser.g_TryStrToInt(t[0]);
		if( n>=1 ){
			c_TNation u=(new c_TNation().m_TNation_new());
			u.m_id=n;
			u.m_name=t[1];
			int j=1;
			j+=1;
			u.m_tlaEn=t[j];
			u.m_tla=t[j];
			j+=1;
			u.m_strength=bb_numberparser.g_TryStrToInt(t[j]);
			j+=1;
			u.m_stadiumlongitude=Float.parseFloat(t[j].trim());
			j+=1;
			u.m_stadiumlatitude=Float.parseFloat(t[j].trim());
			j+=1;
			u.m_kitstylehome=bb_numberparser.g_TryStrToInt(t[j]);
			j+=1;
			u.m_colshirthome1=bb_std_lang.replace(t[j],"#","");
			j+=1;
			u.m_colshirthome2=bb_std_lang.replace(t[j],"#","");
			j+=1;
			u.m_colshortshome=bb_std_lang.replace(t[j],"#","");
			j+=1;
			u.m_colshirtaway1=bb_std_lang.replace(t[j],"#","");
			j+=1;
			u.m_colshortsaway=bb_std_lang.replace(t[j],"#","");
			j+=1;
			u.m_nationality=t[j];
			j+=1;
			u.m_continent=bb_numberparser.g_TryStrToInt(t[j]);
			j+=1;
			// Hash signs are already stripped, so "#F0A" becomes "F0A" and is doubled here to
			// "F0AF0A", giving six characters.
			if((u.m_colshirthome1.length())==3){
				u.m_colshirthome1=u.m_colshirthome1+u.m_colshirthome1;
			}
			if((u.m_colshirthome2.length())==3){
				u.m_colshirthome2=u.m_colshirthome2+u.m_colshirthome2;
			}
			if((u.m_colshortshome.length())==3){
				u.m_colshortshome=u.m_colshortshome+u.m_colshortshome;
			}
			if((u.m_colshirtaway1.length())==3){
				u.m_colshirtaway1=u.m_colshirtaway1+u.m_colshirtaway1;
			}
			if((u.m_colshortsaway.length())==3){
				u.m_colshortsaway=u.m_colshortsaway+u.m_colshortsaway;
			}
			u.m_colshirtaway2=u.m_colshirtaway1;
			m_glist.p_AddLast23(u);
		}
		return 0;
	}
	public static int m_EraseClublists(){
		c_IDepEnumerator10 i=m_glist.p_ObjectEnumerator();
		while(i.p_HasNext()){
			c_TNation u=i.p_NextObject();
			if(u.m_clublist!=null){
				u.m_clublist.p_Clear();
			}
		}
		return 0;
	}
	public static int m_LoadData(){
		bb_std_lang.print("LOADING NATION DATA.");
		bb_std_lang.print("TNation.LoadData: "+GameGlobals.g_gDatabaseFolder+"");
		if(m_glist!=null){
			m_glist.p_Clear();
		}else{
			m_glist=(new c_ArrayList10().m_ArrayList_new());
		}
		String[] t=bb_std_lang.split(bb_app.g_LoadString("MyData/"+GameGlobals.g_gDatabaseFolder+"/Nations.txt"),"\n");
		String[] t2=(String[])bb_std_lang.sliceArray(t,1);
		int k=0;
		while(k<bb_std_lang.length(t2)){
			String s=t2[k];
			k+=1;
			// Any line containing "//" ends the read, so rows after it are ignored.
			if(s.indexOf("//")!=-1){
				break;
			}
			m_CreateNation(bb_std_lang.split(s,"\t"));
		}
		bb_std_lang.print("Loaded "+String.valueOf(m_glist.p_Size())+" nations");
		m_LoadNames();
		return 0;
	}
	/**
	 * Finds which column of the header row of Nation_Trans.txt holds, after trimming, the player's
	 * locale code; n counts the columns before the match.
	 */
	public static int m_LoadNames(){
		int n=0;
		String tc=c_TLocale.m_GetNationCode(c_TPlayer.m_opLanguage);
		bb_various.g_Applog("TNation.LoadNames("+tc+")");
		String[] t=bb_std_lang.split(bb_app.g_LoadString("MyData/Languages/Nation_Trans.txt"),"\n");
		if((t).length==0){
			bb_various.g_Applog("Cannot load Nation_Trans.txt");
			return 0;
		}
		String[] t2=bb_std_lang.split(t[0],"\t");
		int k=0;
		while(k<bb_std_lang.length(t2)){
			String tc2=t2[k];
			k+=1;
			if(tc2.trim().compareTo(tc)==0){
				bb_various.g_Applog(tc);
				break;
			}
			n+=1;
		}
		// If no code matched, n equals the column count and the names stay as loaded. Translation
		// rows are paired with nations by position in the list's current order, not by id, so the
		// list must still be in file order.
		if(n<bb_std_lang.length(bb_std_lang.split(t[0],"\t"))){
			String[] tok;
			t2=(String[])bb_std_lang.sliceArray(t,1);
			int row=0;
			c_IDepEnumerator10 i=m_glist.p_ObjectEnumerator();
			while(i.p_HasNext()){
				c_TNation u=i.p_NextObject();
				tok=bb_std_lang.split(t2[row],"\t");
				u.m_name=tok[n].trim();
				u.m_tla=tok[n+1].trim();
				u.m_nationality=tok[n+2].trim();
				// Only TLAs longer than six characters are cut and upper-cased, so "abcdefgh"
				// becomes "ABCDEF".
				if((u.m_tla.length())>6){
					u.m_tla=bb_std_lang.slice(u.m_tla,0,6).toUpperCase();
				}
				bb_various.g_Applog(u.m_name+" : "+u.m_tla+" : "+u.m_nationality);
				row+=1;
			}
		}
		return 0;
	}
	public static c_TNation m_SelectById(int id){
		if(m_glist!=null){
			c_IDepEnumerator10 i=m_glist.p_ObjectEnumerator();
			while(i.p_HasNext()){
				c_TNation u=i.p_NextObject();
				if(u.m_id==id){
					return u;
				}
			}
		}
		return null;
	}
	/**
	 * Matches the displayed TLA, which LoadNames may have replaced with a translated one.
	 */
	public static c_TNation m_SelectByTla(String tla){
		if(m_glist!=null){
			c_IDepEnumerator10 i=m_glist.p_ObjectEnumerator();
			while(i.p_HasNext()){
				c_TNation u=i.p_NextObject();
				if(u.m_tla.compareTo(tla)==0){
					return u;
				}
			}
		}
		return null;
	}
	public static c_ArrayList10 selectListByContinent(int ct){
		bb_various.g_Applog("SelectListByContinent:"+String.valueOf(ct));
		c_ArrayList10 g=(new c_ArrayList10().m_ArrayList_new());
		c_IDepEnumerator10 i=c_TNation.m_glist.p_ObjectEnumerator();
		while(i.p_HasNext()){
			c_TNation u=i.p_NextObject();
			if(u.m_continent==ct){
				g.p_AddLast23(u);
			}
		}
		return g;
	}
	/**
	 * Mode 5 first gives every nation a fresh random number, so the sort then shuffles the list.
	 */
	public static int m_SortListBy(int sortmode,boolean descending){
		c_TBase_Team.m_sortby=sortmode;
		if(sortmode==5){
			c_IDepEnumerator10 i=m_glist.p_ObjectEnumerator();
			while(i.p_HasNext()){
				c_TNation u=i.p_NextObject();
				u.m_randno=(int)(bb_random.g_Rnd3(9999.0f));
			}
		}
		m_glist.p_Sort3(descending,null);
		return 0;
	}
	public final c_TNation m_TNation_new(){
		super.m_TBase_Team_new();
		if(m_glist==null){
			m_glist=(new c_ArrayList10().m_ArrayList_new());
		}
		return this;
	}
	/**
	 * Orders by c_TBase_Team.m_sortby: mode 2 by TLA, 11 by strength, 5 by stored random number.
	 * Ties and any other mode fall back to ascending id.
	 */
	@Override
	public final int p_Compare9(Object obj){
		if(obj==this){
			return 0;
		}
		if(c_TBase_Team.m_sortby==2){
			if(bb_std_lang.as(c_TNation.class,obj).m_tla.compareTo(this.m_tla)<0){
				return 1;
			}
			if(bb_std_lang.as(c_TNation.class,obj).m_tla.compareTo(this.m_tla)>0){
				return -1;
			}
		}else{
			if(c_TBase_Team.m_sortby==11){
				if(bb_std_lang.as(c_TNation.class,obj).m_strength<this.m_strength){
					return 1;
				}
				if(bb_std_lang.as(c_TNation.class,obj).m_strength>this.m_strength){
					return -1;
				}
			}else{
				// Strength decides only beyond a margin drawn anew on each call: this 76, other
				// 80, draw 2.5 gives 80 > 78.5, so 1. Within the margin, the higher stored random
				// number sorts first.
				if(c_TBase_Team.m_sortby==15){
					if(bb_std_lang.as(c_TNation.class,obj).m_strength>this.m_strength+bb_random.g_Rnd3(5.0f)){
						return 1;
					}
					if(bb_std_lang.as(c_TNation.class,obj).m_strength<this.m_strength-bb_random.g_Rnd3(5.0f)){
						return -1;
					}
					if(bb_std_lang.as(c_TNation.class,obj).m_randno>this.m_randno){
						return 1;
					}
					if(bb_std_lang.as(c_TNation.class,obj).m_randno<this.m_randno){
						return -1;
					}
				}else{
					if(c_TBase_Team.m_sortby==5){
						if(bb_std_lang.as(c_TNation.class,obj).m_randno<this.m_randno){
							return 1;
						}
						if(bb_std_lang.as(c_TNation.class,obj).m_randno>this.m_randno){
							return -1;
						}
					}
				}
			}
		}
		if(this.m_id>bb_std_lang.as(c_TNation.class,obj).m_id){
			return 1;
		}else{
			if(this.m_id<bb_std_lang.as(c_TNation.class,obj).m_id){
				return -1;
			}
		}
		return 0;
	}
	/**
	 * Gathers fixtures from level-1 competitions in the locale (-1 for any) whose pools hold this
	 * nation. Pools count from 1, and a fixture counts only if its group equals that count and a
	 * side matches the pool entry's id. Year 0 takes every year.
	 */
	@Override
	public final c_ArrayList6 p_GetFixtureList(int locale,int year){
		c_TFixture f=null;
		c_ArrayList6 g=(new c_ArrayList6().m_ArrayList_new());
		c_IDepEnumerator7 i=c_TCompetition.competitions.p_ObjectEnumerator();
		while(i.p_HasNext()){
			c_TCompetition u=i.p_NextObject();
			if(u.level==1){
				if(locale==-1 || u.locale==locale){
					int gnp=1;
					c_TTeamPool[] gp=u.teamPools;
					int ng=0;
					while(ng<bb_std_lang.length(gp)){
						c_TTeamPool gg=gp[ng];
						ng+=1;
						c_IDepEnumerator8 i1=gg.m_pool.p_ObjectEnumerator();
						while(i1.p_HasNext()){
							TableData tt=i1.p_NextObject();
							if(tt!=null && tt.teamId==this.m_id){
								c_IDepEnumerator6 ii=u.fixtures.p_ObjectEnumerator();
								while(ii.p_HasNext()){
									f=ii.p_NextObject();
									if(year==0 || (c_TMyDate.m_Create(f.m_sdate,1,1).p_GetYear()==year)){
										if(f.m_groupno==gnp){
											if(f.m_hometeam==tt.id || f.m_awayteam==tt.id){
												g.p_AddLast19(f);
											}
										}
									}
								}
							}
						}
						gnp+=1;
					}
				}
			}
		}
		c_TFixture.m_sortby=17;
		g.p_Sort3(false,null);
		return g;
	}
	/**
	 * Returns 1 when a locale-0 competition based in this nation has a duration above 1, else 0.
	 */
	public final int p_HasLeagues(){
		c_IDepEnumerator7 i=c_TCompetition.competitions.p_ObjectEnumerator();
		while(i.p_HasNext()){
			c_TCompetition co=i.p_NextObject();
			if(co.locale==0 && co.based==this.m_id){
				if(co.m_duration>1){
					return 1;
				}
			}
		}
		return 0;
	}
}
