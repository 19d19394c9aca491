package uk.seltedor.newstarsoccergstory;

class c_AScreen_Information
{
    /**
     * The instructions are stored as the message body. The screen name is only compared, by exact
     * match, to four known strings to choose InformationType 1 to 4; any other text gives 0.
     */
    public static int m_SetMessage(String instructions,String screenName)
    {
        c_TweakValueString.m_Set("Menu","MessageBody",instructions);
        int infoType;
        // compareTo throws if screenName is null.
        if(screenName.compareTo(c_TScreen_Information.m_CBG_CAPTAIN_INFO)==0){
            infoType=1;
        }else{
            if(screenName.compareTo(c_TScreen_Information.m_CBG_SWERVE_INFO)==0){
                infoType=2;
            }else{
                if(screenName.compareTo(c_TScreen_Information.m_CBG_CONTROL_INFO)==0){
                    infoType=3;
                }else{
                    if(screenName.compareTo(c_TScreen_Information.m_CBG_PITCHPACK_INFO)==0){
                        infoType=4;
                    }else{
                        infoType=0;
                    }
                }
            }
        }
        c_TweakValueFloat.m_Set("Menu","InformationType",(float)infoType);
        return 0;
    }
}
