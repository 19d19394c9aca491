/*
 * A pooled doodad holding two expressions. The first yields a colour, and each update writes the
 * second, read as a float, into one channel of that colour chosen by m_type.
 */
package uk.seltedor.newstarsoccergstory;

class c_SetColourValues extends c_Doodad{
	static c_SetColourValues m__pool;
	/**
	 * 1 sets red, 2 green, 3 blue and 4 alpha; any other value, including the default 0, changes
	 * nothing.
	 */
	int m_type=0;
	public final c_SetColourValues m_SetColourValues_new(int t_type){
		super.m_Doodad_new();
		m_exps=new c_Expression[2];
		this.m_type=t_type;
		return this;
	}
	public final c_SetColourValues m_SetColourValues_new2(){
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		bb_std_lang.as(c_SetColourValues.class,this.m_instance).m_type=this.m_type;
		return 0;
	}
	@Override
	public final int p_Parse(String t_line){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_SetColourValues t_si=c_Instance150.m_Allocate();
		// Two expressions are captured into a newly allocated instance, which copies this object's
		// m_type rather than reading it from the line.
		t_si.p_CaptureExps(2);
		t_si.m_type=this.m_type;
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_gel){
		c_GColour t_result=this.m_exps[0].p_AsColour();
		int t_type=this.m_type;
		if(t_type==1){
			t_result.m_r=this.m_exps[1].p_AsFloat();
		}else if(t_type==2){
			t_result.m_g=this.m_exps[1].p_AsFloat();
		}else if(t_type==3){
			t_result.m_b=this.m_exps[1].p_AsFloat();
		}else if(t_type==4){
			t_result.m_a=this.m_exps[1].p_AsFloat();
		}
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_SetColourValues().m_SetColourValues_new2();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return c_SetColourValues.m__pool;
	}
}
