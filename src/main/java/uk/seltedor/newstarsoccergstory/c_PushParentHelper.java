package uk.seltedor.newstarsoccergstory;

/**
 * Scene-script "PushParent": the gel currently receiving doodads is saved on a stack and the
 * enclosing parent gel takes over, until "PopParent" (c_PopParentHelper) restores the saved one.
 */
class c_PushParentHelper extends c_SceneFactory implements c_BufferParsable {
	static c_Gel[] m_pushedParent = new c_Gel[64];
	static int m_pushedParentTop = 0;

	public final c_PushParentHelper m_PushParentHelper_new() {
		super.m_SceneFactory_new();
		return this;
	}

	@Override
	public final int p_Parse(String t_l) {
		m_pushedParent[m_pushedParentTop] = c_SceneFactory.m_gelForDoodads;
		m_pushedParentTop++;
		c_SceneFactory.m_gelForDoodads = c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop];
		ParseBuffer.nextLine();
		return 0;
	}
}
