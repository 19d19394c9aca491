/*
 * Consumes a variable command from the parse buffer, passing its stored type to the phrase parser,
 * and then shelves the tuple without reading any values.
 */
package uk.seltedor.newstarsoccergstory;

class c_VarHelper extends c_SceneFactory implements c_BufferParsable{
	int m_type=0;
	public final c_VarHelper m_VarHelper_new(int t_type){
		super.m_SceneFactory_new();
		this.m_type=t_type;
		return this;
	}
	public final c_VarHelper m_VarHelper_new2(){
		super.m_SceneFactory_new();
		return this;
	}
	/**
	 * The constructor without arguments leaves the type at 0.
	 */
	public final int p_Parse(String t_buffer){
		c_Phrase t_arg0=c_Phrase.m_ParseFromBuffer(null,this.m_type);
		c_Phrase t_tuple=t_arg0.p_PopTupleContents();
		t_tuple.p_Shelve();
		return 0;
	}
}
