/*
 * Story instance for error-text entries that records its outcome id and reports the event to the
 * analytics hub the first time it is parsed.
 */
package uk.seltedor.newstarsoccergstory;

class c_ErrorTextInstance extends c_BaseInstance{
	public final c_ErrorTextInstance m_ErrorTextInstance_new(String[] t_parts){ 
		super.m_BaseInstance_new(t_parts, -1, true, 14);
		return this;
	}
	public final c_ErrorTextInstance m_ErrorTextInstance_new2(){
		super.m_BaseInstance_new2();
		return this;
	}
	@Override public final void p_Parse2(String[] t_parts){
		// Only the first parse, while the outcome id is still empty, takes column 6 and submits
		// the event, so later parses neither overwrite nor resubmit.
		if ((m_outcomeId.compareTo("") == 0)) {
			m_outcomeId = t_parts[6];
			c_SocialHub.m_Instance2().m_Flurry.p_SubmitStoryEvent("Error Text Event", new String[]{"Event ID", m_id});
		}
	}
}
