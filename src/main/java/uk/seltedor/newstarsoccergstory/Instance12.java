package uk.seltedor.newstarsoccergstory;

class Instance12 {
   public static GelDrawModel allocate() {
      // Takes a GelDrawModel from its pool; the cast assumes that type.
      return (GelDrawModel)(GelDrawModel)GelDrawModel.pool.allocate();
   }
}
