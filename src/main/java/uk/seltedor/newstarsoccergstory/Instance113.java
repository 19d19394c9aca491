package uk.seltedor.newstarsoccergstory;

class Instance113 {
   public static Spawner allocate() {
      // Takes a Spawner from its pool; the cast fails on any other type.
      return (Spawner)(Spawner)Spawner.pool.allocate();
   }
}
