/*
 * Keeps the current message screen in static state. m_SetScreen stores the screen, bar count,
 * decision flag, skill and skill drop, and copies the screen name into the Message/Type tweak when
 * that tweak exists. Parsing allocates a pooled doodad that holds a screen name and attaches it to
 * the current doodad gel. Each update of that doodad then writes its name into the shared screen.
 */
package uk.seltedor.newstarsoccergstory;

class c_SetMessageScreen extends c_Doodad{
	static String m_messageScreen;
	static int m_bars;
	static boolean m_isDecision;
	static String m_skill;
	static int m_skillDrop;
	static boolean[] m_skills;
	static c_SetMessageScreen m__pool;
	String m_screen="";
	public c_SetMessageScreen(){
	}
	public static String m_GetScreen(){
		return m_messageScreen;
	}
	public static int m_SetScreen(String screen, int bars, boolean isDecision, String skill, int skillDrop){
		m_messageScreen=screen;
		c_TweakValueString cm=c_TweakValueString.m_Get("Message", "Type");
		if(cm!=null){
			cm.m_value=screen;
		}
		m_bars=bars;
		m_isDecision=isDecision;
		m_skill=skill;
		m_skillDrop=skillDrop;
		return 0;
	}
	public final c_SetMessageScreen m_SetMessageScreen_new(){
		super.m_Doodad_new();
		return this;
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_SetMessageScreen i=bb_std_lang.as(c_SetMessageScreen.class,(m_instance));
		i.m_screen=this.m_screen;
		return 0;
	}
	public final c_Instantiatable p__Fact(){
		return new c_SetMessageScreen().m_SetMessageScreen_new();
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}	
	public final int p_Parse(String str){
		c_SetMessageScreen i=c_Instance85.m_Allocate();
		i.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(i);
		c_Phrase q=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		i.m_screen=q.p_PopString("");		
		i.p_ParseCaveats();
		q.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel ges){
		// Only the static screen name changes here; the Message/Type tweak and the bar, decision
		// and skill statics keep their earlier values.
		m_messageScreen=m_screen;
		return 0;
	}
}
