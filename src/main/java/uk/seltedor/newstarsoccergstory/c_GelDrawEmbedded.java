package uk.seltedor.newstarsoccergstory;

/**
 * Draws the children of the embed named m_externalref under its own transform and colour, after
 * its own children. Nothing is drawn for a name no embed has yet been drawn under.
 */
class c_GelDrawEmbedded extends c_Gel
{
	static c_GelDrawEmbedded m__pool;
	String m_externalref="";
	public final c_GelDrawEmbedded m_GelDrawEmbedded_new()
	{
		super.m_Gel_new();
		return this;
	}
	@Override public final int p_PostDraw()
	{
		GelEmbed t_embed=GelEmbed.find(this.m_externalref);
		c_Mat4 t_old3D=c_Gel3D.m_transtack3D;
		c_InstantiatableNode t_child=t_embed!=null ? t_embed.m_child : null;
		while(t_child!=null){
			c_Gel.m_transtack=this.m_bakedTrans;
			c_Gel3D.m_transtack3D=t_old3D;
			t_child.p_Draw();
			t_child=t_child.m_rsib;
			if(t_child==t_embed.m_child){
				break;
			}
		}
		c_Gel.m_transtack=this.m_bakedTrans;
		c_Gel3D.m_transtack3D=t_old3D;
		return super.p_PostDraw();
	}
	@Override public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		bb_std_lang.as(c_GelDrawEmbedded.class,m_instance).m_externalref=this.m_externalref;
		return 0;
	}
	@Override public final c_Instantiatable p__Fact()
	{
		return new c_GelDrawEmbedded().m_GelDrawEmbedded_new();
	}
	@Override public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
