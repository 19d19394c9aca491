/*
 * init hands the message and cause to the base exception and returns this.
 */
package uk.seltedor.newstarsoccergstory;

class IndexOutOfBoundsException extends c_DiddyException {
   public final IndexOutOfBoundsException init(String message, ThrowableObject cause) {
      super.m_DiddyException_new(message, cause);
      return this;
   }
}
