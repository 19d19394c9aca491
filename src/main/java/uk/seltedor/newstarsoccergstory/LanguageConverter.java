/*
 * Registers string keys with a shared action in two c_Language tables: init links the pair and
 * points the source table's m_compressor back at this converter, then p_Set15 stores one action
 * under a source key and a target key.
 */
package uk.seltedor.newstarsoccergstory;

class LanguageConverter {
    c_Language fromLang = null;
    c_Language toLang = null;
    boolean m_ignore = false;

    public final LanguageConverter init(c_Language from, c_Language to) {
        fromLang = from;
        toLang = to;
        fromLang.m_compressor = this;
        return this;
    }

    public final LanguageConverter init() {
        return this;
    }

    public final boolean p_Set15(String indexString, c_BufferParsable action, String defaultString) {
        // An empty default makes the target key reuse the index key.
        if (defaultString.length() == 0) {
            defaultString = indexString;
        }

        if (!m_ignore) {
            fromLang.p_Set13(indexString, action);
            toLang.p_Set13(defaultString, action);
        }
        return false;
    }
}
