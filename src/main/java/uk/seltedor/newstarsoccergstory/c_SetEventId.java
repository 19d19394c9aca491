/*
 * Supplies the GS_SetEventId( command text and reads its value from the book engine's set-event-id
 * input field.
 */
package uk.seltedor.newstarsoccergstory;

class c_SetEventId extends c_GetString{
	static c_SetEventId m__pool;
	static c_SetEventId m_sing;
	public final c_SetEventId m_SetEventId_new(){
		super.m_GetString_new();
		return this;
	}
	@Override
	public final String p_Command(){
		return "GS_SetEventId(";
	}
	@Override
	public final String p_GetText2(){
		return TScreen_BookEngine.inpSetEventId.m_txt;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_SetEventId().m_SetEventId_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return c_SetEventId.m__pool;
	}
}
