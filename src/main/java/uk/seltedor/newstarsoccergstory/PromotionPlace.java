/*
 * Loads the promotion rules from the database folder's tab-separated PromotionPlaces.txt. Each row
 * holds a parent competition id, a place and the id of the competition it promotes to. A row is
 * linked into both competitions only when both ids resolve. After loading, every competition's
 * lists are sorted with p_Compare9, whose order depends on the static m_sortby.
 */
package uk.seltedor.newstarsoccergstory;

class PromotionPlace implements c_IDepComparable{
	int parentId;
	int place;
	int promotionToId;
	static int m_sortby;
	public PromotionPlace(){
		parentId=0;
		place=0;
		promotionToId=0;
	}
	public static int m_CreatePromotionPlace(String[] vals){
		PromotionPlace _p = new PromotionPlace().m_TPromotionPlace_new();
		// A row with fewer than three fields makes this indexing throw.
		_p.parentId=bb_numberparser.g_TryStrToInt(vals[0]);
		_p.place=bb_numberparser.g_TryStrToInt(vals[1]);
		_p.promotionToId=bb_numberparser.g_TryStrToInt(vals[2]);
		_p.p_AddToParentLists();
		return 0;
	}
	public static int m_LoadData(){
		String[] parts=null;
		int i;
		bb_various.g_Applog("TPromotionPlace.LoadData:"+GameGlobals.g_gDatabaseFolder);
		// Clears every competition's lists first, so a reload does not add duplicates.
		c_TCompetition.clearPromotionPlacesAll();
		parts=bb_std_lang.split(bb_app.g_LoadString("MyData/"+GameGlobals.g_gDatabaseFolder+"/PromotionPlaces.txt"),"\n");
		// The first line is a header
		for(i=1;i<bb_std_lang.length(parts);i=i+1){
			// The first line containing "//" stops the load, and every later line is ignored.
			if(parts[i].indexOf("//")!=-1){
				break;
			}
			m_CreatePromotionPlace(bb_std_lang.split(parts[i],"\t"));
		}
		c_TCompetition.sortPromotionPlacesAll();
		return 0;
	}
	public final PromotionPlace m_TPromotionPlace_new(){
		return this;
	}
	public final int p_AddToParentLists(){
		c_TCompetition _parent=null;
		c_TCompetition _swinto=null;
		_parent=c_TCompetition.m_SelectById(parentId);
		_swinto=c_TCompetition.m_SelectById(promotionToId);
		// A row that names an unknown competition is dropped silently.
		if(_parent!=null && _swinto!=null){
			_parent.promotionPlaces.p_AddLast37(this);
			_swinto.placesThatPromoteToMe.p_AddLast37(this);
		}
		return 0;
	}
	@Override
	public final int p_Compare9(Object other){
		if(other==this){
			return 0;
		}
		// Mode 18 orders by place only. Mode 19 orders by parent id, then by place. Any other mode
		// treats all entries as equal. For example, (parent 3, place 2) comes before (parent 3,
		// place 5).
		if(m_sortby==18){
			if(place>bb_std_lang.as(PromotionPlace.class,other).place){
				return 1;
			}
			if(place<bb_std_lang.as(PromotionPlace.class,other).place){
				return -1;
			}
		}else{
			if(m_sortby==19){
				if(parentId>bb_std_lang.as(PromotionPlace.class,other).parentId){
					return 1;
				}
				if(parentId<bb_std_lang.as(PromotionPlace.class,other).parentId){
					return -1;
				}
				if(place>bb_std_lang.as(PromotionPlace.class,other).place){
					return 1;
				}
				if(place<bb_std_lang.as(PromotionPlace.class,other).place){
					return -1;
				}
			}
		}
		return 0;
	}
}
