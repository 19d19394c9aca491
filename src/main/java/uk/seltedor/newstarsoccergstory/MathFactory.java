/*
 * Parses one maths statement into an assign doodad on the shared doodad gel; type picks which
 * expression class does the maths.
 */
package uk.seltedor.newstarsoccergstory;

class MathFactory extends c_SceneFactory implements c_BufferParsable
{
	int type;
	
	public final MathFactory initMathFactory(int type2)
	{
		super.m_SceneFactory_new();
		type=type2;
		return this;
	}
	
	public final MathFactory initMathFactory2()
	{
		super.m_SceneFactory_new();
		return this;
	}
		
	@Override
	public final int p_Parse(String code)
	{
		// Parses from a null buffer, then takes the phrase's tuple contents; the code argument is
		// not read.
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Assign assign=c_Instance133.m_Allocate();
		assign.m_flags = c_Language.m_Flags;
		c_SceneFactory.m_gelForDoodads.p_AppendDoodad(assign);

		// The first parameter becomes the assign target.
		c_Phrase element = c_Phrase.m_parsed.p_PopTupleContents();
		assign.m_exps = new c_Expression[2];
		assign.m_exps[0] = element.popParameter(null);
		c_Expression math = null;
		
		// Types 0, 1 and 8 take three children; other types take two.
		int expectedParameterCount=2;
		if (type==0)
		{
			math=c_Instance135.m_Allocate();
			expectedParameterCount=3;
		}
		else if (type==1)
		{
			math = c_Instance136.m_Allocate();
			expectedParameterCount=3;
		}
		else if (type==2)
			math = c_Instance137.m_Allocate();
		else if (type==3)
			math = c_Instance138.m_Allocate();
		else if (type==4)
			math = c_Instance139.m_Allocate();
		else if (type==5)
			math = c_Instance140.m_Allocate();
		else if (type==6)
			math = c_Instance141.m_Allocate();
		else if (type==7)
			math = c_Instance142.m_Allocate();
		else if (type==8)
		{
			math = c_Instance143.m_Allocate();
			expectedParameterCount=3;
		}
		math.m_children=new c_Expression[expectedParameterCount];
		assign.m_exps[1]=math;
				
        // The target is also the first operand; for example type 0 gives children target, next
        // parameter and the one after, each popped in turn.
        math.m_children[0]=assign.m_exps[0];	
        for(int i  = 1; i < expectedParameterCount; i++)
        {
        	math.m_children[i]=element.popParameter(null);
        }
        element.p_Shelve();
        assign.p_ParseCaveats();
        return 0;
	}
}
