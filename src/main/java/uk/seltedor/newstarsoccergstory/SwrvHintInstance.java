/*
 * Scripted instance that shows the swrvhint shell and switches the player's m_canSwerveBall flag
 * around it. p_Setup4 can block swerving, and p_HasUpdateFinished turns it back on after the first
 * update.
 */
package uk.seltedor.newstarsoccergstory;

class SwrvHintInstance extends c_BaseInstance{
    public SwrvHintInstance(){
    }
    public final SwrvHintInstance init(String[] values){
        super.m_BaseInstance_new(values,6,false,0);
        return this;
    }
    public final SwrvHintInstance init2(){
        super.m_BaseInstance_new2();
        return this;
    }
    @Override
    public final c_InstanceIssue p_CheckForIssue2(int startY,int dir,String shell,int prevType,int nextType){
        // Only start position 80 is accepted, and it fixes the height at 960; any other value
        // reports an issue.
        switch(startY){
            case 80:
                this.m_height=960;
                return null;
            default:
                return new c_InstanceIssue().m_InstanceIssue_new(this,true,true,0,-1);
        }
    }
    @Override
    public final boolean p_HasUpdateFinished(float holdTime){
        // Once the first update has passed, every check re-enables swerving before deferring to
        // the base completion test.
        if(!this.m_firstUpdate){
            GameGlobals.g_player.m_canSwerveBall=1;
        }
        return super.p_HasUpdateFinished(holdTime);
    }
    @Override
    public final void p_Setup4(int startY,int dir,String shell){
        // Shows the swrvhint shell. A positive dir blocks swerving until the hint's update turns it
        // back on.
        c_GShell.m_SetActive(shell,"swrvhint",false,true);
        if(dir>0){
            GameGlobals.g_player.m_canSwerveBall=0;
        }
    }
    
}
