/*
 * Assigns a stored value to a tweak value when the doodad updates. Parsing reads a category and a
 * name, looks the tweak up, and then reads either a float for a float tweak or a string for a
 * string or colour tweak. Each update applies the value after testing the tweak's type in the same
 * order. Shelving drops the tweak reference, so an update after that does nothing.
 */
package uk.seltedor.newstarsoccergstory;

class c_SetTweak extends c_Doodad{
	float m_value_float=0;
	String m_value_string="";
	public final c_SetTweak m_SetTweak_new(){
		super.m_Doodad_new();
		return this;
	}	
	c_TweakValue m_tweak=null;
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_SetTweak i=bb_std_lang.as(c_SetTweak.class,(m_instance));
		i.m_value_float=this.m_value_float;
		i.m_value_string=this.m_value_string;
		i.m_tweak=this.m_tweak;
		return 0;
	}
	static c_SetTweak m__pool;
	public final c_Instantiatable p__Fact(){
		return new c_SetTweak().m_SetTweak_new();
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final int p_Parse(String str){
		c_SetTweak i=c_Instance78.m_Allocate();
		i.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(i);
		c_Phrase q=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		String st_cat=q.p_PopString("");
		String st_name=q.p_PopString("");
		i.m_tweak=c_TweakValue.m_Get(st_cat,st_name);
		c_TweakValueFloat f=bb_std_lang.as(c_TweakValueFloat.class,i.m_tweak);
		c_TweakValueString t=bb_std_lang.as(c_TweakValueString.class,i.m_tweak);
		c_TweakValueColour c=bb_std_lang.as(c_TweakValueColour.class,i.m_tweak);
		// The tweak's type decides what the third argument is read as. For any other type, or when
		// the lookup finds no tweak, nothing more is read and both stored values stay as they are.
		if(f!=null){
			i.m_value_float=q.p_PopFloat(0);
		}else if(t!=null||c!=null){
			i.m_value_string=q.p_PopString("");
		}
		i.p_ParseCaveats();
		q.p_Shelve();
		return 0;
	}
	public final int p_Shelve(){
		super.p_Shelve();
		m_tweak=null;
		return 0;
	}	
	public final int p_Update2(c_Gel ges){
		if(m_tweak!=null){
				if(bb_std_lang.as(c_TweakValueFloat.class,m_tweak)!=null){
					bb_std_lang.as(c_TweakValueFloat.class, m_tweak).m_value=m_value_float;
				}else if(bb_std_lang.as(c_TweakValueString.class, m_tweak)!=null){
					bb_std_lang.as(c_TweakValueString.class, m_tweak).m_value=m_value_string;
				}else if(bb_std_lang.as(c_TweakValueColour.class, m_tweak)!=null){
					// A colour is kept as text until it is applied, so the colour parses the
					// string again on every update.
					bb_std_lang.as(c_TweakValueColour.class, m_tweak).m_col.p_SetFromString(m_value_string);
				}
		}
		return 0;
	}
};
