/*
 * Type codes that c_ATraining compares with c_TTrainingObject.m_type.
 */
package uk.seltedor.newstarsoccergstory;

class bb_class_training{
	static int g_CTRAININGITEM_CONE=1;
	static int g_CTRAININGITEM_DUMMY=2;
	static int g_CTRAININGITEM_POLE=3;
	static int g_CTRAININGITEM_LINE=4;
}
