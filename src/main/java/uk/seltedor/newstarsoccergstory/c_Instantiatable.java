/*
 * Base of a pooled, cloneable object scheme built on circular doubly linked rings through
 * m_nxt/m_prv; each object sits in exactly one ring at a time, a lone object pointing to itself.
 * Static sentinels head the free pool, the record of sources instanced in the current pass, and a
 * deferred shelf queue. Cloning allocates a copy, records the source and imprints the copy;
 * FinaliseInstantiation then resolves links on every recorded copy and clears the record. Shelving
 * moves an object back into its pool ring for reuse by p_Allocate.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instantiatable{
    //fields
    c_Instantiatable m_nxt=null;
    c_Instantiatable m_prv=null;
    int m_shelfstate=0;
    c_Instantiatable m_instance=null;
    
    //static fields
    static c_Instantiatable m__pool;
    static c_Instantiatable m_instancedrecord;
    static c_Instantiatable m_shelfqueue;
    /**
     * Clears queued bit 2 from the head entry and shelves it. p_Shelve has to move that entry out
     * of the queue ring, otherwise the same head repeats.
     */
    static public int m_EmptyShelfQueue(){
        while(c_Instantiatable.m_shelfqueue.m_nxt!=c_Instantiatable.m_shelfqueue){
            c_Instantiatable.m_shelfqueue.m_nxt.m_shelfstate=c_Instantiatable.m_shelfqueue.m_nxt.m_shelfstate-2;
            c_Instantiatable.m_shelfqueue.m_nxt.p_Shelve();
        }
        return 0;
    }
    /**
     * Links are resolved on every copy while all source m_instance pointers are still set, so
     * sources can still be mapped to their copies. Only after that is each source unlinked from
     * the record and its m_instance cleared.
     */
    static public int m_FinaliseInstantiation(){
        c_Instantiatable iter=c_Instantiatable.m_instancedrecord.m_nxt;
        do{
            if(iter==c_Instantiatable.m_instancedrecord){
                break;
            }
            iter.m_instance.p_ResolveLinks();
            iter=iter.m_nxt;
        }while(true);
        while(c_Instantiatable.m_instancedrecord.m_nxt!=c_Instantiatable.m_instancedrecord){
            c_Instantiatable.m_instancedrecord.m_nxt.p_DereferenceInstance();
            c_Instantiatable.m_instancedrecord.m_nxt.p_Remove2();
        }
        return 0;
    }
    
    //init
    public final c_Instantiatable m_Instantiatable_new(){
        this.m_nxt=this;
        this.m_prv=this;
        return this;
    }
    
    //methods
    public final c_Instantiatable p_Allocate(){
        c_Instantiatable pool=this.p__Pool();
        c_Instantiatable holding=null;
        if(pool.p_Alone()){
            holding=pool.p__Fact();
        }else{
            holding=pool.m_nxt.p_Remove2();
        }
        return holding;
    }
    public final boolean p_Alone(){
        return (this.m_nxt==this);
    }
    /**
     * Finalising clears m_instance, so each later call makes a fresh copy rather than returning
     * the same one.
     */
    public c_Instantiatable p_Clone(){
        this.p_InstantiateOnce();
        c_Instantiatable inst=this.m_instance;
        c_Instantiatable.m_FinaliseInstantiation();
        return inst;
    }
    final public int p_DereferenceInstance(){
        this.m_instance=null;
        return 0;
    }
    public int p_Draw(){
        return 0;
    }
    /**
     * Bit 2 of m_shelfstate marks membership in the queue, so queuing an object twice has no
     * effect.
     */
    final public int enterShelfQueue(){
        if((this.m_shelfstate&2)==0){
            c_Instantiatable.m_shelfqueue.p_InsertAfter(this);
            this.m_shelfstate=this.m_shelfstate|2;
        }
        return 0;
    }
    public int p_ImprintInstance(){
        return 0;
    }
    /**
     * Unlinks other from whatever ring holds it, then splices it directly after this. A lone node
     * works too, because its links point to itself.
     */
    final public int p_InsertAfter(c_Instantiatable other){
        other.m_prv.m_nxt=other.m_nxt;
        other.m_nxt.m_prv=other.m_prv;
        other.m_nxt=this.m_nxt;
        other.m_prv=this;
        this.m_nxt.m_prv=other;
        this.m_nxt=other;
        return 0;
    }
    /**
     * The copy is set and the source recorded before imprinting, so overrides can read m_instance.
     */
    public int p_InstantiateOnce(){
        if(this.m_instance==null){
            this.p_SetInstance(this.p_Allocate());
            this.p_ImprintInstance();
        }
        return 0;
    }
    public final c_Instantiatable p_Remove2(){
        this.m_prv.m_nxt=this.m_nxt;
        this.m_nxt.m_prv=this.m_prv;
        this.m_prv=this;
        this.m_nxt=this;
        return this;
    }
    public int p_ResolveLinks(){
        return 0;
    }
    /**
     * Recording the source lets FinaliseInstantiation resolve the copy's links and later clear
     * this pointer.
     */
    final public int p_SetInstance(c_Instantiatable other){
        this.m_instance=other;
        c_Instantiatable.m_instancedrecord.p_InsertAfter(this);
        return 0;
    }
    public int p_Shelve(){
        this.p__Pool().p_InsertAfter(this);
        return 0;
    }
    
    //factory detachment
    public c_Instantiatable p__Pool(){
        return c_Instantiatable.m__pool;
    }
    public c_Instantiatable p__Fact(){
        return new c_Instantiatable().m_Instantiatable_new();
    }
}
