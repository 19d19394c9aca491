/*
 * A region attachment drawn through a c_SpineRenderObject. The named constructor sets type 0 and
 * stores the render object, and state requirements are delegated to that object.
 */
package uk.seltedor.newstarsoccergstory;

class c_SpineGImageAttachment extends c_SpineRegionAttachment
{
	public final c_SpineGImageAttachment m_SpineGImageAttachment_new( String t_name,c_SpineRenderObject t_RenderObject ){
		super.m_SpineRegionAttachment_new(t_name);
		this.m_Type = 0;
		this.m_RenderObject = t_RenderObject;
		return this;
	}
	public final c_SpineGImageAttachment m_SpineGImageAttachment_new2(){
		super.m_SpineRegionAttachment_new2();
		return this;
	}
	@Override
	public final void p_StateRequirements( int[] t_requirements ){
		this.m_RenderObject.p_StateRequirements(t_requirements);
	}
}
