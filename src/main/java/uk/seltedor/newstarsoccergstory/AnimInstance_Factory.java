/*
 * Parses an anim instance command and appends the resulting instance to the screen being built.
 * The tuple gives, in order, x and y, an optional animation name, start frame, speed and play
 * flag, with fallbacks 0, 0, empty, 0, 1 and 1; a nonzero flag starts playback from that frame at
 * that speed.
 */
package uk.seltedor.newstarsoccergstory;

class AnimInstance_Factory extends c_SceneFactory implements c_BufferParsable
{
	public final AnimInstance_Factory init()
	{
		super.m_SceneFactory_new();
		return this;
	}

	@Override public final int p_Parse(String code)
	{
		c_GelAnimInstance agraphic = Instance23.allocate();
		c_Phrase localfield = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		// The shared work transform is reset first so nothing from an earlier parse carries over.
		c_SceneFactory.m_workTrans.p_SetIdentity();
		c_SceneFactory.m_workTrans.m_x = localfield.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.m_y = localfield.p_PopFloat(0.0f);
		// Combines the position with the origin on top of the origin stack before it is copied to
		// the instance.
		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		String animname = localfield.p_PopString("");
		if (animname.length() > 0)
		{
			c_GelAnimation friendlyanim = GScreen.m_loading.p_GetAnimation(animname);
			agraphic.p_SetAnim2(friendlyanim);
		}
		agraphic.m_frame = localfield.p_PopFloat(0.0f);
		agraphic.m_speed = localfield.p_PopFloat(1.0f);
		int animeffect = localfield.p_PopInt(1);
		if (animeffect != 0)
		{
			agraphic.p_Play3(agraphic.m_frame, agraphic.m_speed);
		}
		agraphic.m_trans.p_Clone2(c_SceneFactory.m_workTrans);
		c_SceneFactory.m_AppendToScreen(agraphic);
		localfield.p_Shelve();
		return 0;
	}

}
