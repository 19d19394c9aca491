/*
 * Static helpers for loading images and sounds, colour and number formatting, date arithmetic on
 * {year, month, day, hour, minute} arrays, angle and segment geometry, and random numbers. The
 * image loaders first ask g_GetFileURL for a content URL. It returns one only after
 * g_CreateContentList has built its per-letter index tables, so that call must come first.
 * Otherwise the loaders fall back to the local path, swapping "Images" for "Images2x" when
 * g_drawscl is 1.0. The date helpers cascade hour into day into month and mutate the array they
 * are given. g_GetDiffInDatesMins runs them on copies.
 */
package uk.seltedor.newstarsoccergstory;

class bb_various{
	/**
	 * True only when the tweak value is exactly zero, so a negative value makes both this and
	 * g_DebugEnabled return false.
	 */
	public static boolean g_DebugDisabled(){ 
	
		return c_TweakValueFloat.m_Get("Debug", "DebugEnabled").m_value == 0.0f;
	}
	public static boolean g_DebugEnabled(){ 
	
		return c_TweakValueFloat.m_Get("Debug", "DebugEnabled").m_value > 0.0f;
	}
	static int g_feelGoodActive;
	public static int g_FeelGood( int v1,int v2,int v3 ){ 
		return 0;
	}
	public static int g_FeelGoodUpdate(){ 
		return 0;
	}
	/**
	 * Prints only when the global debug mode equals 1, so warnings routed here are silent in
	 * normal runs.
	 */
	public static int g_Applog( String s ){ 
	
		if( GameGlobals.g_gDebugMode==1 ){
			bb_std_lang.print( s );
		}
		return 0;
	}
	public static int g_GetMyMillisecs(){ 
	
		return diddy.systemMillisecs();
	}
	public static void g_DiscardImage( c_Image i ){ 
		if(i!=null){
			i.p_Discard();
		}
	}
	/**
	 * Assets are released through the handler DB singleton rather than by the asset itself.
	 */
	public static void g_DiscardImage2( c_ImageAsset i ){ 
		if(i!=null){
			c_ImageHandlerDB.m_GetInstance().p_DiscardAsset(i);
		}
	}
	public static void g_DiscardSound( c_Sound s ){ 
		if(s!=null){
			s.p_Discard();	
		}
	}
	/**
	 * Returns null without loading when the appearance is new and onlyForAppearance is 0, or
	 * classic and it is 1. Any other value loads under both appearances.
	 */
	public static c_Image g_LoadMyImage( String path,int frames,int flags,boolean noContentCheck,int onlyForAppearance ){ 
		
		if ((GameGlobals.g_IsAppearanceNew() && onlyForAppearance == 0) || (GameGlobals.g_IsAppearanceClassic() && onlyForAppearance == 1)){
			return null;
		}
	
		// A content URL that fails to load falls through to the local path instead of returning
		// null.
		if( bb_various.g_contentEnabled==true ){
			String url = bb_various.g_GetFileURL( path,noContentCheck );
			if( url.length()!=0 ){
				c_Image img = bb_graphics.g_LoadImage( url,frames,flags,false );
				if( img!=null ){
					return img;
				}
			}
		}
		
		c_Image img = null;
	
		// In this branch there is no .jpg to .png retry, e.g. "Images/Ball.jpg" is tried only as
		// "Images2x/Ball.jpg".
		if( GameGlobals.g_drawscl==1.0f && noContentCheck==false ){
			path=bb_std_lang.replace(path, "Images", "Images2x");
			img = bb_graphics.g_LoadImage( path,frames,flags,false );
		}else{
			img = bb_graphics.g_LoadImage( path,frames,flags,false );
			if( img==null ){
				// A missing .jpg is retried once as .png, e.g. "Images/Pitch.jpg" becomes
				// "Images/Pitch.png".
				if( path.indexOf(".jpg") != -1 ){
					img = bb_graphics.g_LoadImage( bb_std_lang.replace(path, ".jpg", ".png"),frames,flags,false );
				}
			}
		}
		
		
		// The warning shows the rewritten path. The caller then gets the NewGUI/White.png
		// placeholder rather than null, provided that image loads.
		if( img==null ){
			bb_std_lang.print( "WARNING: Could not load image 1:"+path );
			img = bb_graphics.g_LoadImage( "NewGUI/White.png",1,c_Image.m_DefaultFlags,false );
			return img;
		}
		
		return img;
	}
	/**
	 * Same lookup order as g_LoadMyImage but with an explicit frame size. It has no .jpg retry and
	 * no placeholder, so failure returns null with a warning shown only in debug mode.
	 */
	public static c_Image g_LoadMyImage2( String path,int frames,int flags,int frameWidth,int frameHeight,boolean noContentCheck,int onlyForAppearance ){ 
		
		if ((GameGlobals.g_IsAppearanceNew() && onlyForAppearance == 0) || (GameGlobals.g_IsAppearanceClassic() && onlyForAppearance == 1)){
			return null;
		}
		
		if( bb_various.g_contentEnabled==true ){
			String url = bb_various.g_GetFileURL( path,noContentCheck );
			if( url.length()!=0 ){
				c_Image img = bb_graphics.g_LoadImage2( url,frames,flags,frameWidth,frameHeight );
				if( img!=null ){
					return img;
				}
			}
		}

		c_Image img = null;
		
		
		if( GameGlobals.g_drawscl==1.0f && noContentCheck==false ){
			img = bb_graphics.g_LoadImage2( bb_std_lang.replace(path,"Images","Images2x"),frames,flags,frameWidth,frameHeight );
		}else{
			img = bb_graphics.g_LoadImage2( path,frames,flags,frameWidth,frameHeight );
		}
		
		if( img==null ){
			g_Applog("WARNING: Could not load image 2:"+path);
			return img;
		}
		
		return img;
	}
	/**
	 * Each attempt builds a fresh ImageHandlerDef and asks the handler DB for a matching asset.
	 * There is no appearance check here: onlyForApperance is only carried inside the def, and
	 * failure returns null.
	 */
	public static c_ImageAsset g_LoadMyImageAsset( String path, int frames,int flags,boolean noContentCheck,int appType,int onlyForApperance ){ 
		c_ImageAsset img;
		if( bb_various.g_contentEnabled==true ){
			String url = bb_various.g_GetFileURL( path,noContentCheck );
			if( url.length()!=0 ){
				ImageHandlerDef ptr=new ImageHandlerDef();
				ptr=ptr.init(url,appType,-1,-1,frames,flags,onlyForApperance);
				img = c_ImageHandlerDB.m_GetInstance().p_GetAsset2(ptr);
				if( img!=null){
					return img;
				}
			}
		}
		
		// path is reassigned so the final warning reports the Images2x path that was actually
		// tried.
		if( GameGlobals.g_drawscl==1.0f && noContentCheck==false ){
			path = bb_std_lang.replace(path,"Images","Images2x");
			ImageHandlerDef ptr1=new ImageHandlerDef();
			ptr1=ptr1.init(path,appType,-1,-1,frames,flags,onlyForApperance);
			img = c_ImageHandlerDB.m_GetInstance().p_GetAsset2(ptr1);
		}else{			
			ImageHandlerDef ptr2=new ImageHandlerDef();
			ptr2=ptr2.init(path,appType,-1,-1,frames,flags,onlyForApperance);
			img = c_ImageHandlerDB.m_GetInstance().p_GetAsset2(ptr2);
			
			if( img==null ){
				if( path.indexOf(".jpg") != -1 ){
					ImageHandlerDef ptr3=new ImageHandlerDef();
					ptr3=ptr3.init(bb_std_lang.replace(path,".jpg",".png"),appType,-1,-1,frames,flags,onlyForApperance);
					img=c_ImageHandlerDB.m_GetInstance().p_GetAsset2(ptr3);
				}
			}
		}
		
		if( img==null ){
			bb_std_lang.print( "WARNING: Could not load image 1:" + path );
		}
		return img;
	}
	/**
	 * Variant that takes a frame rectangle. It follows the same content, 2x and plain branches as
	 * g_LoadMyImageAsset without the .jpg retry, and logs failure only in debug mode.
	 */
	public static c_ImageAsset g_LoadMyImageAsset2( String path,int frameX,int frameY,int frameWidth,int frameHeight,boolean noContentCheck, int appType,int onlyForApperance ){ 
		c_ImageAsset img;
		if( bb_various.g_contentEnabled==true ){
			String url = bb_various.g_GetFileURL( path,noContentCheck );
			if( url.length()!=0 ){
				ImageHandlerDef ptr1=new ImageHandlerDef();
				ptr1=ptr1.init(url,appType,frameX,frameY,frameWidth,frameHeight,onlyForApperance);
				img = c_ImageHandlerDB.m_GetInstance().p_GetAsset2(ptr1);
				if( img!=null ){
					return img;
				}
			}
		}
		
		if( GameGlobals.g_drawscl==1.0f && noContentCheck==false ){
			ImageHandlerDef ptr1=new ImageHandlerDef();
			ptr1=ptr1.init(bb_std_lang.replace(path,"Images","Images2x"), appType,frameX,frameY,frameWidth,frameHeight,onlyForApperance);
			img=c_ImageHandlerDB.m_GetInstance().p_GetAsset2(ptr1);
		}else{
			ImageHandlerDef ptr1=new ImageHandlerDef();
			ptr1=ptr1.init(path,appType,frameX,frameY,frameWidth,frameHeight,onlyForApperance);
			img=c_ImageHandlerDB.m_GetInstance().p_GetAsset2(ptr1);
		}
		
		if( img==null ){
			g_Applog("WARNING: Could not load image 2:"+path);
		}
		return img;
	}

	/**
	 * The warning prints even outside debug mode, and null is still returned to the caller.
	 */
	public static c_Sound g_LoadMySound( String path ){ 
		c_Sound snd = bb_audio.g_LoadSound( path );
		if( snd==null ){
			bb_std_lang.print( "WARNING: Could not load snd:"+path );
		}
		return snd;
	}
	/**
	 * Accumulates base 16 left to right after uppercasing, e.g. "1f" becomes 1*16+15 = 31. Digits
	 * subtract 48 and every other character subtracts 55, so only A-F give 10-15. Non-hex
	 * characters are not rejected, and an empty string gives 0.
	 */
	public static int g_HexToDecimal( String hex ){ 
		int decimal=0;
		hex=hex.toUpperCase();
	
		int loopTo=hex.length()-1;
		for( int x=0; x<=loopTo; x++ ){
			decimal=decimal*16;
			
			if( (hex.charAt(x)) >= 48 && (hex.charAt(x)) <= 57 ){
				decimal=decimal+((hex.charAt(x))-48);
			}else{
				decimal=decimal+((hex.charAt(x))-55);
			}
		}
		return decimal;
	}
	/**
	 * Per-letter tables indexed 0..25 for A..Z, holding where that letter's block of entries
	 * starts and how many entries it has.
	 */
	static int[] g_contentListABC;
	static int[] g_contentListABCTotal;
	/**
	 * Parallel per-entry arrays filled up to g_contentTotal: fused flag, ID length, uppercased ID
	 * without the _X2 marker, and URL, which is written only for fused entries.
	 */
	static boolean[] g_contentListFused;
	static int[] g_contentListLength;
	static String[] g_contentListID;
	static String[] g_contentListURL;
	static int g_contentTotal;
	/**
	 * g_contentEnabled gates the loaders' content lookup, and g_contentSetup gates g_GetFileURL
	 * and stops the list being built twice.
	 */
	static boolean g_contentEnabled;
	static boolean[] g_contentList2x;
	static boolean g_contentSetup;
	/**
	 * Builds the content index from a newline-separated file whose lines start with a name, with
	 * fields split on "#" and only the first one used. Each name is looked up in the SocialHub
	 * game configuration, and a non-empty value marks the entry fused with that URL. Lines must be
	 * grouped by first letter so each letter forms one contiguous block.
	 */
	public static int g_CreateContentList( String filename ){ 
		if( g_contentSetup==false ){
			
			// Any value other than "NO" enables content. With "NO", g_contentSetup stays false, so
			// a later call checks again.
			if( (GameGlobals.g_fuseparam_cdn_enabled.compareTo("NO")!=0) ){
				g_contentSetup = true;
				g_contentEnabled = true;
				bb_std_lang.print("CDN Enabled...");
				bb_std_lang.print("Creating Content List...");
				String data = bb_app.g_LoadString( filename );
				String[] entry = bb_std_lang.split(data,"\n");
				int prevChar = 0;
				int start = 0;
				int entryBlock = 0;
				for( int x=0; x<=25; x++ ){
					g_contentListABCTotal[x] = 0;
				}
				g_contentTotal = 0;
				int i = 0;
				while( i < bb_std_lang.length(entry) ){
					String entry3 = entry[i];
					i = i + 1;
					// Stops at 400 entries, the capacity the per-entry arrays are filled to.
					if( g_contentTotal==400 ){
						bb_std_lang.print("Error: Too Many In Content.txt Increase CONTENT_MAX 400");
						break;
					}
					
					String[] item = bb_std_lang.split(entry3,"#");
					String getFusePath=c_SocialHub.m_Instance2().p_GetGameConfigurationValue(item[0]);
					if(getFusePath.length()!=0 ){
						g_contentListFused[g_contentTotal] = true;
						g_contentListURL[g_contentTotal] = getFusePath;
					}else{
						g_contentListFused[g_contentTotal] = false;
					}
	
					// Uppercasing happens after the configuration lookup, so configuration keys
					// are matched with the name's original case.
					item[0] = item[0].toUpperCase();
					// An "_X2" marker, in any case, flags a retina entry and is cut off, e.g.
					// "Ball_x2" is stored as ID "BALL" with the 2x flag set.
					if( item[0].indexOf("_X2")!=-1 ){
						item[0] = bb_std_lang.split(item[0],"_X2")[0];
						g_contentList2x[g_contentTotal] = true;
					}else{
						g_contentList2x[g_contentTotal] = false;
					}
					
					g_contentListLength[g_contentTotal] = item[0].length();
					int[] ch = bb_std_lang.toChars(item[0]);
					
					// The first entry seeds prevChar. entryBlock counts the entries of the current
					// letter, including this one.
					if(entryBlock==0){
						entryBlock = 1;
						prevChar = ch[0] - 65;
					}else {
						entryBlock += 1;
					}
					
					// On a letter change the finished block is recorded without the current entry.
					// For APPLE, AXE, BALL, at BALL entryBlock is 3, so A gets start 0 and count
					// 2, and B starts at index 2.
					if( ch[0]-65!=prevChar ){
						g_contentListABC[prevChar] = start;
						g_contentListABCTotal[prevChar] = entryBlock-1;
						prevChar = ch[0]-65;
						if( prevChar>25 ){
							bb_std_lang.print("Error in Content.txt Only 26 Letters In The Alphabet !");
							break;
						}
						// A nonzero count for the new letter means it appeared earlier. This only
						// prints a warning, and the new block overwrites the old index.
						if( g_contentListABCTotal[prevChar]>0 ){
							bb_std_lang.print("Error in Content.txt, not in alphabet order !");
						}
						start = g_contentTotal;
						entryBlock = 1;
					}
					g_contentListID[g_contentTotal]=item[0];
					g_contentTotal += 1;
				}
				
				// Records the last open block, which the loop never closes itself.
				if( prevChar<=25 ){
					g_contentListABC[prevChar]= start;
					g_contentListABCTotal[prevChar] = entryBlock;
				}
			} else {
				g_contentEnabled = false;
				bb_std_lang.print("CDN Disabled...");
			}
		}
		
		return 0;
	}


	/**
	 * Returns "" unless the list is set up and a fused entry matches. The key is the uppercased
	 * file name without directories and without everything from its first dot, e.g. "gfx/ball.png"
	 * becomes "BALL". Only the block for its first letter is scanned.
	 */
	public static String g_GetFileURL(String filename, boolean noContentCheck){ 
		String response = "";
		
		filename=filename.toUpperCase();
		
		if(g_contentSetup!=true) {
			return response;
		}
		
		String file = "";
		String[] name=bb_std_lang.split(filename,"/");
		
		file = bb_std_lang.split(name[bb_std_lang.length(name)-1],".")[0];
		// Check file is under right ABC
		int[] ch = bb_std_lang.toChars(file);
	
		// Names whose first character is outside A-Z have no block and return "".
		if( (ch[0]-65)<0 || (ch[0]-65)>25 ) {
			return response;
		}
	
		if( g_contentListABCTotal[ch[0]-65]==0 ){
			return response;
		}
		
		int start = g_contentListABC[ch[0]-65];
		int end = start + g_contentListABCTotal[ch[0]-65]-1;
	
		int loopTo = end;
	
		for( int i=start; i<=loopTo; i++ ){
			
			if( file.compareTo(g_contentListID[i])==0 ){
				//Check for retina image
				if( GameGlobals.g_drawscl==1.0f && noContentCheck==false ){
					if( g_contentList2x[i]==true ){
						if( g_contentListFused[i]==true ){
							return g_contentListURL[i];
						}
						return response;
					}
				}else{
					if( g_contentList2x[i]==false ){
						if( g_contentListFused[i]==true ){
							return g_contentListURL[i];
						}
						return response;
					}
				}
			}
		}
	
		return response;
	}

	/**
	 * Only language option 0 changes case. All other languages get the text back unchanged, here
	 * and in g_MyToLower.
	 */
	public static String g_MyToUpper( String text ){ 
		if( c_TPlayer.m_opLanguage==0 ){
			text = text.toUpperCase();
		}
		return text;
	}
	public static String g_MyToLower( String text ){ 
		if( c_TPlayer.m_opLanguage==0 ){
			text = text.toLowerCase();
		}
		return text;
	}
	/**
	 * A busy channel 11 is redirected to channel 15 rather than stopped, and any other busy
	 * channel is stopped and reused. With doAll, volume option 0 returns before playing, 1 plays
	 * at the given volume and 2 at half of it. Without doAll the channel volume is left as it was.
	 */
	public static int g_PlayMySound( c_Sound snd,int channel,int loops,float volume,float rate,boolean doAll ){ 
		if( snd==null ){
			g_Applog("Could not play sound!");
		}else{
			if( bb_audio.g_ChannelState(channel)==1 ){
	
				if( channel==11 ){
					channel = 15;
				}else{
					bb_audio.g_StopChannel( channel );
				}
				
			}
	
			bb_audio.g_SetChannelRate( channel,rate );
	
			if( doAll==true ){
				int l = c_TPlayer.m_opVolume;
				if( l==0 ){
					return 0;
				}else if( l==1 ){
					bb_audio.g_SetChannelVolume( channel,1.0f * volume );
				}else if( l==2 ){
					bb_audio.g_SetChannelVolume( channel,0.5f * volume );
				}
			}
			bb_audio.g_PlaySound( snd,channel,loops );
		}
		return 0;
	}
	/**
	 * Digits and A-F are handled explicitly, and every other code subtracts 87, which maps
	 * lowercase a-f to 10-15 ('a' is 97, giving 10).
	 */
	public static int g_CharHexToDecimal( int ch ){
		if( ch>=48 && ch<=57 ){
			return ch-48;
		}
		if( ch>=65 && ch<=70 ){
			return ch-55;
		}
		return ch-87;
	}
	// date arrays are {year, month, day, hour, minute}
	public static int[] g_CheckNewDay( int[] date ){
		if( date[1]==1 || date[1]==3 || date[1]==5 || date[1]==7 || date[1]==8 || date[1]==10 || date[1]==12 ){
			if( date[2]>31 ){
				date[2] = 1;
				date[1]++;
			}
		}else if( date[1]==4 || date[1]==6 || date[1]==9 || date[1]==11 ){
			if( date[2]>30 ){
				date[2] = 1;
				date[1]++;
			}
		}else if( date[1]==2 ){
			if( date[0]%4==0 ){
				if( date[2]>29 ){
					date[2] = 1;
					date[1]++;
				}
			}else if( date[2]>28 ){
				date[2] = 1;
				date[1]++;
			}
		}
		return g_CheckNewMonth( date );
	}
	/**
	 * An hour of 24 or more resets to 0 and carries one day, which can ripple into month and year.
	 */
	public static int[] g_CheckNewHour( int[] date ){
		if( date[3]>23 ){
			date[3] = 0;
			date[2]++;
			date = g_CheckNewDay( date );
		}
		return date;
	}
	public static int[] g_CheckNewMonth( int[] date ){
		if( date[1]>12 ){
			date[1] = 1;
			date[0]++;
		}
		return date;
	}
	/**
	 * Returns degrees, or 0 for vectors shorter than 0.1. acos is used when |dy| dominates and
	 * asin otherwise. Positive dy gives a negative angle: (0,1) gives -90, while (-1,0) gives 180.
	 */
	public static float g_GetAngle( float dx,float dy ){
		float angle = 0.0f;
		float len = (float)Math.sqrt( dx*dx+dy*dy );
		if( !(len<0.1f) ){
			if( bb_math2.g_Abs2(dx)<bb_math2.g_Abs2(dy) ){
				angle = (float)(Math.acos( dx/len )*bb_std_lang.R2D);
				if( dy>0.0f ){
					angle = -angle;
				}
			}else{
				angle = -(float)(Math.asin( dy/len )*bb_std_lang.R2D);
				if( dx<0.0f ){
					angle = 180.0f-angle;
				}
			}
		}
		return angle;
	}
	/**
	 * Places each angle on a circle of radius 10 and takes atan2 of their perp dot against
	 * p_GetDotPV, giving a signed difference that ignores wraparound. A nonzero absolute drops the
	 * sign.
	 */
	public static float g_GetDiffBetweenTwoAngles( float angle1,float angle2,int absolute ){
		c_TMyVector vector = new c_TMyVector().m_TMyVector_new();
		vector.m_x = (float)Math.cos( bb_std_lang.D2R*angle1 )*10.0f;
		vector.m_y = (float)Math.sin( bb_std_lang.D2R*angle1 )*10.0f;
		c_TMyVector vector1 = new c_TMyVector().m_TMyVector_new();
		vector1.m_x = (float)Math.cos( bb_std_lang.D2R*angle2 )*10.0f;
		vector1.m_y = (float)Math.sin( bb_std_lang.D2R*angle2 )*10.0f;
		float perpDot = g_perp_dot( vector,vector1 );
		if( absolute!=0 ){
			return bb_math2.g_Abs2( (float)(Math.atan2( perpDot,vector.p_GetDotPV(vector1) )*bb_std_lang.R2D) );
		}
		return (float)(Math.atan2( perpDot,vector.p_GetDotPV(vector1) )*bb_std_lang.R2D);
	}
	/**
	 * Returns 0 unless both arrays have at least five elements. It works on copies, so the
	 * callers' arrays are untouched. Minutes, hours and months are subtracted in turn, and each
	 * borrow is carried into from through the rollover helpers.
	 */
	public static int g_GetDiffInDatesMins( int[] dateFrom,int[] dateTo ){
		int mins;
		if( bb_std_lang.length(dateFrom)>=5 && bb_std_lang.length(dateTo)>=5 ){
			int[] from = new int[bb_std_lang.length(dateFrom)];
			for( int x=0; x<=bb_std_lang.length(from)-1; x++ ){
				from[x] = dateFrom[x];
			}
			int[] to = new int[bb_std_lang.length(dateTo)];
			for( int x=0; x<=bb_std_lang.length(to)-1; x++ ){
				to[x] = dateTo[x];
			}
			int minDiff;
			// Borrow example: from 10:50 to 11:10 gives minDiff 60-40 = 20, and from's hour moves
			// to 11 so the hour step sees no gap.
			if( to[4]<from[4] ){
				minDiff = 60-(from[4]-to[4]);
				from[3]++;
				from = g_CheckNewHour( from );
			}else{
				minDiff = to[4]-from[4];
			}
			if( to[3]<from[3] ){
				mins = minDiff+(24-(from[3]-to[3]))*60;
				from[2]++;
				from = g_CheckNewDay( from );
			}else{
				mins = minDiff+(to[3]-from[3])*60;
			}
			int monthDiff;
			if( to[1]<from[1] ){
				monthDiff = 12-(from[1]-to[1]);
				from[0]++;
			}else{
				monthDiff = to[1]-from[1];
			}
			int months = monthDiff+(to[0]-from[0])*12;
			// Spanning months, the days are summed from the rest of from's month through the day
			// in the final month. For {2023,1,30} to {2023,2,2} that is 1 + 2 days, or 4320
			// minutes. Within one month, days are added only when to's day is not earlier.
			if( months>0 ){
				for( int m=0; m<=months; m++ ){
					int month = from[1]+m;
					int year = from[0];
					int days = 0;
					while( month>12 ){
						month -= 12;
						year++;
					}
					if( month==1 || month==3 || month==5 || month==7 || month==8 || month==10 || month==12 ){
						days = m==0 ? 31-from[2] : m==months ? to[2] : 31;
					}else if( month==4 || month==6 || month==9 || month==11 ){
						days = m==0 ? 30-from[2] : m==months ? to[2] : 30;
					}else if( month==2 ){
						if( (to[1]<from[1] ? year-1 : year)%4==0 ){
							days = m==0 ? 29-from[2] : m==months ? to[2] : 29;
						}else{
							days = m==0 ? 28-from[2] : m==months ? to[2] : 28;
						}
					}
					mins += days*24*60;
				}
			}else if( to[2]>=from[2] ){
				mins += (to[2]-from[2])*60*24;
			}
		}else{
			mins = 0;
		}
		return mins;
	}
	/**
	 * Degrees measured from point 1 to point 2. atan2 yields at most 180, so negative results get
	 * 360 added, e.g. (0,0) to (0,-1) gives 270.
	 */
	public static float g_GetDirection( float x1,float y1,float x2,float y2 ){
		float dir = (float)(Math.atan2( y2-y1,x2-x1 )*bb_std_lang.R2D);
		if( dir>360.0f ){
			dir -= 360.0f;
		}
		if( dir<0.0f ){
			return dir+360.0f;
		}
		return dir;
	}
	public static float g_GetDistance( float x1,float y1,float x2,float y2 ){
		float dx = x1-x2;
		float dy = y1-y2;
		return (float)Math.sqrt( dx*dx+dy*dy );
	}
	/**
	 * Truncates rather than rounds. With decimals 0 it casts to int. Otherwise it keeps
	 * String.valueOf up to dotPos+decimals characters, e.g. 3.456 with 1 decimal gives "3.4".
	 */
	public static String g_GetFloatAsString( float value,int decimals ){
		String text;
		if( decimals==0 ){
			text = String.valueOf( (int)value );
		}else{
			int dotPos = g_Instr( String.valueOf(value),".",1 );
			if( dotPos==0 ){
				text = String.valueOf(value)+".0";
			}else{
				text = bb_functions.g_Left( String.valueOf(value),dotPos+decimals );
			}
		}
		return text;
	}
	/**
	 * Adds amount, which may be negative, to each RRGGBB channel and clamps to 0..255, e.g.
	 * "F0A000" with 32 gives "FFC020".
	 */
	public static String g_GetHexColourBrighten( String hex,int amount ){
		int red = g_HexToDecimal( bb_std_lang.slice(hex,0,2) );
		int green = g_HexToDecimal( bb_std_lang.slice(hex,2,4) );
		int blue = g_HexToDecimal( bb_std_lang.slice(hex,4,6) );
		return g_RGBToHex( g_ValidateMinMax(red+amount,0,255),g_ValidateMinMax(green+amount,0,255),g_ValidateMinMax(blue+amount,0,255) );
	}
	/**
	 * Half rounded down plus one, e.g. 7 gives 4.
	 */
	public static int g_GetSponsorshipAmount( int value ){
		return value/2+1;
	}
	public static String g_GetStringCash( int cash ){
		return "\u2605"+g_GetStringNumberWithCommas( cash );
	}
	/**
	 * A nonzero abbreviated picks the "tla_" locale keys. A distance option other than 0 or 1
	 * leaves the distance 0 and the unit empty.
	 */
	public static String g_GetStringDistance( float pixels,boolean withDecimals,int abbreviated ){
		float dist = 0.0f;
		String unit = "";
		if( abbreviated!=0 ){
			int l = c_TPlayer.m_opDistance;
			if( l==0 ){
				dist = c_TPitch.m_PixelsToYards( pixels );
				unit = bb_locale.g_GetLocaleText("tla_Yards").toLowerCase();
			}else if( l==1 ){
				dist = c_TPitch.m_PixelsToMetres( pixels );
				unit = bb_locale.g_GetLocaleText("tla_Metres").toLowerCase();
			}
		}else{
			int l = c_TPlayer.m_opDistance;
			if( l==0 ){
				dist = c_TPitch.m_PixelsToYards( pixels );
				unit = bb_locale.g_GetLocaleText("Yards").toLowerCase();
			}else if( l==1 ){
				dist = c_TPitch.m_PixelsToMetres( pixels );
				unit = bb_locale.g_GetLocaleText("Metres").toLowerCase();
			}
		}
		if( !withDecimals ){
			return String.valueOf( (int)dist )+" "+unit;
		}
		return g_GetFloatAsString( dist,1 )+" "+unit;
	}
	/**
	 * Commas go in from the right at 3, 7, 11 and 15 characters, since each earlier comma adds one
	 * character. For example 1234567 becomes "1234,567" and then "1,234,567".
	 */
	public static String g_GetStringNumberWithCommas( int value ){
		String text = String.valueOf( value );
		if( text.length()>3 ){
			text = g_StrInsert( text,",",text.length()-3 );
		}
		if( text.length()>7 ){
			text = g_StrInsert( text,",",text.length()-7 );
		}
		if( text.length()>11 ){
			text = g_StrInsert( text,",",text.length()-11 );
		}
		if( text.length()>15 ){
			return g_StrInsert( text,",",text.length()-15 );
		}
		return text;
	}
	/**
	 * Types 0 to 9 map to locale keys, and any other type gives "".
	 */
	public static String g_GetStringSponsorName( int type ){
		String name = "";
		if( type==0 ){
			name = bb_locale.g_GetLocaleText("sponsor_Boots");
		}else if( type==1 ){
			name = bb_locale.g_GetLocaleText("sponsor_SportsDrink");
		}else if( type==2 ){
			name = bb_locale.g_GetLocaleText("sponsor_SportsClothing");
		}else if( type==3 ){
			name = bb_locale.g_GetLocaleText("sponsor_CasualClothing");
		}else if( type==4 ){
			name = bb_locale.g_GetLocaleText("sponsor_Food");
		}else if( type==5 ){
			name = bb_locale.g_GetLocaleText("sponsor_Cosmetics");
		}else if( type==6 ){
			name = bb_locale.g_GetLocaleText("sponsor_Watch");
		}else if( type==7 ){
			name = bb_locale.g_GetLocaleText("sponsor_Electronics");
		}else if( type==8 ){
			name = bb_locale.g_GetLocaleText("sponsor_Jewelry");
		}else if( type==9 ){
			name = bb_locale.g_GetLocaleText("sponsor_Car");
		}
		return name;
	}
	// eight hex digits, most significant first
	public static String g_Hex( int value ){
		String text = "";
		for( int x=0; x<8; x++ ){
			text = text+String.valueOf( "0123456789ABCDEF".charAt( (value>>(28-x*4))&0xf ) );
		}
		return text;
	}
	// 1-based position of needle searching from a 1-based start, 0 if not found
	public static int g_Instr( String text,String needle,int start ){
		return text.indexOf( needle,start-1 )+1;
	}
	/**
	 * Parametric intersection of segments A(x1,y1)-B(x2,y2) and C(x3,y3)-D(x4,y4). m_intercept
	 * stays 1 only when both parameters lie in 0..1. Parallel lines give 0 without a position,
	 * while x and y are still set when the crossing lies outside the segments.
	 */
	public static c_TInterceptPoint g_Lines_Intersect( float x1,float y1,float x2,float y2,float x3,float y3,float x4,float y4 ){
		c_TInterceptPoint point = new c_TInterceptPoint().init();
		float numerator = (y1-y3)*(x4-x3)-(x1-x3)*(y4-y3);
		float denominator = (x2-x1)*(y4-y3)-(y2-y1)*(x4-x3);
		if( denominator==0.0f ){
			point.m_intercept = 0;
		}else{
			point.m_intercept = 1;
			point.m_intercept_AB = numerator/denominator;
			point.m_intercept_CD = ((y1-y3)*(x2-x1)-(x1-x3)*(y2-y1))/denominator;
			point.x = point.m_intercept_AB*(x2-x1)+x1;
			point.y = point.m_intercept_AB*(y2-y1)+y1;
			if( point.m_intercept_AB>1.0f ){
				point.m_intercept = 0;
			}
			if( point.m_intercept_AB<0.0f ){
				point.m_intercept = 0;
			}
			if( point.m_intercept_CD>1.0f ){
				point.m_intercept = 0;
			}
			if( point.m_intercept_CD<0.0f ){
				point.m_intercept = 0;
			}
		}
		return point;
	}
	public static int g_NSSLaunchBrowser( String url ){
		bb_functions.g_LaunchBrowser( url,true );
		return 0;
	}
	/**
	 * Keeps the last two hex digits of each channel, so inputs are expected in 0..255, e.g.
	 * (255,16,0) gives "FF1000".
	 */
	public static String g_RGBToHex( int red,int green,int blue ){
		return (bb_std_lang.slice(g_Hex(red),6,8)+bb_std_lang.slice(g_Hex(green),6,8)+bb_std_lang.slice(g_Hex(blue),6,8)).toUpperCase();
	}
	public static int g_Rand( int max ){
		// The float from g_Rnd2 over 1 and max+1 is truncated to an int.
		return (int)bb_random.g_Rnd2( 1.0f,max+1 );
	}
	public static int g_Rand2( int min,int max ){
		return (int)bb_random.g_Rnd2( min,max+1 );
	}
	public static float g_RandFloat( float min,float max ){
		// Turns g_Rand(10000000) into a fraction of 1E07 and scales it into min..max.
		return g_Rand(10000000)/1E07f*(max-min)+min;
	}
	/**
	 * Strings shorter than six characters leave the colour unchanged. Each channel is built from
	 * two characters through g_CharHexToDecimal, so lowercase digits work too.
	 */
	public static int g_SetHexColour( String hex ){
		if( hex.length()>=6 ){
			bb_graphics.g_SetColor( g_CharHexToDecimal(hex.charAt(0))*16+g_CharHexToDecimal(hex.charAt(1)),
					g_CharHexToDecimal(hex.charAt(2))*16+g_CharHexToDecimal(hex.charAt(3)),
					g_CharHexToDecimal(hex.charAt(4))*16+g_CharHexToDecimal(hex.charAt(5)),0 );
		}
		return 0;
	}
	public static int g_SetHexColourBrighten( String hex,int amount ){
		int red = g_HexToDecimal( bb_std_lang.slice(hex,0,2) );
		int green = g_HexToDecimal( bb_std_lang.slice(hex,2,4) );
		int blue = g_HexToDecimal( bb_std_lang.slice(hex,4,6) );
		bb_graphics.g_SetColor( g_ValidateMinMax(red+amount,0,255),g_ValidateMinMax(green+amount,0,255),g_ValidateMinMax(blue+amount,0,255),0 );
		return 0;
	}
	public static String g_StrInsert( String text,String insert,int pos ){
		// Inserts before the 0-based index pos, e.g. ("1234", ",", 1) gives "1,234".
		return bb_std_lang.slice(text,0,pos)+insert+bb_std_lang.slice(text,pos);
	}
	public static String g_TwitterTag( String tag ){
		// Languages 10, 11 and 12 keep the tag as given, and every other language gets the
		// "_TWITTER" suffix.
		if( c_TPlayer.m_opLanguage!=10 && c_TPlayer.m_opLanguage!=11 && c_TPlayer.m_opLanguage!=12 ){
			g_Applog( "TwitterTag: ["+tag+"_TWITTER]" );
			tag = tag+"_TWITTER";
		}else{
			g_Applog( "TwitterTag: ["+tag+"]" );
		}
		return tag;
	}
	/**
	 * The minimum is applied first, so if min exceeds max the result is max. The float version
	 * behaves the same.
	 */
	public static int g_ValidateMinMax( int value,int min,int max ){
		if( value<min ){
			value = min;
		}
		if( value>max ){
			return max;
		}
		return value;
	}
	public static float g_ValidateMinMaxFloat( float value,float min,float max ){
		if( value<min ){
			value = min;
		}
		if( value>max ){
			return max;
		}
		return value;
	}
	public static float g_perp_dot( c_TMyVector vector,c_TMyVector vector1 ){
		// The z part of the 2D cross product. It is positive when vector1 lies counter-clockwise
		// from vector in standard axes.
		return -vector.m_y*vector1.m_x+vector.m_x*vector1.m_y;
	}
}
