/*
 * A training cone that is knocked over when the ball comes within 15 units of it below height 10.
 * Update runs this check each frame, and Render queues a shadow while the cone is alive plus the
 * cone sprite, rotated by its fall angle.
 */
package uk.seltedor.newstarsoccergstory;

class c_TCone extends c_TTrainingObject{
	int m_fallen=0;

	public final c_TCone m_TCone_new(){
		super.m_TTrainingObject_new();
		return this;
	}

	//Returns int
	public final int p_CheckKnockOver(){
		if(((m_alive)!=0) && bb_various.g_GetDistance(m_x,m_y,c_TBall.m_x,c_TBall.m_y)<15.0f && c_TBall.m_z<10.0f){
			bb_various.g_PlayMySound(c_TTrainingObject.m_sndHit,5,0,1.0f,1.0f,true);
			// Only a cone showing frame 1 falls; the sign of the 135-degree tilt depends on which
			// side the ball came from.
			if(m_frame==1){
				m_frame=0;
				if(c_TBall.m_x<m_x){
					m_fallen=135;
				}else{
					m_fallen=-135;
				}
				m_alive=0;
				// In training mode 8 the ball bounces back reversed at 40% speed and a life is
				// lost; outside menu training only a result still at 0 costs a life, and it is set
				// to 2.
				if(c_TMatch.m_training==8){
					c_TBall.m_dribble_xvel=-c_TBall.m_dribble_xvel*0.4f;
					c_TBall.m_dribble_yvel=-c_TBall.m_dribble_yvel*0.4f;
					if(c_TMatch.m_menuTraining){
						c_TMatch.m_LoseLife(true);
					}else if(c_TMatch.m_chanceResult==0){
						c_TMatch.m_LoseLife(true);
						c_TMatch.m_chanceResult=2;
					}
				}
			}
			if(GameGlobals.g_IsAppearanceNew()){
				m_aitem.hit();
			}
		}
		return 0;
	}

	//Returns int
	@Override
	public final int p_Clear(){
		c_TTrainingObject.m_glist.p_RemoveFirst8(this);
		return 0;
	}

	//Returns int
	@Override
	public final int p_Render(){
		float sc=0.0f;
		if(((m_fallen)!=0)){
			sc=(float)(m_fallen);
		}
		if(((m_alive)!=0)){
			// The shadow sits 1.5 right and 0.5 up at 30% alpha.
			c_TDrawOb.m_AddDrawOb(c_TTrainingObject.m_img,m_x+1.5f,m_y-.5f,0.0f,m_frame,2,m_alph*0.3f,(int)(sc-24.0f),"000000",0.9f,0.9f,0,0.0f,"",0,0);
		}
		c_TDrawOb.m_AddDrawOb(c_TTrainingObject.m_img,m_x,m_y,0.0f,m_frame,3,m_alph,(int)(sc),"FFFFFF",0.9f,0.9f,0,0.0f,"",0,0);
		return 0;
	}

	//Returns int
	@Override
	public final int p_Update(){
		p_CheckKnockOver();
		return 0;
	}

	public static int m_Create(int m_x,int m_y,int m_frm){
		c_TCone m_gadget=new c_TCone().m_TCone_new();
		m_gadget.m_frame=m_frm;
		m_gadget.m_x=m_x;
		m_gadget.m_y=m_y;
		m_gadget.m_type=bb_class_training.g_CTRAININGITEM_CONE;
		return 0;
	}
}
