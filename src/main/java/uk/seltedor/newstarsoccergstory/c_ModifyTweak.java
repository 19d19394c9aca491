/*
 * A pooled doodad that adds a fixed amount to a shared float tweak on every update of its element,
 * so the tweak drifts by that amount each frame. p_Parse allocates an instance, reads the tweak
 * and the amount from the parse buffer, and appends the instance to the doodad gel.
 * p_ImprintInstance copies both fields to the instance.
 */
package uk.seltedor.newstarsoccergstory;

class c_ModifyTweak extends c_Doodad
{
	float m_amount = .0f;
	c_TweakValueFloat m_tweak = null;
	static c_ModifyTweak m__pool;
	
	public final c_ModifyTweak m_ModifyTweak_new()
	{
		super.m_Doodad_new();
		return this;
	}
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_ModifyTweak m_inst = bb_std_lang.as(c_ModifyTweak.class, m_instance);
		m_inst.m_amount = m_amount;
		m_inst.m_tweak = m_tweak;
		return 0;
	}
	public final int p_Parse(String string)
	{
		c_ModifyTweak mt = c_Instance81.m_Allocate();
		mt.m_flags = c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(mt);
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Phrase mparsed = c_Phrase.m_parsed.p_PopTupleContents();
		// The first two strings in the tuple select the tweak, and the float after them is the
		// amount, which defaults to 0.
		mt.m_tweak = c_TweakValueFloat.m_Get(mparsed.p_PopString(""), mparsed.p_PopString(""));
		mt.m_amount = mparsed.p_PopFloat(0);
		mt.p_ParseCaveats();
		mparsed.p_Shelve();
		return 0;
	}
	public final int p_Shelve()
	{
		// Clears the tweak before the object returns to the pool, so a reused object changes no
		// tweak until it is parsed or imprinted again.
		m_tweak = null;
		super.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel element)
	{
		if(m_tweak != null)
		{
			m_tweak.m_value += m_amount;
		}
		return 0;
	}
	public final c_Instantiatable p__Fact()
	{
		return new c_ModifyTweak().m_ModifyTweak_new();
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
