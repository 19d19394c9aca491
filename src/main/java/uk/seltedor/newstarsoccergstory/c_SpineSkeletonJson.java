package uk.seltedor.newstarsoccergstory;

/**
 * Holds the loader that c_Spinary asks for each region attachment it reads. c_SpineSkeletonDataCache
 * sets it before the first read.
 */
class c_SpineSkeletonJson
{
	static c_SpineAttachmentLoader m_attachmentLoader;
}
