package uk.seltedor.newstarsoccergstory;

class Instance110 {
   public static StringReadout allocate() {
      // Takes a StringReadout from its pool; the cast assumes that type.
      return (StringReadout)(StringReadout)StringReadout.pool.allocate();
   }
}
