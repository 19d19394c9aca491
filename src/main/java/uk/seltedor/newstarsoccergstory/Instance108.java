package uk.seltedor.newstarsoccergstory;

class Instance108 {
   public static CloneCategory allocate() {
      // Takes a CloneCategory from its pool; the cast assumes that type.
      return (CloneCategory)(CloneCategory)CloneCategory.pool.allocate();
   }
}
