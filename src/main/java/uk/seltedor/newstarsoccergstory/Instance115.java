package uk.seltedor.newstarsoccergstory;

class Instance115 {
   public static SelectFirst allocate() {
      // Takes a SelectFirst from its pool; the cast assumes that type.
      return (SelectFirst)(SelectFirst)SelectFirst.pool.allocate();
   }
}
