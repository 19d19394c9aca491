/*
 * Turns a data row into an ImageInstance with outcome column 6. The instance is marked instant
 * only when field 25 is exactly "Yes".
 */
package uk.seltedor.newstarsoccergstory;

class ImageParser extends c_BaseParser {
   public final ImageParser initImageParser() {
      super.m_BaseParser_new();
      return this;
   }
   
   @Override
   public final c_BaseInstance p_CreateInst(String[] data) {
      return (new ImageInstance()).m_ImageInstance_new(data, 6, (data[25].compareTo("Yes") == 0));
   }
}
