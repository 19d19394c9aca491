package uk.seltedor.newstarsoccergstory;

class Instance111 {
   public static ReadoutConcat allocate() {
      // Takes a ReadoutConcat from its pool; the cast assumes that type.
      return (ReadoutConcat)(ReadoutConcat)ReadoutConcat.pool.allocate();
   }
}
