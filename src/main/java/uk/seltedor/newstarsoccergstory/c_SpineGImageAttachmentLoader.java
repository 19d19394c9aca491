/*
 * Builds region attachments from atlased images looked up by a stripped form of the attachment
 * path. If none exists yet, it loads path plus ".png" into the atlas under the same tag.
 */
package uk.seltedor.newstarsoccergstory;

class c_SpineGImageAttachmentLoader implements c_SpineAttachmentLoader
{
	public final c_SpineGImageAttachmentLoader m_SpineGImageAttachmentLoader_new(){
		return this;
	}
	@Override
	public final c_SpineRegionAttachment p_NewRegionAttachment( c_SpineSkin t_skin,String t_name,String t_path ){
		String t_rtag=bb_functions.g_StripAll(t_path);
		c_GImage t_img=c_AtlasManager.m_TryGetAtlasedImage(t_rtag);
		if( t_img==null ){
			t_img=c_AtlasManager.m_GetAtlasedImage3(t_rtag,t_path+".png",0,0,0,0,1.0f,true);
		}
		// The factory receives the unstripped path along with the image.
		return c_AttachmentFactory.m_Fact(t_path,t_img);
	}
}
