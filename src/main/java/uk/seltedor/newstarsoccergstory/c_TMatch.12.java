package uk.seltedor.newstarsoccergstory;

// Match weather, wind, crowd and stadium setup.
class c_TMatch {
    static int m_mowtype;
    static int m_lastpitchside;
    static int m_lastattack;
    static float m_winddirec;
    static int m_daytime;
    static int m_weather;
    static int m_weatherim;
    static int m_level;
    static c_TFixture m_fixture;
    static c_TBase_Team m_team1;
    static c_TBase_Team m_team2;
    static int m_stadsize;
    static c_Sound m_sndCrowdGoal;
    static c_Sound m_sndCrowdOh;
    static c_Sound m_sndCrowdCheerMatch;
    static c_AClassicMatchTapBall m_kickingScreenTemplate;
    static int m_training;
    static int m_crowdsize;
    
    /**
     * Returns 0 on every path. t_forcedWeather 0 always gives sun and 2 always gives snow. 1 gives
     * rain unless the cold-weather chance picked snow; any other value leaves the choice to
     * chance.
     */
    public static int m_SetUpWeatherAndStadium(int t_forcedWeather){
        
        if(bb_.g_IsAppearanceClassic()){
            m_kickingScreenTemplate.p_AttachMatchSubscreens("", "", "");
        }
        bb_various.g_Applog("SetUpWeatherAndStadium");
        bb_various.g_Applog("Load sounds");
        // Only sizes 0 to 5 load sounds; any other size keeps whatever sounds were loaded before.
        if(m_stadsize==0){
            m_sndCrowdOh=bb_various.g_LoadMySound("Sounds/CrowdOh_0."+bb_.g_fmt);
            m_sndCrowdGoal=bb_various.g_LoadMySound("Sounds/CrowdGoal_0."+bb_.g_fmt);
            m_sndCrowdCheerMatch=bb_various.g_LoadMySound("Sounds/CrowdCheer_0."+bb_.g_fmt);
        }else if(m_stadsize==1){
            m_sndCrowdOh=bb_various.g_LoadMySound("Sounds/CrowdOh_0."+bb_.g_fmt);
            m_sndCrowdGoal=bb_various.g_LoadMySound("Sounds/CrowdGoal_0."+bb_.g_fmt);
            m_sndCrowdCheerMatch=bb_various.g_LoadMySound("Sounds/CrowdCheer_0."+bb_.g_fmt);
        }else if(m_stadsize==2){
            m_sndCrowdOh=bb_various.g_LoadMySound("Sounds/CrowdOh."+bb_.g_fmt);
            m_sndCrowdGoal=bb_various.g_LoadMySound("Sounds/CrowdGoal_1."+bb_.g_fmt);
            m_sndCrowdCheerMatch=bb_various.g_LoadMySound("Sounds/CrowdCheer_1."+bb_.g_fmt);
        }else if(m_stadsize==3){
            m_sndCrowdOh=bb_various.g_LoadMySound("Sounds/CrowdOh."+bb_.g_fmt);
            m_sndCrowdGoal=bb_various.g_LoadMySound("Sounds/CrowdGoal_1."+bb_.g_fmt);
            m_sndCrowdCheerMatch=bb_various.g_LoadMySound("Sounds/CrowdCheer_1."+bb_.g_fmt);
        }else if(m_stadsize==4){
            m_sndCrowdOh=bb_various.g_LoadMySound("Sounds/CrowdOh."+bb_.g_fmt);
            m_sndCrowdGoal=bb_various.g_LoadMySound("Sounds/CrowdGoal."+bb_.g_fmt);
            m_sndCrowdCheerMatch=bb_various.g_LoadMySound("Sounds/CrowdCheer_1."+bb_.g_fmt);
        }else if(m_stadsize==5){
            m_sndCrowdOh=bb_various.g_LoadMySound("Sounds/CrowdOh_0."+bb_.g_fmt);
            m_sndCrowdGoal=bb_various.g_LoadMySound("Sounds/CrowdGoal_0."+bb_.g_fmt);
            m_sndCrowdCheerMatch=bb_various.g_LoadMySound("Sounds/CrowdCheer_0."+bb_.g_fmt);
        }
        
        // The upper bound is half the star level, clamped to 0..5. Any draw under 1, negatives
        // included, is snapped to calm below, so a bound of 0 always gives no wind.
        m_SetWindSpeed(bb_random.g_Rnd2(-1.0F,bb_various.g_ValidateMinMaxFloat(bb_.g_player.p_GetStarLevel(0)/2,0.0F,5.0F)));
        if(m_GetWindSpeed(false)<1){
            m_SetWindSpeed(0);
        }
        m_winddirec=bb_various.g_Rand(360);
        m_lastpitchside=-1;
        m_lastattack=-1;
        m_weather=0;
        m_daytime=1;
        String t_crowdim = "Crowd";
        int t_crowdsize=0;
        // Without a fixture and a first team the name stays the bare "Crowd" and the size stays 0,
        // so no crowd subscreen is attached later. Sizes 2 and 3 share one image.
        if(m_fixture!=null && m_team1!=null){
            if(m_stadsize==0){
                t_crowdim="Crowd"+"0";
            }else if(m_stadsize==1){
                t_crowdim="Crowd"+"1";
            }else if(m_stadsize==2){
                t_crowdim="Crowd"+"2";
            }else if(m_stadsize==3){
                t_crowdim="Crowd"+"2";
            }else if(m_stadsize==4){
                t_crowdim="Crowd"+"3";
            }
            c_TCompetition t_comp=c_TCompetition.m_SelectById(m_fixture.m_compid);
            if(t_comp!=null){
                int t_avg=0;
                int t_div=0;
                int t_pos1=0;
                int t_pos2=0;
                // For other competition types the positions and division size stay 0. Then 0<=0/3
                // holds and the crowd is always full.
                if(t_comp.m_comptype==0 || t_comp.m_comptype==4){
                    t_div=c_TClub.m_CountTeamsInDivision(m_fixture.m_compid);
                    t_pos1=t_comp.p_GetTeamPosition(m_team1.m_id);
                    t_pos2=t_comp.p_GetTeamPosition(m_team2.m_id);
                    t_avg=t_pos1+t_pos2;
                }
                // Full crowd unless both teams sit low in the table; then half or sparse
                if(bb_.g_player.m_seasonApps<4 || m_fixture.m_level==1 || t_comp.m_locale==1 || t_comp.m_comptype==1 ||(t_pos1<=t_div/3) || (t_pos2<=t_div/3) || t_avg<=t_div/4*3){
                    t_crowdim+="_f";
                    t_crowdsize=100;
                }else if(bb_.g_player.m_seasonApps<8 || t_avg<=t_div*1.5F){
                    t_crowdim+="_h";
                    t_crowdsize=40;
                }else{
                    t_crowdim+="_s";
                    t_crowdsize=10;
                }
            }
            if(bb_.g_player.m_date.p_GetDay()>=5 && bb_.g_player.m_date.p_GetDay()<=6 && m_fixture.p_GetBallType()!=3){
                m_daytime=1;
            }else{
                m_daytime=0;
            }
        }
        // Training empties the crowd size but keeps the crowd image name.
        if(m_training>0){
            t_crowdsize=0;
        }
        
        if(bb_.g_IsAppearanceNew()){
            c_MatchStadium.m_Get().p_SetCrowd(t_crowdsize);
        }
        bb_various.g_Applog("Load imgStad");
        if(bb_.g_IsAppearanceClassic()){
            m_kickingScreenTemplate.p_AttachMatchSubscreens("","CLmatchstadium"+String.valueOf(m_stadsize),"");
        }
        // On this path m_weather stays 0, and m_weatherim is set only under the classic
        // appearance.
        if(bb_.g_gIAP_PitchPack == 0){
            bb_various.g_Applog("Load Sky");
            if(m_daytime==0){
                if(bb_.g_IsAppearanceClassic()){
                    c_TweakValueFloat.m_Set("Classic_Match", "Weather", 3.0F);
                    m_weatherim=6;
                }
            }else if(m_daytime==1){
                if(bb_.g_IsAppearanceClassic()){
                    c_TweakValueFloat.m_Set("Classic_Match", "Weather", 2.0F);

                    m_weatherim=0;
                }
            }
            if(t_crowdim.compareTo("Crowd")!=0){
                if(bb_.g_IsAppearanceClassic()){
                    m_kickingScreenTemplate.p_AttachMatchSubscreens("","","CLmatch"+t_crowdim);
                }
            }
            if(bb_.g_IsAppearanceClassic()){
                m_kickingScreenTemplate.p_SetActive();
            }
            
        }else{
            // Set to 1 for a cold-weather chance, which selects snowy weather below
            int t_rain=0;
            // The cold chance needs the date, the club and the first team, and is never used in
            // training type 7. Northern stadiums qualify within 28 days of the transfer window
            // opening. Southern ones qualify before week 8 (21-13).
            if(m_training!=7 && bb_.g_player!=null && bb_.g_player.m_date!=null && bb_.g_player.m_myclub!=null && m_team1!=null){
                int t_opendate=c_TContractOffer.m_TransferWindowOpenDate();
                if(((bb_.g_player.m_date.m_sdate>=t_opendate && bb_.g_player.m_date.m_sdate<=t_opendate+28 && m_team1.m_stadiumlatitude>0) || (bb_.g_player.m_date.p_GetWeek()<21-13 && m_team1.m_stadiumlatitude<0)) && m_team1!=null){
                    // Only latitudes beyond 38 degrees can snow. The chance grows with latitude:
                    // at 52, a draw from Rand(80) must fall under 52.
                    if(bb_math2.g_Abs2(m_team1.m_stadiumlatitude)>38){
                        if(bb_various.g_Rand(80)<bb_math2.g_Abs2(m_team1.m_stadiumlatitude)){
                            t_rain=1;
                        }
                    }

                }
            }else{
                // Fallback when the cold check cannot run: levels above 3 snow on one result of
                // Rand(4).
                if(m_level>3 && bb_various.g_Rand(4)==1){
                    t_rain=1;
                }
            }
            // Base sky 0 or 1. At night 6 is added below, giving 6 or 7.
            m_weatherim=bb_various.g_Rand2(0,1);
            if(t_forcedWeather==0){
                m_SetUpSunnyWeather();
            }else if(t_rain==1 || t_forcedWeather==2){
                m_SetUpSnowyWeather();
            }else{
                // A real match with a first team and no training rains only on the latitude draw.
                // Without a team, rain comes on one result of Rand(4).
                if(t_forcedWeather!=1 && ((m_team1!=null && m_training<=0) || bb_various.g_Rand(4)!=1) && (m_team1==null || !(bb_various.g_Rand(80)<bb_math2.g_Abs2(m_team1.m_stadiumlatitude)))){
                    m_SetUpSunnyWeather();
                }else{
                    m_SetUpRainyWeather();
                }
            }
            
            // Must follow the weather setup, because the wet-crowd suffix reads m_weather.
            if(t_crowdim.compareTo("Crowd")!=0){
                bb_various.g_Applog("Load imgFans");
                // The wet crowd image exists only for sparse crowds in stadium sizes below 3.
                if(m_stadsize<3&& t_crowdim.indexOf("_s")!=-1){
                    if(m_weather>0){
                        t_crowdim+="_r";
                    }
                }
                if(bb_.g_IsAppearanceClassic()){
                    m_kickingScreenTemplate.p_AttachMatchSubscreens("", "", "CLmatch"+t_crowdim);
                }               
            }
            if(m_daytime==0){
                m_weatherim+=6;
            }
            if(bb_.g_IsAppearanceClassic()){
                m_kickingScreenTemplate.p_SetActive();
            }          
            if(bb_.g_IsAppearanceNew() && bb_.g_gIAP_PitchPack != 0){
                c_MatchStadium.m_Get().p_SetPattern(m_mowtype);
                c_MatchStadium.m_Get().p_SetWeather(m_weather,true);
            }
            bb_GSMatchUtility.g_GSSetUpWeatherAndStadium();
        }
        return 0;
    }
    public static int m_SetUpWeatherAndStadium2(c_CustomChanceInfo  t_ChanceInfo){
        // Runs before m_crowdsize is reassigned below, so it receives the value already held.
        m_LoadCrowdAmbience(m_crowdsize);
        // The chance difficulty is the upper wind bound, and draws under 1 become calm.
        m_SetWindSpeed(bb_random.g_Rnd2(-1.0F,t_ChanceInfo.m_difficulty));
        if(m_GetWindSpeed(false)<1.0F){
            m_SetWindSpeed(0.0F);
        }
        m_winddirec=bb_various.g_Rand(360);
        m_lastpitchside=-1;
        m_lastattack=-1;
        m_weather=0;
        m_daytime=1;
        // Only "AM" gives daytime; any other text, "PM" included, gives night.
        if(t_ChanceInfo.m_timeOfDay.compareTo("AM")==0){
            m_daytime=1;
        }else{
            m_daytime=0;
        }
        String t_imp=t_ChanceInfo.m_crowd;
        if(t_imp.compareTo("Full")==0){
            m_crowdsize=100;
        }else if(t_imp.compareTo("Half")==0){
            m_crowdsize=40;
        }else if(t_imp.compareTo("Sparse")==0){
            m_crowdsize=10;
        }else if(t_imp.compareTo("Empty")==0){
            // Unrecognised crowd text is treated as empty.
            m_crowdsize=0;
        }else{
            m_crowdsize=0;
        }
        m_weatherim=bb_various.g_Rand2(0,1);
        t_imp=t_ChanceInfo.m_weather;
        if(t_imp.compareTo("Sun")==0){
            m_SetUpSunnyWeather();
        }else if(t_imp.compareTo("Rain")==0){
            m_SetUpRainyWeather();
        }else if(t_imp.compareTo("Snow")==0){
            m_SetUpSnowyWeather();
        }else{
            m_SetUpSunnyWeather();
        }
        if(m_daytime==0){
            m_weatherim+=6;
        }
        c_MatchStadium.m_Get().p_SetCrowd(m_crowdsize);
        c_MatchStadium.m_Get().p_SetPattern(m_mowtype);
        c_MatchStadium.m_Get().p_SetWeather(m_weather,false);
        c_MatchStadium.m_Get().p_SetDaytime(m_daytime);
        c_MatchStadium.m_Get().p_SetColors(t_ChanceInfo.m_stadCol1,t_ChanceInfo.m_stadCol2,t_ChanceInfo.m_stadCol3);
        return 0;
    }
    /**
     * Always set wind through here so the scaled speed stays in step with m_windspeed.
     */
    public static void m_SetWindSpeed(float t_wind){
        m_windspeed=t_wind;
        m_windspeedscalar=m_windspeed*bb_GSMatchUtility.g_GSGetWindSpeedScalar();
    }
    static float m_windspeed;
    static float m_windspeedscalar;
}
