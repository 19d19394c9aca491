/*
 * Shows a shirt image in the player's club home kit with the player's name on it. The constructor
 * passes column 6 and an instant flag, which is true only when params[25] is exactly "Yes".
 * p_Parse2 names the template. p_Setup4 clones that template into the shell, colours it from the
 * club's cached home kit and writes the upper-cased short name on it.
 */
package uk.seltedor.newstarsoccergstory;

class c_CH7BS1Instance extends ImageInstance{
	public final c_CH7BS1Instance m_CH7BS1Instance_new(String[] params){
		super.m_ImageInstance_new(params,6,params[25].compareTo("Yes")==0);
		return this;
	}
	public final c_CH7BS1Instance m_CH7BS1Instance_new2(){
		super.m_ImageInstance_new2();
		return this;
	}
	
	public final void p_Parse2(String[] params){
		//Override
		this.imageRef = "RealiaPlayerShirt";
	}
	
	public final void p_Setup4(int startY,int dir,String shell){ //Override
		// The shell is switched to a "page" entry when its stack is empty or its top entry is not
		// named "page".
		if(c_GShell.m_shellMap.p_Get(shell).p_Length2() == 0 || c_GShell.m_shellMap.p_Get(shell).p_Top().name.compareTo("page") != 0){
			c_GShell.m_SetActive(shell,"page", false, true);
		}
		c_GGadget shirtG = c_GTemplate.m_CreateDisposable2(shell,this.imageRef,0,0).p_CloneDisposable();
		c_GGadget parent = c_GGadget.m_CreateDisposable2(shell,"Parent",0,0);
		// Any start other than exactly 80 moves down by 30. The final Y also adds the display's
		// top edge, so a start of 100 with a top edge of 10 places the shirt at 140.
		if(startY != 80){
			startY += 30;
		}
		shirtG.p_SetParent2(parent);
		shirtG.p_SetPosition2(shirtG.p_X(), startY + c_VirtualDisplay.m_Display.m_device_ss_TopEdge,true);

		c_TClub club = GameGlobals.g_player.m_myclub;
		c_GGadget shirtBase = shirtG.p_CreateDisposableSubGadget("RealiaShirtBase",0,0);
		shirtBase.p_SetElementColour(0,club.homeShirt1Cache);

		c_GGadget shirtSub=null;
		// Kit style 2 adds vertical stripes, 8 adds horizontal stripes and 10 adds arms, each
		// tinted with the second home colour. Any other style shows only the base shirt colour.
		if(club.m_kitstylehomecache == 2){
			shirtSub = shirtG.p_CreateDisposableSubGadget("RealiaShirtStripesVer",0,0);
		} else {
			if(club.m_kitstylehomecache == 8){
				shirtSub = shirtG.p_CreateDisposableSubGadget("RealiaShirtStripesHor",0,0);
			} else {
				if(club.m_kitstylehomecache == 10){
					shirtSub = shirtG.p_CreateDisposableSubGadget("RealiaShirtArms",0,0);
				}
			}
		}

		if(shirtSub != null){
			shirtSub.p_SetElementColour(0,club.homeShirt2Cache);
			shirtSub.p_Show();
		}

		c_GGadget shirtName = shirtG.p_CreateDisposableSubGadget("RealiaShirtName",0,0);
		String playerName = GameGlobals.g_player.m_shortname.toUpperCase();
		// Every graphical element of the name gadget gets the same upper-cased text.
		for(int j=0;j<=shirtName.m_graphicalElements.p_Count()-1;j=j+1){
			shirtName.p_SetElementText(j,playerName);
		}

	}
	
	
}
