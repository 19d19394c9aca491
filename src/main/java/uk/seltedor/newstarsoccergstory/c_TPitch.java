package uk.seltedor.newstarsoccergstory;

class c_TPitch {
	// the pitch is drawn at 19.2 pixels per yard
	static public float m_PixelsToYards(float f_pixels){
		return f_pixels/19.2f;
	}
	static public float m_YardsToPixels(float f_yards){
		return f_yards*19.2f;
	}
	/**
	 * One yard is 0.9144 metres, so 19.2 pixels gives 0.9144.
	 */
	static public float m_PixelsToMetres(float f_pixels){
		float l_yards=m_PixelsToYards(f_pixels);
		return l_yards*0.9144f;
	}
}
