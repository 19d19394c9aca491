/*
 * Builds a textured polygon gel from one parsed tuple and adds it to the screen that is loading.
 * configure must pop the tuple in a fixed order: image, x, y, angle, colour, then the vertex
 * floats in groups of five. It uses the shared c_SceneFactory state: the work transform is reset
 * and used as scratch space, the top of the origin stack sets the frame the position is expressed
 * in, and the top of the root stack, if any, becomes the parent. p_Parse ignores its string
 * argument and runs configure on a poly taken from Instance29.allocate().
 */
package uk.seltedor.newstarsoccergstory;

class PolyFactory extends c_SceneFactory implements c_BufferParsable
{
    PolyFactory(){}
    public final PolyFactory init()
    {
        super.m_SceneFactory_new();
        return this;
    }
    public final int configure(GelPoly poly)
    {
        float imageWidth = 0.0f;
        int vertcount = 0;
        float imageHeight = 0.0f;
        float[] uvs = new float[0];
        // Everything below reads from this one phrase, so changing the pop order changes which
        // values land in which field.
        c_Phrase phrase = c_Phrase.m_parsed.p_PopTupleContents();
        c_GImage image = phrase.popImage(null);
        // Without an image the polygon is not built: strict parsing also reports an error, and
        // both the phrase and the unused poly are shelved.
        if(image == null)
        {
            if(c_Language.m_strictparsing)
            {
                c_Language.m_ParseError("Cannot find image");
            }
            phrase.p_Shelve();
            poly.p_Shelve();
        }
        else
        {
            c_SceneFactory.m_workTrans.p_SetIdentity();
            c_SceneFactory.m_workTrans.m_x = phrase.p_PopFloat(0.0f);
            c_SceneFactory.m_workTrans.m_y = phrase.p_PopFloat(0.0f);
            c_SceneFactory.m_workTrans.p_SetAngle(phrase.p_PopFloat(0.0f));
            // x, y and angle are first set in the work transform, then combined with the current
            // origin, so only the combined position and angle reach the poly.
            c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
            poly.m_source = image;
            poly.m_trans.m_x = c_SceneFactory.m_workTrans.m_x;
            poly.m_trans.m_y = c_SceneFactory.m_workTrans.m_y;
            poly.m_parent = null;
            poly.m_colour = phrase.p_PopColour(null);
            // The count is taken after image, position, angle and colour have been popped, so it
            // covers only the vertex floats, five per vertex.
            int count = phrase.count();
            poly.verts = new float[phrase.count()];
            vertcount = count;
            // Fills from the last vertex backwards, so the first five floats popped become the
            // final vertex. If count is not a multiple of 5, the first count % 5 entries keep
            // their zero default.
            int i = vertcount - 5;
            while(i >= 0)
            {
                poly.verts[i] = phrase.p_PopFloat(0.0f);
                poly.verts[i + 1] = phrase.p_PopFloat(0.0f);
                poly.verts[i + 2] = phrase.p_PopFloat(0.0f);
                poly.verts[i + 3] = phrase.p_PopFloat(0.0f);
                poly.verts[i + 4] = phrase.p_PopFloat(0.0f);
                i += -5;
            }
            imageWidth = poly.m_source.m_originalImageWidth;
            imageHeight = poly.m_source.m_originalImageHeight;
            uvs = poly.m_source.m_renderData;
            i = 3;
            // Map the normalised UVs into the image's render rectangle, flipping v
            while(i < vertcount)
            {
                float u = poly.verts[i];
                float v = poly.verts[i + 1];
                // Offsets 3 and 4 of each vertex hold u and v. With uvs[2] = 0.25 and uvs[6] =
                // 0.5, u = 0.5 maps to 0.375. With uvs[3] = 0 and uvs[7] = 0.5, v = 0 maps to 0.5
                // because v is flipped.
                float ui = u * (uvs[6] - uvs[2]) + uvs[2];
                float vi = (1.0f - v) * (uvs[7] - uvs[3]) + uvs[3];
                poly.verts[i] = ui;
                poly.verts[i + 1] = vi;
                i += 5;
            }
            poly.m_trans.p_SetAngle(c_SceneFactory.m_workTrans.m_angle);
            // An m_rootStackTop below zero means the root stack is empty, and the poly keeps the
            // null parent set above.
            if(c_SceneFactory.m_rootStackTop >= 0)
            {
                poly.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
            }
            poly.p_ParseCaveats();
            GScreen.m_loading.content.addLast(poly);
            c_SceneFactory.m_SetGelForDoodads(poly);
            phrase.p_Shelve();
        }
        return 0;
    }
    @Override
    public int p_Parse(String s)
    {
        // Passing null and 0 leaves the phrase to whatever c_Phrase already buffered. The string s
        // is never read.
        c_Phrase.m_ParseFromBuffer(null, 0);
        this.configure(Instance29.allocate());
        return 0;
    }
}
