/*
 * Doodad that holds two expressions and, on each p_Update2, calls p_Set16 on the first with the
 * second. p__Fact builds a fresh instance, and p__Pool returns the shared static pool.
 */
package uk.seltedor.newstarsoccergstory;

class c_Assign extends c_Doodad{
static c_Assign m__pool;

public final c_Assign m_Assign_new(){
	super.m_Doodad_new();
	this.m_exps=new c_Expression[2];
	return this;
}

public final int p_ImprintInstance(){
	super.p_ImprintInstance();
	c_Assign t_other=bb_std_lang.as(c_Assign.class,this.m_instance);
	return 0;
}

public final int p_Parse(String t_phrase){
	c_Phrase.m_ParseFromBuffer(null,0);
	c_Instance133.m_Allocate().p_CaptureExps(2);
	return 0;
}

public final int p_Update2(c_Gel t_element){
	// Throws NullPointerException if slot 0 is still null.
	this.m_exps[0].p_Set16(this.m_exps[1]);
	return 0;
}

public final c_Instantiatable p__Fact(){
	return new c_Assign().m_Assign_new();
}

public final c_Instantiatable p__Pool(){
	return m__pool;
}
}
