package uk.seltedor.newstarsoccergstory;

class Instance117 {
   public static PauseSnd allocate() {
      // Takes a PauseSnd from its pool; the cast fails on any other type.
      return (PauseSnd)(PauseSnd)PauseSnd.pool.allocate();
   }
}
