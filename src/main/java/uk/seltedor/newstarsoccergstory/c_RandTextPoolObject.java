/*
 * Pool entry carrying display text; the two-argument constructor sets id and text, the other
 * leaves id 0 and text empty.
 */
package uk.seltedor.newstarsoccergstory;

class c_RandTextPoolObject extends c_RandPoolObject {
  String m_text = "";

  public final c_RandTextPoolObject m_RandTextPoolObject_new(int _id, String _text) {
    super.m_RandPoolObject_new();
    m_id = _id;
    m_text = _text;
    return this;
  }

  public final c_RandTextPoolObject m_RandTextPoolObject_new2() {
    super.m_RandPoolObject_new();
    return this;
  }

}
