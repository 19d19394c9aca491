/*
 * When run, the first two argument words are parsed as width and height, the GUI interface is
 * resized to that point, and the new size is reported to the debug console.
 */
package uk.seltedor.newstarsoccergstory;

//-----------------------------------------------------------
// Console command that sets the GUI resolution
//-----------------------------------------------------------
class c_SetResolutionCommand extends c_Command {

    public final c_SetResolutionCommand m_SetResolutionCommand_new(){
		super.m_Command_new();
    	
		String[] names=new String[1];
		names[0]="resolution";

		p_AddCommandNames(names);
		
    	return this;
	}
    public final boolean p_Execute (String[] saWords) {
        boolean bPassed = true;

        // With fewer than two words the command reports a failure and returns false; words after
        // the second are ignored. A word that is not a number makes Integer.parseInt throw before
        // the size is changed.
        if (bb_std_lang.length(saWords) >= 2){
        	c_Point p=new c_Point().init(Integer.parseInt(saWords[0].trim()), Integer.parseInt(saWords[1].trim()));
        	
        	c_GUIInterface g=c_GUIInterface.m_Get();
        	g.setSize(p);
        	
        	c_DebugConsole.m_Notify("Resolution set to ["+String.valueOf(Integer.parseInt(saWords[0].trim()))+", "+String.valueOf(Integer.parseInt(saWords[1].trim()))+"]");
        	
        	
        }else{
        	c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
        	bPassed=false;
        }    
        
        return bPassed;
    }

}
