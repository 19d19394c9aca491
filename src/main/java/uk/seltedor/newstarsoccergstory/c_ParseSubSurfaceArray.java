/*
 * Parses a sub-surface array declaration and adds a filtered element range to it. The order is
 * name, filter, element size and gutter, columns and rows, uv and pixel gutters, uv x and y
 * offsets, and ordering word.
 */
package uk.seltedor.newstarsoccergstory;

class c_ParseSubSurfaceArray implements c_BufferParsable {
	public final c_ParseSubSurfaceArray m_ParseSubSurfaceArray_new() {
		return this;
	}

	public final int p_Parse(String t_line) {
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Phrase t_parms = c_Phrase.m_parsed.p_PopTupleContents();
		String t_name = t_parms.p_PopString("");
		String t_filter = t_parms.p_PopString("");
		int t_elemSize = t_parms.p_PopInt(0);
		int t_elemGutter = t_parms.p_PopInt(0);
		int t_columns = t_parms.p_PopInt(8);
		int t_rows = t_parms.p_PopInt(8);
		float t_uvGutter = t_parms.p_PopFloat(8.0f);
		float t_pixGutter = t_parms.p_PopFloat(8.0f);
		int t_uvOffsetX = t_parms.p_PopInt(1);
		int t_uvOffsetY = t_parms.p_PopInt(1);
		int t_lifoOrdering = 0;
		// Only the exact word LIFO selects LIFO ordering (1); a missing value or any other word
		// gives 0.
		if (t_parms.p_PopString("FIFO").compareTo("LIFO") == 0) {
			t_lifoOrdering = 1;
		}
		SubSurfaceArray t_array = SubSurfaceArray.create(t_name,
				t_columns,
				t_rows,
				t_lifoOrdering,
				t_uvGutter,
				t_pixGutter);
		// Ranges are added only while the array reports that it is not complete.
		if (!t_array.complete) {
			t_array.p_AddRange(t_filter, t_elemSize, t_elemGutter, t_uvOffsetX, t_uvOffsetY);
		}
		t_parms.p_Shelve();
		return 0;
	}
}
