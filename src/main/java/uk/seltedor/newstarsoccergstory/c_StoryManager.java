/*
 * Loads story data from tab-separated files into a map of field arrays keyed by story id, and
 * keeps a parser for each block type name found in field 1 of a block. Access goes through one
 * lazily created instance: setup registers the parsers and reads the symbol table, and
 * p_ParseTabStory runs setup on first use before adding blocks. Text helpers swap symbol pairs and
 * $ tokens. Debug helpers walk every loaded block to build per-chapter tallies or lists of chance
 * ids, so stories must be parsed before the helpers are called.
 */
package uk.seltedor.newstarsoccergstory;

class c_StoryManager
{
boolean isSetup=false;
ParserMap parsers=null;
StoryArgsMap storyArgs=null;
StringMap twitterImages=null;
static c_StoryManager instance;
static String m_initialID="PROL1";
static String[] symbols;

static IntStackMap m_chanceOnlyStack;

static DebugTallies debugTallies;

public static c_StoryManager m_Get(){
	if(instance==null){
		instance=new c_StoryManager().init();
	}
	return instance;
}

/**
 * The chapter comes from the id: PROL or DEBUG give 0, 11A gives 11, C12EPITEAM gives 12 from the
 * digits between C and EPITEAM, and a numeric id is divided by 10000, so 30250 gives 3. Ids
 * containing SKIP or TEST give -1, and any other non-numeric id makes parseInt throw
 * NumberFormatException.
 */
public static int getChapterNoFromId(String id){
	int num=-1;
	if(id.startsWith("PROL")||id.startsWith("DEBUG")){
		num=0;
	}else if(id.startsWith("11A")){
		num=11;
	}else if(id.startsWith("C")&&id.indexOf("EPITEAM")!=-1){
		num=Integer.parseInt(bb_std_lang.slice(id,1,id.indexOf("EPITEAM",0)).trim());
	}else if(id.indexOf("SKIP")==-1&&id.indexOf("TEST")==-1){
		num=Integer.parseInt(id.trim())/10000;
	}
	return num;
}

public static String m_ReplaceSymbols(String toReplace){
	// symbols holds from,to pairs one after another, so i steps by two. Pairs are applied in file
	// order, so a later pair can change text produced by an earlier one.
	for(int i=0;i<=bb_std_lang.length(symbols)-2;i+=2){
		toReplace=bb_std_lang.replace(toReplace,symbols[i],symbols[i+1]);
	}
	// Newlines become | only after the symbol pass, and the result is then trimmed.
	return bb_std_lang.replace(toReplace,"\n","|").trim();
}

public static String m_ReplaceTokens(String toReplace){
	// Text without $ is returned unchanged; otherwise player tags are replaced before locale
	// tokens.
	if(toReplace.indexOf("$")!=-1){
		toReplace=GameGlobals.g_player.m_tagsCollection.p_ReplaceStringTags(toReplace);
		toReplace=c_TLocale.m_ReplaceTokens2(toReplace);
	}
	return toReplace;
}
public static void setupDebug(){
	// Runs only when both debug tweaks are non-zero. A player and a match are created first, and
	// each helper then runs only when its own tweak is exactly 1.
	if(GameGlobals.g_twk_ChancesOnly.m_value!=0 && c_TweakValueFloat.m_Get("Debug","ShowDebugDataButton").m_value!=0){
		c_TPlayer.m_Create(1,"","","",1,false,1,1,false);
		c_TMatch.m_menuTraining=false;
		c_TMatch.m_SetUp(1);
		if(GameGlobals.g_twk_ChancesOnly.m_value==1){
			setupPreChanceIds();
		}
		if(c_TweakValueFloat.m_Get("Debug","ShowDebugDataButton").m_value==1){
			setupDebugScreenData();
		}
	}
}
public static void setupDebugScreenData(){
	// For every save, load or modify tally block, records under its chapter the distinct values
	// seen for each tally name. The name comes from field 4 without a leading $, and the value
	// from field 6; instances are created but not parsed, and their type is judged by class.
	debugTallies=new DebugTallies().init();
	KeyEnumerator e=m_Get().storyArgs.keys().objectEnumerator();
	while(e.hasNext()){
		String id=e.nextObject();
		String[] args=m_Get().storyArgs.get(id);
		c_BaseInstance inst=m_Get().parsers.get(args[1]).p_CreateInst(args);
		String tallyName="";
		String tallyValue="";
		if(bb_std_lang.as(c_SaveTallyInstance.class, inst)!=null
			|| bb_std_lang.as(LoadTallyInstance.class, inst)!=null
			||bb_std_lang.as(c_ModifyTallyByTallyInstance.class, inst)!=null
		){
			tallyName=args[4];
			if(tallyName.startsWith("$")){
				tallyName=bb_std_lang.slice(tallyName,1);
			}
			tallyValue=args[6];
		}
		
		// Blocks of other types leave both strings empty and are skipped. The contains checks keep
		// duplicates out, so each value is listed once per tally and chapter.
		if(tallyName.compareTo("")!=0 && tallyValue.compareTo("")!=0 ){
			int chapterNo=getChapterNoFromId(args[0]);
			if(!debugTallies.containsKey(chapterNo)){
				debugTallies.add(chapterNo, new c_StringMap45().m_StringMap_new());
			}
			if(!debugTallies.get(chapterNo).p_Contains(tallyName)){
				debugTallies.get(chapterNo).p_Add(tallyName, new c_StringStack().m_StringStack_new2());
			}
			if(!debugTallies.get(chapterNo).p_Get(tallyName).p_Contains(tallyValue)){
				debugTallies.get(chapterNo).p_Get(tallyName).p_Push28(tallyValue);
			}
		}
	}
}

public static void setupPreChanceIds(){
	// Collects, per chapter, the ids of type 12 or 13 blocks whose outcome chain reaches a type 1
	// block.
	m_chanceOnlyStack=new IntStackMap().init();
	KeyEnumerator e=m_Get().storyArgs.keys().objectEnumerator();
	while(e.hasNext()){
		String id=e.nextObject();
		if(!id.startsWith("SKIP")){
			String[] args=m_Get().storyArgs.get(id);
			c_BaseInstance inst=m_Get().parsers.get(args[1]).p_CreateInst(args);
			
			inst.p_Parse2(args); //we need to do this early to get the outcome ids.
			// Only blocks of type 12 or 13 start a chain, and the first step always goes to the
			// outcome block whatever its instant flag.
			if(inst.m_type==12 || inst.m_type==13){
				boolean outcome=true;
				String[] outcomeArgs=m_Get().storyArgs.get(inst.m_outcomeId);
				c_BaseInstance nextInst=m_Get().parsers.get(outcomeArgs[1]).p_CreateInst(outcomeArgs);
				nextInst.p_Parse2(outcomeArgs);
				// Follow instant outcomes until a type 1 instance is reached or the chain ends
				while(outcome){
					// The walk continues only through instant blocks that are not type 12 or 13
					// and that have a non-empty outcome id; anything else ends it without
					// recording. For example, the chain 13, then an instant block, then type 1
					// records the starting id.
					outcome=false;
					if(nextInst.m_type==1){
						int chapterNo=getChapterNoFromId(id);
						if(!m_chanceOnlyStack.containsKey(chapterNo)){
							m_chanceOnlyStack.add(chapterNo, new c_StringStack().m_StringStack_new2());
						}
						// The chapter is taken from the starting id, not from the id of the type 1
						// block.
						m_chanceOnlyStack.get(chapterNo).p_Push28(id);
					}else{
						if(nextInst.m_instant && nextInst.m_type!=13 && nextInst.m_type!=12){
							if(nextInst.m_outcomeId.compareTo("")!=0){
								outcome=true;
								String[] nextArgs=m_Get().storyArgs.get(nextInst.m_outcomeId);
								nextInst=m_Get().parsers.get(nextArgs[1]).p_CreateInst(nextArgs);
								nextInst.p_Parse2(nextArgs);
							}
						}
					}
				}
			}
				
		}
	}
}

public final c_StoryManager init(){
	return this;
}
public final String[] p_GetArgs(String storyID){
	String[] toReturn=null;
	// A missing id is printed and returns an empty array, so callers get length 0 rather than
	// null.
	if(!storyArgs.contains(storyID)){
		bb_std_lang.print("ERRROR!!! ID: "+storyID+" DOESN'T EXIST");
		toReturn=bb_std_lang.stringArray(0);
	}else{
		toReturn=storyArgs.get(storyID);
	}
	return toReturn;
	
}
public final String p_GetTwitterImage(String twitterName){
	String col=twitterImages.get(twitterName);
	// An empty stored value falls back to a fixed default; p_ParseTwitterImages must have filled
	// the map before this is called.
	if(col.compareTo("")==0){
		col="#3B93DA";
	}
	return col;
}
//Load the story data.
//Each story block is a list of tab-separated fields ended by a ¦ symbol; field 0 is the story id.
//Symbols from symbols.txt are replaced while reading, and carriage returns become | characters.
public final void p_ParseTabStory(String file){
	if(!isSetup){
		setup();
	}
	// This symbol map is rebuilt on each load and maps column 0 to column 1 with carriage returns
	// removed. setup keeps a separate array of the same pairs for m_ReplaceSymbols.
	StringMap symbolMap= new StringMap().init();
	
	String str=bb_app.g_LoadString("MyData/Story/"+GameGlobals.g_gStoryFolder+"/symbols.txt");
	String[] symbolLines=bb_std_lang.split(str,"\n");
	for(int i=0;i<=bb_std_lang.length(symbolLines)-1;++i){
		if(symbolLines[i].trim().length()!=0){
			String[] symbols=bb_std_lang.split(symbolLines[i], "\t");
			symbolMap.set(symbols[0], bb_std_lang.replace(symbols[1] , "\r", ""));
		}
	}
	bb_std_lang.print("LOADING STORY: MyData/Story/"+GameGlobals.g_gStoryFolder+"/"+file);
	String storyData=bb_app.g_LoadString("MyData/Story/"+GameGlobals.g_gStoryFolder+"/"+file);
	
	int sLen=storyData.length();
	int mLoc=0;
	// Holds the characters of the field being read, up to 10000 per field.
	int[] newArg=new int[10000];
	int iLoc=0;
	int chr=0;
	int tabCount=0;
	StringNode matchingNode=null;
	// A block holds at most 54 fields.
	String[] newStory=bb_std_lang.stringArray(54);
	// Index of the last non-space character written, or -1 if there is none. Cutting the field at
	// this index trims trailing spaces and line breaks.
	int lastLoc=-1;
	while(mLoc<sLen){
		chr=storyData.charAt(mLoc);
		if(chr=='\t'){//tab
			// A tab closes the current field; if the field has no non-space character yet, it is
			// stored as an empty string. Only text closed by a tab becomes a field.
			if(lastLoc==-1){
				newStory[tabCount]="";
			}else{
				newStory[tabCount]=bb_std_lang.fromCharsRange(newArg,0,lastLoc+1);
			}
			iLoc=0;
			lastLoc=-1;
			tabCount+=1;
			
		}else if(chr=='¦'){
			// ¦ stores the block under its field 0 and starts a fresh array for the next block.
			storyArgs.set(newStory[0],newStory);
			tabCount=0;
			newStory=bb_std_lang.stringArray(54);
		}else if(chr=='|'){//line break
			//check to see if next is ", if so ignore the line break and increment mLoc
			if(storyData.charAt(mLoc+1)=='"'){
				// The extra step drops the quote as well; the | itself is never copied in either
				// case.
				mLoc+=1;
			}
		}else if(chr=='"'&&storyData.charAt(mLoc+1)=='|'){
			//skip a quote followed by a line break
			mLoc+=1;
		}else if(chr==' '){
			//Ignore leading spaces
			if(iLoc!=0){
				// Spaces are kept inside a field but do not move lastLoc, so trailing spaces are
				// cut at the tab.
				newArg[iLoc]=chr;
				iLoc+=1;
			}
		}else if(chr=='\r'){//CARRIAGE RETURN
			// A carriage return inside a field becomes |, so A\r\nB gives A|B because the \n is
			// skipped. At the start of a field it is dropped.
			if(iLoc!=0){
				newArg[iLoc]='|';
				iLoc+=1;
			}
		}else if(chr=='\n'){
		}else if((matchingNode=symbolMap.getNodeMatchingAt(storyData,mLoc))!=null){
			String matchingSymbol=matchingNode.p_Value();
			int len=matchingSymbol.length();
			for(int z=0;z<len;++z){
				newArg[iLoc+z]=matchingSymbol.charAt(z);
				if(matchingSymbol.charAt(z)!=' '){
					lastLoc=iLoc+z;	
				}
			}
			
			iLoc+=len;
			mLoc+=matchingNode.p_Key().length()-1;
		}else{
			newArg[iLoc]=chr;
			lastLoc=iLoc;
			iLoc+=1;
		}
		
		mLoc+=1;
		
	}
	
}
public final void p_ParseTwitterImages(){
	twitterImages = new StringMap().init();
	String str=bb_app.g_LoadString("MyData/Story/"+GameGlobals.g_gStoryFolder+"/TwitterImages.txt");
	String[] lines=bb_std_lang.split(str,"\r\n");
	int sLen=bb_std_lang.length(lines);
	for(int i=1;i<=sLen-1;++i){
		String[] split=bb_std_lang.split(lines[i], "\t");
		if(bb_std_lang.length(split)>=2){
			twitterImages.set(split[0], split[1]);
		}
	}
}


public final void setup(){
	// Fresh maps are created here, so running setup again drops every loaded story.
	// p_ParseTabStory calls it only while isSetup is false.
	parsers=new ParserMap().init();
	storyArgs=new StoryArgsMap().init();
	//Register a parser for each story block type name.
	
	parsers.add("Chapter Start",new c_ChapterStartParser().m_ChapterStartParser_new());
	parsers.add("Chapter End",new ChapterEndParser().m_BaseParser_new());
	parsers.add("Text Block",new c_TextParser().m_TextParser_new());
	parsers.add("Fading Text",new c_FadingTextParser().m_FadingTextParser_new());
	parsers.add("Random Text", new c_RandomTextParser().m_RandomTextParser_new());
	parsers.add("Random Outcome",new c_RandomOutcomeParser().m_RandomOutcomeParser_new());
	parsers.add("Image",new ImageParser().m_BaseParser_new());
	parsers.add("Full Page Image",new c_FullPageImageParser().m_FullPageImageParser_new());
	parsers.add("Dilemma",new c_DilemmaParser().init());
	parsers.add("Splash",new c_SplashParser().m_SplashParser_new());
	parsers.add("Save Data",new c_SaveDataParser().m_SaveDataParser_new());
	parsers.add("Load Data",new LoadDataParser().m_BaseParser_new());
	parsers.add("Save Tally",new c_SaveTallyParser().m_SaveTallyParser_new());
	parsers.add("Load Tally",new LoadTallyParser().m_BaseParser_new());
	// The add and subtract entries share one parser class and are told apart by the 1 or -1 passed
	// in.
	parsers.add("Tally add",new c_ModifyTallyByTallyParser().m_ModifyTallyByTallyParser_new(1));
	parsers.add("Tally subtract",new c_ModifyTallyByTallyParser().m_ModifyTallyByTallyParser_new(-1));
	parsers.add("C Dribble",new MatchParser().m_BaseParser_new());
	parsers.add("C Defense",new MatchParser().m_BaseParser_new());
	parsers.add("KC Midfield",new MatchParser().m_BaseParser_new());
	parsers.add("KC Corner R",new MatchParser().m_BaseParser_new());
	parsers.add("KC Corner L",new MatchParser().m_BaseParser_new());
	parsers.add("KC Wing R",new MatchParser().m_BaseParser_new());
	parsers.add("KC Wing L",new MatchParser().m_BaseParser_new());
	parsers.add("KC Goal",new MatchParser().m_BaseParser_new());
	parsers.add("KC Free Kick",new MatchParser().m_BaseParser_new());
	parsers.add("KC Penalty",new MatchParser().m_BaseParser_new());
	parsers.add("HC Midfield",new MatchParser().m_BaseParser_new());
	parsers.add("HC Wing R",new MatchParser().m_BaseParser_new());
	parsers.add("HC Wing L",new MatchParser().m_BaseParser_new());
	parsers.add("HC Goal",new MatchParser().m_BaseParser_new());
	parsers.add("Train Pace",new MatchParser().m_BaseParser_new());
	parsers.add("Train Power",new MatchParser().m_BaseParser_new());
	parsers.add("Train Technique",new MatchParser().m_BaseParser_new());
	parsers.add("Train Vision",new MatchParser().m_BaseParser_new());
	parsers.add("Train Free Kick",new MatchParser().m_BaseParser_new());
	parsers.add("Train Defense", new MatchParser().m_BaseParser_new());
	
	parsers.add("Bespoke Chance",new c_BespokeParser().m_BespokeParser_new());
	parsers.add("Change Kit", new ChangeKitParser().m_BaseParser_new());
	parsers.add("Select Training", new c_SelectTrainingParser().m_SelectTrainingParser_new());
	parsers.add("SFX", new c_SFXParser().m_SFXParser_new());
	parsers.add("Last Chance Length", new LastChanceLengthParser().init());
	parsers.add("Last Chance Type", new LastChanceTypeParser().init());
	parsers.add("Last Touch", new LastChanceTouchParser().init());
	parsers.add("Interview", new c_InterviewParser().m_InterviewParser_new());
	parsers.add("Text Placeholder", new c_TextPlaceholderParser().m_TextPlaceholderParser_new());
	parsers.add("Text Passthrough", new c_TextPassthroughParser().m_TextPassthroughParser_new());
	parsers.add("Error Text", new c_ErrorTextParser().m_ErrorTextParser_new());
	parsers.add("Paragraph Break", new ParagraphBreakParser().m_BaseParser_new());
	
	parsers.add("RealiaWebURL", new c_RealiaWebHeaderParser().m_RealiaWebHeaderParser_new());
	parsers.add("RealiaWebText", new c_RealiaWebBodyParser().m_RealiaWebBodyParser_new());
	parsers.add("RealiaSMSName", new c_RealiaSMSHeaderParser().m_RealiaSMSHeaderParser_new());
	parsers.add("RealiaSMSBody", new c_RealiaSMSBodyParser().m_RealiaSMSBodyParser_new());
	parsers.add("RealiaTweetName", new c_RealiaTweetHeaderParser().m_RealiaTweetHeaderParser_new());
	parsers.add("RealiaTweetBody", new c_RealiaTweetBodyParser().m_RealiaTweetBodyParser_new());
	
	// The 2.0 type names reuse the dilemma and training parsers.
	parsers.add("Dilemma2.0",new c_DilemmaParser().init());
	parsers.add("Training2.0", new c_SelectTrainingParser().m_SelectTrainingParser_new());
	
	c_RandTextPool.m_Load("randtextpool.txt");
		
	String str=bb_app.g_LoadString("MyData/Story/"+GameGlobals.g_gStoryFolder+"/symbols.txt");
	String[] lines=bb_std_lang.split(str,"\n");
	// Space is reserved for two entries per line, and each blank line shrinks the array by two.
	// Pairs are stored one after another, skipping blank lines.
	symbols=bb_std_lang.stringArray(bb_std_lang.length(lines)*2);
	// Example: five lines with one blank give 10 slots, cut to 8 for four pairs. n is where the
	// next pair goes, and whitespace-only lines count as blank.
	int n=0;
	for(int i=0;i<=bb_std_lang.length(lines)-1;++i){
		if(lines[i].trim().length()==0){
			symbols=bb_std_lang.resize(symbols,bb_std_lang.length(symbols)-2);
		}else{
			String[] splitStr= bb_std_lang.split(lines[i], "\t");
			symbols[n]=splitStr[0];
			symbols[n+1]=bb_std_lang.replace(splitStr[1] , "\r", "");
			n+=2;
		}
	}
	// isSetup is set last, so p_ParseTabStory runs setup once per instance.
	isSetup=true;
}
}
