/*
 * Wraps an IabHelper billing helper in a single shared instance for the game. Setup creates the
 * helper, routes activity results to it and starts setup asynchronously; on success it queries the
 * inventory for m_skus and then consumes owned ".1" SKUs one at a time. Each public query or
 * action checks m_setup and logs an error when setup has not succeeded. Lookups append ".1" to ids
 * not listed as subscriptions; purchases run on the UI thread while m_purchasesActive counts open
 * flows; each successful inventory query replaces m_inventory.
 */
package uk.seltedor.newstarsoccergstory;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;

class GooglePlayBB
{
	/**
	 * Created in Setup and cleared in Shutdown.
	 */
	private IabHelper m_helper = null;

	private static GooglePlayBB s_instance;
	/**
	 * Set only by the setup listener, so calls made before billing setup completes are refused.
	 */
	private boolean m_setup = false;
	/**
	 * Incremented when a purchase is posted, and decremented when its listener fires or its launch
	 * throws.
	 */
	private int m_purchasesActive = 0;
	private Inventory	m_inventory = new Inventory();
	/**
	 * SKUs whose inventory is queried; owned entries ending in ".1" are consumed by ConsumeAll.
	 */
	private String m_skus[] = null;
	/**
	 * Ids kept as-is in lookups, while all others get ".1" appended; lookups wrap it with
	 * Arrays.asList, so Setup needs a non-null array.
	 */
	private String m_subscriptionSku[] = null;

	private GooglePlayBB()
	{
	}

	/**
	 * Creates the instance on the first call and returns the same one afterwards.
	 */
	static public GooglePlayBB GetInstance()
	{
		if (s_instance == null)
			s_instance = new GooglePlayBB();

		return s_instance;
	}

	/**
	 * Must run before the other methods; it returns before billing is ready, since readiness
	 * arrives later through the startSetup listener.
	 */
	public void Setup(String publicKey, boolean debug, String skus[], String subscriptionSku[])
	{
		GooglePlayBBUtil.EnableLog(debug);
		m_skus = skus;
		m_subscriptionSku = subscriptionSku;

		Activity activity = GooglePlayBBUtil.GetActivity();

		m_helper = new IabHelper(activity, publicKey);
		m_helper.enableDebugLogging(debug, GooglePlayBBUtil.GetTag());

		// Forwards every activity result to the helper, which is how a launched purchase flow
		// reaches its finished listener.
		IActivityResultCallback callback = new IActivityResultCallback()
		{
			@Override
			public boolean Update(int requestCode, int resultCode, Intent data)
			{
				GooglePlayBBUtil.Print("onActivityResult(" + requestCode + "," + resultCode + "," + data);

				return m_helper.handleActivityResult(requestCode, resultCode, data);
			}
		};
		BBAndroidGame.AndroidGame().SetActivityResultCallback(callback);

		m_helper.startSetup(new IabHelper.OnIabSetupFinishedListener()
		{
			@Override
			public void onIabSetupFinished(IabResult result)
			{
				if (!result.isSuccess())
				{
					m_setup = false;
					GooglePlayBBUtil.PrintError("Problem setting up In-app Billing: " + result);
				}
				else
				{
					m_setup = true;
					GooglePlayBBUtil.Print("Billing setup correctly\n");

					GooglePlayBBUtil.Print("UpdateInventory request started");

					IabHelper.QueryInventoryFinishedListener inventoryListener = new IabHelper.QueryInventoryFinishedListener()
					{
						public void onQueryInventoryFinished(IabResult result, Inventory inventory)
						{
							if (result.isFailure())
							{
								GooglePlayBBUtil.PrintError("Failed to obtain inventory");
								GooglePlayBBUtil.PrintError(result.getMessage());
							}
							else
							{
								GooglePlayBBUtil.Print("Got inventory");
								m_inventory = inventory;
								ConsumeAll();
							}
						}
					};

					// On success the fresh inventory replaces m_inventory before ConsumeAll runs,
					// so ConsumeAll sees current ownership.
					m_helper.queryInventoryAsync(true, Arrays.asList(m_skus), inventoryListener);
				}
			}
		});
	}

	/**
	 * Disposes the helper and drops it; m_setup stays true afterwards.
	 */
	public void Shutdown()
	{
		if (!m_setup)
		{
			GooglePlayBBUtil.PrintError("Not yet initialized\n");
			return;
		}

		if (m_helper != null)
			m_helper.dispose();

		m_helper = null;
	}

	/**
	 * Returns true when no query was started (not set up, no helper, or an operation already
	 * running) and false after starting UpdateInventory with the new list.
	 */
	public boolean UpdateSkus(String skus[])
	{
		if (!m_setup)
		{
			GooglePlayBBUtil.PrintError("Not yet initialized\n");
			return true;
		}

		if (m_helper == null || m_helper.asyncOpInProgress()) // operation currently in progres
			return true;

		m_skus = skus;

		UpdateInventory();
		return false;
	}

	/**
	 * Builds "title|price|sku;" for each SKU detail in the last inventory, e.g.
	 * "Gold|0.99|gold.1;", and returns an empty string when there are none.
	 */
	public String GetProductsDescription()
	{
		if (!m_setup)
		{
			GooglePlayBBUtil.PrintError("Not yet initialized\n");
			return "";
		}

		String result = "";
		ArrayList<SkuDetails> details = (ArrayList<SkuDetails>)m_inventory.getAllSkuDetails();
		for (SkuDetails detail : details)
		{
			result += detail.getTitle() + "|" + detail.getPrice() + "|" + detail.getSku() + ";";
		}

		return result;
	}

	public boolean HasPurchased(String id)
	{
		if (!m_setup)
		{
			GooglePlayBBUtil.PrintError("Not yet initialized\n");
			return false;
		}

        // Example: "gold", not a subscription, becomes "gold.1"; unlike the price getters, an id
        // already ending in ".1" is suffixed again.
        String id2 = id;
        if (!Arrays.asList(m_subscriptionSku).contains(id2))
        {
        	id2 += ".1";
        }

		return m_inventory.hasPurchase(id2);
	}

    public void Consume(String id)
    {
        if (!m_setup)
        {
            GooglePlayBBUtil.PrintError("Not yet initialized\n");
            return;
        }

        String skuID = id;
        
        if (!Arrays.asList(m_subscriptionSku).contains(skuID))
        	skuID += ".1";
        
        Purchase p = m_inventory.getPurchase(skuID);
        if (p == null)
        {
            GooglePlayBBUtil.PrintError("Could not find purchase: " + skuID);
            return;
        }

        final String consumedSku = skuID;
        IabHelper.OnConsumeFinishedListener listener = new IabHelper.OnConsumeFinishedListener()
        {
            public void onConsumeFinished(Purchase purchase, IabResult result)
            {
                if (result.isSuccess())
                {
                    GooglePlayBBUtil.Print("Consume finished for " + consumedSku);
                }
                else
                {
                    GooglePlayBBUtil.PrintError("Failed to consume " + consumedSku);
                }
            }
        };

        try
        {
            // Removing the purchase locally first makes HasPurchased false at once, whatever the
            // async consume later reports.
            m_inventory.erasePurchase(skuID);
            m_helper.consumeAsync(p, listener);
        }
        catch (Exception e)
        {
            GooglePlayBBUtil.PrintError("Exception: " + e);
        }
    }	
	
	/**
	 * Stores the id reported by the purchase events, then launches an "inapp" flow with the id
	 * unchanged.
	 */
	public void PurchaseItem(String id)
	{
		if (!m_setup)
		{
			GooglePlayBBUtil.PrintError("Not yet initialized\n");
			return;
		}

		m_purchaseID = id;

		Purchase(id, "inapp");
	}

    /**
     * Read by the purchase listener as the event value; only PurchaseItem sets it.
     */
    private String m_purchaseID;

	/**
	 * Also launches an "inapp" flow, and leaves m_purchaseID as it was.
	 */
	public void PurchaseSubscription(String id)
	{
		if (!m_setup)
		{
			GooglePlayBBUtil.PrintError("Not yet initialized\n");
			return;
		}

		Purchase(id, "inapp");
	}

	/**
	 * A negative count is logged and treated as no purchase running.
	 */
	public boolean IsPurchaseInProgress()
	{
		if (!m_setup)
		{
			GooglePlayBBUtil.PrintError("Not yet initialized\n");
			return false;
		}

		if (m_purchasesActive < 0)
		{
			GooglePlayBBUtil.PrintError("Invalid m_purchasesActive value: " + m_purchasesActive);
			return false;
		}

		return (m_purchasesActive > 0);
	}

	public String GetCurrencyCode(String skuID)
	{
		if (!m_setup)
		{
			GooglePlayBBUtil.PrintError("Not yet initialized\n");
			return "";
		}

		String skuID2 = skuID;

		// Ids already ending in ".1" skip the suffix, so "gold" and "gold.1" both look up
		// "gold.1".
		if (!Arrays.asList(m_subscriptionSku).contains(skuID2) && !skuID2.endsWith(".1") )
		{
			skuID2 += ".1";
		}

		SkuDetails skuDetails = m_inventory.getSkuDetails(skuID2);

		if (skuDetails != null)
			return skuDetails.getCurrencyCode();

		return "";
	}

	public int GetCurrencyAmount(String skuID)
	{
		if (!m_setup)
		{
			GooglePlayBBUtil.PrintError("Not yet initialized\n");
			return 0;
		}

		String skuID2 = skuID;

		if (!Arrays.asList(m_subscriptionSku).contains(skuID2) && !skuID2.endsWith(".1") )
		{
			skuID2 += ".1";
		}

		SkuDetails skuDetails = m_inventory.getSkuDetails(skuID2);

		int cents = 0;
		if (skuDetails != null)
			cents = (int)(skuDetails.getPriceMicros() / 10000);

		return cents;
	}

	public String GetPrice(String skuID)
	{
		if (!m_setup)
		{
			GooglePlayBBUtil.PrintError("Not yet initialized\n");
			return "";
		}

		String skuID2 = skuID;

		if (!Arrays.asList(m_subscriptionSku).contains(skuID2) && !skuID2.endsWith(".1") )
		{
			skuID2 += ".1";
		}

		SkuDetails skuDetails = m_inventory.getSkuDetails(skuID2);

        if (skuDetails != null)
            return skuDetails.getPrice();

        return "";
	}

	/**
	 * Sends a named event through EventListener; the second overload also attaches a string value.
	 */
	public void TriggerEvent(String event)
	{
		MonkeyEvent me = new MonkeyEvent(event);
		EventListener.GetInstance().TriggerEvent(me);
	}

	public void TriggerEvent(String event, String value)
	{
		MonkeyEvent me = new MonkeyEvent(event);
		me.SetStringValue(value);
		EventListener.GetInstance().TriggerEvent(me);
	}


	/**
	 * Consumes at most one owned ".1" SKU per pass: after consumeAsync the loop breaks, and the
	 * consume listener re-queries the inventory and calls ConsumeAll again. Passes repeat until no
	 * owned ".1" SKU remains or a step fails.
	 */
	private void ConsumeAll()
    {
        if (m_setup)
        {
            GooglePlayBBUtil.Print("ConsumeAll started");

            final IabHelper.QueryInventoryFinishedListener gotInventoryListener = new IabHelper.QueryInventoryFinishedListener()
            {
                public void onQueryInventoryFinished(IabResult result, Inventory inventory)
                {
                    if (result.isFailure())
                    {
                        GooglePlayBBUtil.PrintError("ConsumeAll - Failed to obtain inventory");
                    }
                    else
                    {
                        GooglePlayBBUtil.Print("ConsumeAll - Got inventory");

                        m_inventory = inventory;

                        ConsumeAll();
                    }
                }
            };

            IabHelper.OnConsumeFinishedListener consumeListener = new IabHelper.OnConsumeFinishedListener()
            {
                public void onConsumeFinished(Purchase purchase, IabResult result)
                {
                    if (result.isSuccess())
                    {
                        m_helper.queryInventoryAsync(true, Arrays.asList(m_skus), gotInventoryListener);
                    }
                    else
                    {
                        GooglePlayBBUtil.PrintError("ConsumeAll - Failed to consume an element");
                    }
                }
            };

            for(int i = 0; i < m_skus.length; i++)
            {
            	String str = m_skus[i];
            	
            	// Math.max keeps substring valid for ids shorter than two characters.
            	String last2 = str.substring(Math.max(str.length() - 2, 0));
            	if(last2.equals(".1"))
            	{
	                if (m_inventory.hasPurchase(str))
	                {
	                    GooglePlayBBUtil.Print("ConsumeAll - Attempting to consume " + str);
	                    
	                    
	                    try
	                    {
	                    	Purchase purchase = m_inventory.getPurchase(str);
	                    	
	                    	m_helper.consumeAsync(purchase, consumeListener); 

	                        // Leaving after one consume defers the rest to the next pass, which
	                        // starts once the refreshed inventory arrives.
	                        break;
	                    }
	                    catch (Exception e)
	                    {
	                        GooglePlayBBUtil.PrintError("Exception: " + e);
	                    }
	                }
            	}
            }

	        // Runs on every pass and logs the inventory as it stood when the pass began.
	        GooglePlayBBUtil.Print("Initial inventory: ");
	        GooglePlayBBUtil.PrintList(m_inventory.getAllOwnedSkus());
        }
        else
        {
            GooglePlayBBUtil.PrintError("Not yet initialized\n");
        }
    }

	/**
	 * Replaces m_inventory on success; unlike the Setup query, it consumes nothing.
	 */
	public void UpdateInventory()
	{
		if (!m_setup)
		{
			GooglePlayBBUtil.PrintError("Not yet initialized\n");
			return;
		}

		GooglePlayBBUtil.Print("Requesting UpdateInventory\n");

		IabHelper.QueryInventoryFinishedListener inventoryListener = new IabHelper.QueryInventoryFinishedListener()
		{
			public void onQueryInventoryFinished(IabResult result, Inventory inventory)
			{
				if (result.isFailure())
				{
					GooglePlayBBUtil.PrintError("Failed to obtain inventory");
				}
				else
				{
					GooglePlayBBUtil.Print("Got inventory");
					m_inventory = inventory;
					GooglePlayBBUtil.Print("Current inventory: ");
					GooglePlayBBUtil.PrintList(m_inventory.getAllOwnedSkus());
				}
			}
		};

		m_helper.queryInventoryAsync(true, Arrays.asList(m_skus), inventoryListener);
	}

	/**
	 * Posts the purchase flow to the UI thread and counts it as active; the listener reports the
	 * outcome as an event and updates the local inventory.
	 */
	private void Purchase(final String skuFinal, final String typeFinal)
	{
		final Activity activity = GooglePlayBBUtil.GetActivity();

		final IabHelper.OnIabPurchaseFinishedListener listener = new IabHelper.OnIabPurchaseFinishedListener()
		{
			@Override
			public void onIabPurchaseFinished(IabResult result, Purchase info)
			{
				GooglePlayBBUtil.Print("Purchase finished for " + skuFinal + " with result: " + result + ", purchase: " + info);

				if (result.isFailure())
				{
					GooglePlayBBUtil.PrintError("Error purchasing: " + result);
					// Events carry m_purchaseID, not skuFinal.
					TriggerEvent("flurry-purchase-failure", m_purchaseID);
				}
				else
				{
					GooglePlayBBUtil.Print("Purchased " + info.getSku());
					TriggerEvent("flurry-purchase-success", m_purchaseID);
					
					// Recording the purchase locally lets HasPurchased see it without a new query.
					m_inventory.addPurchase(info);
				}

				m_purchasesActive -= 1;

				GooglePlayBBUtil.Print("Current inventory: ");
				GooglePlayBBUtil.PrintList(m_inventory.getAllOwnedSkus());
			}
		};

		Runnable purchase_action = new Runnable()
		{
			@Override
			public void run()
			{
				GooglePlayBBUtil.Print("Purchase launchPurchaseFlow for " + skuFinal + " in mode " + typeFinal);
				GooglePlayBBUtil.Print("Current inventory: ");
				GooglePlayBBUtil.PrintList(m_inventory.getAllOwnedSkus());

				try
				{
					// Request code 1 tags this flow; its result comes back through the activity
					// result callback registered in Setup, which passes it to
					// handleActivityResult.
					m_helper.launchPurchaseFlow(activity, skuFinal, typeFinal, 1, listener, "");
				}
				catch(Exception e)
				{
					GooglePlayBBUtil.PrintError("Exception: " + e);
					m_purchasesActive -= 1;
				}
			}
		};


		activity.runOnUiThread(purchase_action);

		// Counted after posting; the listener, or the catch inside the Runnable, takes it back
		// off.
		m_purchasesActive += 1;
	}

}
