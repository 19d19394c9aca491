/*
 * Extends the pooled objects into a tree: a parent link, a first-child link, and left/right
 * sibling links forming a circular ring among siblings. Instantiating a node instantiates every
 * descendant, and each copy first receives the source's raw links. ResolveLinks then passes those
 * links through c_Instance4.m_Of, or attaches the copy under an uncopied parent. Shelving
 * recursively shelves the children, detaches the node from its parent and siblings and returns it
 * to the node pool, unless bit 4 of m_shelfstate is set.
 */
package uk.seltedor.newstarsoccergstory;

class c_InstantiatableNode extends c_Instantiatable{
    //fields
    c_InstantiatableNode m_lsib=null;
    c_InstantiatableNode m_rsib=null;
    c_InstantiatableNode m_parent=null;
    c_InstantiatableNode m_child=null;
    
    //static fields
    static c_InstantiatableNode m__pool;
    
    //init
    public final c_InstantiatableNode m_InstantiatableNode_new(){
        super.m_Instantiatable_new();
        this.m_lsib=this;
        this.m_rsib=this;
        return this;
    }
    
    //methods
    final public int p_AddChildNode(c_InstantiatableNode child){
        child.m_lsib.m_rsib=child.m_rsib;
        child.m_rsib.m_lsib=child.m_lsib;
        child.m_parent=this;
        if(this.m_child!=null){
            child.m_lsib=this.m_child.m_lsib;
            child.m_rsib=this.m_child;
            this.m_child.m_lsib.m_rsib=child;
            this.m_child.m_lsib=child;
        }else{
            this.m_child=child;
        }
        return 0;
    }
    /**
     * Walks right from the first child until the ring wraps round; for example, three siblings
     * give 1 plus two steps, 3.
     */
    final public int p_ChildCount(){
        int count=0;
        if(this.m_child==null){
            count=0;
        }else{
            count=1;
            c_InstantiatableNode item=this.m_child.m_rsib;
            while(item!=this.m_child){
                count=count+1;
                item=item.m_rsib;
            }
        }
        return count;
    }
    /**
     * Turns each child into a lone ring but leaves its m_parent set; no child is shelved.
     */
    final public int p_ClearChildren(){
        c_InstantiatableNode holding=this.m_child;
        while(holding!=null){
            c_InstantiatableNode next=holding.m_rsib;
            holding.m_rsib=holding;
            holding.m_lsib=holding;
            holding=next;
            if(holding==this.m_child){
                break;
            }
        }
        this.m_child=null;
        return 0;
    }
    /**
     * Zero-based: 0 returns m_child and 1 its right sibling. A negative index, or one at or past
     * the count, returns null after one lap.
     */
    final public c_InstantiatableNode p_GetChild(int index){
        c_InstantiatableNode holding=this.m_child;
        while(holding!=null){
            index=index-1;
            if(index==-1){
                return holding;
            }
            holding=holding.m_rsib;
            if(holding==this.m_child){
                break;
            }
        }
        return null;
    }
    @Override
    public int p_ImprintInstance(){
        c_InstantiatableNode inst=(c_InstantiatableNode)this.m_instance;
        c_InstantiatableNode holding=this.m_child;
        while(holding!=null){
            holding.p_InstantiateOnce();
            holding=holding.m_rsib;
            if(holding==this.m_child){
                break;
            }
        }
        inst.m_parent=this.m_parent;
        inst.m_rsib=this.m_rsib;
        inst.m_lsib=this.m_lsib;
        inst.m_child=this.m_child;
        return 0;
    }
    final public c_InstantiatableNode p_InstantiateHierarchy(){
        this.p_InstantiateOnce();
        c_InstantiatableNode inst=(c_InstantiatableNode)this.m_instance;
        c_Instantiatable.m_FinaliseInstantiation();
        return inst;
    }
    /**
     * If child was first, its right sibling becomes first, or null when it was the only child. The
     * child ends as a lone node with no parent.
     */
    final public int p_RemoveChildNode(c_InstantiatableNode child){
        if(this.m_child==child){
            this.m_child=child.m_rsib;
            if(this.m_child==child){
                this.m_child=null;
            }
        }
        child.m_lsib.m_rsib=child.m_rsib;
        child.m_rsib.m_lsib=child.m_lsib;
        child.m_lsib=child;
        child.m_rsib=child;
        child.m_parent=null;
        return 0;
    }
    @Override
    public int p_ResolveLinks(){
        this.m_child=c_Instance4.m_Of(this.m_child);
        c_InstantiatableNode tlsib=c_Instance4.m_Of(this.m_lsib);
        this.m_rsib=c_Instance4.m_Of(this.m_rsib);
        // The left link came back as this copy, meaning the source had no siblings. An uncopied
        // parent gets this copy appended as a new child; otherwise the parent is mapped through
        // m_Of.
        if(tlsib==this){
            this.m_lsib=this;
            if(this.m_parent!=null&&this.m_parent.m_instance==null){
                this.m_parent.p_AddChildNode(this);
            }else{
                this.m_parent=c_Instance4.m_Of(this.m_parent);
            }
        }else if(tlsib==this.m_lsib){
            this.m_lsib=this;
            this.m_rsib=this;
            this.m_parent.p_AddChildNode(this);
        }else{
            this.m_lsib=tlsib;
            this.m_parent=c_Instance4.m_Of(this.m_parent);
        }
        return 0;
    }
    @Override
    public int p_Shelve(){
        if((this.m_shelfstate&4)==0){
            if(this.m_child!=null){
                while(this.m_child.m_rsib!=this.m_child){
                    this.m_child.m_rsib.m_parent=null;
                    this.m_child.m_rsib.p_Shelve();
                }
                this.m_child.m_parent=null;
                this.m_child.p_Shelve();
                this.m_child=null;
            }
            // If this node was first, its right sibling takes over as first child, or null when it
            // was alone.
            if(this.m_parent!=null){
                if(this.m_parent.m_child==this){
                    if(this.m_rsib==this){
                        this.m_parent.m_child=null;
                    }else{
                        this.m_parent.m_child=this.m_rsib;
                    }
                }
                this.m_parent=null;
            }
            this.m_lsib.m_rsib=this.m_rsib;
            this.m_rsib.m_lsib=this.m_lsib;
            this.m_lsib=this;
            this.m_rsib=this;
            super.p_Shelve();
        }
        return 0;
    }
    
    //factory detachment
    @Override
    public c_Instantiatable p__Pool(){
        return c_InstantiatableNode.m__pool;
    }
    @Override
    public c_Instantiatable p__Fact(){
        return new c_InstantiatableNode().m_InstantiatableNode_new();
    }
}
