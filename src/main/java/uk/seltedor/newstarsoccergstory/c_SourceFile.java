/*
 * Pairs a file path with its text and picks its language by looking up the path's last four
 * characters, such as ".txt" for "ui/main.txt", in c_Language.m_extensions.
 */
package uk.seltedor.newstarsoccergstory;

class c_SourceFile
{
	String m_file;
	String m_source;
	c_Language m_lang;
	public c_SourceFile m_SourceFile_new(String t_path,String t_data) {
		m_file=t_path;
		m_source=t_data;
		String t_ext=bb_std_lang.slice(t_path,t_path.length()-4);
		m_lang=c_Language.m_extensions.p_Get(t_ext);
		return this;
	}
	public c_SourceFile m_SourceFile_new2() {
		return this;
	}
	public c_SourceFile(){
		m_file="";
		m_source="";
		m_lang=null;
	}
}
