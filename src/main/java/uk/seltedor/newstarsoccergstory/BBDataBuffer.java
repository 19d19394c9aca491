/*
 * Holds bytes either newly allocated and zeroed by _New or read from a file by _Load, and reads
 * values at absolute offsets. A failed _Load returns false and leaves the earlier buffer in place.
 */
package uk.seltedor.newstarsoccergstory;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Bytes in little-endian order.
 */
class BBDataBuffer{
	ByteBuffer _data;
	int _length;
	public boolean _New(int length){
		_data=ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
		_length=length;
		return true;
	}
	/**
	 * False when the file can't be read.
	 */
	public boolean _Load(String path){
		byte[] bytes=BBGame.Game().LoadData(path);
		if(bytes==null) return false;
		_data=ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
		_length=bytes.length;
		return true;
	}
	public int Length(){
		return _length;
	}
	/**
	 * Absolute reads leave the buffer position alone; bytes and shorts are sign-extended, so a
	 * byte 0xFF reads as -1.
	 */
	public int PeekByte(int addr){
		return _data.get(addr);
	}
	public int PeekShort(int addr){
		return _data.getShort(addr);
	}
	public int PeekInt(int addr){
		return _data.getInt(addr);
	}
	public float PeekFloat(int addr){
		return _data.getFloat(addr);
	}
}
