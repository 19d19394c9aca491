/*
 * Base for timelines whose progress between consecutive keys is reshaped per segment. There are
 * frameCount-1 segments, each stored as 19 floats. p_GetCurvePercent maps a linear 0..1 progress
 * to the shaped one.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_SpineCurveTimeline implements c_SpineTimeline
{
	float[] m_curves = new float[0];
	public final c_SpineCurveTimeline m_SpineCurveTimeline_new( int t_frameCount ){
		if( t_frameCount>0 ){
			// A frame count of 1 gives an empty array, and 0 keeps the initial empty one.
			this.m_curves=new float[(t_frameCount-1)*19];
		}
		return this;
	}
	@Override
	public abstract void p_Apply3( c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List33 t_firedEvents,float t_alpha );
	public final float p_GetCurvePercent( int t_frameIndex,float t_percent ){
		// Each frame has 19 entries: curve type (0 linear, 1 stepped) then 9 x/y sample pairs
		int t_curveIndex=t_frameIndex*19;
		float t_type=this.m_curves[t_curveIndex];
		// Type 0 passes the progress through unchanged; type 1 stays at the start value by
		// returning 0.
		if( t_type==.0 ){
			return t_percent;
		}
		if( t_type==1.0 ){
			return 0.0f;
		}
		t_curveIndex++;
		float t_x=0.0f;
		int t_start=t_curveIndex;
		int t_end=t_curveIndex+19-1;
		// Other types scan the sample x values in ascending order and interpolate linearly, from
		// the previous sample (or the origin for the first) to the first sample whose x reaches
		// the progress. Example: first sample (0.5,0.8) and progress 0.25 give 0.8*0.25/0.5 = 0.4.
		while( t_curveIndex<t_end ){
			t_x=this.m_curves[t_curveIndex];
			if( t_x>=t_percent ){
				float t_prevX;
				float t_prevY;
				if( t_curveIndex==t_start ){
					t_prevX=.0f;
					t_prevY=.0f;
				}else{
					t_prevX=this.m_curves[t_curveIndex-2];
					t_prevY=this.m_curves[t_curveIndex-1];
				}
				return t_prevY+(this.m_curves[t_curveIndex+1]-t_prevY)*(t_percent-t_prevX)/(t_x-t_prevX);
			}
			t_curveIndex+=2;
		}
		// Past the last sample, interpolation runs from that sample to (1,1).
		float t_y=this.m_curves[t_curveIndex-1];
		return t_y+(1.0f-t_y)*(t_percent-t_x)/(1.0f-t_x);
	}
	@Override
	public int p_Imprt(){
		return 0;
	}
}
