/*
 * A Doodad that plays a sound when updated, either looping or once, driven by five parsed
 * expressions.
 */
package uk.seltedor.newstarsoccergstory;

class PlaySnd extends c_Doodad
{
	public PlaySnd init()
	{
		super.m_Doodad_new();
		// The five slots match the five parameters that configure4 fills.
		m_exps=new c_Expression[5];
		return this;
	}
	
	public int configure4()
	{
		PlaySnd p = Instance116.allocate();
		
		c_Phrase e=c_Phrase.m_parsed.p_PopTupleContents();
		p.m_flags = c_Language.m_Flags;
		// Only the sound name has no default; the later parameters fall back to exfOne, false,
		// exfZero and exfOne in that order.
		p.m_exps[0]=e.popParameter(null);
		p.m_exps[1]=e.popParameter(exfOne);
		p.m_exps[2]=e.popParameter(c_EX_False.m_inst);
		p.m_exps[3]=e.popParameter(exfZero);
		p.m_exps[4]=e.popParameter(exfOne);

		m_gelForDoodads().p_AppendDoodad(p);
		
		p.p_ParseCaveats();
		e.p_Shelve();
		
		return 0;
	}
	
	@Override
	public int p_Parse(String unused)
	{
		c_Phrase.m_ParseFromBuffer(null,0);
		configure4();
		return 0;
	}

	@Override
	public int p_Update2(c_Gel g)
	{
		// A true third expression loops the sound using expressions 0 and 1 and ignores 3 and 4;
		// otherwise the one-shot p_Play receives every expression except the loop flag.
		if (m_exps[2].p_AsBool())
		{
			c_AudioManager.m_Get().p_PlayLoop(m_exps[0].p_AsString(),m_exps[1].p_AsFloat(),24,true);
		}
		else
		{
			c_AudioManager.m_Get().p_Play(m_exps[0].p_AsString(),m_exps[1].p_AsFloat(),m_exps[3].p_AsFloat(),-1,true,m_exps[4].p_AsFloat());
		}
			
		return 0;
	}
	
	///Hack ST_bbclass::Instantiatable
	static PlaySnd pool;
	@Override
	public c_Instantiatable p__Fact() {return new PlaySnd().init();}
	@Override
	public c_Instantiatable p__Pool() {return pool;}
	///End Hack
	
	///Statics
	static c_EX_Float exfZero;
	static c_EX_Float exfOne;
}
