package uk.seltedor.newstarsoccergstory;

class Instance100 {
   public static TweenAngle allocate() {
      // Takes a TweenAngle from its pool; the cast assumes that type.
      return (TweenAngle)(TweenAngle)TweenAngle.pool.allocate();
   }
}
