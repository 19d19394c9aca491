/*
 * Cycles a float tweak value upward through a range, one step per update. p_Parse reads four
 * comma-separated parameters. configure5 then allocates a pooled doodad, registers it and fills in
 * its tweak, min and max. p_ImprintInstance copies those three fields onto the instance, and
 * p_Update2 steps the value each call.
 */
package uk.seltedor.newstarsoccergstory;

class IncrementTweak extends c_Doodad {
   static IncrementTweak pool;
   float min = 0.0F;
   float max = 0.0F;
   c_TweakValueFloat tweak = null;
   public final IncrementTweak initIncrementTweak() {
      super.m_Doodad_new();
      return this;
   }
   
   /**
    * Fills the newly allocated doodad, not this object. bucket holds the tweak's two lookup keys,
    * followed by the min and max expressions.
    */
   public final int configure5(String[] bucket) {
      IncrementTweak doodad = c_Instance79.m_Allocate();
      doodad.m_flags = c_Language.m_Flags;
      c_Doodad.m_gelForDoodads().p_AppendDoodad(doodad);
      doodad.tweak = c_TweakValueFloat.m_Get(bucket[0], bucket[1]);
      doodad.min = c_MathUtils.m_EvalFloat2(bucket[2], 0);
      doodad.max = c_MathUtils.m_EvalFloat2(bucket[3], 0);
      doodad.m_ref = bb_gel.g_HashRef(c_Language.m_got_ref);
      return 0;
   }
   
   @Override
   public final int p_ImprintInstance() {
      super.p_ImprintInstance();
      IncrementTweak result = bb_std_lang.as(IncrementTweak.class, this.m_instance);
      result.min = this.min;
      result.max = this.max;
      result.tweak = this.tweak;
      return 0;
   }
   
   @Override
   public final int p_Parse(String contents) {
      this.configure5(c_Language.m_ParseParamsFromBuffer(4, 2, ","));
      return 0;
   }
   
   @Override
   public final int p_Shelve() {
      // Clearing the tweak before the base shelve makes p_Update2 a no-op for a shelved doodad.
      this.tweak = null;
      super.p_Shelve();
      return 0;
   }
   
   @Override
   public final int p_Update2(c_Gel element) {
      if (this.tweak != null) {
         this.tweak.m_value = this.tweak.m_value + 1.0F;
         // The value wraps only after it passes max, so min 2 and max 4 starting at 2 gives 3, 4,
         // 2. The wrap assigns min directly, so a value already below min just climbs by one each
         // call.
         if (this.tweak.m_value > this.max) {
            this.tweak.m_value = this.min;
         }
      }
      
      return 0;
   }
   
   @Override
   public final c_Instantiatable p__Fact() {
      return (new IncrementTweak()).initIncrementTweak();
   }
   
   @Override
   public final c_Instantiatable p__Pool() {
      return pool;
   }
}
