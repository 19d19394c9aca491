/*
 * Pairs a team name with an id. m_ChooseTeamData_new2 sets both, while the defaults are an empty
 * name and id 0.
 */
package uk.seltedor.newstarsoccergstory;

class c_ChooseTeamData {

    String m_cName;
    int m_cId;

    public c_ChooseTeamData() {
        this.m_cName = "";
        this.m_cId = 0;
    }

    public final c_ChooseTeamData m_ChooseTeamData_new() {
        return this;
    }

    public final c_ChooseTeamData m_ChooseTeamData_new2(String cName, int cId) {
        this.m_cName = cName;
        this.m_cId = cId;
        return this;
    }
}
