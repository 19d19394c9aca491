/*
 * Debug console command "tweak" that reads or writes one tweak value. With two parameters
 * (category, name) it reports the value. With three or more it sets the value from the third
 * parameter and, when the category's m_saveLocally is set, saves through the debug panel. It
 * returns true only when a value was found and shown or changed; any other path notifies the
 * console and returns false.
 */
package uk.seltedor.newstarsoccergstory;

class c_TweakCommand extends c_Command{
	public final c_TweakCommand m_TweakCommand_new(){
		super.m_Command_new();
		p_AddCommandNames(new String[]{"tweak"});
		return this;
	}
	public final boolean p_Execute(String[] t_params){
		if(bb_std_lang.length(t_params)>=2){
			c_TweakCategory t_cat=c_Tweaks.m_GetCategory(t_params[0]);
			if(t_cat==null){
				c_DebugConsole.m_Notify("Failed - Tweak category ["+t_params[0]+"] not found");
			}else{
				// Both casts are tried on the same entry, and the string check comes first when
				// deciding how to read or write it.
				c_TweakValueString t_tvs=bb_std_lang.as(c_TweakValueString.class,t_cat.m_tweaks.p_Get(t_params[1]));
				c_TweakValueFloat t_tvf=bb_std_lang.as(c_TweakValueFloat.class,t_cat.m_tweaks.p_Get(t_params[1]));
				if(bb_std_lang.length(t_params)==2){
					if((t_tvs)!=null){
						c_DebugConsole.m_Notify("Tweak string value ["+t_params[0]+","+t_params[1]+"] : "+t_tvs.p_OutputString());
						return true;
					}else if((t_tvf)!=null){
						c_DebugConsole.m_Notify("Tweak float value ["+t_params[0]+","+t_params[1]+"] : "+String.valueOf(t_tvf.p_Output()));
						return true;
					}else{
						c_DebugConsole.m_Notify("Failed - Tweak value ["+t_params[0]+","+t_params[1]+"] not found");
					}
				}else if(bb_std_lang.length(t_params)>=3){
					if((t_tvs)!=null){
						t_tvs.m_value=t_params[2];
						c_DebugConsole.m_Notify("Tweak string value ["+t_params[0]+","+t_params[1]+"] changed to "+t_params[2]);
						if(t_cat.m_saveLocally){
							c_DebugPanel.m_Save();
						}
						return true;
					}else if((t_tvf)!=null){
						// The third parameter is trimmed and parsed, so text that isn't a number
						// makes Float.parseFloat throw before the value or the message changes;
						// parameters past the third are ignored.
						t_tvf.m_value=Float.parseFloat(t_params[2].trim());
						c_DebugConsole.m_Notify("Tweak float value ["+t_params[0]+","+t_params[1]+"] changed to "+t_params[2]);
						if(t_cat.m_saveLocally){
							c_DebugPanel.m_Save();
						}
						return true;
					}else{
						c_DebugConsole.m_Notify("Failed - Tweak value ["+t_params[0]+","+t_params[1]+"] not found");
					}
				}
			}
		}else{
			c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
		}
		return false;
	}
}
