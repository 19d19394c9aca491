/*
 * Base pool entry: an id plus the m_randNo sort key used when reshuffling.
 */
package uk.seltedor.newstarsoccergstory;

class c_RandPoolObject {
  int m_id = 0;
  int m_randNo = 0;

  public final c_RandPoolObject m_RandPoolObject_new() {
    return this;
  }

}
