package uk.seltedor.newstarsoccergstory;

class Instance118 {
   public static FadeIn allocate() {
      // Takes a FadeIn from its pool; the cast fails on any other type.
      return (FadeIn)(FadeIn)FadeIn.pool.allocate();
   }
}
