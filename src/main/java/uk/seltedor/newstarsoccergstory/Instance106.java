package uk.seltedor.newstarsoccergstory;

class Instance106 {
   public static DepthOffset allocate() {
      // Takes a DepthOffset from its pool; the cast assumes that type.
      return (DepthOffset)(DepthOffset)DepthOffset.pool.allocate();
   }
}
