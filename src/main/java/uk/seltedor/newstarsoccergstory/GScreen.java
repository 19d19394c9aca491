/*
 * Keeps a static registry of live screens (screenList) and of template prototypes (templateMap),
 * and builds each screen by parsing a script file into a root element plus a pooled content list.
 * get and createScreen find or load a screen by name, and get returns a clone of it. Named
 * elements are indexed in refmap, and lookups fall back through the resourceParent chain.
 * attachSubscreen clones another screen, remaps its layer indices into this screen's strata,
 * merges its atlas needs and hangs its root under a named element. load relies on static parser
 * and factory state, with m_loading pointing at the screen being parsed.
 */
package uk.seltedor.newstarsoccergstory;

class GScreen extends c_Instantiatable
{
	static ScreenList screenList;
	
	static c_Vector2D clickedInRectFraction;
	
	c_List5 relevantTweakCategories = new c_List5().m_List_new();
	
	static float drawingScale;
	
	static boolean USE_PARSEBUFFER;
	
	static ScreenMap templateMap;
	
	c_GStrata strata = null;
	int[] atlasRequirements = bb_std_lang.emptyIntArray;
	int[] volatileAtlasRequirements = bb_std_lang.emptyIntArray;
	
	String source = "";
	String name = "";
	String filename = "";
	c_RefMap refmap = new c_RefMap().m_RefMap_new();
	c_Gel root = null;
	
	c_List dependencies = null;
	
	boolean screenCreated = false;
	int updateRate = 0;
	GScreen resourceParent = null;
	
	/**
	 * Stores the script filename on the prototype and registers it under name; createScreen uses
	 * that filename as the source when it is non-empty.
	 */
	public static final int registerClass(GScreen p, String name, String filename)
	{
		p.filename = filename;
		GScreen.templateMap.set(name, p);
		return 0;
	}
	
	/**
	 * Shelves and removes the first listed screen with the same name, if there is one, then
	 * appends p marked as custom.
	 */
	public static final int m_RegisterCustom(GScreen p, String name)
	{
		for( ScreenEnumerator node  = GScreen.screenList.objectEnumerator(); node.hasNext(); )
		{
			GScreen inner = node.nextObject();
			
			if( name.compareTo(inner.name) == 0 )
			{
				bb_std_lang.print("Removing because custom: " + inner.name);
				
				inner.p_Shelve();
				GScreen.screenList.remove(inner);
				// Only the first match is removed, and enumeration stops right after the list has
				// been changed.
				break;
			}
		}
		
		p.name = name;
		p.custom = true;
		
		GScreen.screenList.addLast(p);
		
		return 0;
	}
	
	/**
	 * Searches by exact name; when nothing is found the screen is created with name as both name
	 * and source, and null is returned if that load fails. Callers receive the result of p_Clone,
	 * not the list entry itself.
	 */
	public static final GScreen get(String name)
	{
		GScreen inner = null;
		
		for(ScreenNode node = GScreen.screenList.firstNode(); node != null; node = node.nextNode() )
		{
			GScreen checking = node.value();
			
			if (name.compareTo(checking.name) == 0)
			{
				inner = checking;
				break;
			}
		}
		
		if (inner == null)
		{
			inner = GScreen.createScreen(name, name, null);
			
			if (inner == null)
			{
				return null;
			}
		}
				
		c_AtlasManager.m_PrepAtlasesFor(inner);
		
		return bb_std_lang.as(GScreen.class, inner.p_Clone());
	}
	
	/**
	 * With no prototype, a template registered under name supplies the source (its filename) and a
	 * fresh object through p__Fact. scriptExtension is always appended, so source "menu" becomes
	 * "menu" followed by scriptExtension.
	 */
	public static final GScreen createScreen(String name, String source, GScreen prototype)
	{
		if(prototype == null)
		{
			prototype = GScreen.templateMap.get(name);
			
			if(prototype != null)
			{
				if (prototype.filename.length() > 0)
				{
					source = prototype.filename;
				}
				
				prototype = bb_std_lang.as( GScreen.class, prototype.p__Fact());
			}
		}
		
		source = (source)+(scriptExtension);
		
		GScreen p = prototype;
		
		if(p == null)
		{
			p = Instance.allocate();
		}
		
		p.name = name;
		p.source = source;
		
		// On success, an existing entry with the same name is replaced in place, keeping its
		// position; otherwise p is appended. On failure p is shelved and null is returned.
		if (p.load() == true)
		{
			p.screenCreated = true;
			
			for (ScreenNode node = GScreen.screenList.firstNode(); node != null; node = node.nextNode())
			{
				GScreen checking = node.value();
				
				if (checking.name.compareTo(p.name) == 0)
				{
					node.setValue( p);
					
					return p;
				}
			}
			
			GScreen.screenList.addLast(p);
			
			return p;
		}
		
		bb_std_lang.print("Something wrong occurred during screen loading :"+name);
		
		p.p_Shelve();
		p = null;
		
		return p;
	}
	
	public final int addReferencedGel(c_EX_TempExp key, c_Gel p)
	{
		this.refmap.p_AddGel(key, p);
		return 0;
	}
	
	boolean custom = false;
	
	public final int addReferencedGel2(c_Gel p)
	{
		this.refmap.addGel(p);
		
		return 0;
	}

	
	/**
	 * Grows the array so index requirement exists. For example, requirement 3 on a length-2 array
	 * resizes it to 4, then sets slot 3. The slot is set to 1, not incremented.
	 */
	public final int addVolatileAtlasRequirement(int requirement)
	{
		if (bb_std_lang.length(this.volatileAtlasRequirements) < requirement + 1)
		{
			this.volatileAtlasRequirements = (int[]) bb_std_lang.resize(this.volatileAtlasRequirements, requirement + 1, int.class);
		}
		
		this.volatileAtlasRequirements[requirement] = 1;
		
		return 0;
	}
		
	public final GScreen attachSubscreen(GScreen other, String parentElementName, boolean deleteAfter)
	{
		other = bb_std_lang.as(GScreen.class, other.p_Clone());
		
		// layerRemap is shared static scratch space; resetting slots 0 to 63 makes any unmapped
		// layer read as -1.
		for (int i = 0; i <= 63; i++)
		{
			GScreen.layerRemap[i] = -1;
		}
		
		for (Node14Enumerator node = other.strata.m_layerIndices.p_ObjectEnumerator(); node.p_HasNext(); )
		{
			// assign this layer an index in ours
			c_Node14 mapping = node.p_NextObject();
			
			// Every layer key of the subscreen must already exist in this screen's strata.
			if (this.strata.m_layerIndices.contains(mapping.p_Key()) == false)
			{
				bb_std_lang.error("Check log for details.");
			}
			
			// For example, a key at index 2 in other and index 5 here gives layerRemap[2] = 5.
			GScreen.layerRemap[mapping.p_Value()] = this.strata.m_layerIndices.p_Get(mapping.p_Key());
		}
		
		for (c_PooledNode node = other.content.firstNode(); node != null; node = node.nextNode())
		{
			c_Gel inner = node.value();
			
			// Elements with a negative layer keep it unchanged.
			if (inner.m_layer >= 0)
			{
				inner.m_layer = GScreen.layerRemap[inner.m_layer]; // remap those indices
				
				if (inner.m_layer == -1)
				{
					bb_std_lang.error("Check log for details.");
				}
			}
		}
		
		c_AtlasManager.m_PrepAtlasesFor(other);
		
		// Counts are added element by element after growing: this [1] and other [0,2] give [1,2].
		if (bb_std_lang.length(this.volatileAtlasRequirements) < bb_std_lang.length(other.atlasRequirements))
		{
			this.volatileAtlasRequirements = (int[]) bb_std_lang.resize(this.volatileAtlasRequirements, bb_std_lang.length(other.atlasRequirements), int.class);
		}
		
		for (int i = 0; i < bb_std_lang.length(other.atlasRequirements); i++)
		{
			this.volatileAtlasRequirements[i] += other.atlasRequirements[i];
		}
		
		c_Gel parent = this.getGraphicalElement(parentElementName);
		
		// The parent is found through refmap or, failing that, through the resourceParent chain.
		parent.p_AddLocalChild(other.root); // add their root
		
		// Referenced elements are registered here, and all content moves into this screen. Root is
		// nulled first so p_Shelve does not queue the root that is now attached here. In this case
		// null is returned; otherwise the clone is returned.
		if (deleteAfter)
		{
			other.root = null;
			for (c_PooledNode node = other.content.firstNode(); node != null; node = node.nextNode())
			{
				c_Gel checking = node.value();
				
				if (checking.m_ref.length() > 0)
				{
					this.addReferencedGel2(checking);
				}
			}
			
			this.content.absorb(other.content);
			
			other.p_Shelve();
			other = null;
		}
		return other;
	}
	
	public final GScreen attachSubscreen2(String subscreenName, String parentName, boolean deleteAfter)
	{
		GScreen inner = null;
		bb_std_lang.print("AttachedSubScreen: " + subscreenName + " : " + parentName);
		
		GScreen other = null; // find any created, else make new
		
		for (ScreenNode node = GScreen.screenList.firstNode(); node != null; node = node.nextNode())
		{
			GScreen checking = node.value();
			
			if (subscreenName.compareTo(checking.name) == 0)
			{
				other = checking;
				break;
			}
		}
		
		// When both reparseOnResume and devMode are set, a listed screen is parsed afresh anyway.
		if (other == null || (c_GShell.m_reparseOnResume && c_GShell.m_devMode) )
		{
			other = GScreen.createScreen(subscreenName, subscreenName, null);
		}
		
		if (other != null)
		{
			inner = this.attachSubscreen(other, parentName, deleteAfter);
		}
		
		return inner;
	}
	
	/**
	 * Returns the first element registered under reference, as a c_GelAnimation, and otherwise
	 * asks the resourceParent chain; null if nothing matches.
	 */
	public final c_GelAnimation p_GetAnimation(String reference)
	{
		c_GelAnimation inner = null;
		
		if (this.content != null)
		{
			
			c_List4 list = this.refmap.p_Get(reference);
			
			if(list != null)
			{
				if (list.isEmpty() == false)
				{
					return bb_std_lang.as( c_GelAnimation.class, list.p__First());
				}
			}
		}
		
		if (this.resourceParent != null)
		{
			inner = this.resourceParent.p_GetAnimation(reference);
		}
		
		return inner;
	}
	
	/**
	 * Same lookup order as p_GetAnimation: the first local match, then the resourceParent chain.
	 */
	public final c_Gel getGraphicalElement(String reference)
	{
		c_Gel inner = null;
		
		if (this.content != null)
		{
			c_List4 list = this.refmap.p_Get(reference);
			
			if(list != null)
			{
				if (list.isEmpty() == false)
				{
					return list.p__First();
				}
			}
		}
		
		if (this.resourceParent != null)
		{
			inner = this.resourceParent.getGraphicalElement(reference);
		}
		
		return inner;
	}
	
	/**
	 * Ancestors' matches are appended first, then this screen's, so p lists parent elements before
	 * local ones.
	 */
	public final int getGraphicalElements(c_List4 p, String reference)
	{
		if (this.resourceParent != null)
		{
			this.resourceParent.getGraphicalElements(p, reference);
		}
		
		if (this.content != null)
		{
			c_List4 list = this.refmap.p_Get(reference);
			
			if(list != null)
			{
				for( c_Node30 node = list.firstNode(); node != null; node = node.p_NextNode())
				{
					p.addLast(node.p_Value());
				}
			}
		}
		
		return 0;
	}
	
	/**
	 * Takes the last registered match, and only from this screen; resourceParent is not consulted.
	 */
	public final c_Gel getMostRecentGraphicalElement(String reference)
	{
		c_Gel inner = null;
		
		if (this.content != null)
		{
			c_List4 list = this.refmap.p_Get(reference);
			
			if(list != null)
			{
				if (list.isEmpty() == false)
				{
					inner = list.p__LastNode().p_Value();
				}
			}
		}
		
		return inner;
	}
	
	
	/**
	 * Null after p_Shelve, which the lookup methods check for.
	 */
	PooledList2 content = new PooledList2().init();
	
	public final GScreen m_GScreen_new()
	{
		super.m_Instantiatable_new();
		return this;
	}

	/**
	 * Swaps root and each content entry for its c_Instance2.m_Of counterpart and rebuilds refmap
	 * from the new entries. It sets bit 4 of m_shelfstate, which p_Shelve clears before queuing.
	 */
	@Override
	public final int p_ResolveLinks()
	{
		this.root = c_Instance2.m_Of( this.root);
		
		this.refmap.p__Clear();
		
		for (c_PooledNode node = this.content.firstNode(); node != null; node = node.nextNode())
		{
			c_Gel p = c_Instance2.m_Of(node.value());
			node.p_SetValue5(p);
			
			if (p.m_ref.length() > 0)
			{
				this.refmap.addGel(p);
			}
			
			node.value().m_shelfstate |= 4;
		}
		
		return 0;
	}

	@Override
	public int p_Shelve()
	{
		if (this.root != null)
		{
			this.root.enterShelfQueue();
			this.root = null;
		}
		
		
		if (this.content != null)
		{
			for (c_PooledNode node = this.content.firstNode(); node != null; node = node.nextNode())
			{
				c_Gel p = node.value();
				
				if ((p.m_shelfstate & 4) != 0) // if it was re-linked, unlink it
				{
					p.m_shelfstate -= 4;
				}
				
				p.enterShelfQueue();
			}
			
			this.content.p_Shelve();
		}
		
		this.content = null;
		
		
		this.refmap.p__Clear();
		
		this.updateRate = 0;
		
		super.p_Shelve();
		return 0;
	}
	

	@Override
	public final int p_ImprintInstance()
	{
		GScreen p = bb_std_lang.as(GScreen.class, this.m_instance);
		
		p.content = PooledGelListFactory.allocate();
		
		p.refmap.p__Clear();
		
		p.source = this.source;
		p.name = this.name;
		p.relevantTweakCategories = this.relevantTweakCategories;
		p.atlasRequirements = this.atlasRequirements;
		p.volatileAtlasRequirements = new int[bb_std_lang.length(this.atlasRequirements)];
		p.strata = this.strata;
		p.dependencies = this.dependencies;
		p.updateRate = this.updateRate;
		
		for (c_PooledNode node = this.content.firstNode(); node != null; node = node.nextNode())
		{
			c_Gel checking = node.value();
			checking.p_InstantiateOnce();
			p.content.addLast(checking);
		}
		
		if (this.root != null)
		{
			this.root.p_InstantiateOnce();
		}
		
		p.root = this.root;
		
		return 0;
	}

	/**
	 * Resets parser and factory globals, parses source, warns when origin or brace stacks are
	 * unbalanced, and keeps the import list as dependencies. Returns the parse result.
	 */
	public final boolean load()
	{
		// reset
		bb_app.g_Millisecs();
		
		this.refmap.p__Clear();
		this.relevantTweakCategories = new c_List5().m_List_new();
		
		this.strata = new c_GStrata().m_GStrata_new();
		
		// m_loading points at this screen only during the parse and is null again before return.
		GScreen.m_loading = this;
		
		GScreen.loadingIndex++;
		
		c_SceneFactory.m_originstack = 0;
		
		// ensure virtual display has been updated at least once
		if( c_VirtualDisplay.m_Display.m_device_ss_Width == 0 )
		{
			bb_virtualdisplay.g_UpdateVirtualDisplay(true, true);
		}
		
		c_SceneFactory.m_ResetPanel();
		
		this.atlasRequirements = new int[0];
		this.volatileAtlasRequirements = new int[0];
		
		this.root = c_Instance2.m_Allocate();
		
		// The root fills slot 0 of the factory root stack; a nonzero top after parsing means an
		// unclosed block.
		c_SceneFactory.m_rootStack[0] = this.root;
		c_SceneFactory.m_rootStackTop = 0;
		
		this.content = PooledGelListFactory.allocate();
		
		c_ParseLod.m_ClearLods(); // remove any old data
		
		c_Language.m_Push(bb_parsable_framework.g_languageUIScript);
		
		ParseBuffer.constUnp = 1;
		ParseBuffer.consts.p__Clear();
		
		c_ParseImport.m_imported.clear();
		c_ParseImport.m_importedSourceFiles.clear();
		
		// zero level scope
		VarDeclExpression.currentVars.clear();
		VarDeclExpression.currentVars.addLast(null);
		
		boolean ret = c_Language.m_ParseFileUsingBuffer(this.source, "");
		
		c_Language.m_Pop();
		
		if (c_SceneFactory.m_originstack != 0)
		{
			bb_disclog.g_DiscLog("WARNING: Missing PopOrigin in screen " + this.name);
		}
		
		if (c_SceneFactory.m_rootStackTop != 0)
		{
			bb_disclog.g_DiscLog("WARNING: Missing } in screen " + this.name);
		}
		
		// The import list is handed over, so a new list is created for the next load.
		GScreen.m_loading.dependencies = c_ParseImport.m_imported;
		c_ParseImport.m_imported = new c_List().m_List_new();
		
		GScreen.m_loading = null;
		
		c_SceneFactory.m_rootStack[0] = null;
		
		return ret;
	}
	
	/**
	 * Default hook that does nothing; it is not final, so subclasses can override it.
	 */
	public int p_OnActive()
	{
		return 0;
	}
	
	public final int onRevealed()
	{
		return 0;
	}
	
	/**
	 * Default per-update hook that does nothing and can be overridden.
	 */
	public int p_Pump(boolean active)
	{
		return 0;
	}

	static GScreen m_rendering = null;
	
	@Override
	public c_Instantiatable p__Fact()
	{
		return new GScreen().m_GScreen_new();
	}
	
	@Override
	public c_Instantiatable p__Pool()
	{
		return GScreen.pool;
	}
	
	/**
	 * Raises the global update rate to this screen's rate if that is higher, resets the transform,
	 * colour and camera state, copies the touch points into c_GelSheet and draws from root. root
	 * must be set, as it is after a successful load.
	 */
	public final int render()
	{
		if (c_GShell.m_updateRate < this.updateRate)
		{
			c_GShell.m_updateRate = this.updateRate;
		}
		
		c_Gel.m_transtack = GScreen.transtackRoot;
		
		c_GColourStack.m_stacktop = 0;
		
		c_RenderPacket.m_currentCamera = null;
		c_RenderPacket.m_currentModelTrans = null;
		
		c_GelSheet.m_currentCamera.p_Reset();
		
		c_Gel3D.m_transtack3D = c_Mat4.m_Tmp();
		
		final c_Point touchLocation = c_GUIInterface.m_Get().getTouchPosition();
		c_Point touchStartLocation = c_GUIInterface.m_Get().getTouchStartPosition();
		
		c_GelSheet.m_touch[0] = touchLocation.x;
		c_GelSheet.m_touch[1] = touchLocation.y;
		
		c_GelSheet.m_touchStart[0] = touchStartLocation.x;
		c_GelSheet.m_touchStart[1] = touchStartLocation.y;
		
		// m_rendering is set only while root draws.
		GScreen.m_rendering = this;
		
		this.root.p_Draw();
		
		GScreen.m_rendering = null;

		return 0;
	}
	
	/**
	 * Incremented once per load call.
	 */
	static int loadingIndex = 0;
	
	static c_PathStack screensPath = null;
	
	static String scriptExtension;
	static int[] layerRemap;
	
	static GScreen m_loading = null;
	static c_Point m_screenSize;
	static GScreen pool = null;

	static c_GTransform transtackRoot = null;
}
