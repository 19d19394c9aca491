/*
 * A match chance whose p_Start creates its screen from the chance screen name for "A".
 */
package uk.seltedor.newstarsoccergstory;

class c_MatchAttackChance extends c_MatchChance {
   public final c_MatchAttackChance m_MatchAttackChance_new() {
      super.m_MatchChance_new();
      return this;
   }

   @Override
   public void p_Start() {
      this.p_Create2(this.p_GetChanceScreenName("A"));
   }
}
