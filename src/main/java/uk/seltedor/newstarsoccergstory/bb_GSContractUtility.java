/*
 * Runs the player's transfer window from the game date. g_GSCheckTransferWindow compares today's
 * date with the window's opening date and sets up at most one message, news item or contract offer
 * per call. It returns 1 when it set one up and 0 otherwise. The static flag
 * c_TContractOffer.m_windowopen records that the window has been seen open, so the open and close
 * messages each appear once per window. m_donerumour stops the rumour from repeating while it
 * stays set. g_GSSeasonEndTransfer sets up either the end-of-season transfer message or the pro
 * licence prompt.
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSContractUtility {

    /**
     * The window spans the opening date through 28 days later, both ends included. With an opening
     * date of 100, dates 100 to 128 are open and date 129 closes the window.
     */
    public static int g_GSCheckTransferWindow()  {
        int t_twopen=c_TContractOffer.m_TransferWindowOpenDate();
        // Resetting the flag before the opening date lets the next window open and announce itself
        // again.
        if(GameGlobals.g_player.m_date.m_sdate<t_twopen) {
            c_TContractOffer.m_windowopen=false;
            return 0;
        }
        if(!c_TContractOffer.m_windowopen) {
            if(GameGlobals.g_player.m_date.m_sdate>=t_twopen && GameGlobals.g_player.m_date.m_sdate<=t_twopen+28) {
                c_TContractOffer.m_windowopen=true;
                // The opening is announced only if it is first seen within seven days, 100 to 107
                // in the example. A first check on days 108 to 128 marks the window open silently
                // and falls through to return 0.
                if(GameGlobals.g_player.m_date.m_sdate<=t_twopen+7) {
                    c_SetMessageScreen.m_SetScreen(String.valueOf("message"),0,false,"",0);
                    c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TRANSFERWINDOWOPEN"),false,true,"",0,"","",1,false,"","",false);
                    c_TContractOffer.m_offerclubid=0;
                    return 1;
                }
            }
        } else {
            if(c_TContractOffer.m_windowopen) {
                // The close is handled once, because the flag is cleared here and the outer branch
                // needs it set.
                if(GameGlobals.g_player.m_date.m_sdate>t_twopen+28) {
                    c_TContractOffer.m_windowopen=false;
                    String t_vtext=bb_locale.g_GetLocaleText("CMESSAGE_TRANSFERWINDOWCLOSED");
                    // When g_Rand(3) is above 1, the close message also changes the team
                    // relationship and routes its reply to "DoRelationScreen". Otherwise it is a
                    // plain message.
                    if(bb_various.g_Rand(3)>1) {
                        c_TScreen_Relationships.m_SetUpScreen(true,false);
                        String t_vm2="";
                        float t_vboostscalar=0.0F;
                        // A weak relationship gets a boost of (100 - relation) * 0.2, so 40 gives
                        // +12. A relationship of 60 or more is drained by relation * 0.1, so 80
                        // gives -8.
                        if(GameGlobals.g_player.m_relationteam<60.0F) {
                            t_vm2=bb_locale.g_GetLocaleText("CMESSAGE_TRANSFERSBOOST");
                            t_vboostscalar=(100.0F-GameGlobals.g_player.m_relationteam)*0.2F;
                            GameGlobals.g_player.p_UpdateRelationship(1,t_vboostscalar,true);
                            t_vtext=t_vtext+" "+t_vm2;
                            c_SetMessageScreen.m_SetScreen(String.valueOf("messageteam"),1,false,"",0);
                            c_TScreen_Message.m_SetUpScreen(t_vtext,false,true,"DoRelationScreen",0,"","",1,false,"","",false);
                        } else {
                            t_vtext=t_vtext+" "+bb_locale.g_GetLocaleText("CMESSAGE_TRANSFERSDRAIN");
                            t_vboostscalar=-GameGlobals.g_player.m_relationteam*0.1F;
                            GameGlobals.g_player.p_UpdateRelationship(1,t_vboostscalar,true);
                            c_SetMessageScreen.m_SetScreen(String.valueOf("messageteam"),1,false,"",0);
                            c_TScreen_Message.m_SetUpScreen(t_vtext,false,true,"DoRelationScreen",0,"","",1,false,"","",false);
                        }
                    } else {
                        c_SetMessageScreen.m_SetScreen(String.valueOf("message"),0,false,"",0);
                        c_TScreen_Message.m_SetUpScreen(t_vtext,false,true,"",0,"","",1,false,"","",false);
                    }
                    return 1;
                }
                // No rumours or offers come within 84 days of the last transfer. A transfer on day
                // 200 blocks them until day 284.
                if(GameGlobals.g_player.m_date.m_sdate<GameGlobals.g_player.m_lasttransferdate+84) {
                    return 0;
                }
                // In this mode the licence prompt replaces rumours and offers. It is shown once,
                // tracked by m_donetrialmodemessage, and later calls return 0.
                if(GameGlobals.g_fuseparam_changeprolicensetoremoveads.compareTo("NO")==0 && GameGlobals.g_gIAP_CareerMode==0) {
                    if(!GameGlobals.g_player.m_donetrialmodemessage) {
                        c_SetMessageScreen.m_SetScreen(String.valueOf("message"),0,false,"",0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_LICENSEGOPRO"),"$clubname",GameGlobals.g_player.m_myclub.m_name),true,true,"BuyProLicense",0,"","",1,false,"","",false);
                        GameGlobals.g_player.m_donetrialmodemessage=true;
                        return 1;
                    }
                    return 0;
                }
                c_List26 t_rumourtlalist=c_TContractOffer.m_GetProspectiveClubs(GameGlobals.g_player.m_starrating,GameGlobals.g_player.m_clubnationid,0,3);
                // With no prospective clubs there is nothing to rumour or offer, so the call
                // reports nothing shown.
                if(t_rumourtlalist.p_Count()==0) {
                    return 0;
                }
                // The rumour is only possible during the first 14 days of the window and is sent
                // once before any offer.
                if(GameGlobals.g_player.m_date.m_sdate<=t_twopen+14 && !c_TContractOffer.m_donerumour) {
                    c_TContractOffer.m_donerumour=true;
                    String t_vtext2="";
                    int t_sc=1;
                    c_Enumerator25 t_clubenum=t_rumourtlalist.p_ObjectEnumerator();
                    while(t_clubenum.p_HasNext()) {
                        c_TClub t_tla=t_clubenum.p_NextObject();
                        // The first club is written bare, middle clubs after ", " and the last
                        // after " & ". Clubs A, B, C give "A, B & C"; two give "A & B"; one gives
                        // "A".
                        if(t_sc==1) {
                            t_vtext2=t_vtext2+t_tla.m_tla;
                        } else {
                            if(t_sc<t_rumourtlalist.p_Count()) {
                                t_vtext2=t_vtext2+", "+t_tla.m_tla;
                            } else {
                                t_vtext2=t_vtext2+" & "+t_tla.m_tla;
                            }
                        }
                        t_sc+=1;
                    }
                    // $playername and $clubs are replaced in both the news text and the text
                    // looked up under the g_TwitterTag form of the same key.
                    GameGlobals.g_player.p_DoNews(bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_TRANSFERRUMOUR"),"$playername",GameGlobals.g_player.m_fullname),"$clubs",t_vtext2),null,null,0,0,0,bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CMESSAGE_TRANSFERRUMOUR")),"$playername",GameGlobals.g_player.m_fullname),"$clubs",t_vtext2));
                    c_TScreen_WebPage.m_SetUpScreen("gamemenu",false,false);
                    return 1;
                }
                // Each club in turn has a g_Rand(2)==1 chance, and the first to pass makes the
                // offer. If none pass, the call returns 0 and a later call draws again.
                c_Enumerator25 t_offerenum=t_rumourtlalist.p_ObjectEnumerator();
                while(t_offerenum.p_HasNext()) {
                    c_TClub t_doclub=t_offerenum.p_NextObject();
                    if(bb_various.g_Rand(2)==1) {
                        c_TContractOffer t_doffer=c_TContractOffer.m_GetOffer(t_doclub,false);
                        c_TScreen_Contract.m_SetUpScreen(t_doffer,true);
                        c_SetMessageScreen.m_SetScreen(String.valueOf("message"),0,false,"",0);
                        // $clubname takes the player's own club code and $offerclubname takes the
                        // bidding club's code.
                        String t_vtextmessage=bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_TRANSFEROFFERMOBILE"),"$clubname",GameGlobals.g_player.m_myclub.m_tla),"$offerclubname",t_doclub.m_tla);
                        c_TScreen_Message.m_SetUpScreen(t_vtextmessage,false,true,"",0,"","",1,false,"","",false);
                        return 1;
                    }
                }
            }
        }
        return 0;
    }

    public static void g_GSSeasonEndTransfer()  {
        String t_vtext="";
        // The same condition as the in-window licence check sends the season end to the licence
        // prompt with reply "BuyProLicenseSeasonEnd" instead of the transfer message.
        if(GameGlobals.g_fuseparam_changeprolicensetoremoveads.compareTo("NO")==0 && GameGlobals.g_gIAP_CareerMode==0) {
            c_SetMessageScreen.m_SetScreen(String.valueOf("message"),0,false,"",0);
            c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_LICENSEGOPRO"),"$clubname",GameGlobals.g_player.m_myclub.m_name),true,true,"BuyProLicenseSeasonEnd",0,"","",1,false,"","",false);
        } else {
            t_vtext=bb_locale.g_GetLocaleText("CMESSAGE_SEASONENDTRANSFER");
            c_SetMessageScreen.m_SetScreen(String.valueOf("message"),0,false,"",0);
            c_TScreen_Message.m_SetUpScreen(t_vtext,true,true,"SeasonEndTransfer",GameGlobals.g_player.m_myclub.m_nationid,"","",1,false,"","",false);
        }
    }

}
