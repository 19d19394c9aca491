package uk.seltedor.newstarsoccergstory;

class c_Ticker_Lifestyle_Degrade extends c_Ticker{
    public final c_Ticker_Lifestyle_Degrade m_Ticker_Lifestyle_Degrade_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget template,float x){
        this.m_showRequests=0;
        String donotdelete="DebugItem";
        // Uses the first shop item, vehicle or property whose player entry exceeds 1000. m_id is
        // 1-based into the matching array. Other types are skipped.
        c_IDepEnumerator18 consonants=ShopItem.items.p_ObjectEnumerator();
        do{
            if(!(consonants.p_HasNext())){
                break;
            }
            ShopItem n_extnode=consonants.p_NextObject();
            if(n_extnode.m_type==1){
                if(GameGlobals.g_player.m_items[n_extnode.m_id-1]>1000){
                    // The uppercased name replaces $item. If nothing matches, the text keeps
                    // "DebugItem".
                    donotdelete=bb_various.g_MyToUpper(n_extnode.m_name);
                    break;
                }
            }else if(n_extnode.m_type==2){
                if(GameGlobals.g_player.m_vehicles[n_extnode.m_id-1]>1000){
                    donotdelete=bb_various.g_MyToUpper(n_extnode.m_name);
                    break;
                }
            }else if(n_extnode.m_type==3){
                if(GameGlobals.g_player.m_properties[n_extnode.m_id-1]>1000){
                    donotdelete=bb_various.g_MyToUpper(n_extnode.m_name);
                    break;
                }
            }
            
        }while(!(false));
        // Picks one of the three texts, e.g. 2 selects TICKER_LIFESTYLE_DEGRADE_2.
        int postfork=bb_various.g_Rand2(1,3);
        this.m_text=bb_std_lang.replace(bb_locale.g_GetLocaleText("TICKER_LIFESTYLE_DEGRADE_"+String.valueOf(postfork)),"$item",donotdelete);
        super.p_Activate(template,x);
        return 0;
    }
    @Override
    public final int p_Priority(){
        int itemloop=-1;
        if(GameGlobals.g_player!=null){
            boolean suspectcharnudthreshold=false;
            // Repeats the same scan as p_Activate. Both scans must keep the same condition, or an
            // activation could fall back to "DebugItem".
            c_IDepEnumerator18 consonants=ShopItem.items.p_ObjectEnumerator();
            do{
                if(!(consonants.p_HasNext())){
                    break;
                }
                ShopItem n_extnode=consonants.p_NextObject();
                if(n_extnode.m_type==1){
                    if(GameGlobals.g_player.m_items[n_extnode.m_id-1]>1000){
                        suspectcharnudthreshold=true;
                        break;
                    }
                }else if(n_extnode.m_type==2){
                    if(GameGlobals.g_player.m_vehicles[n_extnode.m_id-1]>1000){
                        suspectcharnudthreshold=true;
                        break;
                    }
                }else if(n_extnode.m_type==3){
                    if(GameGlobals.g_player.m_properties[n_extnode.m_id-1]>1000){
                        suspectcharnudthreshold=true;
                        break;
                    }
                }
                
            }while(!(false));
            if(suspectcharnudthreshold){
                this.m_showRequests+=1;
                itemloop=this.m_showRequests;
            }
        }
        
        return itemloop;
    }
}
