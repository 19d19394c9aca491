/*
 * A drop-down gadget built from a head button that shows the current choice and a two-column table
 * holding each item's text and its id. Clicking the head while items exist sets m_activated, which
 * stops Draw from showing the head and lets Update drive the table once the mouse is released.
 * Deactivate then selects the chosen row, clears the flag and reports the gadget's name to the GUI
 * interface. The selected index lives in the table, and the head text mirrors the selected row's
 * text. Both sub-gadgets are only created in m_CreateCombo, so other methods need an instance made
 * there.
 */
package uk.seltedor.newstarsoccergstory;

class c_TCombo extends c_TGadget{
	c_TTable m_tbl_Items=null;
	c_TButton m_btn_Head=null;
	boolean m_clicked=false;
	int m_activated=0;

	public final c_TCombo m_TCombo_new(){
		super.m_TGadget_new();
		return this;
	}

	// Uses the next item number as id when no id is given
	public final int p_AddItem3(String m_p_text,String m_p_string2,String m_p_string3,int m_p_id,c_ImageAsset m_p_icon){
		// Auto ids are one-based: with three items present and an id of 0, the new item gets id 4,
		// while any nonzero id is used as given.
		int myid=m_tbl_Items.p_CountItems()+1;
		if(((m_p_id)!=0)){
			myid=m_p_id;
		}
		// The id is stored as text in the hidden second column, which p_GetSelectedItemId parses
		// back.
		m_tbl_Items.p_AddItem2(new String[]{m_p_text,String.valueOf(myid)},m_p_string3,m_p_string2);
		if(((m_p_icon)!=null)){
			// CountItems now includes the new row, so the icon goes on the row just added.
			m_tbl_Items.p_SetItemIcons(m_tbl_Items.p_CountItems(),new c_ImageAsset[]{m_p_icon});
		}
		return 0;
	}

	public final int p_ClearItems(){
		m_tbl_Items.p_ClearItems();
		// After clearing, the head shows the gadget's own m_txt rather than the old selection.
		m_btn_Head.p_SetText2(m_txt,"",-1,-1,1.0f);
		return 0;
	}

	//Returns Number of items in the list
	public final int p_CountItems(){
		return m_tbl_Items.p_CountItems();
	}

	//Returns int
	public final int p_Deactivate(int m_p_item){
		bb_various.g_Applog("Deactivate:"+String.valueOf(m_p_item));
		p_SelectItem(m_p_item);
		// Clearing the flag makes Draw show the head again and stops Update from feeding input to
		// the table.
		m_activated=0;
		c_TGadget.m_activegadget=this;
		c_GUIInterface.m_Get().hitGadget(m_name,"");
		return 0;
	}

	@Override
	public final void p_Draw(){
		int scrx=0,scry=0;
		float sc=.0f;
		// While activated the head is not drawn, leaving the open list on screen.
		if(((m_hidden)!=0) || ((m_activated)!=0)){
			return;
		}
		scrx=(int)(m_x+m_xoff);
		scry=(int)(m_y+m_yoff);
		// Skips drawing when the head lies wholly outside a 640-wide screen.
		if(scrx+m_w<0.0f || scrx>640.0f){
			return;
		}
		// An empty list dims the head to half alpha; a pressed, active head is drawn at 0.75.
		if(m_tbl_Items.p_CountItems()==0){
			m_btn_Head.p_SetAlph(.5f,1.0f,1.0f);
		}else{
			m_btn_Head.p_SetAlph(m_alph,1.0f,1.0f);
			if(((m_activegadget)==(this)) && ((c_TScreen.mouseDown)!=0)){
				m_btn_Head.p_SetAlph(.75f,1.0f,1.0f);
			}
		}
		m_btn_Head.p_Draw();
		bb_graphics.g_SetAlpha(m_btn_Head.m_alph,0);
		// Scales the arrow to half the gadget height: with h 40 and an arrow 80 pixels tall, sc is
		// 0.25.
		sc=(m_h/2.0f/(float)c_TGadget.m_imgArrow.height());
		bb_graphics.g_DrawImage2(c_TGadget.m_imgArrow.p_GetAsset(),(float)scrx+(32.0f*sc)/GameGlobals.g_drawscl,(float)scry+(m_h/2.0f),270.0f,sc,sc,0);
		// Restores full alpha so later drawing is not faded.
		bb_graphics.g_SetAlpha(1.0f,0);
	}

	//Returns The selected item index
	public final int p_GetSelectedItem(){
		return m_tbl_Items.selectedItem;
	}

	//Returns The selected Id number
	public final int p_GetSelectedItemId(){
		// An index below 1 means nothing is selected; 0 is returned, an id auto-numbering never
		// gives.
		if(((m_tbl_Items.selectedItem)<1)){
			return 0;
		}
		// Integer.parseInt throws if the id column does not hold a number.
		return Integer.parseInt(m_tbl_Items.p_GetSelectedText(1).trim());
	}

	//Returns The selected string
	public final String p_GetSelectedText2(){
		if(((m_tbl_Items.selectedItem)<1)){
			return "";
		}
		return m_btn_Head.m_txt;
	}

	//Returns int
	@Override
	public final int p_Hit(){
		if(((m_tbl_Items.p_CountItems())!=0)){
			m_activated=1;
			// m_clicked keeps the table from acting on the same press that opened the list until
			// the button is released.
			m_clicked=true;
			bb_various.g_PlayMySound(c_TScreen.clickSound,1,0,1.0f,1.0f,true);
		}
		return 0;
	}

	//Returns int
	public final int p_SelectItem(int m_p_selecteditem){
		// The index is not range-checked here.
		m_tbl_Items.selectedItem=m_p_selecteditem;
		m_btn_Head.p_SetText2(m_tbl_Items.p_GetSelectedText(0),"",-1,-1,1.0f);
		return 0;
	}

	//Returns int
	public final int p_SelectItemById(int m_p_myid){
		// Selects the row whose id column matches the given id.
		m_tbl_Items.p_SelectItemByText(String.valueOf(m_p_myid),1);
		m_btn_Head.p_SetText2(m_tbl_Items.p_GetSelectedText(0),"",-1,-1,1.0f);
		return 0;
	}

	//Returns int
	@Override
	public final int p_SetColour3(String m_p_colour,String m_p_txtclr){
		this.m_colour=m_p_colour;
		m_btn_Head.m_colour=m_p_colour;
		this.m_txtcolour=m_p_txtclr;
		return 0;
	}

	@Override
	public final void p_Update(){
		super.p_Update();
		
		// Handle animations
		if(m_desx!=m_x){
			// Eases a tenth of the remaining distance per update: from 0 toward 100, x goes 10,
			// 19, 27.1 and so on.
			m_x+=(m_desx-m_x)*0.1f;
		}
		
		if(m_desy!=m_y){
			m_y+=(m_desy-m_y)*0.1f;
		}
		
		// Update if activated
		if(((m_activated)!=0)){
			if(m_clicked && ((c_TScreen.mouseDown)==0)){
				m_clicked=false;
			}
			if(!m_clicked){
				m_tbl_Items.p_Update();
			}
		}
		if(((m_hidden)!=0) || ((m_alive)!=0)){
		
		}
	}

	public static c_TCombo m_CreateCombo(String m_p_n,String m_p_string1,int m_x,int m_y,int m_w,int m_h,int m_p_C,int m_p_fsize,String m_p_colour,String m_p_txcol,float m_p_a,String m_p_help,int m_p_myid){
		// Create a new Combo gadget
		c_TCombo m_gadget=new c_TCombo().m_TCombo_new();
		m_gadget.m_name=m_p_n;
		m_gadget.m_x=m_x;
		m_gadget.m_desx=m_x;
		m_gadget.m_y=m_y;
		m_gadget.m_desy=m_y;
		m_gadget.m_w=m_w;
		m_gadget.m_h=m_h;
		m_gadget.m_alive=m_p_C;
		m_gadget.m_fntsize=bb_various.g_ValidateMinMax(m_p_fsize,0,bb_std_lang.length(c_TScreen.fonts)-1);
		m_gadget.m_colour=m_p_colour;
		m_gadget.m_txtcolour=m_p_txcol;
		m_gadget.m_alph=m_p_a;
		m_gadget.p_SetText2(m_p_string1,"",-1,-1,1.0f);
		
		// Sub-gadgets
		m_gadget.m_tbl_Items=c_TTable.m_CreateTable(m_p_n+"tbl",0,0,960,80,1,"00FF00",1.0f,1,m_gadget,0,0);
		m_gadget.m_tbl_Items.p_AddColumn(640,m_p_string1,"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
		m_gadget.m_tbl_Items.p_AddColumn(0,"ItemId","FFFFFF",bb_sigui.g_CCOL_TABLE1,0);
		
		m_gadget.m_btn_Head=c_TButton.m_CreateButton(m_p_n,m_p_string1,m_x,m_y,m_w,m_h,m_p_C,m_p_fsize,m_p_colour,m_p_txcol,null,"",m_p_a,1,"",null,false);
		return m_gadget;
	}
}
