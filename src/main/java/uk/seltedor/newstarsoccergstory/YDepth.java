/*
 * A doodad that sets a gel's depth from its baked y position plus an offset expression, then
 * reports that depth to the current strata.
 */
package uk.seltedor.newstarsoccergstory;

class YDepth extends c_Doodad
{
	static YDepth pool;
	
	YDepth()
	{
	}
	
	public final YDepth init()
	{
		super.m_Doodad_new();
		return this;
	}
	
	@Override
	public final int p_Parse(String dict) {
		c_Doodad newGelAnimInst;
		c_Phrase.m_ParseFromBuffer(null, 0);
		newGelAnimInst = bb_std_lang.as(c_Doodad.class, p_Allocate());
		// One expression is captured here, and p_Update2 reads it back as m_exps[0].
		newGelAnimInst.p_CaptureExps(1);
		return 0;
	}
	
	@Override
	public final int p_Update2(c_Gel gel) {
		// The transform is baked first so depth uses the current position. For example, baked y
		// 120 plus offset 5.5 gives depth 125 after the int cast.
		gel.m_bakedTrans.concat(c_Gel.m_transtack, gel.m_trans);
		gel.m_depth = (int)(gel.m_bakedTrans.m_y + this.m_exps[0].p_AsFloat());
		c_GStrata.m_current.p_UpdateDepth(gel.m_depth);
		return 0;
	}
	
	@Override
	public final c_Instantiatable p__Fact() {
		return new YDepth().init();
	}
	
	@Override
	public final c_Instantiatable p__Pool() {
		return pool;
	}
	
}
