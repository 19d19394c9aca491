/*
 * Parses a script statement that sets the repeat count on the sequence currently receiving
 * doodads.
 */
package uk.seltedor.newstarsoccergstory;

class c_RepeatHelper extends c_SceneFactory implements c_BufferParsable{
	public final c_RepeatHelper m_RepeatHelper_new() {
		super.m_SceneFactory_new();
		return this;
	}
	@Override public final int p_Parse(String t_statement) {
		c_Phrase t_t = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		c_GelSequence t_seq = bb_std_lang.as(c_GelSequence.class, c_SceneFactory.m_gelForDoodads);
		if (t_seq != null) {
			// An absent value keeps the current count, and a gel that is not a sequence reports a
			// parse error instead.
			t_seq.m_repeats = t_t.p_PopFloat(t_seq.m_repeats);
		} else {
			c_Language.m_ParseError("Repeat command attached to non-sequence GEL");
		}
		t_t.p_Shelve();
		return 0;
	}
	public c_RepeatHelper() {
	}
}
