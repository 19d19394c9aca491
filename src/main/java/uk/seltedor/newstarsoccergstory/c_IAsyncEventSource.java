package uk.seltedor.newstarsoccergstory;

/**
 * Contract for objects that are polled to process their pending asynchronous events.
 */
interface c_IAsyncEventSource {
	//Method declarations.
	void p_UpdateAsyncEvents();
}
