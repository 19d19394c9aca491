/*
 * Scene factory entry whose parse step takes a tuple from the phrase buffer. It pops one parameter
 * and sets it from the temporary parameter popped after it.
 */
package uk.seltedor.newstarsoccergstory;

class InitHelper extends c_SceneFactory implements c_BufferParsable {
   public final InitHelper initInitHelper() {
      super.m_SceneFactory_new();
      return this;
   }
   
   @Override
   public final int p_Parse(String contents) {
      c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
      phrase.popParameter(null).p_Set16(phrase.popTempParameter(null));
      return 0;
   }
}
