/*
 * Glyph metrics for one point size of a face, keyed by an Integer, with optional gradient surface
 * and offset.
 */
package uk.seltedor.newstarsoccergstory;

import java.util.HashMap;

class FaceSizeData{
	HashMap<Integer, GlyphMetrics> glyphs;
	float pointSize, fallbackScale, fallbackOffset;
	gxtkSurface gradient = null;
	int gradientOffY = 0;
	
	public  FaceSizeData(){
		glyphs = new HashMap<Integer, GlyphMetrics>();
	}
	
	/**
	 * Per-glyph box size, bearing offsets and advance, stored as shorts.
	 */
	static class GlyphMetrics{
		short width, height;
		short bearingX, bearingY;
		short advance;
	}
}
