/*
 * Abstract base for skeleton attachments, holding a type code and a name. The named constructor
 * rejects an empty name, and p_StateRequirements does nothing here but can be overridden.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_SpineAttachment{
	//Fields
	int m_Type=0;
	String m_Name="";

	public final c_SpineAttachment m_SpineAttachment_new(String name){
		if(name.length()==0){
			throw new c_SpineArgumentNullException().m_SpineArgumentNullException_new("name cannot be empty.");
		}
		m_Name=name;
		return this;
	}
	public final c_SpineAttachment m_SpineAttachment_new2(){
		return this;
	}
	public void p_StateRequirements(int[] requirements){
	}
}
