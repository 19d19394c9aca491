package uk.seltedor.newstarsoccergstory;

/**
 * Emits copies of its templates at the tweaked rate (per second) while drawn. Before each copy is
 * made, the statics below are drawn from the emitter's tweak ranges; the Emit* doodads of the copy
 * read them when its links resolve. Copies go under parentOutputTo, or under the emitter itself.
 */
class GelEmitter extends c_Gel
{
	static GelEmitter pool;
	static float xStart;
	static float yStart;
	static float angle;
	static float xVel;
	static float yVel;
	static float drag;
	static float xAcc;
	static float yAcc;
	static float xSize;
	static float ySize;
	static float spin;
	static float angularDrag;
	static float animStart;
	static int particleLifetime;
	c_ListWithIndex2 templates = null;
	EmitterTweaks tweaks = null;
	c_Gel parentOutputTo = null;
	float due = 0.0f;

	public final GelEmitter init()
	{
		super.m_Gel_new();
		return this;
	}

	/**
	 * The tweak category is the template name, and each range is the tweak named like the
	 * EmitterTweaks field.
	 */
	public static GelEmitter create(c_ListWithIndex2 templates, String templateName)
	{
		GelEmitter emitter = (GelEmitter) pool.p_Allocate();
		emitter.templates = templates;
		EmitterTweaks t = new EmitterTweaks().init();
		t.xStart = TweakValueFloatRange.m_Get(templateName, "xStart");
		t.yStart = TweakValueFloatRange.m_Get(templateName, "yStart");
		t.angle = TweakValueFloatRange.m_Get(templateName, "angle");
		t.xVel = TweakValueFloatRange.m_Get(templateName, "xVel");
		t.yVel = TweakValueFloatRange.m_Get(templateName, "yVel");
		t.drag = TweakValueFloatRange.m_Get(templateName, "drag");
		t.xAcc = TweakValueFloatRange.m_Get(templateName, "xAcc");
		t.yAcc = TweakValueFloatRange.m_Get(templateName, "yAcc");
		t.xSize = TweakValueFloatRange.m_Get(templateName, "xSize");
		t.ySize = TweakValueFloatRange.m_Get(templateName, "ySize");
		t.spin = TweakValueFloatRange.m_Get(templateName, "spin");
		t.angularDrag = TweakValueFloatRange.m_Get(templateName, "angularDrag");
		t.animStart = TweakValueFloatRange.m_Get(templateName, "animStart");
		t.lifetime = TweakValueFloatRange.m_Get(templateName, "lifetime");
		t.rate = TweakValueFloatRange.m_Get(templateName, "rate");
		emitter.tweaks = t;
		return emitter;
	}

	/**
	 * Fractions of a copy carry over, so a rate of 30 at 60 frames a second emits every other
	 * frame.
	 */
	@Override public final int p_Render()
	{
		if (templates.p_Count() == 0) {
			return 0;
		}
		due += tweaks.rate.p_RandInRange() * bb_timers.g_gameMSDelta / 1000.0f;
		while (due >= 1.0f) {
			due -= 1.0f;
			emit();
		}
		return 0;
	}

	/**
	 * The lifetime tweak is in seconds; particleLifetime is in milliseconds.
	 */
	public final void emit()
	{
		xStart = tweaks.xStart.p_RandInRange();
		yStart = tweaks.yStart.p_RandInRange();
		angle = tweaks.angle.p_RandInRange();
		xVel = tweaks.xVel.p_RandInRange();
		yVel = tweaks.yVel.p_RandInRange();
		drag = tweaks.drag.p_RandInRange();
		xAcc = tweaks.xAcc.p_RandInRange();
		yAcc = tweaks.yAcc.p_RandInRange();
		xSize = tweaks.xSize.p_RandInRange();
		ySize = tweaks.ySize.p_RandInRange();
		spin = tweaks.spin.p_RandInRange();
		angularDrag = tweaks.angularDrag.p_RandInRange();
		animStart = tweaks.animStart.p_RandInRange();
		particleLifetime = (int) (tweaks.lifetime.p_RandInRange() * 1000.0f);
		c_Gel template = templates.p_Get2(c_RandUtils.m_Rand2(0, templates.p_Count() - 1));
		c_Gel particle = (c_Gel) template.p_Clone();
		(parentOutputTo != null ? parentOutputTo : this).p_AddChild(particle);
	}

	@Override public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		GelEmitter emitter = bb_std_lang.as(GelEmitter.class, m_instance);
		emitter.templates = templates;
		emitter.tweaks = tweaks;
		emitter.parentOutputTo = parentOutputTo;
		emitter.due = 0.0f;
		return 0;
	}

	@Override public final c_Instantiatable p__Fact()
	{
		return new GelEmitter().init();
	}

	@Override public final c_Instantiatable p__Pool()
	{
		return pool;
	}
}
