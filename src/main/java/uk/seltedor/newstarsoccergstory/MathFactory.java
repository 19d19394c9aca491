package uk.seltedor.newstarsoccergstory;

class MathFactory extends SceneFactory implements BufferParsable
{
	int type;
	
	public final MathFactory initMathFactory(int type2)
	{
		super.initSceneFactory();
		type=type2;
		return this;
	}
	
	public final MathFactory initMathFactory2()
	{
		super.initSceneFactory();
		return this;
	}
		
	/**
	 * Builds an Assign whose second expression is the math node. The assigned target is reused as
	 * that node's first child.
	 */
	@Override
	public final int parse(String code)
	{
		Phrase.parseFromBuffer(null, 0);
		Assign assign=Instance133.allocate();
		assign.flags = Language.flags;
		SceneFactory.gelForDoodads.appendDoodad(assign);

		Phrase element = Phrase.parsed.popTupleContents();
		assign.exps = new Expression[2];
		assign.exps[0] = element.popParameter(null);
		Expression math = null;
		
		// Types 0, 1 and 8 read two parameters after the target. The others read one.
		int expectedParameterCount=2;
		if (type==0)
		{
			math=Instance135.allocate();
			expectedParameterCount=3;
		}
		else if (type==1)
		{
			math = Instance136.allocate();
			expectedParameterCount=3;
		}
		else if (type==2)
			math = Instance137.allocate();
		else if (type==3)
			math = Instance138.allocate();
		else if (type==4)
			math = Instance139.allocate();
		else if (type==5)
			math = Instance140.allocate();
		else if (type==6)
			math = Instance141.allocate();
		else if (type==7)
			math = Instance142.allocate();
		else if (type==8)
		{
			math = Instance143.allocate();
			expectedParameterCount=3;
		}
		math.children=new Expression[expectedParameterCount];
		assign.exps[1]=math;
				
        // Child 0 is the target itself, so the result reads as target = op(target, ...).
        math.children[0]=assign.exps[0];	
        for(int i  = 1; i < expectedParameterCount; i++)
        {
        	math.children[i]=element.popParameter(null);
        }
        element.shelve();
        assign.parseCaveats();
        return 0;
	}
}
