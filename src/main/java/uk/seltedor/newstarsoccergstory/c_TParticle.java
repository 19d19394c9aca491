/*
 * Runs a simple particle effect system. Each particle made through m_CreateParticle adds itself to
 * a shared static list in its constructor. m_UpdateAll moves, spins, grows and fades each listed
 * particle, and a particle leaves the list once it is almost transparent. m_RenderAll draws each
 * particle as either text or a tinted image. m_SetUp must run first, because it creates the list
 * and loads the star image and skill sound that the two preset bursts, m_GainLife and
 * m_StarShower, rely on.
 */
package uk.seltedor.newstarsoccergstory;

class c_TParticle {
	float m_x;
	float m_y;
	float m_dir;
	float m_vel;
	float m_scale;
	float m_alph;
	float m_rot;
	float m_grav;
	float m_inflate;
	String m_colour;
	String m_txt;
	c_Image m_img;
	int m_frm;
	/**
	 * Needs m_glist to exist already, so m_SetUp has to run before any particle is built.
	 */
	public final c_TParticle m_TParticle_new() {
		this.m_x = 0.0f;
		this.m_y = 0.0f;
		this.m_dir = 0.0f;
		this.m_vel = 0.0f;
		this.m_scale = 0.0f;
		this.m_alph = 0.0f;
		this.m_rot = 0.0f;
		this.m_grav = 0.0f;
		this.m_inflate = 0.0f;
		this.m_colour = "";
		this.m_txt = "";
		this.m_img = null;
		this.m_frm = 0;
		// every new particle registers itself in the global list
		c_TParticle.m_glist.p_AddLast32(this);
		return this;
	}
	static c_List24 m_glist;
	static c_ImageAsset m_imgStar;
	static c_Sound m_sndSkill;
	/**
	 * Gives the number of particles still in the list, which is those not yet faded out by
	 * p_Update.
	 */
	public static int m_Count(){
		return c_TParticle.m_glist.p_Count();
	}
	/**
	 * Plays the skill sound, then spawns one star at the point. The star is only spawned when the
	 * ball image is loaded. With direction 0 it never moves, and only grows by 2% per update while
	 * fading from 0.7. That takes about 120 updates to drop below the 0.01 removal threshold, by
	 * which time its scale has grown roughly tenfold.
	 */
	public static int m_GainLife(float f_x,float f_y){
		bb_various.g_PlayMySound(c_TParticle.m_sndSkill,2,0,1.0f,1.0f,true);
		if(c_TBall2.m_imgBall2!=null){
			int l_numOfParticles=1;
			for(int l_i=1;l_i<=l_numOfParticles;l_i=l_i+1){
				int l_dir=0;
				int l_vel=0;
				float l_size=0.5f;
				float l_alph=0.7f;
				float l_rot=((float)0);
				int l_gravity=0;
				float l_inflate=1.02f;
				float l_x=f_x;
				float l_y=f_y;
				String l_col="FFFFFF";
				String l_txt="";
				c_Image l_img=c_TParticle.m_imgStar.p_GetAsset();
				int l_fra=1;
				m_CreateParticle(l_x,l_y,(float)l_dir,(float)l_vel,l_size,l_alph,l_rot,(float)l_gravity,l_inflate,l_col,l_txt,l_img,l_fra);
			}
		}
		return 0;
	}
	public static int m_RenderAll(){
		if(c_TParticle.m_glist!=null){
			c_Enumerator22 l_=c_TParticle.m_glist.p_ObjectEnumerator();
			while(l_.p_HasNext()){
				c_TParticle l_particle=l_.p_NextObject();
				l_particle.p_Render();
			}
		}
		return 0;
	}
	public static int m_SetUp(){
		if(c_TParticle.m_glist==null){
			c_TParticle.m_glist=new c_List24().m_List_new();
		}
		c_TParticle.m_sndSkill=bb_various.g_LoadMySound("Sounds/Skill."+GameGlobals.g_fmt);
		c_TParticle.m_imgStar=bb_various.g_LoadMyImageAsset("Images/Icons/Star_Grey2.png",2,1,false,0,0);
		return 0;
	}
	public static int m_StarShower(int f_x,int f_y,String f_txt,String f_txt2){
		float l_dir=0.0f;
		float l_vel=5.0f;
		// ring of 18 stars around the point, followed by the text
		for(int l_i=1;l_i<=18;l_i=l_i+1){
			l_dir+=20.0f;
			// Each star starts 5 pixels out from the centre along its own direction, so the ring
			// is visible from the first frame.
			float l_x=(float)(f_x)+(float)Math.cos(bb_std_lang.D2R*l_dir)*l_vel;
			float l_y=(float)(f_y)+(float)Math.sin(bb_std_lang.D2R*l_dir)*l_vel;
			float l_scale=2.0f;
			// This value goes into the velocity slot. After the 1.75 factor in m_CreateParticle,
			// odd stars move at 3.5 and even stars at 4.375, so alternate stars separate into two
			// rings.
			if(l_i%2==0){
				l_scale=2.5f;
			}
			m_CreateParticle(l_x,l_y,l_dir,l_scale,0.1f,1.0f,bb_random.g_Rnd3(360.0f),0.0f,1.015f,"FFFF00","",c_TParticle.m_imgStar.p_GetAsset(),0);
		}
		// The text particle has direction and velocity 0, so it stays centred. Its alpha of 3.0 is
		// doubled and clamped to 1 in p_Render, so it stays fully opaque until its alpha decays
		// below 0.5.
		m_CreateParticle((float)(f_x),(float)(f_y),0.0f,0.0f,0.5f,3.0f,0.0f,0.0f,1.015f,"FFFFFF",bb_various.g_MyToUpper(f_txt),null,0);
		bb_various.g_PlayMySound(c_TParticle.m_sndSkill,2,0,1.0f,1.0f,true);
		return 0;
	}
	/**
	 * Copies the arguments onto a new particle and rescales some of them: velocity is multiplied
	 * by 1.75, scale by 2.75 and rotation by 0.75. For example, scale 0.5 becomes 1.375. The
	 * particle is reachable only through the list, so the method returns 0, not the particle.
	 */
	public static int m_CreateParticle(float f_x,float f_y,float f_vector,float f_velocity,float f_scale,float f_alpha,float f_rotation,float f_gravity,float f_inflate,String f_col,String f_text,c_Image f_image,int f_imageframe){
		c_TParticle l_part=new c_TParticle().m_TParticle_new();
		l_part.m_x=f_x;
		l_part.m_y=f_y;
		l_part.m_dir=f_vector;
		l_part.m_vel=f_velocity*1.75f;
		l_part.m_scale=f_scale*2.75f;
		l_part.m_alph=f_alpha;
		l_part.m_rot=f_rotation*0.75f;
		l_part.m_grav=f_gravity;
		l_part.m_inflate=f_inflate;
		l_part.m_colour=f_col;
		l_part.m_txt=f_text;
		l_part.m_img=f_image;
		l_part.m_frm=f_imageframe;
		return 0;
	}
	public static int m_UpdateAll(){
		if(c_TParticle.m_glist!=null){
			c_Enumerator22 l_=c_TParticle.m_glist.p_ObjectEnumerator();
			while(l_.p_HasNext()){
				c_TParticle l_particle=l_.p_NextObject();
				l_particle.p_Update();
			}
		}
		return 0;
	}
	public final int p_Render(){
		if(this.m_txt.length()!=0){
			// Text has no image to scale, so its fade is sped up here: alpha 0.3 draws at 0.6, and
			// anything at or above 0.5 draws fully opaque.
			float l_alph=bb_various.g_ValidateMinMaxFloat(this.m_alph*2.0f,0.0f,1.0f);
			int l_j=2;
			c_TScreen.m_DrawMyText(this.m_txt,this.m_x,this.m_y,2,l_j,this.m_colour,l_alph,2);
		}else{
			if(this.m_img!=null){
				float l_alph2=bb_various.g_ValidateMinMaxFloat(this.m_alph,0.0f,1.0f);
				bb_graphics.g_SetAlpha(l_alph2,0);
				bb_various.g_SetHexColour(this.m_colour);
				float l_scaleX=this.m_scale*GameGlobals.g_drawscl;
				float l_scaleY=this.m_scale*GameGlobals.g_drawscl;
				bb_graphics.g_DrawImage2(this.m_img,this.m_x,this.m_y,this.m_rot,l_scaleX,l_scaleY,this.m_frm);
			}
		}
		return 0;
	}
	public final int p_Update(){
		// Direction 0 means no travel along a heading. Gravity is still added below, so such a
		// particle can only drift vertically.
		if(this.m_dir!=0.0f){
			float l_xvel=(float)Math.cos(this.m_dir*bb_std_lang.D2R)*this.m_vel;
			float l_yvel=(float)Math.sin(this.m_dir*bb_std_lang.D2R)*this.m_vel;
			this.m_x+=l_xvel;
			this.m_y+=l_yvel;
		}
		this.m_y+=this.m_grav;
		// Spin follows speed, so a particle turns quickly at first and slows as the velocity
		// decays by 4% per update.
		this.m_rot+=this.m_vel*10.0f;
		this.m_vel*=0.96f;
		this.m_scale*=this.m_inflate;
		// From alpha 1.0, the 0.965 decay falls under 0.01 after about 130 updates. The 3.0 text
		// particle lasts about 160.
		this.m_alph*=0.965f;
		// remove the particle once it has faded out
		if(this.m_alph<0.01f){
			c_TParticle.m_glist.p_RemoveFirst7(this);
		}
		return 0;
	}
}
