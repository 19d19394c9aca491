/*
 * Shared base for doodads that move a pair of values (x, y) towards a goal, at a rate that the
 * subclasses' updates ease towards a maximum. Configuration reads each goal value either as a
 * literal number or as a tweak value. It then lets the subclass adjust the goal through
 * p_Configure_To or p_Configure_From, chosen by m_direction. Finally it sets the start rate,
 * maximum rate and acceleration from an optional option word or numbers. p_ImprintInstance copies
 * this state onto the pooled instance, and p_Shelve drops the tweak references.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Converge2D extends c_Doodad
{
    /**
     * 0 selects p_Configure_To during configuration; any other value selects p_Configure_From.
     */
    int m_direction;
    float m_x;
    float m_y;
    float m_startRate;
    /**
     * Current convergence rate: it starts at m_startRate, and subclass updates move it towards
     * m_maxRate by m_accel.
     */
    float m_rate;
    float m_maxRate;
    float m_accel;
    /**
     * When non-null, the tweak supplies m_x in place of the literal value; p_BakeTweaks freezes
     * its output into m_x.
     */
    c_TweakValueFloat m_xTweak;
    c_TweakValueFloat m_yTweak;
    
    public c_Converge2D()
    {
        m_direction = 0;
        m_x = 0.0f;
        m_y = 0.0f;
        m_startRate = 0.0f;
        m_rate = 0.0f;
        m_maxRate = 0.0f;
        m_accel = 0.0f;
        m_xTweak = null;
        m_yTweak = null;
    }
    public final c_Converge2D m_Converge2D_new(int t_d)
    {
        super.m_Doodad_new();
        m_direction=t_d;
        return this;
    }
    public final c_Converge2D m_Converge2D_new2()
    {
        super.m_Doodad_new();
        return this;
    }
    /**
     * Copies each tweak's current output into its field once and then clears the tweak, so later
     * updates keep that fixed value instead of re-reading the tweak.
     */
    public final int p_BakeTweaks()
    {
        if(m_xTweak!=null){
            m_x=m_xTweak.p_Output();
            m_xTweak=null;
        }
        if(m_yTweak!=null){
            m_y=m_yTweak.p_Output();
            m_yTweak=null;
        }
        return 0;
    }
    /**
     * Configures from pre-split pieces: x, then y, each as a literal or as a tweak name plus one
     * more piece, then an optional rate option. Example: {"10","20","Soft"} gives x=10, y=20,
     * start rate 0, acceleration 0.05 and max rate 0.2. The direction test uses this object's
     * m_direction, not t_doodad's.
     */
    public final int p_Configure6(String[] t_pieces,c_Converge2D t_doodad)
    {
        t_doodad.m_flags=c_Language.m_Flags;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_doodad);
        int t_on=1;
        // A first character that is a digit (48-57), '-' (45), '[' (91) or '@' (64) marks an
        // expression to evaluate. Anything else is a tweak name that also consumes the next piece,
        // which advances t_on.
        int t_1c=(int)t_pieces[0].charAt(0);
        if((t_1c>=48 && t_1c<=57)|| t_1c==45 || t_1c==91 || t_1c==64){
            t_doodad.m_x=c_MathUtils.m_EvalFloat2(t_pieces[0],0);
        }else{
            t_doodad.m_xTweak=c_TweakValueFloat.m_Get(t_pieces[0],t_pieces[1]);
            t_on+=1;
        }
        t_1c=(int)t_pieces[t_on].charAt(0);
        if((t_1c>=48 && t_1c<=57)|| t_1c==45 || t_1c==91 || t_1c==64){
            t_doodad.m_y=c_MathUtils.m_EvalFloat2(t_pieces[t_on],0);
        }else{
            t_doodad.m_yTweak=c_TweakValueFloat.m_Get(t_pieces[t_on],t_pieces[t_on+1]);
            t_on+=1;
        }
        if(m_direction==0){
            t_doodad.p_Configure_To();
        }else{
            t_doodad.p_Configure_From();
        }
        // Defaults give a constant rate of 0.2 with no acceleration.
        t_doodad.m_maxRate=0.2f;
        t_doodad.m_startRate=t_doodad.m_maxRate;
        t_doodad.m_accel=0.0f;
        if(bb_std_lang.length(t_pieces)>t_on+1){
            if(t_pieces[t_on+1].compareTo("Soft")==0){
                t_doodad.m_startRate=0.0f;
                t_doodad.m_accel=0.05f;
            }else{
                if(t_pieces[t_on+1].compareTo("Instant")==0){
                    t_doodad.m_startRate=1.0f;
                    t_doodad.m_accel=0.0f;
                }else{
                    // A non-keyword option is read as three pieces in order: start rate, max rate,
                    // acceleration.
                    t_doodad.m_startRate=c_MathUtils.m_EvalFloat2(t_pieces[t_on+1],0);
                    t_doodad.m_maxRate=c_MathUtils.m_EvalFloat2(t_pieces[t_on+2],0);
                    t_doodad.m_accel=c_MathUtils.m_EvalFloat2(t_pieces[t_on+3],0);
                }
            }
        }
        t_doodad.m_rate=t_doodad.m_startRate;
        t_doodad.m_ref=bb_gel.g_HashRef(c_Language.m_got_ref);
        return 0;
    }
    /**
     * Buffer-driven form of p_Configure6: values come from the parsed tuple rather than split
     * strings, and caveats are parsed before the phrase is shelved.
     */
    public final int p_Configure7(c_Converge2D t_doodad)
    {
        t_doodad.m_flags=c_Language.m_Flags;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_doodad);
        c_Phrase t_phrs=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
        // A tweak parameter replaces the literal x; only when none is found is a float popped,
        // with a default of 0.
        t_doodad.m_xTweak=bb_std_lang.as(c_TweakValueFloat.class,bb_stringutils.g_GetTweakUsingParameters(t_phrs));
        if(t_doodad.m_xTweak==null){
            t_doodad.m_x=t_phrs.p_PopFloat(0.0f);
        }
        t_doodad.m_yTweak=bb_std_lang.as(c_TweakValueFloat.class,bb_stringutils.g_GetTweakUsingParameters(t_phrs));
        if(t_doodad.m_yTweak==null){
            t_doodad.m_y=t_phrs.p_PopFloat(0.0f);
        }
        if(m_direction==0){
            t_doodad.p_Configure_To();
        }else{
            t_doodad.p_Configure_From();
        }
        t_doodad.m_maxRate=0.2f;
        t_doodad.m_startRate=t_doodad.m_maxRate;
        t_doodad.m_accel=0.0f;
        c_EX_TempExp t_optn=bb_std_lang.as(c_EX_TempExp.class,t_phrs.p_GetParameter());
        // A non-float word is an option: "Soft" and "Instant" change the rate, and any other word
        // keeps the defaults. Otherwise start rate, max rate and acceleration are popped in order,
        // with defaults 0.2, 0.2 and 0.
        if(t_optn!=null && !t_optn.m_likelyFloat){
            if(t_optn.p_CompareString("Soft")==0){
                t_doodad.m_startRate=0.0f;
                t_doodad.m_accel=0.05f;
            }else{
                if(t_optn.p_CompareString("Instant")==0){
                    t_doodad.m_startRate=1.0f;
                    t_doodad.m_accel=0.0f;
                }
            }
        }else{
            t_doodad.m_startRate=t_phrs.p_PopFloat(t_doodad.m_maxRate);
            t_doodad.m_maxRate=t_phrs.p_PopFloat(0.2f);
            t_doodad.m_accel=t_phrs.p_PopFloat(0.0f);
        }
        t_doodad.m_rate=t_doodad.m_startRate;
        t_doodad.p_ParseCaveats();
        t_phrs.p_Shelve();
        return 0;
    }
    public abstract int p_Configure_From();
    public abstract int p_Configure_To();
    /**
     * Copies the convergence state onto m_instance, which is cast to c_Converge2D. The tweak
     * objects are shared by reference, and m_direction is not copied.
     */
    public final int p_ImprintInstance()
    {
        super.p_ImprintInstance();
        c_Converge2D t_otherx=bb_std_lang.as(c_Converge2D.class,m_instance);
        t_otherx.m_x=m_x;
        t_otherx.m_y=m_y;
        t_otherx.m_startRate=m_startRate;
        t_otherx.m_rate=m_rate;
        t_otherx.m_maxRate=m_maxRate;
        t_otherx.m_accel=m_accel;
        t_otherx.m_xTweak=m_xTweak;
        t_otherx.m_yTweak=m_yTweak;
        return 0;
    }
    /**
     * Clears the tweak references before the base shelve runs.
     */
    public final int p_Shelve()
    {
        m_xTweak=null;
        m_yTweak=null;
        super.p_Shelve();
        return 0;
    }
}
