/*
 * Keeps a shared list of sixteen tile icons. m_CreateAll must run first because the constructor
 * appends to m_glist; it also loads the four back images once. m_SetUp loads four front images for
 * a style and deals them in rotation, so each appears on four icons. It then sorts by a random
 * number to shuffle them and renumbers the ids.
 */
package uk.seltedor.newstarsoccergstory;

class c_TPair_Icon implements c_IDepComparable{
	int m_picked=0;
	c_ImageAsset m_front=null;
	c_ImageAsset m_back=null;
	int m_imgId=0;
	int m_randno=0;
	int m_id=0;
	static int m_sortby=0;
	static c_ArrayList21 m_glist;
	static c_ImageAsset[] m_imgBack=new c_ImageAsset[4];
	static c_ImageAsset[] m_imgFront=new c_ImageAsset[4];
	public static int m_CreateAll(){
		if(m_glist==null){
			m_glist=(new c_ArrayList21().m_ArrayList_new());
		}else{
			m_glist.p_Clear();
		}
		if(m_imgBack[0]==null){
			for(int k=0;k<=3;k=k+1){
				m_imgBack[k]=bb_various.g_LoadMyImageAsset("Images/Icons/Pairs/BG_"+String.valueOf(k+1)+".png",1,c_Image.m_DefaultFlags,false,0,0);
			}
		}
		for(int i=0;i<=15;i=i+1){
			c_TPair_Icon ii=(new c_TPair_Icon().m_TPair_Icon_new());
			ii.m_id=i;
		}
		return 0;
	}
	public static int m_SetUp(int style){
		String gd="";
		// A style outside 0 to 5 leaves gd empty, so the front file names have no style prefix.
		if(style==0){
			gd="Boss";
		}else{
			if(style==1){
				gd="Team";
			}else{
				if(style==2){
					gd="Fans";
				}else{
					if(style==5){
						gd="Friends";
					}else{
						if(style==3){
							gd="Girl";
						}else{
							if(style==4){
								gd="Sponsors";
							}
						}
					}
				}
			}
		}
		int k=0;
		for(k=0;k<=3;k=k+1){
			m_imgFront[k]=bb_various.g_LoadMyImageAsset("Images/Icons/Pairs/"+gd+"_"+String.valueOf(k+1)+".png",1,c_Image.m_DefaultFlags,false,0,0);
		}
		k=0;
		c_IDepEnumerator20 i=m_glist.p_ObjectEnumerator();
		while(i.p_HasNext()){
			c_TPair_Icon ii=i.p_NextObject();
			ii.m_randno=bb_various.g_Rand(99);
			ii.m_picked=0;
			ii.m_back=m_imgBack[bb_various.g_Rand2(0,3)];
			ii.m_front=m_imgFront[k];
			ii.m_imgId=k+1;
			k=k+1;
			if(k>3){
				k=0;
			}
		}
		m_sortby=5;
		m_glist.p_Sort3(false,null);
		// Ids are reassigned so they follow the shuffled order.
		k=0;
		c_IDepEnumerator20 i2=m_glist.p_ObjectEnumerator();
		while(i2.p_HasNext()){
			c_TPair_Icon i3=i2.p_NextObject();
			i3.m_id=k;
			k+=1;
		}
		return 0;
	}
	public final c_TPair_Icon m_TPair_Icon_new(){
		m_glist.p_AddLast42(this);
		return this;
	}
	/**
	 * Only mode 5 orders icons; any other mode treats all of them as equal.
	 */
	@Override
	public final int p_Compare9(Object obj){
		if(obj==this){
			return 0;
		}
		if(m_sortby==5){
			if(bb_std_lang.as(c_TPair_Icon.class,obj).m_randno<this.m_randno){
				return 1;
			}
			if(bb_std_lang.as(c_TPair_Icon.class,obj).m_randno>this.m_randno){
				return -1;
			}
		}
		return 0;
	}
}
