/*
 * Checks that a paid purchase of the pitch and weather pack is credited. setUp builds the Activity
 * and the globals, loads the tweaks before the product registers under a test SKU, and starts the
 * social hub. The test puts in place of GooglePlayBB's helper one that answers every purchase as
 * paid, then runs one buy and one hub update.
 */
package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A shop buy request goes through the hub's purchase component to the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopBillingTest {
    /** Test-only: the billing stand-in answering every purchase as paid. */
    static class PaidIabHelper extends IabHelper {
        PaidIabHelper() {
            super(null, "");
        }

        @Override
        void launchPurchaseFlow(Activity activity, String sku, String itemType, int requestCode,
                                OnIabPurchaseFinishedListener listener, String extraData) {
            // It answers at once, on the calling thread, with a response of OK and a purchase of
            // the requested SKU, so the listener runs inside launchPurchaseFlow.
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Purchased."), new Purchase(sku));
        }
    }

    private c_Product_PitchWeatherPack pack;

    @Before
    public void setUp() {
        AndroidGame activity = Robolectric.buildActivity(AndroidGame.class).get();
        new BBAndroidGame(activity, null);
        GameGlobals.bbInit();
        // As GameEngine.p_OnCreate: the tweaks (with the Products category) load before products register.
        c_Tweaks.m_tweakService = new c_DefaultTweakService().m_DefaultTweakService_new();
        c_Tweaks.m_InitAndLoad();
        // Starting at 0 means the later value of 1 can only come from this purchase.
        GameGlobals.g_gIAP_PitchPack = 0;
        c_GameEngine.m_loadstring = new String[] {""};
        c_StoriesTutorial.m_Setup();
        pack = new c_Product_PitchWeatherPack().m_Product_PitchWeatherPack_new2();
        pack.m_uid = "PitchWeatherPack";
        pack.p_SetSku("test.pitchpack");
        c_ProductRegistry.addProduct(pack);
        EventListener.instance = null;
        c_SocialHub.m_instance = null;
        c_SocialHub.m_Instance2().p_OnStart();
    }

    private void buyAndRunFrame() {
        pack.p_TryBuy();
        c_SocialHub.m_Instance2().p_Update();
    }

    @Test
    public void paidPurchaseIsCreditedByTheProductsBuy() throws Exception {
        // The field is reached by reflection with access forced and replaced on the instance that
        // GetInstance returns.
        Field helper = GooglePlayBB.class.getDeclaredField("m_helper");
        helper.setAccessible(true);
        helper.set(GooglePlayBB.GetInstance(), new PaidIabHelper());
        buyAndRunFrame();
        assertEquals(1, GameGlobals.g_gIAP_PitchPack);
        assertEquals(1, pack.p_Owned());
    }
}
