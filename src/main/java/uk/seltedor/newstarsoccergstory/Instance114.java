package uk.seltedor.newstarsoccergstory;

class Instance114 {
   public static SortByRef allocate() {
      // Takes a SortByRef from its pool; the cast assumes that type.
      return (SortByRef)(SortByRef)SortByRef.pool.allocate();
   }
}
