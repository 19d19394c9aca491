/*
 * Runs the contract-negotiation higher/lower minigame. m_SetUpScreen builds the screen once, deals
 * five distinct shirt-number cards into slots 1 to 5 and shows the first, and the player then
 * guesses whether each next card is higher or lower. The Higher and Lower handlers advance m_turn,
 * record the guess in m_lastclick and disable the buttons; m_Update, called each frame, waits out
 * the delays, reveals the card, scores the guess and re-enables the buttons. m_turn holds all game
 * state: 1 to 5 during play, 99 after a full run of correct guesses and 100 after a wrong one. The
 * increase getters turn m_turn into the raises that m_ProceedToContract applies, and each step is
 * mirrored to c_AScreen_Negotiate when the new appearance is active.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_Negotiate
{
    static c_TScreen m_screen=null;
    
    static c_TPanel m_pan_Title=null;
    static c_TPanel m_pan_HigherLower=null;
    static c_TPanel m_pan_Nav=null;
        
    /**
     * Card buttons use indices 1 to 5 and index 0 is never created, so card slot k pairs with
     * m_shirtnum[k].
     */
    static c_TButton[] m_btn_Card = new c_TButton[6];
    
    static c_TLabel m_lbl_Instrucs=null;
    
    static c_TButton m_btn_Accept=null;
    static c_TButton m_btn_Higher=null;
    static c_TButton m_btn_Lower=null;
    
    static c_TContractOffer m_offer=null;
    
    /**
     * Number of cards revealed during play (1 to 5), or the end states 99 for success and 100 for
     * failure, which stop further play.
     */
    static int m_turn = 0;
    /**
     * Slots 1 to 5 hold the dealt numbers; slot 0 is never written, and it is never read because
     * comparisons use m_turn-1 with m_turn at least 2.
     */
    static int[] m_shirtnum = new int[6];
    static int m_lastclick = 0; //-1 for lower, 0 for nothing, 1 for higher
    /**
     * Time in milliseconds of the last Higher or Lower click; m_Update measures both delays from
     * it.
     */
    static int m_timeclicked = 0;
    /**
     * Equal to m_clickDelay, so the classic reveal and the scoring fall due in the same frame, and
     * m_Update runs the reveal first.
     */
    static int m_resultDelay = 600;
    static int m_clickDelay = 600;
    
    static c_ImageAsset m_imgQuestionMark = null;
    static c_ImageAsset m_imgArrowU = null;
    static c_ImageAsset m_imgArrowD = null;
    /**
     * Shirt images indexed by shirt number, 0 to 9.
     */
    static c_ImageAsset[] m_imgShirt = new c_ImageAsset[10];
    
    /**
     * Notifies the new-look screen only when that appearance is active, then fires the accept hook
     * in every case; the returned 0 carries no meaning.
     */
    public static int m_ButtonAccept()
    {
        if(GameGlobals.g_IsAppearanceNew()){c_AScreen_Negotiate.m_AcceptOffer();}
        bb_GSScreen_Negotiate.g_GSNegotiateOnAccept();
        return 0;
    }
    public static int m_ButtonDecline()
    {
        if(GameGlobals.g_IsAppearanceNew()){c_AScreen_Negotiate.m_DeclineOffer();}
        bb_GSScreen_Negotiate.g_GSNegotiateOnDecline();
        return 0;
    }
    /**
     * Records a Higher guess. It advances m_turn so that it names the card about to be revealed,
     * stamps the click time and greys out all three buttons, so no second guess or accept can land
     * before m_Update scores this one. The m_turn<=5 guard makes clicks do nothing once m_turn is
     * 99 or 100.
     */
    public static int m_ButtonHigher()
    {
        bb_std_lang.print("HIGH!");
        if(m_turn<=5)
        {
            m_turn+=1;
            m_lastclick = 1;
            m_timeclicked = bb_app.g_Millisecs();
            
            m_btn_Lower.m_alive=0;            
            m_btn_Lower.p_SetAlph(0.5f,1.0f,1.0f);
            m_btn_Higher.m_alive=0;
            m_btn_Higher.p_SetAlph(0.5f,1.0f,1.0f);
            m_btn_Accept.m_alive=0;
            m_btn_Accept.p_SetAlph(0.5f,1.0f,1.0f);
            // The new look reveals the card at once instead of waiting for m_resultDelay in
            // m_Update.
            if(GameGlobals.g_IsAppearanceNew()){m_RevealCard();c_AScreen_Negotiate.m_HideButtons();}
        }
        return 0;
    }
    /**
     * Same steps as m_ButtonHigher, with m_lastclick set to -1.
     */
    public static int m_ButtonLower()
    {
        bb_std_lang.print("LOW!");
        if(m_turn<=5)
        {
            m_turn+=1;
            m_lastclick = -1;            
            m_timeclicked = bb_app.g_Millisecs();
            
            m_btn_Lower.m_alive=0;
            m_btn_Lower.p_SetAlph(0.5f,1.0f,1.0f);
            m_btn_Higher.m_alive=0;
            m_btn_Higher.p_SetAlph(0.5f,1.0f,1.0f);
            m_btn_Accept.m_alive=0;
            m_btn_Accept.p_SetAlph(0.5f,1.0f,1.0f);
            if(GameGlobals.g_IsAppearanceNew()){m_RevealCard();c_AScreen_Negotiate.m_HideButtons();}
        }
        return 0;
    }
    /**
     * Scores the guess for card m_turn against card m_turn-1, so m_turn must be at least 2. Equal
     * numbers cannot occur because the deal is distinct. Example: previous 3 and revealed 7 make a
     * guess of 1 correct and a guess of -1 a failure. Clearing m_lastclick keeps m_Update from
     * scoring the same guess again.
     */
    public static int m_CheckFailOrSuccess()
    {
        bb_std_lang.print("CHECK SUCCESS: "+String.valueOf(m_shirtnum[m_turn])+
                                ", prev:"+String.valueOf(m_shirtnum[m_turn-1])+", guess: "+String.valueOf(m_lastclick));
        if((m_shirtnum[m_turn]<m_shirtnum[m_turn-1] && m_lastclick==-1) ||
          (m_shirtnum[m_turn]>m_shirtnum[m_turn-1] && m_lastclick==1))
        {
            m_lastclick=0;
            // The text is refreshed before m_Success, so a correct fifth card shows the turn-5
            // raises, which equal those for 99.
            m_UpdateInstrucs();
            if(m_turn==5)
            {                
                m_Success();
            }
        }
        else
        {            
            m_lastclick=0;
            m_Fail();
        }
        return 1;
    }
    /**
     * Builds the gadgets and loads the images only while m_screen is null, so repeated set-ups
     * reuse them. The layout stacks down a 640-wide column: title 0-160, instructions 160-288,
     * card panel 288-596, text panel 596-800 and navigation 800-960.
     */
    public static int m_CreateScreen()
    {
        if(m_screen == null)
        {
            m_screen = c_TScreen.m_CreateScreen("negotiate","",0,false);
            m_imgQuestionMark=bb_various.g_LoadMyImageAsset("Images/Icons/Help.png",1,c_Image.m_DefaultFlags,false,0,0);
            m_imgArrowU=bb_various.g_LoadMyImageAsset("Images/Icons/ArrowU.png",1,c_Image.m_DefaultFlags,false,0,0);
            m_imgArrowD=bb_various.g_LoadMyImageAsset("Images/Icons/ArrowD_Red.png",1,c_Image.m_DefaultFlags,false,0,0);
            
            for(int i = 0;i<=9;i=i+1)
            {
                m_imgShirt[i]=bb_various.g_LoadMyImageAsset("Images/Icons/HigherLower/Player"+String.valueOf(i)+".png",1,c_Image.m_DefaultFlags,false,0,0);            
            }
            
            //PANEL - Title
            int titleFontSize=1;
            int textFontSize=0;            
            m_pan_Title = c_TPanel.m_CreatePanel("negotiate.pan_Title",bb_locale.g_GetLocaleText("Negotiate"),
                                 0,0,640,160,
                                                bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,
                                                0,3,0.5f,titleFontSize,null);     
            m_screen.p_AddGadget(m_pan_Title);
            
            int yline=160;
            int cardNum=1;
            //PANEL - Higher Lower stuff
            m_pan_HigherLower= c_TPanel.m_CreatePanel("negotiate.pan_HigherLower",bb_locale.g_GetLocaleText("highlow_InstrucsMobile"),
                                 0,160,640,128,
                                                bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,1,
                                                0,3,0.5f,textFontSize,null);
            yline=yline+128;
            m_screen.p_AddGadget(m_pan_HigherLower);
            m_screen.p_AddGadget(c_TPanel.m_CreatePanel("negotiate.pan_HigherLower2","",
                                 0,yline,640,308,
                                                bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,1,
                                                0,3,0.5f,textFontSize,null));
            
            int xline=16;
            // Five card buttons, each 106 wide, placed at a 124 step: x = 16, 140, 264, 388, 512,
            // all at y 304 inside the card panel.
            for(int i=0;i<=4;i=i+1)
            {
                m_btn_Card[cardNum] = c_TButton.m_CreateButton("negotiate.btn_"+String.valueOf(cardNum),"",
                                        xline,296+8,106,128,0,0,
                                                bb_sigui.g_CCOL_BUTTON,"FFFFFF",m_imgQuestionMark,
                                                "",1.0f,1,"",null,false);
                m_screen.p_AddGadget(m_btn_Card[cardNum]);
                xline=xline+124;
                cardNum=cardNum+1;
            }
            
            // Lower and Higher sit side by side at y 448 inside the card panel: Lower spans 16 to
            // 312 and Higher starts at 328.
            m_btn_Lower = c_TButton.m_CreateButton("negotiate.btn_Lower",bb_locale.g_GetLocaleText("Lower"),
                                16,448,296,128,1,1,
                                                bb_sigui.g_CCOL_BUTTON,"FFFFFF",m_imgArrowD,
                                                "",1.0f,1,"",null,false);
            
            m_btn_Higher = c_TButton.m_CreateButton("negotiate.btn_Higher",bb_locale.g_GetLocaleText("Higher"),
                                328,448,296,128,1,1,
                                                bb_sigui.g_CCOL_BUTTON,"FFFFFF",m_imgArrowU,
                                                "",1.0f,1,"",null,false);
            m_btn_Lower.m_iconalignx=0;
            m_btn_Higher.m_iconalignx=0;
            
            m_screen.p_AddGadget(m_btn_Lower);
            m_screen.p_AddGadget(m_btn_Higher);
            
            yline=yline+308;
            m_screen.p_AddGadget(c_TPanel.m_CreatePanel("negotiate.pan_HigherLower3","",
                                 0,yline,640,204,
                                                bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,1,
                                                0,3,
                                                0.5f,textFontSize,null));

            // The label sits at y 612, inside the panel that starts at 596.
            m_lbl_Instrucs=c_TLabel.m_CreateLabel("negotiate.lbl_Instrucs","",16,
                                    612,608,172,"666666","FFFFFF",1,0,1,2,null,
                                                1.0f,0,0,0,0,0.0f);
            m_screen.p_AddGadget(m_lbl_Instrucs);
            
            yline=yline+204;
            m_pan_Nav = c_TPanel.m_CreatePanel("negotiate.pan_Nav","",0,yline,
                                 640,160,
                                                bb_sigui.g_CCOL_PANEL,"FFFFFF",bb_sigui.g_CPANEL_ALPHA,0,
                                                0,3,0.5f,titleFontSize,null);            
            m_screen.p_AddGadget(m_pan_Nav);
            
            m_btn_Accept = c_TButton.m_CreateButton("negotiate.btn_Accept",bb_locale.g_GetLocaleText("Accept"),
                                16,yline+16,608,128,1,0,
                                                bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgTick,
                                                "",1.0f,1,"",null,false);
            m_btn_Accept.m_iconalignx=0;
            m_screen.p_AddGadget(m_btn_Accept);
        }
        return 0;
    }
    /**
     * Setting m_turn to 100 stops the play steps in m_Update, makes m_UpdateInstrucs show the
     * failure text and makes every increase getter return 0. The club relation falls by a
     * g_Rand2(10,20) amount only when the offer has a club. Only Accept is re-enabled, so the
     * player can leave.
     */
    public static int m_Fail()
    {
        m_turn=100;
        if (m_offer.m_club!=null)
        {
            m_offer.m_club.m_newbossrel-=bb_various.g_Rand2(10,20);
        }
        m_UpdateInstrucs();
        
        bb_audio.g_PlaySound(GameGlobals.g_sndNegative,2,0);
        if(GameGlobals.g_IsAppearanceNew()){c_AScreen_Negotiate.m_Fail();}

        c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("Fail!"),1000);
        m_btn_Accept.m_alive=1;
        m_btn_Accept.p_SetAlph(1.0f,1.0f,1.0f);
        bb_GSScreen_Negotiate.g_GSNegotiateOnFailed();
        return 0;
    }
    /**
     * Assist bonus rises by 1 only at m_turn 5 or 99, that is, once every card has been guessed.
     */
    public static int m_GetAssistBonusIncrease()
    {
        int t=m_turn;
        if(t==5 || t==99)
            return 1;
        else
            return 0;
    }
    
    /**
     * Goal bonus rises by 1 from m_turn 4 onward, including 99; it is 0 at 100.
     */
    public static int m_GetGoalBonusIncrease()
    {
        int t=m_turn; 
        if(t==4 || t==5 || t==99)
            return 1;
        else
            return 0;
    }
    
    /**
     * Turns 1-2 give 0, turns 3-4 give 1, turns 5 and 99 give 2, and 100 gives 0. Example: two
     * correct guesses leave m_turn at 3, so the wage rises by 1.
     */
    public static int m_GetWageIncrease()
    {
        int t=m_turn;
        if(t==3 || t==4)
            return 1;
        else if(t==5)
            return 2;
        else if(t==99)
            return 2;
        else
            return 0;
    }
    
    /**
     * Applies the raises for the turn reached unless negotiation failed (m_turn 100), hands the
     * offer to the contract screen and unloads this one. m_screen takes whatever p_Unload returns,
     * and m_CreateScreen rebuilds the screen only when that value is null.
     */
    public static int m_ProceedToContract()
    {
        if(m_turn<=99)
            m_offer.p_IncreaseOffer(m_GetWageIncrease(),m_GetGoalBonusIncrease(),m_GetAssistBonusIncrease());
            
        c_TScreen_Contract.m_SetUpScreen(m_offer,false);
        m_screen=m_screen.p_Unload();
        bb_GSPlayerUtility.g_GSSetUpContractTweaks();
        return 0;
    }
    /**
     * Shows the shirt image for card m_turn and tints it green for a correct guess or red
     * otherwise, using the same test as m_CheckFailOrSuccess. It only colours the card and does
     * not score, so it needs m_lastclick still set, which is why it runs before the check clears
     * it.
     */
    public static int m_RevealCard()
    {
        m_btn_Card[m_turn].p_SetIcon(m_imgShirt[m_shirtnum[m_turn]],2,2,
                                      "FFFFFF",1.0f);
        if((m_shirtnum[m_turn]<m_shirtnum[m_turn-1] && m_lastclick==-1) ||
          (m_shirtnum[m_turn]>m_shirtnum[m_turn-1] && m_lastclick==1))
        {
            m_btn_Card[m_turn].p_SetColour3("00FF00","FFFFFF");
            if(GameGlobals.g_IsAppearanceNew()){c_AScreen_Negotiate.m_UpdateCard(m_turn,"00FF00");}
        }
        else
        {
            m_btn_Card[m_turn].p_SetColour3("FF0000","FFFFFF");
            if(GameGlobals.g_IsAppearanceNew()){c_AScreen_Negotiate.m_UpdateCard(m_turn,"FF0000");}
        }
        return 0;
    }
    /**
     * Must run before any handler: it sets m_offer, which m_UpdateInstrucs and m_Fail dereference,
     * resets m_turn to 1 and deals the cards.
     */
    public static int m_SetUpScreen(c_TContractOffer offer)
    {
        boolean again = true;
        m_CreateScreen();
        m_offer=offer;
        c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Negotiation");
        c_TScreen.m_SetActive("negotiate","GameScreen","",false,false,0);
        c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("Negotiate!"),1500);
        m_turn=1;
        for(int i=1;i<=5;i=i+1)
            m_shirtnum[i]=0;
        
        //Deal five distinct shirt numbers; at star level 1 the first card is 1 or 9
        for(int i=1;i<=5;i=i+1)
        {        
            again=true;
            // Redraws card i until it differs from every earlier card j<i, which yields five
            // distinct numbers.
            while(again)
            {
                again=false;
                if(i==1 && GameGlobals.g_player.p_GetStarLevel(0)==1)
                {
                    int rand = bb_various.g_Rand(2);
                    if(rand==1)
                    {
                        m_shirtnum[i]=1;
                    }
                    else if(rand==2)
                    {
                        m_shirtnum[i]=9;
                    }
                }
                else
                {
                    m_shirtnum[i]=bb_various.g_Rand(9);
                }
                for(int j=1;j<=i-1;j=j+1)                
                {
                    if(m_shirtnum[i]==m_shirtnum[j])
                    {
                        again=true;
                    }
                }
            }
            // Every card starts face-down as a white question mark.
            m_btn_Card[i].p_SetIcon(m_imgQuestionMark,2,2,
                                      "FFFFFF",1.0f);
            m_btn_Card[i].p_SetColour3("FFFFFF","FFFFFF");
        }
        bb_std_lang.print("Turn: "+String.valueOf(m_turn));
        bb_std_lang.print("Shirt Num: "+String.valueOf(m_shirtnum[m_turn]));
        // Card 1 is turned face-up in green as the starting point for the first guess.
        m_btn_Card[m_turn].p_SetColour3("00FF00","FFFFFF");
        m_btn_Card[m_turn].p_SetIcon(m_imgShirt[m_shirtnum[m_turn]],2,2,
                                      "FFFFFF",1.0f);
        
        if(GameGlobals.g_IsAppearanceNew()){c_AScreen_Negotiate.m_Init();}        
        
        m_btn_Lower.m_alive=0;
        m_btn_Lower.p_SetAlph(0.5f,0.5f,0.5f);
        // Lower is offered only when the first card is above 1, and Higher only when it is below
        // 9.
        if(m_shirtnum[m_turn]>1)
        {
            m_btn_Lower.m_alive=1;
            m_btn_Lower.p_SetAlph(1.0f,1.0f,1.0f);
        }
        
        m_btn_Higher.m_alive=0;
        m_btn_Higher.p_SetAlph(0.5f,0.5f,0.5f);
        if(m_shirtnum[m_turn]<9)
        {
            m_btn_Higher.m_alive=1;
            m_btn_Higher.p_SetAlph(1.0f,1.0f,1.0f);
        }
        
        // Accept is live from the start, so the original offer can be taken without playing.
        m_btn_Accept.m_alive=1;
        m_btn_Accept.p_SetAlph(1.0f,1.0f,1.0f);
        m_UpdateInstrucs();
        bb_various.g_PlayMySound(GameGlobals.g_sndPositive,3,0,1.0f,1.0f,true);
        return 0;
    }
    
    /**
     * Re-enables only the guess buttons the current card allows (Lower above 1, Higher below 9),
     * and Accept only after at least one guess.
     */
    public static int m_ShowButtons()
    {
        if(m_shirtnum[m_turn]>1)
        {
            m_btn_Lower.m_alive=1;
            m_btn_Lower.p_SetAlph(1.0f,1.0f,1.0f);
        }
        if(m_shirtnum[m_turn]<9)
        {
            m_btn_Higher.m_alive=1;
            m_btn_Higher.p_SetAlph(1.0f,1.0f,1.0f);
        }
        if(m_turn>1)
        {
            m_btn_Accept.m_alive=1;
            m_btn_Accept.p_SetAlph(1.0f,1.0f,1.0f);            
        }        
        if(GameGlobals.g_IsAppearanceNew()){c_AScreen_Negotiate.m_ShowButtons();}
        return 0;
    }
    
    /**
     * m_turn 99 ends play and keeps the full raises (wage 2, goal 1, assist 1) for
     * m_ProceedToContract.
     */
    public static int m_Success()
    {       
        m_turn=99;
        if(GameGlobals.g_IsAppearanceNew()){c_AScreen_Negotiate.m_Success();}        
        bb_audio.g_PlaySound(GameGlobals.g_sndSuccess,2,0);
        bb_various.g_PlayMySound(c_TContractOffer.m_sndSignature,3,0,1.0f,1.0f,true);
        c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("Success!"),1000);
        m_btn_Accept.m_alive=1;
        m_btn_Accept.p_SetAlph(1.0f,1.0f,1.0f); 
        bb_GSScreen_Negotiate.g_GSNegotiateOnSucceeded();
        return 0;
    }
    /**
     * Drives a pending guess each frame, timing every step from m_timeclicked. While a guess is
     * pending (m_lastclick nonzero, m_turn above 1), the classic look reveals the card after
     * m_resultDelay, and the guess is scored after m_clickDelay.
     */
    public static int m_Update()
    {
        if(m_turn>1 && m_lastclick!=0)
        {
            if(GameGlobals.g_IsAppearanceClassic())
            {
                if(bb_app.g_Millisecs()>m_timeclicked+m_resultDelay)
                {
                    m_RevealCard();
                }
            }
            if(bb_app.g_Millisecs()>m_timeclicked+m_clickDelay)
            {
                m_CheckFailOrSuccess();
            }
        }
        // Restores the buttons after the delay while cards remain. m_turn values of 5, 99 and 100
        // fail this test, so no further guesses are offered. A dead Lower button serves as the
        // sign that a click has disabled the buttons.
        if(m_turn<5 && m_btn_Lower.m_alive==0)
        {
            if(bb_app.g_Millisecs()>m_timeclicked+m_clickDelay)
            {
                m_ShowButtons();
            }
        }
        return 0;
    }
    /**
     * Chooses the message by state: the failure text at 100, the plain offer while no wage raise
     * is earned, and otherwise the offer with the current turn's raises added. Example: at m_turn
     * 4 the text shows m_wage+1 and m_goalbonus+1, with the assist bonus unchanged.
     */
    public static int m_UpdateInstrucs()
    {
        String s="";
        if(m_turn==100)
        {
            s=bb_locale.g_GetLocaleText("CMESSAGE_NEGOTIATIONFAILED");
        }
        else if(m_GetWageIncrease()==0)
        {
            s=bb_locale.g_GetLocaleText("CMESSAGE_CONTRACTOFFERMOBILE2");            
            s=bb_std_lang.replace(s,"$wage",bb_various.g_GetStringCash(m_offer.m_wage));
            s=bb_std_lang.replace(s,"$gbonus",bb_various.g_GetStringCash(m_offer.m_goalbonus));
            s=bb_std_lang.replace(s,"$abonus",bb_various.g_GetStringCash(m_offer.m_assistbonus));
        }
        else
        {
            s=bb_locale.g_GetLocaleText("CMESSAGE_CONTRACTINCREASEMOBILE2");
            s=bb_std_lang.replace(s,"$wage",bb_various.g_GetStringCash(m_offer.m_wage+m_GetWageIncrease()));
            s=bb_std_lang.replace(s,"$gbonus",bb_various.g_GetStringCash(m_offer.m_goalbonus+m_GetGoalBonusIncrease()));
            s=bb_std_lang.replace(s,"$abonus",bb_various.g_GetStringCash(m_offer.m_assistbonus+m_GetAssistBonusIncrease()));        
        }        
        
        if(GameGlobals.g_IsAppearanceNew()){c_AScreen_Negotiate.m_UpdateInstructs();}
        
        // $clubname is left in the text when the offer has no club.
        if(m_offer.m_club!=null)
        {
            s = bb_std_lang.replace(s,"$clubname",m_offer.m_club.m_tla);            
        }
        m_lbl_Instrucs.p_SetText2(s,"",-1,-1,1.0f);
        
        String s2="";
        // During play Accept reads as ending negotiations, with a tick; at 99 or 100 its text is
        // cleared and its icon becomes a cross.
        if(m_turn<99)
        {
            s2=bb_locale.g_GetLocaleText("highlow_EndNegotiationsMobile");
            m_btn_Accept.p_SetIcon(GameGlobals.g_imgTick,1,2,"FFFFFF",1.0f);
        }
        else
        {
            s2="";            
            m_btn_Accept.p_SetIcon(GameGlobals.g_imgCross,2,2,"FFFFFF",1.0f);
        }
        m_btn_Accept.p_SetText2(s2,"",-1,-1,1.0f);
        return 0;
    }
}
