/*
 * A pooled list of c_Expression values that is both a parsed line and an argument stack. Static
 * parsing state (m_line, m_toke, length, m_parsed) is filled by m_ParseFromBuffer. parseLine then
 * tokenises with parseExpression and repeatedly collapses expressions until the phrase stops
 * changing. Callers consume results through the pop methods, which take values from the front and
 * stop at the tuple marker.
 */
package uk.seltedor.newstarsoccergstory;

class c_Phrase extends PooledList
{
	public c_Phrase init()
	{
		super.init();
		return this;
	}

	@Override
	public int count()
	{
		// Counts by walking every node, so the cost is linear in the list size.
		int count=0;
		for (c_PooledNode2 n=firstNode();n!=null;n=n.p_NextNode()) count++;
		return count;
	}
	
	/**
	 * Peeks without removing. Returns null for an empty phrase, for the tuple marker, or for an
	 * undefined expression.
	 */
	public c_Expression p_GetParameter()
	{
		if (isEmpty()) {return null;}
		c_Expression e=first();
		if (e==TupleMarkerExpression.inst) {e=null;}
		else if (e.p_Defined()==false) {e=null;}
		
		return e;
	}
	
	/**
	 * The tuple marker is never removed, so it bounds a tuple's arguments. An undefined expression
	 * is removed but still yields defaultv. A defined one is returned retained, and the caller
	 * owns that reference.
	 */
	public c_Expression popParameter(c_Expression defaultv)
	{
		c_Expression e=null;
		if (isEmpty()==false)
		{
			e=first();
			if (e==TupleMarkerExpression.inst) {e=null;}
			else
			{
				firstNode().p_Remove2();
				if (e.p_Defined()==false) {e=null;}
			}
		}
		if (e==null) {e=defaultv;}
		else {e=e.p_Retain();}
		return e;
	}
	
	/**
	 * The float is truncated toward zero, e.g. 2.7 gives 2 and -2.7 gives -2. The popped
	 * expression is shelved once read.
	 */
	public int p_PopInt(int defaultv)
	{
		int v=defaultv;
		c_Expression e=popTempParameter(null);
		if (e!=null) {v=(int)e.p_AsFloat();e.p_Shelve();}
		return v;
	}
	
	public float p_PopFloat(float defaultv)
	{
		float v=defaultv;
		c_Expression e=popTempParameter(null);
		if (e!=null) {v=e.p_AsFloat();e.p_Shelve();}
		return v;
	}
	
	public boolean popBool(boolean defaultv)
	{
		boolean v=defaultv;
		c_Expression e=popTempParameter(null);
		if (e!=null) {v=e.p_AsBool();e.p_Shelve();}
		return v;
	}
	
	public String p_PopString(String defaultv)
	{
		String v=defaultv;
		c_Expression e=popTempParameter(null);
		if (e!=null) {v=e.p_AsString();e.p_Shelve();}
		return v;		
	}
	
	public c_GColour p_PopColour(c_GColour defaultv)
	{
		c_GColour v=defaultv;
		c_Expression e=popTempParameter(null);
		// Builds a fresh c_GColour from the expression's colour, so the shelved expression is no
		// longer referenced.
		if (e!=null) {v=new c_GColour().m_GColour_new4(e.p_AsColour());e.p_Shelve();}
		return v;		
	}
	
	public c_GImage popImage(c_GImage defaultv)
	{
		c_GImage v=defaultv;
		c_Expression e=popTempParameter(null);
		if (e!=null) {v=e.p_AsImage();e.p_Shelve();}
		return v;		
	}
	
	/**
	 * Like popParameter, but without retaining the result. Callers read the value and then shelve
	 * it, as the typed pop methods above do.
	 */
	public c_Expression popTempParameter(c_Expression defaultv)
	{
		c_Expression e=null;
		if (isEmpty()==false)
		{
			e=first();
			if (e==TupleMarkerExpression.inst) {e=null;}
			else
			{
				firstNode().p_Remove2();
				if (e.p_Defined()==false) {e=null;}
			}
		}
		if (e==null) {e=defaultv;}
		return e;
	}

	public TupleExpression popTuple()
	{
		// When the front item is not a tuple, this returns the shared emptyTuple and removes
		// nothing.
		TupleExpression e=bb_std_lang.as(TupleExpression.class,p_GetParameter());
		if (e!=null) {popParameter(null);}
		else {e=emptyTuple;}
		return e;
	}

	public c_Phrase p_PopTupleContents()
	{
		// Returns null when the front item is not a tuple. Otherwise the tuple is removed and its
		// contents phrase is handed over.
		TupleExpression e=bb_std_lang.as(TupleExpression.class,p_GetParameter());
		if (e!=null)
		{
			popParameter(null);
			c_Phrase r=e.contents;
			e.contents=null; // prevent shelve from also shelving our contents.
			e.p_Shelve(); // can be shelved, because has been nullified.
			return r;
		}
		return null;
	}
	
	@Override
	public int p_Shelve()
	{
		// Walks from the last node backwards, shelving each value. The predecessor is read before
		// removal so the walk continues from the surviving node.
		c_PooledNode2 e=lastNode();
		while (e!=null)
		{
			e.p_Value().p_Shelve();
			c_PooledNode2 removed=e;
			e=e.p_PrevNode();
			removed.p_Remove2();
		}
		super.p_Shelve();
		return 0;
	}
	
	///Hack ST_bbclass::Instantiatable
	static c_Phrase pool;
	@Override
	public c_Instantiatable p__Fact() {return new c_Phrase().init();}
	@Override
	public c_Instantiatable p__Pool() {return pool;}
	///End Hack


	///Statics
	static int m_stringAsBoolConvention;
	
	/**
	 * Code points of the line being parsed. Indexes up to length are valid, and m_toke is the read
	 * position.
	 */
	static int[] m_line;
	
	// returns the index of the next occurrence of c after i, or the end of the line.
	public static int find(int c,int i)
	{
		// m_line[i] is read before the bound check, so i must be below length on entry. If c is
		// absent, i stops at length. Example: with "a,b" and length 3, find(',',0) returns 1.
		for (;m_line[i]!=c;) {i++;if (i>=length) break;}
		return i;
	}
	
	static c_Phrase m_parsed;

	static int flags;
	
	/**
	 * Consumes consecutive channel letters from m_toke, OR-ing one bit per letter. It stops at the
	 * first other character or at the end and leaves m_toke there. Example: "RGb " yields
	 * 0x1|0x2|0x40 = 0x43 and advances m_toke by 3. Repeated letters just set the same bit again.
	 */
	public static int parseRGBArgbaMask()
	{
		int newflags=0;
		while(true)
		{
			if (m_toke>=length) break;
			int c=m_line[m_toke];
			if (c==82) {newflags|=0x1;} ///"R"
			else if (c==71) {newflags|= 0x2;} ///"G"
			else if (c==66) {newflags|= 0x4;} ///"B"
			else if (c==65) {newflags|= 0x8;} ///"A"
			else if (c==114) {newflags|= 0x10;} ///"r"
			else if (c==103) {newflags|= 0x20;} ///"g"
			else if (c==98) {newflags|= 0x40;} ///"b"
			else if (c==97) {newflags|= 0x80;} ///"a"
			else {break;}
			m_toke+=1;					
		}
		return newflags;
	}

	static int m_toke;
	static int length;

	static c_StringMap14 words;
	public static int parseExpression()
	{
		// Skips spaces (32) and tabs (9) before matching a word.
		while (m_toke<length && (m_line[m_toke]==32||m_line[m_toke]==9)) {m_toke+=1;}

		// Unmatched text becomes a temporary expression instead of an error. A matched word whose
		// p_Make returns null adds nothing. Either way 1 is returned, and nothing here advances
		// m_toke itself.
		c_Expression e=words.getMatchingAt2(m_line,m_toke,length);
		if (e!=null) // if expression found...
		{
			c_Expression parm=e.p_Make();
			if (parm!=null)
			{
				m_parsed.addLast3(parm);
				return 1;
			}
		}
		else
		{
			m_parsed.addLast3(c_EX_TempExp.m_MakeNoQuotes()); // words that aren't dealt with in Expression.make.
			return 1;
		}
		
		return 1;
	}
	

	static boolean m_phraseChanged;
	static int nestDepth;
	static boolean multiPhrase;
	

	public static boolean completeExpressionsAhead(c_PooledNode2 pn,int amount)
	{
		// True when the next amount nodes all exist and are complete. For example, amount 2 with
		// only one node following gives false, and amount 0 is always true.
		if (amount==0) {return true;}
		c_PooledNode2 n2=pn.p_NextNode();
		while (amount>0)
		{
			amount -= 1;
			if (n2==null) {return false;}
			if (n2.p_Value().p_Complete() == false) {return false;}
			n2=n2.p_NextNode();
		}
		return true;	
	}

	public static boolean m_CompleteExpressionsBehind(c_PooledNode2 pn,int amount)
	{
		if (amount==0) {return true;}
		c_PooledNode2 n2=pn.p_PrevNode();
		while (amount>0)
		{
			amount -= 1;
			if (n2==null) {return false;}
			if (n2.p_Value().p_Complete() == false) {return false;}
			n2=n2.p_PrevNode();
		}
		return true;	
	}
	
	/**
	 * Two phases: tokenising until m_toke reaches length, then collapse passes until none changes
	 * the phrase. i is shared by both phases, so the 1000-step limit covers them combined.
	 */
	public static int parseLine(boolean multi)
	{
		m_parsed.clear();
		multiPhrase = multi;
		// makeTuple is decremented after each expression, so makeTuple2 is true only while the
		// first expression of a multi-phrase line is made. An m_RequestTuple call sets it to 2,
		// which becomes 1 for the next expression.
		if (multiPhrase == true) {makeTuple = 1;}
		else {makeTuple = 0;}
		
		c_Phrase phrase = m_parsed;
		int i = 0;
		
		while (m_toke < length)
		{
			parseExpression();
			makeTuple -= 1;
			i += 1;
			if (i > 1000) {c_Language.m_ParseError("Expression parser failed to reach the end of a line.");}
		}				
				
		{/// Nb: We work on the 'parsed' section only of the passed phrase, so assignments happen to the object, not the Phrase variable.
			m_phraseChanged = true;
			while (m_phraseChanged == true)
			{
				m_phraseChanged = false;
				boolean alldone = true;
				{
					c_PooledNode2 n = m_parsed.firstNode();
					nestDepth = 0;

					while (n != null)
					{
						// p_Collapse returns the node to continue from and may merge neighbours. A
						// null return ends the pass. alldone stays true only if every visited node
						// is complete.
						n = n.p_Value().p_Collapse(n);
						if (n == null) 
						{
							break;
						}
						
						if (alldone == true && n.p_Value().p_Complete() == true) {}
						else {alldone = false;}
					}
				}

				// nestDepth is reset at the start of each pass. Any unmatched opening depth left
				// afterwards is closed by appending one close bracket per level, and another pass
				// is forced.
				if (nestDepth > 0)
				{
					c_Language.m_ParseError("Unmatched open brace '('. Attempting to recover by appending ')'...");
					while (nestDepth > 0)
					{
						m_parsed.addLast3(c_EX_CloseBracket.m_inst);
						m_phraseChanged = true;
						nestDepth -= 1;
					}
				}
				
				// Runs only on a pass that changed nothing yet left incomplete nodes. Each
				// incomplete node is forced complete, and its return value chooses the next node.
				if (m_phraseChanged == false && alldone == false) /// expressions keep coming back to front before being boxed up.
				{
					c_PooledNode2 n2 = m_parsed.firstNode();
					nestDepth = 0;
					while (n2 != null)
					{
						if (n2.p_Value().p_Complete() == true) {n2=n2.p_NextNode();continue;}
						n2=n2.p_Value().p_ForceComplete(n2);
					}
				}
				
				i += 1;
				if (i > 1000)
				{
					c_Language.m_ParseError("Expression parser failed to complete phrase.");
				}
			}			
		}

		return 0;
	}

	public static boolean makeTuple2()
	{
		return makeTuple == 1;
	}
	
	static int makeTuple;
	public static int m_RequestTuple()
	{
		makeTuple = 2;
		return 0;
	}
	
	/**
	 * A null gel selects m_gelForDoodads as the current gel. The returned phrase is the shared
	 * static m_parsed, which the next parse clears, so use or copy the result first.
	 */
	public static c_Phrase m_ParseFromBuffer(c_Gel gel,int flags)
	{
		c_Phrase.flags = flags;
		if (gel==null) {c_EX_CurrentGel.m_currentGel=c_SceneFactory.m_gelForDoodads;}
		else {c_EX_CurrentGel.m_currentGel = gel;}
		if (m_parsed!=null){m_parsed.clear();}
		ParseBuffer.expandLine2(true);
	
		// Copies the buffer's line array, start and end into the statics that parseExpression and
		// find read.
		m_line = ParseBuffer.activeBuff;
		m_toke = ParseBuffer.parse;
		length = ParseBuffer.endParse;
		parseLine(true);
		ParseBuffer.nextLine();
		
		return m_parsed;
	}
	
	static TupleExpression emptyTuple;
}
