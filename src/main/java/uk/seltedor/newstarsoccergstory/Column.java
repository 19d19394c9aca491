package uk.seltedor.newstarsoccergstory;

/**
 * Display settings for one table column; the constructor only keeps the field defaults.
 */
class Column{
	float m_w=0.0f;
	String m_txtcolour="";
	String bgColour="";
	int alignX=0;
	String heading="";
	c_ImageAsset icon=null;
	float m_alph=1.0f;
	public final Column m_TColumn_new(){
		return this;
	}
}
