/*
 * Shows a float tweak as text on a text gadget, reformatting only when the value read differs from
 * the one last shown. p_Parse reads a tweak pack and name, then an optional prefix, suffix, plural
 * suffix and number of decimal places, and registers a new instance. p_ImprintInstance copies the
 * same settings onto m_instance. The sign and localise flags come from the object p_Parse is
 * called on, so they depend on which constructor built that object.
 */
package uk.seltedor.newstarsoccergstory;

// This Doodad writes a tweak value to the gadget
class c_Readout extends c_Doodad{
	boolean m_alwaysSign=false;
	boolean m_localise=false;
	boolean m_zeroSign=false;
	c_TweakValueFloat m_source=null;
	float m_currentValue=.0f;
	String m_prefix="";
	String m_suffix="";
	String m_pluralsuffix="";
	int m_decimalPlaces=0;
	/**
	 * Sets the three formatting flags that p_Parse later copies onto each instance it creates;
	 * p__Fact uses m_Readout_new2, which leaves them all false.
	 */
	public c_Readout m_Readout_new(boolean t_alwaysSign,boolean t_localise,boolean t_zeroSign){
		super.m_Doodad_new();
		m_alwaysSign=t_alwaysSign;
		m_localise=t_localise;
		m_zeroSign=t_zeroSign;
		return this;
	}
	public c_Readout m_Readout_new2(){
		super.m_Doodad_new();
		return this;
	}
	public int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Readout t_p=bb_std_lang.as(c_Readout.class,m_instance);
		t_p.m_source=m_source;
		// offset so the first update differs from the stored value and refreshes the text
		if(m_source!=null){
			t_p.m_currentValue=m_source.p_Output()+1.8754733E+09f;
		}
		t_p.m_prefix=m_prefix;
		t_p.m_suffix=m_suffix;
		t_p.m_pluralsuffix=m_pluralsuffix;
		t_p.m_decimalPlaces=m_decimalPlaces;
		t_p.m_alwaysSign=m_alwaysSign;
		t_p.m_localise=m_localise;
		t_p.m_zeroSign=m_zeroSign;
		return 0;
	}
	public int p_Parse(String t_data){
		String[] t_flat=c_Language.m_ParseParamsFromBuffer(2,2,",");
		c_Readout t_instance=c_Instance69.m_Allocate();
		t_instance.m_flags=c_Language.m_Flags;
		t_instance.m_alwaysSign=m_alwaysSign;
		t_instance.m_localise=m_localise;
		t_instance.m_zeroSign=m_zeroSign;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_instance);
		t_instance.m_source=c_TweakValueFloat.m_Get(t_flat[0],t_flat[1]);
		if(!c_Language.m_suppressErrors){
			if(t_instance.m_source==null){
				bb_disclog.g_DiscLog("UISCRIPT ERROR: Tweak value ("+t_flat[0]+","+t_flat[1]+") "+"doesn't exist or is not a valid Float tweak value");
			}
		}
		if(t_instance.m_source!=null){
			// Applies the same offset as p_ImprintInstance, here to the newly parsed instance.
			t_instance.m_currentValue=t_instance.m_source.p_Output()+1.8347578E+11f;
		}
		if(bb_std_lang.length(t_flat)>2){
			if(m_localise){
				t_instance.m_prefix=c_GUIInterface.m_Get().getText(t_flat[2]);
			}else{
				t_instance.m_prefix=t_flat[2];
			}
		}
		if(bb_std_lang.length(t_flat)>3){
			if(m_localise){
				t_instance.m_suffix=c_GUIInterface.m_Get().getText(t_flat[3]);
			}else{
				t_instance.m_suffix=t_flat[3];
			}
		}
		if(bb_std_lang.length(t_flat)>4){
			if(m_localise){
				t_instance.m_pluralsuffix=c_GUIInterface.m_Get().getText(t_flat[4]);
			}else{
				t_instance.m_pluralsuffix=t_flat[4];
			}
		}else{
			// Without a fifth parameter the plural form reuses the singular suffix, so the same
			// suffix shows for every value.
			t_instance.m_pluralsuffix=t_instance.m_suffix;
		}
		if(bb_std_lang.length(t_flat)>5 && t_flat[5].length()>0){
			// The sixth parameter goes through c_MathUtils.m_EvalFloat2 and is cast to int, which
			// truncates, so 2.9 gives 2 places.
			t_instance.m_decimalPlaces=(int)c_MathUtils.m_EvalFloat2(t_flat[5],0);
		}else{
			t_instance.m_decimalPlaces=0;
		}
		t_instance.m_ref=bb_gel.g_HashRef(c_Language.m_got_ref);
		return 0;
	}
	public int p_Shelve(){
		m_source=null;
		m_prefix="";
		m_suffix="";
		m_pluralsuffix="";
		super.p_Shelve();
		return 0;
	}
	public int p_Update2(c_Gel t_g){
		if(m_source==null){
			return 0;
		}
		float t_currentValue=m_source.p_Output();
		if(t_currentValue!=m_currentValue){
			// Counts the integer digits plus one for a minus sign, then adds one for the point and
			// the decimal places, and pads or cuts String.valueOf to that length, so the value is
			// truncated, not rounded: 12.5 with 2 places gives length 5 and "12.50", 3.7 with 0
			// places gives length 1 and "3", and -2.5 with 0 places gives "-2".
			int t_length=1;
			float t_compare=10.0f;
			while(bb_math2.g_Abs2(t_currentValue)>=t_compare){
				t_compare*=10.0f;
				t_length+=1;
			}
			if(t_currentValue<0.0f){
				t_length+=1;
			}
			String t_currentString=String.valueOf(t_currentValue);
			if(m_decimalPlaces>0){
				t_length+=1;
				if(t_currentString.length()<t_length){
					t_currentString+=".";
				}
			}
			t_length+=m_decimalPlaces;
			if(t_length>t_currentString.length()){
				while(t_length>t_currentString.length()){
					t_currentString+="0";
				}
			}else if(t_length<t_currentString.length()){
				t_currentString=bb_std_lang.slice(t_currentString,0,t_length);
			}
			if(m_alwaysSign){
				if(t_currentValue>0.0f){
					t_currentString="+"+t_currentString;
				}else if(t_currentValue==0.0f){
					if(m_zeroSign){
						t_currentString="+"+t_currentString;
					}
				}
			}
			// Only a value of exactly 1 takes the singular suffix; 0, 2 and 1.5 all take the
			// plural one.
			if(t_currentValue==1.0f){
				bb_std_lang.as(c_GelText.class,t_g).p_SetText(m_prefix+t_currentString+m_suffix);
			}else{
				bb_std_lang.as(c_GelText.class,t_g).p_SetText(m_prefix+t_currentString+m_pluralsuffix);
			}
			m_currentValue=t_currentValue;
		}
		return 0;
	}
	public c_Instantiatable p__Fact(){
		return new c_Readout().m_Readout_new2();
	}
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	static c_Readout m__pool;
}
