package uk.seltedor.newstarsoccergstory;

class Instance112 {
   public static RenderShadow allocate() {
      // Takes a RenderShadow from its pool; the cast assumes that type.
      return (RenderShadow)(RenderShadow)RenderShadow.pool.allocate();
   }
}
