package uk.seltedor.newstarsoccergstory;

/**
 * One attachment map per slot index; an entry is null when that slot has no attachments.
 */
class c_SpineSkin
{
	String m_Name = "";
	c_StringMap42[] m_attachments = new c_StringMap42[0];
	public final c_SpineSkin m_SpineSkin_new2(){
		return this;
	}
	/**
	 * Null when the slot has no map or the map has no such name.
	 */
	public final c_SpineAttachment p_GetAttachment( int t_slotIndex,String t_name ){
		if( t_slotIndex>=bb_std_lang.length(this.m_attachments) || this.m_attachments[t_slotIndex]==null ){
			return null;
		}
		return this.m_attachments[t_slotIndex].p_Get(t_name);
	}
}
