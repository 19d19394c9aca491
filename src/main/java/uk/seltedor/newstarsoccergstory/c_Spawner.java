/*
 * A doodad that, on each update, looks up the element named by m_src, instantiates it once and
 * attaches the resulting instance as a local child of the element named by m_dest. Parse builds a
 * pooled instance from a script tuple of two strings and appends it to the current doodad GEL, and
 * ImprintInstance copies both names onto an instance.
 */
package uk.seltedor.newstarsoccergstory;

class c_Spawner extends c_Doodad{
	String m_src="";
	String m_dest="";
	public final c_Spawner m_Spawner_new() {
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Spawner l_spawnerInstance=bb_std_lang.as(c_Spawner.class,m_instance);
		l_spawnerInstance.m_src=m_src;
		l_spawnerInstance.m_dest=m_dest;
		return 0;
	}
	@Override
	public final int p_Parse(String l_subCommand){
		c_Spawner l_sInstance=(c_Spawner)null;
		c_Phrase l_optionalPhrase=(c_Phrase)null;
		// Taken from c_Instance113's allocator rather than p__Fact, and appended to the current
		// doodad GEL before its fields are parsed.
		l_sInstance=c_Instance113.m_Allocate();
		l_sInstance.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(l_sInstance);
		l_optionalPhrase=c_Phrase.m_ParseFromBuffer(null,0);
		l_optionalPhrase=l_optionalPhrase.p_PopTupleContents();
		// Missing names become empty strings, which the update then looks up as they are.
		l_sInstance.m_src=l_optionalPhrase.p_PopString("");
		l_sInstance.m_dest=l_optionalPhrase.p_PopString("");
		l_sInstance.p_ParseCaveats();
		l_optionalPhrase.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel l_parent){
		c_Gel l_srcGel=(c_Gel)null;
		c_Instantiatable l_i=(c_Instantiatable)null;
		c_Gel l_destGel=(c_Gel)null;
		l_srcGel=GScreen.m_rendering.getGraphicalElement(m_src);
		if(l_srcGel!=null){
			l_srcGel.p_InstantiateOnce();
			// From here l_srcGel is the instance, not the source element, so the instance is what
			// ends up under the destination.
			l_i=l_srcGel.m_instance;
			l_srcGel=bb_std_lang.as(c_Gel.class,l_i);
			c_Instantiatable.m_FinaliseInstantiation();
			// The destination is looked up only after instantiation is finalised; if it is not
			// found, the instance is created but attached nowhere.
			l_destGel=GScreen.m_rendering.getGraphicalElement(m_dest);
			if(l_destGel!=null){
				l_destGel.p_AddLocalChild(l_srcGel);
			}
		}
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_Spawner().m_Spawner_new());
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	static c_Spawner m__pool;
}
