/*
 * Builds a crowd gel from x, y, width, height and an optional size. It places the gel relative to
 * the current scene origin and attaches it under the current root. It then makes the crowd the gel
 * that following nest braces attach to.
 */
package uk.seltedor.newstarsoccergstory;

class c_ParseCrowd extends c_SceneFactory implements c_BufferParsable{
	static c_GTransform m_workTrans;
	public final c_ParseCrowd m_ParseCrowd_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public final c_GelCrowd p_Configure5(String[] p){
		m_workTrans.p_SetAngle(0.0f);
		m_workTrans.m_x=c_MathUtils.m_EvalFloat2(p[0],0);
		m_workTrans.m_y=c_MathUtils.m_EvalFloat2(p[1],0);
		float t_w=c_MathUtils.m_EvalFloat2(p[2],0);
		float t_h=c_MathUtils.m_EvalFloat2(p[3],0);
		// Converts the position from the current origin's space, the top of the origin stack, into
		// the transform copied into the gel.
		m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		c_GelCrowd t_gc=c_Instance200.m_Allocate();
		t_gc.m_trans.p_Clone2(m_workTrans);
		t_gc.m_w=t_w;
		t_gc.m_h=t_h;
		t_gc.m_sx=0.0f;
		t_gc.m_sy=0.0f;
		t_gc.m_tx=1;
		t_gc.m_ty=1;
		// Without a fifth parameter the size is 1, so "10,20,64,32" gives size 1.
		if(bb_std_lang.length(p)>4){
			t_gc.m_size=(int)c_MathUtils.m_EvalFloat2(p[4],0);
		}else{
			t_gc.m_size=1;
		}
		t_gc.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		GScreen.m_loading.content.addLast(t_gc);
		// Later `{` lines push this crowd as their parent.
		c_SceneFactory.m_gelForDoodads=t_gc;
		return t_gc;
	}
	public final int p_Parse(String t){
		c_GelCrowd t_gc=p_Configure5(c_Language.m_ParseParamsFromBuffer(4,3,","));
		if(c_Language.m_got_hide){
			t_gc.p_Hide();
		}
		return 0;
	}
}
