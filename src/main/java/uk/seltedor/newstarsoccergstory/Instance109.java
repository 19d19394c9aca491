package uk.seltedor.newstarsoccergstory;

class Instance109 {
   public static ColReadout allocate() {
      // Takes a ColReadout from its pool; the cast assumes that type.
      return (ColReadout)(ColReadout)ColReadout.pool.allocate();
   }
}
