package uk.seltedor.newstarsoccergstory;

class SwrvHintInstance extends c_BaseInstance{
    public SwrvHintInstance(){
    }
    public final SwrvHintInstance init(String[] values){
        super.init(values,6,false,0);
        return this;
    }
    public final SwrvHintInstance init2(){
        super.init2();
        return this;
    }
    @Override
    public final c_InstanceIssue p_CheckForIssue2(int type,int format,String field,int value,int type2){
        switch(type){
            case 80:
                this.height=960;
                return null;
            default:
                return new c_InstanceIssue().m_InstanceIssue_new(this,true,true,0,-1);
        }
    }
    @Override
    public final boolean p_HasUpdateFinished(float duration){
        // Swerving is re-enabled on every call once firstUpdate is false.
        if(!this.firstUpdate){
            GameGlobals.g_player.canSwerveBall=1;
        }
        return super.hasUpdateFinished(duration);
    }
    @Override
    public final void p_Setup4(int sheet,int n,String val){
        // Shows the swrvhint shell. A positive n blocks swerving until the hint's update turns it
        // back on.
        c_GShell.m_SetActive(val,"swrvhint",false,true);
        if(n>0){
            GameGlobals.g_player.canSwerveBall=0;
        }
    }
    
}
