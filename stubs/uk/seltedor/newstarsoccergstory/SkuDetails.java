// Stand-in for the Google Play in-app billing helper's store listing of one product (the stand-in helper never makes one).
package uk.seltedor.newstarsoccergstory;

class SkuDetails {
    private final String sku;
    private final String title;
    private final String price;
    private final long priceMicros;
    private final String currencyCode;

    SkuDetails(String sku, String title, String price, long priceMicros, String currencyCode) {
        this.sku = sku;
        this.title = title;
        this.price = price;
        this.priceMicros = priceMicros;
        this.currencyCode = currencyCode;
    }

    String getSku() {
        return sku;
    }

    String getTitle() {
        return title;
    }

    String getPrice() {
        return price;
    }

    long getPriceMicros() {
        return priceMicros;
    }

    String getCurrencyCode() {
        return currencyCode;
    }
}
