/*
 * Vertical drag handle that moves its GEL between a top position and top plus range, and writes
 * the position as a 0..1 fraction into a named float tweak value. Drag state is held in statics
 * shared by every bar. m_PumpTapped must run once between update passes: it moves this pass's
 * dragged GEL into m_wastapped and clears the current one, so a drag continues only while the same
 * GEL is held on consecutive passes.
 */
package uk.seltedor.newstarsoccergstory;

class c_VertScrollBar extends c_Doodad{
	static c_VertScrollBar m__pool;
	static c_VertScrollBar m_tapped;
	static c_Gel m_tappedGel;
	static float m_tappedHeight;
	static c_Gel m_wastapped;
	public static int m_PumpTapped(){
		c_VertScrollBar.m_wastapped=c_VertScrollBar.m_tappedGel;
		c_VertScrollBar.m_tappedGel=null;
		return 0;
	}
	float m_top=0.0f;
	float m_range=0.0f;
	c_TweakValueFloat m_tweak=null;
	public final c_VertScrollBar m_VertScrollBar_new(){
		super.m_Doodad_new();
		return this;
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		// Copies the parsed settings onto the live instance, which shares the same tweak object.
		c_VertScrollBar t_bar=bb_std_lang.as(c_VertScrollBar.class,this.m_instance);
		t_bar.m_top=this.m_top;
		t_bar.m_range=this.m_range;
		t_bar.m_tweak=this.m_tweak;
		return 0;
	}
	public final int p_Parse(String t_b){
		c_Phrase t_p0=c_Phrase.m_ParseFromBuffer(null,0);
		c_Phrase t_tuple=t_p0.p_PopTupleContents();
		c_VertScrollBar t_gel=c_Instance89.m_Allocate();
		t_gel.m_flags=c_Language.m_Flags;
		String t_owner=t_tuple.p_PopString("");
		String t_name=t_tuple.p_PopString("");
		t_gel.m_tweak=c_TweakValueFloat.m_Get(t_owner,t_name);
		t_gel.m_range=t_tuple.p_PopFloat(0.0f);
		// The top is the y position of the target GEL at parse time, so that GEL must already be
		// placed before the bar is parsed.
		t_gel.m_top=c_Doodad.m_gelForDoodads().m_trans.m_y;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_gel);
		t_gel.p_ParseCaveats();
		t_tuple.p_Shelve();
		return 0;
	}
	public final int p_Shelve(){
		// Releases the tweak reference before the base shelve returns this bar to its pool.
		this.m_tweak=null;
		super.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_gel){
		float t_mouseY=c_GUIInterface.m_Get().getTouchPosition().y;
		if(bb_touch.g_GTouchDown2(0,0)){
			// Continuing drag: the GEL moves by the pointer's change in y since the last pass,
			// then the reference height is updated.
			if(c_VertScrollBar.m_wastapped==t_gel){
				c_VertScrollBar.m_tappedGel=t_gel;
				t_gel.m_trans.m_y+=t_mouseY-c_VertScrollBar.m_tappedHeight;
				c_VertScrollBar.m_tappedHeight=t_mouseY;
			}else if(t_gel.p_MouseOver()!=0){
				c_VertScrollBar.m_tapped=this;
				c_VertScrollBar.m_tappedGel=t_gel;
				c_VertScrollBar.m_tappedHeight=t_mouseY;
			}
		}
		// With top 100 and range 200, a y of 150 stays at 150 and gives a tweak value of
		// (150-100)/200 = 0.25.
		t_gel.m_trans.m_y=bb_math2.g_Clamp2(t_gel.m_trans.m_y,this.m_top,this.m_top+this.m_range);
		if(this.m_tweak!=null){
			this.m_tweak.m_value=(t_gel.m_trans.m_y-this.m_top)/this.m_range;
		}
		return 0;
	}
	public final c_Instantiatable p__Fact(){
		return new c_VertScrollBar().m_VertScrollBar_new();
	}
	public final c_Instantiatable p__Pool(){
		return c_VertScrollBar.m__pool;
	}
}
