/*
 * Fades a gel's colour from a start colour to a target colour over a set number of milliseconds.
 * Parse builds a pooled instance from a parsed tuple, appends it to the doodad gel and fills in
 * the colours and duration. ImprintInstance copies those settings into m_instance and stamps the
 * current game time. Update2 records its own start time on the first call after arming (flag 16),
 * blends the colour, and snaps to the target when time runs out. Rearm clears flag 16 so the next
 * update starts timing again.
 */
package uk.seltedor.newstarsoccergstory;

class c_Fader extends c_Doodad{
	c_GColour m_targetCol=new c_GColour().m_GColour_new5();
	c_GColour m_fromCol=new c_GColour().m_GColour_new5();
	int m_overtime=0;
	int m_startTime=0;
	public c_Fader() {
	}
	public final c_Fader m_Fader_new(){
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Fader t_out=bb_std_lang.as(c_Fader.class,this.m_instance);
		t_out.m_targetCol.p_Clone4(this.m_targetCol);
		t_out.m_fromCol.p_Clone4(this.m_fromCol);
		t_out.m_overtime=this.m_overtime;
		t_out.m_startTime=bb_timers.g_gameMS;
		return 0;
	}
	@Override
	public final int p_Parse(String t_in){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Fader t_instance=c_Instance51.m_Allocate();
		t_instance.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_instance);
		c_Phrase t_phrase=c_Phrase.m_parsed.p_PopTupleContents();
		// The duration is read in seconds and stored in milliseconds, so the default 1.0 becomes
		// 1000.
		t_instance.m_overtime=(int)(t_phrase.p_PopFloat(1.0f)*1000.0f);
		// The start colour defaults to the gel's current colour. If the gel has none, identity is
		// used, and the gel gets its own copy so later fades have a colour to start from.
		if(c_Doodad.m_gelForDoodads().m_colour!=null){
			t_instance.m_fromCol.p_Clone4(c_Doodad.m_gelForDoodads().m_colour);
		}else{
			t_instance.m_fromCol.p_SetIdentity();
			c_Doodad.m_gelForDoodads().m_colour=new c_GColour().m_GColour_new4(t_instance.m_fromCol);
		}
		// With two colours in the tuple they become start and target; with one it becomes the
		// target only; with none the target is set from a fixed string.
		if(t_phrase.count()>1){
			t_instance.m_fromCol=t_phrase.p_PopColour(null);
			t_instance.m_targetCol=t_phrase.p_PopColour(null);
		}else if(t_phrase.count()>0){
			t_instance.m_targetCol=t_phrase.p_PopColour(null);
		}else {
			t_instance.m_targetCol.p_SetFromString("FFFFFF00");
		}
		t_phrase.p_Shelve();
		t_instance.p_ParseCaveats();
		return 0;
	}
	@Override
	public final int p_Rearm(c_Gel t_gel){
		// The mask 255^16 is 239, so this clears flag 16 and also any bits above the low byte.
		this.m_flags&=255^16;
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_gel){
		if((this.m_flags&16)==0){
			this.m_startTime=bb_timers.g_gameMS;
			this.m_flags|=16;
		}
		// Blend factor example: start 5000, duration 1000, game time 5250 gives 250/1000 = 0.25.
		// With a duration of 0 this test is false at once, so the division is never reached.
		if(bb_timers.g_gameMS<this.m_startTime+this.m_overtime){
			t_gel.m_colour.p_LerpCol(this.m_fromCol,this.m_targetCol,(float)(bb_timers.g_gameMS-this.m_startTime)/(float)this.m_overtime);
		}else{
			t_gel.m_colour.p_Clone4(this.m_targetCol);
			this.m_flags&=255^1;
		}
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_Fader().m_Fader_new();
	}
	static c_Fader m__pool;
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
}
