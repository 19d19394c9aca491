/*
 * Doodad that scrolls a gel's children vertically. Parse reads a position tweak, a display height
 * and an optional velocity tweak. Each Update2 measures the visible children and derives the
 * lowest allowed offset. It then steers toward any requested child or the bottom, and applies
 * velocity with decay and a 64-pixel elastic overscroll. Without a velocity tweak, it maps the
 * tweak linearly between top and bottom instead. m_contentsHeight and m_contentsPos are left for
 * ScrollIndicator to read.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScrollingList extends c_Doodad{
	/**
	 * -1 means no scroll target is pending. Mode 2 centres the target child.
	 */
	int m_scrollToChild=-1;
	int m_scrollToMode=0;
	boolean m_scrollToIsInstant=false;
	boolean m_scrollingToBottom=false;
	float m_displayHeight=.0f;
	c_TweakValueFloat m_tweak=null;
	c_TweakValueFloat m_velocityTweak=null;
	public final c_ScrollingList m_ScrollingList_new(){
		super.m_Doodad_new();
		return this;
	}
	/**
	 * Turns a child's position into the target list offset, never below t_currentY (the lowest
	 * offset). Example in mode 2: a child at y 300 with height 50 and display 200 gives
	 * -300+100-25 = -225, which puts the child at 75 to 125 inside the view.
	 */
	public final int p_GetChildY(c_Gel t_gel,int t_currentY){
		int t_y=(int)(-t_gel.m_trans.m_y);
		if(m_scrollingToBottom){
			t_y=t_y-t_gel.p_Height();
		}else if(m_scrollToMode==2){
			t_y=(int)(t_y+m_displayHeight/2.0f)-t_gel.p_Height()/2;
		}else{
			t_y+=t_gel.p_Height();
		}
		if(t_y<t_currentY){
			t_y=t_currentY;
		}
		return t_y;
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_ScrollingList t_new=bb_std_lang.as(c_ScrollingList.class,m_instance);
		t_new.m_tweak=m_tweak;
		t_new.m_velocityTweak=m_velocityTweak;
		t_new.m_displayHeight=m_displayHeight;
		t_new.m_scrollingToBottom=false;
		t_new.m_scrollToChild=-1;
		return 0;
	}
	public final int p_Parse(String t_captureString){
		c_ScrollingList t_n=c_Instance87.m_Allocate();
		t_n.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_n);
		c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		// Tweak, display height and velocity tweak are popped from the phrase in exactly this
		// order.
		t_n.m_tweak=bb_std_lang.as(c_TweakValueFloat.class,bb_stringutils.g_GetTweakUsingParameters(t_phrase));
		t_n.m_displayHeight=t_phrase.p_PopFloat(0.0f);
		t_n.m_velocityTweak=bb_std_lang.as(c_TweakValueFloat.class,bb_stringutils.g_GetTweakUsingParameters(t_phrase));
		t_n.m_scrollingToBottom=false;
		t_n.p_ParseCaveats();
		t_n.m_scrollToChild=-1;
		t_phrase.p_Shelve();
		return 0;
	}
	public final void p_ResetScrolling(){
		// Mode 2 (centre) is restored as the default. Velocity is cleared when a velocity tweak is present.
		if(m_velocityTweak!=null){
			m_velocityTweak.m_value=0.0f;
		}
		m_scrollToChild=-1;
		m_scrollToMode=2;
		m_scrollingToBottom=false;
		m_scrollToIsInstant=false;
	}
	public final int p_ScrollTo(int t_index,int t_center,boolean t_instant){
		m_scrollToChild=t_index;
		m_scrollToMode=t_center;
		m_scrollToIsInstant=t_instant;
		return 0;
	}
	public final int p_ScrollToBottom(){
		m_scrollingToBottom=true;
		return 0;
	}
	public final int p_Shelve(){
		m_tweak=null;
		m_velocityTweak=null;
		m_displayHeight=.0f;
		m_scrollingToBottom=false;
		m_scrollToChild=-1;
		super.p_Shelve();
		return 0;
	}
	float m_contentsHeight=.0f;
	float m_contentsPos=.0f;
	/**
	 * Does nothing unless a position tweak was parsed.
	 */
	public final int p_Update2(c_Gel t_gel){
		float t_val=.0f;
		if(m_tweak!=null){
			t_val=m_tweak.m_value;
			float t_max=.0f;
			int t_childIndex=-1;
			c_Gel t_scrollToGel=null;
			c_InstantiatableNode t_instant=t_gel.m_child;
			if(m_scrollingToBottom){
				m_scrollToChild=t_gel.p_ChildCount()-1;
			}
			// Children form a ring through m_rsib, so the walk ends on returning to the first
			// child. Children with flag bit 1 set are hidden and are neither measured nor counted
			// in t_childIndex.
			do{
				if(t_instant==null){
					break;
				}
				c_Gel t_child=bb_std_lang.as(c_Gel.class,t_instant);
				if((t_child.m_flags&1)==0){
					t_max=bb_math2.g_Max2(t_max,(t_child.m_trans.m_y+t_child.p_Height()));
					t_childIndex+=1;
					if(m_scrollToChild>=0 && t_childIndex==m_scrollToChild){
						t_scrollToGel=t_child;
					}
				}
				t_instant=t_instant.m_rsib;
			}while(!(t_instant==t_gel.m_child));
			m_contentsHeight=t_max;
			// Example: display 200 and contents 800 give minY -600. Contents shorter than the
			// display clamp minY to 0, so no scrolling is possible.
			float t_minY=m_displayHeight-m_contentsHeight;
			if(t_minY>0.0f){
				t_minY=0.0f;
			}
			if(m_scrollToChild>=0){
				if(t_scrollToGel!=null){
					int t_y1=p_GetChildY(t_scrollToGel,(int)t_minY);
					if(m_scrollToIsInstant){
						t_val=(float)t_y1;
						p_ResetScrolling();
					}else if(t_val>t_y1+1.0f){
						// Velocity is set to a fifth of the remaining distance each frame, so the
						// list eases in. This branch needs a velocity tweak. Once within 1 pixel
						// of the target, or past it, the request is cleared.
						m_velocityTweak.m_value=-(t_val-(float)t_y1)/5.0f;
					}else{
						p_ResetScrolling();
					}
				}else{
					// Reached when the requested index is at or beyond the number of visible
					// children.
					bb_std_lang.error("OutOfIndex trying to scroll to a child");
				}
			}
			if(m_velocityTweak!=null){
				float t_progress=t_val+m_velocityTweak.m_value;
				// Velocity decays by 5% per update.
				m_velocityTweak.m_value*=0.95f;
				float t_maxBounce=0.0f+64.0f;
				// The offset may overshoot by up to 64 pixels past either end. The gel gets this
				// overshot value, while the stored tweak gets the eased one. For example, progress
				// 40 shows 40 now and stores 36 for the next frame.
				t_maxBounce=bb_math2.g_Clamp2(t_progress,(t_minY-64.0f),t_maxBounce);
				t_gel.m_trans.m_y=t_maxBounce;
				// Past either end: ease back towards the limit and stop pushing further out
				if(t_maxBounce>0.0f){
					t_maxBounce=0.0f+(t_maxBounce-0.0f)*0.9f;
					m_velocityTweak.m_value=bb_math2.g_Min2(m_velocityTweak.m_value,0.0f);
				}
				if(t_maxBounce<t_minY){
					t_maxBounce=t_minY+(t_maxBounce-t_minY)*0.9f;
					m_velocityTweak.m_value=bb_math2.g_Max2(m_velocityTweak.m_value,0.0f);
					// Reaching past the bottom ends an outstanding scroll-to-bottom request.
					m_scrollingToBottom=false;
				}
				m_tweak.m_value=t_maxBounce;
			}else{
				// Here the tweak acts as a fraction: 0 shows the top and 1 shows the bottom at
				// minY.
				t_gel.m_trans.m_y=bb_functions.g_Lerp(0.0f,t_minY,t_val);
			}
			m_contentsPos=-t_gel.m_trans.m_y;
		}
		return 0;
	}
	public final c_Instantiatable p__Fact(){
		return new c_ScrollingList().m_ScrollingList_new();
	}
	static c_ScrollingList m__pool;
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
}
