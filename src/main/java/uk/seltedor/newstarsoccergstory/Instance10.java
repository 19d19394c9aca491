package uk.seltedor.newstarsoccergstory;

class Instance10 {
   public static GelTransformModel allocate() {
      // Takes a GelTransformModel from its pool; the cast assumes that type.
      return (GelTransformModel)(GelTransformModel)GelTransformModel.pool.allocate();
   }
}
