/*
 * Formats a price with two decimals by rounding to whole hundredths, away from zero, then
 * inserting the point before the last two digits. For example, 1.5 becomes "150" and then "1.50",
 * and 0.25 becomes ".25" and then "0.25".
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSProducts {

    public static String g_GetDecimalPriceString(float t_f)  {
        String t_num=String.valueOf((int)((float)(100)*t_f+0.5F*bb_math2.g_Sgn2(t_f)));
        int t_len=t_num.length();
        t_num=bb_std_lang.slice(t_num,0,t_len-2)+"."+bb_std_lang.slice(t_num,t_len-2);
        if(t_num.startsWith(".")) {
            t_num="0"+t_num;
        }
        return t_num;
    }

}
