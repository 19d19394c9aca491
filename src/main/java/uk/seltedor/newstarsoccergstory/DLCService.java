/*
 * Static facade over the asset system. Load state, progress, readiness and session checks pass
 * straight to c_Hatch, the state codes come from HatchState, and removeAsset logs and deletes the
 * file named by dlcPath joined to the given name.
 */
package uk.seltedor.newstarsoccergstory;

class DLCService
{
    static String dlcPath;
    
    public static float assetsGetLoadProgress()
    {
        return c_Hatch.m_AssetsGetLoadProgress();
    }
    
    public static int assetsGetLoadState()
    {
        return c_Hatch.m_AssetsGetLoadState();
    }
    
    /**
     * Returns 0 whatever the load call does.
     */
    public static int assetsLoad(String[] assetList)
    {
        c_Hatch.m_AssetsLoad(assetList);
        
        return 0;
    }
    
    public static boolean assetsSystemReady()
    {
        return c_Hatch.m_AssetsSystemReady();
    }
    
    public static int idle()
    {
        return HatchState.idle();
    }
    
    public static int loadFail()
    {
        return HatchState.loadFail();
    }
    
    public static int loadSuccess()
    {
        return HatchState.loadSuccess();
    }
    
    public static int loading()
    {
        return HatchState.loading();
    }
    
    /**
     * dlcPath is concatenated with nm directly, so it must be set before this call and already end
     * with any separator the path needs.
     */
    public static int removeAsset(String nm)
    {
        bb_std_lang.print("DELETING FILE: " + dlcPath + nm);
        bb_filesystem.g_DeleteFile(dlcPath + nm);
        
        return 0;
    }
    
    public static boolean sessionRegisterFailed()
    {
        return c_Hatch.m_SessionRegisterFailed();
    }
}
