/*
 * Runs a scripted match chance. p_Parse2 fixes the shared m_customChance before play: chance type
 * 3, no defenders or teammates, a "PassSave" interruption, rain and a bespoke chance id. Once the
 * chance ends, p_FinishedChance2 passes the recorded shot values and swipes on to m_customChance.
 * It then maps the engine's numeric result to an outcome id string in m_outcomeId.
 */
package uk.seltedor.newstarsoccergstory;

class c_CH5BS1Instance extends MatchInstance{
	public final c_CH5BS1Instance m_CH5BS1Instance_new(String[] params,int outcomeCol,boolean instant){
		super.m_MatchInstance_new(params,outcomeCol,instant);
		return this;
	}
	public final c_CH5BS1Instance m_CH5BS1Instance_new2(){
		super.m_MatchInstance_new2();
		return this;
	}
	
	public final void p_FinishedChance2(int chanceType,boolean training,int result,float delay,float curl,float dip,float direction,float height,float power,c_Stack20 swipes,c_Stack21 runs){
		//Override
		this.m_customChance.finishedChance(delay, curl, dip, direction, height, power, swipes, runs);
		// Results 10, 4 and 5 each have their own id. Result 7 splits on whether the last chance
		// touch is exactly "Skip". Every other result, 13 included, falls through to the same
		// final id.
		if(result == 10){
			this.m_outcomeId = "51521";
		} else {
			if(result == 4){
				this.m_outcomeId = "51522";
			} else {
				if(result == 7){
					if(c_TMatch.m_lastChanceTouch.compareTo("Skip")==0){
						this.m_outcomeId = "51430";
					} else {
						this.m_outcomeId = "51440";
					}
				} else {
					if(result == 5){
						this.m_outcomeId ="51450";
					} else {
						if(result == 13){
							this.m_outcomeId ="51470";
						} else {
							this.m_outcomeId ="51470";
						}
					}
				}
			}
		}	
		bb_std_lang.print("Result: " + result);
		bb_std_lang.print("Outcome ID: " +this.m_outcomeId);
	}
	
	public final void p_Parse2(String[] params){
		//Override
		this.m_customChance.chanceType = 3;
		this.m_customChance.numOfDefenders = 0;
		this.m_customChance.numOfTeammates = 0;
		this.m_customChance.interruptType = "PassSave";
		this.m_customChance.m_bespokeChanceId = "51400";
		this.m_customChance.weather = "Rain";
	}
	
}
