/*
 * Drawing interface for Spine attachments: it draws from vertices, a matrix or a box, and reports
 * size and tint.
 */
package uk.seltedor.newstarsoccergstory;

interface c_SpineRenderObject{
	void p_Draw2(float[] v);
	void p_Draw3(c_GMatrix gx);
	void p_Draw4(float x,float y,float width,float height,float colour,float alpha);
	int p_width();
	int p_height();
	void p_StateRequirements(int[] requirements);
	void p_SetColourAndAlpha(float r,float g,float b,float a);
}
