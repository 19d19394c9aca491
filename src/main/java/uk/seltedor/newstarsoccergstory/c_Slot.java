/*
 * Pins a gel to a named slot of a spine element: Parse allocates an instance, registers it and
 * reads the slot name, and each Update2 copies that slot's bone transform and colour onto the gel.
 */
package uk.seltedor.newstarsoccergstory;

class c_Slot extends c_Doodad
{
	String m_slotname;
	public c_Slot() {
		super();
		this.m_slotname = "";
	}
	public final c_Slot m_Slot_new() {
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_Slot t_cp = bb_std_lang.as(c_Slot.class, this.m_instance);
		t_cp.m_slotname = this.m_slotname;
		return 0;
	}
	@Override
	public final int p_Parse(String t_params) {
		c_Phrase t_param = c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_Slot t_slot = c_Instance123.m_Allocate();
		t_slot.m_flags = c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_slot);
		t_slot.m_slotname = t_param.p_PopString("");
		t_slot.p_ParseCaveats();
		t_param.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_gel) {
		// When the gel is the current spine itself, the slot is looked up on the spine it is
		// nested in.
		SpineGraphicalElement t_spine = SpineGraphicalElement.currentSpine;
		// a spine gel uses the slot of the spine it is nested in
		if(t_gel == t_spine) {
			t_spine = t_spine.spineStack;
		}
		if(t_spine != null) {
			c_SpineSlot t_ss = t_spine.p_GetSlot(this.m_slotname);
			// The bone's world Y is negated when copied, so the gel's y axis runs opposite to the
			// bone's. Rotation and scale are copied through SetAngleAndScale.
			t_gel.m_trans.m_x = t_ss.m_Bone.m_WorldX;
			t_gel.m_trans.m_y = -t_ss.m_Bone.m_WorldY;
			t_gel.m_trans.p_SetAngleAndScale(t_ss.m_Bone.m_WorldRotation,t_ss.m_Bone.m_WorldScaleX,t_ss.m_Bone.m_WorldScaleY);
			if(t_gel.m_colour == null) {
				t_gel.m_colour = new c_GColour().m_GColour_new5();
			}
			// Slot RGB in 0..1 is scaled to 0..255, while alpha is passed unscaled. The gel's
			// existing mix values are kept.
			t_gel.m_colour.p_Set21(255.0f * t_ss.m_R,255.0f * t_ss.m_G,255.0f * t_ss.m_B,t_ss.m_A,t_gel.m_colour.m_rMix,t_gel.m_colour.m_gMix,t_gel.m_colour.m_bMix,t_gel.m_colour.m_aMix);
		}
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_Slot().m_Slot_new();
	}
	@Override
	public final c_Instantiatable p__Pool() {
		return c_Slot.m__pool;
	}
	static c_Slot m__pool;
}
