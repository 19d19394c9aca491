/*
 * Recolours a match player's animation by putting a "MatchColours" tweak colour into each body
 * part's saturate expression. setSkin picks the kit (a keeper shirt, or team colours through
 * setTeamCols) and then skin and hair. setTeamCols applies shirt, pants, sleeves and a kit-style
 * pattern, and removeCol paints a part "Transparent".
 */
package uk.seltedor.newstarsoccergstory;

class PlayerAnimations
{
    /* Functions */
    public static void removeCol(c_AMatchPlayer player, String bodyPart)
    {
        PlayerAnimations.swapCol(player, bodyPart, "Transparent");
    }

    public static void setSkin(c_AMatchPlayer player)
    {
        // The global seed is saved here and restored at the end, so reseeding for keepers does not
        // alter later random draws.
        int seed_old = bb_random.g_Seed;
        int num = 0;
        if (player.getData().p_IsKeeper())
        {
            num = (int) c_TweakValueFloat.m_Get("MatchColours", "KeeperShirtColNumber").m_value;
            if (c_TMatch.m_fixture != null)
            {
                // Seeding with the opponent's id, or else the player's own club id, ties the
                // keeper shirt and the random skin and hair below to that club. With neither, the
                // current seed is used.
                bb_random.g_Seed = c_TMatch.m_fixture.p_GetOppTeam().m_id;
            } else if (GameGlobals.g_player.m_myclub != null)
            {
                bb_random.g_Seed = GameGlobals.g_player.m_myclub.m_id;
            }
            PlayerAnimations.swapCol(player, "Shirt", "KeeperShirt" + String.valueOf((int) bb_random.g_Rnd2(1.0f, num)));
        } else if (player.getData().m_type == 1)
        {
            PlayerAnimations.setTeamCols(player, "OppTeam");
        } else
        {
            PlayerAnimations.setTeamCols(player, "MyTeam");
        }
        String tag = player.p_GetTag();
        String pre = "";
        // An empty tag gives a random look. Prefix L, or D when Rand2(1, 3) returns 1, selects
        // which counts and colour names are read, e.g. DSkinColNumber and DSkinCol2.
        if (tag.compareTo("") == 0)
        {
            pre = "L";
            if (bb_various.g_Rand2(1, 3) == 1)
            {
                pre = "D";
            }
            num = (int) c_TweakValueFloat.m_Get("MatchColours", pre + "SkinColNumber").m_value;
            int num2 = (int) c_TweakValueFloat.m_Get("MatchColours", pre + "HairColNumber").m_value;
            PlayerAnimations.swapCol(player, "Skin", pre + "SkinCol" + String.valueOf((int) bb_random.g_Rnd2(1.0f, num)));
            PlayerAnimations.swapCol(player, "Hair", pre + "HairCol" + String.valueOf((int) bb_random.g_Rnd2(1.0f, num2)));
        } else if (tag.compareTo("Human") == 0)
        {
            PlayerAnimations.swapCol(player, "Skin", GameGlobals.g_player.m_skincol);
            PlayerAnimations.swapCol(player, "Hair", GameGlobals.g_player.m_haircol);
        } else
        {
            // Any other tag is looked up in the player's tag collection for its stored colours.
            PlayerTag ptag = GameGlobals.g_player.m_tagsCollection.p_GetPlayer(tag);
            PlayerAnimations.swapCol(player, "Skin", ptag.skinColour);
            PlayerAnimations.swapCol(player, "Hair", ptag.hairColour);
        }
        bb_random.g_Seed = seed_old;
    }

    public static void setTeamCols(c_AMatchPlayer player, String pre)
    {
        PlayerAnimations.swapCol(player, "Shirt", pre + "Shirt1");
        PlayerAnimations.swapCol(player, "Pants", pre + "Pants");
        PlayerAnimations.swapCol(player, "Sleeves", pre + "Shirt1");
        // Style 2 adds stripes, 8 adds hoops and 10 adds second-colour sleeves, each in Shirt2.
        // Unused pattern parts are made transparent, and any other style stays plain.
        int style = player.getData().m_kitstyle;
        if (style == 2)
        {
            PlayerAnimations.swapCol(player, "Stripes", pre + "Shirt2");
            PlayerAnimations.removeCol(player, "Hoops");
        } else if (style == 8)
        {
            PlayerAnimations.swapCol(player, "Hoops", pre + "Shirt2");
            PlayerAnimations.removeCol(player, "Stripes");
        } else if (style == 10)
        {
            PlayerAnimations.swapCol(player, "Sleeves", pre + "Shirt2");
            PlayerAnimations.removeCol(player, "Stripes");
            PlayerAnimations.removeCol(player, "Hoops");
        } else
        {
            PlayerAnimations.removeCol(player, "Hoops");
            PlayerAnimations.removeCol(player, "Stripes");
        }
    }

    public static void swapCol(c_AMatchPlayer player, String bodyPart, String col)
    {
        // Assumes the part found by hash in the PlayerAnim doodad is an assignment whose second
        // expression is a saturate; that saturate's first child is replaced with the colour.
        c_EX_Saturate sat = bb_std_lang.as(c_EX_Saturate.class, bb_std_lang.as(c_Assign.class, player.p_GetGadget2().p_CreateDisposableSubGadget("PlayerAnim", 0, 0).m_root.m_doodad.p_Find3(bb_gel.g_HashRef(bodyPart))).m_exps[1]);
        sat.m_children[0] = new c_EX_ColourTweak().m_EX_ColourTweak_new(c_TweakValueColour.m_Get("MatchColours", col));
    }
}
