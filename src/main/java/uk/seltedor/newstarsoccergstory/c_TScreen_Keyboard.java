/*
 * On-screen keyboard that edits the text of a TInputBox using one set of static widgets, built
 * once and reused. m_SetUpScreen must run first: it copies the box's text, character limit and
 * title, sets the Keyboard/Active tweak to 1 and fills the character buttons for the current page.
 * Button handlers then add characters through m_UpdateText or remove them in m_ButtonBackSpace.
 * Both copy the text into the label and, when it exists, into the TextInput gadget. m_ButtonOk
 * writes the text back to the box and sets Keyboard/Active to 0, but only when the text contains
 * an ASCII letter.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_Keyboard {
    static c_TScreen m_screen;

    static c_TPanel m_pan_Title;
    static c_TLabel m_lbl_Text;

    static c_TPanel m_pan_Main;
    static c_TButton m_btn_BackSpace;
    static c_TButton[] m_btn_Char;
    static c_TButton m_btn_Space;

    static c_TPanel m_pan_Nav;
    static c_TButton[] m_btn_Page;
    static c_TButton m_btn_Ok;

    /**
     * The box being edited; m_SetUpScreen sets it and m_ButtonOk writes the finished text back
     * into it.
     */
    static TInputBox m_inputBox;
    /**
     * Durable "TextInput" gadget created on each setup. It may be null, so every write to it is
     * guarded.
     */
    static c_GGadget m_inputGadget;
    /**
     * Index 0 to 4 of the visible character page. m_SetUpScreen does not reset it, so a later
     * setup opens on the page chosen last.
     */
    static int m_page;
    /**
     * Maximum text length, copied from the box. Only m_UpdateText enforces it; setup and backspace
     * never truncate.
     */
    static int m_txtlimit;
    static String m_txt;
    /**
     * Set once the text first becomes non-empty after setup, so shift is turned off only once per
     * setup.
     */
    static boolean m_decapitalisedOnce;

    /**
     * Drops the last character if there is one, so "Ann" becomes "An". On empty text it only
     * refreshes the display. It never turns shift back on.
     */
    public static int m_ButtonBackSpace() {
        if (m_txt.length() > 0) {
            m_txt = bb_std_lang.slice(m_txt, 0, m_txt.length() - 1);
        }

        m_lbl_Text.p_SetText2(m_txt, "", -1, -1, 1.0f);

        if (m_inputGadget != null) {
            m_inputGadget.p_SetText(m_txt);
        }

        return 0;
    }

    /**
     * Appends the text held in button i's m_txt. Its case follows the Keyboard/ShiftActive tweak:
     * exactly 1 gives upper case, any other value gives lower case. A blank key past the end of
     * the page appends "", which still refreshes the display and can release shift.
     */
    public static int m_ButtonChar(int i) {
        String txt = m_btn_Char[i].m_txt;

        if (c_TweakValueFloat.m_Get("Keyboard", "ShiftActive").m_value == 1) {
            txt = txt.toUpperCase();
        } else {
            txt = txt.toLowerCase();
        }

        m_UpdateText(txt);

        return 0;
    }

    /**
     * Does nothing while m_TextIsValid fails, so the keyboard stays open on empty or letterless
     * text. Otherwise it unloads the screen and keeps whatever p_Unload returns in m_screen. It
     * then copies the text into the box and sets Keyboard/Active to 0.
     */
    public static int m_ButtonOk() {
        if (m_TextIsValid()) {
            m_screen = m_screen.p_Unload();
            m_inputBox.p_SetText2(m_txt, "", -1, -1, 1.0f);

            c_TweakValueFloat.m_Set("Keyboard", "Active", 0);
        }

        return 0;
    }

    /**
     * Switches page only on tabs that m_UpdatePages made fully opaque. Disabled tabs sit at alpha
     * 0.5, which fails the strict > 0.5 test, so taps on them are ignored.
     */
    public static int m_ButtonPage(int pageIndex) {
        if (m_btn_Page[pageIndex].m_alph > 0.5f) {
            m_page = pageIndex;
            m_UpdatePages();
        }

        return 0;
    }

    public static int m_ButtonSpace() {
        m_UpdateText(" ");

        return 0;
    }

    /**
     * Builds the widgets once; later calls do nothing while m_screen is set. The layout is 640
     * wide: the title spans y 0-160. The main panel spans 160-800 and holds the text label, page
     * tabs and key grid. The navigation panel spans 800-960 and holds the OK button.
     */
    public static int m_CreateScreen() {
        int i;
        int bsX;
        int bsY;
        int bsW;
        int bsH;

        if (m_screen == null) {
            m_screen = c_TScreen.m_CreateScreen("keyboard", "", 0, false);

            m_pan_Title = c_TPanel.m_CreatePanel("keyboard.pan_Title",
                    bb_locale.g_GetLocaleText("CMESSAGE_STARMAN"),
                    0,
                    0,
                    640,
                    160,
                    bb_sigui.g_CCOL_PANEL,
                    "FFFFFF",
                    1.0f, 0,
                    0,
                    3,
                    0.5f,
                    1, null);

            m_screen.p_AddGadget(m_pan_Title);

            m_pan_Main = c_TPanel.m_CreatePanel("keyboard.pan_Main",
                    "",
                    0,
                    160,
                    640,
                    640,
                    bb_sigui.g_CCOL_PANEL,
                    "FFFFFF",
                    0.5f, 0,
                    0,
                    3,
                    0.5f,
                    1, null);

            m_screen.p_AddGadget(m_pan_Main);

            m_lbl_Text = c_TLabel.m_CreateLabel("keyboard.lbl_Text",
                    "",
                    16,
                    176,
                    608,
                    96,
                    "666666",
                    "FFFFFF",
                    1.0f,
                    1,
                    1,
                    2, null,
                    1.0f, 0,
                    0,
                    0,
                    1,
                    0.0f);

            m_pan_Main.p_AddChild3(m_lbl_Text, false);

            m_btn_Page[0] = c_TButton.m_CreateButton("keyboard.btn_Page0",
                    "ABC",
                    12,
                    310,
                    68,
                    68,
                    1, 0,
                    "C0C0FF",
                    "FFFFFF",
                    null,
                    "",
                    1.0f,
                    1,
                    "", null, false);

            m_btn_Page[1] = c_TButton.m_CreateButton("keyboard.btn_Page1",
                    bb_locale.g_GetLocaleText("position_1"),
                    90,
                    310,
                    68,
                    68,
                    1,
                    0,
                    "C0C0FF",
                    "FFFFFF",
                    null,
                    "",
                    1.0f,
                    1,
                    "", null, false);

            m_btn_Page[2] = c_TButton.m_CreateButton("keyboard.btn_Page2",
                    bb_locale.g_GetLocaleText("position_2"),
                    168,
                    310,
                    68,
                    68,
                    1,
                    0,
                    "C0C0FF",
                    "FFFFFF",
                    null,
                    "",
                    1.0f,
                    1,
                    "", null, false);

            m_btn_Page[3] = c_TButton.m_CreateButton("keyboard.btn_Page3",
                    bb_locale.g_GetLocaleText("position_3"),
                    246,
                    310,
                    68,
                    68,
                    1,
                    0,
                    "C0C0FF",
                    "FFFFFF",
                    null,
                    "",
                    1.0f,
                    1,
                    "", null, false);

            m_btn_Page[4] = c_TButton.m_CreateButton("keyboard.btn_Page4",
                    bb_locale.g_GetLocaleText("position_4"),
                    324,
                    310,
                    68,
                    68,
                    1,
                    0,
                    "C0C0FF",
                    "FFFFFF",
                    null,
                    "",
                    1.0f,
                    1,
                    "", null, false);

            m_btn_BackSpace = c_TButton.m_CreateButton("keyboard.btn_BackSpace",
                    "",
                    402,
                    310,
                    224,
                    68,
                    1,
                    0,
                    bb_sigui.g_CCOL_BUTTON,
                    "FFFFFF",
                    bb_various.g_LoadMyImageAsset("Images/Icons/ArrowL_Red.png",
                            1,
                            c_Image.m_DefaultFlags,
                            false,
                            0,
                            0),
                    "",
                    1.0f,
                    1,
                    "", null, false);

            m_pan_Main.p_AddChild3(m_btn_BackSpace, false);
            m_pan_Main.p_AddChild3(m_btn_Page[0], false);
            m_pan_Main.p_AddChild3(m_btn_Page[1], false);
            m_pan_Main.p_AddChild3(m_btn_Page[2], false);
            m_pan_Main.p_AddChild3(m_btn_Page[3], false);
            m_pan_Main.p_AddChild3(m_btn_Page[4], false);

            // The grid starts below the page tabs, which sit at y 310 and are 68 high. Keys are 68
            // pixels square on a 78-pixel pitch, leaving 10-pixel gaps.
            bsX = 12;
            bsY = 394;
            bsW = 68;
            bsH = 68;

            i = 0;
            while (i <= 31) {
                m_btn_Char[i] = c_TButton.m_CreateButton("keyboard.btn_Char" + String.valueOf(i),
                        "",
                        bsX,
                        bsY,
                        bsW,
                        bsH,
                        1,
                        0,
                        bb_sigui.g_CCOL_BUTTON,
                        "FFFFFF",
                        null,
                        "",
                        1.0f,
                        1,
                        "", null, false);

                m_pan_Main.p_AddChild3(m_btn_Char[i], false);

                bsX += 78;
                // Every eighth key starts a new row: after i = 7, x goes back to 12 and y moves
                // from 394 to 472. After all 32 keys (four rows) y has reached 706.
                if (i % 8 == 7) {
                    bsX = 12;
                    bsY += 78;
                }

                i += 1;
            }

            // The space bar goes below the four key rows at y 712, using the bsY value left by the
            // grid loop.
            m_btn_Space = c_TButton.m_CreateButton("keyboard.btn_Space",
                    "",
                    94,
                    bsY + 6,
                    458,
                    68,
                    1,
                    0,
                    bb_sigui.g_CCOL_BUTTON,
                    "FFFFFF",
                    null,
                    "",
                    1.0f,
                    1,
                    "", null, false);

            m_pan_Main.p_AddChild3(m_btn_Space, false);

            m_pan_Nav = c_TPanel.m_CreatePanel("keyboard.pan_Nav",
                    "",
                    0,
                    800,
                    640,
                    160,
                    bb_sigui.g_CCOL_PANEL,
                    "FFFFFF",
                    1.0f, 0,
                    0,
                    3,
                    0.5f,
                    1, null);

            m_screen.p_AddGadget(m_pan_Nav);

            m_btn_Ok = c_TButton.m_CreateButton("keyboard.btn_Ok",
                    "",
                    448,
                    816,
                    176,
                    128,
                    1,
                    0,
                    bb_sigui.g_CCOL_BUTTON,
                    "FFFFFF",
                    GameGlobals.g_imgTick,
                    "",
                    1.0f,
                    1,
                    "",
                    null,
                    false);

            m_pan_Nav.p_AddChild3(m_btn_Ok, false);
        }

        return 0;
    }

    /**
     * Must run before any button handler, because it sets m_txt, m_txtlimit and m_inputBox, which
     * the handlers read. Empty text starts with shift on, so the first letter is a capital.
     * Non-empty text keeps the current shift state until the first append, which turns shift off.
     */
    public static int m_SetUpScreen(TInputBox inputBox) {
        if (m_screen == null) {
            m_CreateScreen();
        }

        c_TweakValueFloat.m_Set("Keyboard", "Active", 1);

        m_inputBox = inputBox;

        m_pan_Title.p_SetText2(m_inputBox.m_keyboardTitle, "", -1, -1, 1.0f);

        m_txtlimit = m_inputBox.limitChars;
        m_txt = m_inputBox.m_txt;

        m_lbl_Text.p_SetText2(m_txt, "", -1, -1, 1.0f);

        m_inputGadget = c_GGadget.m_CreateDurable3("TextInput", 0, 0);
        if (m_inputGadget != null) {
            m_inputGadget.p_SetText(m_txt);
        }

        if (m_txt.length() == 0) {
            c_TweakValueFloat.m_Set("Keyboard", "ShiftActive", 1);
        }

        // Reset on every setup so that m_UpdateText releases shift once again.
        m_decapitalisedOnce = false;

        m_UpdatePages();

        return 0;
    }

    /**
     * Valid means non-empty and holding at least one ASCII letter A-Z or a-z. "7 Ann" passes.
     * "123" fails, and so does text made only of accented or non-Latin letters such as "Ç".
     */
    public static boolean m_TextIsValid() {
        boolean isValid = false;
        boolean foundLetter;
        int i;

        if (m_txt.compareTo("") != 0) {
            foundLetter = false;

            i = 0;
            while (i < m_txt.length()) {
                if ((m_txt.charAt(i) >= 'A' && m_txt.charAt(i) <= 'Z') || (m_txt.charAt(i) >= 'a' && m_txt.charAt(i) <= 'z')) {
                    foundLetter = true;
                    break;
                }

                i += 1;
            }

            if (foundLetter) {
                isValid = true;
            }
        }

        return isValid;
    }

    /**
     * Splits the locale's keyboard string into pages of 32, one character per key. Page n is
     * enabled when the string is longer than 32*n, and page 0 is always enabled. Example: 70
     * characters enable pages 0-2. On page 2, keys 0-5 show characters 64-69 and keys 6-31 are
     * blank at alpha 0.5.
     */
    public static int m_UpdatePages() {
        int pageIndex;
        int i;
        int pos;
        String keyboardChars;

        keyboardChars = c_TLocale.m_GetKeyboardChars(c_TPlayer.m_opLanguage);

        // Every tab is reset first, so a shorter string after a language change disables pages
        // left enabled by a longer one.
        m_btn_Page[0].p_SetAlph(1.0f, 1.0f, 1.0f);
        m_btn_Page[1].p_SetAlph(0.5f, 0.5f, 1.0f);
        m_btn_Page[2].p_SetAlph(0.5f, 0.5f, 1.0f);
        m_btn_Page[3].p_SetAlph(0.5f, 0.5f, 1.0f);
        m_btn_Page[4].p_SetAlph(0.5f, 0.5f, 1.0f);

        if (keyboardChars.length() > 32) {
            m_btn_Page[1].p_SetAlph(1.0f, 1.0f, 1.0f);
        }

        if (keyboardChars.length() > 64) {
            m_btn_Page[2].p_SetAlph(1.0f, 1.0f, 1.0f);
        }

        if (keyboardChars.length() > 96) {
            m_btn_Page[3].p_SetAlph(1.0f, 1.0f, 1.0f);
        }

        if (keyboardChars.length() > 128) {
            m_btn_Page[4].p_SetAlph(1.0f, 1.0f, 1.0f);
        }

        m_btn_Page[0].p_SetColour3("C0C0FF", "FFFFFF");
        m_btn_Page[1].p_SetColour3("C0C0FF", "FFFFFF");
        m_btn_Page[2].p_SetColour3("C0C0FF", "FFFFFF");
        m_btn_Page[3].p_SetColour3("C0C0FF", "FFFFFF");
        m_btn_Page[4].p_SetColour3("C0C0FF", "FFFFFF");

        // The current page is shown in green; the other tabs stay blue.
        m_btn_Page[m_page].p_SetColour3("C0FFC0", "FFFFFF");

        pageIndex = 0;
        // Only the pass where pageIndex equals m_page changes anything; the other passes do
        // nothing.
        while (pageIndex <= 4) {
            if (pageIndex == m_page) {
                i = 0;
                while (i <= 31) {
                    pos = (pageIndex * 32) + i;
                    if (keyboardChars.length() > pos) {
                        m_btn_Char[i].p_SetText2(bb_std_lang.slice(keyboardChars, pos, pos + 1), "", -1, -1, 1.0f);
                        m_btn_Char[i].p_SetAlph(1.0f, 1.0f, 1.0f);
                    } else {
                        m_btn_Char[i].p_SetText2("", "", -1, -1, 1.0f);
                        m_btn_Char[i].p_SetAlph(0.5f, 1.0f, 1.0f);
                    }

                    i += 1;
                }
            }

            pageIndex += 1;
        }

        return 0;
    }

    /**
     * Appends, then cuts back to m_txtlimit. With a limit of 3, "abc" plus "d" stays "abc", and
     * the display is still refreshed. The first time the text is non-empty after setup, shift is
     * turned off, giving one capital followed by lower case.
     */
    public static int m_UpdateText(String moreTxt) {
        m_txt += moreTxt;

        if (m_txt.length() > m_txtlimit) {
            m_txt = bb_std_lang.slice(m_txt, 0, m_txtlimit);
        }

        m_lbl_Text.p_SetText2(m_txt, "", -1, -1, 1.0f);

        if (m_inputGadget != null) {
            m_inputGadget.p_SetText(m_txt);
        }

        if (m_decapitalisedOnce == false) {
            if (m_txt.length() >= 1) {
                m_decapitalisedOnce = true;
                c_TweakValueFloat.m_Set("Keyboard", "ShiftActive", 0);
            }
        }

        bb_std_lang.print(m_txt);

        return 0;
    }
}
