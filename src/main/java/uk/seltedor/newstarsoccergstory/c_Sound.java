/*
 * Holds one platform sample; p_Discard releases it and clears the field, so a second call does
 * nothing.
 */
package uk.seltedor.newstarsoccergstory;

class c_Sound
{
	gxtkSample m_sample;
	public c_Sound m_Sound_new(gxtkSample t_sample) {
		this.m_sample=t_sample;
		return this;
	}
	public c_Sound m_Sound_new2() {
		return this;
	}
	public final int p_Discard(){
		if(m_sample!=null){
			m_sample.Discard();
			m_sample=null;
		}
		return 0;
	}
	public c_Sound(){
		m_sample=null;
	}
}
