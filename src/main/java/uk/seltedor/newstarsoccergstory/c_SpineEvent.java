/*
 * One event occurrence that points to its shared c_SpineEventData and carries its own int, float
 * and string values.
 */
package uk.seltedor.newstarsoccergstory;

class c_SpineEvent
{
	c_SpineEventData m_Data = null;
	int m_IntValue = 0;
	float m_FloatValue = 0.0f;
	String m_StringValue = "";
	public final c_SpineEvent m_SpineEvent_new( c_SpineEventData t_data ){
		this.m_Data=t_data;
		return this;
	}
	public final c_SpineEvent m_SpineEvent_new2(){
		return this;
	}
}
