/*
 * Holds a purchase receipt and its signature as given, plus a System.nanoTime stamp that only
 * orders or ages purchases relative to each other.
 */
package uk.seltedor.newstarsoccergstory;

class MonkeyPurchaseEvent {
	private String receipt;
	private String receiptSignature;
	
	private long spawnTime;

	public MonkeyPurchaseEvent(String receipt, String receiptSignature) {
		this.receipt = receipt;
		this.receiptSignature = receiptSignature;
		spawnTime = System.nanoTime();
	}
	
	public String GetReceipt() {
		return receipt;
	}
	
	public String GetReceiptSignature() {
		return receiptSignature;
	}
	
	public long GetSpawnTime() {
		return spawnTime;
	}
}
