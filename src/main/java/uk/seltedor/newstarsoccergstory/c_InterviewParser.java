/*
 * Parser whose p_CreateInst turns each line into a c_InterviewInstance, passing outcome column -1
 * and instant false.
 */
package uk.seltedor.newstarsoccergstory;

class c_InterviewParser extends c_BaseParser {
	public final c_InterviewParser m_InterviewParser_new() {
		super.m_BaseParser_new();
		return this;
	}

	@Override
	public final c_BaseInstance p_CreateInst(String[] t_line) {
		return new c_InterviewInstance().m_InterviewInstance_new(t_line, -1, false);
	}
}
