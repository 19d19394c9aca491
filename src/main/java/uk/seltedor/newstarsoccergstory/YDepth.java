package uk.seltedor.newstarsoccergstory;

class YDepth extends Doodad
{
	static YDepth pool;
	
	YDepth()
	{
	}
	
	public final YDepth init()
	{
		super.init();
		return this;
	}
	
	@Override
	public final int parse(String dict) {
		Doodad newGelAnimInst;
		c_Phrase.m_ParseFromBuffer(null, 0);
		newGelAnimInst = bb_std_lang.as(Doodad.class, allocate());
		newGelAnimInst.captureExps(1);
		return 0;
	}
	
	@Override
	public final int update2(Gel gel) {
		// bakedTrans is recomputed first so depth uses this frame's position. The first parsed
		// expression adds an offset, and the int cast truncates.
		gel.bakedTrans.concat(Gel.transtack, gel.trans);
		gel.depth = (int)((float)gel.bakedTrans.y + this.exps[0].asFloat());
		GStrata.current.updateDepth(gel.depth);
		return 0;
	}
	
	@Override
	public final Instantiatable fact() {
		return new YDepth().init();
	}
	
	@Override
	public final Instantiatable pool() {
		return pool;
	}
	
}
