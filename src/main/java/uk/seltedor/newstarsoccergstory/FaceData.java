/*
 * Per-typeface font data: the Typeface, a kerning table, per-point-size glyph data and scale
 * factors. The fields stay null until Setup is called.
 */
package uk.seltedor.newstarsoccergstory;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

class FaceData{
	Typeface face;
	IntFloatMapFast kerningFactors;
	List<FaceSizeData> sizes;
	float minWidthFactor;
	float minHeightFactor;
	float maxWidthFactor;
	short charCount;
	
	/**
	 * Replaces any earlier sizes and kerning data with empty containers.
	 */
	void Setup(Typeface i_typeface){
		face = i_typeface;
		sizes = new ArrayList<FaceSizeData>();
		kerningFactors = new IntFloatMapFast(1024, 0.8f);
	}
}
