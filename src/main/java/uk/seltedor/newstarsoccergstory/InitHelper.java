package uk.seltedor.newstarsoccergstory;

class InitHelper extends SceneFactory implements BufferParsable {
   public final InitHelper initInitHelper() {
      super.initSceneFactory();
      return this;
   }
   
   @Override
   public final int parse(String contents) {
      // The contents argument is not read; the phrase comes from the shared buffer, and its second
      // parameter is passed to set16 on its first.
      Phrase phrase = Phrase.parseFromBuffer(null, 0).popTupleContents();
      phrase.popParameter(null).set16(phrase.popTempParameter(null));
      return 0;
   }
}
