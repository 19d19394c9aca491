/*
 * Contract for in-app purchases: price lookup by product id, product descriptions,
 * purchase-in-progress check, buying and restoring products.
 */
package uk.seltedor.newstarsoccergstory;

interface c_IAPAbstr {
	//Method declarations.
	String p_GetPrice(String t_pId);
	String p_GetProductsDescription();
	boolean p_IsPurchaseInProgress();
	int p_PurchaseProduct(String t_pId);
	int p_RestorePurchasedProducts();
}
