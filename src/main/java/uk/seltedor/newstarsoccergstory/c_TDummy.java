/*
 * Training dummies that the ball knocks over, held in the shared c_TTrainingObject.m_glist
 * alongside other training objects. p_Update checks a live dummy against the ball, and p_Render
 * queues a shadow and a body through c_TDrawOb. The static helpers reset, count or reposition only
 * the dummies in that list, for example as a wall.
 */
package uk.seltedor.newstarsoccergstory;

class c_TDummy extends c_TTrainingObject {
    public final c_TDummy m_TDummy_new() {
        super.m_TTrainingObject_new();
        return this;
    }

    /**
     * Returns 0, not the dummy, and this method adds the new dummy to no list.
     */
    public static int m_Create(int t_x, int t_y) {
        c_TDummy t_d = new c_TDummy().m_TDummy_new();
        t_d.m_frame = 0;
        t_d.m_x = t_x;
        t_d.m_y = t_y;
        t_d.m_type = bb_class_training.g_CTRAININGITEM_DUMMY;
        return 0;
    }

    @Override
    public final int p_Update() {
        p_CheckHit();
        return 0;
    }

    @Override
    public final int p_Render() {
        // The shadow sits on level 2 under the body on level 3, offset slightly, black, at 30%
        // alpha and rotated by -24. An m_frame of 0 or 1 selects image frame 3 or 4.
        c_TDrawOb.m_AddDrawOb(c_TTrainingObject.m_img, m_x + 1.5f, m_y - 0.5f, 0.0f, m_frame + 3, 2, m_alph * 0.3f, -24, "000000", 0.75f, 0.75f, 0, 0.0f, "", 0, 0);
        c_TDrawOb.m_AddDrawOb(c_TTrainingObject.m_img, m_x, m_y, 0.0f, m_frame + 3, 3, m_alph, 0, "FFFFFF", 0.75f, 0.75f, 0, 0.0f, "", 0, 0);
        return 0;
    }

    public static int m_ResetDummies() {
        c_Enumerator17 t_enumerator = c_TTrainingObject.m_glist.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_TTrainingObject t_to = t_enumerator.p_NextObject();
            // Only c_TDummy entries are changed; other training objects in the list are skipped.
            if (bb_std_lang.as(c_TDummy.class, t_to) != null) {
                bb_std_lang.as(c_TDummy.class, t_to).m_alive = 1;
                bb_std_lang.as(c_TDummy.class, t_to).m_frame = 0;
            }
        }
        return 0;
    }

    public final int p_CheckHit() {
        if (m_alive != 0) {
            // A hit needs a live dummy, a kick direction above 180, the ball within 22 in x and 8
            // in y of the dummy, and a ball z below 62.
            if (c_TBall.m_kickdir > 180.0f && bb_math2.g_Abs2(m_x - c_TBall.m_x) < 22.0f && bb_math2.g_Abs2(m_y - c_TBall.m_y) < 8.0f && c_TBall.m_z < 62.0f) {
                // A hit knocks the dummy down and removes the ball's curl. It sends the ball off
                // at 90 degrees plus up to 45 either way and cuts its power to 30%.
                m_alive = 0;
                m_frame = 1;
                c_TBall.m_curl = 0.0f;
                c_TBall.m_kickdir = 90.0f + bb_random.g_Rnd2(-45.0f, 45.0f);
                c_TBall.m_power = c_TBall.m_power * 0.3f;
                bb_various.g_PlayMySound(c_TTrainingObject.m_sndHit, 5, 0, 1.0f, 1.0f, true);
                if (GameGlobals.g_IsAppearanceNew()) {
                    m_aitem.hit();
                }
            }
        }
        return 0;
    }

    public static int m_CountAlive() {
        int t_c = 0;
        c_Enumerator17 t_enumerator = c_TTrainingObject.m_glist.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_TTrainingObject t_to = t_enumerator.p_NextObject();
            if (bb_std_lang.as(c_TDummy.class, t_to) != null) {
                if (bb_std_lang.as(c_TDummy.class, t_to).m_alive != 0) {
                    t_c += 1;
                }
            }
        }
        return t_c;
    }

    @Override
    public final int p_Clear() {
        // Removes only the first occurrence of this dummy from the shared list.
        c_TTrainingObject.m_glist.p_RemoveFirst8(this);
        return 0;
    }

    public static int m_UpdateWallLocations(int t_gx, int t_gy) {
        int t_exc = 5;
        // Angle in degrees from the goal point (320, goalline) to (t_gx, t_gy).
        float t_dir = (float) (Math.atan2(t_gy - c_TMatch.m_goalline, t_gx - 320.0f) * bb_std_lang.R2D);
        c_Enumerator17 t_enumerator = c_TTrainingObject.m_glist.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_TTrainingObject t_to = t_enumerator.p_NextObject();
            if (bb_std_lang.as(c_TDummy.class, t_to) != null) {
                // Spread the wall dummies alternately either side of the line to goal
                int t_inc = 0;
                if (t_exc == 5) {
                    t_inc = 0;
                } else if (t_exc == 4) {
                    t_inc = 5;
                } else if (t_exc == 3) {
                    t_inc = -5;
                } else if (t_exc == 2) {
                    t_inc = 10;
                } else if (t_exc == 1) {
                    t_inc = -10;
                }
                // Each dummy sits 10.5 yards from (t_gx, t_gy) back toward the goal point, turned
                // by 0, +5, -5, +10 and -10 degrees in list order; a sixth or later dummy also
                // gets -10. For example, t_gx = 320 with t_gy past the goal line gives dir 90, so
                // the first dummy stands at x 320 and 10.5 yards nearer the goal line.
                t_to.m_x = t_gx - (float) Math.cos((t_inc + t_dir) * bb_std_lang.D2R) * c_TPitch.m_YardsToPixels(10.5f);
                t_to.m_y = t_gy - (float) Math.sin((t_inc + t_dir) * bb_std_lang.D2R) * c_TPitch.m_YardsToPixels(10.5f);
                if (t_exc > 1) {
                    t_exc += -1;
                }
            }
        }
        return 0;
    }
}
