package uk.seltedor.newstarsoccergstory;

/**
 * Holds the loader that c_Spinary asks for each region attachment it reads.
 */
class c_SpineSkeletonJson
{
	static c_SpineAttachmentLoader m_attachmentLoader = new c_SpineGImageAttachmentLoader().m_SpineGImageAttachmentLoader_new();
}
