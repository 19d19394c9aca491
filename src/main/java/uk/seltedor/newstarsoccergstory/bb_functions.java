/*
 * Small helpers for numbers and strings, plus wrappers that ask bb_app to end the app or open a
 * URL.
 */
package uk.seltedor.newstarsoccergstory;

class bb_functions{
	public static float g_Lerp(float t_a,float t_b,float t_r){
		// With a=10, b=20, r=0.25 this gives 10+10*0.25=12.5; r outside 0..1 goes past the ends.
		return t_a+(t_b-t_a)*t_r;
	}
	public static int g_ExitApp(){
		bb_app.g_EndApp();
		return 0;
	}
	public static int g_LaunchBrowser(String t_url,boolean t_external){
		bb_app.g_OpenUrl(t_url);
		return 0;
	}
	public static String g_Left(String t_str,int t_count){
		// When the count reaches the length the whole string comes back, so g_Left("Hi",5) gives
		// "Hi".
		if(t_count>=t_str.length()){
			return t_str;
		}
		return t_str.substring(0,t_count);
	}
	public static String g_Right(String t_str,int t_count){
		if(t_count>=t_str.length()){
			return t_str;
		}
		// g_Right("Hello",2) takes from index 3 and gives "lo".
		return t_str.substring(t_str.length()-t_count);
	}
	/**
	 * Drops the directory and the extension, so "Images/Kit/Shirt.png" gives "Shirt".
	 */
	public static String g_StripAll(String t_path){
		String t_name=t_path.substring(t_path.lastIndexOf("/")+1);
		int t_dot=t_name.lastIndexOf(".");
		if(t_dot!=-1){
			t_name=t_name.substring(0,t_dot);
		}
		return t_name;
	}
}
