package uk.seltedor.newstarsoccergstory;

class Instance102 {
   public static TweenSheetAngle allocate() {
      // Takes a TweenSheetAngle from its pool; the cast assumes that type.
      return (TweenSheetAngle)(TweenSheetAngle)TweenSheetAngle.pool.allocate();
   }
}
