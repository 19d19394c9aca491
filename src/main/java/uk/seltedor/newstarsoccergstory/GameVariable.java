package uk.seltedor.newstarsoccergstory;

class GameVariable extends TweakValueFloat{
static GTemplate panelTemplate;
public static GameVariable get2(TweakCategory cat, String name){ return StdLang.as(GameVariable.class, Tweaks.get(cat, name)); }
public static GameVariable get(String catName, String name){ return StdLang.as(GameVariable.class, Tweaks.get2(catName, name)); }	

public static int setup(GScreen ch)
{
	// Must run before show is called on a variable with no display, because show clones this
	// template.
	panelTemplate = GTemplate.createDurable(ch, "GV", 0, 0);	
	return 0;
}

/**
 * Registers itself under varNom in category catNom and marks itself preallocated. init2 does
 * neither.
 */
public final GameVariable init(String catNom, String varNom)
{
	super.init2();
	Tweaks.getOrAddCategory(catNom).tweaks.add8(varNom, this);
	this.preallocated = true;
	return this;
}

public final GameVariable init2()
{
	super.init2();
	
	return this;
}
@Override
public final String saveString()
{
	return "   Var:(" + name + versionString() + "," + displayName + "," + value + "," + scale + ") TT:" + toolTip;
}


@Override
public final GGadget show()
{
	// The panel is cloned once on first show and reused after that.
	if(display == null)
	{
		display =  panelTemplate.cloneDurable();
	}
	return super.show();
}




}
