/*
 * A scripted combo list built on two durable gadgets, baseId+"Combo" and baseId+"Template".
 * m_ACombo_new has to run before entries are added or cleared. Each entry is a clone of the
 * template, stacked downward and carrying its id in an "ID" tweak. The selection lives in the
 * tweak "Combo"/"ChosenDesired"+baseId.
 */
package uk.seltedor.newstarsoccergstory;

class c_ACombo{
	//FIELDS---
	float entryYPos;
	c_GGadget listHook;
	String baseId;
	c_GGadget entry;
	static c_GColour disabledColor;
	//CTOR---
	public c_ACombo(){
		entryYPos=0.0f;
		listHook=null;
		baseId="";
		this.entry=null;
	}
	
	//METHODS---
	public c_ACombo initNoArgs(){
		return this;
	}
	
	
	public c_ACombo m_ACombo_new(GScreen screen, String baseId) {
		listHook = c_GGadget.m_CreateDurable(screen,baseId+"Combo",0,0);
		this.entry = c_GTemplate.m_CreateDurable(screen,baseId+"Template",0,0);
		this.baseId = baseId;
		return this;
	}
	public int p_Add6(String text, int id){
		c_GGadget selectGadget = this.entry.p_CloneDisposable();
		selectGadget.m_root.p_SetParent(this.listHook.m_root);
		selectGadget.p_SetPosition2(10.0f, this.entryYPos, true);
		// Entries stack by height; two entries 40 high sit at 0 and 40, and the next one at 80.
		this.entryYPos += (float)selectGadget.m_root.p_Height();
		selectGadget.p_SetElementText(1,text);
		c_SetTweak labelTweak = bb_std_lang.as(c_SetTweak.class, selectGadget.m_graphicalElements.p_Get2(0).m_doodad.p_Find3(bb_gel.g_HashRef("ID")));
		// The id is stored as a float in the ID tweak of the first graphical element.
		labelTweak.m_value_float = (float)id;
		return 0;
	}
	public int p_Clear(){
		this.entryYPos=0.0f;
		listHook.m_graphicalElements.p_Get2(0).p_ClearChildren();
		// Clearing also resets the selection to 0.
		setSelected(0);
		return 0;
	}
	public int disable(String disabledEntryId){
		// Entries are found by their id inside baseId+"Select" and greyed with the static
		// disabledColor.
		c_GGadget disabledGadget= c_GGadget.m_CreateDisposable2(disabledEntryId,baseId+"Select",0,0);
		disabledGadget.p_Disable();
		disabledGadget.setElementColour2(0, c_ACombo.disabledColor);
		return 0;
	}
	public int enable(String disabledEntryId){
		c_GGadget disabledGadget= c_GGadget.m_CreateDisposable2(disabledEntryId,baseId+"Select",0,0);
		disabledGadget.p_Enable();
		disabledGadget.setElementColour2(0,c_GColour.m_White);
		return 0;
	}
	public int p_GetSelected() {
		return (int)c_TweakValueFloat.m_Get("Combo", "ChosenDesired"+this.baseId).m_value;
	}
	public int p_Release() {
		// Only the references are dropped.
		this.entry=null;
		this.listHook=null;
		return 0;
	}
	public int setSelected(int i){
		c_TweakValueFloat.m_Set("Combo","ChosenDesired"+this.baseId,(float)i);
		return 0;
	}
	public int p_SetText3(String text , String variable) {
		c_GGadget.m_CreateDisposable2(variable,baseId + "Text",0,0).p_SetElementText(0,text);
		return 0;
	}
	
}
