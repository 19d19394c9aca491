/*
 * Holds an in-game date as one day count, in a calendar of 364-day years made of 52 seven-day
 * weeks. p_SetDate packs day, week and year into m_sdate. The getters unpack it, the add methods
 * shift it, and the string methods format it with localized names.
 */
package uk.seltedor.newstarsoccergstory;

class c_TMyDate extends Object{
	/**
	 * Day count, where day 1 of week 1 of year 1 is 1.
	 */
	int m_sdate;
	public static c_TMyDate m_Create( int t_d,int t_w,int t_y ){
		c_TMyDate t_date=new c_TMyDate().m_TMyDate_new();
		t_date.p_SetDate(t_d,t_w,t_y);
		return t_date;
	}
	public final c_TMyDate m_TMyDate_new(){
		return this;
	}
	public c_TMyDate() {
		m_sdate=0;
	}
	/**
	 * Gives the weekday from 1 to 7; a remainder of 0 means day 7, and day 1 is named Monday
	 * below.
	 */
	public final int getDay(){
		int t_d=m_sdate%7;
		if(t_d==0){
			return 7;
		}else{
			return t_d;
		}
	}
	public final int p_GetWeek(){
		return (m_sdate-1)%364/7+1;
	}
	public final int p_GetYear(){
		return (m_sdate-1)/364+1;
	}
	/**
	 * Day 3 of week 2 of year 2 gives 364 + 7 + 3 = 374. This unpacks to 374 % 7 = 3, (373 % 364)
	 * / 7 + 1 = 2, and 373 / 364 + 1 = 2.
	 */
	public final int p_SetDate( int t_d,int t_w,int t_y ){
		m_sdate=0;
		m_sdate=m_sdate+(t_y-1)*364;
		m_sdate=m_sdate+(t_w-1)*7;
		m_sdate=m_sdate+t_d;
		return 0;
	}
	public final int addWeeks( int t_w ){
		m_sdate+=t_w*7;
		return 0;
	}
	public final int addDays( int t_w ){
		m_sdate+=t_w;
		return 0;
	}
	/**
	 * A nonzero t_chars keeps only that many leading characters of the day name, and 0 keeps the
	 * whole name.
	 */
	public final String p_GetStringDay( int t_chars ){
		String t_ret="";
		int t_d=getDay();
		if(t_d==1){
			t_ret=bb_locale.g_GetLocaleText("date_Monday");
		}else{
			if(t_d==2){
				t_ret=bb_locale.g_GetLocaleText("date_Tuesday");
			}else{
				if(t_d==3){
					t_ret=bb_locale.g_GetLocaleText("date_Wednesday");
				}else{
					if(t_d==4){
						t_ret=bb_locale.g_GetLocaleText("date_Thursday");
					}else{
						if(t_d==5){
							t_ret=bb_locale.g_GetLocaleText("date_Friday");
						}else{
							if(t_d==6){
								t_ret=bb_locale.g_GetLocaleText("date_Saturday");
							}else{
								if(t_d==7){
									t_ret=bb_locale.g_GetLocaleText("date_Sunday");
								}
							}
						}
					}
				}
			}
		}
		if(t_chars!=0){
			t_ret=bb_std_lang.slice(t_ret,0,t_chars);
		}
		return t_ret;
	}
	/**
	 * The format is parts joined by "-", and their outputs are joined by single spaces; an unknown
	 * part adds nothing but still gets its space. "DDD-WW-Y" gives three letters of the day name,
	 * then the first letter of the Week text plus the week number, then the bare year.
	 */
	public final String p_GetString( String t_format ){
		String t_ret="";
		String t_year=String.valueOf(p_GetYear());
		String t_week=String.valueOf(p_GetWeek());
		String t_day=String.valueOf(getDay());
		String[] t_1=bb_std_lang.split(t_format,"-");
		int t_2=0;
		int t_3=0;
		while(t_3<t_1.length){
			String t_type=t_1[t_3];
			t_3=t_3+1;
			if(t_2>0){
				t_ret=t_ret+" ";
			}
			if(t_type.compareTo("YYYY")==0){
				t_ret=t_ret+bb_locale.g_GetLocaleText("Year")+" "+t_year;
			}else{
				if(t_type.compareTo("YYY")==0){
					t_ret=t_ret+bb_locale.g_GetLocaleText("tla_Year")+" "+t_year;
				}else{
					if(t_type.compareTo("YY")==0){
						t_ret=t_ret+bb_std_lang.slice(bb_locale.g_GetLocaleText("Year"),0,1)+t_year;
					}else{
						if(t_type.compareTo("Y")==0){
							t_ret=t_ret+t_year;
						}else{
							if(t_type.compareTo("WWWW")==0){
								t_ret=t_ret+bb_locale.g_GetLocaleText("Week")+" "+t_week;
							}else{
								if(t_type.compareTo("WWW")==0){
									t_ret=t_ret+bb_locale.g_GetLocaleText("tla_Week")+" "+t_week;
								}else{
									if(t_type.compareTo("WW")==0){
										t_ret=t_ret+bb_std_lang.slice(bb_locale.g_GetLocaleText("Week"),0,1)+t_week;
									}else{
										if(t_type.compareTo("W")==0){
											t_ret=t_ret+t_week;
										}else{
											if(t_type.compareTo("DDDD")==0){
												t_ret=t_ret+p_GetStringDay(0);
											}else{
												if(t_type.compareTo("DDD")==0){
													t_ret=t_ret+p_GetStringDay(3);
												}else{
													if(t_type.compareTo("DD")==0){
														t_ret=t_ret+p_GetStringDay(2);
													}else{
														if(t_type.compareTo("D")==0){
															t_ret=t_ret+t_day;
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
			t_2=t_2+1;
		}
		return t_ret;
	}
}
