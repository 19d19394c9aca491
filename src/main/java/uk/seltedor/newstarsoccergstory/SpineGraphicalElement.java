/*
 * Wraps a Spine skeleton as a drawable element that plays one animation, optionally mixed with a
 * second, and caches per-slot world-space geometry and colour for drawing. Each p_Render call
 * first advances playback through update, which moves skeleton time, applies the animation and
 * mix, dispatches events and handles the end of a loop. It then draws through doRender, which
 * calls calculate to rebuild the caches from the posed skeleton and draws attachments plus
 * optional debug overlays. The updating and rendering flags keep update and render from
 * re-entering each other. An element gets its skeleton from init(filename, loader) or by being
 * copied through p_ImprintInstance, and drops it again in p_Shelve.
 */
package uk.seltedor.newstarsoccergstory;

class SpineGraphicalElement extends c_Gel implements c_AnimInterface
{
	c_SpineSkeleton skeleton=null;
	c_SpineAnimation animation=null;
	boolean playing;//Animation playing or paused
	c_SpineSkeletonData data=null;
	/**
	 * Four x,y corners per slot, indexed by slot index and filled by onCalculateBounding; each
	 * entry is allocated with 8 floats by init and p_ImprintInstance.
	 */
	float[][] slotWorldBounding;
	/**
	 * Per-slot world vertex buffers only grow, so the valid float count is kept apart in
	 * slotWorldVerticesLength rather than read from the array length.
	 */
	float[][] slotWorldVertices;
	int[] slotWorldVerticesLength;
	/**
	 * Per-slot triangle lists with 12 floats per triangle: x, y, u, v for each of the three
	 * corners.
	 */
	float[][] slotWorldTriangles;
	int[] slotWorldTrianglesLength;
	/**
	 * Copy of the first hull-length vertex floats of each slot, kept for the hull debug overlay.
	 */
	float[][] slotWorldHull;
	int[] slotWorldHullLength;
	float[] slotWorldX;
	float[] slotWorldY;
	float[] slotWorldRotation;
	float[] slotWorldScaleX;
	float[] slotWorldScaleY;
	/**
	 * Per-slot colour written by onCalculateWorldColor and passed to the render object before each
	 * attachment is drawn.
	 */
	float[] slotWorldR;
	float[] slotWorldG;
	float[] slotWorldB;
	float[] slotWorldAlpha;
	/**
	 * Region attachment matrices, created lazily the first time a region slot is calculated and
	 * reused afterwards.
	 */
	c_GMatrix[] slotMatrix;
	/**
	 * Starts true so isAnimationRunning reports false until setAnimation2 starts something.
	 */
	boolean finished;
	/**
	 * Set whenever pose, colour or time changes; calculate only rebuilds the caches while it is
	 * true or forced.
	 */
	boolean dirty;
	c_SpineAnimation mixAnimation;
	float mixAmount;
	EventList events;
	boolean looping;
	/**
	 * When true, the next calculate resets the skeleton to its setup pose before rebuilding the
	 * caches.
	 */
	boolean dirtyPose;
	/**
	 * A positive value stops playback after that many completions, counted in loopCounter; zero or
	 * less leaves the end of the animation to the looping flag.
	 */
	int loopLimit;
	/**
	 * Holds the previous currentSpine while p_Draw runs, so it can be restored afterwards.
	 */
	SpineGraphicalElement spineStack;
	String lastSlotLookupName; //used for optimising slot lookups
	c_SpineSlot lastSlotLookup;
	int lastSlotLookupIndex;
	c_SpineBone lastBoneLookup;
	String lastBoneLookupName;
	float speed;//Animation speed
	float x;
	float y;
	float scaleX;
	float scaleY;
	float rotation;
	float lastTime;//Skeleton time before the latest update
	boolean mixLooping;
	boolean snapToPixels;
	/**
	 * When set, onCalculate replaces the root bone position with x,y instead of adding x,y to it.
	 */
	boolean ignoreRootPosition;
	boolean updating;//used to prevent recursion
	boolean rendering;//used to prevent recursion
	boolean dirtyBounding;
	int loopCounter;
	/**
	 * Holds the previous global anim interface during p_Draw, in the same way as spineStack.
	 */
	c_AnimInterface animIntStack;
	
	/**
	 * Fills every array with an empty one so fields are never null before init or
	 * p_ImprintInstance sizes them to the slot count.
	 */
	public SpineGraphicalElement()
	{
		slotWorldBounding = new float[0][];
		slotWorldVertices = new float[0][];
		slotWorldVerticesLength = bb_std_lang.emptyIntArray;
		slotWorldTriangles = new float[0][];
		slotWorldTrianglesLength = bb_std_lang.emptyIntArray;
		slotWorldHull = new float[0][];
		slotWorldHullLength = bb_std_lang.emptyIntArray;
		slotWorldX = bb_std_lang.emptyFloatArray;
		slotWorldY = bb_std_lang.emptyFloatArray;
		slotWorldRotation = bb_std_lang.emptyFloatArray;
		slotWorldScaleX = bb_std_lang.emptyFloatArray;
		slotWorldScaleY = bb_std_lang.emptyFloatArray;
		slotWorldR = bb_std_lang.emptyFloatArray;
		slotWorldG = bb_std_lang.emptyFloatArray;
		slotWorldB = bb_std_lang.emptyFloatArray;
		slotWorldAlpha = bb_std_lang.emptyFloatArray;
		slotMatrix = new c_GMatrix[0];
		finished = true;
		dirty = true;
		mixAnimation = null;
		mixAmount = 0.0f;
		events = (new EventList().init());
		looping = false;
		dirtyPose = true;
		loopLimit = 0;
		spineStack = null;
		lastSlotLookupName = "";
		lastSlotLookup = null;
		lastSlotLookupIndex = 0;
		lastBoneLookup = null;
		lastBoneLookupName = "";
		speed = 1.0f;
		x = 0.0f;
		y = 0.0f;
		scaleX = 1.0f;
		scaleY = 1.0f;
		rotation = 0.0f;
		lastTime = 0.0f;
		mixLooping = false;
		snapToPixels = false;
		ignoreRootPosition = false;
		updating = false;
		rendering = false;
		dirtyBounding = true;
		loopCounter = 0;
		animIntStack = null;
	}

	/**
	 * Runs the base class setup and returns this, so p__Fact can create and initialise an element
	 * in one expression.
	 */
	public final SpineGraphicalElement init(){
		super.m_Gel_new();
		return this;
	}

	/**
	 * The pose reset must come before onCalculate, because it sets dirty and the caches must be
	 * built from the reset pose.
	 */
	public final void calculate(boolean force){
		if(dirtyPose){
			dirtyPose=false;
			skeleton.p_SetToSetupPose();
			dirty=true;
		}
		if((force || dirty)){
			onCalculate();
		}
	}

	boolean debugHideImages;
	/**
	 * Runs calculate first so the bounding uses current vertices; onCalculate sets dirtyBounding,
	 * so the bounding is recomputed only after geometry changed or when forced.
	 */
	public final void calculateBounding(boolean force){
		if(force || dirtyBounding){
			calculate(false);
			onCalculateBounding();
		}
	}

	/**
	 * Skips drawing while an update or another render of this element is in progress.
	 */
	public final void doRender(){
		if(!rendering && !updating){
			rendering=true;
			onRender();
			rendering=false;
		}
	}

	/**
	 * Makes this element the current spine and current anim interface while the base class draws,
	 * then restores the saved values, so code reached during drawing sees this element and nested
	 * draws unwind correctly.
	 */
	@Override public final int p_Draw(){
		spineStack=currentSpine;
		animIntStack=bb_animinterface.g_currentAnimInterface;
		currentSpine=this;
		bb_animinterface.g_currentAnimInterface=this;
		super.p_Draw();
		currentSpine=spineStack;
		bb_animinterface.g_currentAnimInterface=animIntStack;
		return 0;
	}

	/**
	 * Looks the name up in the skeleton data, which init shares with other elements loaded from
	 * the same file.
	 */
	public final c_SpineAnimation getAnimation(String name){
		return data.p_FindAnimation(name);
	}

	/**
	 * Returns an empty name when no animation is set.
	 */
	@Override public final String getAnimation2(){
		return (animation==null) ? "" : animation.m_Name;
	}

	/**
	 * Needs an animation to be set; with none, reading m_Duration throws a NullPointerException.
	 */
	@Override public final float getAnimationLengthFloat(){
		return animation.m_Duration;
	}

	@Override public final float getAnimationTimeFloat(){
		return skeleton.m_Time;
	}

	/**
	 * Caches the last name and result, so asking for the same name twice in a row, for example
	 * "head" and then "head", returns the cached slot without searching; a miss caches null the
	 * same way.
	 */
	public final c_SpineSlot p_GetSlot(String name){
		if(name.compareTo(lastSlotLookupName)==0){//same slot as last time
			return lastSlotLookup;
		}
		lastSlotLookupName=name;
		lastSlotLookupIndex=skeleton.p_FindSlotIndex(lastSlotLookupName);
		if(lastSlotLookupIndex==-1){
			lastSlotLookup=null;
		}else{
			lastSlotLookup=skeleton.m_Slots[lastSlotLookupIndex];
		}
		return lastSlotLookup;
	}

	@Override public final float getSpeed(){
		return speed;
	}

	/**
	 * Weight is fixed at 1; setWeight ignores its argument and only returns 0.
	 */
	@Override public final float getWeight(){
		return 1.0f;
	}

	/**
	 * Builds the copy that the base class placed in m_instance: the copy gets its own per-slot
	 * buffers and a new skeleton in full setup pose, while it shares the skeleton data and
	 * animation objects with this element. Playback settings and dirty flags are copied, and the
	 * recursion guards start cleared. The position, scale and rotation fields are not copied.
	 */
	@Override public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		SpineGraphicalElement spine=(bb_std_lang.as(SpineGraphicalElement.class,m_instance));
		int length=bb_std_lang.length(data.m_Slots);
		spine.slotWorldBounding=new float[length][];
		spine.slotWorldVertices=new float[length][];
		spine.slotWorldVerticesLength=new int[length];
		spine.slotWorldTriangles=new float[length][];
		spine.slotWorldTrianglesLength=new int[length];
		spine.slotWorldHull=new float[length][];
		spine.slotWorldHullLength=new int[length];
		spine.slotWorldX=new float[length];
		spine.slotWorldY=new float[length];
		spine.slotWorldRotation=new float[length];
		spine.slotMatrix=new c_GMatrix[length];
		spine.slotWorldScaleX=new float[length];
		spine.slotWorldScaleY=new float[length];
		spine.slotWorldR=new float[length];
		spine.slotWorldG=new float[length];
		spine.slotWorldB=new float[length];
		spine.slotWorldAlpha=new float[length];
		// Each slot bounding holds four x,y corners.
		for(int i=0;i<length;i+=1){
			spine.slotWorldBounding[i]=new float[8];
		}
		spine.skeleton=new c_SpineSkeleton().m_SpineSkeleton_new(data);
		spine.skeleton.p_SetToSetupPoseFull();
		spine.data=data;
		spine.animation=animation;
		spine.mixAnimation=mixAnimation;
		spine.mixAmount=mixAmount;
		spine.mixLooping=mixLooping;
		spine.speed=speed;
		spine.playing=playing;
		spine.looping=looping;
		spine.finished=finished;
		spine.snapToPixels=snapToPixels;
		spine.ignoreRootPosition=ignoreRootPosition;
		spine.updating=false;
		spine.rendering=false;
		spine.dirty=dirty;
		spine.dirtyBounding=dirtyBounding;
		spine.dirtyPose=dirtyPose;
		spine.loopCounter=loopCounter;
		spine.loopLimit=loopLimit;
		return 0;
	}

	/**
	 * Skeleton data comes from a cache keyed by file name, so elements loaded from one file share
	 * it, while each element builds its own skeleton and per-slot buffers sized to the slot count.
	 */
	public final int init(String filename,c_SpineFileLoader fileLoader){
		data=c_SpineSkeletonDataCache.m_Get(filename,fileLoader);
		skeleton=(new c_SpineSkeleton().m_SpineSkeleton_new(data));
		skeleton.p_SetToSetupPoseFull();
		int length=bb_std_lang.length(data.m_Slots);
		slotWorldBounding=new float[length][];
		slotWorldVertices=new float[length][];
		slotWorldVerticesLength=new int[length];
		slotWorldTriangles=new float[length][];
		slotWorldTrianglesLength=new int[length];
		slotWorldHull=new float[length][];
		slotWorldHullLength=new int[length];
		slotWorldX=new float[length];
		slotWorldY=new float[length];
		slotWorldRotation=new float[length];
		slotWorldScaleX=new float[length];
		slotWorldScaleY=new float[length];
		slotWorldR=new float[length];
		slotWorldG=new float[length];
		slotWorldB=new float[length];
		slotWorldAlpha=new float[length];
		slotMatrix=new c_GMatrix[length];
		for(int i=0;i<length;i+=1){
			slotWorldBounding[i]=new float[8];
		}
		return 0;
	}

	@Override public final boolean isAnimationRunning(){
		return !finished && playing;
	}

	/**
	 * Clears dirty first, then does nothing more when there is no root bone, which also leaves
	 * dirtyBounding unchanged. Otherwise it pushes the element transform onto the root, updates
	 * the bones the animation uses and fills the caches of the slots it uses, then restores the
	 * root. Without that restore, each recalculation would add x,y again. For example, root (10,5)
	 * with x=100, y=50 becomes (110,55), or (100,50) with ignoreRootPosition; root scale 2 with
	 * scaleX 0.5 gives 1.
	 */
	public final void onCalculate(){
		dirty=false;
		c_SpineBone root=skeleton.p_RootBone();
		if(root!=null){
			//temporarily apply this element's transform to the root bone
			float rootX=root.m_X,rootY=root.m_Y,rootScaleX=root.m_ScaleX,rootScaleY=root.m_ScaleY,rootRotation=root.m_Rotation;
			if(ignoreRootPosition){
				root.m_X=x;
				root.m_Y=y;
			}else{
				root.m_X=rootX+x;
				root.m_Y=rootY+y;
			}
			root.m_ScaleX=rootScaleX*scaleX;
			root.m_ScaleY=rootScaleY*scaleY;
			root.m_Rotation=rootRotation+rotation;
			// With no animation, no bone world transform is updated and the slot caches keep their
			// previous contents.
			if(animation!=null){
				skeleton.p_UpdateWorldTransform(animation.m_usedBones);
				int[] slotsUsed=animation.m_usedSlots;
				int length=bb_std_lang.length(slotsUsed);
				for(int i=0;i<length;i+=1){
					int slotIndex=slotsUsed[i];
					c_SpineSlot slot=skeleton.m_Slots[slotIndex];
					c_SpineAttachment attachment=slot.p_Attachment();
					if(attachment!=null){
						int type=attachment.m_Type;
						// Bounding-box attachment: world vertices are computed into the growing
						// buffer and all of them become the hull.
						if(type==1){
							c_SpineBoundingBoxAttachment box=bb_std_lang.as(c_SpineBoundingBoxAttachment.class,attachment);
							int l=bb_std_lang.length(box.m_Vertices);
							slotWorldVerticesLength[slotIndex]=l;
							if(l>bb_std_lang.length(slotWorldVertices[slotIndex])){
								slotWorldVertices[slotIndex]=new float[l];
							}
							box.p_ComputeWorldVertices(slot.m_Bone,slotWorldVertices[slotIndex]);
							onCalculateWorldHull(slotIndex,l);
						}else{
							// Region attachment: the slot matrix is the region matrix combined
							// with the bone transform through invConcat2, and onRender draws it
							// with p_Draw3.
							if(type==0){
								c_SpineRegionAttachment region=(c_SpineRegionAttachment)(attachment);
								c_SpineBone bone=slot.m_Bone;
								c_GMatrix mat=slotMatrix[slotIndex];
								if(mat==null){
									mat=(new c_GMatrix().m_GMatrix_new());
									slotMatrix[slotIndex]=mat;
								}
								mat.p_Clone2(region.m_matrix);
								mat.invConcat2(bone);
								onCalculateWorldColor(slot,slotIndex);
							}else{
								if(type==2){
									SpineMeshAttachment mesh=bb_std_lang.as(SpineMeshAttachment.class,attachment);
									int l=bb_std_lang.length(mesh.vertices);
									slotWorldVerticesLength[slotIndex]=l;
									// An empty mesh gets a triangle count of 0 so onRender draws
									// nothing; continue skips the colour and hull updates for this
									// slot.
									if(l==0){
										slotWorldTrianglesLength[slotIndex]=0;
										continue;
									}
									if(l>bb_std_lang.length(slotWorldVertices[slotIndex])){
										slotWorldVertices[slotIndex]=new float[l];
									}
									mesh.computeWorldVertices2(slot,slotWorldVertices[slotIndex]);
									// Three indices make one triangle, each triangle keeps three
									// corners of 4 floats; for example, 6 indices give 2 triangles
									// and 24 floats.
									int l2=(bb_std_lang.length(mesh.triangles)/3)*4*3;
									slotWorldTrianglesLength[slotIndex]=l2;
									if(l2>bb_std_lang.length(slotWorldTriangles[slotIndex])){
										slotWorldTriangles[slotIndex]=new float[l2];
									}
									onCalculateWorldTriangles(slotWorldTriangles[slotIndex],slotWorldVertices[slotIndex],mesh.triangles,mesh.regionUVs,mesh.renderObject);
									onCalculateWorldColor(slot,slotIndex);
									onCalculateWorldHull(slotIndex,mesh.hullLength);
								}else{
									if(type==3){
										SpineSkinnedMeshAttachment mesh2=bb_std_lang.as(SpineSkinnedMeshAttachment.class,attachment);
										// For example, bones [1,0,2,1,3]: j moves from 0 to 2 and
										// then to 5, so two vertices give l3 = 4 floats.
										int l3=0;
										int j=0;
										int length2=bb_std_lang.length(mesh2.bones);
										while(j<length2){
											//skip a bone count and the entries it covers; each vertex yields two floats
											j+=mesh2.bones[j]+1;
											l3+=2;
										}
										slotWorldVerticesLength[slotIndex]=l3;
										if(l3==0){
											slotWorldTrianglesLength[slotIndex]=0;
											continue;
										}
										if(l3>bb_std_lang.length(slotWorldVertices[slotIndex])){
											slotWorldVertices[slotIndex]=new float[l3];
										}
										mesh2.computeWorldVertices2(slot,slotWorldVertices[slotIndex]);
										int l22=(bb_std_lang.length(mesh2.triangles)/3)*4*3;
										slotWorldTrianglesLength[slotIndex]=l22;
										if(l22>bb_std_lang.length(slotWorldTriangles[slotIndex])){
											slotWorldTriangles[slotIndex]=new float[l22];
										}
										onCalculateWorldTriangles(slotWorldTriangles[slotIndex],slotWorldVertices[slotIndex],mesh2.triangles,mesh2.regionUVs,mesh2.renderObject);
										onCalculateWorldColor(slot,slotIndex);
										onCalculateWorldHull(slotIndex,mesh2.hullLength);
									}
								}
							}
						}
					}
				}
			}
			root.m_X=rootX;
			root.m_Y=rootY;
			root.m_ScaleX=rootScaleX;
			root.m_ScaleY=rootScaleY;
			root.m_Rotation=rootRotation;
			// Geometry changed, so the next calculateBounding must rebuild the bounding.
			dirtyBounding=true;
		}
	}

	float[] bounding=new float[8];
	/**
	 * Merges the box of every slot that has an attachment and at least 6 vertex floats (three
	 * points) into one axis-aligned rectangle. Corners 0-1 and 4-5 of each slot box are compared
	 * against both the minimum and the maximum, so their order does not matter. The result is
	 * written as (minX,minY), (maxX,minY), (maxX,maxY), (minX,maxY). If no slot qualifies, the
	 * sentinel values are stored unchanged.
	 */
	public final void onCalculateBounding(){
		dirtyBounding=false;
		// Sentinels so that any real coordinate replaces them on the first comparison.
		float minX=1000000000.0f,minY=1000000000.0f,maxX=-1000000000.0f,maxY=-1000000000.0f;
		float[] tmp=bb_std_lang.emptyFloatArray;
		for(int i=0;i<bb_std_lang.length(skeleton.m_Slots);i+=1){
			if(skeleton.m_Slots[i].p_Attachment()!=null){
				int l=slotWorldVerticesLength[i];
				// Slots with fewer than three points are skipped and keep their old slot bounding.
				if(l<6){
				}else{
					tmp=slotWorldBounding[i];
					bb_spineglue.g_SpineGetPolyBounding(slotWorldVertices[i],tmp,l);
					if(tmp[0]<minX){
						minX=tmp[0];
					}
					if(tmp[0]>maxX){
						maxX=tmp[0];
					}
					if(tmp[1]<minY){
						minY=tmp[1];
					}
					if(tmp[1]>maxY){
						maxY=tmp[1];
					}
					if(tmp[4]<minX){
						minX=tmp[4];
					}
					if(tmp[4]>maxX){
						maxX=tmp[4];
					}
					if(tmp[5]<minY){
						minY=tmp[5];
					}
					if(tmp[5]>maxY){
						maxY=tmp[5];
					}
				}
			}
		}
		bounding[0] = minX;
		bounding[1] = minY;
		bounding[2] = maxX;
		bounding[3] = minY;
		bounding[4] = maxX;
		bounding[5] = maxY;
		bounding[6] = minX;
		bounding[7] = maxY;
	}

	/**
	 * With a mix colour, each channel is blended through g_Lerp between the mix colour and the
	 * slot colour times the mix colour, weighted by that channel's mix factor, and multiplied by
	 * the skeleton channel. The RGB results are then scaled by 0.003921569, which is 1/255, so 255
	 * becomes about 1.0. Alpha is not scaled. Without a mix colour, the results are plain products
	 * of skeleton and slot channels.
	 */
	public final void onCalculateWorldColor(c_SpineSlot slot,int id){
		c_GColour col = slot.m_mixCol;
		if(col!=null){
			float a255=0.003921569f;
			slotWorldR[id] = (skeleton.m_R * bb_functions.g_Lerp(col.m_r, slot.m_R*col.m_r, col.m_rMix)) * a255;
			slotWorldG[id] = (skeleton.m_G * bb_functions.g_Lerp(col.m_g, slot.m_G*col.m_g, col.m_gMix)) * a255;
			slotWorldB[id] = (skeleton.m_B * bb_functions.g_Lerp(col.m_b, slot.m_B*col.m_b, col.m_bMix)) * a255;
			slotWorldAlpha[id] = skeleton.m_A * bb_functions.g_Lerp(col.m_a, slot.m_A*col.m_a, col.m_aMix);
		}else{
			slotWorldR[id] = skeleton.m_R * slot.m_R;
			slotWorldG[id] = skeleton.m_G * slot.m_G;
			slotWorldB[id] = skeleton.m_B * slot.m_B;
			slotWorldAlpha[id] = skeleton.m_A * slot.m_A;
		}
	}

	/**
	 * Copies the first l floats of the slot's world vertices, growing the hull buffer if needed; l
	 * is the full vertex count for bounding boxes and hullLength for meshes, and must not exceed
	 * the vertex buffer length.
	 */
	public final void onCalculateWorldHull(int slotIndex,int l){
		slotWorldHullLength[slotIndex]=l;
		if(l>bb_std_lang.length(slotWorldHull[slotIndex])){
			slotWorldHull[slotIndex]=new float[l];
		}
		float[] hull=slotWorldHull[slotIndex];
		float[] vertices=slotWorldVertices[slotIndex];
		for(int i=0;i<l;i+=1){
			hull[i]=vertices[i];
		}
	}

	/**
	 * Expands indexed triangles into flat corners: index k reads position verts[2k], verts[2k+1]
	 * and scales uv2[2k], uv2[2k+1] by the render object's width and height. For example, index 3
	 * reads verts[6] and verts[7]. The triangles buffer must hold 4 floats per index.
	 */
	public final void onCalculateWorldTriangles(float[] triangles,float[] verts,int[] tris,float[] uv2,c_SpineRenderObject renderObject){
		int l=bb_std_lang.length(tris);
		int v=0;
		for(int i=0;i<l;i+=3){
			for(int j=0;j<3;j+=1){
				int vi=tris[i+j]*2;
				triangles[v]=verts[vi];
				triangles[v+1]=verts[vi+1];
				triangles[v+2]=(renderObject.p_width()/1.0f)*uv2[vi];
				triangles[v+3]=(renderObject.p_height()/1.0f)*uv2[vi+1];
				v=v+4;
			}
		}
	}

	/**
	 * Each queued event name is mapped to an id through c_Doodad.m_eventMap and broadcast with its
	 * int value, in queue order; the list is then cleared so each event is sent only once.
	 */
	public final void onProcessEvents(){
		if(!events.isEmpty()){
			SpineEventListNode evt = events.firstNode();
			while(evt!=null){
				c_SpineEvent spineEvent = evt.p_Value();
				int eventId = c_Doodad.m_eventMap.p_Get(spineEvent.m_Data.m_Name);
				p_BroadcastEvent(eventId,spineEvent.m_IntValue);
				evt=evt.p_NextNode();
			}
			events.clear();
		}
	}

	boolean debugBounding;
	boolean debugMesh;
	boolean debugHull;
	boolean debugBones;
	
	/**
	 * The element currently being drawn; p_Draw sets it and restores it.
	 */
	static SpineGraphicalElement currentSpine;
	/**
	 * One static 12-float scratch triangle (x, y, u, v for three corners), shared by all elements
	 * and overwritten for every triangle drawn.
	 */
	static float[] verts=new float[12];
	/**
	 * Brings the caches up to date, then draws each attachment in skeleton draw order using the
	 * cached colours, triangles and matrices. After that come the optional debug overlays:
	 * triangle edges, hulls, slot boxes, bones and the overall bounding.
	 */
	public final void onRender(){
		calculate(false);
		//draw images
		if(!debugHideImages){
			int length=bb_std_lang.length(skeleton.m_DrawOrder);
			for(int i=0;i<length;i+=1){
				c_SpineAttachment a=skeleton.m_DrawOrder[i].p_Attachment();
				if(a!=null){
					int type=a.m_Type;
					if(type==2){//type==2 (mesh)
						c_SpineRenderObject t=bb_std_lang.as(SpineMeshAttachment.class,a).renderObject;
						t.p_SetColourAndAlpha(slotWorldR[i],slotWorldG[i],slotWorldB[i],slotWorldAlpha[i]);
						int n=slotWorldTrianglesLength[i];
						// Only positions are truncated to whole numbers, for example 12.7 to 12
						// and -3.4 to -3; UVs keep their fractions.
						if(snapToPixels){
							for(int j=0;j<n;j+=12){
								verts[0]=slotWorldTriangles[i][j];//X
								verts[1]=slotWorldTriangles[i][j + 1];//Y
								verts[2]=slotWorldTriangles[i][j + 2];//U
								verts[3]=slotWorldTriangles[i][j + 3];//V
								verts[4]=slotWorldTriangles[i][j + 4];//X
								verts[5]=slotWorldTriangles[i][j + 5];//Y
								verts[6]=slotWorldTriangles[i][j + 6];//U
								verts[7]=slotWorldTriangles[i][j + 7];//V
								verts[8]=slotWorldTriangles[i][j + 8];//X
								verts[9]=slotWorldTriangles[i][j + 9];//Y
								verts[10]=slotWorldTriangles[i][j + 10];//U
								verts[11]=slotWorldTriangles[i][j + 11];//V
								verts[0] = (int)verts[0];
								verts[1] = (int)verts[1];
								verts[4] = (int)verts[4];
								verts[5] = (int)verts[5];
								verts[8] = (int)verts[8];
								verts[9] = (int)verts[9];
								t.p_Draw2(verts);
							}
						}else{
							for(int j2=0;j2<n;j2+=12){
								verts[0]=slotWorldTriangles[i][j2];//X
								verts[1]=slotWorldTriangles[i][j2 + 1];//Y
								verts[2]=slotWorldTriangles[i][j2 + 2];//U
								verts[3]=slotWorldTriangles[i][j2 + 3];//V
								verts[4]=slotWorldTriangles[i][j2 + 4];//X
								verts[5]=slotWorldTriangles[i][j2 + 5];//Y
								verts[6]=slotWorldTriangles[i][j2 + 6];//U
								verts[7]=slotWorldTriangles[i][j2 + 7];//V
								verts[8]=slotWorldTriangles[i][j2 + 8];//X
								verts[9]=slotWorldTriangles[i][j2 + 9];//Y
								verts[10]=slotWorldTriangles[i][j2 + 10];//U
								verts[11]=slotWorldTriangles[i][j2 + 11];//V
								t.p_Draw2(verts);
							}
						}
						continue;
					}else{
						if(type==0){
							c_SpineRegionAttachment region=(c_SpineRegionAttachment)(a);
							region.m_RenderObject.p_SetColourAndAlpha(slotWorldR[i],slotWorldG[i],slotWorldB[i],slotWorldAlpha[i]);
							region.m_RenderObject.p_Draw3(slotMatrix[i]);
						}else{
							if(type==3){//type==3 (skinned mesh)
								SpineSkinnedMeshAttachment t4=bb_std_lang.as(SpineSkinnedMeshAttachment.class,a);
								c_SpineRenderObject t3 = t4.renderObject;
								t3.p_SetColourAndAlpha(slotWorldR[i],slotWorldG[i],slotWorldB[i],slotWorldAlpha[i]);
								int n2=slotWorldTrianglesLength[i];
								if(snapToPixels){
									for(int j3=0;j3<n2;j3+=12){
										verts[0]=slotWorldTriangles[i][j3];//X
										verts[1]=slotWorldTriangles[i][j3 + 1];//Y
										verts[2]=slotWorldTriangles[i][j3 + 2];//U
										verts[3]=slotWorldTriangles[i][j3 + 3];//V
										verts[4]=slotWorldTriangles[i][j3 + 4];//X
										verts[5]=slotWorldTriangles[i][j3 + 5];//Y
										verts[6]=slotWorldTriangles[i][j3 + 6];//U
										verts[7]=slotWorldTriangles[i][j3 + 7];//V
										verts[8]=slotWorldTriangles[i][j3 + 8];//X
										verts[9]=slotWorldTriangles[i][j3 + 9];//Y
										verts[10]=slotWorldTriangles[i][j3 + 10];//U
										verts[11]=slotWorldTriangles[i][j3 + 11];//V
										verts[0] = (int)verts[0];
										verts[1] = (int)verts[1];
										verts[4] = (int)verts[4];
										verts[5] = (int)verts[5];
										verts[8] = (int)verts[8];
										verts[9] = (int)verts[9];
										t3.p_Draw2(verts);
									}
								}else{
									for(int j4=0;j4<n2;j4+=12){
										verts[0]=slotWorldTriangles[i][j4];//X
										verts[1]=slotWorldTriangles[i][j4 + 1];//Y
										verts[2]=slotWorldTriangles[i][j4 + 2];//U
										verts[3]=slotWorldTriangles[i][j4 + 3];//V
										verts[4]=slotWorldTriangles[i][j4 + 4];//X
										verts[5]=slotWorldTriangles[i][j4 + 5];//Y
										verts[6]=slotWorldTriangles[i][j4 + 6];//U
										verts[7]=slotWorldTriangles[i][j4 + 7];//V
										verts[8]=slotWorldTriangles[i][j4 + 8];//X
										verts[9]=slotWorldTriangles[i][j4 + 9];//Y
										verts[10]=slotWorldTriangles[i][j4 + 10];//U
										verts[11]=slotWorldTriangles[i][j4 + 11];//V
										t3.p_Draw2(verts);
									}
								}
							}
						}
					}
				}
			}
		}
		int length=bb_std_lang.length(skeleton.m_Slots);
		// The overall bounding is refreshed only when drawing it and when the skeleton has slots.
		if(length!=0&&debugBounding){
			calculateBounding(false);
		}
		for(int i2=0;i2<length;i2+=1){
			c_SpineAttachment a2=skeleton.m_Slots[i2].p_Attachment();
			if(a2!=null){
				int type2=a2.m_Type;
				if(type2==1||type2==2||type2==3||type2==0){
					int l;
					// Draws the three edges of each cached triangle: corner 0 to 1, 1 to 2 and 2
					// back to 0.
					if(debugMesh){
						l=slotWorldTrianglesLength[i2];
						if(l>0){
							bb_graphics.g_SetColor(0.0f,229.0f,255.0f,0);
							if(snapToPixels){
								for(int j5=0;j5<l;j5+=12){
									bb_graphics.g_DrawLine((int)slotWorldTriangles[i2][j5],(int)slotWorldTriangles[i2][j5 + 1],(int)  slotWorldTriangles[i2][j5 + 4],(int)  slotWorldTriangles[i2][j5 + 5]);
									bb_graphics.g_DrawLine((int)slotWorldTriangles[i2][j5 + 4],(int)  slotWorldTriangles[i2][j5 + 5],(int)  slotWorldTriangles[i2][j5 + 8],(int)  slotWorldTriangles[i2][j5 + 9]);
									bb_graphics.g_DrawLine((int)slotWorldTriangles[i2][j5 + 8],(int)  slotWorldTriangles[i2][j5 + 9],(int)  slotWorldTriangles[i2][j5],(int)  slotWorldTriangles[i2][j5 + 1]);
								}
							}else{
								for(int j2=0;j2<l;j2+=12){
									bb_graphics.g_DrawLine(slotWorldTriangles[i2][j2],  slotWorldTriangles[i2][j2 + 1],  slotWorldTriangles[i2][j2 + 4],  slotWorldTriangles[i2][j2 + 5]);
									bb_graphics.g_DrawLine(slotWorldTriangles[i2][j2 + 4],  slotWorldTriangles[i2][j2 + 5],  slotWorldTriangles[i2][j2 + 8],  slotWorldTriangles[i2][j2 + 9]);
									bb_graphics.g_DrawLine(slotWorldTriangles[i2][j2 + 8],  slotWorldTriangles[i2][j2 + 9],  slotWorldTriangles[i2][j2],  slotWorldTriangles[i2][j2 + 1]);
								}
							}
						}
					}
					if(debugHull){
						l=slotWorldHullLength[i2];
						if(l>0){
							bb_graphics.g_SetColor(255.0f,0.0f,0.0f,0);
							bb_spineglue.g_SpineDrawLinePoly(slotWorldHull[i2],l,snapToPixels);
						}
					}
					if(debugBounding){
						bb_graphics.g_SetColor(128.0f,0.0f,255.0f,0);
						bb_spineglue.g_SpineDrawLinePoly(slotWorldBounding[i2],-1,snapToPixels);
					}
				}
			}
		}
		// Each bone is drawn as a line from its world position along its length, using the M00 and
		// M10 direction terms. Bone 0 then gets a 16-pixel black square with a cross, and every
		// other bone gets an 8-pixel blue square.
		if(debugBones){
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f,0);
			bb_graphics.g_SetAlpha(1.0f,0);
			//draw each bone as a line along its length
			int length2=bb_std_lang.length(skeleton.m_Bones);
			for(int i3=0;i3<length2;i3+=1){
				c_SpineBone bone=skeleton.m_Bones[i3];
				bb_graphics.g_DrawLine(bone.m_WorldX,  bone.m_WorldY,  bone.m_WorldX+(bone.m_Data.m_Length*bone.m_M00),  bone.m_WorldY+(bone.m_Data.m_Length*bone.m_M10));
			}
			for(int i4=0;i4<length2;i4+=1){
				c_SpineBone bone2=skeleton.m_Bones[i4];
				if(i4==0){
					bb_graphics.g_SetColor(0.0f,0.0f,0.0f,0);
					bb_graphics.g_DrawLine(bone2.m_WorldX - 8,  bone2.m_WorldY - 8,  bone2.m_WorldX + 8,  bone2.m_WorldY - 8);
					bb_graphics.g_DrawLine(bone2.m_WorldX + 8,  bone2.m_WorldY - 8,  bone2.m_WorldX + 8,  bone2.m_WorldY + 8);
					bb_graphics.g_DrawLine(bone2.m_WorldX + 8,  bone2.m_WorldY + 8,  bone2.m_WorldX - 8,  bone2.m_WorldY + 8);
					bb_graphics.g_DrawLine(bone2.m_WorldX - 8,  bone2.m_WorldY + 8,  bone2.m_WorldX - 8,  bone2.m_WorldY - 8);
					bb_graphics.g_DrawLine(bone2.m_WorldX,  (bone2.m_WorldY - 8) + 2,  bone2.m_WorldX,  (bone2.m_WorldY + 8) + 2);
					bb_graphics.g_DrawLine((bone2.m_WorldX - 8) + 2,  bone2.m_WorldY,  (bone2.m_WorldX + 8) + 2,  bone2.m_WorldY);
				}else{
					bb_graphics.g_SetColor(0.0f,0.0f,255.0f,0);
					bb_graphics.g_DrawLine(bone2.m_WorldX - 4,  bone2.m_WorldY - 4,  bone2.m_WorldX + 4,  bone2.m_WorldY - 4);
					bb_graphics.g_DrawLine(bone2.m_WorldX + 4,  bone2.m_WorldY - 4,  bone2.m_WorldX + 4,  bone2.m_WorldY + 4);
					bb_graphics.g_DrawLine(bone2.m_WorldX + 4,  bone2.m_WorldY + 4,  bone2.m_WorldX - 4,  bone2.m_WorldY + 4);
					bb_graphics.g_DrawLine(bone2.m_WorldX - 4,  bone2.m_WorldY + 4,  bone2.m_WorldX - 4,  bone2.m_WorldY - 4);
				}
			}
		}
		if(debugBounding){
			bb_graphics.g_SetColor(128.0f,0.0f,255.0f,0);
			bb_spineglue.g_SpineDrawLinePoly(bounding,-1,snapToPixels);
		}
	}

	/**
	 * Runs only with an animation set and playing. Time advances by speed times delta, for example
	 * 2 × 0.016 = 0.032. The used bones go back to setup pose, the animation is applied over the
	 * step from lastTime, and the mix animation is applied on top with weight mixAmount. Queued
	 * events are dispatched before the end of the animation is checked.
	 */
	public final void onUpdate(float delta){
		if(animation!=null && playing){
			lastTime=skeleton.m_Time;
			if(delta!=0.0f){
				skeleton.p_Update(speed * delta);
			}
			skeleton.p_SetBonesToSetupPose2(animation.m_usedBones);
			animation.p_Apply(skeleton,lastTime,skeleton.m_Time,events,looping);
			if(mixAnimation!=null){
				mixAnimation.p_Mix2(skeleton,lastTime,skeleton.m_Time,looping,events,mixAmount);
			}
			dirty=true;
			onProcessEvents();
			// With loopLimit 3, the first two completions restart from time 0 and the third stops
			// playback and resets the counter. Without a limit, a looping animation's time is not
			// reset here; the looping flag is passed to p_Apply instead.
			if(skeleton.m_Time>=animation.m_Duration){
				if(loopLimit > 0){
					loopCounter++;
					if(loopCounter>=loopLimit){
						loopCounter=0;
						stopAnimation();
						finished=true;
					}else{
						setAnimationTimeFloat(0.0f);
					}
				} else if(!looping){
					stopAnimation();
					finished=true;
				}
			}
		}
	}

	/**
	 * The colour-stack top becomes the skeleton tint before updating, and the game delta in
	 * milliseconds is converted to seconds (16 ms becomes 0.016), so playback advances before each
	 * draw.
	 */
	@Override public final int p_Render(){
		c_GColour col=m_colstack.p_Top();
		skeleton.m_R=col.m_r;
		skeleton.m_G=col.m_g;
		skeleton.m_B=col.m_b;
		skeleton.m_A=col.m_a;
		update(bb_timers.g_gameMSDelta/1000.0f);
		doRender();
		return 0;
	}

	@Override public final int resetReferenceTime(){
		return 0;
	}

	/**
	 * p_Render copies the colour-stack alpha into the skeleton every frame, so this value lasts
	 * only until the next p_Render.
	 */
	@Override public final void p_SetAlpha(float alpha){
		skeleton.m_A=alpha;
		dirty=true;
	}

	@Override public final void setAnimation(String name){
		setAnimation2(getAnimation(name));
	}

	/**
	 * Setting the current animation again only rewinds it and resumes playing; any mix is kept. A
	 * different animation clears the mix, resets to setup pose and applies time zero right away,
	 * so the first draw is posed and events at time zero fire. A null animation sets dirtyPose
	 * instead, so the next calculate restores the setup pose.
	 */
	public final void setAnimation2(c_SpineAnimation anim){
		if(anim==animation){
			skeleton.m_Time=0.0f;
			finished=false;
			playing=true;
			dirty=true;
			return;
		}
		mixAnimation=null;
		mixAmount=0.0f;
		animation=anim;
		skeleton.m_Time=0.0f;
		finished=false;
		playing=true;
		if(animation!=null){
			skeleton.p_SetToSetupPose();
			animation.p_Apply(skeleton,skeleton.m_Time,skeleton.m_Time,events,looping);
			onProcessEvents();
			dirtyPose=false;
		}else{
			dirtyPose=true;
		}
		dirty=true;
	}

	/**
	 * Also resumes playback when an animation is set; finished is left as it is.
	 */
	@Override public final void setAnimationTimeFloat(float time){
		skeleton.m_Time=time;
		if(animation != null){
			playing=true;
		}
	}

	@Override public final void setLooping(boolean looping2){
		looping=looping2;
	}

	/**
	 * A positive loop count forces looping off, so the end of the animation is handled by the
	 * counter in onUpdate; loopCounter is not reset here.
	 */
	public final void setLooping2(boolean looping, int loops){
		loopLimit = loops;
		if(loopLimit > 0){
			this.looping = false;
		} else {
			this.looping = looping;
		}
	}

	/**
	 * Changing speed also resumes a paused animation.
	 */
	@Override public final void setSpeed(float speed2){
		speed=speed2;
		if(animation != null){
			playing=true;
		}
	}

	@Override public final int setWeight(float weight){
		return 0;
	}

	/**
	 * Drops the skeleton, data and lookup caches and resets the transform and speed; after this
	 * the element needs init or imprinting before calculate or render can use the skeleton.
	 */
	@Override public final int p_Shelve(){
		super.p_Shelve();
		data=null;
		skeleton=null;
		animation=null;
		lastSlotLookup=null;
		lastBoneLookup=null;
		lastSlotLookupIndex=0;
		lastSlotLookupName="";
		lastBoneLookupName="";
		spineStack=null;
		events.clear();
		speed=1.0f;
		x=0.0f;
		y=0.0f;
		scaleX=1.0f;
		scaleY=1.0f;
		rotation=0.0f;
		lastTime=0.0f;
		return 0;
	}

	/**
	 * Asks only each slot's current attachment for its requirements, so attachments that are not
	 * shown add nothing.
	 */
	@Override public final int p_StateRequirements(int[] rqs){
		int length=bb_std_lang.length(skeleton.m_Slots);
		for(int i=0;i<length;i+=1){
			c_SpineAttachment attachment=skeleton.m_Slots[i].p_Attachment();
			if(attachment!=null){
				attachment.p_StateRequirements(rqs);
			}
		}
		return 0;
	}

	/**
	 * Pauses without touching the time, so setSpeed or setAnimationTimeFloat can resume from the
	 * same point.
	 */
	public final void stopAnimation(){
		if(playing){
			playing=false;
		}
	}

	/**
	 * Mirrors doRender: an update is skipped while a render or another update of this element is
	 * running.
	 */
	public final void update(float delta){
		if(!updating && !rendering){
			updating=true;
			onUpdate(delta);
			updating=false;
		}
	}

	static SpineGraphicalElement pool;
	/**
	 * Makes a new element through init(), ready to receive a skeleton from init(filename, loader)
	 * or imprinting.
	 */
	@Override public final c_Instantiatable p__Fact(){
		return new SpineGraphicalElement().init();
	}

	@Override public final c_Instantiatable p__Pool(){
		return pool;
	}
}
