/*
 * Stack of catalogues whose init methods delegate to the base initialisers and return this for
 * chaining.
 */
package uk.seltedor.newstarsoccergstory;

class CatalogueStack extends StackOfCatalogue {
    public final CatalogueStack initCatalogueStack(Catalogue[] catalogues) {
        super.initStack(catalogues);
        return this;
    }

    public final CatalogueStack initCatalogueStack() {
        super.initStack();
        return this;
    }
}
