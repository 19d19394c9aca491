/*
 * Parse handler that places an instance of a named gel object in the scene under construction. It
 * reads a tuple (name, x, y, angle) from the parse buffer, instantiates the cached object
 * hierarchy from ObjectFactory, and registers the root and its direct children in the loading
 * content list. It then positions the root relative to the current origin and attaches it to the
 * current top of the root stack.
 */
package uk.seltedor.newstarsoccergstory;

class ObjectInstanceFactory extends c_SceneFactory implements c_BufferParsable
{

	public final ObjectInstanceFactory m_ObjectInstance_Factory_new()
	{
		super.m_SceneFactory_new();
		return this;
	}

	@Override
	public final int p_Parse(String parameters)
	{
		c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		c_Gel rootinstancegel = bb_std_lang
				.as(c_Gel.class, ObjectFactory.m_Get(phrase.p_PopString("")).p_InstantiateHierarchy());
		rootinstancegel.p_ParseCaveats();
		GScreen.m_loading.content.addLast(rootinstancegel);
		{
			// The root and then each direct child, in ring order starting at m_child, go into the
			// loading list; the root needs at least one child, because child.m_rsib is read
			// unchecked.
			c_InstantiatableNode child = rootinstancegel.m_child;
			GScreen.m_loading.content.addLast((c_Gel) child);
			for (c_InstantiatableNode sib = child.m_rsib; sib != child; sib = sib.m_rsib) {
				GScreen.m_loading.content.addLast((c_Gel) sib);
			}
		}
		c_SceneFactory.m_SetGelForDoodads(rootinstancegel);
		rootinstancegel.m_trans.m_x = phrase.p_PopFloat(0.0F);
		rootinstancegel.m_trans.m_y = phrase.p_PopFloat(0.0F);
		rootinstancegel.m_trans.p_SetAngle(phrase.p_PopFloat(0.0F));
		// The local x, y and angle are set first and then combined with the origin at the top of
		// the origin stack, so the instance is placed relative to the enclosing scene origin.
		rootinstancegel.m_trans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop].p_AddChild(rootinstancegel);
		phrase.p_Shelve();
		return 0;
	}
}
