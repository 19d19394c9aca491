package uk.seltedor.newstarsoccergstory;

/**
 * Setup values of a slot. An empty attachment name means the slot starts empty.
 */
class c_SpineSlotData
{
	String m_Name = "";
	c_SpineBoneData m_BoneData = null;
	float m_R = 1.0f;
	float m_G = 1.0f;
	float m_B = 1.0f;
	float m_A = 1.0f;
	String m_AttachmentName = "";
	boolean m_AdditiveBlending = false;
	public final c_SpineSlotData m_SpineSlotData_new2(){
		return this;
	}
}
