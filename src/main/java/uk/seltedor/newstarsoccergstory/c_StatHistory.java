/*
 * Keeps a player's career record as a static list of per-season, per-club stat rows that can be
 * written to and read from a single string. Each new season row stores the player's career totals
 * minus the sum of every row already in the list, so rows hold differences rather than running
 * totals. A year-0 row added by storeOldStats holds the stats from before the current season; when
 * it is the only earlier row, the next season row gets just that season's numbers. The list is
 * created by whichever adding or loading method runs first, and the total methods return 0 while
 * it is still null.
 */
package uk.seltedor.newstarsoccergstory;

class c_StatHistory{
    int year = 0;
    String clubName = "";
    int apps = 0;
    int goals = 0;
    int assists = 0;
    int starMan = 0;
    static ObjectList list;

    public static int m_AddNewStatHistory(int seasonYear, c_TPlayer player)
    {
        if (list == null)
            list=new ObjectList().listNew();

        // Only one row is kept per year and club code: a repeat call for the same season and club
        // leaves the list unchanged.
        ObjectEnumerator objectEnumerator = list.objectEnumerator();
        while (objectEnumerator.hasNext()){
            c_StatHistory statHistory = objectEnumerator.nextObject();
            if ((statHistory.year==seasonYear)&&(statHistory.clubName.compareTo(player.m_myclub.m_tla)==0))
                return 0;
        }
        c_StatHistory sh = new c_StatHistory().init();
        sh.year=seasonYear;
        sh.clubName=player.m_myclub.m_tla;
        // Each value is a difference from the summed rows: career apps of 40, with existing rows
        // summing to 25, give 15 for this season.
        sh.apps=player.m_careerApps-getTotalApps();
        sh.goals=player.m_careerGoals-getTotalGoals();
        sh.assists=player.m_careerAssists-getTotalAssists();
        sh.starMan=player.m_careerStarMan-getTotalStarMan();
        list.addLast(sh);
        return 0;
    }

    public static String getStatHistory()
    {
        // Each row becomes year:club:apps:goals:assists:starMan followed by #, so year 5 at club
        // ABC gives 5:ABC:15:4:2:1#. A null or empty list gives an empty string.
        String res="";
        if (list!=null){
            if (list.count()!=0){
                ObjectEnumerator objectEnumerator = list.objectEnumerator();
                while (objectEnumerator.hasNext()){
                    c_StatHistory statHistory = objectEnumerator.nextObject();
                    res+=String.valueOf(statHistory.year)+":";
                    res+=statHistory.clubName+":";
                    res+=String.valueOf(statHistory.apps)+":";
                    res+=String.valueOf(statHistory.goals)+":";
                    res+=String.valueOf(statHistory.assists)+":";
                    res=res + String.valueOf(statHistory.starMan) + "#";
                }
            }
        }
        return res;
    }

    public static int getTotalApps()
    {
        int res=0;
        if (list!=null){
            if (list.count()!=0){
                ObjectEnumerator objectEnumerator = list.objectEnumerator();
                while (objectEnumerator.hasNext()){
                    c_StatHistory statHistory = objectEnumerator.nextObject();
                    res+=statHistory.apps;
                }
            }
        }
        return res;
    }

    /**
     * Only rows whose club code matches exactly are counted; the year-0 row is stored under "-",
     * so it only matches that name.
     */
    public static int m_GetTotalAppsForClub(String clubName)
    {
        int res=0;
        if (list!=null){
            if (list.count()!=0){
                ObjectEnumerator objectEnumerator = list.objectEnumerator();
                while (objectEnumerator.hasNext()){
                    c_StatHistory statHistory = objectEnumerator.nextObject();
                    if (statHistory.clubName.compareTo(clubName)==0)
                        res+=statHistory.apps;
                }
            }
        }
        return res;
    }

    public static int getTotalAssists()
    {
        int res=0;
        if (list!=null){
            if (list.count()!=0){
                ObjectEnumerator objectEnumerator = list.objectEnumerator();
                while (objectEnumerator.hasNext()){
                    c_StatHistory statHistory = objectEnumerator.nextObject();
                    res+=statHistory.assists;
                }
            }
        }
        return res;
    }

    public static int getTotalGoals()
    {
        int res=0;
        if (list!=null){
            if (list.count()!=0){
                ObjectEnumerator objectEnumerator = list.objectEnumerator();
                while (objectEnumerator.hasNext()){
                    c_StatHistory statHistory = objectEnumerator.nextObject();
                    res+=statHistory.goals;
                }
            }
        }
        return res;
    }

    public static int getTotalStarMan()
    {
        int res=0;
        if (list!=null){
            if (list.count()!=0){
                ObjectEnumerator objectEnumerator = list.objectEnumerator();
                while (objectEnumerator.hasNext()){
                    c_StatHistory statHistory = objectEnumerator.nextObject();
                    res+=statHistory.starMan;
                }
            }
        }
        return res;
    }

    public static int loadStatHistory(String buffer)
    {
        if (list==null)
            list=new ObjectList().listNew();
        // Loading replaces the whole list, so any rows present before this call are lost.
        list.clear();
        String[] lines = bb_std_lang.split(buffer,"#");
        // An empty buffer leaves the list empty.
        if (buffer.compareTo("")==0||bb_std_lang.length(lines)==0)
            return 0;
        for (String line:lines) {
            String[] tokens = bb_std_lang.split(line,":");
            // Parsing stops at the first piece with fewer than six fields and keeps the rows read
            // before it; a non-numeric number field makes Integer.parseInt throw
            // NumberFormatException.
            if (bb_std_lang.length(tokens)<6)
                return 0;
            c_StatHistory sh = new c_StatHistory().init();
            sh.year=Integer.parseInt(tokens[0].trim().trim());
            sh.clubName=tokens[1].trim();
            sh.apps=Integer.parseInt(tokens[2].trim().trim());
            sh.goals=Integer.parseInt(tokens[3].trim().trim());
            sh.assists=Integer.parseInt(tokens[4].trim().trim());
            sh.starMan=Integer.parseInt(tokens[5].trim().trim());
            list.addLast(sh);
        }
        return 0;
    }

    public static int storeOldStats(c_TPlayer player)
    {
        if (list==null)
            list=new ObjectList().listNew();
        ObjectEnumerator objectEnumerator = list.objectEnumerator();
        while (objectEnumerator.hasNext()){
            c_StatHistory statHistory = objectEnumerator.nextObject();
            // There is at most one year-0 row: once one exists, later calls change nothing, even
            // when called for a different player.
            if (statHistory.year ==0)
                return 0;
        }
        c_StatHistory sh = new c_StatHistory().init();
        sh.year=0;
        sh.clubName="-";
        // Career minus this season gives the stats from before it: career 50 and season 10 store
        // 40, so a season row added next gets 50 - 40 = 10.
        sh.apps=player.m_careerApps-player.m_seasonApps;
        sh.goals=player.m_careerGoals-player.m_seasonGoals;
        sh.assists=player.m_careerAssists-player.m_seasonAssists;
        sh.starMan=player.m_careerStarMan-player.m_seasonStarMan;
        list.addLast(sh);
        return 0;
    }

    public final c_StatHistory init() {
        return this;
    }
}
