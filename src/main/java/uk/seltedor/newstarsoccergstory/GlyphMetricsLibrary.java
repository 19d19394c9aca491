/*
 * Bakes per-glyph metrics for every face and size of a font into one big-endian byte array, and
 * later reads single glyphs back from it. GenerateGlypsData parses the override text, sorts the
 * glyph characters, then writes a count, one header per face/size pair and one block of fixed-size
 * glyph records per pair. PrepareLibrary rebuilds the header list from data and must run before
 * GetGlyphMetrics, which finds the pair's block and binary-searches it by character code. Every
 * read and write goes through the shared dataIndex cursor, so each method positions it before
 * extracting or inserting.
 */
package uk.seltedor.newstarsoccergstory;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class GlyphMetricsLibrary
{
	/**
	 * Decoded header entry; blockStart and blockEnd are byte offsets into data, with blockEnd one
	 * past the last record of the block.
	 */
	static class FaceSizeHeader
	{
	    int face;
	    int size;
	    int blockStart;
	    int blockEnd;
	}
	
	/**
	 * Filled only by PrepareLibrary; GetGlyphMetrics scans it, so once data is set PrepareLibrary
	 * has to run before any lookup.
	 */
	List<FaceSizeHeader> headers;
	
	public byte[] data;
	/**
	 * Byte cursor advanced by every Extract and Insert call.
	 */
	int dataIndex;

	/**
	 * A record is a 4-byte character code plus five 2-byte metrics: 4 + 5*2 = 14.
	 */
	final int glyphEntrySize = 14;
	final int headerCountSize = 4;
	/**
	 * A header entry holds four ints (face, size, block start, block end): 4*4 = 16 bytes.
	 */
	final int headerEntrySize = 16;
	
	/**
	 * Returns gm itself when no override matches face, size and character; the first match in list
	 * order wins, and any of its fields equal to NoOverride keep the computed value, so an
	 * override can replace only the advance, for instance.
	 */
	private FaceSizeData.GlyphMetrics ApplyGlyphOverride(FaceSizeData.GlyphMetrics gm, int face, int size, int ch, List<GlyphOverride> overrides)
	{
		GlyphOverride go = null;
		for (int i = 0 ; i < overrides.size() ; ++i)
        {
            GlyphOverride override = overrides.get(i);
            if (override.face == face && override.size == size && override.glyph == ch)
            {
                go = override;
                break;
            }
        }

        if (go == null)
            return gm;

        FaceSizeData.GlyphMetrics result = new FaceSizeData.GlyphMetrics();

        result.width = (go.w != NoOverride) ? go.w : gm.width;
        result.height = (go.h != NoOverride) ? go.h : gm.height;
        result.bearingX = (go.bearingX != NoOverride) ? go.bearingX : gm.bearingX;
        result.bearingY = (go.bearingY != NoOverride) ? go.bearingY : gm.bearingY;
        result.advance = (go.advance != NoOverride) ? go.advance : gm.advance;	
        
        return result;	
	}
	
	/**
	 * One parsed line of override text; metric fields hold NoOverride where the line's value did
	 * not parse.
	 */
	static class GlyphOverride
	{
		int face; // to which this override applies?
        int size; // to which this override applies?

        int glyph;   //to which this override applies?

        short w;
        short h;
        short bearingX;
        short bearingY;
        short advance;		
	}
	
	/**
	 * Sentinel meaning keep the computed metric, so Short.MAX_VALUE itself cannot be applied as an
	 * override.
	 */
	final short NoOverride = Short.MAX_VALUE;

	/**
	 * Big-endian read of four bytes; the top byte needs no mask because shifting it by 24 pushes
	 * its sign bits out. Example: 00 00 01 2C gives 300.
	 */
	private int ExtractInt()
	{
		int ret = (data[dataIndex + 0] << 24) | ((data[dataIndex + 1] & 0xFF) << 16) | ((data[dataIndex + 2] & 0xFF) << 8) | (data[dataIndex + 3] & 0xFF);
		dataIndex += 4;
		return ret;
	}

	/**
	 * Both bytes are masked before combining and the cast restores the sign, so FF FE reads as -2.
	 */
	private short ExtractShort()
	{
		short ret = (short)(((data[dataIndex + 0] & 0xFF) << 8) | (data[dataIndex + 1] & 0xFF));
		dataIndex += 2;
		return ret;
	}

	/**
	 * Text that does not parse as an int, such as "-" or "x", yields NoOverride instead of
	 * failing; parsed values outside the short range wrap through the cast.
	 */
	private short GetOverrideValue(String ef)
	{
		short ret = NoOverride;
		try
		{
			ret = (short)Integer.parseInt(ef);
		}
		catch(Exception e)
		{
		}
		return ret;
	}

	/**
	 * Writes the high byte first to match ExtractInt; each byte cast keeps only the low 8 bits of
	 * its shift.
	 */
	private void InsertInt(int value)
	{
		data[dataIndex + 0] = (byte)(value >> 24);
		data[dataIndex + 1] = (byte)(value >> 16);
		data[dataIndex + 2] = (byte)(value >> 8);
		data[dataIndex + 3] = (byte)(value);
		dataIndex += 4;
	}

	private void InsertShort(short value)
	{
		data[dataIndex + 0] = (byte)(value >> 8);
		data[dataIndex + 1] = (byte)(value);
		dataIndex += 2;
	}

	/**
	 * Each line must split into exactly eight comma-separated fields: face, size, glyph code, then
	 * width, height, bearingX, bearingY and advance. Lines with another field count, or a non-int
	 * in the first three fields, are logged and skipped. Example: "0,1,65,-,-,-2,-,12" sets
	 * bearingX to -2 and advance to 12 for 'A' at face 0, size 1. String.split drops trailing
	 * empty fields, so a line ending in empty fields counts fewer than eight.
	 */
	private void SetupOverrides(List<GlyphOverride> out, String overridesText)
	{
		// Stripping carriage returns lets CRLF text split on "\n" alone.
		String text = overridesText.replace("\r", "");
		String entries[] = text.split("\n");

		for (int i = 0; i < entries.length; ++i)
		{
			String ef[] = entries[i].split(",");
			if (ef.length != 8)
			{
				Log.d("SetupOverrides", "Error: Wrong format for line: " + entries[i] + ", should have 8 entries.");
				continue;
			}

			GlyphOverride go = new GlyphOverride();
			try
			{
				go.face = Integer.parseInt(ef[0]);
			}
			catch(Exception e)
			{
				Log.d("SetupOverrides", "Error: Wrong format for entry: [" + ef[0] + "] element 0 should be an int");
				continue;
			}
			try
			{
				go.size = Integer.parseInt(ef[1]);
			}
			catch(Exception e)
			{
				Log.d("SetupOverrides", "Error: Wrong format for entry: [" + ef[1] + "] element 1 should be an int");
				continue;
			}
			try
			{
				go.glyph = Integer.parseInt(ef[2]);
			}
			catch(Exception e)
			{
				Log.d("SetupOverrides", "Error: Wrong format for entry: [" + ef[2] + "] element 2 should be an int");
				continue;
			}
			try
			{
				go.w = GetOverrideValue(ef[3]);
			}
			catch (Exception e)
			{
				Log.d("SetupOverrides", "Error: Wrong format for entry: [" + ef[3] + "] element 3 should be an int");
				continue;
			}
			try
			{
				go.h = GetOverrideValue(ef[4]);
			}
			catch (Exception e)
			{
				Log.d("SetupOverrides", "Error: Wrong format for entry: [" + ef[4] + "] element 4 should be an int");
				continue;
			}
			try
			{
				go.bearingX = GetOverrideValue(ef[5]);
			}
			catch (Exception e)
			{
				Log.d("SetupOverrides", "Error: Wrong format for entry: [" + ef[5] + "] element 5 should be an int");
				continue;
			}
			try
			{
				go.bearingY = GetOverrideValue(ef[6]);
			}
			catch (Exception e)
			{
				Log.d("SetupOverrides", "Error: Wrong format for entry: [" + ef[6] + "] element 6 should be an int");
				continue;
			}
			try
			{
				go.advance = GetOverrideValue(ef[7]);
			}
			catch (Exception e)
			{
				Log.d("SetupOverrides", "Error: Wrong format for entry: [" + ef[7] + "] element 7 should be an int");
				continue;
			}
			

			out.add(go);
		}
	}	
	
	/**
	 * The face and size written into headers are list indices into font.faces and into each face's
	 * sizes, and GetGlyphMetrics must be given those same indices.
	 */
	public void GenerateGlypsData(String glyphs, FontNative font, String overridesText)
	{
		List<GlyphOverride> overrides = new ArrayList<GlyphOverride>();
		
		SetupOverrides(overrides, overridesText);
		
		// we sort the input glyphs, which is essential for binary search to work in the other function
        char[] sortedGlyphs = glyphs.toCharArray();
        // Ascending order is what the binary search in GetGlyphMetrics relies on; duplicate
        // characters are kept and produce duplicate records.
        Arrays.sort(sortedGlyphs);
        
		int glyphsNumber = sortedGlyphs.length;
		
		final int glypsDataRequired = glyphsNumber * glyphEntrySize;
		
		// count the number of sizes in all faces, total number of entries in the lut will match that currentEntry at the
        // end of the building process should match numEntries
		
		List<FaceData> faces = font.faces;
		int numEntries = 0;
		for (int i = 0; i < faces.size(); ++i)
		{
			numEntries += faces.get(i).sizes.size();
		}
		
		// Example: faces with 2 and 1 sizes give 3 entries. With 10 glyphs each block is 140
		// bytes, the table is 3*16+4 = 52 bytes, and data totals 52 + 3*140 = 472.
		final int lutSizeBytes = (headerEntrySize * numEntries) + headerCountSize;
		final int glypsTotalDataRequired = numEntries * glypsDataRequired;
		
		final int dataTotalRequired = lutSizeBytes + glypsTotalDataRequired;
		
		data = new byte[dataTotalRequired];
		
		dataIndex = 0;
		
		InsertInt(numEntries);
				
		// fill up header
		int currentEntry = 0;

		for (int faceIt = 0; faceIt < faces.size(); ++faceIt)
		{
			for (int sizeIt = 0; sizeIt < faces.get(faceIt).sizes.size(); ++sizeIt)
			{
				// Blocks follow the table in the same face/size order as the headers, so in the
				// example the first block spans 52 to 192.
				int start = lutSizeBytes + currentEntry * glypsDataRequired;
				
				++currentEntry;
				
				InsertInt(faceIt);
				InsertInt(sizeIt);
				InsertInt(start);
				InsertInt(start + glypsDataRequired);
			}
		}

		// bake glyphs data
		for (int faceIt = 0; faceIt < faces.size(); ++faceIt)
		{
			// This pass visits pairs in the same order as the header pass, so dataIndex lands
			// exactly on each header's start offset.
			for (int sizeIt = 0; sizeIt < faces.get(faceIt).sizes.size(); ++sizeIt)
			{
				// for each size we store a sorted list of character codes
				for (int i = 0; i < glyphsNumber; ++i)
				{
					char c = sortedGlyphs[i];
					
					// calc metrics for this glyph
                    FaceSizeData.GlyphMetrics gm = font.CalculateGlyphMetricsInternal(faceIt, sizeIt, c, false);

                    // Overrides are matched on faceIt and sizeIt, so override lines must use these
                    // indices as well.
                    FaceSizeData.GlyphMetrics newGm = ApplyGlyphOverride(gm, faceIt, sizeIt, c, overrides);
                    
                    short w = newGm.width;
                    short h = newGm.height;
                    short bearingX = newGm.bearingX;
                    short bearingY = newGm.bearingY;
                    short advance = newGm.advance;

                    // The char widens to its int code, filling the first four bytes of the 14-byte
                    // record.
                    InsertInt(c);
                    InsertShort(w);
                    InsertShort(h);
                    InsertShort(bearingX);
                    InsertShort(bearingY);
                    InsertShort(advance);
				}
			}
		}
	}
	
	// binary search for the glyph inside the block of the matching face/size entry
	FaceSizeData.GlyphMetrics GetGlyphMetrics(int face, int size, int ch)
	{
		// Stays null when there is no data, no header for the pair, or the character is absent
		// from the block.
		FaceSizeData.GlyphMetrics ret = null;

        if (data == null)
            return ret;

        int start = -1;
        int end = -1;

        // Linear scan of the headers; the first matching pair wins.
        for (int i = 0; i < headers.size(); ++i)
        {
            if (headers.get(i).face == face && headers.get(i).size == size)
            {
                start = headers.get(i).blockStart;
                end = headers.get(i).blockEnd;
                break;
            }
        }

        if (start == -1)
            return ret;

        int originalStart = start;
        int originalEnd = end;


        int elementOffset = -1;
        int foundCh = -1;

        while (start <= end)
        {
            // delta counts record slots between the bounds, and halving it before multiplying
            // keeps the cursor on a record boundary. Example: a 3-record block at 52 has end 94,
            // delta 3, and cursor 52 + 14 = 66, the middle record.
            int delta = ((end - start) / glyphEntrySize);
            int cursor = start + (delta / 2) * glyphEntrySize;

            dataIndex = cursor;
            foundCh = ExtractInt();

            // Each step moves a bound one whole record past the cursor.
            if (ch < foundCh)
                end = cursor - glyphEntrySize;
            else if (ch > foundCh)
                start = cursor + glyphEntrySize;
            else
            {
                elementOffset = cursor;
                break;
            }


            // Stops once either bound leaves the original block, for example when a search past
            // the last record moves start to originalEnd.
            if (end < originalStart || start >= originalEnd)
                break;
        } 

        // foundCh holds the last code read, so it equals ch only after the break that set
        // elementOffset.
        if (foundCh == ch)
        {
            ret = new FaceSizeData.GlyphMetrics();
            // Rewinds to the record start and re-reads the code so the five metric shorts come
            // back in write order.
            dataIndex = elementOffset;
            foundCh = ExtractInt();

            ret.width = ExtractShort();
            ret.height = ExtractShort();
            ret.bearingX = ExtractShort();
            ret.bearingY = ExtractShort();
            ret.advance = ExtractShort();            
        }


        return ret;
	}
	
	/**
	 * Reads the count and then that many 16-byte headers from offset 0; when data is null it
	 * returns and leaves headers untouched.
	 */
	void PrepareLibrary()
	{
		// build the map from the bytes
		if (data == null)
			return;

        dataIndex = 0;

        int numFaceSizeEntries = ExtractInt();

        headers = new ArrayList<FaceSizeHeader>();
        for (int i = 0; i < numFaceSizeEntries; ++i)
        {
            FaceSizeHeader faceSizeHeader = new FaceSizeHeader();
            faceSizeHeader.face = ExtractInt();
            faceSizeHeader.size = ExtractInt();
            faceSizeHeader.blockStart = ExtractInt();
            faceSizeHeader.blockEnd = ExtractInt();

            headers.add(faceSizeHeader);
        }
	}	
	
}
