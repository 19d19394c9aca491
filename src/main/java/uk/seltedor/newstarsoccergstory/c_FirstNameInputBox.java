/*
 * Input box for a first name. On Enter with non-empty text it stops taking input, tells the
 * choose-club screen, advances the tutorial and moves menu focus to item 2. The static factory
 * builds a box with its sounds, geometry, colours and a size-named background image.
 */
package uk.seltedor.newstarsoccergstory;

class c_FirstNameInputBox extends TInputBox{
	public c_FirstNameInputBox() {
	}
	public final c_FirstNameInputBox m_FirstNameInputBox_new(){
		super.m_TInputBox_new();
		return this;
	}
	@Override
	public final void p_EnterHit(){
		// Enter on empty text does nothing, so input continues.
		if(this.m_txt.length()>0){
			this.gettingInput=0;
			c_TScreen_ChooseClub.m_NameLHit();
			c_StoriesTutorial.m_IncrementTutorialStep(0,43);
			c_TweakValueFloat.m_Set("Menu","FocusedItem",2.0f);
		}
	}
	public static c_FirstNameInputBox m_CreateInputBox(String t_name,int t_x,int t_y,int t_w,int t_h,int t_alive,int t_fntsize,String t_colour,String t_txtcolour,int t_limitchars,float t_alph,int t_hideinput,String t_keyboardTitle){
		c_FirstNameInputBox t_nameEntryBox=new c_FirstNameInputBox().m_FirstNameInputBox_new();
		// The sound file extension comes from GameGlobals.g_fmt.
		t_nameEntryBox.sndWhooshIn=bb_various.g_LoadMySound("Sounds/Keyboard_Whoosh_On."+GameGlobals.g_fmt);
		t_nameEntryBox.sndWhooshOut=bb_various.g_LoadMySound("Sounds/Keyboard_Whoosh_Off."+GameGlobals.g_fmt);
		t_nameEntryBox.sndClack1=bb_various.g_LoadMySound("Sounds/Keyboard_Type_1."+GameGlobals.g_fmt);
		t_nameEntryBox.sndClack2=bb_various.g_LoadMySound("Sounds/Keyboard_Type_2."+GameGlobals.g_fmt);
		t_nameEntryBox.limitChars=t_limitchars;
		t_nameEntryBox.m_name=t_name;
		t_nameEntryBox.m_x=t_x;
		// Setting the destination equal to the position makes the box start already at rest.
		t_nameEntryBox.m_desx=t_x;
		t_nameEntryBox.m_y=t_y;
		t_nameEntryBox.m_desy=t_y;
		t_nameEntryBox.m_w=t_w;
		t_nameEntryBox.m_h=t_h;
		t_nameEntryBox.m_alive=t_alive;
		// The font size is clamped to a valid index; with 4 fonts, a requested 9 becomes 3.
		t_nameEntryBox.m_fntsize=bb_various.g_ValidateMinMax(t_fntsize,0,bb_std_lang.length(c_TScreen.fonts)-1);
		t_nameEntryBox.m_colour=t_colour;
		t_nameEntryBox.m_txtcolour=t_txtcolour;
		t_nameEntryBox.m_alph=t_alph;
		t_nameEntryBox.hideInput=t_hideinput;
		t_nameEntryBox.m_keyboardTitle=t_keyboardTitle;
		// The image name comes from the size, for example w=200 and h=40 give "inp_200x40.png".
		t_nameEntryBox.m_image=t_nameEntryBox.p_LoadGadgetImage("Images/Interface/Buttons/inp_"+String.valueOf(t_w)+"x"+String.valueOf(t_h)+".png");
		return t_nameEntryBox;
	}
}
