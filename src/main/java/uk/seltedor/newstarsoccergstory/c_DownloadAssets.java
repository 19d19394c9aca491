/*
 * One-shot doodad that asks the catalogue manager to download a catalogue's assets. Parsing
 * allocates a pooled instance, reads its settings, registers the catalogue once with the tweak
 * listener and appends it to the shared gel. Each update marks the catalogue as requesting assets
 * before starting the download.
 */
package uk.seltedor.newstarsoccergstory;

class c_DownloadAssets extends c_Doodad {
    static c_DownloadAssets m__pool;
    String m_catName = "";
    boolean m_overwrite = false;
    float m_progress = 0.0f;

    public final c_DownloadAssets m_DownloadAssets_new() {
        super.m_Doodad_new();
        return this;
    }

    @Override
    public final int p_Update2(c_Gel gel) {
        c_TweakCataloguesListener.m_Get().p_SetTweakRequestAssets(this.m_catName);
        CatalogueManager.get().downloadAssets(this.m_catName, this.m_overwrite, this.m_progress);
        return 0;
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_DownloadAssets assets = bb_std_lang.as(c_DownloadAssets.class, this.m_instance);
        assets.m_catName = this.m_catName;
        assets.m_overwrite = this.m_overwrite;
        assets.m_progress = this.m_progress;
        return 0;
    }

    @Override
    public final int p_Parse(String str) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        c_Phrase phrase = c_Phrase.m_parsed.p_PopTupleContents();
        c_DownloadAssets assets = c_Instance127.m_Allocate();
        // Bit 2 makes it one-shot: after one update it stays idle until rearmed.
        assets.m_flags = c_Language.m_Flags | 2;
        assets.m_catName = phrase.p_PopString("");
        assets.m_overwrite = phrase.popBool(false);
        // Tuple order is name (default empty), overwrite (default false), then progress (default
        // 50).
        assets.m_progress = phrase.p_PopFloat(50.0f);
        c_TweakCataloguesListener.m_Get().p_RegisterTweakOnce(assets.m_catName);
        c_Doodad.m_gelForDoodads().p_AppendDoodad(assets);
        phrase.p_Shelve();
        return 0;
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_DownloadAssets().m_DownloadAssets_new();
    }
}
