/*
 * Lets callers iterate the keys of a c_Map32: m_MapKeys_new binds the map, and p_ObjectEnumerator
 * starts a c_KeyEnumerator8 at its first node.
 */
package uk.seltedor.newstarsoccergstory;

class c_MapKeys8 {
   c_Map32 m_map = null;

   public final c_MapKeys8 m_MapKeys_new(c_Map32 map) {
      this.m_map = map;
      return this;
   }

   public final c_MapKeys8 m_MapKeys_new2() {
      return this;
   }

   public final c_KeyEnumerator8 p_ObjectEnumerator() {
      return (new c_KeyEnumerator8()).m_KeyEnumerator_new(this.m_map.p_FirstNode());
   }
}
