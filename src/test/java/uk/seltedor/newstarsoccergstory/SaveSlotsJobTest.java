/*
 * Makes careers in slot 0 and slot 1 through TouchDriver.newCareer and reads their names from the
 * SaveSlot tweaks; deleting slot 1 must empty only that name and take its delete button off the
 * screen.
 */
package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Save slots: a new career in slot 0 and one in slot 1, then slot 1's is deleted. */
@RunWith(RobolectricTestRunner.class)
public class SaveSlotsJobTest{
	@Test
	public void saveSlotsTakeTwoNewCareersAndDeleteOne(){
		TouchDriver hands=TouchDriver.startGame();
		hands.newCareer(0,"Ann","Lee",1);
		hands.newCareer(1,"Bo","Ray",2);
		hands.toSaveSlots();
		assertEquals("saveslot",TouchDriver.page());
		assertEquals("Ann Lee",c_TweakValueString.m_Get("SaveSlot","Slot0Name").m_value);
		assertEquals("Bo Ray",c_TweakValueString.m_Get("SaveSlot","Slot1Name").m_value);
		hands.touch("saveslot.btn_DeleteCareer1");
		hands.frames(2);
		assertEquals("",c_TweakValueString.m_Get("SaveSlot","Slot1Name").m_value);
		assertEquals("Ann Lee",c_TweakValueString.m_Get("SaveSlot","Slot0Name").m_value);
		// OnScreen.button returns null when no visible button sends this message.
		assertEquals(null,OnScreen.button("saveslot.btn_DeleteCareer1"));
	}
}
