/*
 * Reads a skeleton from a binary source through a c_PeePok reader and builds c_SpineSkeletonData
 * from it. m_Imprt drives the read in a fixed order (header, bones, slots, skins, events,
 * animations), and each helper consumes fields one after another, so the call order must match the
 * stream layout exactly. The reader and the data under construction live in the static fields m_pp
 * and m_data, which the timeline p_Imprt methods also read from. Both are cleared when the import
 * ends, so the helpers only work while m_Imprt is running, and only one import can be in progress
 * at a time.
 */
package uk.seltedor.newstarsoccergstory;

class c_Spinary{

	/**
	 * Reader shared by every helper here and by the timeline p_Imprt methods; non-null only during
	 * m_Imprt.
	 */
	static c_PeePok m_pp=null;
	/**
	 * Skeleton being built; later sections index earlier ones through it, for example slots look
	 * up m_Bones.
	 */
	static c_SpineSkeletonData m_data=null;

	/**
	 * Reads duration, name and timeline count, then each timeline followed by a marker int, then
	 * the used-bone and used-slot index arrays.
	 */
	public static c_SpineAnimation m_ImprtAnimation(){
		c_SpineAnimation l_animation=new c_SpineAnimation().m_SpineAnimation_new2();
		l_animation.m_Duration=m_pp.p_PeekFloat();
		l_animation.m_Name=m_pp.p_PeekString();
		l_animation.m_Timelines=new c_SpineTimeline[m_pp.p_PeekInt()];
		for(int i=0;i<bb_std_lang.length(l_animation.m_Timelines);i=i+1){
			l_animation.m_Timelines[i]=m_ImprtTimeline();
			// Each timeline record must end with this marker; on a mismatch the debug stop runs
			// and reading carries on.
			if(m_pp.p_PeekInt()!=1611526157){
				bb_std_lang.debugStop();
			}
		}
		l_animation.m_usedBones=m_pp.p_PeekIntArray(0);
		l_animation.m_usedSlots=m_pp.p_PeekIntArray(0);
		return l_animation;
	}
	public static int m_ImprtAnimations(){
		m_data.m_animationsCount=m_pp.p_PeekInt();
		m_data.m_Animations=new c_SpineAnimation[m_data.m_animationsCount];
		for(int i=0;i<m_data.m_animationsCount;i=i+1){
			m_data.m_Animations[i]=m_ImprtAnimation();
		}
		return 0;
	}
	/**
	 * Attachments are stored as a binary tree written in pre-order: a leading int of 0 marks an
	 * empty subtree; otherwise a key, an attachment name and eleven floats follow, then the left
	 * and right subtrees in turn.
	 */
	public static SpineAttachmentNode m_ImprtAttachmentNode(){
		String l_key="";
		String l_name="";
		SpineAttachmentNode l_theNode=(SpineAttachmentNode)null;
		c_SpineRegionAttachment l_thisAttachment=(c_SpineRegionAttachment)null;
		int l_botherWithThisNode=0;
		l_botherWithThisNode=m_pp.p_PeekInt();
		if(l_botherWithThisNode==0){
			return null;
		}else{
			l_theNode=new SpineAttachmentNode().m_Node_new2();
			l_key=m_pp.p_PeekString();
			l_theNode.key=l_key;
			l_name=m_pp.p_PeekString();
			// The attachment name is passed as the loader's path argument, while the name argument
			// is empty.
			l_thisAttachment=c_SpineSkeletonJson.m_attachmentLoader.p_NewRegionAttachment((c_SpineSkin)null,"",l_name);
			l_theNode.value=(c_SpineAttachment)l_thisAttachment;
			l_thisAttachment.m_X=m_pp.p_PeekFloat();
			l_thisAttachment.m_Y=m_pp.p_PeekFloat();
			l_thisAttachment.m_ScaleX=m_pp.p_PeekFloat();
			l_thisAttachment.m_ScaleY=m_pp.p_PeekFloat();
			l_thisAttachment.m_Rotation=m_pp.p_PeekFloat();
			l_thisAttachment.m_Width=m_pp.p_PeekFloat();
			l_thisAttachment.m_Height=m_pp.p_PeekFloat();
			l_thisAttachment.m_R=m_pp.p_PeekFloat();
			l_thisAttachment.m_G=m_pp.p_PeekFloat();
			l_thisAttachment.m_B=m_pp.p_PeekFloat();
			l_thisAttachment.m_A=m_pp.p_PeekFloat();
			l_thisAttachment.p_UpdateOffset();
			// The matrix takes the translation with Y negated, puts the scale on its diagonal,
			// then rotates by the negated angle, so stored Y and rotation run opposite to the
			// matrix's directions.
			l_thisAttachment.m_matrix.m_x=l_thisAttachment.m_X;
			l_thisAttachment.m_matrix.m_y=-l_thisAttachment.m_Y;
			l_thisAttachment.m_matrix.ix=l_thisAttachment.m_ScaleX;
			l_thisAttachment.m_matrix.iy=0.0f;
			l_thisAttachment.m_matrix.jx=0.0f;
			l_thisAttachment.m_matrix.jy=l_thisAttachment.m_ScaleY;
			l_thisAttachment.m_matrix.p_Rotate(-l_thisAttachment.m_Rotation);
			l_theNode.left=m_ImprtAttachmentNode();
			l_theNode.right=m_ImprtAttachmentNode();
			return l_theNode;
		}
	}
	/**
	 * The parent index is a short, and a negative value means a root bone. Flag bit 1 sets
	 * rotation inheritance and bit 2 sets scale inheritance; for example, flags 3 set both and 2
	 * sets only scale.
	 */
	public static int m_ImprtBone(c_SpineBoneData l_curBone){
		int l_flags=0;
		int l_parentIndex=0;
		l_parentIndex=m_pp.p_PeekShort();
		if(l_parentIndex>=0){
			l_curBone.m_Parent=m_data.m_Bones[l_parentIndex];
		}else{
			l_curBone.m_Parent=null;
		}
		l_flags=m_pp.p_PeekShort();
		l_curBone.m_InheritRotation=(l_flags&1)!=0;
		l_curBone.m_InheritScale=(l_flags&2)!=0;
		l_curBone.m_Length=m_pp.p_PeekFloat();
		l_curBone.m_X=m_pp.p_PeekFloat();
		l_curBone.m_Y=m_pp.p_PeekFloat();
		l_curBone.m_Rotation=m_pp.p_PeekFloat();
		l_curBone.m_ScaleX=m_pp.p_PeekFloat();
		l_curBone.m_ScaleY=m_pp.p_PeekFloat();
		l_curBone.m_Name=m_pp.p_PeekString();
		return 0;
	}
	/**
	 * Every bone object is created before any is read, so a parent index may refer to any bone,
	 * including one later in the array.
	 */
	public static int m_ImprtBones(){
		m_data.m_bonesCount=m_pp.p_PeekInt();
		m_data.m_Bones=new c_SpineBoneData[m_data.m_bonesCount];
		for(int l_boneId=0;l_boneId<m_data.m_bonesCount;l_boneId=l_boneId+1){
			m_data.m_Bones[l_boneId]=new c_SpineBoneData().m_SpineBoneData_new2();
		}
		for(int l_boneId2=0;l_boneId2<m_data.m_bonesCount;l_boneId2=l_boneId2+1){
			m_ImprtBone(m_data.m_Bones[l_boneId2]);
		}
		return 0;
	}
	public static c_SpineEventData m_ImprtEvent(){
		c_SpineEventData l_event=new c_SpineEventData().m_SpineEventData_new2();
		l_event.m_Name=m_pp.p_PeekString();
		l_event.m_IntValue=m_pp.p_PeekInt();
		l_event.m_FloatValue=m_pp.p_PeekFloat();
		l_event.m_StringValue=m_pp.p_PeekString();
		return l_event;
	}
	public static int m_ImprtEvents(){
		m_data.m_eventsCount=m_pp.p_PeekInt();
		m_data.m_Events=new c_SpineEventData[m_data.m_eventsCount];
		for(int i=0;i<m_data.m_eventsCount;i=i+1){
			m_data.m_Events[i]=m_ImprtEvent();
		}
		return 0;
	}
	/**
	 * Reads a skin name and an entry count; each entry is an attachment tree, and an empty tree
	 * leaves that array element null rather than an empty map.
	 */
	public static c_SpineSkin m_ImprtSkin(){
		SpineAttachmentNode l_theNode=(SpineAttachmentNode)null;
		c_SpineSkin l_skin=new c_SpineSkin().m_SpineSkin_new2();
		l_skin.m_Name=m_pp.p_PeekString();
		l_skin.m_attachments=new c_StringMap42[m_pp.p_PeekInt()];
		for(int i=0;i<bb_std_lang.length(l_skin.m_attachments);i=i+1){
			l_theNode=m_ImprtAttachmentNode();
			if(l_theNode!=null){
				l_skin.m_attachments[i]=new c_StringMap42().m_StringMap_new();
				l_skin.m_attachments[i].m_root=l_theNode;
			}
		}
		return l_skin;
	}
	public static int m_ImprtSkins(){
		m_data.m_skinsCount=m_pp.p_PeekInt();
		m_data.m_Skins=new c_SpineSkin[m_data.m_skinsCount];
		for(int i=0;i<m_data.m_skinsCount;i=i+1){
			m_data.m_Skins[i]=m_ImprtSkin();
		}
		// The default skin index follows the skins; a negative value leaves no default, and any
		// other value must be below m_skinsCount.
		int l_defaultId=m_pp.p_PeekInt();
		if(l_defaultId>=0){
			m_data.m_DefaultSkin=m_data.m_Skins[l_defaultId];
		}else{
			m_data.m_DefaultSkin=(c_SpineSkin)null;
		}
		return 0;
	}
	public static c_SpineSlotData m_ImprtSlot(){
		int l_parentIndex=0;
		c_SpineSlotData l_slot=new c_SpineSlotData().m_SpineSlotData_new2();
		l_slot.m_Name=m_pp.p_PeekString();
		// The bone index here is a full int, unlike the short used for bone parents.
		l_parentIndex=m_pp.p_PeekInt();
		if(l_parentIndex>=0){
			l_slot.m_BoneData=m_data.m_Bones[l_parentIndex];
		}else{
			l_slot.m_BoneData=null;
		}
		l_slot.m_R=m_pp.p_PeekFloat();
		l_slot.m_G=m_pp.p_PeekFloat();
		l_slot.m_B=m_pp.p_PeekFloat();
		l_slot.m_A=m_pp.p_PeekFloat();
		l_slot.m_AttachmentName=m_pp.p_PeekString();
		// Only the value 1 turns additive blending on; any other value turns it off.
		l_slot.m_AdditiveBlending=m_pp.p_PeekInt()==1;
		return l_slot;
	}
	public static int m_ImprtSlots(){
		m_data.m_slotsCount=m_pp.p_PeekInt();
		m_data.m_Slots=new c_SpineSlotData[m_data.m_slotsCount];
		for(int i=0;i<m_data.m_slotsCount;i=i+1){
			m_data.m_Slots[i]=m_ImprtSlot();
		}
		return 0;
	}

	/**
	 * Maps a type code to a timeline class, then lets that timeline read its own fields from m_pp.
	 * Codes 6 to 9 select the _Simple variants, and 0 to 5 the general ones.
	 */
	public static c_SpineTimeline m_ImprtTimeline(){
		c_SpineTimeline l_retVal=(c_SpineTimeline)null;
		int l_timelineType=m_pp.p_PeekInt();
		if(l_timelineType==6){
			l_retVal=new c_SpineRotateTimeline_Simple().m_SpineRotateTimeline_Simple_new();
		}else if(l_timelineType==7){
			l_retVal=new c_SpineTranslateTimeline_Simple().m_SpineTranslateTimeline_Simple_new();
		}else if(l_timelineType==8){
			l_retVal=new c_SpineScaleTimeline_Simple().m_SpineScaleTimeline_Simple_new();
		}else if(l_timelineType==9){
			l_retVal=new c_SpineColourTimeline_Simple().m_SpineColourTimeline_Simple_new();
		}else if(l_timelineType==4){
			l_retVal=new c_SpineAttachmentTimeline().m_SpineAttachmentTimeline_new();
		}else if(l_timelineType==3){
			l_retVal=new c_SpineColorTimeline().m_SpineColorTimeline_new();
		}else if(l_timelineType==5){
			l_retVal=new c_SpineEventTimeline().m_SpineEventTimeline_new();
		}else if(l_timelineType==0){
			l_retVal=new c_SpineRotateTimeline().m_SpineRotateTimeline_new();
		}else if(l_timelineType==2){
			l_retVal=new c_SpineScaleTimeline().m_SpineScaleTimeline_new();
		}else if(l_timelineType==1){
			l_retVal=new c_SpineTranslateTimeline().m_SpineTranslateTimeline_new();
		}else{
			bb_disclog.g_DiscLog("Unknown timeline type in spinary.");
			bb_std_lang.error("Check Log for details");
		}
		l_retVal.p_Imprt();
		return l_retVal;
	}
	/**
	 * Returns null when the reader has no data (m_db is null); otherwise it returns the filled
	 * skeleton, which l_retVal still holds after m_data is cleared.
	 */
	public static c_SpineSkeletonData m_Imprt(String l_sourceFile){
		c_SpineSkeletonData l_retVal=(c_SpineSkeletonData)null;
		m_pp=new c_PeePok().m_PeePok_new(l_sourceFile);
		if(m_pp.m_db!=null){
			m_data=new c_SpineSkeletonData().m_SpineSkeletonData_new();
			l_retVal=m_data;
			m_data.m_Name=m_pp.p_PeekString();
			m_data.m_Width=m_pp.p_PeekFloat();
			m_data.m_Height=m_pp.p_PeekFloat();
			// Sections must be read in this order: slots and bone parents index m_Bones, and each
			// section starts where the previous one stopped.
			m_ImprtBones();
			m_ImprtSlots();
			m_ImprtSkins();
			m_ImprtEvents();
			m_ImprtAnimations();
			m_data=(c_SpineSkeletonData)null;
			m_pp=(c_PeePok)null;
		}else{
			m_pp=(c_PeePok)null;
		}
		return l_retVal;
	}

}
