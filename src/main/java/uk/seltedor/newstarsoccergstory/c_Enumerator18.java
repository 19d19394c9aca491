package uk.seltedor.newstarsoccergstory;

class c_Enumerator18 extends c_ListCoreEnumerator<String,c_Node3> {
	public final c_Enumerator18 m_Enumerator_new(c_List list) {
		p__Init(list);
		return this;
	}
}
