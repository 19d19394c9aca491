package uk.seltedor.newstarsoccergstory;

class EndCachingPacket extends RenderPacket {

    static EndCachingPacket pool = null;

    GelStatic gelStaticRef = null;
    float x = 0.0f;
    float y = 0.0f;
    float ix = 0.0f;
    float iy = 0.0f;
    float jx = 0.0f;
    float jy = 0.0f;

    public final EndCachingPacket init() {
        super.init();
        return this;
    }

    @Override
    public final int draw() {
        // Closes the cache range and stamps it with the current global key, which the gel can
        // compare later to see whether its cache is stale.
        gelStaticRef.endCacheIndex = Graphics.endRenderCaching();
        gelStaticRef.myValidationKey = GelStatic.globalValidationKey;

        scissorAndSheet(false);
        Mat4 trans = Mat4.tmp();
        trans.ix = ix;
        trans.iy = iy;
        trans.jx = jx;
        trans.jy = jy;
        trans.tx = x;
        trans.ty = y;
        Graphics.renderFromCaches(gelStaticRef.startCacheIndex, gelStaticRef.endCacheIndex, trans.toArray(), currentCamera.projview.toArray());
        // Camera, model transform and gel references are cleared, so the packet holds none of them
        // once drawn.
        currentCamera = null;
        currentModelTrans = null;
        gelStaticRef = null;
        return 0;
    }

}
