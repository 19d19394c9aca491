/*
 * Loads the text table for a chosen language and rewrites strings by token substitution. m_SetUp
 * turns a locale number into a language code and reads that language's tab-separated file into
 * m_mapLanguages. It then calls m_SetupTokens to fill the vowel list and token map, and refreshes
 * shop items and font glyphs. m_ReplaceTokens2 later walks the token map, using m_IsAVowel to
 * choose a form. All state is static, so m_SetUp must run before any lookup or replacement.
 */
package uk.seltedor.newstarsoccergstory;

class c_TLocale extends Object{
	static int m_selectedLang;
	static c_StringMap21 m_mapLanguages;
	static c_StringStack m_upperLowerChars;		
	public static void m_LoadUpperLowerChars(){
	}
	public static void m_ClearUpperLowerChars(){
	}
	static c_StringMap6 m_mapTokens;
	public static String m_ToUpper( String t_x ){
		return t_x.toUpperCase();
	}
	static String[] m_vowels;
	static int m_vowelsLength;
	/**
	 * Numbers 1 to 12 pick a code and anything else gives "en". The listener key comes from the
	 * requested code before any file is read: gender 1 adds "_f" and any other value adds "_m".
	 */
	public static int m_SetUp( int t_locale,int t_gender ){
		String t_loc="en";
		switch(t_locale){
			case 1:
			t_loc="tr";
			break;
			case 2:
			t_loc="br";
			break;
			case 3:
			t_loc="it";
			break;
			case 4:
			t_loc="es";
			break;
			case 5:
			t_loc="pl";
			break;
			case 6:
			t_loc="de";
			break;
			case 7:
			t_loc="fr";
			break;
			case 8:
			t_loc="pt";
			break;
			case 9:
			t_loc="ru";
			break;
			case 10:
			t_loc="ja";
			break;
			case 11:
			t_loc="ko";
			break;
			case 12:
			t_loc="ch";
			break;
		}
		c_TLocale.m_selectedLang=t_locale;
		c_TLocaleListener.m_key=t_loc;
		if(t_gender==1){
			c_TLocaleListener.m_key=c_TLocaleListener.m_key+"_f";
		}else{
			c_TLocaleListener.m_key=c_TLocaleListener.m_key+"_m";
		}
		bb_various.g_Applog("TLocale.SetUp("+t_loc+")");
		c_TLocale.m_mapLanguages=new c_StringMap21().m_StringMap_new();
		String[] t_stringData=bb_std_lang.split(bb_app.g_LoadString("MyData/Languages/"+t_loc+".txt"),"\n");
		// If the language file splits into no lines, the English file is used and "en" becomes the
		// code for tokens and the column search.
		if(t_stringData.length==0){
			t_stringData=bb_std_lang.split(bb_app.g_LoadString("MyData/Languages/en.txt"),"\n");
			t_loc="en";
		}
		c_TLocale.m_SetupTokens(t_loc);
		if(t_gender==1){
			t_loc=t_loc+"_female";
		}
		// The first line holds the column names, and t_index counts columns up to the one named by
		// the code. With gender 1 that name is "<code>_female", so the header id, en, en_female
		// gives index 2.
		int t_index=0;
		String[] t_1=bb_std_lang.split(t_stringData[0],"\t");
		int t_2=0;
		while(t_2<t_1.length){
			String t_line=t_1[t_2];
			t_2=t_2+1;
			if(t_line.trim().compareTo(t_loc.trim())==0){
				bb_various.g_Applog(t_loc);
				break;
			}
			t_index+=1;
		}
		// If no column matches, t_index ends past the last column and column 1 is used.
		if(t_index>=bb_std_lang.split(t_stringData[0],"\t").length){
			t_index=1;
		}
		bb_std_lang.print("index="+String.valueOf(t_index));
		String[] t_3=(String[])bb_std_lang.sliceArray(t_stringData,1);
		int t_4=0;
		while(t_4<t_3.length){
			String t_line2=t_3[t_4];
			t_4=t_4+1;
			// Each later row stores column 0 as the key and the chosen column as its text; rows
			// too short for that column are only printed.
			String[] t_splits=bb_std_lang.split(t_line2,"\t");
			if(t_splits.length>t_index){
				c_TLocale.m_mapLanguages.p_Set31(t_splits[0],new c_StringObject().m_StringObject_new3(t_splits[t_index]));
			}else{
				bb_std_lang.print("Error in lang file:"+t_line2);
			}
		}
		bb_various.g_Applog("LangTest:"+bb_locale.g_GetLocaleText("Girlfriend"));
		ShopItem.m_SetUp(t_gender);
		c_TLocale.m_ReloadGlyphsData();
		return 0;
	}
	/**
	 * The token file skips its first line and reads the second as a tab-separated vowel list. Each
	 * later line with two or more columns becomes a key and its replacement.
	 */
	public static void m_SetupTokens( String t_loc ){
		c_TLocale.m_mapTokens=new c_StringMap6().m_StringMap_new();
		String t_data=bb_app.g_LoadString("MyData/Languages/Tokens/"+t_loc+".txt");
		String[] t_lines=bb_std_lang.split(t_data,"\n");
		String[] t_21=(String[])bb_std_lang.sliceArray(t_lines,1);
		c_TLocale.m_vowels=bb_std_lang.split(t_21[0],"\t");
		c_TLocale.m_vowelsLength=c_TLocale.m_vowels.length;
		String[] t_3=(String[])bb_std_lang.sliceArray(t_21,2);
		int t_4=0;
		while(t_4<t_3.length){
			String t_line2=t_3[t_4];
			t_4=t_4+1;
			String[] t_splits=bb_std_lang.split(t_line2,"\t");
			if(t_splits.length>1){
				c_TLocale.m_mapTokens.p_Set9(t_splits[0],t_splits[1]);
			}else{
				bb_std_lang.print("Error in lang token file:"+t_line2);
			}
		}
	}
	public static String m_ReplaceTokens2( String t_in ){
		// The token tree is walked only when the text contains both '<' and '>'.
		if(t_in.indexOf("<",0)!=-1 && t_in.indexOf(">",0)!=-1){
			return c_TLocale.m_ReplaceTokens(t_in,c_TLocale.m_mapTokens.m_root);
		}
		return t_in;
	}
	/**
	 * Returns 1 only on an exact match of the lowercased text with one m_vowels entry, so an empty
	 * list gives 0.
	 */
	public static int m_IsAVowel( String t_x ){
		t_x=t_x.toLowerCase();
		int t_ret=-1;
		for(int t_i=0;t_i<=c_TLocale.m_vowelsLength-1;t_i=t_i+1){
			t_ret=t_x.compareTo(c_TLocale.m_vowels[t_i]);
			if(t_ret==0){
				break;
			}
		}
		if(t_ret==0){
			return 1;
		}else{
			return 0;
		}
	}
	public static int m_IsAVowel2( int t_xi ){
		return c_TLocale.m_IsAVowel(String.valueOf((char)t_xi));
	}
	/**
	 * Applies the left subtree, then the right subtree, then this node, so every token in the tree
	 * is tried.
	 */
	public static String m_ReplaceTokens( String t_in,StringNode t_node ){
		if(t_node.left!=null){
			t_in=c_TLocale.m_ReplaceTokens(t_in,t_node.left);
		}
		if(t_node.right!=null){
			t_in=c_TLocale.m_ReplaceTokens(t_in,t_node.right);
		}
		String t_key=t_node.p_Key();
		// The search runs on a lowercased copy of the text, so a key with capitals never matches.
		int t_start=t_in.toLowerCase().indexOf(t_key,0);
		while(t_start>=0){
			String t_value;
			// The character after the key picks the form: the node's value when it is not a vowel,
			// and the key itself when it is. A key at the very end of the text makes this read
			// throw.
			if(c_TLocale.m_IsAVowel2(t_in.charAt(t_key.length()+t_start))==0){
				t_value=t_node.p_Value();
			}else{
				t_value=t_key;
			}
			// The chosen form loses its first and last character and gains a space unless it ends
			// in an apostrophe. A case difference at the second key character capitalises it. For
			// key "<x>" and value "<yz>", "<x>b" becomes "yz b" and "<X>b" becomes "Yz b" when 'b'
			// is not a vowel.
			String t_replacement=bb_std_lang.slice(t_value,1,t_value.length()-1);
			if(!t_replacement.endsWith("'")){
				t_replacement=t_replacement+" ";
			}
			if(t_in.charAt(t_start+1)!=t_key.charAt(1)){
				t_replacement=String.valueOf(c_TLocale.m_ToUpper(t_replacement).charAt(0))+bb_std_lang.slice(t_replacement,1);
			}
			t_in=bb_std_lang.slice(t_in,0,t_start)+t_replacement+bb_std_lang.slice(t_in,t_key.length()+t_start);
			t_start=t_in.toLowerCase().indexOf(t_key,t_start);
		}
		return t_in;
	}
	/**
	 * The nation number is only logged; every nation gets the same A to Z string.
	 */
	public static String m_GetKeyboardChars( int t_nationID ){
		bb_various.g_Applog("GetKeyboardChars:"+String.valueOf(t_nationID));
		return "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	}
	public static String m_GetNationCode( int t_natID ){
		if(t_natID==1){
			return "tr";
		}else{
			if(t_natID==2){
				return "br";
			}else{
				if(t_natID==3){
					return "it";
				}else{
					if(t_natID==4){
						return "es";
					}else{
						if(t_natID==5){
							return "pl";
						}else{
							if(t_natID==6){
								return "de";
							}else{
								if(t_natID==7){
									return "fr";
								}else{
									if(t_natID==8){
										return "pt";
									}else{
										if(t_natID==9){
											return "ru";
										}else{
											if(t_natID==10){
												return "ja";
											}else{
												if(t_natID==11){
													return "ko";
												}else{
													if(t_natID==12){
														return "ch";
													}else{
														return "en";
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * True only for 10, 11 and 12, which map to "ja", "ko" and "ch".
	 */
	public static boolean m_RequiresMyKeyboard( int t_nationID ){
		if(t_nationID==10 || t_nationID==11 || t_nationID==12){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * Does nothing while m_selectedLang is -1; otherwise it loads the glyph file named by the
	 * selected code.
	 */
	public static void m_ReloadGlyphsData(){
		if(c_TLocale.m_selectedLang!=-1){
			String t_glyphCode=c_TLocale.m_GetNationCode(c_TLocale.m_selectedLang);
			c_FontManagerFR.m_GetFR().p_ReadGlyphsDataFromFile("monkey://data/Fonts/Glyphs/"+t_glyphCode+"_glyphs.bin");	
		}
	}
	public c_TLocale() {
	}
}
