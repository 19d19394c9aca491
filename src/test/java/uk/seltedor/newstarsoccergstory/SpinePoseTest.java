/*
 * Tests Spine pose maths without a device. data builds skeleton data with one bone at a given
 * setup x and rotation. Each test sets a timeline's keys directly, applies it at a time between
 * keys and reads the bone, or sets two slots and a default skin and reads their attachments after
 * the setup pose.
 */
package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SpinePoseTest {
	private static c_SpineSkeletonData data(float setupX, float setupRotation) {
		c_SpineBoneData bone = new c_SpineBoneData().m_SpineBoneData_new2();
		bone.m_X = setupX;
		bone.m_Rotation = setupRotation;
		c_SpineSkeletonData data = new c_SpineSkeletonData().m_SpineSkeletonData_new();
		data.m_Bones = new c_SpineBoneData[] {bone};
		data.m_bonesCount = 1;
		return data;
	}

	@Test public void translateTimelineGivesThePoseBetweenItsKeysOverTheSetupPose() {
		c_SpineTranslateTimeline timeline = new c_SpineTranslateTimeline().m_SpineTranslateTimeline_new();
		// Keys are triples of time, x and y: offset 0,0 at time 0 and 20,40 at time 1. At time
		// 0.25 the offset is 5,10, and added to the setup x of 10 and y of 0 that gives 15 and 10.
		timeline.m_Frames = new float[] {0.0f, 0.0f, 0.0f, 1.0f, 20.0f, 40.0f};
		timeline.m_curves = new float[19];
		c_SpineSkeleton skeleton = new c_SpineSkeleton().m_SpineSkeleton_new(data(10.0f, 0.0f));
		timeline.p_Apply3(skeleton, 0.0f, 0.25f, null, 1.0f);
		assertEquals(15.0f, skeleton.m_Bones[0].m_X, 1e-4f);
		assertEquals(10.0f, skeleton.m_Bones[0].m_Y, 1e-4f);
	}

	@Test public void rotateTimelineTurnsTheShorterWayBetweenKeys() {
		c_SpineRotateTimeline timeline = new c_SpineRotateTimeline().m_SpineRotateTimeline_new();
		// Keys are pairs of time and angle. From 170 to -170 the short way is 20 degrees through
		// 180, so halfway gives 180 or -180, hence the abs; the long way would give 0.
		timeline.m_Frames = new float[] {0.0f, 170.0f, 1.0f, -170.0f};
		timeline.m_curves = new float[19];
		c_SpineSkeleton skeleton = new c_SpineSkeleton().m_SpineSkeleton_new(data(0.0f, 0.0f));
		timeline.p_Apply3(skeleton, 0.0f, 0.5f, null, 1.0f);
		assertEquals(180.0f, Math.abs(skeleton.m_Bones[0].m_Rotation), 1e-3f);
	}

	@Test public void slotsTakeTheirSetupAttachmentFromTheDefaultSkinBySlotIndexAndName() {
		c_SpineSkeletonData data = data(0.0f, 0.0f);
		c_SpineSlotData[] slots = new c_SpineSlotData[2];
		c_SpineSkin skin = new c_SpineSkin().m_SpineSkin_new2();
		skin.m_attachments = new c_StringMap42[2];
		c_SpineAttachment[] heads = new c_SpineAttachment[2];
		for (int i = 0; i < 2; i += 1) {
			slots[i] = new c_SpineSlotData().m_SpineSlotData_new2();
			slots[i].m_BoneData = data.m_Bones[0];
			slots[i].m_AttachmentName = "head";
			heads[i] = new c_SpineBoundingBoxAttachment();
			skin.m_attachments[i] = new c_StringMap42().m_StringMap_new();
			// Each slot index has its own map with "head", so the distinct objects show that the
			// lookup uses both slot index and name.
			skin.m_attachments[i].p__Put("head", heads[i], true);
		}
		data.m_Slots = slots;
		data.m_slotsCount = 2;
		data.m_DefaultSkin = skin;
		c_SpineSkeleton skeleton = new c_SpineSkeleton().m_SpineSkeleton_new(data);
		skeleton.p_SetToSetupPose();
		assertSame(heads[0], skeleton.m_Slots[0].p_Attachment());
		assertSame(heads[1], skeleton.m_Slots[1].p_Attachment());
		assertSame(null, skeleton.p_GetAttachment(1, "arm"));
	}
}
