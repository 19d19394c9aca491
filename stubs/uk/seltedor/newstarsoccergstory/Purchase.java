// Stand-in for the Google Play in-app billing helper's record of one purchase (the stand-in helper never makes one).
package uk.seltedor.newstarsoccergstory;

class Purchase {
    private final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    String getSku() {
        return sku;
    }

    @Override
    public String toString() {
        return "Purchase: " + sku;
    }
}
