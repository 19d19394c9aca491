/*
 * Keeps a global list of trophy records, each holding a year, tournament, team and medal code. The
 * list converts to and from text with colons between fields and a hash after each record.
 * m_LoadTrophyLog creates the list when it is missing. The add and count methods use m_glist
 * without a null check, so a load must come before them.
 */
package uk.seltedor.newstarsoccergstory;

class c_TrophyLog {
    static c_List18 m_glist;
    int m_year = 0;
    String m_tournament = "";
    String m_team = "";
    int m_medal = 0;

    public static int m_AddNewTrophy(int i, String str, String str2, int i2) {
        c_Enumerator9 enumerator = m_glist.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            c_TrophyLog log = enumerator.p_NextObject();
            // Duplicates are keyed on year and tournament only, so the first team recorded for a
            // tournament in a given year is kept.
            if (log.m_year == i && log.m_tournament.compareTo(str2) == 0) {
                return 0;
            }
        }
        c_TrophyLog log = new c_TrophyLog().m_TrophyLog_new();
        log.m_year = i;
        log.m_team = str;
        log.m_tournament = str2;
        log.m_medal = i2;
        m_glist.p_AddLast25(log);
        return 0;
    }

    public static int m_CountMedalsByType(int i, int i2) {
        int i3 = 0;
        c_Enumerator9 enumerator = m_glist.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            c_TrophyLog log = enumerator.p_NextObject();
            // A year of 0 counts the medal type across all years. For type 1 and year 0, records
            // (2020,1), (2021,1) and (2021,2) give 2.
            if (log.m_medal == i && (i2 == 0 || i2 == log.m_year)) {
                i3++;
            }
        }
        return i3;
    }

    public static int m_CountNoofClubsWhereMedalsOfTypeWon(int i) {
        c_List teams = new c_List().m_List_new();
        c_Enumerator9 enumerator = m_glist.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            c_TrophyLog log = enumerator.p_NextObject();
            if (log.m_medal == i) {
                boolean found = false;
                // Linear distinct-team check using exact string comparison; the scan continues
                // past the first match.
                if (!teams.p_IsEmpty()) {
                    c_Enumerator18 teamEnumerator = teams.p_ObjectEnumerator();
                    while (teamEnumerator.p_HasNext()) {
                        if (teamEnumerator.p_NextObject().compareTo(log.m_team) == 0) {
                            found = true;
                        }
                    }
                }
                if (!found) {
                    teams.p_AddLast(log.m_team);
                }
            }
        }
        return teams.p_Count();
    }

    public static String m_GetTrophyLog() {
        if (m_glist == null || m_glist.p_Count() == 0) {
            return "";
        }
        String str = "";
        c_Enumerator9 enumerator = m_glist.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            c_TrophyLog log = enumerator.p_NextObject();
            // A record for 2021, Cup, Rovers, medal 1 becomes 2021:Cup:Rovers:1#.
            str = str + String.valueOf(log.m_year) + ":";
            String str2 = str + log.m_tournament + ":";
            String str3 = str2 + log.m_team + ":";
            str = str3 + String.valueOf(log.m_medal) + "#";
        }
        return str;
    }

    public static int m_LoadTrophyLog(String str) {
        if (m_glist == null) {
            m_glist = new c_List18().m_List_new();
        }
        // Loading replaces the list contents instead of merging into them.
        m_glist.p_Clear();
        String[] split = bb_std_lang.split(str, "#");
        if (str.compareTo("") == 0 || bb_std_lang.length(split) == 0) {
            return 0;
        }
        int i = 0;
        while (i < bb_std_lang.length(split)) {
            String str2 = split[i];
            i++;
            String[] fields = bb_std_lang.split(str2, ":");
            // A record with fewer than two fields ends the load early and keeps the records
            // already added. Team and medal default to empty and 0 when absent.
            if (bb_std_lang.length(fields) < 2) {
                return 0;
            }
            c_TrophyLog log = new c_TrophyLog().m_TrophyLog_new();
            // Integer.parseInt throws NumberFormatException on a non-numeric year or medal,
            // leaving the list partly filled.
            log.m_year = Integer.parseInt(fields[0].trim().trim());
            log.m_tournament = fields[1].trim();
            if (bb_std_lang.length(fields) > 2) {
                log.m_team = fields[2].trim();
            }
            if (bb_std_lang.length(fields) > 3) {
                log.m_medal = Integer.parseInt(fields[3].trim().trim());
            }
            m_glist.p_AddLast25(log);
        }
        return 0;
    }

    public final c_TrophyLog m_TrophyLog_new() {
        return this;
    }
}
