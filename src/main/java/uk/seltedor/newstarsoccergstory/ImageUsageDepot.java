/*
 * The usage lookup returns 0 for every image, and the flag starts false.
 */
package uk.seltedor.newstarsoccergstory;

class ImageUsageDepot {
   static boolean generateImageUsageData = false;
   public static int imageUsed(c_GImage image) {
      return 0;
   }
}
