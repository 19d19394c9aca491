/*
 * Pairs a request type (0 for a catalogue's index file, 1 for its listed files) with that
 * catalogue's position in the manager's stack.
 */
package uk.seltedor.newstarsoccergstory;

class CatalogueRequest extends Object {
    int catalogueIndex;
    int type;

    public CatalogueRequest() {
        this.catalogueIndex = 0;
        this.type = 0;
    }

    public final CatalogueRequest initCatalogueRequest(int type, int catalogueIndex) {
        this.type = type;
        this.catalogueIndex = catalogueIndex;
        return this;
    }

    public final CatalogueRequest initCatalogueRequest() {
        return this;
    }
}
