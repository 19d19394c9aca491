/*
 * An exception carrying a message, an optional cause and its type name. The constructor takes the
 * full type name from reflection on the actual class, with a fixed name as fallback. The short
 * type is whatever follows the last dot. p_ToString builds a one-line summary and, on request,
 * appends one line per cause while walking the cause chain.
 */
package uk.seltedor.newstarsoccergstory;

class c_DiddyException extends ThrowableObject {
    String m_message = "";
    ThrowableObject m_cause = null;
    String m_type = "";
    String m_fullType = "";
    public final c_DiddyException m_DiddyException_new(String message, ThrowableObject cause) {
        this.m_message = message;
        this.m_cause = cause;
        // Reflecting on this, so a subclass reports its own class name.
        c_ClassInfo i = bb_reflection.g_GetClass2(this);
        if (i != null) {
            this.m_fullType = i.p_Name();
        } else {
            this.m_fullType = "diddy.exception.DiddyException";
        }
        if (this.m_fullType.indexOf(".", 0) != -1) {
            // E.g. "a.b.Foo" gives "Foo".
            this.m_type = bb_std_lang.slice(this.m_fullType, this.m_fullType.lastIndexOf(".") + 1);
        } else {
            this.m_type = this.m_fullType;
        }
        return this;
    }
    public final ThrowableObject p_Cause() {
        return this.m_cause;
    }
    public final void p_Cause2(ThrowableObject cause) {
        // A self-reference is stored as null, so the cause chain cannot point straight back to
        // this exception.
        this.m_cause = cause == this ? null : cause;
    }
    public final String p_FullType() {
        return this.m_fullType;
    }
    public final String p_Message() {
        return this.m_message;
    }
    public final void p_Message2(String message) {
        this.m_message = message;
    }
    public final String p_ToString(boolean showCauses) {
        String out = this.m_type + ": " + this.m_message;
        if (showCauses == false) {
            return out;
        }
        // The 10-level cap bounds the output even when causes form a longer loop.
        int maxCauseLevels = 10;
        ThrowableObject cause = this.m_cause;
        while (cause != null && maxCauseLevels > 0) {
            if (bb_std_lang.as(c_DiddyException.class, cause) != null) {
                c_DiddyException diddyCause = bb_std_lang.as(c_DiddyException.class, cause);
                out = out + "\nCaused by " + diddyCause.m_type + ": " + diddyCause.m_message;
                cause = diddyCause.m_cause;
                maxCauseLevels -= 1;
            } else {
                // The walk stops here, because the type and message are read only from Diddy
                // exceptions.
                out = out + "\nCaused by a non-Diddy exception.";
                cause = null;
            }
        }
        return out;
    }
    public final String p_Type() {
        return this.m_type;
    }
}
