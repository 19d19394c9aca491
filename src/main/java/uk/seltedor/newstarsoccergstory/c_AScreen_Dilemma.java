/*
 * Shows a dilemma picture by attaching a named gadget under a placeholder gadget. m_SetItem turns
 * a dilemma id and a relationship entity id into names through the two lookup methods. It joins
 * them as dilemma name, then "Dilemma", then entity name, so the gadget names it asks for follow
 * that pattern.
 */
package uk.seltedor.newstarsoccergstory;

class c_AScreen_Dilemma extends GScreen
{
    static c_AScreen_Dilemma m__pool=null;
    /**
     * Maps ids 1 to 16 to activity names by a chain of exact comparisons, e.g. 8 gives Gym and 16
     * gives Training; 0, negatives and anything above 16 give an empty string.
     */
    public static String m_GetDilemmaName(int id)
    {
        String output;
        if(id==1){
            output="Beach";
        }else{
            if(id==2){
                output="Boss";
            }else{
                if(id==3){
                    output="Bowling";
                }else{
                    if(id==4){
                        output="Cinema";
                    }else{
                        if(id==5){
                            output="Fans";
                        }else{
                            if(id==6){
                                output="GoKart";
                            }else{
                                if(id==7){
                                    output="Golf";
                                }else{
                                    if(id==8){
                                        output="Gym";
                                    }else{
                                        if(id==9){
                                            output="Hospital";
                                        }else{
                                            if(id==10){
                                                output="Nightclub";
                                            }else{
                                                if(id==11){
                                                    output="Physio";
                                                }else{
                                                    if(id==12){
                                                        output="Pub";
                                                    }else{
                                                        if(id==13){
                                                            output="Restaurant";
                                                        }else{
                                                            if(id==14){
                                                                output="Swimming";
                                                            }else{
                                                                if(id==15){
                                                                    output="Shopping";
                                                                }else{
                                                                    if(id==16){
                                                                        output="Training";
                                                                    }else{
                                                                        // Any id outside 1 to 16 lands here, and m_SetItem
                                                                        // then builds a gadget name with no activity part.
                                                                        output="";
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return output;
    }
    /**
     * Maps ids 0 to 4 to Boss, Team, Fans, Girlfriend and Sponsor, and ids 6 to 8 to Boss, Team
     * and Fans again, so 6 and 0 yield the same name. Id 5 and every id outside 0 to 8 give an
     * empty string.
     */
    public static String m_GetRelationshipEntity(int id)
    {
        String output;
        if(id==0){
            output="Boss";
        }else{
            if(id==1){
                output="Team";
            }else{
                if(id==2){
                    output="Fans";
                }else{
                    if(id==3){
                        output="Girlfriend";
                    }else{
                        if(id==4){
                            output="Sponsor";
                        }else{
                            if(id==6){
                                output="Boss";
                            }else{
                                if(id==7){
                                    output="Team";
                                }else{
                                    if(id==8){
                                        output="Fans";
                                    }else{
                                        output="";
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return output;
    }
    /**
     * placeHolderName names the parent gadget and the child name is built from the two ids, e.g.
     * dilemmaId 12 with entityId 2 gives PubDilemmaFans, and dilemmaId 3 with entityId 7 gives
     * BowlingDilemmaTeam.
     */
    public static int m_SetItem(String placeHolderName,int entityId,int dilemmaId)
    {
        // An unknown id contributes an empty part, so dilemmaId 12 with entityId 5 asks for
        // PubDilemma.
        String dilemmaName=c_AScreen_Dilemma.m_GetDilemmaName(dilemmaId);
        String entityName=c_AScreen_Dilemma.m_GetRelationshipEntity(entityId);
        // Both gadgets are fetched as disposable by name, and the dilemma gadget is added as a
        // local child of the placeholder.
        c_GGadget.m_CreateDisposable3(placeHolderName,0,0).p_AddLocalChild2(c_GGadget.m_CreateDisposable3(dilemmaName+"Dilemma"+entityName,0,0));
        return 0;
    }
    public final c_AScreen_Dilemma m_AScreen_Dilemma_new()
    {
        super.m_GScreen_new();
        return this;
    }
    @Override
    public final c_Instantiatable p__Fact(){
        return new c_AScreen_Dilemma().m_AScreen_Dilemma_new();
    }
    @Override
    public final c_Instantiatable p__Pool(){
        return c_AScreen_Dilemma.m__pool;
    }
}
