/*
 * Checks app start-up: which screen the splash opens, and how DataCenter loads products and orders
 * through preferences. splashOpens polls up to 1000 times at 10 ms (about ten seconds) until the
 * splash has started another activity, then requires the splash to be finishing. A stored
 * user_name is what switches the first screen from login to main.
 */
package com.fast.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fast.code.activity.SplashActivity;
import com.fast.code.bean.OrdersBean;
import com.fast.code.bean.ProductsBean;
import com.galdelix.code.manager.UtilsManager;
import com.galdelix.code.utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class StartTest extends AppCase {

    private static String splashOpens() throws InterruptedException {
        SplashActivity splash = start(SplashActivity.class);
        String next = null;
        for (int i = 0; i < 1000 && next == null; i++) {
            Thread.sleep(10);
            idle();
            next = nextScreen(splash);
        }
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void splashLogsTheChannelThenOpensLoginOnAFirstRunAndMainOnceANameIsStored() throws Exception {
        // The helper library must already hold the Robolectric application. The splash also logs
        // the channel under the tag channel, and that value must be official here.
        assertSame(RuntimeEnvironment.getApplication(), UtilsManager.getApplication());
        assertEquals("LoginActivity", splashOpens());
        assertTrue(ShadowLog.getLogsForTag("channel").stream().anyMatch(log -> "official".equals(log.msg)));

        SpUtil.saveValue("user_name", "sx_vpr1234");
        assertEquals("MainActivity", splashOpens());
    }

    @Test
    public void productsComeFromTheRawListFirstThenFromPreferences() throws Exception {
        // On first access, the 20 products are loaded from the raw list and written to the
        // products preference, which is non-empty afterwards.
        List<ProductsBean> products = DataCenter.getProducts();
        assertEquals(20, products.size());
        assertEquals(2, products.get(19).getEvaluations().size());
        assertFalse(SpUtil.getString("products").isEmpty());

        // Once that preference holds JSON, a restart loads products from it instead of the raw
        // list.
        SpUtil.saveValue("products", "[{\"name\":\"saved\",\"price\":1.5}]");
        restart();
        assertEquals("saved", DataCenter.getProducts().get(0).getName());
    }

    @Test
    public void ordersAreSavedAndReadBackAfterARestart() throws Exception {
        assertTrue(DataCenter.getOrders().isEmpty());
        OrdersBean order = new OrdersBean();
        order.setOrderId("QR1");
        order.setStatus("1");
        DataCenter.addOrder(order);

        restart();
        assertEquals("QR1", DataCenter.getOrders().get(0).getOrderId());
        // updateOrders() writes the changed status, so the restart reads back 5.
        DataCenter.getOrders().get(0).setStatus("5");
        DataCenter.updateOrders();
        restart();
        assertEquals("5", DataCenter.getOrders().get(0).getStatus());
    }
}
