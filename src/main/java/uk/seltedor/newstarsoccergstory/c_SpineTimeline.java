/*
 * Timelines load keys in p_Imprt, then blend bone values in p_Apply3.
 */
package uk.seltedor.newstarsoccergstory;

interface c_SpineTimeline{
	void p_Apply3(c_SpineSkeleton skeleton,float lastTime,float time,c_List33 firedEvents,float alpha);
	int p_Imprt();
}
