package uk.seltedor.newstarsoccergstory;

/**
 * Display settings for one table column; the constructor only keeps the field defaults.
 */
class Column{
	float m_w=0.0f;
	String m_txtcolour="";
	String m_bgcolour="";
	int m_alignx=0;
	String m_heading="";
	c_ImageAsset m_icon=null;
	float m_alph=1.0f;
	public final Column m_TColumn_new(){
		return this;
	}
}
