/*
 * Singleton doodad that registers itself under its command name at construction and, on each
 * update, sets a text gel to the subclass's text.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_GetString extends c_SingletonDoodad{
	public final c_GetString m_GetString_new(){
		super.m_SingletonDoodad_new();
		bb_parsable_framework.g_LangPair.p_Set15(this.p_Command(),this,"");
		return this;
	}
	public abstract String p_Command();
	public abstract String p_GetText2();
	@Override
	public final int p_Update2(c_Gel t_g){
		bb_std_lang.as(c_GelText.class,t_g).p_SetText(this.p_GetText2());
		return 0;
	}
}
