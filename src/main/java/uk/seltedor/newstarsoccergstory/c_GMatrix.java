/*
 * Holds a 2D affine transform: axes i (ix, iy) and j (jx, jy) plus an origin (m_x, m_y), so a
 * point (x, y) maps to x*i + y*j + origin. The mutating methods write into this instance and
 * return 0. concat and p_InvConcat compose transforms, p_GetLocal expresses one in another's
 * frame, and p_Rotate, p_Scale and p_SetIdentity adjust it.
 */
package uk.seltedor.newstarsoccergstory;

class c_GMatrix
{

    /* Fields */
    float ix;
    float iy;
    float jx;
    float jy;
    float m_x;
    float m_y;

    /* Constructor(s) */
    c_GMatrix()
    {
        // All six fields start at zero, which collapses every point onto the origin; call
        // p_SetIdentity when a neutral transform is needed.
        this.ix = 0.0f;
        this.iy = 0.0f;
        this.jx = 0.0f;
        this.jy = 0.0f;
        this.m_x = 0.0f;
        this.m_y = 0.0f;
    }

    public c_GMatrix m_GMatrix_new()
    {
        return this;
    }

    /* Methods */
    public int p_Clone2(c_GMatrix m)
    {
        this.m_x = m.m_x;
        this.m_y = m.m_y;
        this.ix = m.ix;
        this.iy = m.iy;
        this.jx = m.jx;
        this.jy = m.jy;
        return 0;
    }

    public int concat(c_GMatrix a, c_GMatrix b)
    {
        // Sets this to a applied after b, pushing b's axes and origin through a. For example, a
        // translating by (10, 0) and b scaling by 2 give i = (2, 0) and m_x = 10. Fields are
        // written while a and b are still being read, so this must be neither argument.
        this.ix = b.ix * a.ix + b.iy * a.jx;
        this.iy = b.ix * a.iy + b.iy * a.jy;
        this.jx = b.jx * a.ix + b.jy * a.jx;
        this.jy = b.jx * a.iy + b.jy * a.jy;
        this.m_x = b.m_x * a.ix + b.m_y * a.jx + a.m_x;
        this.m_y = b.m_x * a.iy + b.m_y * a.jy + a.m_y;
        return 0;
    }

    public final int concat2(c_Mat4 a, c_GMatrix b)
    {
        // Returns 0 without changing this or its arguments.
        return 0;
    }

    public float p_GetAngle()
    {
        // Gives the angle of the i axis in degrees with y negated, so an i of (0, 1) gives -90.
        // When i is zero it falls back to atan2(jx, jy); with both axes zero it stays 0.
        float angle = 0.0f;
        if (this.ix == 0.0f && this.iy == 0.0f)
        {
            if (this.jx != 0.0f || this.jy != 0.0f)
            {
                angle = (float) (Math.atan2(this.jx, this.jy) * bb_std_lang.R2D);
            }
        } else {
            angle = (float) (Math.atan2(-this.iy, this.ix) * bb_std_lang.R2D);
        }
        return angle;
    }

    public int p_GetLocal(c_GMatrix m1, c_GMatrix m2)
    {
        // Projects m2's offset and axes onto m1's axes and divides by their squared lengths. For
        // example, m1 scaling by 2 and m2 as an identity at (4, 6) give m_x = 2, m_y = 3 and ix =
        // 0.5. If either m1 axis has zero length, this is left unchanged.
        float idot = m1.ix * m1.ix + m1.iy * m1.iy;
        if (idot != 0.0f)
        {
            float jdot = m1.jx * m1.jx + m1.jy * m1.jy;
            if (jdot != 0.0f)
            {
                float dx = m2.m_x - m1.m_x;
                float dy = m2.m_y - m1.m_y;
                float k = m1.ix * m1.jx + m1.iy * m1.jy;
                this.m_x = (m1.ix * dx + m1.iy * dy) / idot;
                this.m_y = (m1.jx * dx + m1.jy * dy) / jdot;
                this.ix = (m1.ix * m2.ix + m1.iy * m2.iy) / idot;
                this.iy = (m1.jx * m2.ix + m1.jy * m2.iy) / jdot;
                this.jx = (m1.ix * m2.jx + m1.iy * m2.jy) / idot;
                this.jy = (m1.jx * m2.jx + m1.jy * m2.jy) / jdot;
                // The plain projection is exact only for perpendicular m1 axes (k = 0). Skewed
                // axes get the determinant-based correction below, and a zero determinant keeps
                // the uncorrected result.
                if (k != 0.0f)
                {
                    float det = m1.ix * m1.jy - m1.iy * m1.jx;
                    if (det != 0.0f)
                    {
                        k /= det;
                        float dxcross = m1.ix * dy - m1.iy * dx;
                        float dycross = m1.jy * dx - m1.jx * dy;
                        this.m_x -= dxcross * k / idot;
                        this.m_y -= dycross * k / jdot;
                        float icross = m2.iy * m1.ix - m2.ix * m1.iy;
                        float jcross = m2.ix * m1.jy - m2.iy * m1.jx;
                        this.ix -= icross * k / idot;
                        this.iy -= jcross * k / jdot;
                        float kcross = m2.jy * m1.ix - m2.jx * m1.iy;
                        jcross = m2.jx * m1.jy - m2.jy * m1.jx;
                        this.jx -= kcross * k / idot;
                        this.jy -= jcross * k / jdot;
                    }
                }
            }
        }
        return 0;
    }

    public int p_InvConcat(c_GMatrix m)
    {
        // Sets this to m applied after this, the same product as concat(m, this), but through
        // temporaries so it works in place.
        float nix = this.ix * m.ix + this.iy * m.jx;
        float niy = this.ix * m.iy + this.iy * m.jy;
        float njx = this.jx * m.ix + this.jy * m.jx;
        float njy = this.jx * m.iy + this.jy * m.jy;
        float nx = this.m_x * m.ix + this.m_y * m.jx + m.m_x;
        float ny = this.m_x * m.iy + this.m_y * m.jy + m.m_y;
        this.m_x = nx;
        this.m_y = ny;
        this.ix = nix;
        this.iy = niy;
        this.jx = njx;
        this.jy = njy;
        return 0;
    }

    public final int invConcat2(c_SpineBone b)
    {
        // Same product with a Spine bone's world transform taken with y negated on both sides: M01
        // and M10 change sign and WorldY is subtracted.
        float nix = this.ix * b.m_M00 - this.iy * b.m_M01;
        float niy = this.ix * -b.m_M10 + this.iy * b.m_M11;
        float njx = this.jx * b.m_M00 - this.jy * b.m_M01;
        float njy = this.jx * -b.m_M10 + this.jy * b.m_M11;
        float nx = this.m_x * b.m_M00 - this.m_y * b.m_M01 + b.m_WorldX;
        float ny = this.m_x * -b.m_M10 + this.m_y * b.m_M11 - b.m_WorldY;
        this.m_x = nx;
        this.m_y = ny;
        this.ix = nix;
        this.iy = niy;
        this.jx = njx;
        this.jy = njy;
        return 0;
    }

    public int p_Rotate(float degrees)
    {
        // Turns both axes and leaves the origin; with sn negated, 90 takes i from (1, 0) to (0,
        // 1), which p_GetAngle then reads as -90.
        float ct = (float) Math.cos(bb_std_lang.D2R * degrees);
        float sn = -(float) Math.sin(bb_std_lang.D2R * degrees);
        float t = this.ix * ct + this.iy * sn;
        this.iy = this.iy * ct - this.ix * sn;
        this.ix = t;
        t = this.jx * ct + this.jy * sn;
        this.jy = this.jy * ct - this.jx * sn;
        this.jx = t;
        return 0;
    }

    public int p_Scale(float sx, float sy)
    {
        // Scales axis i by sx and axis j by sy; the origin is not scaled.
        this.ix *= sx;
        this.iy *= sx;
        this.jx *= sy;
        this.jy *= sy;
        return 0;
    }

    public int p_SetIdentity()
    {
        this.ix = 1.0f;
        this.iy = 0.0f;
        this.jx = 0.0f;
        this.jy = 1.0f;
        this.m_x = 0.0f;
        this.m_y = 0.0f;
        return 0;
    }
}
