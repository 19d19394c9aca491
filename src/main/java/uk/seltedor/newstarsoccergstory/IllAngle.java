/*
 * Script element that parses two expressions, looks up a model buffer by the first one's string,
 * and on each update turns the second one's angle into an illumination offset on that buffer's
 * latest illumination packet.
 */
package uk.seltedor.newstarsoccergstory;

class IllAngle extends c_Doodad
{
	public final IllAngle init(){
		super.m_Doodad_new();
		return this;
	}

	static IllAngle pool;
	
	c_ModelBuffer buffer=null;
	
	@Override
	public final int p_InstantiateOnce(){
		// The instance gets the template's buffer reference, since only the parsed element holds
		// it.
		super.p_InstantiateOnce();
		 ( (IllAngle)m_instance ).buffer=buffer;
		return 0;
	}
	
	@Override
	public final int p_Parse( String name ){
		IllAngle element=bb_std_lang.as( IllAngle.class,p_Allocate() );
		c_Phrase.m_ParseFromBuffer( null,0 );
		element.p_CaptureExps( 2 );
		element.buffer=c_ModelBuffer.m_Get( element.m_exps[0].p_AsString() );
		return 0;
	}
	
	@Override
	public final int p_Update2( c_Gel gel ){
		c_SetIlluminationMapPacket packet=buffer.m_lastIlluminationPacket;
		// Without a packet nothing is written. For example, an angle of -90 becomes 35910, wraps
		// to 270, maps to step 12 and is stored as 192.
		if( packet!=null ){
			// Wrap the angle into 0..360, map it to one of 16 steps and shift it into place
			packet.m_illuminationoffset=(int)( (m_exps[1].p_AsFloat()+36000.0f)%360.0f*16.0f/360.0f )<<4;
		}
		return 0;
	}
	
	@Override
	public final c_Instantiatable p__Fact(){
		return new IllAngle().init();
	}
	
	@Override
	public final c_Instantiatable p__Pool(){
		return pool;
	}
}
