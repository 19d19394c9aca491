/*
 * Drives the contract negotiation screen, a card guessing game played over five turns. Each card
 * shows a shirt number from c_TScreen_Negotiate.m_shirtnum, and the live offer figures are written
 * into Negotiation tweak values for the layout. p_OnActive must run first, because it looks up the
 * tweak values and the durable gadgets that every static helper uses. p_Shelve then sets those
 * fields back to null. Button visibility comes from m_ShowButtons and m_HideButtons. Accepting or
 * succeeding plays the signature and stamp animations, and the SplashOutcome tweak value records
 * the result as -1, 0 or 1.
 */
package uk.seltedor.newstarsoccergstory;

class c_AScreen_Negotiate extends GScreen {
    static c_AScreen_Negotiate m__pool;
    static c_GGadget m_acceptButton;
    static c_TweakValueFloat m_boundaryBonusTweakValue;
    /**
     * Five card animations, one for each card, indexed 0 to 4. The array must already hold five
     * slots before p_OnActive fills it.
     */
    static c_GelAnimInstance[] m_cardAnimInstances;
    /**
     * Five card values indexed 0 to 4, while card numbers are 1 to 5. m_UpdateCard maps card n to
     * slot n-1.
     */
    static c_TweakValueFloat[] m_cardTweakValues;
    static c_GGadget m_declineButton;
    static c_GGadget m_higherButton;
    static c_GGadget m_lowerButton;
    static c_TweakValueFloat m_offerTotalTweakValue;
    static c_GelAnimInstance m_sigAnim;
    static c_GGadget m_sigAnimContainer;
    static c_GelAnimInstance m_stampAnim;
    static c_GGadget m_stampAnimContainer;
    static c_GGadget m_starShower;
    static c_GGadget m_teamOfferText;
    static c_TweakValueFloat m_wageTweakValue;
    static c_TweakValueFloat m_wicketBonusTweakValue;

    public static int m_AcceptOffer() {
        // Accepting hides the guess buttons as well as accept and decline, then plays the signing
        // animations. Unlike m_Success, it does not set SplashOutcome.
        m_HideButtons();
        m_ShowAnims();
        return 0;
    }

    public static int m_DeclineOffer() {
        m_HideButtons();
        return 0;
    }

    public static int m_Fail() {
        // -1 marks a failed negotiation for the splash message. m_Success writes 1 and p_OnActive
        // resets the value to 0.
        c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", -1.0f);
        return 0;
    }

    public static int m_HideButtons() {
        // Higher and lower are used without a null check, so this must run between p_OnActive and
        // p_Shelve.
        m_higherButton.p_Hide();
        m_lowerButton.p_Hide();
        c_GGadget acceptButton = m_acceptButton;
        if (acceptButton != null) {
            acceptButton.p_Hide();
        }
        c_GGadget declineButton = m_declineButton;
        if (declineButton == null) {
            return 0;
        }
        declineButton.p_Hide();
        return 0;
    }

    public static int m_Init() {
        // Clears all five card displays before the current turn's card is revealed again.
        for (int i = 0; i <= 4; i++) {
            m_cardTweakValues[i].m_value = 0.0f;
        }
        // m_UpdateCard sets m_clickDelay from the shirt number, but the next line overwrites it
        // with a fixed 3000.
        m_UpdateCard(c_TScreen_Negotiate.m_turn, "00FF00");
        c_TScreen_Negotiate.m_clickDelay = 3000;
        c_TScreen_Negotiate.m_resultDelay = 500;
        return 0;
    }

    public static int m_ShowAnims() {
        // The shirts are hidden so the star shower, signature and stamp animations take their
        // place. Both animations are started with the same arguments.
        c_GGadget.m_CreateDisposable3("Shirts", 0, 0).p_Hide();
        m_starShower.p_Show();
        m_sigAnimContainer.p_Show();
        m_sigAnim.p_PlayAnim(m_sigAnim.m_anim, 0.0f, 1.0f);
        m_stampAnimContainer.p_Show();
        m_stampAnim.p_PlayAnim(m_stampAnim.m_anim, 0.0f, 1.0f);
        c_GGadget acceptButton = m_acceptButton;
        if (acceptButton != null) {
            acceptButton.p_Hide();
        }
        c_GGadget declineButton = m_declineButton;
        if (declineButton == null) {
            return 0;
        }
        declineButton.p_Hide();
        return 0;
    }

    /**
     * Lower shows only above shirt 1 and higher only below 9, which keeps guesses within 1..9.
     * Accept appears from turn 2 onward, and decline always shows.
     */
    public static int m_ShowButtons() {
        // Uses the shirt number of the current turn as the last revealed card.
        if (c_TScreen_Negotiate.m_shirtnum[c_TScreen_Negotiate.m_turn] > 1) {
            m_lowerButton.p_Show();
        }
        if (c_TScreen_Negotiate.m_shirtnum[c_TScreen_Negotiate.m_turn] < 9) {
            m_higherButton.p_Show();
        }
        if (c_TScreen_Negotiate.m_turn > 1) {
            m_acceptButton.p_Show();
        }
        m_declineButton.p_Show();
        return 0;
    }

    public static int m_Success() {
        c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 1.0f);
        m_HideButtons();
        m_ShowAnims();
        return 0;
    }

    public static void m_UpdateCard(int card, String colour) {
        int shirtNumber = c_TScreen_Negotiate.m_shirtnum[card];
        m_cardTweakValues[card - 1].m_value = shirtNumber;
        // The delay grows with the shirt number: shirt 1 gives (500-20)*1 = 480, shirt 5 gives
        // (500-100)*5 = 2000, and shirt 9 gives (500-180)*9 = 2880.
        c_TScreen_Negotiate.m_clickDelay = (500 - (shirtNumber * 20)) * shirtNumber;
        // Containers are looked up by card+1, so after card 1 the guess buttons line up with
        // CardContainer2, the next card to be guessed.
        c_GGadget cardContainer = c_GGadget.m_CreateDisposable3("CardContainer" + String.valueOf(card + 1), 0, 0);
        // On turn 5 there is no further card, so the guess buttons stay where they are.
        if (c_TScreen_Negotiate.m_turn < 5) {
            float cardX = cardContainer.p_X();
            c_GGadget.m_CreateDisposable3("GuessButtons", 0, 0).p_SetElementX(0, cardX);
        }
    }

    public static int m_UpdateInstructs() {
        // Each shown figure is the base offer plus the current increase, and the total is the sum
        // of all three. For example, a wage of 100 plus 20, with 10 plus 5 and 5 plus 0 in
        // bonuses, gives 140.
        m_wageTweakValue.m_value = c_TScreen_Negotiate.m_offer.m_wage + c_TScreen_Negotiate.m_GetWageIncrease();
        m_boundaryBonusTweakValue.m_value = c_TScreen_Negotiate.m_offer.m_goalbonus + c_TScreen_Negotiate.m_GetGoalBonusIncrease();
        m_wicketBonusTweakValue.m_value = c_TScreen_Negotiate.m_offer.m_assistbonus + c_TScreen_Negotiate.m_GetAssistBonusIncrease();
        m_offerTotalTweakValue.m_value = c_TScreen_Negotiate.m_offer.m_wage + c_TScreen_Negotiate.m_GetWageIncrease() + c_TScreen_Negotiate.m_offer.m_goalbonus + c_TScreen_Negotiate.m_GetGoalBonusIncrease() + c_TScreen_Negotiate.m_offer.m_assistbonus + c_TScreen_Negotiate.m_GetAssistBonusIncrease();
        return 0;
    }

    public final c_AScreen_Negotiate m_AScreen_Negotiate_new() {
        super.m_GScreen_new();
        return this;
    }

    @Override
    public final int p_OnActive() {
        for (int i = 0; i <= 4; i++) {
            // Tweak values are named Card1 to Card5 but stored at indexes 0 to 4.
            m_cardTweakValues[i] = c_TweakValueFloat.m_Get("Negotiation", "Card" + String.valueOf(i + 1));
            m_cardTweakValues[i].m_value = 0.0f;
        }
        m_wageTweakValue = c_TweakValueFloat.m_Get("Negotiation", "Wage");
        m_boundaryBonusTweakValue = c_TweakValueFloat.m_Get("Negotiation", "GoalBonus");
        m_wicketBonusTweakValue = c_TweakValueFloat.m_Get("Negotiation", "AssistBonus");
        m_offerTotalTweakValue = c_TweakValueFloat.m_Get("Negotiation", "Total");
        // Durable gadgets are bound to this screen and kept in static fields, so the static
        // helpers can reach them until p_Shelve.
        m_higherButton = c_GGadget.m_CreateDurable(this, "HigherButton", 0, 0);
        m_lowerButton = c_GGadget.m_CreateDurable(this, "LowerButton", 0, 0);
        m_acceptButton = c_GGadget.m_CreateDurable(this, "AcceptButton", 0, 0);
        m_declineButton = c_GGadget.m_CreateDurable(this, "DeclineButton", 0, 0);
        m_starShower = c_GGadget.m_CreateDurable(this, "StarShowerAnim", 0, 0);
        m_sigAnimContainer = c_GGadget.m_CreateDurable(this, "SigAnimContainer", 0, 0);
        m_sigAnim = bb_std_lang.as(c_GelAnimInstance.class, getGraphicalElement("SignatureAnimation"));
        m_stampAnimContainer = c_GGadget.m_CreateDurable(this, "StampAnimContainer", 0, 0);
        m_stampAnim = bb_std_lang.as(c_GelAnimInstance.class, getGraphicalElement("StampAnimation"));
        m_teamOfferText = c_GGadget.m_CreateDurable(this, "TeamOfferText", 0, 0);
        m_cardAnimInstances[0] = bb_std_lang.as(c_GelAnimInstance.class, getGraphicalElement("Card1AnimInstance"));
        m_cardAnimInstances[1] = bb_std_lang.as(c_GelAnimInstance.class, getGraphicalElement("Card2AnimInstance"));
        m_cardAnimInstances[2] = bb_std_lang.as(c_GelAnimInstance.class, getGraphicalElement("Card3AnimInstance"));
        m_cardAnimInstances[3] = bb_std_lang.as(c_GelAnimInstance.class, getGraphicalElement("Card4AnimInstance"));
        m_cardAnimInstances[4] = bb_std_lang.as(c_GelAnimInstance.class, getGraphicalElement("Card5AnimInstance"));
        // Resets the outcome so a result from an earlier negotiation does not carry into this one.
        c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 0.0f);
        // The $clubname placeholder in the localized offer text is replaced with the offering
        // club's name.
        String offerText = bb_std_lang.replace(bb_locale.g_GetLocaleText("NEGOTIATION_OFFER_3"), "$clubname", c_TScreen_Negotiate.m_offer.m_club.m_name);
        c_GGadget teamOfferText = m_teamOfferText;
        teamOfferText.p_SetText(offerText);
        return 0;
    }

    @Override
    public final int p_Shelve() {
        // Drops the gadget and animation references before the base class shelves the screen. The
        // tweak value fields are not cleared.
        m_higherButton = null;
        m_lowerButton = null;
        m_acceptButton = null;
        m_declineButton = null;
        m_starShower = null;
        m_sigAnimContainer = null;
        m_sigAnim = null;
        m_stampAnimContainer = null;
        m_stampAnim = null;
        m_teamOfferText = null;
        m_cardAnimInstances[0] = null;
        m_cardAnimInstances[1] = null;
        m_cardAnimInstances[2] = null;
        m_cardAnimInstances[3] = null;
        m_cardAnimInstances[4] = null;
        super.p_Shelve();
        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_AScreen_Negotiate().m_AScreen_Negotiate_new();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }
}
