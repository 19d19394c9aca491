/*
 * Manages named pools of equal-size cells cut from atlas sheets. Each cell carries its own
 * sub-image, a scissor rectangle in virtual units, and an orthographic camera that it shares with
 * the other cells of its range. A static string map keeps one pool per ref, and create returns the
 * existing pool on repeat calls. Cells are added with p_AddRange before anything is allocated.
 * Each frame, beginFrame may reset every pool; allocateAndClip hands out a free cell and points
 * the global scissor, camera and translation at it; use keeps a cell reserved; and pumpAll rotates
 * the three rings so that cells left untouched return to the free ring.
 */
package uk.seltedor.newstarsoccergstory;

class SubSurfaceArray extends Object{
    c_GImage[] images=new c_GImage[0];
    /**
     * Counter bumped on every stamp, so each stamped image gets a key this pool has not handed out
     * before.
     */
    int cleanKey=0;
    static StringMap16 arrays;
    int nextAlloc=0;
    /**
     * Three sentinel-headed rings of cell links: free cells, cells touched in the current frame,
     * and cells touched in the previous frame.
     */
    c_RingLink usedLastFrame;
    c_RingLink unused;
    c_RingLink usedThisFrame;
    float cellVirtualWidth=0.0f;
    float cellVirtualHeight=0.0f;
    int cellWidth=0;
    int cellHeight=0;
    int policy=0;
    static c_GTransform identityTrans;
    String ref="";
    boolean complete=false;
    c_ScissorRect[] clipRects=new c_ScissorRect[0];
    c_Camera[] cameras=new c_Camera[0];
    /**
     * When set, the next beginFrame resets every pool, and resetAll clears the flag.
     */
    static boolean allDirty;
    /**
     * Indexed by cell number; entry 0 of the first range stays null because that cell never gets a
     * link.
     */
    c_RingLink[] ringLinks=new c_RingLink[0];
    public SubSurfaceArray(){
        usedLastFrame=new c_RingLink().init();
        unused=new c_RingLink().init();
        usedThisFrame=new c_RingLink().init();
    }
    public static int beginFrame(){
        if(allDirty){
            resetAll();
        }
        return 0;
    }
    public static SubSurfaceArray create(String r,int width,int height,int policy,float vwidth,float vheight){
        // A repeat create for an existing ref ignores the new sizes and policy and only marks the
        // pool complete.
        SubSurfaceArray s=SubSurfaceArray.arrays.get(r);
        if(s==null){
            s=new SubSurfaceArray().init(r,width,height,policy,vwidth,vheight);
            SubSurfaceArray.arrays.set23(r,s);
        }else{
            s.complete=true;
        }
        return s;
    }
    public static int pumpAll(){
        if(SubSurfaceArray.arrays.m_root!=null) {
            pumpNode(SubSurfaceArray.arrays.m_root);
        }
        return 0;
    }
    /**
     * Visits the node first, then its left and right subtrees, pumping each pool once.
     */
    public static int pumpNode(Node21 n){
        n.value.pump3();
        if(n.left!=null) {
            pumpNode(n.left);
        }
        if(n.right!=null) {
            pumpNode(n.right);
        }
        return 0;
    }
    public static void resetAll(){
        SubSurfaceArray.allDirty=false;
        if(SubSurfaceArray.arrays.m_root!=null) {
            resetNode(SubSurfaceArray.arrays.m_root);
        }
    }
    public static int resetNode(Node21 n){
        n.value.reset();
        if(n.left!=null) {
            resetNode(n.left);
        }
        if(n.right!=null) {
            resetNode(n.right);
        }
        return 0;
    }
    public final SubSurfaceArray init(String r,int width,int height,int policy2,float vwidth,float vheight){
        this.cellWidth=width;
        this.cellHeight=height;
        this.policy=policy2;
        this.nextAlloc=0;
        this.ref=r;
        this.complete=false;
        this.cellVirtualHeight=vheight;
        this.cellVirtualWidth=vwidth;
        return this;
    }
    public final SubSurfaceArray init2(){
        return this;
    }
    /**
     * Cells are numbered column by column: with startLength 0 and rows 3, the cell at px 1, py 2
     * gets index 5 and the name ref plus "5".
     */
    public final int p_AddRange(String r,int x,int y,int cols,int rows){
        int count=cols*rows;
        int startLength=bb_std_lang.length(this.images);
        this.images = (c_GImage[]) bb_std_lang.resize(this.images, (startLength+count), c_GImage.class);
        this.clipRects = (c_ScissorRect[]) bb_std_lang.resize(this.clipRects, (startLength+count), c_ScissorRect.class);
        this.cameras = (c_Camera[]) bb_std_lang.resize(this.cameras, (startLength+count), c_Camera.class);
        this.ringLinks = (c_RingLink[]) bb_std_lang.resize(this.ringLinks, (startLength+count), c_RingLink.class);
        int i=startLength;
        c_GImage sheet=c_AtlasManager.m_GetAtlasedImage(r);
        c_Camera c=new c_Camera().m_Camera_new();
        // One camera covers the whole sheet in virtual units and is shared by every cell of this
        // range; for example, a 512-pixel-wide sheet with 64-pixel cells of virtual width 128
        // spans 1024 virtual units.
        c.m_projection.p_Set25(bb_mat4.g_OrthoMatrix(0.0f,this.cellVirtualWidth*(float)sheet.m_image.m_width/(float)this.cellWidth,this.cellVirtualHeight*(float)sheet.m_image.m_height/(float)this.cellHeight,0.0f,-1.0f,1.0f));
        c.m_projview.p_Set25(c.m_projection);
        for(int px=0;px<cols;px=px+1){
            for(int py=0;py<rows;py=py+1){
                // cell 0 is never put in the free ring; it serves as the fallback cell
                if(i>0){
                    c_RingLink link=new c_RingLink().init();
                    link.m_val=i;
                    this.unused.p_InsertAfter2(link);
                    this.ringLinks[i]=link;
                }
                String name=this.ref+String.valueOf(i);
                c_GImage img=sheet.p_CreateSubImage(name,x+this.cellWidth*px,y+this.cellHeight*py,this.cellWidth,this.cellHeight,false);
                img.m_frame=i;
                c_ScissorRect sc=new c_ScissorRect().m_ScissorRect_new();
                // Converts the cell's pixel origin to virtual units: x 0, px 2, cellWidth 64 and
                // virtual width 128 give (128*128)/64 = 256.
                sc.m_x=((float)(this.cellWidth*px+x)*this.cellVirtualWidth)/(float)this.cellWidth;
                sc.m_y=((float)(this.cellHeight*py+y)*this.cellVirtualHeight)/(float)this.cellHeight;
                sc.m_w=this.cellVirtualWidth;
                sc.m_h=this.cellVirtualHeight;
                this.images[i]=img;
                this.clipRects[i]=sc;
                this.cameras[i]=c;
                c_AtlasManager.m_database.p_Add(name,img);
                i+=1;
            }
        }
        return 0;
    }
    public final c_GImage allocateAndClip(){
        // Takes the first free link and moves it into this frame's ring; when no cell is free,
        // cell 0 is handed out again.
        if(this.unused.m_nxt!=this.unused){
            c_RingLink r=this.unused.m_nxt;
            this.usedThisFrame.insertBefore(r);
            this.nextAlloc=r.m_val;
        }else{
            this.nextAlloc=0;
        }
        c_GImage img=this.images[this.nextAlloc];
        c_GelClip.m_currentScissor=this.clipRects[this.nextAlloc];
        // Shifts the shared translation so drawing lands at the cell's virtual origin, and resets
        // the 3D transform stack to identity.
        SubSurfaceArray.identityTrans.m_x=this.clipRects[this.nextAlloc].m_x;
        SubSurfaceArray.identityTrans.m_y=this.clipRects[this.nextAlloc].m_y;
        c_GelSheet.m_currentCamera=this.cameras[this.nextAlloc];
        c_Gel3D.m_transtack3D=c_Gel3D.m_identityTrans3D;
        // Each allocation gives the image a fresh clean key.
        this.cleanKey+=1;
        img.m_cleanKey=this.cleanKey;
        this.nextAlloc+=1;
        return img;
    }
    public final int pump3(){
        // Order matters: last frame's cells are freed before this frame's cells move into the
        // last-frame ring, so a cell stays reserved through the frame after its last use.
        this.unused.absorb(this.usedLastFrame);
        this.usedLastFrame.absorb(this.usedThisFrame);
        return 0;
    }
    public final int reset(){
        // Restamps every cell, including cell 0, with a distinct key, then returns the cells of
        // both used rings to the free ring.
        int q=bb_std_lang.length(this.images);
        for(int e=0;e<q;e=e+1){
            this.cleanKey+=1;
            this.images[e].m_cleanKey=this.cleanKey;
        }
        this.nextAlloc=0;
        this.unused.absorb(this.usedLastFrame);
        this.unused.absorb(this.usedThisFrame);
        return 0;
    }
    public final int use(c_GImage image){
        // Looks up the link by the frame number that p_AddRange stored in the image and moves it
        // into this frame's ring, so the next pump does not free it.
        this.usedThisFrame.insertBefore(this.ringLinks[image.m_frame]);
        return 0;
    }
    
}
