/*
 * Keeps a stack of active async event sources and polls each one in turn. g__current marks the
 * source being polled, so a removal during its own update is detected.
 */
package uk.seltedor.newstarsoccergstory;

class bb_asyncevent {
	static c_Stack15 g__sources;
	static c_IAsyncEventSource g__current;
	public static void g_AddAsyncEventSource(c_IAsyncEventSource source){
		// Adding a source twice raises an error before the push.
		if(g__sources.p_Contains4(source)){
			bb_std_lang.error("Async event source is already active");
		}
		g__sources.p_Push43(source);
	}
	public static void g_RemoveAsyncEventSource(c_IAsyncEventSource source){
		if(source==g__current){
			g__current=null;
		}
		g__sources.p_RemoveEach2(source);
	}
	public static int g_UpdateAsyncEvents(){
		// A nested call made while sources are being polled returns at once without polling.
		if(g__current==null){
			for(int i=0;i<g__sources.p_Length2();){
				g__current=g__sources.p_Get2(i);
				g__current.p_UpdateAsyncEvents();
				// a source that removed itself shifted the stack, so the same index is visited again
				if(g__current!=null){
					i=i+1;
				}
			}
			g__current=null;
		}
		return 0;
	}
}
