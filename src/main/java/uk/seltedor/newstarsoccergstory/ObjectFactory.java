/*
 * Loads gel objects by name and caches them in the static objectMap, so only the first request for
 * a name touches the file system. A flag picks the loader: a binary .bob reader that builds the
 * child gels directly and remaps their UVs into atlas space, or an .ase text file run through
 * ParseBuffer, which must leave the object in objectMap itself. Cached roots are returned
 * unchanged on every later call.
 */
package uk.seltedor.newstarsoccergstory;

class ObjectFactory
{

	static c_StringMap19 objectMap;
	/**
	 * Name of the object currently being loaded; it is set before either loader runs.
	 */
	static String objectName;

	/**
	 * Returns the cached root for objectname, loading it first on a miss; on the .ase path the
	 * result is null if parsing put nothing under that name in objectMap.
	 */
	public static c_Gel m_Get(String objectname)
	{
		c_Gel rootgel = objectMap.p_Get(objectname);

		if (rootgel == null) {
			objectName = objectname;

			if (bb_guiscript.g_forceImportOfBobs) {

				// binary file format (bob)

				String filename = objectname + ".bob";
				c_PeePok pp = new c_PeePok().m_PeePok_new(GScreen.screensPath.p_FindFile(filename));
				// Layout of a .bob file: an int child count, then for each child an atlas image
				// name, a float vertex array and an int colour array, read in that order.
				int numChildren = pp.p_PeekInt();
				rootgel = c_Instance31.m_Allocate();

				for (int i = 0; i < numChildren; i++) {
					c_GelObject child = c_Instance32.m_Allocate();
					child.m_source = c_AtlasManager.m_GetAtlasedImage(pp.p_PeekString());
					child.m_verts = pp.p_PeekFloatArray(0);
					child.m_cols = pp.p_PeekIntArray(0);
					rootgel.p_AddLocalChild(child);
				}

				// UVs are remapped once here, before the root is cached, so later cache hits never
				// remap again; remapping twice would rescale coordinates that are already in atlas
				// space.
				m_RemapUVs(rootgel);
				objectMap.p_Set29(objectname, rootgel);

			} else {

				// text file format (ase)

				String filename = objectname + ".ase";
				String text = bb_app.g_LoadString(GScreen.screensPath.p_FindFile(filename));
				c_SourceFile source = new c_SourceFile().m_SourceFile_new(filename, text);
				// An empty source skips parsing, and the lookup below then finds whatever is
				// already in objectMap, which may be null.
				if (source.m_source.length() > 0) {
					ParseBuffer.pushSourceFile(source, 0, 0, null, 1);
					ParseBuffer.go();
					ParseBuffer.popSourceFile();
				}
				rootgel = objectMap.p_Get(objectname);

			}
		}
		return rootgel;
	}

	/**
	 * Walks the circular sibling ring under rootgel once and maps each vertex's UV from the 0..1
	 * range of its source image to that image's rectangle in the atlas. The root needs at least
	 * one child, because the do-while dereferences m_child unchecked.
	 */
	public static int m_RemapUVs(c_Gel rootgel)
	{

		// remap any uvs according to the source image's position in the atlas

		c_InstantiatableNode nd0 = rootgel.m_child;
		c_InstantiatableNode nd = rootgel.m_child;

		do {
			c_GelObject gel = bb_std_lang.as(c_GelObject.class, nd);

			float u = gel.m_source.m_renderData[2];
			// The image's atlas rectangle is read from renderData: indices 2 and 3 give its start
			// u and v, and 6 and 7 give its end.
			float uspan = gel.m_source.m_renderData[6] - gel.m_source.m_renderData[2];
			float v = gel.m_source.m_renderData[3];
			float vspan = gel.m_source.m_renderData[7] - gel.m_source.m_renderData[3];

			float[] verts = gel.m_verts;
			int vl = bb_std_lang.length(verts);
			// Each vertex takes 5 floats with u at offset 3 and v at offset 4; for example, with
			// start u 0.25, end u 0.5 and a stored u of 0.5, the new u is 0.25 + 0.25 * 0.5 =
			// 0.375.
			for (int i = 3; i < vl; i += 5) {
				verts[i] = u + uspan * verts[i];
				verts[i + 1] = v + vspan * verts[i + 1];
			}

			nd = nd.m_rsib;
		} while (nd != nd0);
		return 0;
	}
}
