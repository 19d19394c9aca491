package uk.seltedor.newstarsoccergstory;

class Instance107 {
   public static CloneTweak allocate() {
      // Takes a CloneTweak from its pool; the cast assumes that type.
      return (CloneTweak)(CloneTweak)CloneTweak.pool.allocate();
   }
}
