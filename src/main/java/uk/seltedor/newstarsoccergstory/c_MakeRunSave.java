package uk.seltedor.newstarsoccergstory;

/**
 * One recorded run of a team-mate in a match chance: the player's id and how far and in which
 * direction (degrees) he runs. Kept in c_Stack21 and saved with a bespoke chance.
 */
class c_MakeRunSave {
	int m_id = 0;
	float m_runDist = 0.0f;
	float m_runDir = 0.0f;

	public final c_MakeRunSave m_MakeRunSave_new(int t_id, float t_runDist, float t_runDir) {
		m_id = t_id;
		m_runDist = t_runDist;
		m_runDir = t_runDir;
		return this;
	}
}
