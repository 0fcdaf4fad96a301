/*
 * Checks how saved orders are split across order screens by status, and how cancelling and
 * deleting change them. Before each test, five orders QR1 to QR5 with statuses 1 to 5 are saved
 * through DataCenter, and the app is restarted. page switches a ViewPager to an index and returns
 * that page's RecyclerView; listed turns its adapter data into id:status strings. clickRow scrolls
 * a row into view before clicking a child inside it.
 */
package com.fast.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fast.code.activity.MainActivity;
import com.fast.code.activity.MyOrdersActivity;
import com.fast.code.activity.MyddActivity;
import com.fast.code.adapter.OrderListAdapter;
import com.fast.code.bean.OrdersBean;
import com.galdelix.code.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrdersTest extends AppCase {

    /** One saved order QRn for each status n from 1 to 5. */
    @Before
    public void saveOrders() throws Exception {
        for (int status = 1; status <= 5; status++) {
            OrdersBean order = new OrdersBean();
            order.setOrderId("QR" + status);
            order.setStatus(String.valueOf(status));
            order.setName("订单" + status);
            order.setImage("mouse");
            order.setCount(2);
            order.setPrice(10.5);
            order.setTotal(21);
            order.setUserInfo(new OrdersBean.UserInfoBean());
            order.getUserInfo().setName("李四");
            DataCenter.addOrder(order);
        }
        // Restarting after the saves means the screens see the orders as read back from storage.
        restart();
    }

    /**
     * Setting the current item and idling lets the pager build that page. This relies on getItem
     * returning a fragment whose view already exists; a null view would throw here.
     */
    private static RecyclerView page(View screen, int index) {
        ViewPager pager = screen.findViewById(R.id.vp_content);
        pager.setCurrentItem(index);
        idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.recycler_view);
    }

    private static List<String> ids(List<OrdersBean> orders) {
        List<String> ids = new ArrayList<>();
        for (OrdersBean order : orders) ids.add(order.getOrderId() + ":" + order.getStatus());
        return ids;
    }

    private static List<String> listed(RecyclerView rows) {
        return ids(((OrderListAdapter) rows.getAdapter()).getData());
    }

    /**
     * Scrolling first makes sure a view holder exists. findViewHolderForAdapterPosition returns
     * null for rows that are not laid out.
     */
    private static void clickRow(RecyclerView rows, int position, int id) {
        rows.scrollToPosition(position);
        idle();
        click(rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    private static void checkTabs(View screen, String... titles) {
        TabLayout tabs = screen.findViewById(R.id.tl_tab);
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], tabs.getTabAt(i).getText());
    }

    @Test
    public void ordersTabListsBookedDeliveringAndDoneWithIcons() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.tabHost.setCurrentTab(1);
        idle();
        View tab = main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_2).getView();
        checkTabs(tab, "待发货", "配送中", "已完成");
        // Orders-tab pages 0, 1 and 2 hold exactly the status 1, 2 and 4 orders, one each; the
        // status 3 and 5 orders appear on none of them.
        String[] shown = {"QR1:1", "QR2:2", "QR4:4"};
        for (int i = 0; i < 3; i++) {
            assertNotNull(((TabLayout) tab.findViewById(R.id.tl_tab)).getTabAt(i).getIcon());
            assertEquals(Arrays.asList(shown[i]), listed(page(tab, i)));
        }

        // Left for the home tab, recreated (as on a rotation), then shown again: its open page shows.
        main.tabHost.setCurrentTab(0);
        idle();
        // recreate() yields a new MainActivity. The test searches every attached pager child
        // rather than assuming child i is page i; one child must show the current page's list.
        main = controller.recreate().get();
        main.tabHost.setCurrentTab(1);
        idle();
        ViewPager pager = main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_2).getView().findViewById(R.id.vp_content);
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) pages.add(listed((RecyclerView) pager.getChildAt(i)));
        assertTrue(pages.toString(), pages.contains(Arrays.asList(shown[pager.getCurrentItem()])));
    }

    @Test
    public void myOrdersOpensAtTheGivenTabAndANewIntentSwitchesIt() {
        MainActivity main = start(MainActivity.class);
        // This only records an intent on main. Building MyOrdersActivity from that intent is what
        // makes page 2 the opening page.
        MyOrdersActivity.start(main, 2);
        ActivityController<MyOrdersActivity> controller =
                Robolectric.buildActivity(MyOrdersActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        idle();
        View screen = controller.get().getWindow().getDecorView();
        // There are four pages. Page 2 lists only the status 2 order, page 3 only the status 4
        // order, and page 0 all five.
        checkTabs(screen, "全部", "已预订", "正在配送", "已完成");
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.vp_content)).getCurrentItem());
        assertEquals(Arrays.asList("QR2:2"), listed(page(screen, 2)));
        assertEquals(Arrays.asList("QR4:4"), listed(page(screen, 3)));
        assertEquals(5, listed(page(screen, 0)).size());

        // A second start aimed at the open activity arrives through newIntent. The same decor
        // view's pager then moves to page 3, with no new activity.
        MyOrdersActivity.start(controller.get(), 3);
        controller.newIntent(shadowOf(controller.get()).getNextStartedActivity());
        idle();
        assertEquals(3, ((ViewPager) screen.findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void bookedAndDeliveringCancelDoneAndCancelledDeleteAndItLasts() throws Exception {
        MyOrdersActivity orders = start(MyOrdersActivity.class);
        RecyclerView rows = page(orders.getWindow().getDecorView(), 0);
        // Row 0 is QR1 with status 1. Answering with the negative button leaves it unchanged.
        clickRow(rows, 0, R.id.tv_cancel);
        assertEquals("确认取消订单吗", dialog());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("QR1:1", listed(rows).get(0));
        // Confirming cancels QR1, then QR2, setting each status to 5 while both stay in the list.
        clickRow(rows, 0, R.id.tv_cancel);
        confirm();
        clickRow(rows, 1, R.id.tv_cancel);
        confirm();
        // QR3, with status 3, offers no cancel, so no dialog appears.
        clickRow(rows, 2, R.id.tv_cancel);
        assertNull(dialog());
        // QR4, with status 4, asks to delete, and confirming removes it. QR5 then shifts to row 3
        // and is deleted too, leaving QR1:5, QR2:5 and QR3:3.
        clickRow(rows, 3, R.id.tv_cancel);
        assertEquals("确认删除订单吗", dialog());
        confirm();
        clickRow(rows, 3, R.id.tv_cancel);
        confirm();
        List<String> left = Arrays.asList("QR1:5", "QR2:5", "QR3:3");
        assertEquals(left, listed(rows));

        // After a restart, both the store and a fresh screen give the same three orders, so the
        // changes were persisted.
        restart();
        assertEquals(left, ids(DataCenter.getOrders()));
        assertEquals(left, listed(page(start(MyOrdersActivity.class).getWindow().getDecorView(), 0)));
    }

    @Test
    public void orderDetailShowsTheOrderAndCancelsIt() throws Exception {
        MyOrdersActivity orders = start(MyOrdersActivity.class);
        // Row 1 is QR2. The look action hands the order over through the static
        // MyddActivity.ordersBean, the very object DataCenter holds.
        clickRow(page(orders.getWindow().getDecorView(), 0), 1, R.id.tv_look);
        assertSame(DataCenter.getOrders().get(1), MyddActivity.ordersBean);
        Activity detail = follow(orders);
        assertEquals("李四", ((TextView) detail.findViewById(R.id.text_name)).getText().toString());
        assertEquals("x2", ((TextView) detail.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("￥21.0", ((TextView) detail.findViewById(R.id.text_jghj)).getText().toString());
        assertEquals("QR2", ((TextView) detail.findViewById(R.id.text_ddnum)).getText().toString());
        // Cancelling from the detail screen asks for confirmation, then closes it. After a
        // restart, QR2's status reads 5.
        click(detail, R.id.tv_cancel);
        assertEquals("确认取消订单吗", dialog());
        confirm();
        assertTrue(detail.isFinishing());
        restart();
        assertEquals("5", DataCenter.getOrders().get(1).getStatus());

        // Started directly, with no row click, the detail screen must still open and close through
        // its back button.
        Activity again = start(MyddActivity.class);
        click(again, R.id.iv_back);
        assertTrue(again.isFinishing());
    }
}
