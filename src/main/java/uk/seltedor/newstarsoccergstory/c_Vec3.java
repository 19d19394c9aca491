/*
 * Three-component float vector with a shared, growable pool of temporary vectors. The arithmetic
 * methods that return a vector hand back one of these temporaries instead of a new object, and
 * they leave the receiver unchanged. Scale, set and reciprocal methods change the receiver in
 * place. Callers save the pool index and restore it with m_SetTmps to reuse slots, so a temporary
 * must be copied before the index is rewound.
 */
package uk.seltedor.newstarsoccergstory;

final class c_Vec3{
	static c_Vec3 m_Zero;
	static int m__tmp;
	static c_Vec3[] m__tmps;
	public static c_Vec3 m_AllocTmp(){
		// The index is advanced before use, so slot 0 is never handed out.
		c_Vec3.m__tmp+=1;
		// When the index reaches the array length the array doubles and only the new slots are
		// filled; for example, at length 256 the index becomes 256, the array grows to 512, slots
		// 256..511 are created and slot 256 is returned.
		if(c_Vec3.m__tmp==bb_std_lang.length(c_Vec3.m__tmps)){
			c_Vec3.m__tmps=(c_Vec3[])bb_std_lang.resize(c_Vec3.m__tmps,bb_std_lang.length(c_Vec3.m__tmps)*2,c_Vec3.class);
			int t_i=c_Vec3.m__tmp;
			while(t_i<bb_std_lang.length(c_Vec3.m__tmps)){
				c_Vec3.m__tmps[t_i]=new c_Vec3().m_Vec3_new();
				t_i+=1;
			}
		}
		return c_Vec3.m__tmps[c_Vec3.m__tmp];
	}
	public static c_Vec3[] m_InitTmps(){
		c_Vec3[] t_t=new c_Vec3[256];
		// Starts at 1 because m_AllocTmp never returns slot 0.
		int t_i=1;
		while(t_i<bb_std_lang.length(t_t)){
			t_t[t_i]=new c_Vec3().m_Vec3_new();
			t_i+=1;
		}
		return t_t;
	}
	public static int m_SetTmps(int t_newTmpIndex){
		c_Vec3.m__tmp=t_newTmpIndex;
		return 0;
	}
	public static c_Vec3 m_Tmp(){
		c_Vec3 t_v=c_Vec3.m_AllocTmp();
		t_v.m_x=0.0f;
		t_v.m_y=0.0f;
		t_v.m_z=0.0f;
		return t_v;
	}
	public static c_Vec3 m_Tmp2(float t_x,float t_y,float t_z){
		c_Vec3 t_v=c_Vec3.m_AllocTmp();
		t_v.m_x=t_x;
		t_v.m_y=t_y;
		t_v.m_z=t_z;
		return t_v;
	}
	public static c_Vec3 m_Tmp3(c_Vec3 t_from){
		c_Vec3 t_v=c_Vec3.m_AllocTmp();
		t_v.m_x=t_from.m_x;
		t_v.m_y=t_from.m_y;
		t_v.m_z=t_from.m_z;
		return t_v;
	}
	float m_x=0.0f;
	float m_y=0.0f;
	float m_z=0.0f;
	public final c_Vec3 m_Vec3_new(){
		return this;
	}
	public final c_Vec3 m_Vec3_new2(float t_x,float t_y,float t_z){
		this.m_x=t_x;
		this.m_y=t_y;
		this.m_z=t_z;
		return this;
	}
	public final c_Vec3 m_Vec3_new3(c_Vec3 t_o){
		this.m_x=t_o.m_x;
		this.m_y=t_o.m_y;
		this.m_z=t_o.m_z;
		return this;
	}
	public final float p_Dot(float t_ox,float t_oy,float t_oz){
		return this.m_x*t_ox+this.m_y*t_oy+this.m_z*t_oz;
	}
	public final float p_Dot2(c_Vec3 t_other){
		return this.m_x*t_other.m_x+this.m_y*t_other.m_y+this.m_z*t_other.m_z;
	}
	/**
	 * Returns the true Euclidean length (a square root), not the squared length.
	 */
	public final float p_Length2(){
		return (float)Math.sqrt((double)(this.m_x*this.m_x+this.m_y*this.m_y+this.m_z*this.m_z));
	}
	public final c_Vec3 p_Minus(float t_s){
		return c_Vec3.m_Tmp2(this.m_x-t_s,this.m_y-t_s,this.m_z-t_s);
	}
	public final c_Vec3 p_Minus2(float t_ox,float t_oy,float t_oz){
		return c_Vec3.m_Tmp2(this.m_x-t_ox,this.m_y-t_oy,this.m_z-t_oz);
	}
	public final c_Vec3 p_Minus3(c_Vec3 t_other){
		return c_Vec3.m_Tmp2(this.m_x-t_other.m_x,this.m_y-t_other.m_y,this.m_z-t_other.m_z);
	}
	public final c_Vec3 p_Normalize(){
		// The result is a pooled temporary, and the receiver is left unchanged.
		float t_len=this.p_Length2();
		return c_Vec3.m_Tmp2(this.m_x/t_len,this.m_y/t_len,this.m_z/t_len);
	}
	public final c_Vec3 p_Plus(float t_s){
		return c_Vec3.m_Tmp2(this.m_x+t_s,this.m_y+t_s,this.m_z+t_s);
	}
	public final c_Vec3 p_Plus2(float t_ox,float t_oy,float t_oz){
		return c_Vec3.m_Tmp2(this.m_x+t_ox,this.m_y+t_oy,this.m_z+t_oz);
	}
	public final c_Vec3 p_Plus3(c_Vec3 t_other){
		return c_Vec3.m_Tmp2(this.m_x+t_other.m_x,this.m_y+t_other.m_y,this.m_z+t_other.m_z);
	}
	public final void p_Reciprocate(){
		// Divides by the squared length, which inverts the vector through the unit sphere; for
		// example, (2,0,0) has a squared length of 4 and becomes (0.5,0,0), and a zero vector is
		// left as it is.
		float t_lenSq=this.m_x*this.m_x+this.m_y*this.m_y+this.m_z*this.m_z;
		if(t_lenSq!=0.0f){
			this.m_x/=t_lenSq;
			this.m_y/=t_lenSq;
			this.m_z/=t_lenSq;
		}
	}
	public final void p_Scale2(float t_s){
		this.m_x*=t_s;
		this.m_y*=t_s;
		this.m_z*=t_s;
	}
	public final void p_Set43(float t_x,float t_y,float t_z){
		this.m_x=t_x;
		this.m_y=t_y;
		this.m_z=t_z;
	}
	public final void p_Set44(c_Vec3 t_o){
		this.m_x=t_o.m_x;
		this.m_y=t_o.m_y;
		this.m_z=t_o.m_z;
	}
	public final void p_SetScaled(c_Vec3 t_v,float t_s){
		this.m_x=t_v.m_x*t_s;
		this.m_y=t_v.m_y*t_s;
		this.m_z=t_v.m_z*t_s;
	}
}
