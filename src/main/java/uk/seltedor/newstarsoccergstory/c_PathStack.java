/*
 * Keeps an ordered list of search directories, each a directory cache holding the raw path and its
 * fixed data path. Every stack built through m_PathStack_new registers in the static m_stacks
 * list, which lets m_DirtyPath invalidate matching caches across all stacks. Lookups try
 * directories in the order they were added and stop at the first where the file type is 1.
 */
package uk.seltedor.newstarsoccergstory;

class c_PathStack {
	/**
	 * Must be initialised before any m_PathStack_new or m_DirtyPath call.
	 */
	static c_Stack8 m_stacks;
	c_Stack9 m_paths;

	c_PathStack() {
		m_paths = new c_Stack9().m_Stack_new();
	}

	public static int m_DirtyPath(String t_fullPath) {
		for (int t_i = 0; t_i < c_PathStack.m_stacks.p_Length2(); t_i = t_i + 1) {
			c_PathStack.m_stacks.p_Get2(t_i).p_Dirty(t_fullPath);
		}
		return 0;
	}

	public final c_PathStack m_PathStack_new() {
		c_PathStack.m_stacks.p_Push22(this);
		return this;
	}

	public final int p_AddPath(String t_path) {
		c_DirectoryCache t_dir = (new c_DirectoryCache().m_DirectoryCache_new());
		t_dir.m_path = t_path;
		// Lookups use the fixed path, while p_Dirty matching uses the raw path; a new cache is
		// marked dirty at once.
		t_dir.m_fixedpath = bb_data.g_FixDataPath(t_path);
		t_dir.p_Dirty2();
		m_paths.p_Push25(t_dir);
		return 0;
	}

	public final int p_Dirty(String t_relativePath) {
		int t_len = m_paths.p_Length2();
		for (int t_i = 0; t_i < t_len; t_i = t_i + 1) {
			c_DirectoryCache t_path = m_paths.p_Get2(t_i);
			// An empty path dirties every directory; otherwise only exact raw-path matches are
			// dirtied.
			if (t_path.m_path.compareTo(t_relativePath) == 0 || t_relativePath.length() == 0) {
				t_path.p_Dirty2();
			}
		}
		return 0;
	}

	public final boolean p_Exists(String t_leafName) {
		int t_len = m_paths.p_Length2();
		for (int t_i = 0; t_i < t_len; t_i = t_i + 1) {
			String t_path = m_paths.p_Get2(t_i).m_fixedpath + t_leafName;
			if (bb_filesystem.g_FileType(t_path) == 1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the first fixed directory plus path that exists, else the input unchanged; with dirs
	 * a/ and b/ and the file only in b/, the b/ form wins.
	 */
	public final String p_FindFile(String t_path) {
		String t_fix = t_path;
		int t_len = m_paths.p_Length2();
		for (int t_i = 0; t_i < t_len; t_i = t_i + 1) {
			String t_path2 = m_paths.p_Get2(t_i).m_fixedpath + t_path;
			if (bb_filesystem.g_FileType(t_path2) == 1) {
				t_fix = t_path2;
				break;
			}
		}
		return t_fix;
	}

	public final String p_FindPath(String t_path) {
		String t_fix = t_path;
		int t_len = m_paths.p_Length2();
		for (int t_i = 0; t_i < t_len; t_i = t_i + 1) {
			String t_path2 = m_paths.p_Get2(t_i).m_fixedpath + t_path;
			if (bb_filesystem.g_FileType(t_path2) == 1) {
				t_fix = t_path2;
				break;
			}
		}
		return t_fix;
	}

	public final String p_Get3(String t_path, int t_index) {
		int t_len = m_paths.p_Length2();
		// An index at or past the count yields an empty string.
		if (t_len > t_index) {
			return m_paths.p_Get2(t_index).m_fixedpath + t_path;
		} else {
			return "";
		}
	}

	public final int p_SetPath(String t_path) {
		// Replaces all directories with the single given one.
		m_paths.p_Clear();
		p_AddPath(t_path);
		return 0;
	}
}
