/*
 * Builds a training-selection instance from each info row, passing outcome column -1 and instant
 * false.
 */
package uk.seltedor.newstarsoccergstory;

class c_SelectTrainingParser extends c_BaseParser{
	public final c_SelectTrainingParser m_SelectTrainingParser_new(){
		super.m_BaseParser_new();
		return this;
	}
	@Override
	public final c_BaseInstance p_CreateInst(String[] t_info){
		return new c_SelectTrainingInstance().m_SelectTrainingInstance_new(t_info,-1,false);
	}
}
