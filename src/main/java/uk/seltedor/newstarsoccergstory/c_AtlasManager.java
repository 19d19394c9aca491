/*
 * Manages texture atlases and the named-image database that points into them, all read from binary
 * key files. m_LoadKeyData empties the database and reads each key file. Each file appends atlas
 * slots to a set of parallel static arrays indexed by atlas number and registers one c_GImage per
 * entry; some atlases are backed by run-length data instead of a bitmap. m_Refresh totals what
 * every screen in every shell needs into m_atlasesRequired. m_LoadRequiredAtlases then loads the
 * required non-volatile atlases, replays queued unpack records into them and frees volatile ones
 * no longer needed, while m_atlasStatus tracks each slot through these steps.
 */
package uk.seltedor.newstarsoccergstory;

class c_AtlasManager {
    /**
     * Shared 8x8 placeholder returned by lookups that find nothing; m_LoadKeyData creates it once.
     */
    static c_GImage m_missingImage;
    /**
     * Atlas images indexed by atlas number. Every run-length entry is the same
     * c_RLEData.m_rleAtlas object, and an atlas with no images keeps a null entry.
     */
    static c_Image m_atlases[];
    /**
     * Source file per atlas; for run-length atlases this is the -quant.bin path, which
     * m_UnpackToAtlas reloads from after the data was freed.
     */
    static String m_atlasPath[];
    /**
     * Per-atlas sum of screen requirement values built by m_Refresh; zero lets the free methods
     * release the atlas.
     */
    static int m_atlasesRequired[];
    /**
     * True when the atlas file name contains _VOL; m_LoadRequiredAtlases skips such atlases and
     * m_LoadAtlas loads them.
     */
    static boolean m_atlasVolatile[];
    static boolean m_neededToLoad;
    /**
     * Searched for atlas files, run-length files and the key files listed under m_baseKeyFileName.
     */
    static c_PathStack m_atlasesPath;
    /**
     * Searched for the GUI null image used to build placeholders.
     */
    static c_PathStack m_imagePath;
    static String m_atlasSuffix;

    /**
     * Name-to-image map filled from key files and from placeholders created on lookup.
     */
    static c_StringMap3 m_database;
    /**
     * Scratch buffer reused by every image reader; each reader fills it from index 0 and hands
     * only the leading part it wrote to the image.
     */
    static float m_imgRenderData[];
    /**
     * Run-length holder per atlas; non-null marks an atlas whose pixels come from a -quant.bin
     * file rather than a bitmap.
     */
    static c_RLEData m_rleData[];
    /**
     * Per-atlas unpack queue: element 0 is a pending flag (1 means replay needed), followed by
     * seven-int records of source atlas, frame, x, y, alpha flag, width and height, in the order
     * m_UnpackToAtlasAll reads them.
     */
    static c_IntStack m_postLoadUnpack[];
    /**
     * Slot states set here: 0 no images, 1 not loaded, 3 data loaded, 5 async load started.
     * Freeing turns 3 into 1 and 2 into 4, and m_LoadAtlasesAsync turns 4 back into 2.
     */
    static int m_atlasStatus[];
    /**
     * Set by m_Refresh and cleared by m_LoadRequiredAtlases, which then frees volatile atlases no
     * longer required.
     */
    static int m_needToFlushVolatiles;
    /**
     * Passed as the UV argument for unpacks done without image alpha.
     */
    static float m_dummyuvs[];
    /**
     * When false, m_Refresh returns at once and the required counts stay as they were.
     */
    static boolean m_runAsNormal;
    /**
     * Key given to m_atlasesPath.p_Get3 to list the key files to load.
     */
    static String m_baseKeyFileName;

    /**
     * Loads each required, non-volatile, bitmap-backed atlas at status 1 or 5 synchronously, so an
     * atlas still waiting on m_LoadAtlasesAsync is loaded here anyway. Any required atlas at
     * status 3 then has its queued unpack records replayed and its source data discarded. Volatile
     * run-length data is released afterwards. Volatile atlases are freed only when m_Refresh has
     * set the flush flag since the last call. Always returns true.
     */
    public static boolean m_LoadRequiredAtlases() {
        int limit = 0;
        float start = 0.0f;
        if (m_atlasSuffix.compareTo(".pma") == 0) {
        }
        limit = bb_std_lang.length(m_atlasesRequired);
        for(int j=0; j<limit; j++) {
            if(m_atlasesRequired[j] == 0)
                continue;

            start = bb_app.g_Millisecs();

            // A failed load leaves the status unchanged, so the atlas is tried again on the next
            // call.
            if((m_atlasStatus[j] == 1 || m_atlasStatus[j] == 5) && !m_atlasVolatile[j] && m_rleData[j] == null) {
                bb_std_lang.print("Loading atlas: " + m_atlasPath[j]);
                m_atlases[j].p_LoadSurface(m_atlasPath[j], false);
                if(m_atlases[j].m_surface != null) {
                    m_atlasStatus[j] = 3;
                }
            }

            // Got the image data?
            if(m_atlasStatus[j] == 3) {
                // m_UnpackToAtlasAll does nothing unless the queue flag is set, so a later pass
                // over an already unpacked atlas only discards data again.
                m_UnpackToAtlasAll(j);
                m_atlases[j].p_DiscardData();
            }
        }

        // Runs on every call, so a volatile run-length atlas drops its data after each pass;
        // m_UnpackToAtlas reloads it from its path the next time it is used as an unpack source.
        m_FreeVolatileRLEData();



        // Volatile atlases are freed only after a refresh, once the new required counts are in
        // place.
        if(m_needToFlushVolatiles != 0) {
                m_needToFlushVolatiles = 0;
                m_FreeVolatileAtlases();
            }

        return true;
    }

    /**
     * Draw calls use this for a volatile atlas, which m_LoadRequiredAtlases skips. A freed atlas
     * (status 1) is loaded at once; a loaded one (status 3) gets its pending unpacks.
     */
    public static int m_LoadAtlas(int atlas) {
        // Only atlases without run-length data are loaded as bitmaps here; a failed load leaves
        // status 1.
        if(m_atlasStatus[atlas] == 1 && m_rleData[atlas] == null) {
            bb_std_lang.print("Loading atlas: " + m_atlasPath[atlas]);
            m_atlases[atlas].p_LoadSurface(m_atlasPath[atlas], false);
            if(m_atlases[atlas].m_surface != null) {
                m_atlasStatus[atlas] = 3;
            }
        }
        if(m_atlasStatus[atlas] == 3) {
            m_UnpackToAtlasAll(atlas);
            m_atlases[atlas].p_DiscardData();
        }
        return 0;
    }


    /**
     * Copies the pixels unpacked into the run-length buffer onto the shared run-length atlas
     * surface and increments c_GImage.m_unpackMasterKey after each upload; before m_rleAtlas
     * exists it does nothing.
     */
    public static int m_UploadUnpacked() {
        if( c_RLEData.m_rleAtlas != null ) {
            c_RLEData.m_rleAtlas.m_surface = bb_graphics.g_RLEUpload();
            c_GImage.m_unpackMasterKey+=1;
        }

        return 0;
    }

    /**
     * Adds one screen's atlas needs to m_atlasesRequired; a null screen is ignored. The per-screen
     * arrays are built on first use, sized to the atlas count at that moment, and each content
     * node fills atlasRequirements. volatileAtlasRequirements is allocated zeroed here and only
     * read.
     */
    public static int m_PrepAtlasesFor(GScreen s) {
        if( s != null ) {
            if( bb_std_lang.length(s.atlasRequirements) == 0 ) { // Need to generate requirements?
                s.atlasRequirements = new int[bb_std_lang.length(m_atlases)];
                s.volatileAtlasRequirements = new int[bb_std_lang.length(m_atlases)];

                for( c_PooledNode n=s.content.firstNode(); n !=  null; n=n.nextNode() ) {
                    n.value().p_StateRequirements(s.atlasRequirements);
                }
            }

            // Add this screen's requirements to the required atlas counts
            int len=bb_std_lang.length(m_atlases)-1;
            // Counts accumulate: two screens that each need atlas 3 once leave
            // m_atlasesRequired[3] at 2, so m_ClearRequiredAtlases must run first to get a fresh
            // total.
            for( int i=0; i<=len; i+=1 ) {
                m_atlasesRequired[i] += s.atlasRequirements[i] + s.volatileAtlasRequirements[i];
            }
        }

        return 0;
    }

    /**
     * Recomputes the required counts from scratch over every screen of every non-empty shell in
     * c_GShell.m_shellMap. It also sets the flush flag so the next m_LoadRequiredAtlases frees
     * volatile atlases that dropped out.
     */
    public static int m_Refresh() {
        if( !m_runAsNormal ) {
            return 0;
        }

        m_ClearRequiredAtlases();

        for( Node4Enumerator w=c_GShell.m_shellMap.p_ObjectEnumerator(); w.p_HasNext(); ) {
            c_Node4 n = w.p_NextObject();
            if( n.p_Value() != null && n.p_Value().p_Length2() > 0 ) {
                c_Stack11 shell = n.p_Value();
                for( int c=0; c<shell.p_Length2(); c+=1 ) {
                    m_PrepAtlasesFor(shell.p_Get2(c));
                }
            }
        }

        m_needToFlushVolatiles = 1;


        return 0;
    }

    /**
     * Zeroes every required count without changing the array length.
     */
    public static int m_ClearRequiredAtlases() {
        int i;

        for(i = 0; i <= bb_std_lang.length(m_atlasesRequired) - 1; i++) {
            m_atlasesRequired[i] = 0;
        }
        return 0;
    }

    /**
     * Looks up an image by name. An unknown name gets a new image built from the GUI null image
     * file, stored in the database so later lookups return that same object. m_missingImage is
     * returned only if that creation yields null.
     */
    public static c_GImage m_GetAtlasedImage(String imgName) {
        c_GImage img;

        m_neededToLoad = false;
        img = m_database.p_Get(imgName);
        if(img == null) {
            img = c_GImage.m_Create(c_ResourcesUtils.m_LoadMyImage(m_imagePath.p_FindPath(c_GUIInterface.m_Get().nullImage), 1, c_Image.m_DefaultFlags, true), 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, imgName, false, false);
            m_database.p_Add(imgName, img);
        }
        if(img == null) {
            return m_missingImage;
        }
        return img;
    }

    /**
     * Same lookup as m_GetAtlasedImage, but the name is a range of character codes in name from
     * start to end, so a match needs no string. A string is built only when a placeholder must be
     * created and stored.
     */
    public static c_GImage m_GetAtlasedImage2(int[] name, int start, int end) {
        c_GImage img;
        c_Node5 node;

        m_neededToLoad = false;
        node = m_database.p_GetNodeMatchingRange2(name, start, end);
        if(node == null) {
            String namestring = bb_std_lang.fromCharsRange(name, start, end);
            img = c_GImage.m_Create(c_ResourcesUtils.m_LoadMyImage(m_imagePath.p_FindPath(c_GUIInterface.m_Get().nullImage), 1, c_Image.m_DefaultFlags, true), 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, namestring, false, false);
            m_database.p_Add(namestring, img);
        } else if(node == null) {
            img = m_missingImage;
        } else {
            img = node.p_Value();
        }
        return img;
    }

    /**
     * Looks up by prefix alone and returns m_missingImage when it is absent; nothing is created or
     * stored.
     */
    public static c_GImage m_GetAtlasedImage3(String prefix, String imgName, int w, int h, int frames, int steps, float fps, boolean pingPong) {
        c_GImage img;

        m_neededToLoad = false;
        img = m_database.p_Get(prefix);
        if(img == null) {
            img = m_missingImage;
        }
        return img;
    }

    /**
     * Returns null for an unknown name and leaves the database unchanged.
     */
    public static c_GImage m_TryGetAtlasedImage(String imgName) {
        m_neededToLoad = false;
        return m_database.p_Get(imgName);
    }

    /**
     * Resets the shared unpack position in c_RLEData to 1,1 and zeroes the recorded maximum image
     * width and frame height.
     */
    public static int m_FlushUnpacked() {
        c_RLEData.m_unpackX = 1;
        c_RLEData.m_unpackY = 1;
        c_RLEData.m_maxImageWidth = 0;
        c_RLEData.m_maxFrameHeight = 0;

        return 0;
    }

    /**
     * Returns 0 when the device is narrower than 640 pixels, or when the
     * Settings/LowResMBThreshold tweak exists and reported RAM in MB is below its value; otherwise
     * returns 1. A 480-wide device gets 0 whatever its RAM, and with no tweak only the width
     * counts.
     */
    public static int m_GetRecommendedArtResolution() {
        c_TweakValueFloat threshold = c_TweakValueFloat.m_Get("Settings", "LowResMBThreshold");
        int res = 1;

        if(threshold != null && bb_graphics.g_RamInMB() < threshold.p_Output()) {
            res = 0;
        }
        if(bb_app.g_DeviceWidth() < 640) {
            res = 0;
        }

        return res;
    }

    /**
     * Discards every bitmap atlas whose required count is zero and leaves the shared run-length
     * atlas alone.
     */
    public static int m_FreeUnusedAtlases() {
        int i;

        for(i = 0; i <= bb_std_lang.length(m_atlases) - 1; i++) {
            if(m_atlases[i] != null && (m_atlasesRequired[i] == 0 && m_atlases[i] != c_RLEData.m_rleAtlas)) {
                m_atlases[i].p_Discard();
                if(m_postLoadUnpack[i] != null) {
                    // Re-arms the unpack flag so the queued records are replayed after the atlas
                    // is loaded again.
                    m_postLoadUnpack[i].p_Set3(0, 1);
                }
                // Status 3 goes to 1 so the atlas can be loaded again, and 2 goes to 4, which
                // m_LoadAtlasesAsync turns back into 2.
                if(m_atlasStatus[i] == 3) {
                    m_atlasStatus[i] = 1;
                }
                if(m_atlasStatus[i] == 2) {
                    m_atlasStatus[i] = 4;
                }
            }
        }
        return 0;
    }

    /**
     * Same as m_FreeUnusedAtlases but only for volatile bitmap atlases; m_FreeVolatileRLEData
     * handles run-length ones.
     */
    public static int m_FreeVolatileAtlases() {
        int i;

        for(i = 0; i <= bb_std_lang.length(m_atlases) - 1; i++) {
            if(m_atlases[i] != null && (m_atlasesRequired[i] == 0 && m_atlasVolatile[i] && m_rleData[i] == null)) {
                m_atlases[i].p_Discard();
                if(m_postLoadUnpack[i] != null) {
                    m_postLoadUnpack[i].p_Set3(0, 1);
                }
                if(m_atlasStatus[i] == 3) {
                    m_atlasStatus[i] = 1;
                }
                if(m_atlasStatus[i] == 2) {
                    m_atlasStatus[i] = 4;
                }
            }
        }
        return 0;
    }

    /**
     * For each volatile run-length atlas at status 3, drops its registered data through
     * g_RLEDiscardData and sets status 1 whatever its required count, so the next use reloads it.
     */
    public static int m_FreeVolatileRLEData() {
        int i;

        for(i = 0; i <= bb_std_lang.length(m_atlases) - 1; i++) {
            if(m_atlases[i] != null && m_atlasVolatile[i] && (m_rleData[i] != null && m_atlasStatus[i] == 3)) {
                m_atlasStatus[i] = 1;
                bb_graphics.g_RLEDiscardData(i);
            }
        }
        return 0;
    }

    /**
     * Discards every atlas except the shared run-length one and re-arms its unpack flag. The
     * status changes apply to every slot, including those with a null image, so m_atlasStatus must
     * be at least as long as m_atlases.
     */
    public static int m_DiscardAtlases() {
        int i;

        for(i = 0; i <= bb_std_lang.length(m_atlases) - 1; i++) {
            if(m_atlases[i] != null && m_atlases[i] != c_RLEData.m_rleAtlas) {
                m_atlases[i].p_Discard();
                if(m_postLoadUnpack[i] != null) {
                    m_postLoadUnpack[i].p_Set3(0, 1);
                }
            }
            if(m_atlasStatus[i] == 3) {
                m_atlasStatus[i] = 1;
            }
            if(m_atlasStatus[i] == 2) {
                m_atlasStatus[i] = 4;
            }
        }
        return 0;
    }

    /**
     * Re-arms the unpack flag of every slot up to the length of m_atlasesRequired, then discards
     * all atlases, so their queued unpacks replay on the next load.
     */
    public static int m_DirtyAtlases() {
        int i;

        for(i = 0; i <= bb_std_lang.length(m_atlasesRequired) - 1; i++) {
            if(m_postLoadUnpack[i] != null) {
                m_postLoadUnpack[i].p_Set3(0, 1);
            }
        }
        m_DiscardAtlases();
        return 0;
    }

    /**
     * Rebuilds the database keeping only names whose first character has code 36, and discards the
     * image behind every other entry unless it is the shared run-length atlas. m_atlases,
     * m_atlasPath and m_atlasesRequired are cut to length 0, so the next key file starts numbering
     * atlases at 0.
     */
    public static int m_DiscardDatabase() {
        c_StringMap3 preserve;
        String imgName;
        c_GImage img;

        preserve = new c_StringMap3().m_StringMap_new();
        for(c_KeyEnumerator k = m_database.p_Keys().p_ObjectEnumerator(); k.p_HasNext();) {
            imgName = k.p_NextObject();
            img = m_database.p_Get(imgName);
            if(imgName.charAt(0) == 36) {
                preserve.p_Add(imgName, img);
            } else {
                if(img.m_image != null && img.m_image != c_RLEData.m_rleAtlas) {
                    img.m_image.p_Discard();
                }
            }
        }
        m_atlases = (c_Image[])bb_std_lang.resize(m_atlases, 0, c_Image.class);
        m_atlasPath = bb_std_lang.resize(m_atlasPath, 0);
        m_atlasesRequired = (int[])bb_std_lang.resize(m_atlasesRequired, 0, int.class);
        m_database.p_Clear();
        m_database = preserve;

        return 0;
    }

    /**
     * Only URLs ending in .key are read; any other URL is ignored.
     */
    public static int m_LoadKeyFile(String url) {
        if(url.endsWith(".key")) {
            m_LoadBinaryKeyFile(url);
        }

        return 0;
    }

    /**
     * Reloads all key data. It creates the placeholder once, empties the database, registers
     * render-to-texture images, then loads the key files p_Get3 yields for m_baseKeyFileName at
     * index 0, 1, 2 and on until it returns a zero-length path.
     */
    public static int m_LoadKeyData(String url) {
        String m_keyData;
        String img;
        int m_i;

        if(m_missingImage == null) {
            m_missingImage = c_GImage.m_Create(bb_graphics.g_CreateImage(8, 8, 1, c_Image.m_DefaultFlags), 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, "Missing", false, false);
        }
        m_keyData = m_baseKeyFileName;

        m_DiscardDatabase();
        m_i = 0;

        // Registered after m_DiscardDatabase, so that call does not clear these entries.
        c_GShell.m_RegisterRenderToTextureImages();

        while((img = m_atlasesPath.p_Get3(m_keyData, m_i)).length() > 0) {
            m_LoadKeyFile(img);
            m_i += 1;
        }

        return 0;
    }

    /**
     * Reads one binary key file with c_PeePok and appends its atlases after those already known,
     * growing each per-atlas array by the file's atlas count. For each atlas it reads the name,
     * skips two size ints and reads an image count. It then picks run-length or bitmap backing and
     * reads each image entry into the database. A trailing section links cel chains, and nothing
     * happens when the file cannot be opened.
     */
    public static int m_LoadBinaryKeyFile(String url) {
        int m_atlas;
        c_PeePok m_bkf;
        int m_atCount;
        int m_j;
        int m_baseIndex;
        int m_objType;
        int m_imageCount;
        String m_name;
        c_GImage m_img;
        c_IntStack stack;
        c_GImage m_nextCel;
        String m_link;
        c_DataBuffer m_rleBuffer;
        String rleBufferPath;

        m_bkf = new c_PeePok().m_PeePok_new(url);
        if(m_bkf.m_db != null) {
            m_atCount = m_bkf.p_PeekInt();
            m_baseIndex = bb_std_lang.length(m_atlases);
            m_atlases = (c_Image[])bb_std_lang.resize(m_atlases, bb_std_lang.length(m_atlases) + m_atCount, c_Image.class);
            m_atlasVolatile = (boolean[])bb_std_lang.resize(m_atlasVolatile, bb_std_lang.length(m_atlasVolatile) + m_atCount, boolean.class);
            m_postLoadUnpack = (c_IntStack[])bb_std_lang.resize(m_postLoadUnpack, bb_std_lang.length(m_postLoadUnpack) + m_atCount, c_IntStack.class);
            m_atlasStatus = (int[])bb_std_lang.resize(m_atlasStatus, bb_std_lang.length(m_atlasStatus) + m_atCount, int.class);
            m_atlasesRequired = (int[])bb_std_lang.resize(m_atlasesRequired, bb_std_lang.length(m_atlasesRequired) + m_atCount, int.class);
            m_atlasPath = bb_std_lang.resize(m_atlasPath, bb_std_lang.length(m_atlasPath) + m_atCount);
            m_rleData = (c_RLEData[])bb_std_lang.resize(m_rleData, m_baseIndex + m_atCount, c_RLEData.class);
            // The shared run-length buffer is 1024 by 512 and is set up again for the new total
            // atlas count with each key file.
            c_RLEData.m_bufferWidth = 1024;
            c_RLEData.m_bufferHeight = 512;
            c_RLEData.m_rleAtlas.m_surface = bb_graphics.g_RLEInit(1024, 512, bb_std_lang.length(m_atlases));

            // Add each atlas
            for(m_atlas = m_baseIndex; m_atlas < m_baseIndex + m_atCount; m_atlas++) {
                m_atlasStatus[m_atlas] = 1;
                m_name = m_bkf.p_PeekString();
                // Names not ending in .png get m_atlasSuffix appended before the path lookup.
                if(!m_name.endsWith(".png")) {
                    m_name = m_name + m_atlasSuffix;
                }
                m_atlasPath[m_atlas] = m_atlasesPath.p_FindFile(m_name);
                // Atlas width and height are not used
                m_bkf.p_PeekInt();
                m_bkf.p_PeekInt();
                m_imageCount = m_bkf.p_PeekInt();
                // An atlas with no images gets status 0, keeps a null image and has no entries
                // read.
                if(m_imageCount == 0) {
                    m_atlasStatus[m_atlas] = 0;
                    continue;
                }

                m_atlasVolatile[m_atlas] = m_name.indexOf("_VOL", 0) != -1;

                // See if there's pre-gen'd RLE data for us
                rleBufferPath = m_atlasesPath.p_FindFile(bb_std_lang.slice(m_atlasPath[m_atlas], 0, m_atlasPath[m_atlas].length() - 4) + "-quant.bin");
                // The run-length file name is the atlas path minus its last four characters plus
                // -quant.bin, so gfx/ui.png becomes gfx/ui-quant.bin.
                m_rleBuffer = c_DataBuffer.m_Load(rleBufferPath);
                if(m_rleBuffer != null) {
                    // Run-length atlases use m_rleAtlas and keep the .bin path so m_UnpackToAtlas
                    // can reload them. Non-volatile ones load their data now and start at status
                    // 3; volatile ones stay at 1.
                    m_atlases[m_atlas] = c_RLEData.m_rleAtlas;
                    m_atlasPath[m_atlas] = rleBufferPath;

                    m_rleData[m_atlas] = (new c_RLEData().m_RLEData_new());
                    m_rleData[m_atlas].m_frameCount = m_imageCount;

                    if(!m_atlasVolatile[m_atlas]) {
                        m_atlasStatus[m_atlas] = 3;
                        bb_disclog.g_DiscLog("Loading RLE data for atlas " + m_atlas);
                        m_LoadRLEData(m_atlas, m_rleData[m_atlas], m_rleBuffer);
                    }
                } else {
                    // Bitmap atlases get an unpack queue whose first element, the pending flag,
                    // starts at 1.
                    m_atlases[m_atlas] = new c_Image().m_Image_new();
                    m_postLoadUnpack[m_atlas] = new c_IntStack().m_IntStack_new2();
                    m_postLoadUnpack[m_atlas].p_Push19(1);
                }

                // Read each image entry of this atlas
                stack = m_postLoadUnpack[m_atlas];
                // Type bits are tested in the order 2 sliced, 8 stripped, 4 packed, else plain;
                // bit 1 means unpack records follow. Type 10 has bits 8 and 2 and is read as
                // sliced, and type 3 is a sliced image with records.
                for(m_j = 0; m_j <= m_imageCount - 1; m_j += 1) {
                    m_objType = m_bkf.p_PeekInt();
                    m_name = m_bkf.p_PeekString();
                    if((m_objType & 2) != 0) {
                        m_ReadSlicedImage(m_atlas, m_j, m_name, m_bkf, stack, m_objType, 0);
                    } else
                    if((m_objType & 8) != 0) {
                        m_ReadStrippedImage(m_atlas, m_j, m_name, m_bkf, stack, m_objType, 0);
                    } else
                    if((m_objType & 4) != 0) {
                        m_ReadPackedImage(m_atlas, m_j, m_name, m_bkf, stack, m_objType, 0);
                    } else {
                        m_ReadImage(m_atlas, m_j, m_name, m_bkf, stack, m_objType, 0);
                    }
                }
            }

            // Link up any cels that occur on our images
            do {
                // Each cel list is a base name followed by link names and ended by an empty
                // string; an empty base name ends the section. For base btn with links a and b,
                // btn.m_cel becomes a_btn and a_btn.m_cel becomes b_btn, each taking its colour
                // tweak from CelColours under the link name.
                m_name = m_bkf.p_PeekString();
                if(m_name.length() == 0) break;
                m_img = m_database.p_Get(m_name);
                do {
                    m_link = m_bkf.p_PeekString();
                    if(m_link.length() == 0) break;
                    m_nextCel = m_database.p_Get(m_link + "_" + m_name);
                    m_img.m_cel = m_nextCel;
                    m_nextCel.m_coltwk = bb_std_lang.as(c_TweakValueColour.class, c_TweakValue.m_Get("CelColours", m_link));
                    m_img = m_nextCel;
                } while(true);
            } while(true);
        }

        return 0;
    }

    /**
     * Reads a stripped entry, reusing an existing c_GStrippedImage of that name or storing a new
     * one in its place. It can queue one unpack record per slice, then reads the original size and
     * a render block of variable length.
     */
    public static int m_ReadStrippedImage(int m_atlas, int m_frame, String m_refname, c_PeePok m_bkf, c_IntStack m_postLoadUnpack2, int m_objType, int m_startOfs) {
        c_GImage m_img;
        int m_sliceCount;
        int m_start;
        int m_bufIndex;
        int m_k;
        int m_v;

        m_img = m_database.p_Get(m_refname);
        m_img = bb_std_lang.as(c_GStrippedImage.class, m_img);
        if(m_img == null) {
            m_img = new c_GStrippedImage().m_GStrippedImage_new();
            m_database.p_Set6(m_refname, m_img);
        }

        // Queue unpack data?
        if((m_objType & 1) != 0) {
            // All slices share the source atlas start and the alpha value v; v is a short when the
            // slice count is odd and an int when it is even. Each slice adds frame, x, y, width
            // and height shorts, giving a seven-int record in m_UnpackToAtlasAll's order.
            m_sliceCount = m_bkf.p_PeekShort();
            m_start = m_bkf.p_PeekShort();
            if((m_sliceCount & 1) == 1) {
                m_v = m_bkf.p_PeekShort();
            } else {
                m_v = m_bkf.p_PeekInt();
            }
            for(m_k = 0; m_k < m_sliceCount; m_k += 1) {
                m_postLoadUnpack2.p_Push19(m_start);
                m_postLoadUnpack2.p_Push19(m_bkf.p_PeekShort());
                m_postLoadUnpack2.p_Push19(m_bkf.p_PeekShort());
                m_postLoadUnpack2.p_Push19(m_bkf.p_PeekShort());
                m_postLoadUnpack2.p_Push19(m_v);
                m_postLoadUnpack2.p_Push19(m_bkf.p_PeekShort());
                m_postLoadUnpack2.p_Push19(m_bkf.p_PeekShort());
            }
        }

        // Original image size
        m_img.m_image = m_atlases[m_atlas];
        m_img.m_atlas = m_atlas;
        m_img.m_frame = m_frame;
        m_img.m_originalImageWidth = m_bkf.p_PeekShort();
        m_img.m_originalImageHeight = m_bkf.p_PeekShort();

        // Initialise the render op block
        m_bufIndex = 0;
        // Render data comes in groups of 12 floats ended by a group whose first float is -1; two
        // groups give a length of 24, and the terminator is not kept.
        eol:
        do {
            m_imgRenderData[m_bufIndex] = m_bkf.p_PeekFloat();
            if(m_imgRenderData[m_bufIndex] == -1.0f) break;
            m_imgRenderData[m_bufIndex + 1] = m_bkf.p_PeekFloat();
            m_imgRenderData[m_bufIndex + 2] = m_bkf.p_PeekFloat();
            m_imgRenderData[m_bufIndex + 3] = m_bkf.p_PeekFloat();
            m_imgRenderData[m_bufIndex + 4] = m_bkf.p_PeekFloat();
            m_imgRenderData[m_bufIndex + 5] = m_bkf.p_PeekFloat();
            m_imgRenderData[m_bufIndex + 6] = m_bkf.p_PeekFloat();
            m_imgRenderData[m_bufIndex + 7] = m_bkf.p_PeekFloat();
            m_imgRenderData[m_bufIndex + 8] = m_bkf.p_PeekFloat();
            m_imgRenderData[m_bufIndex + 9] = m_bkf.p_PeekFloat();
            m_imgRenderData[m_bufIndex + 10] = m_bkf.p_PeekFloat();
            m_imgRenderData[m_bufIndex + 11] = m_bkf.p_PeekFloat();
            m_bufIndex += 12;
            continue eol;
        } while(true);
        // Only the filled part of the shared scratch buffer goes to the image.
        m_img.m_renderData = (float[])bb_std_lang.sliceArray(m_imgRenderData, 0, m_bufIndex);
        m_img.m_renderDataLength = m_bufIndex;

        m_img.m_refname = m_refname;

        return 0;
    }

    /**
     * Unpacks one run-length frame of source atlas m_atlas into image m_intoAtlas at ox,oy with
     * size iw by ih. If the source's data was freed (status 1), it is reloaded from its path and
     * marked 3 first, so the source must be a run-length atlas.
     */
    public static int m_UnpackToAtlas(int m_intoAtlas, int m_atlas, int m_frame, int ox, int oy, int withAlpha, int iw, int ih) {
        // Needs loading data?
        if(m_atlasStatus[m_atlas] == 1) {
            c_DataBuffer m_dataFile;

            m_dataFile = c_DataBuffer.m_Load(m_atlasPath[m_atlas]);
            m_LoadRLEData(m_atlas, m_rleData[m_atlas], m_dataFile);
            m_atlasStatus[m_atlas] = 3;
        }
        bb_graphics.g_RLEReset();

        // withAlpha 0 unpacks plainly; any other value unpacks against the destination image's
        // existing alpha.
        if(withAlpha == 0) {
            bb_graphics.g_RLEUnpack(m_atlas, m_frame, m_dummyuvs, iw, ih);
            bb_graphics.g_PasteRLEToImage(m_atlases[m_intoAtlas], ox, oy, iw, ih);
        } else {
            bb_graphics.g_RLEUnpackWithImageAlpha(m_atlases[m_intoAtlas], ox, oy, m_atlas, m_frame, iw, ih);
            bb_graphics.g_PasteRLEToImage(m_atlases[m_intoAtlas], ox, oy, iw, ih);
        }

        return 0;
    }

    /**
     * Replays an atlas's queued records once: the flag is cleared before the loop, and records are
     * read seven ints at a time from index 1. A queue of length 15 runs the loop for k equal to 1
     * and 8. A null queue or a zero flag does nothing.
     */
    public static int m_UnpackToAtlasAll(int m_atlas) {
        int m_k;
        c_IntStack stack;

        stack = m_postLoadUnpack[m_atlas];
        if(stack != null && (stack.p_Get2(0) > 0)) {
            stack.p_Set3(0, 0);
            for(m_k = 1; (m_k < stack.p_Length2()); m_k += 7) {
                m_UnpackToAtlas(m_atlas, stack.p_Get2(m_k), stack.p_Get2(m_k + 1), stack.p_Get2(m_k + 2), stack.p_Get2(m_k + 3), stack.p_Get2(m_k + 4), stack.p_Get2(m_k + 5), stack.p_Get2(m_k + 6));
            }
        }

        return 0;
    }

    /**
     * Reads a packed entry: four shorts for original and trimmed size, with no unpack record and
     * no render block. An existing plain c_GImage is reused; a sliced or stripped image under the
     * same name is replaced.
     */
    public static int m_ReadPackedImage(int m_atlas, int m_frame, String m_refname, c_PeePok m_bkf, c_IntStack m_postLoadUnpack2, int m_objType, int m_startOfs) {
        c_GImage m_img;

        m_img = m_database.p_Get(m_refname);
        if(m_img == null || (bb_std_lang.as(c_GSlicedImage.class, m_img) != null || bb_std_lang.as(c_GStrippedImage.class, m_img) != null)) {
            m_img = new c_GImage().m_GImage_new();
            m_database.p_Set6(m_refname, m_img);
        }
        m_img.m_image = m_atlases[m_atlas];
        m_img.m_atlas = m_atlas;
        m_img.m_frame = m_frame;
        m_img.m_originalImageWidth = m_bkf.p_PeekShort();
        m_img.m_originalImageHeight = m_bkf.p_PeekShort();
        m_img.m_trimmedWidth = m_bkf.p_PeekShort();
        m_img.m_trimmedHeight = m_bkf.p_PeekShort();
        m_img.m_refname = m_refname;

        return 0;
    }

    /**
     * Reads a plain entry with the same reuse rule as m_ReadPackedImage. With bit 1 set it queues
     * four shorts and an int here, then the trimmed width and height after the sizes, making the
     * seven ints m_UnpackToAtlasAll expects.
     */
    public static int m_ReadImage(int m_atlas, int m_frame, String m_refname, c_PeePok m_bkf, c_IntStack m_postLoadUnpack2, int m_objType, int m_startOfs) {
        c_GImage m_img;
        int m_j;

        m_img = m_database.p_Get(m_refname);
        if(m_img == null || (bb_std_lang.as(c_GSlicedImage.class, m_img) != null || bb_std_lang.as(c_GStrippedImage.class, m_img) != null)) {
            m_img = new c_GImage().m_GImage_new();
            m_database.p_Set6(m_refname, m_img);
        }

        // Queue unpack data?
        if((m_objType & 1) != 0) {
            m_postLoadUnpack2.p_Push19(m_bkf.p_PeekShort());
            m_postLoadUnpack2.p_Push19(m_bkf.p_PeekShort());
            m_postLoadUnpack2.p_Push19(m_bkf.p_PeekShort());
            m_postLoadUnpack2.p_Push19(m_bkf.p_PeekShort());
            m_postLoadUnpack2.p_Push19(m_bkf.p_PeekInt());
        }

        // Original and trimmed image size
        m_img.m_image = m_atlases[m_atlas];
        m_img.m_atlas = m_atlas;
        m_img.m_frame = m_frame;
        m_img.m_originalImageWidth = m_bkf.p_PeekShort();
        m_img.m_originalImageHeight = m_bkf.p_PeekShort();
        m_img.m_trimmedWidth = m_bkf.p_PeekShort();
        m_img.m_trimmedHeight = m_bkf.p_PeekShort();

        if((m_objType & 1) != 0) {
            m_postLoadUnpack2.p_Push19(m_img.m_trimmedWidth);
            m_postLoadUnpack2.p_Push19(m_img.m_trimmedHeight);
        }

        // Initialise the render op block
        for(m_j = 0; m_j <= 7; m_j += 1) {
            // Plain images carry exactly 8 render floats and no terminator.
            m_imgRenderData[m_j] = m_bkf.p_PeekFloat();
        }
        m_img.m_renderData = (float[])bb_std_lang.sliceArray(m_imgRenderData, 0, 8);
        m_img.m_renderDataLength = 8;

        m_img.m_refname = m_refname;

        return 0;
    }

    /**
     * Reads a sliced entry, handling the unpack record and sizes as m_ReadImage does but reusing
     * only an existing c_GSlicedImage of that name.
     */
    public static int m_ReadSlicedImage(int m_atlas, int m_frame, String m_refname, c_PeePok m_bkf, c_IntStack m_postLoadUnpack2, int m_objType, int m_startOfs) {
        c_GImage m_img;
        int m_bufIndex;

        m_img = m_database.p_Get(m_refname);
        m_img = bb_std_lang.as(c_GSlicedImage.class, m_img);
        if(m_img == null) {
            m_img = new c_GSlicedImage().m_GSlicedImage_new();
            m_database.p_Set6(m_refname, m_img);
        }

        // Queue unpack data?
        if((m_objType & 1) != 0) {
            m_postLoadUnpack2.p_Push19(m_bkf.p_PeekShort());
            m_postLoadUnpack2.p_Push19(m_bkf.p_PeekShort());
            m_postLoadUnpack2.p_Push19(m_bkf.p_PeekShort());
            m_postLoadUnpack2.p_Push19(m_bkf.p_PeekShort());
            m_postLoadUnpack2.p_Push19(m_bkf.p_PeekInt());
        }

        // Original and trimmed image size
        m_img.m_image = m_atlases[m_atlas];
        m_img.m_atlas = m_atlas;
        m_img.m_frame = m_frame;
        m_img.m_originalImageWidth = m_bkf.p_PeekShort();
        m_img.m_originalImageHeight = m_bkf.p_PeekShort();
        m_img.m_trimmedWidth = m_bkf.p_PeekShort();
        m_img.m_trimmedHeight = m_bkf.p_PeekShort();

        if((m_objType & 1) != 0) {
            m_postLoadUnpack2.p_Push19(m_img.m_trimmedWidth);
            m_postLoadUnpack2.p_Push19(m_img.m_trimmedHeight);
        }

        // Initialise the render op block
        m_bufIndex = 2;
        // Two short values sit at indexes 0 and 1 ahead of the 12-float groups, so one group gives
        // a render length of 14.
        m_imgRenderData[0] = m_bkf.p_PeekShort();
        m_imgRenderData[1] = m_bkf.p_PeekShort();
        eol:
        do {
            m_imgRenderData[m_bufIndex] = m_bkf.p_PeekFloat();
            if(m_imgRenderData[m_bufIndex] == -1.0f) break;
            m_imgRenderData[m_bufIndex + 1] = m_bkf.p_PeekFloat();
            m_imgRenderData[m_bufIndex + 2] = m_bkf.p_PeekFloat();
            m_imgRenderData[m_bufIndex + 3] = m_bkf.p_PeekFloat();
            m_imgRenderData[m_bufIndex + 4] = m_bkf.p_PeekFloat();
            m_imgRenderData[m_bufIndex + 5] = m_bkf.p_PeekFloat();
            m_imgRenderData[m_bufIndex + 6] = m_bkf.p_PeekFloat();
            m_imgRenderData[m_bufIndex + 7] = m_bkf.p_PeekFloat();
            m_imgRenderData[m_bufIndex + 8] = m_bkf.p_PeekFloat();
            m_imgRenderData[m_bufIndex + 9] = m_bkf.p_PeekFloat();
            m_imgRenderData[m_bufIndex + 10] = m_bkf.p_PeekFloat();
            m_imgRenderData[m_bufIndex + 11] = m_bkf.p_PeekFloat();
            m_bufIndex += 12;
            continue eol;
        } while(true);
        m_img.m_renderData = (float[])bb_std_lang.sliceArray(m_imgRenderData, 0, m_bufIndex);
        m_img.m_renderDataLength = m_bufIndex;

        m_img.m_refname = m_refname;

        return 0;
    }

    /**
     * Creates a blank width by height image, wraps it in a c_GImage with the slice9 setting,
     * registers it under name and returns it.
     */
    public static c_GImage m_CreateAtlasedImage(String name, int width, int height, boolean slice9) {
        c_GImage atlasGImg;

        atlasGImg = c_GImage.m_Create(bb_graphics.g_CreateImage(width, height, 1, c_Image.m_DefaultFlags),
                0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, name, false, slice9);
        m_database.p_Add(name, atlasGImg);

        return atlasGImg;
    }

    /**
     * Reads a -quant.bin buffer: a palette count p at offset 0, p palette ints from offset 4,
     * frameCount+1 frame starts from offset 8+4p, then the run-length ints. The arrays go to
     * g_RLERegisterData and are then replaced by empty ones.
     */
    public static int m_LoadRLEData(int atlas, c_RLEData rleData, c_DataBuffer rleBuffer) {
        int imgCount;
        int p;
        int ic;
        int initialOffset;
        int fs;

        imgCount = rleData.m_frameCount;

        p = rleBuffer.PeekInt(0);
        bb_disclog.g_DiscLog("Palette size: " + p);

        rleData.m_palette = new int[p];
        rleData.m_frameStarts = new int[imgCount + 1];

        // Read in data
        rleBuffer.p_PeekInts(4, rleData.m_palette, 0, p);

        // Reverse the byte order of each palette colour
        for(ic = 0; ic < p; ic += 1) {
            // Each palette int has its four bytes reversed, so 0x11223344 becomes 0x44332211.
            fs = rleData.m_palette[ic];
            rleData.m_palette[ic] = ((fs >> 24) & 255) + (((fs << 24) & -16777216)) + ((fs >> 8) & 0xff00) + ((fs << 8) & 0xff0000);
        }

        // With p equal to 16 the palette ends at byte 68 and the frame starts begin at 72.
        initialOffset = 8 + (p * 4);

        // Get the frame metadata
        rleBuffer.p_PeekInts(initialOffset, rleData.m_frameStarts, 0, imgCount + 1);

        // Get the RLE data
        rleData.m_rleData = new int[rleData.m_frameStarts[imgCount]];
        // The last frame start gives the run-length array size; the data begins right after the
        // frame starts, at 8+4p+4(frameCount+1).
        rleBuffer.p_PeekInts((initialOffset) + ((imgCount + 1) * 4), rleData.m_rleData, 0, 536870911);

        bb_graphics.g_RLERegisterData(atlas, rleData.m_palette, rleData.m_frameStarts, rleData.m_rleData);

        // Drop the local copies once registered
        rleData.m_palette = new int[0];
        rleData.m_frameStarts = new int[0];
        rleData.m_rleData = new int[0];

        return 0;
    }

    /**
     * Starts at most one asynchronous bitmap load per call. The first status-1 atlas without
     * run-length data moves to 5 and goes to the loader with a c_AsyncAtlasReady for its index,
     * and the scan stops there. Slots at status 4 passed before that point go back to 2, and
     * run-length atlases at status 1 are only logged.
     */
    public static int m_LoadAtlasesAsync() {
        int i;

        for( i=0; i<bb_std_lang.length(m_atlases); i++ ) {
            if( m_atlasStatus[i] == 1 ) {
                bb_std_lang.print("Loading atlas: " + i);
                if( m_rleData[i] == null ) {
                    m_atlasStatus[i] = 5;
                    bb_asyncloaders.g_LoadImageAsync(m_atlasPath[i], 1, c_Image.m_DefaultFlags,new c_AsyncAtlasReady().m_AsyncAtlasReady_new(i));
                    break;
                }
            } else {
                if( m_atlasStatus[i] == 4 ) {
                    m_atlasStatus[i] = 2;
                }
            }
        }

        return 0;
    }
}
