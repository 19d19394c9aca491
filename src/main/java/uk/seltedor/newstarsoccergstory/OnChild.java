/*
 * Doodad that forwards its chain to one child of the gel it is pumped with. Parse reads an
 * optional name from the statement's tuple and stores its hash, or "-1" when the name is empty.
 * Pump2 resolves that to child 0 or to the child found by the hash, and pumps the chain on it.
 */
package uk.seltedor.newstarsoccergstory;

class OnChild extends c_Doodad {
	static OnChild pool;
	String childref = "";

	public final OnChild initOnChild() {
		super.m_Doodad_new();
		return this;
	}

	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		// Copies childref to the imprinted instance so that the copy targets the same child.
		bb_std_lang.as(OnChild.class, m_instance).childref = childref;
		return 0;
	}

	@Override
	public final int p_Parse(String statement) {
		c_Phrase.m_ParseFromBuffer(null, 0);
		OnChild d = ChildAllocator.allocate();
		d.m_flags = c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(d);
		c_Phrase p = c_Phrase.m_parsed.p_PopTupleContents();
		String s = p.p_PopString("");
		// "-1" selects the first child instead of a named one
		if (s.length() == 0) {
			d.childref = "-1";
		} else {
			d.childref = bb_gel.g_HashRef(s);
		}
		d.p_ParseCaveats();
		p.p_Shelve();
		return 0;
	}

	@Override
	public final int p_Pump2(c_Gel gel) {
		c_Gel e;
		if (childref.compareTo("-1") == 0) {
			e = gel.p_Child(0);
		} else {
			e = gel.p_Find3(childref);
		}
		// If no child matches or there is no chain, the pump does nothing.
		if (e != null && m_chain != null) {
			m_chain.p_Pump2(e);
		}
		return 0;
	}

	@Override
	public final int p_Update2(c_Gel gel) {
		return 0;
	}

	@Override
	public final c_Instantiatable p__Fact() {
		return new OnChild().initOnChild();
	}

	@Override
	public final c_Instantiatable p__Pool() {
		return pool;
	}
}
