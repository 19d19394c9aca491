/*
 * A named event definition with default int, float and string values; an empty name is rejected
 * with the Spine null-argument exception.
 */
package uk.seltedor.newstarsoccergstory;

class c_SpineEventData
{
	String m_Name = "";
	int m_IntValue = 0;
	float m_FloatValue = 0.0f;
	String m_StringValue = "";
	public final c_SpineEventData m_SpineEventData_new( String t_name ){
		if( t_name.length()==0 ){
			throw (new c_SpineArgumentNullException().m_SpineArgumentNullException_new("name cannot be Null."));
		}
		this.m_Name=t_name;
		return this;
	}
	public final c_SpineEventData m_SpineEventData_new2(){
		return this;
	}
}
