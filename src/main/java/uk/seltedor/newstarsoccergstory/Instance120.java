package uk.seltedor.newstarsoccergstory;

class Instance120 {
   public static ShowShell allocate() {
      // Takes a ShowShell from its pool; the cast fails on any other type.
      return (ShowShell)(ShowShell)ShowShell.pool.allocate();
   }
}
