package uk.seltedor.newstarsoccergstory;

/**
 * Doodad that passes its chain on to one child of the element it is pumped with. The child is
 * picked by hashed name or, for "-1", by position.
 */
class OnChild extends c_Doodad {
	static OnChild pool;
	String childref = "";

	public final OnChild initOnChild() {
		super.initDoodad();
		return this;
	}

	@Override
	public final int imprintInstance() {
		super.imprintInstance();
		// The copy gets the same child reference, so it targets the same child as this template.
		bb_std_lang.as(OnChild.class, instance).childref = childref;
		return 0;
	}

	@Override
	public final int parse(String statement) {
		c_Phrase.m_ParseFromBuffer(null, 0);
		OnChild d = ChildAllocator.allocate();
		d.flags = c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(d);
		c_Phrase p = c_Phrase.m_parsed.p_PopTupleContents();
		String s = p.p_PopString("");
		// "-1" selects the first child instead of a named one
		if (s.length() == 0) {
			d.childref = "-1";
		} else {
			d.childref = bb_gel.g_HashRef(s);
		}
		d.parseCaveats();
		p.shelve();
		return 0;
	}

	@Override
	public final int pump(c_Gel gel) {
		c_Gel e;
		// "-1" picks child 0 and anything else is looked up by name. If no element is found, the
		// chain is not pumped.
		if (childref.compareTo("-1") == 0) {
			e = gel.p_Child(0);
		} else {
			e = gel.p_Find3(childref);
		}
		if (e != null && chain != null) {
			chain.pump(e);
		}
		return 0;
	}

	@Override
	public final int update(c_Gel gel) {
		return 0;
	}

	@Override
	public final c_Instantiatable newFact() {
		return new OnChild().initOnChild();
	}

	@Override
	public final c_Instantiatable getPool() {
		return pool;
	}
}
