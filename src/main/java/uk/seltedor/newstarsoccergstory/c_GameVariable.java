/*
 * A float tweak value that adds itself to a named tweak category, saves as a one-line text record
 * and is shown in a panel cloned from a shared template. setup must run before the first p_Show,
 * because p_Show clones panelTemplate.
 */
package uk.seltedor.newstarsoccergstory;

class c_GameVariable extends c_TweakValueFloat{
static c_GTemplate panelTemplate;
public static c_GameVariable get2(c_TweakCategory cat, String name){ return bb_std_lang.as(c_GameVariable.class, c_Tweaks.m_Get(cat, name)); }
public static c_GameVariable m_Get(String catName, String name){ return bb_std_lang.as(c_GameVariable.class, c_Tweaks.m_Get2(catName, name)); }	

public static int setup(GScreen ch)
{
	panelTemplate = c_GTemplate.m_CreateDurable(ch, "GV", 0, 0);	
	return 0;
}

public final c_GameVariable init(String catNom, String varNom)
{
	super.m_TweakValueFloat_new2();
	c_Tweaks.m_GetOrAddCategory(catNom).m_tweaks.p_Add8(varNom, this);
	this.m_preallocated = true;
	return this;
}

public final c_GameVariable m_GameVariable_new2()
{
	super.m_TweakValueFloat_new2();
	
	return this;
}
@Override
public final String p_SaveString()
{
	return "   Var:(" + m_name + p_VersionString() + "," + m_displayName + "," + m_value + "," + m_scale + ") TT:" + m_ToolTip;
}


@Override
public final c_GGadget p_Show()
{
	// The panel is cloned only on the first show, and later calls reuse the same gadget.
	if(m_display == null)
	{
		m_display =  panelTemplate.p_CloneDurable();
	}
	return super.p_Show();
}




}
