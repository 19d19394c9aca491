/*
 * Empty class with no members; the attachment type itself is kept as an int in
 * c_SpineAttachment.m_Type.
 */
package uk.seltedor.newstarsoccergstory;

class c_SpineAttachmentType{
}
