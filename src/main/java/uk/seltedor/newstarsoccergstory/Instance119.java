package uk.seltedor.newstarsoccergstory;

class Instance119 {
   public static FadeOut allocate() {
      // Takes a FadeOut from its pool; the cast fails on any other type.
      return (FadeOut)(FadeOut)FadeOut.pool.allocate();
   }
}
