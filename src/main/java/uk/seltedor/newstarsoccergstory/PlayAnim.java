/*
 * A Doodad that sets an animation name and looping on a target when updated. p_Parse reads the
 * target name, animation name and loop word into a new instance, and p_ImprintInstance copies
 * those fields onto copies. p_ResolveLinks maps the target through c_Instance2.m_Of, and p_Shelve
 * drops it.
 */
package uk.seltedor.newstarsoccergstory;

class PlayAnim extends c_Doodad
{
	public PlayAnim init(String s)
	{
		super.m_Doodad_new();
		targetName=s;
		return this;
	}
	
	public PlayAnim init2()
	{
		super.m_Doodad_new();
		return this;
	}

	@Override
	public int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		
		PlayAnim p=bb_std_lang.as(PlayAnim.class,m_instance);
		p.animname=animname;
		p.targetName=targetName;
		p.loop=loop;
		p.target=target;
		return 0;
	}
	
	@Override
	public int p_Parse(String args)
	{
		c_Phrase.m_ParseFromBuffer(null,0);
		PlayAnim p = Instance122.allocate();
		p.m_flags = c_Language.m_Flags;
		m_gelForDoodads().p_AppendDoodad(p);
		
		c_Phrase e=c_Phrase.m_parsed.p_PopTupleContents();
		
		// is there a target?
		if (targetName.charAt(0)=='R')
		{
			p.targetName=e.p_PopString("");
			p.target=GScreen.m_loading.getMostRecentGraphicalElement(p.targetName);
		}
		else
		{
			p.targetName="";
		}
		
		// animation name, then whether it loops.
		p.animname=e.p_PopString("");
		// Only the exact, case-sensitive word Loop turns looping on; anything else, including an
		// empty value, leaves it off.
		p.loop=e.p_PopString("").compareTo("Loop")==0;

		p.p_ParseCaveats();
		e.p_Shelve();
		return 0;
	}
	
	@Override
	public int p_ResolveLinks()
	{
		super.p_ResolveLinks();
		target=c_Instance2.m_Of(target);
		return 0;
	}
	
	@Override
	public int p_Shelve()
	{
		target=null;
		super.p_Shelve();
		return 0;
	}
	
	@Override
	public int p_Update2(c_Gel g)
	{
		// Prefers the resolved target, then a lookup by name on the rendering screen, then the
		// global current interface; if a ends up null, nothing is set.
		c_AnimInterface a=null;
		
		if (target!=null)
		{
			a=bb_std_lang.as(c_AnimInterface.class,target);
		}		
		else if (targetName.length()>0)
		{
			a=bb_std_lang.as(c_AnimInterface.class,GScreen.m_rendering.getGraphicalElement(targetName));
		}
		else
		{
			a=bb_animinterface.g_currentAnimInterface;
		}
		
		if (a!=null)
		{
			a.setAnimation(animname);
			a.setLooping(loop);
		}
		
		return 0;
	}
	
	String targetName="";
	String animname="";
	boolean loop=false;
	c_Gel target=null;
	
	///Hack ST_bbclass::Instantiatable
	static PlayAnim pool;
	@Override
	public c_Instantiatable p__Fact() {return new PlayAnim().init2();}
	@Override
	public c_Instantiatable p__Pool() {return pool;}
	///End Hack
}
