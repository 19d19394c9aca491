package uk.seltedor.newstarsoccergstory;

/**
 * Text input box for a second name. Its factory loads keyboard sounds, copies the geometry and
 * styling, and picks a background image named after the box size. Pressing enter commits only
 * non-empty text.
 */
class c_SecondNameInputBox extends TInputBox{
	public final c_SecondNameInputBox m_SecondNameInputBox_new(){
		super.m_TInputBox_new();
		return this;
	}
	public static c_SecondNameInputBox m_CreateInputBox(String t_name,int t_x,int t_y,int t_w,int t_h,int t_alive,int t_fntsize,String t_colour,String t_txtcolour,int t_limitchars,float t_alph,int t_hideinput,String t_keyboardTitle){
		c_SecondNameInputBox t_inp=new c_SecondNameInputBox().m_SecondNameInputBox_new();
		// Sound files use the shared format extension in GameGlobals.g_fmt.
		t_inp.sndWhooshIn=bb_various.g_LoadMySound("Sounds/Keyboard_Whoosh_On."+GameGlobals.g_fmt);
		t_inp.sndWhooshOut=bb_various.g_LoadMySound("Sounds/Keyboard_Whoosh_Off."+GameGlobals.g_fmt);
		t_inp.sndClack1=bb_various.g_LoadMySound("Sounds/Keyboard_Type_1."+GameGlobals.g_fmt);
		t_inp.sndClack2=bb_various.g_LoadMySound("Sounds/Keyboard_Type_2."+GameGlobals.g_fmt);
		t_inp.limitChars=t_limitchars;
		t_inp.m_name=t_name;
		t_inp.m_x=t_x;
		// The desired position starts equal to the given position.
		t_inp.m_desx=t_x;
		t_inp.m_y=t_y;
		t_inp.m_desy=t_y;
		t_inp.m_w=t_w;
		t_inp.m_h=t_h;
		t_inp.m_alive=t_alive;
		// The font size is clamped to a valid index into c_TScreen.fonts. For example, 9 becomes 3
		// when there are four fonts.
		t_inp.m_fntsize=bb_various.g_ValidateMinMax(t_fntsize,0,bb_std_lang.length(c_TScreen.fonts)-1);
		t_inp.m_colour=t_colour;
		t_inp.m_txtcolour=t_txtcolour;
		t_inp.m_alph=t_alph;
		t_inp.hideInput=t_hideinput;
		t_inp.m_keyboardTitle=t_keyboardTitle;
		// Example: w 200 and h 40 load "Images/Interface/Buttons/inp_200x40.png", so an image must
		// exist for each box size used.
		String t_imagePath="Images/Interface/Buttons/inp_"+String.valueOf(t_w)+"x"+String.valueOf(t_h)+".png";
		t_inp.m_image=t_inp.p_LoadGadgetImage(t_imagePath);
		return t_inp;
	}
	public final void p_EnterHit(){
		// Empty text is ignored. Otherwise Hit runs and the Menu FocusedItem tweak is reset to 0.
		if(m_txt.length()>0){
			p_Hit();
			c_TweakValueFloat.m_Set("Menu","FocusedItem",0.0f);
		}
	}
}
