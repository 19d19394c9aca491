/*
 * Holds a player's name and the keys of their skin and hair colours. init fills any colour not
 * passed in by building a key from a colour-group prefix, a fixed word and a random index. The
 * index is bounded by a MatchColours tweak value for that group, so the keys line up with the
 * colour entries configured there.
 */
package uk.seltedor.newstarsoccergstory;

class PlayerTag
{
    String firstName;
    String lastName;
    String skinColour;
    String hairColour;
    PlayerTag()
    {
        this.firstName = "";
        this.lastName = "";
        this.skinColour = "";
        this.hairColour = "";
    }
    public final PlayerTag init(String fname, String lname, String defcol, String scol, String hcol)
    {
        this.firstName = fname;
        this.lastName = lname;
        // An empty defcol defaults to "L" and becomes "D" when g_Rand2(1, 3) returns 1. The prefix
        // only matters for colours not passed in.
        if(defcol.compareTo("") == 0)
        {
            defcol = "L";
            if(bb_various.g_Rand2(1, 3) == 1)
            {
                defcol = "D";
            }
        }
        if(scol.compareTo("") != 0)
        {
            this.skinColour = scol;
        }
        else
        {
            // Builds a key such as "LSkinCol2": with prefix "L" and an LSkinColNumber tweak of 4,
            // a random float between 1 and 4 is truncated to int before being appended.
            this.skinColour = defcol + "SkinCol" + String.valueOf((int) bb_random.g_Rnd2(1.0f, (int) c_TweakValueFloat.m_Get("MatchColours", defcol + "SkinColNumber").m_value));
        }
        if(hcol.compareTo("") != 0)
        {
            this.hairColour = hcol;
        }
        else
        {
            this.hairColour = defcol + "HairCol" + String.valueOf((int) bb_random.g_Rnd2(1.0f, (int) c_TweakValueFloat.m_Get("MatchColours", defcol + "HairColNumber").m_value));
        }
        return this;
    }
    /**
     * Leaves every field as the constructor set it, that is, all four strings empty.
     */
    public final PlayerTag init2()
    {
        return this;
    }
}
