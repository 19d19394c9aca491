/*
 * A doodad that moves a 3D gel along root-motion steps stored in a named model buffer. Parsing
 * looks up the buffer by name, and imprinting shares that same buffer object with the live
 * instance.
 */
package uk.seltedor.newstarsoccergstory;

class c_RootMotion extends c_Doodad{
	c_ModelBuffer m_buffer = null;
	public final c_RootMotion m_RootMotion_new() {
		super.m_Doodad_new();
		return this;
	}
	@Override public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_RootMotion t_n = (c_RootMotion)m_instance;
		t_n.m_buffer = this.m_buffer;
		return 0;
	}
	@Override public final int p_Parse(String t_statement) {
		c_Phrase t_t = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		c_RootMotion t_d = c_Instance153.m_Allocate();
		t_d.m_buffer = c_ModelBuffer.m_Get(t_t.p_PopString(""));
		t_d.p_CaptureExps(0);
		return 0;
	}
	@Override public final int p_Update2(c_Gel gel) {
		c_Gel3D t_g3 = (c_Gel3D)gel;
		for (int t_i = 0; t_i < this.m_buffer.m_rootMotions; t_i = t_i + 1) {
			// Each step's offset is rotated by the gel's current heading minus the step's base
			// angle, truncated to whole degrees. Later steps see the heading already changed by
			// earlier ones. Example: heading 90, base 0 and offset (1, 0, 5) add 1 to y and give a
			// heading of 95.
			int t_a = (int)(t_g3.m_rotZ - this.m_buffer.m_rootMotionBaseAngle[t_i]);
			float t_c = (float)(Math.cos((double)(t_a * bb_std_lang.D2R)));
			float t_s = (float)(Math.sin((double)(t_a * bb_std_lang.D2R)));
			c_Vec3 t_m = this.m_buffer.m_rootMotion[t_i];
			t_g3.m_posX = t_g3.m_posX + (t_m.m_x * t_c - t_m.m_y * t_s);
			t_g3.m_posY = t_g3.m_posY + (t_m.m_y * t_c + t_m.m_x * t_s);
			t_g3.m_rotZ = t_g3.m_rotZ + (t_m.m_z);
			t_g3.p_UpdateTrans3D();
		}
		return 0;
	}
	static c_RootMotion m__pool;
	@Override public final c_Instantiatable p__Fact() {
		return new c_RootMotion().m_RootMotion_new();
	}
	@Override public final c_Instantiatable p__Pool() {
		return m__pool;
	}
}
