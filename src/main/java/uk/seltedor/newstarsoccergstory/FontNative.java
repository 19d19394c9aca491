/*
 * Rasterizes TrueType glyphs with Android Paint and Canvas and uploads them into OpenGL textures,
 * while caching glyph metrics per face and size. LoadFace registers a typeface and reads its
 * .metrics file of size factors and kerning pairs. AddSizeToFace adds a point size, and faces and
 * sizes are then addressed by their list index. Glyph metrics come from the size's cache, then
 * from GlyphMetricsLibrary data loaded by ReadGlyphsDataFromFile, and finally from measuring a
 * glyph drawn into a shared 512x512 scratch bitmap. Setup must run first because it creates the
 * face list and every scratch buffer, and all calls share those buffers. Metric results are not
 * returned directly; they are left in fields that the Get* accessors read after
 * CalculateGlyphMetrics or CalculateFontMaxSize has run.
 */
package uk.seltedor.newstarsoccergstory;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.opengl.GLES11;
import android.os.Environment;
import android.util.Log;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class FontNative {
	void Setup() {
		Print("Native setup called");
		
		faces = new ArrayList<FaceData>();
		byteBuffer = new byte[4];
		
		// The 512 size bounds everything drawn or measured here, because pixelBuffer and
		// gradientBuffer hold only 512*512 pixels.
		auxBitmapSize = 512;
		auxBitmap = Bitmap.createBitmap(auxBitmapSize, auxBitmapSize, Bitmap.Config.ARGB_4444);
		auxCanvas = new Canvas(auxBitmap);
		pixelBuffer = new int[auxBitmapSize * auxBitmapSize];
		gradientBuffer = new int[auxBitmapSize * auxBitmapSize];
	    // The buffer has 4 bytes per pixel, and intCopyBuffer is a view over the same storage. An
	    // int written through it therefore becomes the bytes uploaded to GL. The buffer is
	    // big-endian by default, so an int 0xRRGGBBAA is stored as the bytes R,G,B,A, which is the
	    // order GL_RGBA expects.
	    byteCopyBuffer = ByteBuffer.allocate(auxBitmapSize * auxBitmapSize * 4);
	    intCopyBuffer = byteCopyBuffer.asIntBuffer();
		
	    glyphLib = new GlyphMetricsLibrary();
	    
	    // These zeros are written over the one-pixel column and row next to each drawn glyph.
	    clearBuffer = new int[512];
		for (int i = 0; i < 512; i++) {
			clearBuffer[i] = 0;
		}
	}
	
	void Shutdown() {
		
	}
	
	/**
	 * The metrics are stored in the glyph* fields for the getters, and the method always returns
	 * 0.
	 */
	int CalculateGlyphMetrics(int fontFace, int fontSize, int charCode) {
		FaceSizeData.GlyphMetrics glyph = this.CalculateGlyphMetricsInternal(fontFace, fontSize, charCode, true);
		glyphW = glyph.width;
		glyphH = glyph.height;
		glyphBearingX = glyph.bearingX;
		glyphBearingY = glyph.bearingY;
		glyphAdvance = glyph.advance;
		return 0;
	}
	
	int CheckPendingGlyphMetrics(int fontFace, int fontSize, int charCode) {
		return 0;
	}
	
	int CheckPendingDrawCharToBitmap(int fontFace, int fontSize, int charCode, gxtkSurface surface, int dx, int dy) {
		return 0;
	}
	
	/**
	 * Lookup order is the size's cache first, then the library (only when returnGlyphData is
	 * true), then a measured fallback. Each result is cached under charCode, so a glyph is
	 * measured at most once per size.
	 */
	FaceSizeData.GlyphMetrics CalculateGlyphMetricsInternal(int fontFace, int fontSize, int charCode, boolean returnGlyphData) {
		FaceData face = faces.get(fontFace);
		FaceSizeData fontSizeData = face.sizes.get(fontSize);
		
		FaceSizeData.GlyphMetrics g = null;
		if (fontSizeData.glyphs.containsKey(charCode)) {
			g = fontSizeData.glyphs.get(charCode);
		} else {
			if (returnGlyphData) {
				g = glyphLib.GetGlyphMetrics(fontFace, fontSize, charCode);
				if (g != null) {
					fontSizeData.glyphs.put(charCode, g);
				}	
			}
			if (g == null) { //fallback expensive way
				Print("CalculateGlyphMetricsInternal expensive generate: At font ["+fontFace+"|"+fontSize+"] ["+charCode+"]");
				g = new FaceSizeData.GlyphMetrics();
				
				float fontPointSize = fontSizeData.pointSize;
				float fallbackScale = fontSizeData.fallbackScale;
				
				// Casting to char keeps only the low 16 bits of charCode.
				Paint paint = this.GetTextPaint(face.face, (char)charCode, fontPointSize, fallbackScale);
				
				Rect bounds = GetCharBounds((char)charCode, paint);
				
				int bearing[] = GetCharBearing(fontFace, fontSize, (char)charCode, paint);
				
		        float[] widths = new float[1];
		        paint.getTextWidths(Character.toString( (char)charCode), widths);
		        
				// Bounds, bearing and advance are truncated to short before they are cached.
				g.width = (short)bounds.width();
				g.height = (short)bounds.height();
				g.bearingX = (short)bearing[0];
				g.bearingY = (short)bearing[1];
				g.advance = (short)widths[0];
				
				fontSizeData.glyphs.put(charCode, g);
			}
		}
		return g;
	}	
	
	/**
	 * Draws one glyph so that its bounding box starts at (dx,dy), converts its coverage into
	 * colour, and uploads that w x h block into the surface's texture. For example, with bearingX
	 * 2, bearingY 10, dx 100 and dy 50, the text is drawn at (98,60), which puts its baseline 10
	 * pixels below the box top.
	 */
	int DrawCharToBitmap(int fontFace, int fontSize, int charCode, gxtkSurface bitmap, int dx, int dy, float drawW, float drawH) {
		char c = (char)charCode;
		FaceData face = faces.get(fontFace);
		FaceSizeData fontSizeData = face.sizes.get(fontSize);
		
		float fontPointSize = fontSizeData.pointSize;
		float fallbackScale = fontSizeData.fallbackScale;
		
		Canvas canvas = new Canvas(bitmap.bitmap);
		Paint paint = this.GetTextPaint(face.face, c, fontPointSize, fallbackScale);

        String text = Character.toString(c);
        
        
        FaceSizeData.GlyphMetrics glyph = this.CalculateGlyphMetricsInternal(fontFace, fontSize, charCode, true);
        
        int x = dx - glyph.bearingX;
        int y = dy + glyph.bearingY;
        // A margin of one pixel is added on each axis. The extra column and row are cleared below.
        int w = glyph.width + 1;
        int h = glyph.height + 1;

        canvas.drawText(text, 
        		x,
        		y,
        		paint);
		
		// Blanks the column at dx+w and the row at dy+h so that nothing left in the surface shows
		// next to the glyph. Each strip is cleared only when it lies inside the bitmap.
		// clearBuffer holds 512 entries, so these strips assume that h and w+1 are at most 512.
		if (dx + w < bitmap.bitmap.getWidth()) {
			bitmap.bitmap.setPixels(this.clearBuffer, 0, 1, dx + w, dy, 1, h);
			if (dy + h < bitmap.bitmap.getHeight()) {
				bitmap.bitmap.setPixels(this.clearBuffer, 0, w+1, dx, dy + h, w+1, 1);
			}
		} else if (dy + h < bitmap.bitmap.getHeight()) {
			bitmap.bitmap.setPixels(this.clearBuffer, 0, w, dx, dy + h, w, 1);
		}         
        
		// Reads the glyph block with stride w, so pixelBuffer[py*w+px] is pixel (px,py) of the
		// block.
		bitmap.bitmap.getPixels(pixelBuffer, 0, w, dx, dy, w, h);
		
		int pixelCount = w * h;
		int bitr = 0;
		int color = 0;
		
		//Spread the glyph alpha into every channel
		for (int r = 0; r < pixelCount; r++) {
		    // The alpha byte is copied into every byte. For alpha 0x80: 0x80000000, then
		    // 0x80800000, then 0x80808080. Without a gradient, the result is white premultiplied
		    // by coverage.
		    bitr = pixelBuffer[r];        
			
			color = bitr & 0xff000000;
			color += (color >>> 8 );
			color = (color >>> 16) + color;
			
			pixelBuffer[r] = color;
		}
		
		if (fontSizeData.gradient != null) {
			int ww = fontSizeData.gradient.bitmap.getWidth();
			int hh = fontSizeData.gradient.bitmap.getHeight();
					
			// The gradient row is offset so that gradient row gY lines up with the glyph's top
			// row. gY is moved up by drawH from the gradient's middle and then shifted by
			// gradientOffY.
			int gY = (hh / 2) - (int)drawH + fontSizeData.gradientOffY;
			// The whole gradient is copied, so it must fit in the 512*512 gradientBuffer.
			fontSizeData.gradient.bitmap.getPixels(gradientBuffer, 0, ww, 0, 0, ww, hh);
			
			int gpx = 0;
			int gpxTotal = 0;
			int sx = 0;
			int sgy = 0;
			int pc = 0;
			int pxr = 0;
			int pxg = 0;
			int pxb = 0;
			float f = 0;
			for (int py = 0; py < h; py++) {
				for (int px = 0; px < w; px++) {
					sgy = py + gY;
					
					// Rows are clamped to 0..hh-1 and columns to ww-1, so glyphs taller or wider
					// than the gradient repeat its edge pixels.
					if (sgy < 0) {
						sgy = 0;
					}
					
					if (sgy >= hh)	 {
						sgy = hh - 1;
					}
										
					sx = px;
					if (sx >= ww) {
						sx = ww - 1;
					}
					
					gpx = (sgy * ww) + sx;
					pxr = (gradientBuffer[gpx] >> 16) & 0xff;
					pxg = (gradientBuffer[gpx] >> 8) & 0xff;
					pxb = gradientBuffer[gpx] & 0xff;
					
					// After the spreading loop the low byte is the glyph alpha, and each gradient
					// channel is scaled by it. For example, red 200 at alpha 128 gives f≈0.502 and
					// red 100.
					gpxTotal = pixelBuffer[pc] & 0xff;
					f = (float)gpxTotal / 255.0f;
					pxr = (int)(((float)pxr) * f);
					pxg = (int)(((float)pxg) * f);
					pxb = (int)(((float)pxb) * f);
												
					// The packed form is R<<24|G<<16|B<<8|A, so the big-endian copy buffer yields
					// bytes in RGBA order.
					pixelBuffer[pc] = ((pxr & 0xff) << 24) + ((pxg & 0xff) << 16) + ((pxb & 0xff) << 8) + (gpxTotal & 0xff);					
					
					pc += 1;					
				}
			}
		}
		
		((Buffer) intCopyBuffer).position(0);
		// The int view and the byte buffer share storage. Both positions are reset so the put
		// starts at the front and GL reads from the first byte.
		intCopyBuffer.put(pixelBuffer, 0, pixelCount);		
	    ((Buffer) byteCopyBuffer).position(0);
	    // Binding first makes glTexSubImage2D write into this surface's texture at (dx,dy).
	    bitmap.Bind();
	    GLES11.glTexSubImage2D(GLES11.GL_TEXTURE_2D, 0, dx, dy, w, h, GLES11.GL_RGBA, GLES11.GL_UNSIGNED_BYTE, byteCopyBuffer);
		
		return 0;
	}
	
	/**
	 * Copies the raw bytes of src, treats them as four bytes per pixel in R,G,B,A order, and
	 * repacks each pixel as an ARGB int. The result is passed to WritePixels3 with offset 0 and
	 * drawW as its last argument.
	 */
	void DrawBitmapToBitmap(gxtkSurface src, int dx, int dy, int drawW, int drawH, gxtkSurface destBitmap) {
		int bCount = src.bitmap.getByteCount();
		ByteBuffer buffer = ByteBuffer.allocate(bCount);
		src.bitmap.copyPixelsToBuffer(buffer);		
		((Buffer) buffer).flip();
		
		byte[] tempBuffer = new byte[bCount];
		buffer.get(tempBuffer);
		
		int[] pxBuffer = new int[bCount / 4];
		for (int i = 0; i < pxBuffer.length; i++) {
			// Each byte is masked after shifting, so sign extension of negative bytes cannot spill
			// into the other channels.
			pxBuffer[i] = ( 
					(tempBuffer[i * 4 + 3] << 24) & 0xff000000 |
					(tempBuffer[i * 4 + 0] << 16) & 0x00ff0000 |
					(tempBuffer[i * 4 + 1] << 8) & 0x0000ff00 |
					(tempBuffer[i * 4 + 2] << 0) & 0x000000ff);
		}
		
		bb_graphics.g_device.WritePixels3(destBitmap, pxBuffer, dx, dy, drawW, drawH, 0, drawW);
	}
	
	void WriteMetricsFile(String filename, int fontFace, int fontSize) {
	}
	
	public boolean isExternalStorageWritable() {
	    String state = Environment.getExternalStorageState();
	    if (Environment.MEDIA_MOUNTED.equals(state)) {
	        return true;
	    }
	    return false;
	}
	
	void WriteFileGlypsDataToFileFromString(String filename, String fontString, String fontFile) {
		String fontString2 = BBAndroidGame.AndroidGame().LoadString(fontFile);
		
		char[] stringElements = fontString.toCharArray();
		
		int length = stringElements.length;
		if (length == 0) {
			Print("WriteFileGlypsDataToFile failed. No data.");
			return;
		}		
		Arrays.sort(stringElements);
		
		String cleanString = "";
		char lastChar = 0xffff;
		for (int i = 0; i < stringElements.length; i++) {
			if (stringElements[i] != lastChar) {
				cleanString += stringElements[i]; 
				lastChar = stringElements[i];
			}			
		}
		
		Print("WriteFileGlypsDataToFile clean string: ");
		Print(cleanString);
		WriteGlyphsDataToFile(filename, cleanString, fontString2);
		
		Print("WriteFileGlypsDataToFile done");
	}
	
	GlyphMetricsLibrary glyphLib;
	/**
	 * Has glyphLib build its data for chars, then writes that data to a file in the external
	 * storage root, but only when storage is mounted.
	 */
	void WriteGlyphsDataToFile(String filename, String chars, String fontFile) {
		
		Print("WriteGlyphsDataToFile GenerateGlypsData");
		glyphLib.GenerateGlypsData(chars, this, fontFile);
		
		//write to disk
		Print("WriteGlyphsDataToFile Write file " + filename);
		
		if (isExternalStorageWritable()) {
			File file = new File(android.os.Environment.getExternalStorageDirectory(), filename);
			FileOutputStream fos = null;
			try {
			  fos = new FileOutputStream(file);
			  fos.write(glyphLib.data);
			  fos.close();
			  Print("WriteGlyphsDataToFile OK");
			}
			catch(Exception e) {
				e.printStackTrace();
				Print("WriteGlyphsDataToFile Fail");
			}
			finally {
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
					}
				}
			}
		}
			
		// The data is cleared whether or not the write happened. Library lookups therefore need a
		// later ReadGlyphsDataFromFile.
		glyphLib.data = null;
	}
	
	void ReadGlyphsDataFromFile(String filename) {
		Print("ReadGlyphsDataFromFile: " + filename);
		// PrepareLibrary runs only when the load returns data. A failed load leaves glyphLib.data
		// null.
		glyphLib.data = BBAndroidGame.AndroidGame().LoadData(filename);
		if (glyphLib.data != null) {
			Print("ReadGlyphsDataFromFile OK");
			glyphLib.PrepareLibrary();
		} else {
			Print("ReadGlyphsDataFromFile FAIL");
		}
	}
	
	void WriteFileGlypsDataToFile(String filename, String path, String fontFile) {
		Print("WriteFileGlypsDataToFile start from " + path + " to " + filename);
		WriteFileGlypsDataToFileFromString(filename, BBAndroidGame.AndroidGame().LoadString(path), fontFile);
	}
	
	/**
	 * The paint argument is replaced by one built from the face and size. The glyph is drawn with
	 * its baseline at y=h, and the first inked column gives bearing X. The first inked row r gives
	 * bearing Y as h-r; for example, h 20 and r 3 give 17. If nothing is inked, the defaults give
	 * bearing X = w and bearing Y = 0.
	 */
	int[] GetCharBearing(int fontFace, int fontSize, char c, Paint paint) {
		FaceData face = faces.get(fontFace);
		FaceSizeData fontSizeData = face.sizes.get(fontSize);
		float fontPointSize = fontSizeData.pointSize;
		float fallbackScale = fontSizeData.fallbackScale;
		paint = this.GetTextPaint(face.face, c, fontPointSize, fallbackScale);
		
		Rect bounds = GetCharBounds(c, paint);
		int w = bounds.width();
		int h = bounds.height();
		
		String text = Character.toString(c);
				
		auxBitmap.eraseColor(0x00000000);
		
		auxCanvas.drawText(text, 
				0, 
				h, 
				paint);
		
		// The pixels are read with stride w, so row y of the glyph starts at y*w in pixelBuffer.
		auxBitmap.getPixels(pixelBuffer, 0, w, 0, 0, w, h);
		
		//Find the first column with a set pixel
		int rightMost = w;
		int y = 0;
		int p = 0;
		boolean done = false;
		for (int x = 0; x < w; x++) {
			p = x;
			for (y = 0; y < h; y++) {
				if (pixelBuffer[p] != 0) {
					done = true;
					break;
				}
				p += w;
			}
			if (done) {
				rightMost = x;
				break;
			}
		}
		
		//Find the first row with a set pixel
		int leftMost = h;
		int x = 0; 
		p = 0;
		done = false;
		for (y = 0; y < h; y++) {
			p = y * w;
			for (x = 0; x < w; x++) {
				if (pixelBuffer[p] != 0) {
					done = true;
					break;
				}
				p++;
			}
			if (done) {
				leftMost = y;
				break;
			}
		} 
		
		int topRight = rightMost;
		int topLeft = h - leftMost;
		
		//Glyph bearing (x,y) (the horizontal distance from the cursor position to the start of the bitmap, and the vertical distance from the cursor position (on the baseline) to the top of the bitmap). 
		//The vertical distance y is positive for upwards, negative for downwards motion.
		int bearing[] = new int[2];
		bearing[0] = topRight;
		bearing[1] = topLeft;
		return bearing;
	}
	
	void PrintFontInfo(int fontFace, int fontSize) {
	}
		
	//FONT SHENANIGANS
	int fontMaxW;
	int fontMaxH;
	int fontMinW;
	int fontMinH;
	int fontCharCount;
	int glyphBearingX;
	int glyphBearingY;
	int glyphAdvance;
	int glyphW;
	int glyphH;
	
	/**
	 * Returns the new size's index within this face's size list, which is the fontSize argument
	 * for later calls.
	 */
	int AddSizeToFace(int fontFace, float pointSize, float fallbackScale, float fallbackOffset, gxtkSurface gradient, int gradientOffY) {
		FaceData face = faces.get(fontFace);
		FaceSizeData fontSizeData = new FaceSizeData();
		int i = face.sizes.size();
		fontSizeData.pointSize = pointSize;
		fontSizeData.fallbackScale = fallbackScale;
		fontSizeData.fallbackOffset = fallbackOffset;
		fontSizeData.gradient = gradient;
		fontSizeData.gradientOffY = gradientOffY;
		face.sizes.add(fontSizeData);
		return i;
	}
	
	int LoadFace(String path) {
		String assetPath = BBAndroidGame.AndroidGame().PathToAssetPath(path);
		Print("LoadFace TTF: " + assetPath);
		Context context = BBAndroidGame.AndroidGame().GetActivity().getApplicationContext();		
		// The face's index is the list size before it is added.
		int i = faces.size();	
		
		Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);		
		FaceData newFace = new FaceData();
		newFace.Setup(typeface);
		
		faces.add(newFace);
		
		// Replaces the extension, so "fonts/a.ttf" reads "fonts/a.metrics".
		String filename = path.substring(0, path.lastIndexOf('.')) + ".metrics";
		Print("LoadFace Metrics: " + filename);
		
		ReadMetricsFile(filename, i);
		
		return i;
	}
	
	void CalculateFontAdjustedSize(float h, int fontFace, int fontSize) {
		CalculateFontMaxSize(fontFace, fontSize);
	}
	
	void CalculateFontMaxSize(int fontFace, int fontSize) {
		FaceData face = faces.get(fontFace);
		float sizeHeight = face.sizes.get(fontSize).pointSize;
		int fontHeight = (int)sizeHeight; 
		Paint paintProxy = GetFontPaint(face.face, fontHeight); 
		Paint.FontMetrics metrics = paintProxy.getFontMetrics();
			
		// top is negative above the baseline, so the full height is bottom minus top. For example,
		// top -30 and bottom 8 give 38, and a maxWidthFactor of 0.9 then gives fontMaxW 34.
		float h = -metrics.top + metrics.bottom;		
		fontMaxH = (int)h;
		fontMaxW = (int)(face.maxWidthFactor * h);
		fontMinH = (int)(face.minHeightFactor * h);
		fontMinW = (int)(face.minWidthFactor * h);
		fontCharCount = face.charCount;
	}
	
	Paint GetFontPaint(Typeface typeface, int fontHeight) {
		Paint paint = new Paint();		
		paint.setTypeface(typeface);
		paint.setTextSize(fontHeight);
        paint.setAntiAlias(true);
        // Opaque white means the drawn alpha equals glyph coverage.
        paint.setARGB(0xff, 0xff, 0xff, 0xff);
        return paint;
	}
	
	
	
	int GetFontMaxW() {
		return fontMaxW;
	}
	
	int GetFontMaxH() {
		return fontMaxH;
	}
	
	int GetFontMinW() {
		return fontMinW;
	}
	
	int GetFontMinH() {
		return fontMinH;
	}
	
	int GetFontCharCount() {
		return fontCharCount;
	}
	
	int GetGlyphBearingX() {
		return glyphBearingX;
	}
	
	int GetGlyphBearingY() {
		return glyphBearingY;
	}
	
	int GetGlyphAdvance() {
		return glyphAdvance;
	}
	
	int GetGlyphW() {
		return glyphW;
	}
	
	int GetGlyphH() {
		return glyphH;
	}
	
	/**
	 * The pixels are copied out because pixelBuffer and auxBitmap are overwritten by the next
	 * draw.
	 */
	int[] GetPixels(char c, Paint paint) {
		Rect bounds = GetCharBounds(c, paint);
		
		int w = bounds.width();
		int h = bounds.height();
		
		String text = Character.toString(c);
		
		auxBitmap.eraseColor(0x0);
		auxCanvas.drawText(text, 
				0, 
				h, 
				paint);
		
		auxBitmap.getPixels(pixelBuffer, 0, w, 0, 0, w, h);		
		return Arrays.copyOf(pixelBuffer, w * h);
	}
	
	//Gets the special paint for the character.
	Paint GetTextPaint(Typeface typeface, char c, float fontPointSize, float fallbackScale) {
		int useFontHeight = (int)fontPointSize;
		Paint paint = GetFontPaint(typeface, useFontHeight);
			
		// A fallback character is drawn in the default typeface at the scaled size. For example,
		// 24 * 0.8 gives 19 after truncation.
		if (!IsCharAvailable(c, paint)) {
			Print("Warning: Using fallback font, char [" + c + "] unavailable in normal font.");
			paint.setTextSize(
					(int)(fontPointSize * fallbackScale));
			paint.setTypeface(Typeface.DEFAULT);
		}
		return paint;
	}
	
	Rect GetCharBounds(char c, Paint paint) {
		Rect bounds = new Rect();
		paint.getTextBounds(Character.toString(c), 0, 1, bounds);
		return bounds;
	}
	
	boolean IsCharAvailable(char c, Paint paint) {
		Rect fallbackSize = GetCharBounds('\u2936', paint);		
		Rect charSize = GetCharBounds(c, paint);
		if (charSize.equals(fallbackSize)) {
			if (Arrays.equals(GetPixels('\u2936', paint), GetPixels(c, paint))) {
				return false;
			}			
		}
		return true;
	}
	
	void Print(String s) {
		Log.i("[Monkey]", s);
	} 
	
	boolean IsDummy() { 
		return false;
	}
	
	Bitmap auxBitmap;
	Canvas auxCanvas;
	int auxBitmapSize;
	
    private IntBuffer intCopyBuffer;
    private ByteBuffer byteCopyBuffer;
    
	private int[] pixelBuffer;
	private int[] gradientBuffer;
	private int[] clearBuffer;
	
	public List<FaceData> faces;
	
	private byte[] byteBuffer;
	
	float ReadLittleFloat(DataInputStream dst) throws IOException {
	    return Float.intBitsToFloat( ReadLittleInt(dst) );
	}
	
	int ReadLittleInt(DataInputStream dst) throws IOException {		
		dst.readFully(byteBuffer, 0, 4);	
		// Little-endian: bytes 01 00 00 00 give 1.
		return ((byteBuffer[3] << 24) & 0xff000000) | 
				((byteBuffer[2] << 16) & 0xff0000) |
				((byteBuffer[1] << 8) & 0xff00) |
				(byteBuffer[0] & 0xff);
	}
	
	int MakeKey(int charA, int charB) {
		// charA fills the high 16 bits and charB the low 16 bits. For example, 65 and 86 give
		// 0x00410056.
		return charA << 16 | charB;
	}
	
	int MakeKerningKey(int charA, int charB) {
		return charA << 16 | charB;
	}
	
	//Reads the face size factors followed by the kerning table.
	void ReadMetricsFile(String filename, int fontFace) {
		// The layout is an int character count and three float factors, followed by repeated
		// 12-byte records (int, int, float) until no bytes remain. If the file cannot be opened,
		// the error is logged and the face keeps its existing values.
		FaceData face = faces.get(fontFace);
		
		InputStream in = null;
		try {
			in = BBAndroidGame.AndroidGame().OpenInputStream(filename);
			
			if (in == null) {
				Print("Error: ReadMetricsFile failed to open: " + filename);
			} else {
				DataInputStream dst= new DataInputStream(in);
				
				face.charCount = (short)ReadLittleInt(dst);
				face.maxWidthFactor = ReadLittleFloat(dst);
				face.minWidthFactor = ReadLittleFloat(dst);
				face.minHeightFactor = ReadLittleFloat(dst);
				
				Print("FONT: Min [" + face.minWidthFactor + "," + face.minHeightFactor + "] Max [" + face.maxWidthFactor + ", 1.0] Chars: " + face.charCount);
				
				while (dst.available() > 0) {
					short charCodeA = (short)ReadLittleInt(dst);
					short charCodeB = (short)ReadLittleInt(dst);
					float factor =  ReadLittleFloat(dst);
					
					int k = MakeKerningKey(charCodeA, charCodeB);
					face.kerningFactors.put(k, factor);			
				}
			}				
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}
	
	/**
	 * The stored factor is scaled by the width of the first character at this size and truncated.
	 * For example, width 20 and factor -0.1 give -2. Pairs that are not in the table return 0.
	 */
	int GetKerning(int fontFace, int fontSize, int charCodeA, int charCodeB) {
		FaceData face = faces.get(fontFace);
		int k = MakeKerningKey(charCodeA, charCodeB);
		if (face.kerningFactors.containsKey(k)) {
			float factor = face.kerningFactors.get(k);			
			FaceSizeData.GlyphMetrics glyph = this.CalculateGlyphMetricsInternal(fontFace, fontSize, charCodeA, true);			
			return (int)(((float)glyph.width) * factor);
		} else {
			return 0;
		}		
	}
	
}
