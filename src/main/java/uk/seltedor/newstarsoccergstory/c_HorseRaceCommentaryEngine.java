/*
 * Drives timed race commentary for one horse. The constructor creates the text gadget, shows an
 * opening line and schedules the first check 1650 ms ahead. After p_Start2 supplies the horse,
 * each p_Update call that finds its deadline passed compares the horse's current place with the
 * place seen at the previous check and picks a localized line, filling in the tweak-selected horse
 * number. Once the horse has a positive raceposition, a closing line is shown and checks are
 * pushed 99999 ms out. m_nextUpdate and m_prevPosition carry the state between calls.
 */
package uk.seltedor.newstarsoccergstory;

class c_HorseRaceCommentaryEngine {
	/**
	 * Timestamp on the diddy.systemMillisecs clock at or after which p_Update next acts.
	 */
	int m_nextUpdate;
	c_TweakValueFloat m_twk_selectedHorse;
	c_THorse m_myHorse;
	c_GGadget m_textGadget;
	/**
	 * Place seen at the last check; -1 until the first check runs.
	 */
	int m_prevPosition;
	public final c_HorseRaceCommentaryEngine m_HorseRaceCommentaryEngine_new() {
		this.m_nextUpdate=0;
		this.m_twk_selectedHorse=null;
		this.m_myHorse=null;
		this.m_textGadget=null;
		this.m_prevPosition=0;
		// Created once here; p_Update only replaces its text, never creates another gadget.
		this.m_textGadget=c_GGadget.m_CreateDurable3("CommentaryText",0,0);
		this.m_textGadget.p_SetText(bb_locale.g_GetLocaleText("HORSERACING_01"));
		this.m_twk_selectedHorse=c_TweakValueFloat.m_Get("HorseRacing","SelectedHorse");
		// The first change is due 1650 ms after construction, the same interval later checks use.
		this.m_nextUpdate=diddy.systemMillisecs()+1650;
		this.m_prevPosition=-1;
		return this;
	}
	/**
	 * Must be called before the first due p_Update, which reads m_myHorse without a null check.
	 */
	public final void p_Start2(c_THorse t_h) {
		this.m_myHorse=t_h;
	}
	public final void p_Update() {
		// Cheap to call repeatedly: nothing happens until the deadline passes, so the text changes
		// at most once per interval.
		if(this.m_nextUpdate<=diddy.systemMillisecs()) {
			// The tweak's float value is truncated to an int and substituted for the number token
			// in each line.
			int t_horse=(int)this.m_twk_selectedHorse.m_value;
			// A positive raceposition ends the commentary: first place gets its own line, places 2
			// to 6 a numbered one, then the deadline moves 99999 ms ahead and m_prevPosition is
			// left unchanged.
			if(this.m_myHorse.raceposition>0) {
				int t_position=this.m_myHorse.currentPosition;
				if(t_position==1) {
					this.m_textGadget.p_SetText(bb_locale.g_GetLocaleText("HORSERACING_05"));
				} else {
					if(t_position==2 || t_position==3 || t_position==4 || t_position==5 || t_position==6) {
						this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_22"),"$num",String.valueOf(t_horse)));
					}
				}
				this.m_nextUpdate=diddy.systemMillisecs()+99999;
				return;
			} else {
				// Positive means the horse moved up to a smaller place number, e.g. previous 5 and
				// current 3 give 2. On the first check m_prevPosition is -1, so current 4 gives -5
				// and takes the first branch, while current 6 gives -7, which matches no branch
				// and leaves the opening text showing.
				int t_positionChange=this.m_prevPosition-this.m_myHorse.currentPosition;
				// Dropped three to five places; only current places 3 to 6 get a line.
				if(t_positionChange==-5 || t_positionChange==-4 || t_positionChange==-3) {
					int t_position=this.m_myHorse.currentPosition;
					if(t_position==6) {
						this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_17"),"$num",String.valueOf(t_horse)));
					} else {
						if(t_position==5) {
							this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_17"),"$num",String.valueOf(t_horse)));
						} else {
							if(t_position==4 || t_position==3) {
								this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_07"),"$num",String.valueOf(t_horse)));
							}
						}
					}
				} else {
					// Dropped two places; places 4 and 6 share one line.
					if(t_positionChange==-2) {
						int t_position=this.m_myHorse.currentPosition;
						if(t_position==6) {
							this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_06"),"$Num",String.valueOf(t_horse)));
						} else {
							if(t_position==5) {
								this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_15"),"$num",String.valueOf(t_horse)));
							} else {
								if(t_position==4) {
									this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_06"),"$Num",String.valueOf(t_horse)));
								} else {
									if(t_position==3) {
										this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_16"),"$num",String.valueOf(t_horse)));
									}
								}
							}
						}
					} else {
						// Dropped one place; place 1 has no line here.
						if(t_positionChange==-1) {
							int t_position=this.m_myHorse.currentPosition;
							if(t_position==6) {
								this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_03"),"$num",String.valueOf(t_horse)));
							} else {
								if(t_position==5 || t_position==4 || t_position==3) {
									this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_09"),"$num",String.valueOf(t_horse)));
								} else {
									if(t_position==2) {
										this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_16"),"$num",String.valueOf(t_horse)));
									}
								}
							}
						} else {
							// Place held since the last check; every place from 1 to 6 has a line,
							// with 3 and 4 sharing one.
							if(t_positionChange==0) {
								int t_position=this.m_myHorse.currentPosition;
								if(t_position==6) {
									this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_08"),"$num",String.valueOf(t_horse)));
								} else {
									if(t_position==5) {
										this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_20"),"$num",String.valueOf(t_horse)));
									} else {
										if(t_position==4 || t_position==3) {
											this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_14"),"$num",String.valueOf(t_horse)));
										} else {
											if(t_position==2) {
												this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_13"),"$num",String.valueOf(t_horse)));
											} else {
												if(t_position==1) {
													this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_19"),"$num",String.valueOf(t_horse)));
												}
											}
										}
									}
								}
							} else {
								// Gained one place; places 3 to 6 share one line.
								if(t_positionChange==1) {
									int t_position=this.m_myHorse.currentPosition;
									if(t_position==6 || t_position==5 || t_position==4 || t_position==3) {
										this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_04"),"$Num",String.valueOf(t_horse)));
									} else {
										if(t_position==2) {
											this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_10"),"$num",String.valueOf(t_horse)));
										} else {
											if(t_position==1) {
												this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_02"),"$Num",String.valueOf(t_horse)));
											}
										}
									}
								} else {
									// Gained two places; places 5 and 6 get no line.
									if(t_positionChange==2) {
										int t_position=this.m_myHorse.currentPosition;
										if(t_position==4 || t_position==3) {
											this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_11"),"$num",String.valueOf(t_horse)));
										} else {
											if(t_position==2) {
												this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_10"),"$num",String.valueOf(t_horse)));
											} else {
												if(t_position==1) {
													this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_02"),"$Num",String.valueOf(t_horse)));
												}
											}
										}
									} else {
										// Gained three to five places; only places 1 to 3 get a
										// line.
										if(t_positionChange==3 || t_positionChange==4 || t_positionChange==5) {
											int t_position=this.m_myHorse.currentPosition;
											if(t_position==3) {
												this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_20"),"$num",String.valueOf(t_horse)));
											} else {
												if(t_position==2) {
													this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_10"),"$num",String.valueOf(t_horse)));
												} else {
													if(t_position==1) {
														this.m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_02"),"$Num",String.valueOf(t_horse)));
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
			// Combinations matched by no branch keep the previous line, but the place and the next
			// deadline are still recorded.
			this.m_prevPosition=this.m_myHorse.currentPosition;
			this.m_nextUpdate=diddy.systemMillisecs()+1650;
		}
	}
}
