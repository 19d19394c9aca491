/*
 * The base for per-page card animation sets, each with four animation slots. m_Load picks the
 * concrete subclass for page types 0 to 4 and returns null for any other value. Frames are
 * numbered from 1, so p_Get2 maps frames 1 to 4 onto slots 0 to 3, and p_Shelve clears all four
 * slots.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_CardAnimations{
	c_GelAnimation[] m_animations;
	
	public c_CardAnimations(){
		this.m_animations=new c_GelAnimation[4];
	}
	
	public static c_CardAnimations m_Load(GScreen src, int pageType){
		if(pageType == 0){ //BOSS
			return (new c_BossCardAnimations()).m_BossCardAnimations_new(src);
		}
		if(pageType == 1){ // TEAM
			return (new c_TeamCardAnimations()).m_TeamCardAnimations_new(src);
		}
		if(pageType == 2){ // FANS
			return (new c_FansCardAnimations()).m_FansCardAnimations_new(src);
		}
		if(pageType == 3){ // GF
			return (new c_GirlfriendCardAnimations()).m_GirlfriendCardAnimations_new(src);
		}
		if(pageType == 4){ // SPONSOR
			return (new c_SponsorsCardAnimations()).m_SponsorsCardAnimations_new(src);
		}
		return null;
	}

	public final c_CardAnimations m_CardAnimations_new(){
		return this;
	}
	
	/**
	 * Frame 0, or any frame above 4, is out of range for the array and throws.
	 */
	public final c_GelAnimation p_Get2(int frame){
		return this.m_animations[(frame-1)];
	}
	
	public final int p_Shelve(){
		if(this.m_animations.length != 0){
			for(int i=0;i<=3;i=i+1){
				this.m_animations[i]=null;
			}
		}
		return 0;
	}
}
