/*
 * Sequential reader over a data buffer, either loaded from a source or newly allocated. m_pos
 * advances with each read: ints and floats align to 4 bytes and shorts to 2. Strings carry a
 * one-byte length prefix and are padded to 4. Array readers given a count of 0 read the count from
 * the buffer first.
 */
package uk.seltedor.newstarsoccergstory;

class c_PeePok {
	c_DataBuffer m_db;
	String m_id;
	int m_pos;
	/**
	 * Byte length of the buffer; p_Done reports true once m_pos reaches it.
	 */
	int m_len;

	c_PeePok() {
		m_db = null;
		m_id = "";
		m_pos = 0;
		m_len = 0;
	}

	public final c_PeePok m_PeePok_new(String t_source) {
		this.m_db = c_DataBuffer.m_Load(t_source);
		this.m_id = t_source;
		this.m_pos = 0;
		// If loading returns null, m_len stays 0, so p_Done is true at once.
		if (this.m_db != null) {
			this.m_len = this.m_db.Length();
		}
		return this;
	}

	public final c_PeePok m_PeePok_new2(int t_byteSize, String t_mode) {
		this.m_db = new c_DataBuffer().m_DataBuffer_new(t_byteSize);
		this.m_pos = 0;
		this.m_len = t_byteSize;
		// Here m_id holds the mode string rather than a source name.
		this.m_id = t_mode;
		return this;
	}

	public final c_PeePok m_PeePok_new3() {
		return this;
	}

	public final boolean p_Done() {
		return m_pos >= m_len;
	}

	public final float p_PeekFloat() {
		// Rounds up to a multiple of 4, so position 5 becomes 8 and position 8 stays 8.
		m_pos = (m_pos + 3) & ~3;
		float f = m_db.PeekFloat(m_pos);
		m_pos += 4;
		return f;
	}

	public final float[] p_PeekFloatArray(int t_count) {
		m_pos = (m_pos + 3) & ~3;
		// A count of 0 means an int count prefix is read first, so 0 cannot ask for an empty
		// array.
		if (t_count == 0) {
			t_count = m_db.PeekInt(m_pos);
			m_pos += 4;
		}
		float[] t_array = new float[t_count];
		for (int t_i = 0; t_i < t_count; t_i++) {
			t_array[t_i] = m_db.PeekFloat(m_pos);
			m_pos += 4;
		}
		return t_array;
	}

	public final int p_PeekInt() {
		m_pos = (m_pos + 3) & ~3;
		int v = m_db.PeekInt(m_pos);
		m_pos += 4;
		return v;
	}

	public final int[] p_PeekIntArray(int t_count) {
		m_pos = (m_pos + 3) & ~3;
		if (t_count == 0) {
			t_count = m_db.PeekInt(m_pos);
			m_pos += 4;
		}
		int[] t_array = new int[t_count];
		for (int t_i = 0; t_i < t_count; t_i++) {
			t_array[t_i] = m_db.PeekInt(m_pos);
			m_pos += 4;
		}
		return t_array;
	}

	/**
	 * Twelve aligned floats (translation, then i, j and k axes) take 48 bytes.
	 */
	public final c_Mat4 p_PeekMat43() {
		c_Mat4 t_mat = new c_Mat4().m_Mat4_new();
		m_pos = (m_pos + 3) & ~3;
		t_mat.m_tx = m_db.PeekFloat(m_pos);
		t_mat.m_ty = m_db.PeekFloat(m_pos + 4);
		t_mat.m_tz = m_db.PeekFloat(m_pos + 8);
		t_mat.m_ix = m_db.PeekFloat(m_pos + 12);
		t_mat.m_iy = m_db.PeekFloat(m_pos + 16);
		t_mat.m_iz = m_db.PeekFloat(m_pos + 20);
		t_mat.m_jx = m_db.PeekFloat(m_pos + 24);
		t_mat.m_jy = m_db.PeekFloat(m_pos + 28);
		t_mat.m_jz = m_db.PeekFloat(m_pos + 32);
		t_mat.m_kx = m_db.PeekFloat(m_pos + 36);
		t_mat.m_ky = m_db.PeekFloat(m_pos + 40);
		t_mat.m_kz = m_db.PeekFloat(m_pos + 44);
		m_pos += 48;
		return t_mat;
	}

	public final int p_PeekShort() {
		// Aligns to 2 bytes, so position 3 becomes 4.
		m_pos = (m_pos + 1) & ~1;
		int v = m_db.PeekShort(m_pos);
		m_pos += 2;
		return v;
	}

	public final int[] p_PeekShortArray(int t_count) {
		// The count prefix is aligned to 4, but the shorts are packed 2 bytes apart with no
		// padding afterwards.
		m_pos = (m_pos + 3) & ~3;
		if (t_count == 0) {
			t_count = m_db.PeekInt(m_pos);
			m_pos += 4;
		}
		int[] t_array = new int[t_count];
		for (int t_i = 0; t_i < t_count; t_i++) {
			t_array[t_i] = m_db.PeekShort(m_pos);
			m_pos += 2;
		}
		return t_array;
	}

	public final String p_PeekString() {
		String t_val = "";
		// A length of 5 at position 0 reads bytes 1 to 5, leaving position 6, which is then padded
		// to 8.
		int t_bcount = m_db.PeekByte(m_pos);
		m_pos++;
		if (t_bcount > 0) {
			t_val = m_db.p_PeekString2(m_pos, t_bcount, "utf8");
		}
		m_pos = (m_pos + t_bcount);
		m_pos = (m_pos + 3) & ~3;
		return t_val;
	}

	public final String[] p_PeekStringArray() {
		// The count is read without aligning first, the strings are packed back to back, and
		// padding is applied once at the end.
		int t_count = m_db.PeekInt(m_pos);
		m_pos += 4;
		String[] t_array = bb_std_lang.stringArray(t_count);
		for (int t_i = 0; t_i < t_count; t_i++) {
			int t_bcount = m_db.PeekByte(m_pos);
			m_pos++;
			if (t_bcount > 0) {
				t_array[t_i] = m_db.p_PeekString2(m_pos, t_bcount, "utf8");
			} else {
				t_array[t_i] = "";
			}
			m_pos = (m_pos + t_bcount);
		}
		m_pos = (m_pos + 3) & ~3;
		return t_array;
	}

	public final c_Vec3 peekVec3() {
		c_Vec3 t_vec = new c_Vec3().m_Vec3_new();
		// Each component aligns on its own, giving 12 bytes from an aligned start.
		t_vec.m_x = p_PeekFloat();
		t_vec.m_y = p_PeekFloat();
		t_vec.m_z = p_PeekFloat();
		return t_vec;
	}
}
