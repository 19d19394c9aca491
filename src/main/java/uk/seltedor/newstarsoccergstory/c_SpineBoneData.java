/*
 * Setup-pose values for one bone (name, parent, length, local transform, inherit flags),
 * defaulting to scale 1 with inheritance on. c_SpineBone copies these values when it resets its
 * pose.
 */
package uk.seltedor.newstarsoccergstory;

class c_SpineBoneData
{
	String m_Name = "";
	c_SpineBoneData m_Parent = null;
	float m_Length = 0.0f;
	float m_X = 0.0f;
	float m_Y = 0.0f;
	float m_Rotation = 0.0f;
	float m_ScaleX = 1.0f;
	float m_ScaleY = 1.0f;
	boolean m_InheritScale = true;
	boolean m_InheritRotation = true;
	/**
	 * An empty name throws the Spine null-argument exception; a null name fails earlier, inside
	 * length().
	 */
	public final c_SpineBoneData m_SpineBoneData_new( String t_name,c_SpineBoneData t_parent ){
		if( t_name.length()==0 ){
			throw (new c_SpineArgumentNullException().m_SpineArgumentNullException_new("name cannot be Null."));
		}
		this.m_Name=t_name;
		this.m_Parent=t_parent;
		return this;
	}
	public final c_SpineBoneData m_SpineBoneData_new2(){
		return this;
	}
}
