/*
 * Queue of catalogue requests. The manager appends at the back and takes from the front, so
 * requests run in the order they were added.
 */
package uk.seltedor.newstarsoccergstory;

class CatalogueRequestDeque extends c_Deque2 {
    public final CatalogueRequestDeque initCatalogueRequestDeque() {
        super.m_Deque_new();
        return this;
    }

    public final CatalogueRequestDeque initCatalogueRequestDeque(CatalogueRequest[] requests) {
        super.m_Deque_new2(requests);
        return this;
    }
}
