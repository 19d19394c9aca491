/*
 * Drives a boost-choice screen whose five option buttons and play button are held in static fields
 * that all its static methods share. m_SetUp must run first: it looks up the five buttons by name
 * from the skill or relationship set, resets their colour, hides the play button and picks which
 * panel shows. m_DisableButton(s) and m_ShowPlayButton then act on those stored gadgets, while
 * m_SetHintText looks up the hint gadget by name on each call.
 */
package uk.seltedor.newstarsoccergstory;

class c_AScreen_ChooseBoost extends GScreen
{
    static c_AScreen_ChooseBoost m__pool=null;
    static c_GGadget m_playBtn;
    static c_GGadget[] m_btns;
    /**
     * skillSlot is 1-based, so slot 1 recolours m_btns[0]; only slots 1 to 5 reach buttons that
     * m_SetUp stored.
     */
    public static int m_DisableButton(int skillSlot)
    {
        c_AScreen_ChooseBoost.m_btns[skillSlot-1].p_SetElementColour(0,"ffffff55");
        return 0;
    }
    public static int m_DisableButtons()
    {
        int i=0;
        while(i<=4){
            c_AScreen_ChooseBoost.m_DisableButton(i+1);
            i+=1;
        }
        return 0;
    }
    public static int m_SetHintText(String hint)
    {
        c_GGadget.m_CreateDisposable3("HintText",0,0).p_SetText(hint);
        return 0;
    }
    /**
     * Only isSkill 2 shows the Relationships panel; every other value, including 1, shows Skills.
     */
    public static int m_SetType(int isSkill)
    {
        if(isSkill==2){
            c_GGadget.m_CreateDisposable3("Skills",0,0).p_Hide();
            c_GGadget.m_CreateDisposable3("Relationships",0,0).p_Show();
        }else{
            c_GGadget.m_CreateDisposable3("Relationships",0,0).p_Hide();
            c_GGadget.m_CreateDisposable3("Skills",0,0).p_Show();
        }
        return 0;
    }
    public static int m_SetUp(int isSkill)
    {
        int i=0;
        while(i<=4){
            // Only isSkill 1 picks SkillButton1 to SkillButton5; any other value picks the
            // RelButton set, e.g. i=2 gives RelButton3.
            if(isSkill==1){
                c_AScreen_ChooseBoost.m_btns[i]=c_GGadget.m_CreateDurable3("SkillButton"+String.valueOf(i+1),0,0);
            }else{
                c_AScreen_ChooseBoost.m_btns[i]=c_GGadget.m_CreateDurable3("RelButton"+String.valueOf(i+1),0,0);
            }
            c_AScreen_ChooseBoost.m_btns[i].p_SetElementColour(0,"ffffffff");
            i+=1;
        }
        c_AScreen_ChooseBoost.m_playBtn=c_GGadget.m_CreateDurable3("PlayButton",0,0);
        c_AScreen_ChooseBoost.m_playBtn.p_Hide();
        c_AScreen_ChooseBoost.m_SetType(isSkill);
        return 0;
    }
    public static int m_ShowPlayButton()
    {
        c_AScreen_ChooseBoost.m_playBtn.p_Show();
        return 0;
    }
    public final c_AScreen_ChooseBoost m_AScreen_ChooseBoost_new()
    {
        super.m_GScreen_new();
        return this;
    }
    @Override
    public final c_Instantiatable p__Fact(){
        return new c_AScreen_ChooseBoost().m_AScreen_ChooseBoost_new();
    }
    @Override
    public final c_Instantiatable p__Pool(){
        return c_AScreen_ChooseBoost.m__pool;
    }
}
