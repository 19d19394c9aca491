/*
 * Adds allocation, loading and bounded typed reads on top of BBDataBuffer. Each bulk read first
 * shrinks its count so it stays inside both the buffer and the destination array, then copies one
 * element at a time through the base class's PeekByte, PeekFloat or PeekInt. String reads fetch
 * their bytes with peekBytes and turn them into text as UTF-8 or ASCII, and peekString reads from
 * an offset to the end of the buffer.
 */
package uk.seltedor.newstarsoccergstory;

class c_DataBuffer extends BBDataBuffer
{
    c_DataBuffer()
    {
    }
    
    /**
     * Allocates length2 bytes through _New, and a failed allocation is reported through
     * bb_std_lang.error.
     */
    public final c_DataBuffer m_DataBuffer_new(int length2)
    {
        if (!this._New(length2)) bb_std_lang.error("Allocate DataBuffer failed");
        return this;
    }
    
    /**
     * Returns null when _Load fails, so callers must check the result before using it.
     */
    public static c_DataBuffer m_Load(String path2)
    {
        c_DataBuffer buffer = new c_DataBuffer();
        if (!buffer._Load(path2))
            return null;
        return buffer;
    }
    
    /**
     * Copies up to count bytes from offset into bytes, starting at index length2 of the array. The
     * count is clamped twice, first to the bytes left after offset and then to the room left after
     * length2. Example: a 10-byte buffer with offset 8 and count 5 gives 2, and with a 4-element
     * array and length2 of 3 it drops to 1. A count that ends at zero or below copies nothing.
     */
    public final void peekBytes(int offset, int[] bytes, int length2, int count)
    {
        if (offset + count > this.Length())
            count = this.Length() - offset;
        if (length2 + count > bb_std_lang.length(bytes))
            count = bb_std_lang.length(bytes) - length2;
        int j = 0;
        do
        {
            if (j >= count)
                break;
            bytes[length2 + j] = this.PeekByte(offset + j);
            j += 1;
        } while (!(false));
        
    }
    
    /**
     * Returns a new array sized to the clamped count, so asking for 8 bytes at offset 7 of a
     * 10-byte buffer returns 3. An offset past Length() makes the count negative, and the array
     * allocation then throws NegativeArraySizeException.
     */
    public final int[] peekBytes(int offset, int count)
    {
        if (offset + count > this.Length())
            count = this.Length() - offset;
        int[] bytes = new int[count];
        this.peekBytes(offset, bytes, 0, count);
        return bytes;
    }
    
    /**
     * Works in 4-byte steps, and the clamp turns the remaining bytes into whole floats, dropping
     * any partial tail. Example: an 18-byte buffer with offset 2 and count 5 would need 22 bytes,
     * so the count becomes 16/4 = 4, read at offsets 2, 6, 10 and 14.
     */
    public final void peekFloats(int offset, float[] values, int length2, int count)
    {
        if (offset + count * 4 > this.Length())
            count = (this.Length() - offset) / 4;
        if (length2 + count > bb_std_lang.length(values))
            count = bb_std_lang.length(values) - length2;
        int j = 0;
        do
        {
            if (j >= count)
                break;
            values[length2 + j] = this.PeekFloat(j * 4 + offset);
            j += 1;
        } while (!(false));
        
    }
    
    /**
     * Uses the same clamping and 4-byte stepping as peekFloats, reading ints through PeekInt.
     */
    public final void p_PeekInts(int offset, int[] values, int length2, int count)
    {
        if (offset + count * 4 > this.Length())
            count = (this.Length() - offset) / 4;
        if (length2 + count > bb_std_lang.length(values))
            count = bb_std_lang.length(values) - length2;
        int j = 0;
        do
        {
            if (j >= count)
                break;
            values[length2 + j] = this.PeekInt(j * 4 + offset);
            j += 1;
        } while (!(false));
        
    }
    
    /**
     * Decodes count bytes from offset. The encoding name must be exactly "utf8" or "ascii"; any
     * other name goes to bb_std_lang.error and yields an empty string.
     */
    public final String p_PeekString2(int offset, int count, String encoding)
    {
        if (encoding.compareTo("utf8") == 0)
        {
            int[] bytes = this.peekBytes(offset, count);
            int i = 0;
            int invalid = 0;
            int length2 = bb_std_lang.length(bytes);
            // Decoded text never has more characters than there are bytes, so chars is sized to
            // the byte count and trimmed to n afterwards.
            int[] chars = new int[length2];
            int n = 0;
            while (i < length2)
            {
                // Masking to 0..255 keeps the bit tests below valid whatever sign PeekByte gives.
                int t = bytes[i] & 255;
                i += 1;
                // Bytes below 128 pass through as single characters. A lead byte whose top bits
                // are 110 or 1110 starts a two- or three-byte sequence, and each byte after it
                // must have top bits 10. Example: 195 then 169 gives ((195 & 31) << 6) | (169 &
                // 63) = 192 + 41 = 233.
                if ((t & 128) != 0)
                {
                    if ((t & 224) == 192)
                    {
                        if (i >= length2 || (bytes[i] & 192) != 128)
                        {
                            invalid = 1;
                            break;
                        }
                        t = ((t & 31) << 6) | (bytes[i] & 63);
                        i += 1;
                    }
                    else if ((t & 240) == 224)
                    {
                        if (i + 1 >= length2 || (bytes[i] & 192) != 128 || (bytes[i + 1] & 192) != 128)
                        {
                            invalid = 1;
                            break;
                        }
                        t = ((t & 15) << 12) | ((bytes[i] & 63) << 6) | (bytes[i + 1] & 63);
                        i += 2;
                    }
                    else
                    {
                        // Any other byte with the high bit set, such as a stray continuation byte
                        // or a four-byte lead, ends decoding as invalid.
                        invalid = 1;
                        break;
                    }
                }
                chars[n] = t;
                n += 1;
            }
            // On any invalid sequence, the whole range is returned with one character per raw byte
            // rather than as a partial decode.
            if (invalid != 0)
                return bb_std_lang.fromChars(bytes);
            if (n < length2)
                chars = (int[]) bb_std_lang.sliceArray(chars, 0, n);
            return bb_std_lang.fromChars(chars);
        }
        String str = "";
        if (encoding.compareTo("ascii") == 0)
        {
            int[] bytes = this.peekBytes(offset, count);
            int i = 0;
            do
            {
                if (i >= bb_std_lang.length(bytes))
                    break;
                // ASCII mode keeps only the low 8 bits, so each byte becomes one character code
                // from 0 to 255.
                bytes[i] = bytes[i] & 255;
                i += 1;
            } while (!(false));
            str = bb_std_lang.fromChars(bytes);
        }
        else
        {
            bb_std_lang.error("Invalid string encoding:" + encoding);
            str = "";
        }
        return str;
    }
    
    public final String peekString(int offset, String encoding)
    {
        // Reads from offset to the end of the buffer.
        return this.p_PeekString2(offset, this.Length() - offset, encoding);
    }
}
