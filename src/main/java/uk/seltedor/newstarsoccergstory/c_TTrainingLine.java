/*
 * Drill lines that the ball must cross, kept in the shared training-object list. Each update
 * intersects the line with the ball's last movement step (old position to current). On a hit, the
 * colour decides the outcome: red lines never split, while green, blue and cyan lines play a sound
 * and are removed. Removing a green line runs m_ActivateNextLine, which makes only the first
 * remaining green or cyan line alive, so those lines are crossed in list order. Unless an alpha
 * was forced at creation, the alpha pulses with time.
 */
package uk.seltedor.newstarsoccergstory;

class c_TTrainingLine extends c_TTrainingObject {

	int m_x2 = 0;
	int m_y2 = 0;
	String m_colour = "";
	boolean m_finishline = false;
	boolean m_forcedAlpha = false;
	boolean m_tall = false;
	/**
	 * Loaded once, on the first m_Create, and shared by all lines.
	 */
	static c_Sound m_sndSplit;

	/**
	 * Walks the list in insertion order: the first green or cyan line gets alive=1 and every later
	 * one gets alive=0. Lines of other colours are left as they are.
	 */
	public static int m_ActivateNextLine() {
		boolean t_notfound = false;
		c_Enumerator17 t_iter=c_TTrainingObject.m_glist.p_ObjectEnumerator();
		c_TTrainingObject t_obj;
		while(t_iter.p_HasNext()){
			t_obj=t_iter.p_NextObject();
			if(bb_std_lang.as(c_TTrainingLine.class, t_obj)!=null){
				if(bb_std_lang.as(c_TTrainingLine.class, t_obj).m_colour.compareTo("00FF00")==0 || bb_std_lang.as(c_TTrainingLine.class, t_obj).m_colour.compareTo("00FFFF")==0){
					if(t_notfound==false){
						bb_std_lang.as(c_TTrainingLine.class, t_obj).m_alive=1;
						t_notfound=true;
					}else{
						bb_std_lang.as(c_TTrainingLine.class, t_obj).m_alive=0;
					}
				}
			}
		}
		return 0;
	}

	/**
	 * Counts every line still in the shared list, whether or not it is alive.
	 */
	public static int m_Count() {
		int t_found = 0;
		c_Enumerator17 t_iter = c_TTrainingObject.m_glist.p_ObjectEnumerator();
		while (t_iter.p_HasNext()) {
			c_TTrainingObject t_obj = t_iter.p_NextObject();
			if (bb_std_lang.as(c_TTrainingLine.class, t_obj) != null) {
				t_found += 1;
			}
		}
		return t_found;
	}

	/**
	 * The parameter m_x2 is the start x. destx and desty are the end point and are stored in the
	 * fields m_x2 and m_y2. An alpha of exactly 1.0 leaves the line pulsing instead of fixing its
	 * alpha.
	 */
	public static c_TTrainingLine m_Create(int m_x2, int y, int destx, int desty, String colour, boolean finishline, float alpha) {
		if (m_sndSplit == null) {
			m_sndSplit = bb_various.g_LoadMySound("Sounds/ConeSplit." + GameGlobals.g_fmt);
		}
		c_TTrainingLine inst = new c_TTrainingLine().m_TTrainingLine_new();

		inst.m_alive = 1;
		inst.m_x = (float)m_x2;
		inst.m_y = (float)y;
		inst.m_x2 = destx;
		inst.m_y2 = desty;
		inst.m_colour = colour;
		inst.m_finishline = finishline;
		if (alpha != 1.0f) {
			inst.m_forcedAlpha = true;
			inst.m_alph = alpha;
		}
		inst.m_type = bb_class_training.g_CTRAININGITEM_LINE;
		return inst;
	}

	public final c_TTrainingLine m_TTrainingLine_new() {
		super.m_TTrainingObject_new();
		return this;
	}

	public final int p_CheckSplit() {
		if (this.m_alive != 0 && c_TBall.m_alive != 0) {
			// A finish line splits only once it is the last line in the list (count of 1 or less),
			// so it has to be crossed after all the others.
			if (!this.m_finishline || this.m_Count() <= 1) {
				if (this.m_colour.compareTo("FF0000") != 0) {
					c_TInterceptPoint t_inters = bb_various.g_Lines_Intersect(this.m_x, this.m_y, this.m_x2, this.m_y2, c_TBall.m_oldx, c_TBall.m_oldy, c_TBall.m_x, c_TBall.m_y);
					if (t_inters.m_intercept != 0) {
						this.p_KillMe();
						if (GameGlobals.g_IsAppearanceNew() && this.m_aitem != null) {
							this.m_aitem.hit();
						}
					}
				}
			}
		}
		return 0;
	}

	@Override
	public final int p_Clear() {
		c_TTrainingObject.m_glist.p_RemoveFirst8(this);
		return 0;
	}

	/**
	 * Red does nothing. Green, blue and cyan are removed with the split sound, and only green also
	 * activates the next line. Any other colour is not handled.
	 */
	public final int p_KillMe() {
		String t_std = this.m_colour;
		if (t_std.compareTo("FF0000") != 0) {
			if (t_std.compareTo("00FF00") == 0) {
				bb_various.g_PlayMySound(m_sndSplit, 5, 0, 1.0f, 1.0f, true);
				this.m_alive = 0;
				c_TTrainingObject.m_glist.p_RemoveFirst8(this);
				m_ActivateNextLine();
			} else if (t_std.compareTo("0000FF") == 0) {
				bb_various.g_PlayMySound(m_sndSplit, 5, 0, 1.0f, 1.0f, true);
				this.m_alive = 0;
				c_TTrainingObject.m_glist.p_RemoveFirst8(this);
			} else if (t_std.compareTo("00FFFF") == 0) {
				bb_various.g_PlayMySound(m_sndSplit, 5, 0, 1.0f, 1.0f, true);
				this.m_alive = 0;
				c_TTrainingObject.m_glist.p_RemoveFirst8(this);
			}
		}
		return 0;
	}

	@Override
	public final int p_Render() {
		if (this.m_alive == 0) {
			bb_std_lang.print("Not alive!");
		} else {
			// The end point goes to the draw object through two separate argument slots: x2 after
			// y and y2 after the scale arguments.
			c_TDrawOb.m_AddDrawOb(null, this.m_x, this.m_y, this.m_x2, 0, 2, this.m_alph, 0, this.m_colour, 1.0f, 1.0f, 0, this.m_y2, "", 0, 0);
		}
		return 0;
	}

	@Override
	public final int p_Update() {
		if (this.m_alive != 0) {
			this.p_CheckSplit();
			if (!this.m_forcedAlpha) {
				// Gives a triangle wave over two seconds. For example, 1500 ms gives 1.5, which is
				// folded to 2-1.5 = 0.5; 700 ms gives 0.7 unchanged.
				this.m_alph = (float)(bb_app.g_Millisecs() % 2000) * 0.001f;
				if (this.m_alph > 1.0f) {
					this.m_alph = 2.0f - this.m_alph;
				}
			}
		}
		return 0;
	}
}
