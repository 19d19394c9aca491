/*
 * Static registry that drives optional match-chance addons. init builds the list, adding the
 * defense arrow only when MatchChanceDefenseArrow.isEligible() holds, and passes the screen to
 * each addon. update, onKick and release forward to every addon in list order. release clears and
 * nulls the list, so init must run again before any other call.
 */
package uk.seltedor.newstarsoccergstory;

class MatchChanceAddons
{
    static AddonList addons;

    /* Functions */
    public static void init(GScreen mgScreen)
    {
        MatchChanceAddons.addons = new AddonList().create();
        if (MatchChanceDefenseArrow.isEligible())
        {
            MatchChanceAddons.addons.add(new MatchChanceDefenseArrow().create());
        }
        AddonEnumerator addon = MatchChanceAddons.addons.objectEnumerator();
        while (addon.hasNext())
        {
            addon.nextObject().init(mgScreen);
        }
    }

    public static void onKick()
    {
        AddonEnumerator addon = MatchChanceAddons.addons.objectEnumerator();
        while (addon.hasNext())
        {
            addon.nextObject().onKick();
        }
    }

    public static void release()
    {
        AddonEnumerator addon = MatchChanceAddons.addons.objectEnumerator();
        while (addon.hasNext())
        {
            addon.nextObject().release();
        }
        MatchChanceAddons.addons.clear();
        MatchChanceAddons.addons = null;
    }

    public static void update()
    {
        AddonEnumerator addon = MatchChanceAddons.addons.objectEnumerator();
        while (addon.hasNext())
        {
            addon.nextObject().update();
        }
    }
}
