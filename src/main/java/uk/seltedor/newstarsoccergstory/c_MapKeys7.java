/*
 * Lets callers iterate the keys of a c_Map40: m_MapKeys_new binds the map, and p_ObjectEnumerator
 * starts a c_KeyEnumerator7 at its first node.
 */
package uk.seltedor.newstarsoccergstory;

class c_MapKeys7 {
   c_Map40 m_map = null;

   public final c_MapKeys7 m_MapKeys_new(c_Map40 map) {
      this.m_map = map;
      return this;
   }

   public final c_MapKeys7 m_MapKeys_new2() {
      return this;
   }

   public final c_KeyEnumerator7 p_ObjectEnumerator() {
      return (new c_KeyEnumerator7()).m_KeyEnumerator_new(this.m_map.p_FirstNode());
   }
}
