package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GadgetDispatchTest{
	@Test
	public void aTappedButtonRunsItsScreensHandler(){
		c_TScreen_Contract.m_pan_Main=new c_TPanel();
		bb_sigui.g_HitGadget("contract.btn_SwipeR","");
		assertEquals(-640.0f,c_TScreen_Contract.m_pan_Main.m_slidex,0.0f);
		bb_sigui.g_HitGadget("contract.btn_SwipeL","");
		assertEquals(0.0f,c_TScreen_Contract.m_pan_Main.m_slidex,0.0f);
	}
}
