/*
 * Scene factory that reads one tuple from the phrase parser, builds a pooled GelLocator from it
 * and appends it to the screen.
 */
package uk.seltedor.newstarsoccergstory;

class LocatorFactory extends c_SceneFactory implements c_BufferParsable
{
	public final LocatorFactory initLocatorFactory()
	{
		super.m_SceneFactory_new();
		return this;
	}

	@Override
	public final int p_Parse(String buffer)
	{
		// The buffer argument is not used; parsing reads the phrase parser's current input.
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Phrase parts = c_Phrase.m_parsed.p_PopTupleContents();
		GelLocator gel = GelLocatorPool.allocate();
		// Values pop in order: translation, rotation, scale, link. A missing translation or
		// rotation value defaults to 0, a missing scale to 1 and a missing link to -1, so an empty
		// tuple gives an untransformed locator.
		float tx = parts.p_PopFloat(0.0f);
		float ty = parts.p_PopFloat(0.0f);
		float tz = parts.p_PopFloat(0.0f);
		float rx = parts.p_PopFloat(0.0f);
		float ry = parts.p_PopFloat(0.0f);
		float rz = parts.p_PopFloat(0.0f);
		float sx = parts.p_PopFloat(1.0f);
		float sy = parts.p_PopFloat(1.0f);
		float sz = parts.p_PopFloat(1.0f);
		gel.link = parts.p_PopInt(-1);
		gel.p_SetTRS(tx, ty, tz, rx, ry, rz, sx, sy, sz);
		m_AppendToScreen(gel);
		parts.p_Shelve();
		return 0;
	}


}
