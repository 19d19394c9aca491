/*
 * Runtime helpers that the translated game code calls for casting, logging, errors, and string and
 * array work. The length overloads and resizeAny treat a null array as empty. Slicing and resizing
 * build each new array through reflection, so one routine serves every element type. String and
 * array slices share the clamping rule in sliceIndex.
 */
package uk.seltedor.newstarsoccergstory;

import android.util.Log;

import java.lang.reflect.Array;

class bb_std_lang{
	/**
	 * D2R is pi/180 and R2D is 180/pi, stored as floats; multiplying degrees by D2R gives radians,
	 * and multiplying radians by R2D gives degrees.
	 */
	static final float D2R=0.017453292519943295f;
	static final float R2D=57.29577951308232f;
	/**
	 * Shared zero-length arrays used as default values; having no slots, they hold no state.
	 */
	static int[] emptyIntArray=new int[0];
	static float[] emptyFloatArray=new float[0];
	static String[] emptyStringArray=new String[0];
	static boolean[] emptyBoolArray=new boolean[0];

	/**
	 * isInstance is false for null, so a null o and an o of any other type both give null rather
	 * than throwing.
	 */
	public static <T> T as(Class<T> c,Object o){
		if(c.isInstance(o)) return c.cast(o);
		return null;
	}
	public static int length(Object[] a){
		return a!=null ? a.length : 0;
	}
	public static int length(int[] a){
		return a!=null ? a.length : 0;
	}
	public static int length(float[] a){
		return a!=null ? a.length : 0;
	}
	public static int length(boolean[] a){
		return a!=null ? a.length : 0;
	}
	/**
	 * Logs s at info level under the tag "[Monkey]" and always returns 0.
	 */
	public static int print(String s){
		Log.i("[Monkey]",s);
		return 0;
	}
	/**
	 * Throws; an empty message is the request to end the app (bb_app.g_EndApp).
	 */
	public static int error(String err){
		throw new java.lang.RuntimeException(err);
	}
	public static int debugStop(){
		return 0;
	}
	/**
	 * Splits on the literal separator, keeping empty fields; an empty separator splits into
	 * characters.
	 */
	public static String[] split(String str,String sep){
		if(sep.length()==0){
			String[] bits=new String[str.length()];
			for(int i=0;i<str.length();++i){
				bits[i]=String.valueOf(str.charAt(i));
			}
			return bits;
		}
		// The first pass counts non-overlapping matches, because each search resumes after the
		// separator. n starts at 1 because k matches make k+1 fields: "a,,b" split on "," has two
		// matches and gives 3 fields.
		int n=1;
		for(int i=str.indexOf(sep);i!=-1;i=str.indexOf(sep,i+sep.length())) ++n;
		String[] bits=new String[n];
		int i=0,k=0;
		// i marks where the current field starts; each match cuts str[i..j) and then moves i past
		// the separator. After the loop, the text after the last match fills the final slot, so
		// "a,,b" gives "a", "" and "b".
		for(int j=str.indexOf(sep);j!=-1;j=str.indexOf(sep,i)){
			bits[k++]=str.substring(i,j);
			i=j+sep.length();
		}
		bits[k]=str.substring(i);
		return bits;
	}
	/**
	 * The separator goes only between items, so an empty array gives "" and one item gives that
	 * item unchanged.
	 */
	public static String join(String sep,String[] bits){
		StringBuilder buf=new StringBuilder();
		for(int i=0;i<bits.length;++i){
			if(i>0) buf.append(sep);
			buf.append(bits[i]);
		}
		return buf.toString();
	}
	public static String replace(String str,String find,String rep){
		// String.replace swaps every literal occurrence of find and does not treat it as a regular
		// expression.
		return str.replace(find,rep);
	}
	public static String slice(String str,int from){
		return slice(str,from,str.length());
	}
	/**
	 * Monkey slicing: negative indices count from the end, both ends are clamped, and an empty
	 * range gives "".
	 */
	public static String slice(String str,int from,int term){
		int len=str.length();
		from=sliceIndex(from,len);
		term=sliceIndex(term,len);
		if(term>from) return str.substring(from,term);
		return "";
	}
	/**
	 * For len 5, -2 becomes 3, -7 becomes 0 and 9 becomes 5, so every result lies in [0, len].
	 */
	static int sliceIndex(int i,int len){
		if(i<0){
			i+=len;
			if(i<0) i=0;
		}else if(i>len){
			i=len;
		}
		return i;
	}
	static Object sliceAny(Object arr,int from,int term){
		int len=arr!=null ? Array.getLength(arr) : 0;
		from=sliceIndex(from,len);
		term=sliceIndex(term,len);
		// Raising term to from makes an inverted range produce an empty array instead of a
		// negative size.
		if(term<from) term=from;
		// The copy keeps the source's component type; slicing a 5-element int[] from 1 to 3 gives
		// a 2-element int[].
		Object res=Array.newInstance(arr.getClass().getComponentType(),term-from);
		if(term>from) System.arraycopy(arr,from,res,0,term-from);
		return res;
	}
	@SuppressWarnings("unchecked")
	public static <T> T[] sliceArray(T[] arr,int from){
		return (T[])sliceAny(arr,from,length(arr));
	}
	@SuppressWarnings("unchecked")
	public static <T> T[] sliceArray(T[] arr,int from,int term){
		return (T[])sliceAny(arr,from,term);
	}
	public static int[] sliceArray(int[] arr,int from){
		return (int[])sliceAny(arr,from,length(arr));
	}
	public static int[] sliceArray(int[] arr,int from,int term){
		return (int[])sliceAny(arr,from,term);
	}
	public static float[] sliceArray(float[] arr,int from){
		return (float[])sliceAny(arr,from,length(arr));
	}
	public static float[] sliceArray(float[] arr,int from,int term){
		return (float[])sliceAny(arr,from,term);
	}
	/**
	 * A null array counts as empty; new String slots hold "".
	 */
	static Object resizeAny(Object arr,int n,Class<?> elem){
		Object res=Array.newInstance(elem,n);
		int len=arr!=null ? Array.getLength(arr) : 0;
		// Copying min(len, n) elements truncates when shrinking and keeps the old prefix when
		// growing; other new slots keep Java's defaults of 0, false or null.
		if(len>0) System.arraycopy(arr,0,res,0,Math.min(len,n));
		if(elem==String.class){
			for(int i=len;i<n;++i) Array.set(res,i,"");
		}
		return res;
	}
	public static String[] resize(String[] arr,int n){
		return (String[])resizeAny(arr,n,String.class);
	}
	@SuppressWarnings("unchecked")
	public static <T> T[] resize(T[] arr,int n,Class<?> elem){
		return (T[])resizeAny(arr,n,elem);
	}
	public static int[] resize(int[] arr,int n,Class<?> elem){
		return (int[])resizeAny(arr,n,int.class);
	}
	public static float[] resize(float[] arr,int n,Class<?> elem){
		return (float[])resizeAny(arr,n,float.class);
	}
	public static boolean[] resize(boolean[] arr,int n,Class<?> elem){
		return (boolean[])resizeAny(arr,n,boolean.class);
	}
	/**
	 * Slots start as "" rather than null.
	 */
	public static String[] stringArray(int n){
		String[] res=new String[n];
		for(int i=0;i<n;++i) res[i]="";
		return res;
	}
	/**
	 * Each int is narrowed to a 16-bit char, so only the low 16 bits of each value are kept.
	 */
	public static String fromChars(int[] chars){
		return fromCharsRange(chars,0,chars.length);
	}
	public static String fromCharsRange(int[] chars,int from,int term){
		StringBuilder buf=new StringBuilder(term-from);
		for(int i=from;i<term;++i) buf.append((char)chars[i]);
		return buf.toString();
	}
	/**
	 * Each entry is one UTF-16 code unit, so a character outside the basic plane becomes two
	 * entries.
	 */
	public static int[] toChars(String str){
		int[] chars=new int[str.length()];
		for(int i=0;i<chars.length;++i) chars[i]=str.charAt(i);
		return chars;
	}
}
