/*
 * Yellow training poles that the ball can knock over. Each update first checks for a hit. A hit
 * turns the pole red, plays a boing sound and, depending on the training mode, either bounces the
 * ball back and costs a life or stops the ball. A wobble counter then animates the frames.
 * m_ResetPoles restores every pole in the shared training object list, and p_Render queues a
 * shadow and a tinted pole for drawing.
 */
package uk.seltedor.newstarsoccergstory;

class c_TPole extends c_TTrainingObject{
	String m_colour;
	static c_Sound m_sndBoing;
	int m_wobbling;
	public final c_TPole m_TPole_new(){
		super.m_TTrainingObject_new();
		this.m_colour="FFFF00";
		this.m_wobbling=0;
		return this;
	}
	/**
	 * The boing sound is loaded on the first call only and then shared by all poles.
	 */
	public static int m_Create(int f_x,int f_y,String f_colour){
		if(c_TPole.m_sndBoing==null){
			c_TPole.m_sndBoing=bb_various.g_LoadMySound("Sounds/PoleBoing."+GameGlobals.g_fmt);
		}
		c_TPole l_ob=new c_TPole().m_TPole_new();
		l_ob.m_frame=0;
		l_ob.m_x=(float)(f_x);
		l_ob.m_y=(float)(f_y);
		l_ob.m_colour=f_colour;
		l_ob.m_type=bb_class_training.g_CTRAININGITEM_POLE;
		return 0;
	}
	public final int p_CheckHit(){
		// a pole that has already been hit is red and ignored
		if(this.m_colour.compareTo("FF0000")!=0){
			boolean l_hit=false;
			// A hit needs the ball within 0.6 yards (11.52 pixels at 19.2 per yard) and below
			// height 100.
			if(bb_various.g_GetDistance(this.m_x,this.m_y,c_TBall.m_x,c_TBall.m_y)<c_TPitch.m_YardsToPixels(0.6f) && c_TBall.m_z<100.0f){
				l_hit=true;
			}
			if(l_hit){
				this.m_alive=0;
				this.m_wobbling=1;
				this.m_colour="FF0000";
				bb_various.g_PlayMySound(c_TPole.m_sndBoing,7,0,1.0f,1.0f,true);
				// In training mode 8, the ball's dribble velocity is reversed and cut to 20% so it
				// bounces off, and a life is lost. In other modes, the ball is stopped by marking
				// it not alive.
				if(c_TMatch.m_training==8){
					c_TBall.m_dribble_xvel=-c_TBall.m_dribble_xvel*0.2f;
					c_TBall.m_dribble_yvel=-c_TBall.m_dribble_yvel*0.2f;
					c_TMatch.m_LoseLife(true);
				}else{
					c_TBall.m_alive=0;
				}
				if(GameGlobals.g_IsAppearanceNew()){
					this.m_aitem.hit();
				}
			}
		}
		return 0;
	}
	static public int m_ResetPoles(){
		c_Enumerator17 l_=c_TTrainingObject.m_glist.p_ObjectEnumerator();
		while(l_.p_HasNext()){
			c_TTrainingObject l_ob=l_.p_NextObject();
			// The training list holds other object kinds too. The cast yields null for non-poles,
			// which are skipped.
			c_TPole l_po=bb_std_lang.as(c_TPole.class,l_ob);
			if(l_po!=null){
				l_ob.m_alive=1;
				l_po.m_colour="FFFF00";
			}
		}
		return 0;
	}
	@Override
	public final int p_Clear(){
		c_TTrainingObject.m_glist.p_RemoveFirst8(this);
		return 0;
	}
	@Override
	public final int p_Render(){
		// In training mode 8, both shadow and pole are drawn at 1.75 times size, so 0.6 becomes
		// 1.05.
		float l_mod=1.0f;
		if(c_TMatch.m_training==8){
			l_mod=1.75f;
		}
		// shadow first, then the pole itself
		c_TDrawOb.m_AddDrawOb(c_TTrainingObject.m_img,this.m_x+1.5f,this.m_y-1.0f,0.0f,this.m_frame+6,2,this.m_alph*0.3f,-24,"000000",0.6f*l_mod,0.6f*l_mod,0,0.0f,"",0,0);
		c_TDrawOb.m_AddDrawOb(c_TTrainingObject.m_img,this.m_x,this.m_y,0.0f,this.m_frame+6,3,this.m_alph,0,this.m_colour,0.6f*l_mod,0.6f*l_mod,0,0.0f,"",0,0);
		return 0;
	}
	@Override
	public final int p_Update(){
		this.p_CheckHit();
		if(this.m_wobbling>0){
			this.m_wobbling+=1;
			// The counter starts at 1 on a hit. Within each 20-update cycle, frames run 0 for 5
			// updates, 1 for 5, 0 for 5, then 2 for 5.
			int l_s=this.m_wobbling%20;
			if(l_s<5){
				this.m_frame=0;
			}else{
				if(l_s<10){
					this.m_frame=1;
				}else{
					if(l_s<15){
						this.m_frame=0;
					}else{
						this.m_frame=2;
					}
				}
			}
			// The animation ends after three full cycles, leaving the pole on its upright frame 0.
			if(this.m_wobbling>60){
				this.m_wobbling=0;
				this.m_frame=0;
			}
		}
		return 0;
	}
}
