package uk.seltedor.newstarsoccergstory;

/**
 * Queue of pending catalogue requests. update() drives the head.
 */
class CatalogueRequestDeque extends c_Deque2 {
    public final CatalogueRequestDeque initCatalogueRequestDeque() {
        super.initDeque();
        return this;
    }

    public final CatalogueRequestDeque initCatalogueRequestDeque(CatalogueRequest[] requests) {
        super.initDeque(requests);
        return this;
    }
}
