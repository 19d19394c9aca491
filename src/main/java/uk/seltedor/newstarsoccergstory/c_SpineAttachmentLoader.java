/*
 * Factory that c_Spinary uses to create region attachments from a skin, a name and a path.
 */
package uk.seltedor.newstarsoccergstory;

interface c_SpineAttachmentLoader{

	c_SpineRegionAttachment p_NewRegionAttachment(c_SpineSkin skin,String name,String path);
}
