/*
 * Tracks named catalogues of downloadable assets and drives their download one request at a time
 * through DLCService. Callers queue work with requestCatalogue (index file only) or downloadAssets
 * (index then files). update, polled repeatedly, starts the request at the head of the queue when
 * the service is idle, and on success or failure moves the catalogue through states 0, 1 and 2 (or
 * -1 on failure) and notifies every listener. setup must run before the other methods, because it
 * creates the stacks, map and queue. A failure before any success switches to safe mode, which
 * answers later requests with empty lists; later failures switch on block mode.
 */
package uk.seltedor.newstarsoccergstory;

class CatalogueManager extends Object {
    /**
     * Directory holding downloaded assets. File names are appended to it directly, with no
     * separator added.
     */
    static String assetsPath;
    static CatalogueManager instance;
    /**
     * Mirrors the size of catalogues and is the upper bound used by every request index check.
     */
    int cataloguesCount;
    int listenersCount;
    CatalogueStack catalogues;
    /**
     * Maps a catalogue name to its position in catalogues, which is also the index stored in
     * requests.
     */
    c_StringMap9 nameToIndex;
    ListenerStack listeners;
    CatalogueRequestDeque requestQueue;
    /**
     * Set only while a load started by startRequest is outstanding. update ignores success and
     * failure states unless this is set.
     */
    boolean pendingRequest;
    boolean safeMode;
    /**
     * True until the first successful request. A failure while it is still true enters safe mode
     * instead of block mode.
     */
    boolean safeToFail;
    /**
     * progress is the value at the start of the current download stage and targetProgress the
     * value at its end. currentProgress interpolates between them using the service's load
     * fraction.
     */
    float progress;
    float targetProgress;
    float currentProgress;
    boolean blockMode;

    public CatalogueManager() {
        this.cataloguesCount = 0;
        this.listenersCount = 0;
        this.catalogues = null;
        this.nameToIndex = null;
        this.listeners = null;
        this.requestQueue = null;
        this.pendingRequest = false;
        this.safeMode = false;
        this.safeToFail = true;
        this.progress = 0.0f;
        this.targetProgress = 0.0f;
        this.currentProgress = 0.0f;
        this.blockMode = false;
    }

    /**
     * Creates the singleton on first use. It does not call setup, so the containers stay null
     * until someone does.
     */
    public static CatalogueManager get() {
        if (instance == null) {
            instance = new CatalogueManager().initCatalogueManager();
        }
        return instance;
    }

    public final CatalogueManager initCatalogueManager() {
        this.cataloguesCount = 0;
        this.listenersCount = 0;
        return this;
    }

    /**
     * The new index is the count before the push, so the stack position and the map entry always
     * agree: the first catalogue gets 0, the second 1.
     */
    public final int addCatalogue(String name) {
        if (this.nameToIndex.contains(name)) {
            bb_assert.g_AssertError("Adding duplicate catalogue name! : " + name);
        }
        int index = this.cataloguesCount;
        this.catalogues.push(new Catalogue().m_Catalogue_new(name));
        this.nameToIndex.p_Insert2(name, index);
        this.cataloguesCount++;
        return index;
    }

    /**
     * Re-sorts the listeners after every insert, so notification order follows the sort rather
     * than the order of registration.
     */
    public final int addListener(c_CatalogueListener catalogueListener) {
        this.listeners.push(catalogueListener);
        this.listeners.sort(true);
        this.listenersCount++;
        return 0;
    }

    public final int addRequest(int type, int catalogueIndex) {
        this.requestQueue.pushLast(new CatalogueRequest().initCatalogueRequest(type, catalogueIndex));
        return 0;
    }

    /**
     * Queues the index request before the files request, because startRequest accepts a files
     * request only once the catalogue has reached state 1.
     */
    public final int downloadAssets(String name, boolean ignored, float targetProgress) {
        this.targetProgress = targetProgress;
        int catalogue = getCatalogue(name);
        this.catalogues.get(catalogue);
        CatalogueLog.cataloguePrint("DownloadAssets added for " + name + " (index " + String.valueOf(catalogue) + ")");
        addRequest(0, catalogue);
        addRequest(1, catalogue);
        return 0;
    }

    /**
     * Handles a failed load for the request at the head of the queue. An index that is out of
     * range is only reported.
     */
    public final int endRequestFail(CatalogueRequest catalogueRequest) {
        if (catalogueRequest.catalogueIndex >= this.cataloguesCount) {
            bb_std_lang.print("Error: Request index out of range.");
            return 0;
        }
        Catalogue catalogue = this.catalogues.get(catalogueRequest.catalogueIndex);
        CatalogueLog.cataloguePrint("EndRequestFail for " + catalogue.name + " ...");
        // No request has succeeded yet, so the whole system falls back to safe mode and this
        // catalogue is completed with empty lists.
        if (this.safeToFail) {
            failSafe(catalogue);
            return 0;
        }
        if (!this.blockMode) {
            this.blockMode = true;
        }
        // An index failure is announced only while the catalogue still has no index (state 0).
        if (catalogueRequest.type == 0) {
            if (catalogue.state == 0) {
                CatalogueLog.cataloguePrint("... failed GetIndex");
                notifyListenersCatalogueIndexFail(catalogue.name);
            }
        } else if (catalogueRequest.type == 1) {
            CatalogueLog.cataloguePrint("... failed GetFiles");
            notifyListenersCatalogueFilesFail(catalogue.name);
        }
        // State -1 lets a later type-0 request retry, since startRequest accepts state 0 or -1 for
        // an index download.
        catalogue.state = -1;
        return 0;
    }

    public final int endRequestSuccess(CatalogueRequest catalogueRequest) {
        if (catalogueRequest.catalogueIndex >= this.cataloguesCount) {
            bb_std_lang.print("Error: Request index out of range.");
            return 0;
        }
        Catalogue catalogue = this.catalogues.get(catalogueRequest.catalogueIndex);
        CatalogueLog.cataloguePrint("EndRequestSuccess for " + catalogue.name + " ...");
        // After any success, later failures enter block mode instead of safe mode.
        this.safeToFail = false;
        if (catalogueRequest.type == 0) {
            if (catalogue.state == 0 || catalogue.state == -1) {
                CatalogueLog.cataloguePrint("... now HasIndex");
                catalogue.state = 1;
                catalogue.p_LoadFileNamesFromIndex();
                notifyListenersCatalogueIndexReady(catalogue.name, catalogue.m_files);
            } else {
                CatalogueLog.cataloguePrint("... but alreay HaveIndex");
            }
        } else if (catalogueRequest.type == 1) {
            // Snaps progress to the stage target so the next stage interpolates from there.
            this.progress = this.targetProgress;
            if (catalogue.state == 1) {
                CatalogueLog.cataloguePrint("... now HasIndexAndFiles");
                catalogue.state = 2;
                catalogue.p_UpdateNewFilesState();
                notifyListenersCatalogueFilesReady(catalogue.name, catalogue.m_files, catalogue.m_fileIsNew);
            } else {
                CatalogueLog.cataloguePrint("... but alreay HasIndexAndFiles");
            }
        }
        return 0;
    }

    /**
     * Called with null when session registration fails, in which case only the safe-mode file list
     * is sent.
     */
    public final int failSafe(Catalogue catalogue) {
        bb_std_lang.print("Catalogue Manager Entering Safe Mode.");
        this.safeMode = true;
        this.safeToFail = false;
        if (catalogue != null) {
            catalogue.state = 2;
            notifyListenersCatalogueIndexReady(catalogue.name, bb_std_lang.stringArray(0));
            notifyListenersCatalogueFilesReady(catalogue.name, bb_std_lang.stringArray(0), new boolean[0]);
        }
        // Listeners receive whatever files already exist in assetsPath, because no download will
        // supply a list.
        notifyListenersCatalogueSafeModeFilesReady(bb_filesystem.g_LoadDir(CatalogueManager.assetsPath, false, false));
        return 0;
    }

    /**
     * Deletes every file in assetsPath that is neither a catalogue's index file nor named in any
     * catalogue's file list. It does nothing in block or safe mode.
     */
    public final int flushUnusedAssets() {
        CatalogueLog.cataloguePrint("Flushing assets");
        if (this.blockMode || this.safeMode) {
            return 0;
        }
        for (String file : bb_filesystem.g_LoadDir(CatalogueManager.assetsPath, false, false)) {
            if (isAssetInAnyCatalogue(file) == 0) {
                CatalogueLog.cataloguePrint(" Dele " + file);
                bb_filesystem.g_DeleteFile(CatalogueManager.assetsPath + file);
            } else {
                CatalogueLog.cataloguePrint(" Keep " + file);
            }
        }
        // Marks the directory dirty after deletions, as the notify path also does after new files
        // arrive.
        c_PathStack.m_DirtyPath(CatalogueManager.assetsPath);
        return 0;
    }

    /**
     * Looks up a name, registering it as a new catalogue on first use, so repeated calls with the
     * same name return the same index.
     */
    public final int getCatalogue(String name) {
        return this.nameToIndex.contains(name) ? this.nameToIndex.p_Get(name) : addCatalogue(name);
    }

    /**
     * Matches on the last "/" segment only. For example, "dlc/kits.txt" matches a catalogue named
     * "kits" through its index file. Returns 1 for a match and 0 otherwise.
     */
    public final int isAssetInAnyCatalogue(String path) {
        String[] parts = bb_std_lang.split(path, "/");
        if (bb_std_lang.length(parts) == 0) {
            return 0;
        }
        String fileName = parts[bb_std_lang.length(parts) - 1];
        for (int i = 0; i < this.cataloguesCount; i++) {
            Catalogue catalogue = this.catalogues.get(i);
            if (fileName.compareTo(catalogue.name + ".txt") == 0) {
                return 1;
            }
            for (int j = 0; j < bb_std_lang.length(catalogue.m_files); j++) {
                if (catalogue.m_files[j].compareTo(fileName) == 0) {
                    return 1;
                }
            }
        }
        return 0;
    }

    public final int notifyListenersCatalogueFilesFail(String name) {
        for (int i = 0; i < this.listenersCount; i++) {
            this.listeners.get(i).p_CatalogueFilesFail(name);
        }
        return 0;
    }

    public final int notifyListenersCatalogueFilesReady(String name, String[] files, boolean[] fileIsNew) {
        // Marks the asset path dirty before listeners react, so any directory listing they make is
        // refreshed.
        c_PathStack.m_DirtyPath(CatalogueManager.assetsPath);
        for (int i = 0; i < this.listenersCount; i++) {
            this.listeners.get(i).p_CatalogueFilesReady(name, files, fileIsNew);
        }
        return 0;
    }

    public final int notifyListenersCatalogueIndexFail(String name) {
        for (int i = 0; i < this.listenersCount; i++) {
            this.listeners.get(i).p_CatalogueIndexFail(name);
        }
        return 0;
    }

    public final int notifyListenersCatalogueIndexReady(String name, String[] files) {
        for (int i = 0; i < this.listenersCount; i++) {
            this.listeners.get(i).p_CatalogueIndexReady(name, files);
        }
        return 0;
    }

    public final int notifyListenersCatalogueSafeModeFilesReady(String[] files) {
        for (int i = 0; i < this.listenersCount; i++) {
            this.listeners.get(i).p_CatalogueSafeModeFilesReady(files);
        }
        return 0;
    }

    public final int requestCatalogue(String name) {
        int catalogue = getCatalogue(name);
        this.catalogues.get(catalogue);
        CatalogueLog.cataloguePrint("RequestCatalogue added for " + name + " (index " + String.valueOf(catalogue) + ")");
        addRequest(0, catalogue);
        return 0;
    }

    public final int setup() {
        this.catalogues = new CatalogueStack().initCatalogueStack();
        this.cataloguesCount = 0;
        this.nameToIndex = new c_StringMap9().m_StringMap_new();
        this.listeners = new ListenerStack().initListenerStack();
        this.listenersCount = 0;
        this.requestQueue = new CatalogueRequestDeque().initCatalogueRequestDeque();
        this.pendingRequest = false;
        return 0;
    }

    /**
     * Returns true only when a load was handed to DLCService and update must wait for it. False
     * means the request is already complete.
     */
    public final boolean startRequest(CatalogueRequest catalogueRequest) {
        if (catalogueRequest.catalogueIndex >= this.cataloguesCount) {
            bb_std_lang.print("Error: Request index out of range.");
            return false;
        }
        Catalogue catalogue = this.catalogues.get(catalogueRequest.catalogueIndex);
        CatalogueLog.cataloguePrint("StartRequest for " + catalogue.name + " ...");
        // Safe mode completes both request types at once with empty lists and no download.
        if (this.safeMode) {
            if (catalogueRequest.type == 0) {
                catalogue.state = 1;
                notifyListenersCatalogueIndexReady(catalogue.name, bb_std_lang.stringArray(0));
                return false;
            } else if (catalogueRequest.type != 1) {
                return false;
            } else {
                catalogue.state = 2;
                notifyListenersCatalogueFilesReady(catalogue.name, bb_std_lang.stringArray(0), new boolean[0]);
                this.progress = this.targetProgress;
                return false;
            }
        }
        // Block mode sets the state and reports failure, then falls through. The checks below then
        // see state 1 or 2 and return false, so the request completes without a download.
        if (this.blockMode) {
            if (catalogueRequest.type == 0) {
                catalogue.state = 1;
                notifyListenersCatalogueIndexFail(catalogue.name);
            } else if (catalogueRequest.type == 1) {
                catalogue.state = 2;
                this.progress = this.targetProgress;
                notifyListenersCatalogueFilesFail(catalogue.name);
            }
        }
        if (catalogueRequest.type == 0) {
            // Only states 0 and -1 start an index download, which fetches a single file,
            // "<name>.txt".
            if (catalogue.state != 0 && catalogue.state != -1) {
                CatalogueLog.cataloguePrint("... but alreay HaveIndex");
                return false;
            }
            CatalogueLog.cataloguePrint("... GetIndex");
            String[] indexFiles = bb_std_lang.stringArray(1);
            indexFiles[0] = catalogue.name + ".txt";
            DLCService.assetsLoad(indexFiles);
        } else if (catalogueRequest.type == 1) {
            // Files need state 1. State 2 means the files are already done and returns quietly;
            // any other state is reported as an error.
            if (catalogue.state != 1) {
                if (catalogue.state != 2) {
                    bb_std_lang.print("Error! Trying to get files with no index file");
                }
                return false;
            }
            String fileList = "";
            for (int i = 0; i < bb_std_lang.length(catalogue.m_files); i++) {
                fileList = fileList + catalogue.m_files[i] + " ";
            }
            CatalogueLog.cataloguePrint("... GetAssets: " + fileList);
            // Unwanted assets are removed and timestamps updated before the load starts, so the
            // download works on the pruned list.
            catalogue.p_RemoveUnwantedAssets();
            catalogue.p_UpdateFileTimeStamps();
            DLCService.assetsLoad(catalogue.m_files);
        }
        return true;
    }

    public final int update() {
        // A failed session registration puts the manager into safe mode once. After that the
        // readiness check below no longer blocks.
        if (DLCService.sessionRegisterFailed() && !this.safeMode) {
            failSafe(null);
        }
        if (!DLCService.assetsSystemReady() && !this.safeMode) {
            return 0;
        }
        // Example: with progress 0.2, target 0.6 and a load fraction of 0.5, the result is 0.2 +
        // 0.4 × 0.5 = 0.4.
        this.currentProgress = this.progress + ((this.targetProgress - this.progress) * DLCService.assetsGetLoadProgress());
        if (this.requestQueue.length() <= 0) {
            return 0;
        }
        CatalogueRequest request = this.requestQueue.first();
        boolean finished = false;
        int assetsGetLoadState = DLCService.assetsGetLoadState();
        // An idle service means no load is running, so the head request is started. If it needs no
        // download it is finished at once.
        if (assetsGetLoadState == DLCService.idle()) {
            if (startRequest(request)) {
                this.pendingRequest = true;
            } else {
                finished = true;
            }
        } else if (assetsGetLoadState == DLCService.loading()) {
            // still loading: wait for the next update
        } else {
            if (assetsGetLoadState == DLCService.loadSuccess()) {
                // A success state seen without a pending request is ignored, so a leftover state
                // cannot complete a request that never started.
                if (this.pendingRequest) {
                    endRequestSuccess(request);
                    finished = true;
                    this.pendingRequest = false;
                }
            } else if (assetsGetLoadState == DLCService.loadFail() && this.pendingRequest) {
                bb_std_lang.print("Error! Download for catalogue " + String.valueOf(request.catalogueIndex) + " failed");
                endRequestFail(request);
                finished = true;
                this.pendingRequest = false;
            }
        }
        // Pops finished heads and starts the next request, repeating until one needs to wait for a
        // download or the queue is empty.
        while (finished && this.requestQueue.length() != 0) {
            this.requestQueue.popFirst();
            if (this.requestQueue.length() > 0) {
                if (startRequest(this.requestQueue.first())) {
                    this.pendingRequest = true;
                    finished = false;
                } else {
                    this.pendingRequest = false;
                    finished = true;
                }
            }
        }
        return 0;
    }
}
