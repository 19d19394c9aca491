/*
 * Deferred render packet. When drawn, it sets scissor and sheet, transforms m_model into m_buffer
 * using m_lightVector, then drops both references so the packet holds neither after drawing.
 */
package uk.seltedor.newstarsoccergstory;

class c_TransformModelPacket extends c_RenderPacket {
    static c_TransformModelPacket m_pool = null;
    c_StaticModel m_model = null;
    c_ModelBuffer m_buffer = null;
    c_Vec3 m_lightVector = null;

    public final c_TransformModelPacket m_TransformModelPacket_new() {
        super.m_RenderPacket_new();
        return this;
    }

    @Override
    public final int p_Draw() {
        p_ScissorAndSheet(true);
        this.m_buffer.p_Transform(this.m_model, this.m_lightVector);
        this.m_model = null;
        this.m_buffer = null;
        return 0;
    }
}
