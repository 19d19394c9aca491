/*
 * Represents a colour as red, green and blue on a 0 to 255 scale, alpha on a 0 to 1 scale, and
 * four per-channel mix factors from 0 to 1 that decide how strongly it multiplies another colour.
 * Colours are built from hex text, raw character codes, a name lookup, numbers or another colour,
 * and written back as 16 hex digits that the parsers accept again. Mix, InvMix and LerpColMix
 * blend pairs of colours, and the total of the four mix factors picks plain copy, full multiply or
 * per-channel blending. Each mutator works in place on the receiver, and constructors return this
 * so creation can be chained.
 */
package uk.seltedor.newstarsoccergstory;

class c_GColour extends Object{
    /**
     * Mix factors start at 0, so a new colour replaces rather than multiplies.
     */
    float m_rMix;
    float m_gMix;
    float m_bMix;
    float m_aMix;
    float m_r;
    float m_g;
    float m_b;
    float m_a;
    /**
     * Not assigned by any code here.
     */
    static c_GColour m_White;
    /**
     * Shared alpha multiplier read by p_Dissolve for every instance.
     */
    static float m_dissolve;
    /**
     * Defaults to opaque white with no mixing, the same state p_SetIdentity restores.
     */
    public c_GColour() {
        this.m_rMix=0.0f;
        this.m_gMix=0.0f;
        this.m_bMix=0.0f;
        this.m_aMix=0.0f;
        this.m_r=255.0f;
        this.m_g=255.0f;
        this.m_b=255.0f;
        this.m_a=1.0f;
    }
    /**
     * Matching is exact and case-sensitive, so "Red" or " red" falls through to the empty-string
     * result.
     */
    public static String m_HexFromName(String t_name) {
        if(t_name.compareTo("black")==0){
            return "000000";
        }
        if(t_name.compareTo("white")==0){
            return "FFFFFF";
        }
        if(t_name.compareTo("navy")==0){
            return "000099";
        }
        if(t_name.compareTo("red")==0){
            return "FF0000";
        }
        if(t_name.compareTo("blue")==0){
            return "0000CC";
        }
        if(t_name.compareTo("claret")==0){
            return "993333";
        }
        if(t_name.compareTo("green")==0){
            return "009900";
        }
        if(t_name.compareTo("brown")==0){
            return "663300";
        }
        if(t_name.compareTo("purple")==0){
            return "800080";
        }
        if(t_name.compareTo("yellow")==0){
            return "FFFF00";
        }
        if(t_name.compareTo("lightblue")==0){
            return "9999FF";
        }
        if(t_name.compareTo("gold")==0){
            return "FF7A00";
        }
        if(t_name.compareTo("maroon")==0){
            return "990000";
        }
        if(t_name.compareTo("pink")==0){
            return "FFC0CB";
        }
        if(t_name.compareTo("orange")==0){
            return "FFA000";
        }
        if(t_name.compareTo("teal")==0){
            return "008080";
        }
        return "";
    }
    /**
     * Returns 1 only for the character codes of 0-9, A-F and a-f, otherwise 0.
     */
    public static int m_ValidChar(int t_c) {
        if((t_c>=48 && t_c<=57) || (t_c>=65 && t_c<=70) || (t_c>=97 && t_c<=102)){
            return 1;
        }
        return 0;
    }
    public final c_GColour m_GColour_new(String t_s) {
        p_SetFromString(t_s);
        return this;
    }
    public final c_GColour m_GColour_new2(int[] t_s,int t_start,int t_end) {
        p_SetFromChars(t_s,t_start,t_end);
        return this;
    }
    public final c_GColour m_GColour_new3(float t_r,float t_g,float t_b,float t_a) {
        this.m_r=t_r;
        this.m_g=t_g;
        this.m_b=t_b;
        this.m_a=t_a;
        return this;
    }
    public final c_GColour m_GColour_new4(c_GColour t_c) {
        this.m_r=t_c.m_r;
        this.m_g=t_c.m_g;
        this.m_b=t_c.m_b;
        this.m_a=t_c.m_a;
        this.m_rMix=t_c.m_rMix;
        this.m_gMix=t_c.m_gMix;
        this.m_bMix=t_c.m_bMix;
        this.m_aMix=t_c.m_aMix;
        return this;
    }
    /**
     * Changes nothing, leaving the constructor's opaque white.
     */
    public final c_GColour m_GColour_new5() {
        return this;
    }
    /**
     * Weighted sum whose weights total 0.9999, so white (255,255,255) gives about 255 and black
     * gives 0.
     */
    public final float p_Brightness() {
        return this.m_r*0.2989f+this.m_g*0.5870f+this.m_b*0.1140f;
    }
    public final int p_Clone4(c_GColour t_src) {
        this.m_r=t_src.m_r;
        this.m_g=t_src.m_g;
        this.m_b=t_src.m_b;
        this.m_a=t_src.m_a;
        this.m_rMix=t_src.m_rMix;
        this.m_gMix=t_src.m_gMix;
        this.m_bMix=t_src.m_bMix;
        this.m_aMix=t_src.m_aMix;
        return 0;
    }
    /**
     * Copies RGB but scales alpha by the shared m_dissolve, so 0.5 turns alpha 1 into 0.5; mix
     * factors are left as they were.
     */
    public final int p_Dissolve(c_GColour t_from) {
        this.m_r=t_from.m_r;
        this.m_g=t_from.m_g;
        this.m_b=t_from.m_b;
        this.m_a=t_from.m_a*c_GColour.m_dissolve;
        return 0;
    }
    /**
     * Green's difference counts twice and the total is divided by 4, so white against black gives
     * (255+510+255)/4 = 255.
     */
    public final float p_Distance(c_GColour t_col) {
        return (bb_math2.g_Abs2(this.m_r-t_col.m_r)+bb_math2.g_Abs2(this.m_g-t_col.m_g)*2.0f+bb_math2.g_Abs2(this.m_b-t_col.m_b))/4.0f;
    }
    /**
     * Roles are the reverse of p_Mix: the receiver's own mix factors control how far its channels
     * move toward the product with the destination colour.
     */
    public final int p_InvMix(c_GColour t_destinCol) {
        if(t_destinCol==null){
            return 0;
        }
        float t_mix=this.m_rMix+this.m_gMix+this.m_bMix+this.m_aMix;
        // Unlike p_Mix, a zero total leaves the receiver untouched instead of copying.
        if(t_mix==0.0f){
            return 0;
        }
        // A total of exactly 4, as when every factor is 1, takes the full multiply without calling
        // g_Lerp.
        if(t_mix==4.0f){
            // Multiplying by 0.0039215689 divides by 255, keeping the product on the 0 to 255
            // scale.
            this.m_r=t_destinCol.m_r*this.m_r*0.0039215689f;
            this.m_g=t_destinCol.m_g*this.m_g*0.0039215689f;
            this.m_b=t_destinCol.m_b*this.m_b*0.0039215689f;
            // Alpha is already 0 to 1, so it is multiplied without rescaling.
            this.m_a=t_destinCol.m_a*this.m_a;
            return 0;
        }
        this.m_r=bb_functions.g_Lerp(this.m_r,this.m_r*t_destinCol.m_r*0.0039215689f,this.m_rMix);
        this.m_g=bb_functions.g_Lerp(this.m_g,this.m_g*t_destinCol.m_g*0.0039215689f,this.m_gMix);
        this.m_b=bb_functions.g_Lerp(this.m_b,this.m_b*t_destinCol.m_b*0.0039215689f,this.m_bMix);
        this.m_a=bb_functions.g_Lerp(this.m_a,this.m_a*t_destinCol.m_a,this.m_aMix);
        return 0;
    }
    public final int p_LerpCol(c_GColour t_a,c_GColour t_b,float t_amount) {
        this.m_r=bb_functions.g_Lerp(t_a.m_r,t_b.m_r,t_amount);
        this.m_g=bb_functions.g_Lerp(t_a.m_g,t_b.m_g,t_amount);
        this.m_b=bb_functions.g_Lerp(t_a.m_b,t_b.m_b,t_amount);
        this.m_a=bb_functions.g_Lerp(t_a.m_a,t_b.m_a,t_amount);
        return 0;
    }
    /**
     * Unlike p_LerpCol, also interpolates the four mix factors.
     */
    public final void p_LerpColMix(c_GColour t_a,c_GColour t_b,float t_amount) {
        this.m_r=bb_functions.g_Lerp(t_a.m_r,t_b.m_r,t_amount);
        this.m_g=bb_functions.g_Lerp(t_a.m_g,t_b.m_g,t_amount);
        this.m_b=bb_functions.g_Lerp(t_a.m_b,t_b.m_b,t_amount);
        this.m_a=bb_functions.g_Lerp(t_a.m_a,t_b.m_a,t_amount);
        this.m_rMix=bb_functions.g_Lerp(t_a.m_rMix,t_b.m_rMix,t_amount);
        this.m_gMix=bb_functions.g_Lerp(t_a.m_gMix,t_b.m_gMix,t_amount);
        this.m_bMix=bb_functions.g_Lerp(t_a.m_bMix,t_b.m_bMix,t_amount);
        this.m_aMix=bb_functions.g_Lerp(t_a.m_aMix,t_b.m_aMix,t_amount);
    }
    /**
     * Combines the receiver, as the colour underneath, with srcCol, using srcCol's mix factors;
     * the same rules are repeated in c_GColourStack.p_PushMix.
     */
    public final int p_Mix(c_GColour t_srcCol) {
        if(t_srcCol==null){
            return 0;
        }
        float t_mix=t_srcCol.m_rMix+t_srcCol.m_gMix+t_srcCol.m_bMix+t_srcCol.m_aMix;
        // No mixing requested, so srcCol simply replaces the receiver's RGBA.
        if(t_mix==0.0f){
            this.m_r=t_srcCol.m_r;
            this.m_g=t_srcCol.m_g;
            this.m_b=t_srcCol.m_b;
            this.m_a=t_srcCol.m_a;
            return 0;
        }
        // Full multiply, for example 200 under 128 gives 200*128/255, about 100.4.
        if(t_mix==4.0f){
            this.m_r=t_srcCol.m_r*this.m_r*0.0039215689f;
            this.m_g=t_srcCol.m_g*this.m_g*0.0039215689f;
            this.m_b=t_srcCol.m_b*this.m_b*0.0039215689f;
            this.m_a=t_srcCol.m_a*this.m_a;
            return 0;
        }
        // Passes the source channel, the multiplied channel and that channel's mix factor to
        // g_Lerp for each channel.
        this.m_r=bb_functions.g_Lerp(t_srcCol.m_r,this.m_r*t_srcCol.m_r*0.0039215689f,t_srcCol.m_rMix);
        this.m_g=bb_functions.g_Lerp(t_srcCol.m_g,this.m_g*t_srcCol.m_g*0.0039215689f,t_srcCol.m_gMix);
        this.m_b=bb_functions.g_Lerp(t_srcCol.m_b,this.m_b*t_srcCol.m_b*0.0039215689f,t_srcCol.m_bMix);
        this.m_a=bb_functions.g_Lerp(t_srcCol.m_a,this.m_a*t_srcCol.m_a,t_srcCol.m_aMix);
        return 0;
    }
    /**
     * amount 1 copies srcCol and amount 0 gives a grey at its brightness; for pure red at 0.5,
     * intens is about 38.1, giving r about 165.6 and g and b about 38.1.
     */
    public final int p_Saturate(c_GColour t_srcCol,float t_amount) {
        float t_intens=t_srcCol.p_Brightness()*(1.0f-t_amount);
        this.m_r=t_srcCol.m_r*t_amount+t_intens;
        this.m_g=t_srcCol.m_g*t_amount+t_intens;
        this.m_b=t_srcCol.m_b*t_amount+t_intens;
        this.m_a=t_srcCol.m_a;
        return 0;
    }
    public final int p_Set21(float t_r,float t_g,float t_b,float t_a,float t_rMix,float t_gMix,float t_bMix,
        float t_aMix) {
        this.m_r=t_r;
        this.m_g=t_g;
        this.m_b=t_b;
        this.m_a=t_a;
        this.m_rMix=t_rMix;
        this.m_gMix=t_gMix;
        this.m_bMix=t_bMix;
        this.m_aMix=t_aMix;
        return 0;
    }
    /**
     * Parses hex digits from character codes in t_s between t_start and t_end, with t_end
     * exclusive, using the same layout as p_SetFromString.
     */
    public final int p_SetFromChars(int[] t_s,int t_start,int t_end) {
        // Mix factors reset first so any input shorter than 16 digits leaves mixing off.
        this.m_rMix=0.0f;
        this.m_gMix=0.0f;
        this.m_bMix=0.0f;
        this.m_aMix=0.0f;
        int t_pos=t_start;
        // A leading '#' (code 35) is skipped.
        if(t_end-t_pos>0 && t_s[t_pos]==35){
            t_pos+=1;
        }
        // Fewer than six digits after the optional '#' falls back to opaque white.
        if(t_end<t_pos+6){
            this.m_r=255.0f;
            this.m_g=255.0f;
            this.m_b=255.0f;
            this.m_a=1.0f;
        }else{
            // Each channel is high digit times 16 plus low digit, so "FF" gives 255 and "80" gives
            // 128.
            this.m_r=(float)c_StringUtils.m_CharHexToDecimal(t_s[t_pos]);
            this.m_r*=16.0f;
            this.m_r+=(float)c_StringUtils.m_CharHexToDecimal(t_s[t_pos+1]);
            t_pos+=2;
            this.m_g=(float)c_StringUtils.m_CharHexToDecimal(t_s[t_pos]);
            this.m_g*=16.0f;
            this.m_g+=(float)c_StringUtils.m_CharHexToDecimal(t_s[t_pos+1]);
            t_pos+=2;
            this.m_b=(float)c_StringUtils.m_CharHexToDecimal(t_s[t_pos]);
            this.m_b*=16.0f;
            this.m_b+=(float)c_StringUtils.m_CharHexToDecimal(t_s[t_pos+1]);
            t_pos+=2;
            // Six or seven digits keep alpha at 1.
            if(t_end<t_pos+2){
                this.m_a=1.0f;
            }else{
                this.m_a=(float)c_StringUtils.m_CharHexToDecimal(t_s[t_pos]);
                this.m_a*=16.0f;
                this.m_a+=(float)c_StringUtils.m_CharHexToDecimal(t_s[t_pos+1]);
                // Alpha is stored on a 0 to 1 scale, so "80" becomes about 0.502.
                this.m_a/=255.0f;
                t_pos+=2;
                // Mix factors are read only when all eight more digits are present; between 8 and
                // 15 digits they stay 0.
                if(t_end>=t_pos+8){
                    this.m_rMix=(float)c_StringUtils.m_CharHexToDecimal(t_s[t_pos]);
                    this.m_rMix*=16.0f;
                    this.m_rMix+=(float)c_StringUtils.m_CharHexToDecimal(t_s[t_pos+1]);
                    this.m_rMix/=255.0f;
                    t_pos+=2;
                    this.m_gMix=(float)c_StringUtils.m_CharHexToDecimal(t_s[t_pos]);
                    this.m_gMix*=16.0f;
                    this.m_gMix+=(float)c_StringUtils.m_CharHexToDecimal(t_s[t_pos+1]);
                    this.m_gMix/=255.0f;
                    t_pos+=2;
                    this.m_bMix=(float)c_StringUtils.m_CharHexToDecimal(t_s[t_pos]);
                    this.m_bMix*=16.0f;
                    this.m_bMix+=(float)c_StringUtils.m_CharHexToDecimal(t_s[t_pos+1]);
                    this.m_bMix/=255.0f;
                    t_pos+=2;
                    this.m_aMix=(float)c_StringUtils.m_CharHexToDecimal(t_s[t_pos]);
                    this.m_aMix*=16.0f;
                    this.m_aMix+=(float)c_StringUtils.m_CharHexToDecimal(t_s[t_pos+1]);
                    this.m_aMix/=255.0f;
                }
            }
        }
        return 0;
    }
    /**
     * Accepts "RRGGBB", "RRGGBBAA" or "RRGGBBAA" followed by four mix pairs, each optionally led
     * by '#'; for example "#FF8000" gives (255,128,0) with alpha 1 and no mixing.
     */
    public final int p_SetFromString(String t_s) {
        this.m_rMix=0.0f;
        this.m_gMix=0.0f;
        this.m_bMix=0.0f;
        this.m_aMix=0.0f;
        int t_pos=0;
        if(t_s.length()>0 && t_s.charAt(0)==35){
            t_pos+=1;
        }
        // A string too short for three channels, including an empty string, becomes opaque white.
        if(t_s.length()<t_pos+6){
            this.m_r=255.0f;
            this.m_g=255.0f;
            this.m_b=255.0f;
            this.m_a=1.0f;
        }else{
            this.m_r=(float)c_StringUtils.m_CharHexToDecimal((int)t_s.charAt(t_pos));
            this.m_r*=16.0f;
            this.m_r+=(float)c_StringUtils.m_CharHexToDecimal((int)t_s.charAt(t_pos+1));
            t_pos+=2;
            this.m_g=(float)c_StringUtils.m_CharHexToDecimal((int)t_s.charAt(t_pos));
            this.m_g*=16.0f;
            this.m_g+=(float)c_StringUtils.m_CharHexToDecimal((int)t_s.charAt(t_pos+1));
            t_pos+=2;
            this.m_b=(float)c_StringUtils.m_CharHexToDecimal((int)t_s.charAt(t_pos));
            this.m_b*=16.0f;
            this.m_b+=(float)c_StringUtils.m_CharHexToDecimal((int)t_s.charAt(t_pos+1));
            t_pos+=2;
            if(t_s.length()<t_pos+2){
                this.m_a=1.0f;
            }else{
                this.m_a=(float)c_StringUtils.m_CharHexToDecimal((int)t_s.charAt(t_pos));
                this.m_a*=16.0f;
                this.m_a+=(float)c_StringUtils.m_CharHexToDecimal((int)t_s.charAt(t_pos+1));
                this.m_a/=255.0f;
                t_pos+=2;
                if(t_s.length()>=t_pos+8){
                    this.m_rMix=(float)c_StringUtils.m_CharHexToDecimal((int)t_s.charAt(t_pos));
                    this.m_rMix*=16.0f;
                    this.m_rMix+=(float)c_StringUtils.m_CharHexToDecimal((int)t_s.charAt(t_pos+1));
                    this.m_rMix/=255.0f;
                    t_pos+=2;
                    this.m_gMix=(float)c_StringUtils.m_CharHexToDecimal((int)t_s.charAt(t_pos));
                    this.m_gMix*=16.0f;
                    this.m_gMix+=(float)c_StringUtils.m_CharHexToDecimal((int)t_s.charAt(t_pos+1));
                    this.m_gMix/=255.0f;
                    t_pos+=2;
                    this.m_bMix=(float)c_StringUtils.m_CharHexToDecimal((int)t_s.charAt(t_pos));
                    this.m_bMix*=16.0f;
                    this.m_bMix+=(float)c_StringUtils.m_CharHexToDecimal((int)t_s.charAt(t_pos+1));
                    this.m_bMix/=255.0f;
                    t_pos+=2;
                    this.m_aMix=(float)c_StringUtils.m_CharHexToDecimal((int)t_s.charAt(t_pos));
                    this.m_aMix*=16.0f;
                    this.m_aMix+=(float)c_StringUtils.m_CharHexToDecimal((int)t_s.charAt(t_pos+1));
                    this.m_aMix/=255.0f;
                }
            }
        }
        return 0;
    }
    public final int p_SetIdentity() {
        this.m_r=255.0f;
        this.m_g=255.0f;
        this.m_b=255.0f;
        this.m_a=1.0f;
        this.m_rMix=0.0f;
        this.m_gMix=0.0f;
        this.m_bMix=0.0f;
        this.m_aMix=0.0f;
        return 0;
    }
    /**
     * Always writes 16 hex digits with no '#': RGB, alpha times 255, then the four mix factors
     * times 255.
     */
    public final String p_ToString2() {
        String t_hex="";
        String t_s="0123456789ABCDEF";
        // The cast truncates and the mask keeps one hex digit, so r 255 writes "FF" and alpha 0.5
        // becomes 127, written "7F".
        t_hex+=String.valueOf(t_s.charAt((int)this.m_r>>4&15));
        t_hex+=String.valueOf(t_s.charAt((int)this.m_r&15));
        t_hex+=String.valueOf(t_s.charAt((int)this.m_g>>4&15));
        t_hex+=String.valueOf(t_s.charAt((int)this.m_g&15));
        t_hex+=String.valueOf(t_s.charAt((int)this.m_b>>4&15));
        t_hex+=String.valueOf(t_s.charAt((int)this.m_b&15));
        int t_al=(int)(this.m_a*255.0f);
        t_hex+=String.valueOf(t_s.charAt(t_al>>4&15));
        t_hex+=String.valueOf(t_s.charAt(t_al&15));
        int t_mix=(int)(this.m_rMix*255.0f);
        t_hex+=String.valueOf(t_s.charAt(t_mix>>4&15));
        t_hex+=String.valueOf(t_s.charAt(t_mix&15));
        t_mix=(int)(this.m_gMix*255.0f);
        t_hex+=String.valueOf(t_s.charAt(t_mix>>4&15));
        t_hex+=String.valueOf(t_s.charAt(t_mix&15));
        t_mix=(int)(this.m_bMix*255.0f);
        t_hex+=String.valueOf(t_s.charAt(t_mix>>4&15));
        t_hex+=String.valueOf(t_s.charAt(t_mix&15));
        t_mix=(int)(this.m_aMix*255.0f);
        t_hex+=String.valueOf(t_s.charAt(t_mix>>4&15));
        t_hex+=String.valueOf(t_s.charAt(t_mix&15));
        return t_hex;
    }
}
