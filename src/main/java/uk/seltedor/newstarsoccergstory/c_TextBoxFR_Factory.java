/*
 * p_Parse allocates a seed from c_Instance20, calls c_Phrase.m_ParseFromBuffer(null, 0), and
 * passes the seed to p_Configure2. The text argument is not read, and the typed constructor stores
 * type and fmt in inherited fields.
 */
package uk.seltedor.newstarsoccergstory;

class c_TextBoxFR_Factory extends c_TextFR_Factory {

	public final c_TextBoxFR_Factory m_TextBoxFR_Factory_new(int type, int fmt) {
		super.m_TextFR_Factory_new2();
		this.m_type = type;
		this.m_fmt = fmt;
		return this;
	}

	public final c_TextBoxFR_Factory m_TextBoxFR_Factory_new2() {
		super.m_TextFR_Factory_new2();
		return this;
	}

	@Override
	public final int p_Parse(String text) {
		c_GelTextBoxFR seed = c_Instance20.m_Allocate();
		c_Phrase.m_ParseFromBuffer(null, 0);
		p_Configure2(seed);
		return 0;
	}
}
