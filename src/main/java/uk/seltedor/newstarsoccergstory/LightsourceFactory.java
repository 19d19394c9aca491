/*
 * Parses a light direction from the buffer and normalizes it. It then precomputes a 256-entry
 * lighting table over a 16 by 16 grid of sphere directions, filling a flipped copy in the same
 * pass, and appends the light to the screen.
 */
package uk.seltedor.newstarsoccergstory;

class LightsourceFactory extends c_SceneFactory implements c_BufferParsable {
    public final LightsourceFactory init() {
        super.m_SceneFactory_new();
        return this;
    }

    @Override
    public final int p_Parse(String passdata) {
        GelLightsource source = Instance11.allocate();
        c_Phrase actionPhrase = c_Phrase.m_ParseFromBuffer(null, 0);
        c_Phrase phrase = actionPhrase.p_PopTupleContents();
        source.direction.m_x = phrase.p_PopFloat(0.0F);
        source.direction.m_y = phrase.p_PopFloat(0.0F);
        // Z defaults to 1, so a phrase with no values gives a direction along +z.
        source.direction.m_z = phrase.p_PopFloat(1.0F);
        source.direction.p_Set44(source.direction.p_Normalize());
        c_Vec3 vec = new c_Vec3().m_Vec3_new();
        c_IlluminationMap map = source.lightmap = new c_IlluminationMap().init();

        for (int index = 0; index < 256; index = index + 1) {
            // The low four bits pick one of 16 latitudes from -90 to 90 in 12-degree steps. The
            // high four bits pick one of 16 longitudes 22.5 degrees apart, offset by 135. Index
            // 0x1F gives latitude 90 and longitude 157.5.
            float lat = (float) (index & 15) * 180.0F / 15.0F - 90.0F;
            float lng = (float) (index >> 4) * 360.0F / 16.0F + 135.0F;
            vec.m_z = -(float) Math.sin(bb_std_lang.D2R * lat);
            float xyScale = (float) Math.cos(bb_std_lang.D2R * lat);
            vec.m_x = xyScale * (float) Math.cos(bb_std_lang.D2R * lng);
            vec.m_y = xyScale * (float) Math.sin(bb_std_lang.D2R * lng);
            // A dot product in -1..1 maps to 255..1, so directions facing the light get low
            // values.
            map.lighting[index] = (int) (128.0F - (float) 127 * vec.p_Dot2(source.direction));
            // The flipped slot reverses the row order (high bits) and keeps the column (low bits).
            // Index 0x1F, row 1 column 15, goes to 240-16+15 = 239.
            source.lightmap.lightingFlipped[240 - (index & 240) + (index & 15)] = source.lightmap.lighting[index];
        }

        c_SceneFactory.m_AppendToScreen(source);
        phrase.p_Shelve();
        return 0;
    }
}
