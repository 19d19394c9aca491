package uk.seltedor.newstarsoccergstory;

/**
 * Skeleton data read once per file name and shared by every spine gel showing it. Files are
 * <name>.spinary, looked up along m_spinaryfolder.
 */
class c_SpineSkeletonDataCache
{
	static c_PathStack m_spinaryfolder;
	static java.util.HashMap<String,c_SpineSkeletonData> m_cache = new java.util.HashMap<String,c_SpineSkeletonData>();
	/**
	 * The file loader is not used: spinary files carry their attachments, which are made by
	 * c_SpineSkeletonJson's attachment loader (atlased images unless one was set before). Null when
	 * the file cannot be read.
	 */
	public static c_SpineSkeletonData m_Get( String t_file,c_SpineFileLoader t_fileLoader ){
		c_SpineSkeletonData t_data=m_cache.get(t_file);
		if( t_data==null ){
			if( c_SpineSkeletonJson.m_attachmentLoader==null ){
				c_SpineSkeletonJson.m_attachmentLoader=new c_SpineGImageAttachmentLoader().m_SpineGImageAttachmentLoader_new();
			}
			t_data=c_Spinary.m_Imprt(m_spinaryfolder.p_FindFile(t_file+".spinary"));
			if( t_data!=null ){
				m_cache.put(t_file,t_data);
			}
		}
		return t_data;
	}
	/**
	 * Drops every cached skeleton, so the next Get reads its file again.
	 */
	public static void m_Flush(){
		m_cache.clear();
	}
}
