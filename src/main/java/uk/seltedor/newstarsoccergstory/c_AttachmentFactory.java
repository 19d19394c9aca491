/*
 * Makes Spine region attachments from images: m_Fact delegates to m_custom when one is set, and
 * otherwise builds a c_SpineGImageAttachment around a render object for the image.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_AttachmentFactory{
static c_AttachmentFactory m_custom;

static public c_SpineRegionAttachment m_Fact(String t_name,c_GImage t_image){
	if(m_custom!=null){
		return m_custom.p_Make2(t_name,t_image);
	}
	return new c_SpineGImageAttachment().m_SpineGImageAttachment_new(t_name,new c_SpineGImageRenderObject().m_SpineGImageRenderObject_new(t_image,0.0f,0.0f));
}

abstract public c_SpineRegionAttachment p_Make2(String t_name,c_GImage t_image);
}
