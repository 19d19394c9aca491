package uk.seltedor.newstarsoccergstory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What is on screen now, read from the shells since GL draws nothing: for each visible shell in
 * draw order (c_GShell.m_RenderAll: the shell list, then DebugPanel) its top screen's name, each visible text's string and each element with a Click or
 * Press, with its message and its rectangle in the device's touch coordinates. The launcher's
 * "screen" step prints it; tests find a button's rectangle by its message.
 */
class OnScreen{
	final List<String> lines=new ArrayList<String>();
	/** Click message (or "press <ref>") to {left, top, right, bottom} in touch coordinates. */
	final Map<String,float[]> buttons=new LinkedHashMap<String,float[]>();

	static OnScreen now(){
		OnScreen s=new OnScreen();
		List<String> shells=new ArrayList<String>();
		for(c_Node3 n=c_GShell.m_shellList.p_FirstNode();n!=null;n=n.p_NextNode()) shells.add(n.p_Value());
		shells.add("DebugPanel");
		for(String shell:shells){
			c_GShellSettings settings=c_GShell.m_shellSettings.p_Get(shell);
			c_Stack11 stack=c_GShell.m_shellMap.p_Get(shell);
			if(settings==null || settings.m_Visible==0 || stack==null || stack.p_Length2()==0) continue;
			s.lines.add("shell "+shell+": "+stack.p_Top().name);
			if(stack.p_Top().root!=null) s.walk(stack.p_Top().root,"");
		}
		return s;
	}

	/** The rectangle of the first visible button with this message, or null. */
	static float[] button(String message){
		return now().buttons.get(message);
	}

	/** Inside a 3D sheet a touch is tested in the sheet's plane: such rectangles are marked. */
	void walk(c_Gel g,String sheet){
		if(g.p_IsHidden()!=0) return;
		if(g instanceof c_GelText) lines.add("  text \""+((c_GelText)g).m_text+"\"");
		for(c_Doodad d=g.m_doodad;d!=null && g instanceof c_GelRect;d=d.m_chain){
			String message=d instanceof c_Click ? d.m_exps[0].p_AsString() : d instanceof c_Press ? "press "+g.m_ref : null;
			if(message==null) continue;
			// A message that several buttons send is listed again as "message #2", "#3" ...
			for(int k=2;buttons.containsKey(message);++k) message=message.replaceAll(" #\\d+$","")+" #"+k;
			float[] r=rectangle((c_GelRect)g);
			buttons.put(message,r);
			lines.add(String.format("  button \"%s\" at %.0f,%.0f to %.0f,%.0f (centre %.0f %.0f)%s",message,r[0],r[1],r[2],r[3],(r[0]+r[2])/2,(r[1]+r[3])/2,sheet));
		}
		c_InstantiatableNode c=g.m_child;
		while(c!=null){
			if(c instanceof c_Gel) walk((c_Gel)c,g instanceof c_GelSheet ? " in a 3D sheet's plane" : sheet);
			c=c.m_rsib;
			if(c==g.m_child) break;
		}
	}

	/**
	 * As c_GelRect.p_PointOver tests a touch: the rectangle 0..w by 0..h less the handle, through
	 * the gel's baked transform into the virtual display, then back through
	 * c_VirtualDisplay.vTouchX/vTouchY to the device.
	 */
	static float[] rectangle(c_GelRect g){
		c_GMatrix m=g.m_bakedTrans;
		c_VirtualDisplay v=c_VirtualDisplay.m_Display;
		float[] r={Float.MAX_VALUE,Float.MAX_VALUE,-Float.MAX_VALUE,-Float.MAX_VALUE};
		for(int i=0;i<4;++i){
			float x=(i&1)*g.m_w-g.m_hx, y=(i>>1)*g.m_h-g.m_hy;
			float dx=(x*m.ix+y*m.jx+m.m_x-bb_virtualdisplay.g_VDeviceWidth()*0.5f)*v.scale*v.vzoom+bb_app.g_DeviceWidth()*0.5f;
			float dy=(x*m.iy+y*m.jy+m.m_y-bb_virtualdisplay.g_VDeviceHeight()*0.5f)*v.scale*v.vzoom+bb_app.g_DeviceHeight()*0.5f;
			r[0]=Math.min(r[0],dx);
			r[1]=Math.min(r[1],dy);
			r[2]=Math.max(r[2],dx);
			r[3]=Math.max(r[3],dy);
		}
		return r;
	}
}
