/*
 * Parses a tween statement into an expression tree attached as a doodad to the current gel. The
 * tree is an assignment whose first operand is the target expression and whose second is a lerp
 * node over min, max and an easing node.
 */
package uk.seltedor.newstarsoccergstory;

class c_TweenFactory extends c_SceneFactory implements c_BufferParsable{
	public final c_TweenFactory m_TweenFactory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String buf){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Assign assign=c_Instance133.m_Allocate();
		assign.m_flags=c_Language.m_Flags;
		c_SceneFactory.m_gelForDoodads.p_AppendDoodad(assign);
		// Reads the tuple from c_Phrase.m_parsed, so the ParseFromBuffer call above must run
		// first.
		c_Phrase p1=c_Phrase.m_parsed.p_PopTupleContents();
		assign.m_exps=new c_Expression[2];
		assign.m_exps[0]=p1.popParameter(null);
		c_Expression minExp=p1.popParameter(null);
		c_Expression maxExp=p1.popParameter(null);
		c_Expression powerInExp=p1.popParameter(null);
		c_Expression powerOutExp=p1.popParameter(null);
		c_EX_Lerp lrp=c_Instance135.m_Allocate();
		assign.m_exps[1]=lrp;
		lrp.m_children=new c_Expression[3];
		lrp.m_children[0]=minExp;
		lrp.m_children[1]=maxExp;
		// Custom easing needs both powers. With only one power or none, the shared
		// TweenExpression.instance is used and a lone power is ignored.
		if(powerInExp!=null && powerOutExp!=null){
			c_EX_NLTween nltw=c_Instance144.m_Allocate();
			nltw.m_children=new c_Expression[2];
			nltw.m_children[0]=powerInExp;
			nltw.m_children[1]=powerOutExp;
			lrp.m_children[2]=nltw;
		}else{
			lrp.m_children[2]=(TweenExpression.instance);
		}
		p1.p_Shelve();
		assign.p_ParseCaveats();
		return 0;
	}
}
