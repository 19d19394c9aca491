/*
 * Keeps every on-screen quick message in one shared static list and times when each is shown.
 * m_Create and m_CreateAlert build a classic or modern instance, chosen by the player's appearance
 * setting, and set its timing. m_DrawAll is called each frame: it walks the list, pushes back
 * overlapping classic messages, and lets each message draw itself and drop out.
 */
package uk.seltedor.newstarsoccergstory;

class c_TQuickMessage{
	/**
	 * Created by the first constructed message, so it is null until then; the static helpers check
	 * for that.
	 */
	static c_List19 m_glist;
	static int m_log;
	static boolean m_visible;
	/**
	 * Display length in milliseconds, kept so m_DrawAll can recompute the finish time when it
	 * pushes a classic message back.
	 */
	int m_delaytime;
	int m_finishtime;
	int m_starttime;
	String m_message;
	String m_type;
	public c_TQuickMessage(){
		m_delaytime=0;
		m_finishtime=0;
		m_starttime=0;
		m_message="";
		m_type="";
	}
	/**
	 * Each Clear takes the message out of the shared list. The flush flag is not read.
	 */
	public static int m_ClearAll(boolean flush){
		c_Enumerator13 eachi=null;
		c_TQuickMessage _qm=null;
		if(m_glist!=null){
			eachi=m_glist.p_ObjectEnumerator();
			while(eachi.p_HasNext()){
				_qm=eachi.p_NextObject();
				_qm.p_Clear();
			}
		}
		return 0;
	}
	public static int m_Count(){
		return m_glist==null?0:m_glist.p_Count();
	}
	public static int m_Create(String type,String message,int lengthinmilliseconds){
		c_TQuickMessage _qm=m_CreateInstance();
		_qm.p_InitBanner(message,type,lengthinmilliseconds);
		return 0;
	}
	public static int m_CreateAlert(String message,int lengthinmilliseconds,String type){
		if(m_log!=0){
			bb_std_lang.print("TQuickMessage.CreateAlert with Image:"+message);
		}
		c_TQuickMessage _qm=m_CreateInstance();
		_qm.p_InitAlert(message,type,lengthinmilliseconds);
		return 0;
	}
	/**
	 * Appearance look 0 gives the classic variant; any other value gives the modern one.
	 */
	public static c_TQuickMessage m_CreateInstance(){
		c_TQuickMessage t_tr=null;
		if(c_TPlayer.m_appearanceLook==0){
			t_tr=new c_ClassicQuickMessage().m_ClassicQuickMessage_new();
		}else{
			t_tr=new c_ModernQuickMessage().m_ModernQuickMessage_new();
		}
		return t_tr;
	}
	public static int m_DrawAll(){
		c_Node45 eachi=null;
		c_Node45 nextnode=null;
		boolean remove_=false;
		int beforefinishtime=0;
		m_visible=false;
		if(m_glist!=null){
			// Holds the previous message's finish time. A later classic message starting before it
			// is moved to 500 ms after it: a previous finish of 4000 with a start of 2000 and a
			// delay of 2000 becomes start 4500 and finish 6500.
			beforefinishtime=0;
			eachi=m_glist.p_FirstNode();
			while(eachi!=null){
				// Classic look shows messages one after another, 500ms apart
				if(GameGlobals.g_IsAppearanceClassic()){
					if(eachi.p_Value().m_starttime<beforefinishtime){
						eachi.p_Value().m_starttime=beforefinishtime+500;
						eachi.p_Value().m_finishtime=beforefinishtime+500+eachi.p_Value().m_delaytime;
					}
					beforefinishtime=eachi.p_Value().m_finishtime;
				}
				// Taken before drawing, because Draw may unlink the current node.
				nextnode=eachi.p_NextNode();
				remove_=eachi.p_Value().p_Draw();
				if(remove_){
					eachi.p_Remove2();
				}
				eachi=nextnode;
			}
			bb_graphics.g_SetAlpha(1.0f,0);
		}
		return 0;
	}
	public final c_TQuickMessage m_TQuickMessage_new(){
		if(m_glist==null){
			m_glist=new c_List19().m_List_new();
		}
		m_glist.p_AddLast27(this);
		return this;
	}
	public int p_Clear(){
		m_finishtime=0;
		m_starttime=0;
		m_message="";
		m_glist.p_RemoveFirst6(this);
		return 0;
	}
	public boolean p_Draw(){
		boolean remove_=false;
		// Before its start time the message stays listed but is not shown.
		if(bb_app.g_Millisecs()<m_starttime){
			remove_=false;
			if(m_log!=0){
				bb_std_lang.print("NOT READY TO SHOW "+m_type+" "+m_message);
			}
		}else{
			// True once started: the subclasses draw the message until its finish time, then clear it.
			remove_=true;
			if(bb_app.g_Millisecs()>m_finishtime){
				m_glist.p_RemoveFirst6(this);
			}
		}
		return remove_;
	}
	/**
	 * Returns the latest finish time in the list, never earlier than now. With now at 1000 and
	 * finishes of 3000 and 2500, it returns 3000.
	 */
	public final int p_GetLastFinish(){
		int finishtime=0;
		c_Node45 eachi=null;
		finishtime=bb_app.g_Millisecs();
		eachi=m_glist.p_FirstNode();
		while(eachi!=null){
			if(finishtime<eachi.p_Value().m_finishtime){
				finishtime=eachi.p_Value().m_finishtime;
			}
			eachi=eachi.p_NextNode();
		}
		return finishtime;
	}
	public int p_InitAlert(String message,String type,int lengthinmilliseconds){
		m_delaytime=lengthinmilliseconds;
		return 0;
	}
	public int p_InitBanner(String message,String type,int lengthinmilliseconds){
		m_message=bb_various.g_MyToUpper(message);
		if(GameGlobals.g_IsAppearanceNew()){
			// The modern look queues the banner to begin when the last listed message ends.
			m_starttime=p_GetLastFinish();
			m_finishtime=m_starttime+lengthinmilliseconds;
		}else{
			m_starttime=bb_app.g_Millisecs();
			m_delaytime=lengthinmilliseconds;
			m_finishtime=m_starttime+lengthinmilliseconds;
		}
		m_type=type;
		return 0;
	}
}
