/*
 * Draws Spine vertex outlines and computes their bounding corners from flat float arrays laid out
 * as x,y pairs, where a count of -1 means use the whole array.
 */
package uk.seltedor.newstarsoccergstory;

class bb_spineglue {
   /**
    * count is a number of floats, not points. Below 2 nothing is drawn; 2 or 3 draws one point; 4
    * or 5 draws one line; 6 or 7 draws two joined segments left open; 8 or more draws a closed
    * outline. With snapToPixels set, each coordinate is cast to int, which drops its fraction.
    */
   public static void g_SpineDrawLinePoly(float[] vertices, int count, boolean snapToPixels) {
      if (count == -1) {
         count = bb_std_lang.length(vertices);
      }

      if (count >= 2) {
         if (count < 4) {
            bb_graphics.g_DrawPoint(vertices[0], vertices[1]);
         } else if (count < 6) {
            if (snapToPixels) {
               bb_graphics.g_DrawLine((int)vertices[0], (int)vertices[1], (int)vertices[2], (int)vertices[3]);
            } else {
               bb_graphics.g_DrawLine(vertices[0], vertices[1], vertices[2], vertices[3]);
            }
         } else if (count < 8) {
            if (snapToPixels) {
               bb_graphics.g_DrawLine((int)vertices[0], (int)vertices[1], (int)vertices[2], (int)vertices[3]);
               bb_graphics.g_DrawLine((int)vertices[2], (int)vertices[3], (int)vertices[4], (int)vertices[5]);
            } else {
               bb_graphics.g_DrawLine(vertices[0], vertices[1], vertices[2], vertices[3]);
               bb_graphics.g_DrawLine(vertices[2], vertices[3], vertices[4], vertices[5]);
            }
         } else {
            float lastX = 0.0F;
            float lastY = 0.0F;
            int i;
            if (snapToPixels) {
               // For count 8 the loop draws (v0,v1)-(v2,v3), (v2,v3)-(v4,v5) and (v4,v5)-(v6,v7).
               // It leaves lastX and lastY at (v6,v7) for the closing edge.
               for(i = 2; i < count; i += 2) {
                  lastX = (int)vertices[i];
                  lastY = (int)vertices[i + 1];
                  bb_graphics.g_DrawLine((int)vertices[i - 2], (int)vertices[i - 1], lastX, lastY);
               }

               // Close the polygon back to the first vertex
               bb_graphics.g_DrawLine(lastX, lastY, (int)vertices[0], (int)vertices[1]);
            } else {
               for(i = 2; i < count; i += 2) {
                  lastX = vertices[i];
                  lastY = vertices[i + 1];
                  bb_graphics.g_DrawLine(vertices[i - 2], vertices[i - 1], lastX, lastY);
               }

               bb_graphics.g_DrawLine(lastX, lastY, vertices[0], vertices[1]);
            }

         }
      }
   }

   /**
    * When count is below 6, which means fewer than three points, only bounds[0..3] are written,
    * and they are set to zero. Otherwise bounds[0..7] are filled, so the array must hold eight
    * floats.
    */
   public static void g_SpineGetPolyBounding(float[] vertices, float[] bounds, int count) {
      if (count == -1) {
         count = bb_std_lang.length(vertices);
      }

      if (count < 6) {
         bounds[0] = 0.0F;
         bounds[1] = 0.0F;
         bounds[2] = 0.0F;
         bounds[3] = 0.0F;
      } else {
         // The starting values sit at plus or minus 1e9 so that points inside that range replace
         // them. Example: the points (0,0), (4,1) and (2,5) give a min of (0,0) and a max of
         // (4,5), so bounds becomes 0,0, 4,0, 4,5, 0,5.
         float minX = 1.0E9F;
         float minY = 1.0E9F;
         float maxX = -1.0E9F;
         float maxY = -1.0E9F;

         for(int i = 0; i < count; i += 2) {
            if (vertices[i] < minX) {
               minX = vertices[i];
            }

            if (vertices[i] > maxX) {
               maxX = vertices[i];
            }

            if (vertices[i + 1] < minY) {
               minY = vertices[i + 1];
            }

            if (vertices[i + 1] > maxY) {
               maxY = vertices[i + 1];
            }
         }

         // The four corners of the bounding box as x/y pairs
         bounds[0] = minX;
         bounds[1] = minY;
         bounds[2] = maxX;
         bounds[3] = minY;
         bounds[4] = maxX;
         bounds[5] = maxY;
         bounds[6] = minX;
         bounds[7] = maxY;
      }

   }
}
