package uk.seltedor.newstarsoccergstory;

class c_TPlayer {
    static int m_facebookLikeRequests;
    static c_TimeOut m_storeRewardedAdTimeout;
    static c_TimeOut m_postMatchRewardedAdTimeout;
    static int m_rewardedAdMatchDelay;
    static int m_showOguryAds;
    static int m_arcaderecord;
    static int m_opVolume;
    static int m_opLanguage;
    static int m_opDistance;
    static int m_opReview;
    static int m_opBuyPack1;
    static int m_opLastSaveSlot;
    int[] m_form=new int[5];
    int[] m_careerform=new int[5];
    int[] m_intform=new int[5];
    static int m_donetutorial;
    static int m_completedtutorial;
    static int m_doneloseskillsmsg;
    static int m_doneenergyrechargemsg;
    static int m_hardmodeunlocked;
    static int m_sessionNumber;
    static int[] m_menuPace;
    static int[] m_menuPower;
    static int[] m_menuSetpieces;
    static int[] m_menuTechnique;
    static int[] m_menuVision;
    static int[] m_menuDefense;
    static String m_menuSkillsString;
    static int m_fullUnlock;
    static int m_networkAutoSignIn;
    public static int m_LoadGlobalData(String g_lstring){	
    	// The language is captured before parsing so a change can be detected below and the
    	// screens reset only then.
    	int oldlanguage=c_TPlayer.m_opLanguage;
    	// Fields are positional and comma-separated, so no field may contain a comma. Each field
    	// is read only if present. A shorter string leaves later fields at their current values,
    	// so new fields must be appended at the end.
    	String[] lstring=bb_std_lang.split(g_lstring,",");
    	int lstringcount=0;
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_arcaderecord=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_donetutorial=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		GameGlobals.g_gIAP_CareerMode=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		GameGlobals.g_gIAP_PitchPack=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_opVolume=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_TPlayer.m_opLanguage=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_opDistance=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_opReview=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
       		m_opBuyPack1=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
       		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_opLastSaveSlot=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		GameGlobals.g_gIAP_UserBallsSpecialEffect=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_doneloseskillsmsg=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_hardmodeunlocked=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_facebookLikeRequests=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    			m_sessionNumber=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    			m_doneenergyrechargemsg=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    			// This is kept as raw trimmed text, not parsed.
    			GameGlobals.g_fuseparam_changeprolicensetoremoveads=lstring[lstringcount].trim();
    			lstringcount+=1;
    		}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    			m_networkAutoSignIn=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	//volume setting: 0 = audio off, 1 = half volume, 2 = full volume
    	if (m_opVolume==0) {
    		// The tweak index runs opposite to m_opVolume: 0 (off) maps to 2, and 2 (full) maps to
    		// 0. Any other value leaves audio settings untouched.
    		c_TweakValueFloat.m_Set("Menu","SettingsVolume",2);
    		c_AudioManager.m_Get().p_SetVolumeFactor(0.0F);
    		c_AudioManager.m_Get().p_Disable();
    	}
    	if (m_opVolume==1) {
    		c_TweakValueFloat.m_Set("Menu","SettingsVolume",1);
    		c_AudioManager.m_Get().p_SetVolumeFactor(0.5F);
    		c_AudioManager.m_Get().p_Enable();
    	}
    	if (m_opVolume==2) {
    		c_TweakValueFloat.m_Set("Menu","SettingsVolume",0);
    		c_AudioManager.m_Get().p_SetVolumeFactor(1.0F);
    		c_AudioManager.m_Get().p_Enable();
    	}
    	
    	bb_std_lang.print(" --- Languages! "+String.valueOf(c_TPlayer.m_opLanguage)+" , " +String.valueOf(oldlanguage));
    	// The tweak is set even when the language has not changed.
    	c_TweakValueFloat.m_Set("Menu","Language",c_TPlayer.m_opLanguage);
    	if (oldlanguage!=c_TPlayer.m_opLanguage) {
    		bb_std_lang.print(" --- Different language!");
    		c_TScreen_Language.m_ResetScreens();
    	}
    	
    	if (m_storeRewardedAdTimeout==null) {
    		m_StartStoreRewardedAdTimeout();
    	}
    	// The timeout must exist before FromString can restore it, which is why it is created just
    	// above when null.
    	if (bb_std_lang.length(lstring)>lstringcount) {
    			m_storeRewardedAdTimeout.p_FromString(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	if (m_postMatchRewardedAdTimeout==null) {
    		m_StartpostMatchRewardedAdTimeout();
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_postMatchRewardedAdTimeout.p_FromString(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	// Online, the restored durations are replaced by the current parameters, though the
    	// restored state is kept. Offline, the loaded or default durations stay.
    	if (Skn3CheckOnline.IsOnline()==true) {
    		//set the durations from the parameters
    		m_storeRewardedAdTimeout.p_SetDuration(0, 0, 0, GameGlobals.g_fuseparam_rewarded_ad_store_timeout_hours, 0, 0, 0);
    		m_postMatchRewardedAdTimeout.p_SetDuration(0, 0, 0, GameGlobals.g_fuseparam_rewarded_ad_post_match_timeout_hours, 0, 0, 0);
    		
    	}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_rewardedAdMatchDelay=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_showOguryAds=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_completedtutorial=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_FlurryTracking.m_totalIAPMade=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_FlurryTracking.m_totalStarmanAwards=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_FlurryTracking.m_totalCareersStarted=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_FlurryTracking.m_totalGoalsAllCareers=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_FlurryTracking.m_totalMatchesAllCareers=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_FlurryTracking.m_totalPlayTime=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		String[] instdat=bb_std_lang.split(lstring[lstringcount],":");
		 	// The array is one shorter than the number of ":" pieces, so the last piece is never
		 	// read: "5:6:7" loads as {5, 6}. The pieces are not trimmed before splitting, and a
		 	// field with no ":" gives an empty array.
		 	c_FlurryTracking.m_installDateTime=new int[bb_std_lang.length(instdat)-1];
    		for (int q=0;q<=bb_std_lang.length(c_FlurryTracking.m_installDateTime)-1;q=q+1) {
    			c_FlurryTracking.m_installDateTime[q]=bb_numberparser.g_TryStrToInt(instdat[q].trim());
    		}
    	}else{
    		c_FlurryTracking.m_installDateTime=bb_app.g_GetDate2();
    	}
    	// This advances even when the install-date field is absent, so every later field keeps a
    	// fixed position relative to it.
    	lstringcount+=1;
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_TScreen_SaveSlot.m_slotsinuse=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_FlurryTracking.m_FTUEFunnelState=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_FlurryTracking.m_GPFunnelState=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_FlurryTracking.m_GIFunnelState=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	// The skills string starts with a leading comma and gets one comma after each value.
    	m_menuSkillsString=",";
    	
    	// Up to 100 skill entries follow, each six values in the order pace, power, set pieces,
    	// technique, vision, defense. Keep this order in step with whatever writes the string.
    	for (int bb=0;bb<=99;bb=bb+1) {
    		if (bb_std_lang.length(lstring)>=lstringcount+5) {
    			m_menuPace[bb]=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			m_menuSkillsString+=lstring[lstringcount].trim()+",";
    			lstringcount+=1;
    			
    			m_menuPower[bb]=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			m_menuSkillsString+=lstring[lstringcount].trim()+",";
    			lstringcount+=1;
    			m_menuSetpieces[bb]=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			m_menuSkillsString+=lstring[lstringcount].trim()+",";
    			lstringcount+=1;
    			m_menuTechnique[bb]=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			m_menuSkillsString+=lstring[lstringcount].trim()+",";
    			lstringcount+=1;

    			m_menuVision[bb]=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			m_menuSkillsString+=lstring[lstringcount].trim()+",";
    			lstringcount+=1;

    			m_menuDefense[bb]=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			m_menuSkillsString+=lstring[lstringcount].trim()+",";
    			lstringcount+=1;
    		}
    	}
    	// This drops the final character: ",3,4," becomes ",3,4", and with no entries "," becomes
    	// "".
    	m_menuSkillsString=bb_std_lang.slice(m_menuSkillsString,0,m_menuSkillsString.length()-1);
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		// Float.parseFloat throws on non-numeric text, unlike the TryStrToInt fields.
    		c_StoriesTutorial.m_twk_ftueSteps[0].m_value=Float.parseFloat(lstring[lstringcount].trim().trim());
    			lstringcount+=1;
    		}
    	// This applies whether or not the field was present, so a value below 60 kept from before
    	// is also cleared to 0.
    	if (c_StoriesTutorial.m_twk_ftueSteps[0].m_value<60) {
    		c_StoriesTutorial.m_twk_ftueSteps[0].m_value=0;
    	}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		// This field's position depends on how many skill entries came before it.
    		m_fullUnlock=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	
    	c_Kongregate.m_SubmitStat("ARCADESCORE_1", m_arcaderecord);
    	return 0;
    	}
    
    public static void m_LoadTheStoryPath(String s) {
    	// Fields are separated by "¬". Indices 0 to 14 are read without length checks, so the
    	// string needs at least 15 fields. Fields from 15 onward are optional.
    	String[] loadString = bb_std_lang.split(s, "¬");
    	
//Fields: 0 path point, 1 chapter no, 2 story path, 3 story save data, 4 story tally, 5 last saved path point,
//6 last saved chapter, 7 chapters seen, 8 page number, 9-14 pace/power/vision/set piece/technique/defense training,
//then tutorial steps, chances-only chapter and point, swerve flag, chapter page numbers and play time
    	bb_std_lang.print("Loaded Data: " + s);
       GameGlobals.g_player.m_storySaveData = new c_IntMap5().m_IntMap_new();
       GameGlobals.g_player.m_storySaveDataString = loadString[3];
     // Entries are separated by "#" and each is "key/name/value". Entries with fewer than three
     // parts are skipped, and the key is parsed as an integer.
     String[] loadpathinstring = bb_std_lang.split(loadString[3],"#");
     for (int bb = 0; bb <= bb_std_lang.length(loadpathinstring) - 1; bb = bb + 1) {
      String[] loadlinestring = bb_std_lang.split(loadpathinstring[bb],"/");
     
      if (bb_std_lang.length(loadlinestring) >= 3) {
         int readLetter = bb_numberparser.g_TryStrToInt(loadlinestring[0]);
        if (GameGlobals.g_player.m_storySaveData.p_Contains2(readLetter) == false) {
           GameGlobals.g_player.m_storySaveData.p_Add37(readLetter, new c_StringMap6().m_StringMap_new());
        }
         c_StringMap6 dataItem = GameGlobals.g_player.m_storySaveData.p_Get2(readLetter);
       dataItem.p_Set9(loadlinestring[1], loadlinestring[2]);
       
      
      }
     
      
  }
  
    //story tally
   
    GameGlobals.g_player.m_storyTally = new c_StringMap35().m_StringMap_new();
    GameGlobals.g_player.m_storyTallySaveString = loadString[4];
    String[] loadtallyinstring = bb_std_lang.split(loadString[4],"#");

    for (int bb = 0; bb <= bb_std_lang.length(loadtallyinstring) - 1; bb = bb + 1) {
      String[] loadlinestring = bb_std_lang.split(loadtallyinstring[bb],"/");
    
      // Tally entries need four "/" parts. Integer.parseInt throws on non-numeric counts.
      if (bb_std_lang.length(loadlinestring) >= 4) {
        GameGlobals.g_player.p_ModifyTallyByAmount(loadlinestring[0], loadlinestring[1], Integer.parseInt(loadlinestring[2].trim()), Integer.parseInt(loadlinestring[3].trim()));
      
      
      }
    
      
      
  }
    
  
   
    GameGlobals.g_player.m_storyPath = new c_StoryPath().m_StoryPath_new();
    GameGlobals.g_player.m_storyPath.m_currentPathPoint = bb_numberparser.g_TryStrToInt(loadString[0]);
    GameGlobals.g_player.m_storyPath.m_currentChapterNo = bb_numberparser.g_TryStrToInt(loadString[1]);
    GameGlobals.g_player.m_storyPath.p_LoadPath(loadString[2]);
    GameGlobals.g_player.m_storyPath.m_lastSavePathPoint = bb_numberparser.g_TryStrToInt(loadString[5]);
    GameGlobals.g_player.m_storyPath.m_lastSaveChapterPoint = bb_numberparser.g_TryStrToInt(loadString[6]);
    GameGlobals.g_player.m_storyChaptersSeenCount = new c_StringMap9().m_StringMap_new();
    // The seen-chapter map and string are cleared first, so the loaded list replaces rather than
    // adds to earlier counts.
    GameGlobals.g_player.m_storyChapterSeenSaveString = "";
    String[] loadchaptersseenstring = bb_std_lang.split(loadString[7],"/");
   
    for (int bb = 0; bb <= bb_std_lang.length(loadchaptersseenstring) - 1; bb = bb + 1) {
        //skip empty entries
        if (loadchaptersseenstring[bb].length() != 0) {
          GameGlobals.g_player.p_IncreaseChapterSeenCount(loadchaptersseenstring[bb].trim());
        }
      }

     
  
    // Float.parseFloat throws if the page number is not numeric.
    c_TweakCache.m_floatCache.p_SetNextVal("Book", "PageNum", Float.parseFloat(loadString[8].trim()));
    
    GameGlobals.g_player.m_paceTrainingLvl = bb_numberparser.g_TryStrToInt(loadString[9]);
    GameGlobals.g_player.m_powerTrainingLvl = bb_numberparser.g_TryStrToInt(loadString[10]);
    GameGlobals.g_player.m_visionTrainingLvl = bb_numberparser.g_TryStrToInt(loadString[11]);
    GameGlobals.g_player.m_setpiecesTrainingLvl = bb_numberparser.g_TryStrToInt(loadString[12]);
    GameGlobals.g_player.m_techniqueTrainingLvl = bb_numberparser.g_TryStrToInt(loadString[13]);
    GameGlobals.g_player.m_defenseTrainingLvl = bb_numberparser.g_TryStrToInt(loadString[14]);
    
    int loadIndex=15;
   // There is one field per tutorial step, in step order. If the string ends early, the remaining
   // steps keep their current values.
   for (int bb = 0; bb <= bb_std_lang.length(c_StoriesTutorial.m_twk_ftueSteps) - 1; bb = bb + 1) {
       if (bb_std_lang.length(loadString)>loadIndex) {
           c_StoriesTutorial.m_twk_ftueSteps[bb].m_value=Float.parseFloat(loadString[loadIndex].trim());
       loadIndex+=1;
       }
   }
   
   if (bb_std_lang.length(loadString)>loadIndex) {
       GameGlobals.g_player.m_storyPath.m_chancesOnlyChapNo=bb_numberparser.g_TryStrToInt(loadString[loadIndex]);
       loadIndex+=1;
       
   }
   if (bb_std_lang.length(loadString)>loadIndex) {
       GameGlobals.g_player.m_storyPath.m_chancesOnlyPoint=bb_numberparser.g_TryStrToInt(loadString[loadIndex]);
       loadIndex+=1;
   }
   
   if (bb_std_lang.length(loadString)>loadIndex) {
       GameGlobals.g_player.m_canSwerveBall=bb_numberparser.g_TryStrToInt(loadString[loadIndex]);
       loadIndex+=1;
   }
   
   if (bb_std_lang.length(loadString)>loadIndex) {
       GameGlobals.g_player.m_chapterPageNums=loadString[loadIndex];
       loadIndex+=1;
   }
     
   
   if (bb_std_lang.length(loadString)>loadIndex) {
       c_FlurryTracking.m_newTotalPlayTime=bb_numberparser.g_TryStrToInt(loadString[loadIndex]);
       loadIndex+=1;
   }
}
  
    
    public static void m_RefreshFreeVersionStatus(){
        
        // This loop only prints the chapter keys and changes nothing.
        c_KeyEnumerator6 enumerator2 = GameGlobals.g_player.m_storySaveData.p_Keys().p_ObjectEnumerator();
        while (enumerator2.p_HasNext()) {
            int readChapters = enumerator2.p_NextObject();
            bb_std_lang.print(String.valueOf(" storySaveData chapNo " + String.valueOf(readChapters)));
            
        }
        //ensure the version type and unlock state are correct
        c_StringMap6 statsMap = GameGlobals.g_player.m_storySaveData.p_Get2(3);
    if (statsMap != null) {
      statsMap.p_Set9("VERSIONTYPE", GameGlobals.g_VersionType);
      
      // Only 0 counts as locked, and any other value writes "YES".
      if (c_TPlayer.m_fullUnlock==0){
          statsMap.p_Set9("FULLUNLOCK", "NO");
      }else{
          statsMap.p_Set9("FULLUNLOCK", "YES");
      }
    }
    }
    
    
    public static int  m_SaveGlobalData()
{
	bb_std_lang.print(" *********************************");
	bb_std_lang.print(" ********** SAVE GLOBAL **********");
	bb_std_lang.print(" *********************************");
	                                   
   // Slot 0 of the load strings holds the global data, and the other slots are saved unchanged.
   c_GameEngine.m_loadstring[0] = m_GetGlobalData();
   m_SaveTheLoadString();
   
	return 0;
}
    
public static int m_SaveTheLoadString() {

        bb_various.g_Applog("SaveTheLoadString");

    //join the load strings and save them as the app state
    c_StringStack myStack = new c_StringStack().m_StringStack_new2();
      // The slots are joined with ";", so no slot's content may contain ";".
      for(String s : c_GameEngine.m_loadstring) {
        myStack.p_Push28(s);
      }

    bb_app.g_SaveState(myStack.p_Join(";"));

    return 0;
  }

   public static void m_StartStoreRewardedAdTimeout() {
    // A new timeout replaces any existing one, with its duration taken from the store parameter.
    m_storeRewardedAdTimeout = new c_TimeOut().m_TimeOut_new(0, 0, 0, GameGlobals.g_fuseparam_rewarded_ad_store_timeout_hours, 0, 0, 0);
    
}
   public static void m_StartpostMatchRewardedAdTimeout() {
       // As above, but with the post-match parameter.
       m_postMatchRewardedAdTimeout = new c_TimeOut().m_TimeOut_new(0, 0, 0, GameGlobals.g_fuseparam_rewarded_ad_post_match_timeout_hours, 0, 0, 0);
    
}
    
    public final c_TPlayer m_TPlayer_new(){
        bb_std_lang.print("TPlayer.New");
        return this;
    }
    /**
     * This keeps a window of the last five results. Index 0 is the oldest and is dropped, and the
     * new result goes in index 4. Example: {1,2,3,4,5} plus 9 gives {2,3,4,5,9}.
     */
    public final int p_AddCareerForm(int g_form){
        m_careerform[0]=m_careerform[1];
        m_careerform[1]=m_careerform[2];
        m_careerform[2]=m_careerform[3];
        m_careerform[3]=m_careerform[4];
        m_careerform[4]=g_form;
        return 0;
    }
    /**
     * This is the same five-slot window as the career form, for m_form.
     */
    public final int p_AddForm(int g_form){
        m_form[0]=m_form[1];
        m_form[1]=m_form[2];
        m_form[2]=m_form[3];
        m_form[3]=m_form[4];
        m_form[4]=g_form;
        return 0;
    }
    /**
     * This is the same five-slot window, for international form.
     */
    public final int p_AddInternationalForm(int g_form){
        m_intform[0]=m_intform[1];
        m_intform[1]=m_intform[2];
        m_intform[2]=m_intform[3];
        m_intform[3]=m_intform[4];
        m_intform[4]=g_form;
        return 0;
    }
}
