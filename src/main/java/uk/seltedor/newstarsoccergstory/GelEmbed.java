package uk.seltedor.newstarsoccergstory;

/**
 * A group laid out in device-screen space and known by embedref, so c_GelDrawEmbedded gels can
 * draw its children elsewhere. It draws its own children like any gel.
 */
class GelEmbed extends c_Gel
{
	static GelEmbed pool;
	static java.util.HashMap<String, GelEmbed> embeds = new java.util.HashMap<String, GelEmbed>();
	String embedref = "";

	public final GelEmbed init()
	{
		super.m_Gel_new();
		return this;
	}

	/**
	 * An embed becomes findable once drawn; the last one drawn under a name wins.
	 */
	@Override public final int p_Draw()
	{
		embeds.put(embedref, this);
		return super.p_Draw();
	}

	public static GelEmbed find(String ref)
	{
		return embeds.get(ref);
	}

	/**
	 * Forgets every embed, so no gel draws one from the screen being left.
	 */
	public static int screenChanged()
	{
		embeds.clear();
		return 0;
	}

	@Override public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		bb_std_lang.as(GelEmbed.class, m_instance).embedref = embedref;
		return 0;
	}

	@Override public final c_Instantiatable p__Fact()
	{
		return new GelEmbed().init();
	}

	@Override public final c_Instantiatable p__Pool()
	{
		return pool;
	}
}
