/*
 * Models the horses of a racing minigame: a static master list glist read from a data file, a
 * per-race subset runners, and static tweak slots that mirror owned and for-sale horses into UI
 * values. The static sortBy picks the key compare uses, so every sort sets it first and later
 * sorts overwrite it. The usual order is: loadData builds horses and binds tweaks, loadHorsesOwned
 * reapplies saved ownership, selectRunners picks and places a field of up to six, then each frame
 * updateAll moves the runners and renderAll draws them. Ownership is saved as
 * id:energy:strength:colour entries joined by '#'.
 */
package uk.seltedor.newstarsoccergstory;

class c_THorse implements DepComparable
{
	static c_TweakValueFloat twkOwnedCount;
	static c_TweakValueFloat twkForSaleCount;
	static HorseList glist;
	static HorseList runners;
	/**
	 * Key read by compare: 1 id, 5 randno, 7 x with larger first, 29 finishing position then x, 11
	 * strength then energy then name; any other value orders by id alone.
	 */
	static int sortBy;
	int owned;
	int id;
	float energy;
	int strength;
	String strColour;
	String name;
	int colour;
	int forsale;
	static c_TweakValueString twkOwnedSel;
	static c_TweakValueString twkForSaleSel;
	/**
	 * Fifty slots per array, bound in loadData to tweaks named 0_Name through 49_Name (and the
	 * matching Colour, Strength, Price and Energy keys) in the Stable_Owned and Stable_ForSale
	 * categories.
	 */
	static c_TweakValueString twkOName[]=new c_TweakValueString[50];
	static c_TweakValueString twkOPrice[]=new c_TweakValueString[50];
	static c_TweakValueFloat twkOStrength[]=new c_TweakValueFloat[50];
	static c_TweakValueColour twkOColour[]=new c_TweakValueColour[50];
	static c_TweakValueFloat twkOEnergy[]=new c_TweakValueFloat[50];
	static c_TweakValueString twkFsName[]=new c_TweakValueString[50];
	static c_TweakValueString twkFsPrice[]=new c_TweakValueString[50];
	static c_TweakValueFloat twkFsStrength[]=new c_TweakValueFloat[50];
	static c_TweakValueColour twkFsColour[]=new c_TweakValueColour[50];
	int betamount;
	int raceposition;
	int randno;
	float y;
	/**
	 * Stays -1 until selectRunners numbers the runners from 1; getJockeyColour maps 1 to 6 to
	 * colours and anything else to black.
	 */
	int racenum;
	float x;
	float xvel;
	float textpos;
	int odds;
	c_GGadget aHorse = null;
	c_GGadget badge = null;
	float frame;
	int currentPosition;
	int previousPosition;
	
	public c_THorse()
	{
		owned = 0;
		id = 0;
		energy = 100;
		strength = 0;
		strColour = "";
		name = "";
		colour = 0;
		forsale = 0;
		betamount = 0;
		raceposition = 0;
		randno = 0;
		y = 0;
		racenum = -1;
		x = 0;
		xvel = 0;
		textpos = 0;
		odds = 0;
		aHorse = null;
		badge = null;
		// Random starting animation phase; update adds 0.2 per call and wraps it to 0 once it
		// passes 7.
		frame = bb_random.g_Rnd3(7.0f);
		currentPosition = 0;
		previousPosition = 0;
	}
	
	@Override
	public final int compare(Object other)
	{
		if( sortBy == 1 )
		{
			if( id > bb_std_lang.as(c_THorse.class, other).id )
			{
				return 1;
			}
			else if( id < bb_std_lang.as(c_THorse.class, other).id )
			{
				return -1;
			}
		}
		else if( sortBy == 5 )
		{
			if( randno > bb_std_lang.as(c_THorse.class, other).randno )
			{
				return 1;
			}
			else if( randno < bb_std_lang.as(c_THorse.class, other).randno )
			{
				return -1;
			}
		}
		else if( sortBy == 7 )
		{
			// Reversed test, so the horse further along the track sorts first.
			if( x < bb_std_lang.as(c_THorse.class, other).x )
			{
				return 1;
			}
			else if( x > bb_std_lang.as(c_THorse.class, other).x )
			{
				return -1;
			}
		}
		else if( sortBy == 29 )
		{
			int me = raceposition;
			int them = bb_std_lang.as(c_THorse.class, other).raceposition;
			
			// horses without a finishing position go last
			if( me == 0 ) me = 99;
			if( them == 0 ) them = 99;
			
			if( me > them )
			{
				return 1;
			}
			else if( me < them )
			{
				return -1;
			}
			else if( x < bb_std_lang.as(c_THorse.class, other).x )
			{
				return 1;
			}
			else if( x > bb_std_lang.as(c_THorse.class, other).x )
			{
				return -1;
			}
		}
		else if( sortBy == 11 )
		{
			if( strength > bb_std_lang.as(c_THorse.class, other).strength )
			{
				return 1;
			}
			else if( strength < bb_std_lang.as(c_THorse.class, other).strength )
			{
				return -1;
			}
			else if( energy > bb_std_lang.as(c_THorse.class, other).energy )
			{
				return 1;
			}
			else if( energy < bb_std_lang.as(c_THorse.class, other).energy )
			{
				return -1;
			}
			else if( bb_std_lang.as(c_THorse.class, other).name.compareTo(name) < 0 )
			{
				return 1;
			}
			else if( bb_std_lang.as(c_THorse.class, other).name.compareTo(name) > 0 )
			{
				return -1;
			}
		}
		
		if( id > bb_std_lang.as(c_THorse.class, other).id )
		{
			return 1;
		}
		
		if( id < bb_std_lang.as(c_THorse.class, other).id )
		{
			return -1;
		}
		
		return 0;
	}
	
	public static int countHorsesOwned()
	{
		int result = 0;
		
		ForEachIterator enumerator = glist.objectEnumerator();
		while( enumerator.hasNext() )
		{
			c_THorse xx = enumerator.next();
			// Counts only an owned value of exactly 1, while getHorsesOwned and updateHorseTweaks
			// treat any nonzero value as owned.
			if( xx.owned == 1 )
			{
				result += 1;
			}
		}
		
		return result;
	}
	
	public static c_THorse create(int id, String name)
	{
		c_THorse horse = new c_THorse().init();
		horse.id = id;
		horse.name = name;
		// Rolls strength and coat colour; a first colour roll of 3 is rolled once more, which
		// makes coat 3 less likely than the others.
		horse.strength = bb_various.g_Rand(5);
		horse.colour = bb_various.g_Rand2(0, 3);
		if( horse.colour == 3 )
		{
			horse.colour = bb_various.g_Rand2(0, 3);
		}
		
		horse.strColour = getRandomHorseColour();
		glist.addLast(horse);
		
		// The new horse is reached through glist; callers get null back.
		return null;
	}
	
	public final int getPrice2()
	{
		// Purchase price by strength, e.g. strength 3 costs 500; strengths outside 1 to 5 give 0.
		// updateHorseTweaks shows half of this as the owned horse's value.
		int result = 0;
		
		if( strength == 1 ) result = 100;
		else if( strength == 2 ) result = 250;
		else if( strength == 3 ) result = 500;
		else if( strength == 4 ) result = 1000;
		else if( strength == 5 ) result = 2500;
		
		return result;
	}
	
	public static String getHorsesOwned()
	{
		// Builds entries such as "7:85.0:3:<colour>#", with energy written as a float and a '#'
		// after every entry, in the layout loadHorsesOwned parses. Returns an empty string when
		// the list is missing, empty or has no owned horse.
		String result = "";
		
		if( (glist != null) && (glist.size() != 0) )
		{
			ForEachIterator enumerator = glist.objectEnumerator();
			while( enumerator.hasNext() )
			{
				c_THorse horse = enumerator.next();
				if( horse.owned != 0 )
				{
					result += String.valueOf(horse.id) + ":";
					result += String.valueOf(horse.energy) + ":";
					result += String.valueOf(horse.strength) + ":";
					result += horse.strColour+ "#";
				}
			}
			
			bb_std_lang.print("Get Horses Owned: "+ result);
		}
		
		return result;
	}
	
	public static int getOwnedHorsePrize(int posn)
	{
		// Prize by finishing place: 100, 50 and 25 for the top three, 0 otherwise.
		if( posn == 1 ) return 100;
		else if( posn == 2 ) return 50;
		else if( posn == 3 ) return 25;
		
		return 0;
	}
	
	public static String getRandomHorseColour()
	{
		// Rolls a coat: results 1 to 3 give a light grey and 4 or 5 a dark grey (red, green and
		// blue equal); every other result gives a brown where red exceeds green and blue.
		int i = bb_various.g_Rand(11);
		int r = 0, g = 0, b = 0;
		
		if( (i == 1) || (i == 2) || (i == 3) )
		{
			i = bb_various.g_Rand2(177, 221);
			r =g = b = i;
		}
		else if( (i == 4) || (i == 5) )
		{
			i = bb_various.g_Rand2(21, 88);
			r = g = b = i;
		}
		else
		{
			r = bb_various.g_Rand2(80, 135);
			g = bb_various.g_Rand2(45, 75);
			b = bb_various.g_Rand2(35, 68);
		}
		
		return (new c_GColour().m_GColour_new3(r, g, b, 1.0f)).p_ToString2();
	}
	
	public static int loadData()
	{
		bb_various.g_Applog("THorse.LoadData");
		
		// Both lists are created on first use and reused afterwards; only glist is emptied here.
		if( glist == null )
		{
			glist = new HorseList().init();
		}
		
		if( runners == null )
		{
			runners = new HorseList().init();
		}
		
		glist.clear();
		// Sets the shared seed to a constant before the horses are generated, so rolls drawn from
		// it repeat on every load.
		bb_random.g_Seed = 4321;
		
		int index = 1;
		// Skips the file's first line; horses get ids from 1 in file order, and reading stops at
		// the first line containing "//".
		String[] lines = (String[])bb_std_lang.sliceArray(bb_std_lang.split(bb_app.g_LoadString("MyData/Horse.txt"), "\n"), 1);
		
		for(String line : lines)
		{
			if (line.indexOf("//") != -1)
			{
				break;
			}
			
			create(index++, line);
		}
		
		// look up tweaks
		c_TweakCategory cat1 = c_Tweaks.m_GetCategory("Stable_ForSale");
		c_TweakCategory cat2 = c_Tweaks.m_GetCategory("Stable_Owned");
		
		for(int i=0; i<=49; ++i)
		{
			twkFsName[i] = bb_std_lang.as(c_TweakValueString.class, cat1.m_tweaks.p_Get(String.valueOf(i) + "_Name"));
			twkFsColour[i] = bb_std_lang.as(c_TweakValueColour.class, cat1.m_tweaks.p_Get(String.valueOf(i) + "_Colour"));
			twkFsStrength[i] = bb_std_lang.as(c_TweakValueFloat.class, cat1.m_tweaks.p_Get(String.valueOf(i) + "_Strength"));
			twkFsPrice[i] = bb_std_lang.as(c_TweakValueString.class, cat1.m_tweaks.p_Get(String.valueOf(i) + "_Price"));
			
			twkOName[i] = bb_std_lang.as(c_TweakValueString.class, cat2.m_tweaks.p_Get(String.valueOf(i) + "_Name"));
			twkOColour[i] = bb_std_lang.as(c_TweakValueColour.class, cat2.m_tweaks.p_Get(String.valueOf(i) + "_Colour"));
			twkOStrength[i] = bb_std_lang.as(c_TweakValueFloat.class, cat2.m_tweaks.p_Get(String.valueOf(i) + "_Strength"));
			twkOPrice[i] = bb_std_lang.as(c_TweakValueString.class, cat2.m_tweaks.p_Get(String.valueOf(i) + "_Price"));
			twkOEnergy[i] = bb_std_lang.as(c_TweakValueFloat.class, cat2.m_tweaks.p_Get(String.valueOf(i) + "_Energy"));
		}
		
		twkForSaleCount = bb_std_lang.as(c_TweakValueFloat.class, cat1.m_tweaks.p_Get("Count"));
		twkOwnedCount = bb_std_lang.as(c_TweakValueFloat.class, cat2.m_tweaks.p_Get("Count"));
		twkForSaleSel = bb_std_lang.as(c_TweakValueString.class, cat1.m_tweaks.p_Get("SelectedItem"));
		twkOwnedSel = bb_std_lang.as(c_TweakValueString.class, cat2.m_tweaks.p_Get("SelectedItem"));
		
		resetHorsesForSale();
		return 0;
	}
	
	public static int loadHorsesOwned(String ownedString)
	{
		bb_std_lang.print("Load Horses Owned: "+ownedString);
		
		String[] itms = bb_std_lang.split(ownedString, "#");
		// An empty string marks no horses as owned; horses already marked owned keep that flag.
		if( (ownedString.compareTo("") == 0) || (bb_std_lang.length(itms) == 0) )
		{
			return 0;
		}
		
		for(String xx:itms)
		{
			String[] hrs = bb_std_lang.split(xx, ":");
			// An entry with fewer than two fields ends the whole load, so entries after it are not
			// read.
			if( bb_std_lang.length(hrs) < 2 ) return 0;
			
			// Integer.parseInt and Float.parseFloat throw NumberFormatException on non-numeric id
			// or energy; an id not in glist is skipped.
			int hid = Integer.parseInt(hrs[0].trim().trim());
			c_THorse h = selectById(hid);
			
			if( h != null )
			{
				h.owned = 1;
				h.energy = Float.parseFloat(hrs[1].trim().trim());
				// Entries with only id and energy keep the strength and colour rolled when the
				// horse was created.
				if( bb_std_lang.length(hrs) > 2 )
				{
					h.strength = bb_numberparser.g_TryStrToInt(hrs[2].trim());
				}
				
				if( bb_std_lang.length(hrs) > 3 )
				{
					h.strColour = hrs[3].trim();
				}
			}
		}
		
		return 0;
	}
	
	public final int render()
	{
		// Shadow pass: the horse's frame from the strip at offset 48, drawn dark green at 15%
		// alpha before the body layers.
		bb_graphics.g_SetAlpha(0.15f, 0);
		bb_graphics.g_SetColor(0, 64, 0, 0);
		
		bb_graphics.g_DrawImage2(c_TRacing.m_imgRacing, x, y, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl, (int)(frame + (float)(1 * 48)));
		bb_graphics.g_SetColor(255, 255, 255, 0);
		bb_graphics.g_SetAlpha(1.0f, 0);
		
		// Horses the player has bet on or owns get an extra layer from offset 56, tinted with the
		// jockey colour.
		if( (betamount != 0) || (owned != 0) )
		{
			bb_various.g_SetHexColour(getJockeyColour());
			bb_graphics.g_DrawImage2(c_TRacing.m_imgRacing, x, y, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl, (int)(frame + (float)(1 * 56)));
			bb_graphics.g_SetColor(255, 255, 255, 0);
		}
		
		// The coat strip starts at 8 + colour * 8, e.g. colour 2 uses 24 plus the current frame;
		// the jockey at offset 40 is tinted by lane.
		bb_graphics.g_DrawImage2(c_TRacing.m_imgRacing, x, y, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl, (int)(frame + (float)(1 * 8 + colour * 8)));
		bb_various.g_SetHexColour(getJockeyColour());
		bb_graphics.g_DrawImage2(c_TRacing.m_imgRacing, x, y, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl, (int)(frame + (float)(1 * 40)));
		
		c_TScreen.m_DrawMyText(name, 188.0f, textpos, 1, 8, getJockeyColour(), 1.0f, 0);
		
		// The cash and star icons share one position, so for an owned horse the player has bet on
		// the star is drawn over the cash.
		if( betamount > 0 )
		{
			bb_graphics.g_DrawImage(GameGlobals.g_imgCash.p_GetAsset(), 148.0f, textpos + 16.0f, 0);
		}
		
		if( owned > 0 )
		{
			bb_graphics.g_DrawImage(GameGlobals.g_imgStar.p_GetAsset(), 148.0f, textpos + 16.0f, 0);
		}
		
		return 0;
	}
	
	public static int renderAll()
	{
		// Runners are drawn in id order, and sortBy is left at 1.
		sortBy = 1;
		runners.sort(false, null);
		
		ForEachIterator enumerator = runners.objectEnumerator();
		while( enumerator.hasNext() )
		{
			c_THorse xx = enumerator.next();
			xx.render();
		}
		
		return 0;
	}
	
	public static int resetHorsesForSale()
	{
		// Seed built from the player's year, name length and club nation, so the same player sees
		// the same horses for sale until the year changes; needs GameGlobals.g_player to be set.
		bb_random.g_Seed = GameGlobals.g_player.m_date.p_GetYear()+ GameGlobals.g_player.m_fullname.length() + GameGlobals.g_player.m_clubnationid;
		
		ForEachIterator enumerator = glist.objectEnumerator();
		while( enumerator.hasNext() )
		{
			c_THorse hh = enumerator.next();
			hh.forsale = 0;
			// Only unowned horses can be offered, each when its g_Rand(15) roll comes up 1.
			if( (hh.owned == 0) && (bb_various.g_Rand(15) == 1) )
			{
				hh.forsale = 1;
			}
		}
		
		updateHorseTweaks(true);
		// Reseeds from the clock so later rolls differ between runs.
		bb_random.g_Seed = bb_various.g_GetMyMillisecs();
		
		return 0;
	}
	
	public static int resetRands()
	{
		ForEachIterator enumerator = glist.objectEnumerator();
		while( enumerator.hasNext() )
		{
			c_THorse x = enumerator.next();
			// Fresh random keys that sortBy 5 uses to shuffle glist in selectRunners.
			x.randno = bb_various.g_Rand(1000);
		}
		
		return 0;
	}
	
	public static c_THorse selectById(int hid)
	{
		// Linear search returning the first match, or null if there is no list or no match.
		if( glist != null )
		{
			ForEachIterator enumerator = glist.objectEnumerator();
			while( enumerator.hasNext() )
			{
				c_THorse uu = enumerator.next();
				if( uu.id == hid ) return uu;
			}
		}
		
		return null;
	}
	
	public static c_THorse selectByName(String nn)
	{
		if( glist != null )
		{
			ForEachIterator enumerator = glist.objectEnumerator();
			while( enumerator.hasNext() )
			{
				c_THorse uu = enumerator.next();
				if( uu.name.compareTo(nn) == 0 ) return uu;
			}
		}
		
		return null;
	}
	
	public static int selectRunners(c_THorse myhorse)
	{
		bb_various.g_Applog("SelectRunners");
		
		ForEachIterator enumerator = glist.objectEnumerator();
		while( enumerator.hasNext() )
		{
			// Clears bets and finishing places on every horse, not just the previous runners.
			c_THorse hh = enumerator.next();
			hh.betamount = 0;
			hh.raceposition = 0;
		}
		
		int maxHorse = 6;
		int aCount = 0;
		
		resetRands();
		sortBy = 5;
		// Shuffles glist by the keys from resetRands; glist stays in this order until it is sorted
		// again.
		glist.sort(false, null);
		runners.clear();
		
		if( myhorse != null )
		{
			runners.addLast(myhorse);
			aCount += 1;
		}
		
		ForEachIterator enumerator1 = glist.objectEnumerator();
		while( enumerator1.hasNext() )
		{
			c_THorse hh = enumerator1.next();
			// The player's horse goes first; the others must be unowned with energy above 50, so
			// other owned horses never run, and the field stops at six.
			if( (aCount < maxHorse) && (hh.owned == 0) && (hh.energy > 50) )
			{
				runners.addLast(hh);
				aCount += 1;
			}
		}
		
		// Energy of unowned horses is rerolled between 50 and 100 only after the field is chosen,
		// so this race used the previous values.
		ForEachIterator enumerator2 = glist.objectEnumerator();
		while( enumerator2.hasNext() )
		{
			c_THorse hh = enumerator2.next();
			if( hh.owned == 0 )
			{
				hh.energy = bb_random.g_Rnd2(50.0f, 100.0f);
			}
		}
		
		sortBy = 1;
		runners.sort(false, null);
		
		if( myhorse != null )
		{
			int count = 1;
			ForEachIterator enumerator3 = runners.objectEnumerator();
			while( enumerator3.hasNext() )
			{
				c_THorse horse = enumerator3.next();
				// Stores the 1-based slot, in id order, of the first owned runner in the
				// HorseRacing SelectedHorse tweak.
				if( horse.owned == 1 )
				{
					c_TweakValueFloat.m_Get("HorseRacing", "SelectedHorse").m_value = (float)count;
					break;
				}
				
				count++;
			}
		}
		
		// Lanes start at y 288 and are 40 apart in id order, e.g. the third runner sits at 368
		// with racenum 3; each starts at a random x between -20 and 50.
		int y = 288, count = 1;
		ForEachIterator enumerator4 = runners.objectEnumerator();
		while( enumerator4.hasNext() )
		{
			c_THorse hh = enumerator4.next();
			hh.y = y;
			y += 40;
			hh.racenum = count;
			count += 1;
			hh.x = bb_random.g_Rnd2(-20.0f, 50.0f);
			hh.xvel = 0;
		}
		
		updateTextPositions(1);
		setOdds();
		bb_various.g_Applog("Total Horses:"+ String.valueOf(glist.size()));
		bb_various.g_Applog("Total Runners:"+ String.valueOf(runners.size()));
		
		return 0;
	}
	
	public static int setOdds()
	{
		sortBy = 11;
		runners.sort(true, null);
		
		// Odds rise by 1 per runner plus an extra 1 whenever strength drops. Example in iteration
		// order 5, 5, 3: the first gets 2 (5 < 10), the second 3, the third 5.
		int odd = 1;
		int lstren = 10;
		
		ForEachIterator enumerator = runners.objectEnumerator();
		while( enumerator.hasNext() )
		{
			c_THorse hh = enumerator.next();
			if( hh.strength < lstren ) odd += 1;
			hh.odds = odd;
			odd += 1;
			lstren = hh.strength;
		}
		
		sortBy = 1;
		runners.sort(false, null);
		return 0;
	}
	
	public static int updateAll()
	{
		boolean snd = false;
		
		ForEachIterator enumerator = runners.objectEnumerator();
		while( enumerator.hasNext() )
		{
			c_THorse x = enumerator.next();
			
			// A sound plays at most once per call, however many runners changed place.
			if( x.update() && !snd )
			{
				snd = true;
			}
		}
		
		if( snd )
		{
			c_AudioManager.m_Get().p_Play("RacingSwitchPos", 1.0f, 0.0f, -1, true, 1.0f);
		}
		
		updateTextPositions(0);
		return 0;
	}
	
	public static void updateHorseTweaks(boolean setit)
	{
		int jj, ii;
		sortBy = 1;
		// Sorting by id fixes the slot order; owned horses fill the owned slots and unowned
		// for-sale horses fill the sale slots.
		glist.sort(false, null);
		
		ii = 0;
		jj = 0;
		
		ForEachIterator enumerator = glist.objectEnumerator();
		while( enumerator.hasNext() )
		{
			c_THorse hh = enumerator.next();
			if( hh.owned != 0 )
			{
				twkOName[ii].m_value = hh.name;
				twkOColour[ii].m_col = new c_GColour().m_GColour_new(hh.strColour);
				twkOStrength[ii].m_value = (float)hh.strength;
				// Owned value is half the purchase price, e.g. strength 4 shows 500.
				twkOPrice[ii].m_value = bb_various.g_GetStringCash((int)((float)hh.getPrice2() * 0.5f));
				twkOEnergy[ii].m_value = hh.energy;
				ii += 1;
			}
			else if( hh.forsale != 0 )
			{
				twkFsName[jj].m_value = hh.name;
				twkFsColour[jj].m_col = new c_GColour().m_GColour_new(hh.strColour);
				twkFsStrength[jj].m_value = (float)hh.strength;
				twkFsPrice[jj].m_value = bb_various.g_GetStringCash(hh.getPrice2());
				jj += 1;
			}
		}
		
		// Unused slots are set to "NONE", white and a cash value of 1; owned padding uses strength
		// 1, sale padding 0, and owned energy is left unchanged.
		for(int i=ii; i<=49; ++i)
		{
			twkOName[i].m_value = "NONE";
			twkOColour[i].m_col = new c_GColour().m_GColour_new("FFFFFFFF");
			twkOStrength[i].m_value = 1.0f;
			twkOPrice[i].m_value = bb_various.g_GetStringCash(1);
		}
		
		for(int i=jj; i<=49; ++i)
		{
			twkFsName[i].m_value = "NONE";
			twkFsColour[i].m_col = new c_GColour().m_GColour_new("FFFFFFFF");
			twkFsStrength[i].m_value = 0.0f;
			twkFsPrice[i].m_value = bb_various.g_GetStringCash(1);
		}
		
		twkForSaleCount.m_value = (float)jj;
		twkOwnedCount.m_value = (float)ii;
		
		// true resets both list selections to the first item.
		if( setit )
		{
			twkForSaleSel.m_value = "0";
			twkOwnedSel.m_value = "0";
		}
	}
	
	public static int updateTextPositions(int snap)
	{
		sortBy = 29;
		runners.sort(false, null);
		float i = 680.0f;
		
		ForEachIterator enumerator = runners.objectEnumerator();
		while( enumerator.hasNext() )
		{
			c_THorse dr = enumerator.next();
			if( snap != 0 )
			{
				// A nonzero snap snaps text to its row. Rows start at 680 and are 40 apart, in
				// finishing order.
				dr.textpos = i;
			}
			else if( dr.textpos > i )
			{
				// Eases 10% of the gap per call, e.g. a label at 800 with target 720 moves to 792.
				dr.textpos -= (dr.textpos - i) * 0.1f;
			}
			else if( dr.textpos < i )
			{
				dr.textpos += (i - dr.textpos) * 0.1f;
			}
			
			i += 40.0f;
		}
		
		return 0;
	}
	
	public final boolean update()
	{
		boolean result = false;
		
		frame += 0.2f;
		// The frame passes 7 after about 36 calls; only then are energy and speed changed.
		if( frame > 7 )
		{
			frame = 0;
			energy -= bb_random.g_Rnd2(2.0f, 3.0f);
			// A horse behind the start line always tries to accelerate; otherwise it tries on a
			// coin flip when a roll below 120 is under its energy. A roll of up to 7 at or below
			// strength adds 0.45 speed at an extra energy cost.
			if( (x < 0) || ((bb_random.g_Rnd3(2.0f) > 1) && (bb_random.g_Rnd3(100 + 20) < energy)) )
			{
				if( bb_random.g_Rnd3(7) <= strength )
				{
					xvel += 0.45f;
					energy -= bb_random.g_Rnd2(2.0f, 3.0f);
				}
			}
			else if( (bb_various.g_Rand(strength + 5) < 3) || (x > 340) )
			{
				xvel -= 0.3f;
			}
			
			// Speed stays in -0.3 to 1.25 and energy in 0 to 100.
			xvel = bb_various.g_ValidateMinMaxFloat(xvel, -0.30f, 1.25f);
			energy = bb_various.g_ValidateMinMaxFloat(energy, 0.0f, 100.0f);
		}
		
		x += xvel;
		
		if( aHorse != null )
		{
			float variance = xvel * 0.66f;
			aHorse.p_Move(variance, variance * 0.2f, true);
		}
		
		// While unfinished and after a change of place, badge must be set; e.g. place 1 moves the
		// badge target to x 430 and place 6 to x 5.
		if( (raceposition == 0) && (currentPosition != previousPosition) )
		{
			c_ConvergePos cp = bb_std_lang.as(c_ConvergePos.class, badge.m_graphicalElements.p_Get2(0).m_doodad.p_Find3(bb_gel.g_HashRef("Converge")));
			
			if( cp != null )
			{
				cp.m_x = (6 - currentPosition) * 85 + 5;
				result = true;
			}
		}
		
		return result;
	}
	
	public final int getCostToTrain()
	{
		int result = 0;
		// Training cost by strength; strength 5 or any value outside 1 to 4 gives 0.
		if( strength == 1 ) result = 150;
		else if( strength == 2 ) result = 250;
		else if( strength == 3 ) result = 500;
		else if( strength == 4 ) result = 1500;
		return result;
	}
	
	public final String getJockeyColour()
	{
		// Lane colours as hex strings for racenum 1 to 6, used for the tint and the name text;
		// other values give black.
		String result = "000000";
		
		if( racenum == 1 ) result = "FF0000";
		else if( racenum == 2 ) result = "FFFF00";
		else if( racenum == 3 ) result = "00FF00";
		else if( racenum == 4 ) result = "4040FF";
		else if( racenum == 5 ) result = "FF00FF";
		else if( racenum == 6 ) result = "00FFFF";
		
		return result;
	}
	
	public final c_THorse init()
	{
		return this;
	}
}
