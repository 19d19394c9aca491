/*
 * Ticker about an owned shop item, vehicle or property whose stored value is above 1000.
 * p_Priority and p_Activate run the same scan over ShopItem.items. Entries of types 1, 2 and 3
 * index the player's items, vehicles and properties arrays by id minus one, so ids are 1-based,
 * and other types are skipped. p_Priority only asks whether such an entry exists, while p_Activate
 * takes the first match's name in upper case for the message.
 */
package uk.seltedor.newstarsoccergstory;

class c_Ticker_Lifestyle_Degrade extends c_Ticker{
    public final c_Ticker_Lifestyle_Degrade m_Ticker_Lifestyle_Degrade_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget template,float x){
        this.m_showRequests=0;
        // Stays as the name if no entry passes the scan.
        String itemName="DebugItem";
        c_IDepEnumerator18 it=ShopItem.items.p_ObjectEnumerator();
        // The loop ends at the first match or when the enumerator runs out.
        do{
            if(!(it.p_HasNext())){
                break;
            }
            ShopItem item=it.p_NextObject();
            if(item.m_type==1){
                if(GameGlobals.g_player.m_items[item.m_id-1]>1000){
                    itemName=bb_various.g_MyToUpper(item.m_name);
                    break;
                }
            }else if(item.m_type==2){
                if(GameGlobals.g_player.m_vehicles[item.m_id-1]>1000){
                    itemName=bb_various.g_MyToUpper(item.m_name);
                    break;
                }
            }else if(item.m_type==3){
                if(GameGlobals.g_player.m_properties[item.m_id-1]>1000){
                    itemName=bb_various.g_MyToUpper(item.m_name);
                    break;
                }
            }
            
        }while(!(false));
        // The Rand2(1,3) result is appended to the key to pick among numbered message variants;
        // e.g. 2 selects the key ending _2.
        int textline=bb_various.g_Rand2(1,3);
        this.m_text=bb_std_lang.replace(bb_locale.g_GetLocaleText("TICKER_LIFESTYLE_DEGRADE_"+String.valueOf(textline)),"$item",itemName);
        super.p_Activate(template,x);
        return 0;
    }
    @Override
    public final int p_Priority(){
        // The scan runs only with a non-null player; a match adds one to the count, which Activate
        // clears.
        int priority=-1;
        if(GameGlobals.g_player!=null){
            boolean found=false;
            c_IDepEnumerator18 it=ShopItem.items.p_ObjectEnumerator();
            do{
                if(!(it.p_HasNext())){
                    break;
                }
                ShopItem item=it.p_NextObject();
                if(item.m_type==1){
                    if(GameGlobals.g_player.m_items[item.m_id-1]>1000){
                        found=true;
                        break;
                    }
                }else if(item.m_type==2){
                    if(GameGlobals.g_player.m_vehicles[item.m_id-1]>1000){
                        found=true;
                        break;
                    }
                }else if(item.m_type==3){
                    if(GameGlobals.g_player.m_properties[item.m_id-1]>1000){
                        found=true;
                        break;
                    }
                }
                
            }while(!(false));
            if(found){
                this.m_showRequests+=1;
                priority=this.m_showRequests;
            }
        }
        
        return priority;
    }
}
