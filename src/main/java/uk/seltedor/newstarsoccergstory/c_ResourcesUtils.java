/*
 * Loads an image, taking it from a double-resolution folder when drawing at scale 1, and
 * substitutes a small blank image when loading fails.
 */
package uk.seltedor.newstarsoccergstory;

class c_ResourcesUtils{
	public static c_Image m_LoadMyImage(String path, int flags, int oldScaleFactor, boolean forceOriginal) {
		c_Image image;
		if (GScreen.drawingScale == 1.0f && !forceOriginal) {
			// For example, Images/ball.png becomes Images2x/ball.png. This branch has no
			// .jpg-to-.png fallback.
			path = bb_std_lang.replace(path, "Images", "Images2x");
			image = bb_graphics.g_LoadImage(path, flags, oldScaleFactor, false);
		} else {
			image = bb_graphics.g_LoadImage(path, flags, oldScaleFactor, false);
			if (image == null) {
				if (path.indexOf(".jpg") != -1) {
					String newPath = bb_std_lang.replace(path, ".jpg", ".png");
					image = bb_graphics.g_LoadImage(newPath, flags, oldScaleFactor, false);
				}
			}
		}
		
		if (image == null) {
			// The warning names the first path tried, not the .png alternative.
			bb_std_lang.print("WARNING: Could not load image:" + path);
			image = bb_graphics.g_CreateImage(8, 8, 1, c_Image.m_DefaultFlags);
		}
		return image;
	}
}
