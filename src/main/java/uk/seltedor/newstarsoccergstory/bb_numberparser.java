/*
 * Pass strings straight to NumberParser for integer and float conversion, adding nothing of their
 * own.
 */
package uk.seltedor.newstarsoccergstory;

class bb_numberparser{
	public static int g_TryStrToInt(String t_str){
		return NumberParser.ToInt(t_str);
	}
	public static float g_TryStrToFloat(String t_str){
		return NumberParser.ToFloat(t_str);
	}
}
