/*
 * Continent records read from a tab-separated database file, each added to the shared static list
 * when constructed. LoadData clears the list, creates one record per data line, then LoadNames
 * overwrites names from a translation table whose column is chosen by the player's language code.
 * Compare sorts by TLA or strength according to the static m_sortby, falling back to ascending id.
 */
package uk.seltedor.newstarsoccergstory;

class c_TContinent implements c_IDepComparable{
	int m_id=0;
	String m_name="";
	String m_tla="";
	String m_continentality="";
	String m_federationname="";
	String m_federationshortname="";
	int m_strength=0;
	static c_ArrayList14 m_glist;
	static int m_sortby;

	public final c_TContinent m_TContinent_new(){
		if(m_glist==null){
			m_glist=new c_ArrayList14().m_ArrayList_new();
		}
		m_glist.p_AddLast36(this);
		return this;
	}

	//Compare Callback
	//Returns int
	@Override
	public final int p_Compare9(Object m_p_o){
		if(m_p_o==(this)){
			return 0;
		}
		switch(m_sortby){
			case 2:
				// Sort code 2 orders by TLA ascending and code 11 by strength ascending; equal
				// values fall through to the id.
				if(bb_std_lang.as(c_TContinent.class,m_p_o).m_tla.compareTo(m_tla)<0){
					return 1;
				}
				if(bb_std_lang.as(c_TContinent.class,m_p_o).m_tla.compareTo(m_tla)>0){
					return -1;
				}
				break;
			case 11:
				if(bb_std_lang.as(c_TContinent.class,m_p_o).m_strength<m_strength){
					return 1;
				}
				if(bb_std_lang.as(c_TContinent.class,m_p_o).m_strength>m_strength){
					return -1;
				}
				break;
		}
		// With ids 3 and 5 this returns -1, so the lower id comes first.
		if(m_id>bb_std_lang.as(c_TContinent.class,m_p_o).m_id){
			return 1;
		}else if(m_id<bb_std_lang.as(c_TContinent.class,m_p_o).m_id){
			return -1;
		}
		return 0;
	}

	public static int m_CreateContinent(String[] m_p_sString){
		int myid=bb_numberparser.g_TryStrToInt(m_p_sString[0]);
		// Lines whose first field does not give an id of at least 1 are skipped; accepted lines
		// need seven fields.
		if(((myid)<1)){
			return 0;
		}
		c_TContinent m_gadget=new c_TContinent().m_TContinent_new();
		m_gadget.m_id=myid;
		m_gadget.m_name=m_p_sString[1];
		m_gadget.m_tla=m_p_sString[2];
		m_gadget.m_continentality=m_p_sString[3];
		m_gadget.m_federationname=m_p_sString[4];
		m_gadget.m_federationshortname=m_p_sString[5];
		m_gadget.m_strength=bb_numberparser.g_TryStrToInt(m_p_sString[6]);
		return 0;
	}

	public static int m_LoadData(){
		bb_various.g_Applog("TContinent.LoadData:"+GameGlobals.g_gDatabaseFolder);
		if(m_glist!=null){
			m_glist.p_Clear();
		}
		String[] m_lines=bb_std_lang.split(bb_app.g_LoadString("MyData/"+GameGlobals.g_gDatabaseFolder+"/Continents.txt"),"\n");
		// Starts at 1 to skip the header row and stops at the first line containing "//".
		for(int m_i=1;m_i<bb_std_lang.length(m_lines);m_i=m_i+1){
			if(((m_lines[m_i].indexOf("//"))!=-1)){
				break;
			}
			m_CreateContinent(bb_std_lang.split(m_lines[m_i],"\t"));
		}
		if(m_glist!=null){
			bb_various.g_Applog("Loaded "+String.valueOf(m_glist.p_Size())+" continents");
		}
		m_LoadNames();
		return 0;
	}

	//Returns int
	public static int m_LoadNames(){
		int ncol=0;
		String scountry="";
		String scountry2="";
		c_TContinent m_continent=null;
		scountry=c_TLocale.m_GetNationCode(c_TPlayer.m_opLanguage);
		bb_various.g_Applog("TContinent.LoadNames("+scountry+")");
		scountry2="Continent_Trans.txt";
		String[] m_lines=bb_std_lang.split(bb_app.g_LoadString("MyData/Languages/"+scountry2),"\n");
		if(m_lines.length!=0){
			ncol=0;
			// ncol counts headers before the matching one; when none match it equals the header
			// count and no names are replaced.
			for(String m_header : bb_std_lang.split(m_lines[0],"\t")){
				if(m_header.trim().compareTo(scountry)==0){
					bb_various.g_Applog(scountry);
					break;
				}
				ncol+=1;
			}
			if(ncol<bb_std_lang.length(bb_std_lang.split(m_lines[0],"\t"))){
				// After dropping the header, translation row p is applied to the p-th continent in
				// list order, so rows must follow the load order.
				m_lines=(String[])bb_std_lang.sliceArray(m_lines,1);
				int m_p=0;
				c_IDepEnumerator12 m_enumerator=m_glist.p_ObjectEnumerator();
				while(m_enumerator.p_HasNext()){
					m_continent=m_enumerator.p_NextObject();
					String[] m_bits=bb_std_lang.split(m_lines[m_p],"\t");
					m_continent.m_name=m_bits[ncol].trim();
					// The TLA becomes the first six characters of the translated name in upper
					// case, and continentality is overwritten with it too.
					m_continent.m_tla=bb_std_lang.slice(m_continent.m_name,0,6).toUpperCase();
					bb_various.g_Applog(m_continent.m_name+"::"+m_continent.m_tla);
					m_continent.m_continentality=m_continent.m_tla;
					m_p+=1;
				}
			}
		}else{
			bb_various.g_Applog("Cannot load "+scountry2);
		}
		return 0;
	}
}
