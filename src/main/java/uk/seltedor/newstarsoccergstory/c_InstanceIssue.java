/*
 * Bundles a stack of base instances with options: remove-self and create-page flags, a position
 * modifier and a type. The first constructor seeds the stack with at most one instance, and
 * p_AddInstance pushes more.
 */
package uk.seltedor.newstarsoccergstory;

class c_InstanceIssue{
    //fields
    boolean m_createPage=false;
    c_Stack23 m_instances=null;
    boolean m_removeSelf=false;
    int m_instType=0;
    int positionMod=0;
    
    //init
    public final c_InstanceIssue m_InstanceIssue_new(
        c_BaseInstance single,boolean remSelf,boolean create,int posMod,int type
    ){
        this.m_removeSelf=remSelf;
        this.m_createPage=create;
        this.m_instances=new c_Stack23().m_Stack_new();
        // A null single leaves the stack empty instead of holding a null entry.
        if(single!=null){
            this.m_instances.p_Push67(single);
        }
        this.positionMod=posMod;
        this.m_instType=type;
        return this;
    }
    public final c_InstanceIssue m_InstanceIssue_new2(){
        return this;
    }
    
    //method
    public final int p_AddInstance(c_BaseInstance instance){
        this.m_instances.p_Push67(instance);
        return 0;
    }
}
