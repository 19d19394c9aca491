/*
 * A scene-graph element that holds a local transform, a baked world matrix, flag bits, an optional
 * colour, a chain of doodads and children kept in a circular sibling ring (m_child, then m_rsib
 * until it wraps back to m_child). Drawing passes state through statics: p_PreDraw combines the
 * shared m_transtack with the local transform and pushes the colour, and p_PostDraw points
 * m_transtack back at this element's baked matrix before each child draws, then pops the colour.
 * Ten-slot static arrays record which elements each touch slot has hit, holds down, swipes,
 * presses or grabs. m_PumpHit advances these slots each frame and m_ScreenChanged clears them.
 */
package uk.seltedor.newstarsoccergstory;

class c_Gel extends c_InstantiatableNode
{
	static c_Gel m__pool;
	
	static c_GMatrix m_identityMatrix;
	
	static c_Gel[] m_buttonDown = null;
	static c_Gel[] m_buttonHit = null;
	static c_Gel[] m_swipeDown = null;
	static c_Gel[] m_swipeHit = null;
	static c_Gel[] m_pressed = null;
	static c_Gel[] m_grabbed = null;
	static c_Gel[] m_grabbing = null;
	
	c_GTransform m_trans = new c_GTransform().m_GTransform_new(); // Local position/rotation/scale
	c_GMatrix m_bakedTrans = new c_GMatrix().m_GMatrix_new(); // Trans with parental tree worked out
	/**
	 * Bit 1 marks the element hidden (p_Hide, p_Show, p_Draw) and bit 2 marks it disabled
	 * (p_Disable, p_Enable); -2 and -3 are the masks that clear bits 1 and 2.
	 */
	int m_flags = 0;
	c_GColour m_colour = null;
	c_Doodad m_doodad = null;
	String m_ref = "";
	/**
	 * The defaults of m_layer and m_depth are restored by p_Shelve, so the values there must match
	 * these.
	 */
	int m_layer = -1;
	c_StringMap14 variables = null;
	float m_hx = 0.0f;
	float m_hy = 0.0f;
	int m_depth = 134217728;
	public c_Gel()
	{
	}
	static c_GTransform m_identityTrans;
	/**
	 * While drawing, this holds the parent's baked matrix. p_PreDraw reads it and then replaces it
	 * with this element's own matrix.
	 */
	static c_GMatrix m_transtack;
	static c_GColourStack m_colstack;
	public final c_Gel m_Gel_new()
	{
		super.m_InstantiatableNode_new();
		return this;
	}
	public int p_SetPosition(float x, float y)
	{
		this.m_trans.m_x = x;
		this.m_trans.m_y = y;
		return 0;
	}
	public int p_SetAngle(float degrees)
	{
		this.m_trans.p_SetAngle(degrees);
		return 0;
	}
	/**
	 * The child is rebased first, while p_Bake can still walk its old parent chain, so it keeps
	 * its on-screen placement under the new parent.
	 */
	public final int p_AddChild(c_Gel child)
	{
		child.p_RebasePosition(this);
		if (child.m_parent != null)
		{
			child.m_parent.p_RemoveChildNode(child);
		}
		this.p_AddChildNode(child);
		return 0;
	}
	/**
	 * The local transform is left untouched, so the child moves with its new parent.
	 */
	public final int p_AddLocalChild(c_Gel child)
	{
		if (child.m_parent != null)
		{
			child.m_parent.p_RemoveChildNode(child);
		}
		this.p_AddChildNode(child);
		return 0;
	}
	// Appends a doodad to the end of this element's doodad chain
	public final int p_AppendDoodad(c_Doodad doodad)
	{
		if (this.m_doodad == null)
		{
			this.m_doodad = doodad;
		}
		else
		{
			c_Doodad last = this.m_doodad;
			while (last.m_chain != null)
			{
				last = last.m_chain;
			}
			// A singleton must end the chain, so appending after one is reported and raised as an
			// error, except while image usage data is being generated.
			if (bb_std_lang.as(c_SingletonDoodad.class, last) != null && !ImageUsageDepot.generateImageUsageData)
			{
				c_Language.m_ParseError("Singleton doodads MUST be the last in a chain.");
				bb_std_lang.error("Singleton doodads MUST be the last in a chain.");
			}
			last.m_chain = doodad;
		}
		return 0;
	}
	public final int p_BroadcastEvent(int eventType, float eventValue)
	{
		if (this.m_doodad!=null)
		{
			this.m_doodad.p_HandleEvent(eventType, eventValue);
		}
		// Children form a ring, so the walk stops when it comes back to the first child; without
		// that check it would loop forever.
		c_InstantiatableNode next = this.m_child;
		while (next != null)
		{
			((c_Gel) next).p_BroadcastEvent(eventType, eventValue);
			next = next.m_rsib;
			if (next == this.m_child)
			{
				next = null;
			}
		}
		return 0;
	}
	public final c_Gel p_Find3(String vReference)
	{
		// A depth-first pre-order search, so the first match in that order wins over any deeper or
		// later duplicates.
		if (bb_gel.g_RefsEqual(vReference, this.m_ref))
		{
			return this;
		}
		c_InstantiatableNode next = this.m_child;
		while (next != null)
		{
			c_Gel result = ((c_Gel) next).p_Find3(vReference);
			if (result != null)
			{
				return result;
			}
			next = next.m_rsib;
			if (next == this.m_child)
			{
				break;
			}
		}
		return null;
	}
	// Hidden elements skip drawing but still keep the layer stack balanced
	public int p_Draw()
	{
		c_GStrata.m_current.p_PushLayerDepth(this.m_layer, this.m_depth);
		// Doodads receive their pre-draw update even when the element is hidden.
		c_Doodad.m_PreDrawUpdate(this);
		if ((this.m_flags & 1)==0)
		{
			this.p_PreDraw();
			this.p_Render();
			this.p_PostDraw();
		}
		c_GStrata.m_current.p_PopLayerDepth();
		return 0;
	}
	// Update colour stacks
	public int p_PreDraw()
	{
		// m_transtack is the parent's baked matrix here, because the parent's p_PostDraw set it
		// just before calling p_Draw.
		this.m_bakedTrans.concat(m_transtack, this.m_trans);
		m_colstack.p_PushMix(this.m_colour);
		m_transtack = this.m_bakedTrans;
		return 0;
	}
	// Render contributions
	public int p_Render()
	{
		return 0;
	}
	// Draw all children
	public int p_PostDraw()
	{
		int sc = 0;
		c_InstantiatableNode child = this.m_child;
		// Each child starts from the same 2D and 3D stacks, because a child's p_PreDraw replaces
		// them and would otherwise leak into its later siblings.
		c_Mat4 old3D = c_Gel3D.m_transtack3D;
		while (child != null)
		{
			c_Gel.m_transtack = this.m_bakedTrans;
			c_Gel3D.m_transtack3D = old3D;
			child.p_Draw();
			sc += 1;
			child = child.m_rsib;
			if (child == this.m_child)
			{
				break;
			}
		}
		// This pairs with the push in p_PreDraw. p_Draw runs both only when the element is not
		// hidden, so the colour stack stays balanced.
		m_colstack.p_Pop();
		return 0;
	}
	public int p_Width()
	{
		return 0;
	}
	// When stopAtSelf is false, the check starts at the parent instead of this element
	public final int p_IsVisible(boolean stopAtSelf)
	{
		c_Gel cg;
		if (stopAtSelf==false)
		{
			cg = (c_Gel) this.m_parent;
		}
		else
		{
			cg = this;
		}
		// Returns 1 only when no element on the chain up to the root has the hidden bit set.
		while (cg != null)
		{
			if (cg.p_IsHidden()!= 0)
			{
				return 0;
			}
			cg = (c_Gel) cg.m_parent;
		}
		return 1;
	}
	public int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		// The copy is written into the instance held in m_instance. For the doodad chain, only the
		// head's instance is stored.
		c_Gel out = bb_std_lang.as(c_Gel.class, this.m_instance);
		out.m_trans.p_Clone2(this.m_trans);
		out.m_bakedTrans.p_Clone2(this.m_bakedTrans);
		out.m_flags = this.m_flags;
		if (this.m_colour != null)
		{
			out.m_colour = new c_GColour().m_GColour_new4(this.m_colour);
		}
		if (this.m_doodad != null)
		{
			this.m_doodad.p_InstantiateOnce();
			out.m_doodad = bb_std_lang.as(c_Doodad.class, this.m_doodad.m_instance);
		}
		if (this.variables != null)
		{
			out.variables = new c_StringMap14().m_StringMap_new();
			out.variables.p_Clone3(this.variables);
			if (out.variables.m_root != null)
			{
				m_ImprintVar(out.variables.m_root);
			}
		}
		out.m_ref = this.m_ref;
		out.m_depth = this.m_depth;
		out.m_layer = this.m_layer;
		out.m_hx = this.m_hx;
		out.m_hy = this.m_hy;
		return 0;
	}
	/**
	 * Walks the variable tree in pre-order and replaces each expression value with its own
	 * instance.
	 */
	public static int m_ImprintVar(c_Node17 node)
	{
		node.p_Value().p_InstantiateOnce();
		node.p_SetValue2(bb_std_lang.as(c_Expression.class, node.p_Value().m_instance));
		if (node.m_left != null)
		{
			m_ImprintVar(node.m_left);
		}
		if (node.m_right != null)
		{
			m_ImprintVar(node.m_right);
		}
		return 0;
	}
	public void p_SetAlpha(float vAlpha)
	{
		if (this.m_colour==null)
		{
			// A new colour starts as white with the given alpha.
			this.m_colour = (new c_GColour()).m_GColour_new3(255.0f, 255.0f, 255.0f, vAlpha);
		}
		else
		{
			this.m_colour.m_a = vAlpha;
		}
	}
	public final void p_SetColour(String colourString)
	{
		if (this.m_colour==null)
		{
			this.m_colour = (new c_GColour()).m_GColour_new(colourString);
		}
		else
		{
			this.m_colour.p_SetFromString(colourString);
		}
	}
	public final void p_SetColour2(c_GColour colour)
	{
		if (this.m_colour==null)
		{
			this.m_colour = (new c_GColour()).m_GColour_new4(colour);
		}
		else
		{
			this.m_colour.p_Clone4(colour);
		}
	}
	/**
	 * Unbake does the reverse of p_Bake: it rebuilds the local transform from m_bakedTrans
	 * relative to the parent's exposed matrix. exposeParent re-bakes the parent first so that
	 * matrix is up to date.
	 */
	public final int p_Unbake(boolean exposeParent)
	{
		if (this.m_parent != null)
		{
			if (exposeParent)
			{
				this.p_ParentGE().p_Bake();
			}
			this.m_trans.p_GetLocal(this.p_ParentGE().p_ExposedBakedTrans(), this.m_bakedTrans);
		}
		else
		{
			this.m_trans.p_Clone2(this.m_bakedTrans);
		}
		return 0;
	}
	/**
	 * Bakes every ancestor up to the root on each call, so the cost grows with the depth of the
	 * tree.
	 */
	public c_GMatrix p_Bake()
	{
		if (this.m_parent != null)
		{
			c_GMatrix parentDep = this.p_ParentGE().p_Bake();
			this.m_bakedTrans.concat(parentDep, this.m_trans);
		}
		else
		{
			this.m_bakedTrans.p_Clone2(this.m_trans);
		}
		return this.m_bakedTrans;
	}
	public final c_Gel p_ParentGE()
	{
		return bb_std_lang.as(c_Gel.class, this.m_parent);
	}
	public int p_PointOver(float x, float y, float z)
	{
		return 0;
	}
	public final c_Doodad p_GetDoodad(String vReference)
	{
		return this.m_doodad.p_Find3(bb_gel.g_HashRef(vReference));
	}
	public final c_Doodad p_GetDoodadByIndex(int vIndex)
	{
		// Index 0 is the head of the chain. An index beyond the chain's end raises an error.
		int i = 0;
		c_Doodad doodad = this.m_doodad;
		while (doodad != null && i < vIndex)
		{
			doodad = doodad.m_chain;
			i += 1;
		}
		if (doodad==null)
		{
			bb_std_lang.error("Unable to find doodad at index: " + String.valueOf(vIndex));
		}
		return doodad;
	}
	public int p_SetHandle(float x, float y)
	{
		this.m_hx = x;
		this.m_hy = y;
		return 0;
	}
	public final void p_Enable()
	{
		this.m_flags &= -3;
	}
	public final void p_Disable()
	{
		this.m_flags |= 2;
	}
	public final void p_Show()
	{
		this.m_flags &= -2;
	}
	public final void p_Hide()
	{
		this.m_flags |= 1;
	}
	public final boolean p_IsAncestor(c_Gel vEl2)
	{
		c_Gel pg = bb_std_lang.as(c_Gel.class, this.m_parent);
		if (bb_std_lang.as(c_Gel.class, this.m_parent)==vEl2)
		{
			return true;
		}
		if (pg!=null)
		{
			return pg.p_IsAncestor(vEl2);
		}
		return false;
	}
	public final int p_ParseCaveats()
	{
		// Consumes an optional hide marker and then an optional ref marker, in that order. A ref
		// placed before a hide is handled but leaves the hide marker unconsumed.
		if (c_Phrase.m_parsed.p_GetParameter() == c_EX_Hide.m_inst)
		{
			this.m_flags |= 1;
			c_Phrase.m_parsed.popParameter(null);
		}
		if (c_Phrase.m_parsed.p_GetParameter() == c_EX_Ref.m_inst)
		{
			c_Phrase.m_parsed.popParameter(null);
			c_EX_TempExp name = bb_std_lang.as(c_EX_TempExp.class, c_Phrase.m_parsed.popTempParameter(null));
			if (name!=null)
			{
				GScreen.m_loading.addReferencedGel(name, this);
				name.p_Shelve();
			}
		}
		return 0;
	}
	public int p_Shelve()
	{
		if (this.m_doodad != null)
		{
			this.m_doodad.p_Shelve();
		}
		this.m_colour = null;
		this.m_doodad = null;
		this.variables = null;
		this.m_trans.p_SetIdentity();
		this.m_bakedTrans.p_SetIdentity();
		this.m_flags = 0;
		this.m_hx = 0.0f;
		this.m_hy = 0.0f;
		this.m_layer = -1;
		this.m_depth = 134217728;
		this.m_ref = bb_gui_consts.g_emptyString;
		super.p_Shelve();
		return 0;
	}
	public int p_MouseOver2(float x, float y, float w, float h)
	{
		return 0;
	}
	public c_GMatrix p_ExposedBakedTrans()
	{
		return this.m_bakedTrans;
	}
	public int p_MouseOver()
	{
		return 0;
	}
	public final int p_IsHidden()
	{
		boolean ihid = (this.m_flags & 1)==1;
		if ((ihid)!=false)
		{
			return 1;
		}
		return 0;
	}
	public final float p_GetHandleX()
	{
		return this.m_hx;
	}
	public int p_SetHeight(float height)
	{
		return 0;
	}
	public int p_SetWidth(float width)
	{
		return 0;
	}
	public final float p_GetHandleY()
	{
		return this.m_hy;
	}
	public final int p_RebasePosition(c_Gel newParent)
	{
		// Bakes under the current parent and then expresses that matrix relative to newParent.
		// With a null newParent, the world matrix itself becomes the local transform.
		this.p_Bake();
		if (newParent!=null)
		{
			c_GMatrix baked = newParent.p_Bake();
			this.m_trans.p_GetLocal(baked, this.m_bakedTrans);
		}
		else
		{
			this.m_trans.p_Clone2(this.m_bakedTrans);
		}
		return 0;
	}
	public int p_StateRequirements(int[] vRequirements)
	{
		return -1;
	}
	public int p_Height()
	{
		return 0;
	}
	public final int p_SetParent(c_Gel newParent)
	{
		// Does nothing when asked to parent itself or when the parent is unchanged.
		if (newParent != this && newParent != this.m_parent)
		{
			this.p_RebasePosition(newParent);
			if (this.m_parent != null)
			{
				this.m_parent.p_RemoveChildNode(this);
			}
			if (newParent != null)
			{
				newParent.p_AddChildNode(this);
			}
		}
		return 0;
	}
	public final c_Gel p_Child(int index)
	{
		if (this.m_child!=null)
		{
			c_InstantiatableNode out = this.m_child;
			// With 3 children, index 3 walks three steps and wraps to m_child, so it returns null;
			// an index of 0 or less returns the first child.
			while (index > 0)
			{
				out = out.m_rsib;
				if (out == this.m_child)
				{
					return null;
				}
				index -= 1;
			}
			return (c_Gel) out;
		}
		return null;
	}
	public c_Instantiatable p__Fact()
	{
		return new c_Gel().m_Gel_new();
	}
	public c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	public static int m_ClearAllButtonDownHit()
	{
		int i = 0;
		do
		{
			if (!(i < 10))
			{
				break;
			}
			m_buttonDown[i] = null;
			m_buttonHit[i] = null;
			i += 1;
		}
		while(true);
		return 0;
	}
	/**
	 * Run once per frame. For each slot, last frame's button hit becomes the down target and the
	 * hit is cleared. A swipe hit is first copied to down and kept, then cleared on the next pump,
	 * so it lasts two pumps. Only touch 0 is read: when it is not down, every slot's press is
	 * cleared, and when it is also not hit, every grab is cleared.
	 */
	public static int m_PumpHit()
	{
		boolean down = bb_touch.g_GTouchDown2(0, 0);
		boolean hit = bb_touch.g_GTouchHit2(0, 0);
		int i = 0;
		do
		{
			if (!(i < 10))
			{
				break;
			}
			if (m_buttonDown[i]!=m_buttonHit[i])
			{
				m_buttonDown[i] = m_buttonHit[i];
			}
			m_buttonHit[i] = null;
			if (m_swipeDown[i]==m_swipeHit[i])
			{
				m_swipeHit[i] = null;
			}
			else
			{
				m_swipeDown[i] = m_swipeHit[i];
			}
			if ((down)==false)
			{
				m_pressed[i] = null;
				if ((hit)==false)
				{
					m_grabbed[i] = null;
				}
			}
			i += 1;
		}
		while(true);
		return 0;
	}
	public static int m_ScreenChanged()
	{
		// Resets the shared identity matrix and empties all seven slot arrays.
		m_identityMatrix.p_SetIdentity();
		int j = 0;
		do
		{
			if (!(j < 10))
			{
				break;
			}
			m_buttonHit[j] = null;
			m_swipeHit[j] = null;
			m_buttonDown[j] = null;
			m_swipeDown[j] = null;
			m_pressed[j] = null;
			m_grabbed[j] = null;
			m_grabbing[j] = null;
			j += 1;
		}
		while(true);
		return 0;
	}
}
