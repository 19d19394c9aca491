/*
 * Loads keyed text entries from a story file into the pool maps and serves them: m_Load parses
 * id-text pairs, m_GetRandomElementId draws an id through c_RandPool, and m_GetElementText looks
 * the text up by that id in m_pool.
 */
package uk.seltedor.newstarsoccergstory;

class c_RandTextPool extends c_RandPool {
  public static String m_GetElementText(String p, int textId) {
    // Each id equals the entry's position in m_pool at load time, which is why it serves directly
    // as the index.
    return m_pool.p_Get(p).p_Get2(textId).m_text;
  }

  public static int m_GetRandomElementId(String p, boolean rand) {
    return m_GetElement(p, rand).m_id;
  }

  public static int m_Load(String file) {
    String data = bb_app.g_LoadString("MyData/Story/" + GameGlobals.g_gStoryFolder + "/" + file);
    // Each entry is: id, "quoted text",
    do {
      if (data.length() <= 2) {
        break;
      }
      int idx = data.indexOf(",", 0);
      String struigid = bb_std_lang.slice(data, 0, idx).trim();
      String t = bb_std_lang.slice(data, idx + 1).trim();
      // Text may contain commas, so an entry ends at the next comma-CRLF, or at the final comma
      // for the last entry; e.g. "Hi, you",\r\n yields Hi, you.
      idx = t.indexOf(",\r\n", 0);
      if (idx < 0) {
        idx = t.lastIndexOf(",");
      }
      int endIdx = t.lastIndexOf("\"", idx) + 1;
      String struiddesc = bb_std_lang.slice(t, 1, endIdx - 1);
      struiddesc = c_StoryManager.m_ReplaceSymbols(struiddesc);
      data = bb_std_lang.slice(t, endIdx + 1).trim();
      if (!m_pool.p_Contains(struigid)) {
        m_pool.p_Add29(struigid, new c_ArrayList13().m_ArrayList_new());
        m_randomisedPool.p_Add29(struigid, new c_ArrayList13().m_ArrayList_new());
      }
      // Both lists get the same text, with an id equal to its index; only the randomised copy is
      // reordered by c_RandPool.
      m_pool.p_Get(struigid).p_Add28(new c_RandTextPoolObject().m_RandTextPoolObject_new(m_pool.p_Get(struigid).p_Size(), struiddesc));
      m_randomisedPool.p_Get(struigid).p_Add28(new c_RandTextPoolObject().m_RandTextPoolObject_new(m_randomisedPool.p_Get(struigid).p_Size(), struiddesc));
      if (!m_counts.p_Contains(struigid)) {
        m_counts.p_Add6(struigid, 0);
      }
      // The count ends at the entry total, so the first sequential draw for this key reshuffles
      // immediately.
      m_counts.p_Set12(struigid, m_counts.p_Get(struigid) + 1);
    } while (true);
    return 0;
  }

}
