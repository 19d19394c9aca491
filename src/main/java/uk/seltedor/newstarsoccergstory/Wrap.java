/*
 * A doodad that wraps a gel's position into the range [min, max] along one axis by shifting it by
 * the width of the range. p_Parse allocates a new instance, reads min and max from the parsed
 * tuple, copies axis and loc from this template and appends the instance to the gel's doodads.
 * p_ImprintInstance copies the same four fields onto m_instance. p_Update2 tests either the local
 * or the baked transform, but it always adjusts the local m_trans.
 */
package uk.seltedor.newstarsoccergstory;

class Wrap extends c_Doodad
{
	static Wrap pool = null;
	
	/**
	 * 0 wraps x and 1 wraps y; any other value makes p_Update2 do nothing.
	 */
	int axis;
	boolean loc;
	float min;
	float max;
	
	Wrap()
	{
		 axis = 0;
		 loc = false;
		 min = 0.0F;
		 max = 0.0F;
	}
	
	public final Wrap init(int a, boolean loc2) {
		super.m_Doodad_new();
		axis = a;
		loc = loc2;
		return this;
	}
	
	public final Wrap init2()
	{
		super.m_Doodad_new();
		return this;
	}
	
	@Override
	public final int p_ImprintInstance() {
		Wrap wrapObj;
		super.p_ImprintInstance();
		wrapObj = bb_std_lang.as(Wrap.class, this.m_instance);
		wrapObj.axis = this.axis;
		wrapObj.min = this.min;
		wrapObj.max = this.max;
		wrapObj.loc = this.loc;
		return 0;
	}
	
	@Override
	public final int p_Parse(String dict) {
		c_Phrase valuesPhrase;
		Wrap createdWrap;
		createdWrap = c_Instance95.m_Allocate();
		createdWrap.m_flags = c_Language.m_Flags;
		m_gelForDoodads().p_AppendDoodad((c_Doodad)(Object)createdWrap);
		valuesPhrase = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		// Both values default to 0 when missing. The range is then 0, so wrapping leaves the
		// position unchanged.
		createdWrap.min = valuesPhrase.p_PopFloat(0.0F);
		createdWrap.max = valuesPhrase.p_PopFloat(0.0F);
		createdWrap.axis = this.axis;
		createdWrap.loc = this.loc;
		createdWrap.p_ParseCaveats();
		valuesPhrase.p_Shelve();
		return 0;
	}
	
	@Override
	public final int p_Update2(c_Gel gel) {
		float range;
		// Example: min -10 and max 10 give a range of 20, so x = 12 becomes -8. Only one shift
		// happens per update, so x = 35 needs two updates (35 to 15 to -5).
		range = this.max - this.min;
		if(this.loc){
			if(this.axis == 0){
				if(gel.m_trans.m_x > this.max){
					gel.m_trans.m_x -= range;
				}else{
					if(gel.m_trans.m_x < this.min){
						gel.m_trans.m_x += range;
					}
				}
			}else{
				if(this.axis == 1){
					if(gel.m_trans.m_y > this.max){
						gel.m_trans.m_y -= range;
					}else{
						if(gel.m_trans.m_y < this.min){
							gel.m_trans.m_y += range;
						}
					}
				}
			}
		}else{
			// In non-local mode the baked transform is tested, but the shift is applied to the
			// local m_trans.
			if(this.axis == 0){
				if(gel.m_bakedTrans.m_x > this.max){
					gel.m_trans.m_x -= range;
				}else{
					if(gel.m_bakedTrans.m_x < this.min){
						gel.m_trans.m_x += range;
					}
				}
			}else{
				if(this.axis == 1){
					if(gel.m_bakedTrans.m_y > this.max){
						gel.m_trans.m_y -= range;
					}else{
						if(gel.m_bakedTrans.m_y < this.min){
							gel.m_trans.m_y += range;
						}
					}
				}
			}
		}
		return 0;
	}
	
	@Override
	public final c_Instantiatable p__Fact() {
		// Fresh instances come from init2, so axis and loc keep their defaults until they are
		// parsed or imprinted.
		return (new Wrap()).init2();
	}
	
	@Override
	public final c_Instantiatable p__Pool() {
		return pool;
	}
	
}
