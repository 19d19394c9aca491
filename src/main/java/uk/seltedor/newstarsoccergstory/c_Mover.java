/*
 * A pooled doodad that moves its element each update. It first adds the velocity to the position,
 * then scales the velocity by drag and adds the acceleration. p_Parse reads x and y velocity,
 * drag, and x and y acceleration, in that order. Every value defaults to 0 except drag, which
 * defaults to 1, meaning no damping.
 */
package uk.seltedor.newstarsoccergstory;

class c_Mover extends c_Doodad
{
	float m_drag = .0f;
	float m_xVel = .0f;
	float m_yVel = .0f;
	float m_xAcc = .0f;
	float m_yAcc = .0f;
	static c_Mover m__pool;
	
	public final c_Mover m_Mover_new()
	{
		super.m_Doodad_new();
		return this;
	}
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_Mover m_inst = bb_std_lang.as(c_Mover.class, m_instance);
		m_inst.m_drag = m_drag;
		m_inst.m_xVel = m_xVel;
		m_inst.m_yVel = m_yVel;
		m_inst.m_xAcc = m_xAcc;
		m_inst.m_yAcc = m_yAcc;
		return 0;
	}
	public int p_Parse(String string)
	{
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Mover mt = c_Instance47.m_Allocate();
		mt.m_flags = c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(mt);
		c_Phrase mparsed = c_Phrase.m_parsed.p_PopTupleContents();
		mt.m_xVel = mparsed.p_PopFloat(0);
		mt.m_yVel = mparsed.p_PopFloat(0);
		mt.m_drag = mparsed.p_PopFloat(1);
		mt.m_xAcc = mparsed.p_PopFloat(0);
		mt.m_yAcc = mparsed.p_PopFloat(0);
		mt.p_ParseCaveats();
		mparsed.p_Shelve();
		return 0;
	}	
	public final int p_Update2(c_Gel element)
	{
		element.m_trans.m_x += m_xVel;
		element.m_trans.m_y += m_yVel;
		// The order matters: position uses the old velocity, and drag applies before acceleration.
		// With xVel 4, drag 0.5 and xAcc 1, the element moves 4 and the next xVel is 3.
		m_xVel *= m_drag;
		m_yVel *= m_drag;
		m_xVel += m_xAcc;
		m_yVel += m_yAcc;
		return 0;
	}
	public c_Instantiatable p__Fact()
	{
		return new c_Mover().m_Mover_new();
	}
	public c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
