package uk.seltedor.newstarsoccergstory;

class Instance103 {
   public static TweenSheetPosition allocate() {
      // Takes a TweenSheetPosition from its pool; the cast assumes that type.
      return (TweenSheetPosition)(TweenSheetPosition)TweenSheetPosition.pool.allocate();
   }
}
