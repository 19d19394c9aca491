/*
 * Read-only setup shared by skeleton instances: c_SpineSkeleton builds one bone and one slot per
 * entry here, and looks up attachments only in m_DefaultSkin.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Filled entirely by c_Spinary; each array's count field equals its length.
 */
class c_SpineSkeletonData
{
	String m_Name = "";
	float m_Width = 0.0f;
	float m_Height = 0.0f;
	c_SpineBoneData[] m_Bones = new c_SpineBoneData[0];
	int m_bonesCount = 0;
	c_SpineSlotData[] m_Slots = new c_SpineSlotData[0];
	int m_slotsCount = 0;
	c_SpineSkin[] m_Skins = new c_SpineSkin[0];
	int m_skinsCount = 0;
	/**
	 * A null default skin makes every skeleton attachment lookup return null.
	 */
	c_SpineSkin m_DefaultSkin = null;
	c_SpineEventData[] m_Events = new c_SpineEventData[0];
	int m_eventsCount = 0;
	c_SpineAnimation[] m_Animations = new c_SpineAnimation[0];
	int m_animationsCount = 0;
	public final c_SpineSkeletonData m_SpineSkeletonData_new(){
		return this;
	}
	/**
	 * Null when no animation has the name.
	 */
	public final c_SpineAnimation p_FindAnimation( String t_name ){
		// Scans only the first m_animationsCount entries and returns the first exact,
		// case-sensitive match.
		for( int t_i=0;t_i<this.m_animationsCount;t_i=t_i+1 ){
			if( this.m_Animations[t_i].m_Name.compareTo(t_name)==0 ){
				return this.m_Animations[t_i];
			}
		}
		return null;
	}
}
