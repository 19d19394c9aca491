/*
 * Doodad that, on each update, projects a sheet gel onto a plane. The plane and projection are
 * built from nine captured expressions. p_Parse captures the nine expressions, and p_Update2
 * evaluates them into three static vectors before calling p_ProjectToPlane.
 */
package uk.seltedor.newstarsoccergstory;

class c_DynamicProject extends c_Doodad {

    public final c_DynamicProject m_DynamicProject_new() {
        super.m_Doodad_new();
        return this;
    }

    @Override
    public final int p_Parse(String t_buf) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        // Nine expressions are captured because p_Update2 reads m_exps[0] through m_exps[8].
        c_Instance152.m_Allocate().p_CaptureExps(9);
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel p_gel) {
        // Gels that are not c_GelSheet are left untouched.
        c_GelSheet t_sheet = bb_std_lang.as(c_GelSheet.class, p_gel);
        if (t_sheet != null) {
            // Indices 0-2 give the projection vector, 3-5 the plane origin and 6-8 the plane
            // normal, each as x, y, z.
            m_proj.m_x = m_exps[0].p_AsFloat();
            m_proj.m_y = m_exps[1].p_AsFloat();
            m_proj.m_z = m_exps[2].p_AsFloat();
            m_origin.m_x = m_exps[3].p_AsFloat();
            m_origin.m_y = m_exps[4].p_AsFloat();
            m_origin.m_z = m_exps[5].p_AsFloat();
            m_norm.m_x = m_exps[6].p_AsFloat();
            m_norm.m_y = m_exps[7].p_AsFloat();
            m_norm.m_z = m_exps[8].p_AsFloat();
            t_sheet.p_ProjectToPlane(m_proj, m_origin, m_norm);
        }
        return 0;
    }

    /**
     * These vectors are static scratch space, shared by every instance and overwritten on each
     * update.
     */
    static c_Vec3 m_proj;
    static c_Vec3 m_origin;
    static c_Vec3 m_norm;
    static c_DynamicProject m__pool;

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_DynamicProject().m_DynamicProject_new();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }
}
