package uk.seltedor.newstarsoccergstory;

class Instance101 {
   public static TweenScale allocate() {
      // Takes a TweenScale from its pool; the cast assumes that type.
      return (TweenScale)(TweenScale)TweenScale.pool.allocate();
   }
}
