/*
 * Tests browsing, the product detail screen, likes and buying, all against the product list
 * DataCenter keeps. Product screens get their product through the static ProDetailActivity.item,
 * so detailOf sets that field before starting the activity. After a click, tests compare the field
 * by identity. Likes and orders are checked after restart() to show they were written to storage,
 * not just held in memory.
 */
package com.fast.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.code.activity.BuyInfoActivity;
import com.fast.code.activity.MainActivity;
import com.fast.code.activity.MyLikeActivity;
import com.fast.code.activity.ProDetailActivity;
import com.fast.code.bean.OrdersBean;
import com.fast.code.bean.ProductsBean;
import com.galdelix.code.R;

import org.junit.Test;

public class ShopTest extends AppCase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static ProDetailActivity detailOf(int index) {
        ProDetailActivity.item = DataCenter.getProducts().get(index);
        return start(ProDetailActivity.class);
    }

    @Test
    public void aCategoryListsItsProductsInTwoColumnsAndOpensOne() {
        MainActivity main = start(MainActivity.class);
        // The third category opens a list titled with its name, in a two-column grid. It holds
        // products 2, 6, 10, 14 and 18, every fourth index starting at 2; so grid child 1 opens
        // product 6.
        click(main, R.id.ll_3);
        Activity list = follow(main);
        assertEquals("耳机", text(list, R.id.tv_title));
        RecyclerView grid = list.findViewById(R.id.rv_list);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(5, grid.getAdapter().getItemCount());
        // Only laid-out children are checked, so this covers the visible rows rather than all
        // five.
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertEquals("月售" + DataCenter.getProducts().get(2 + 4 * i).getSaleNum(),
                    ((TextView) grid.getChildAt(i).findViewById(R.id.tv_sale)).getText().toString());
        }
        click(grid.getChildAt(1));
        assertEquals("ProDetailActivity", nextScreen(list));
        assertSame(DataCenter.getProducts().get(6), ProDetailActivity.item);
    }

    @Test
    public void homePicksOpenTheirProducts() {
        MainActivity main = start(MainActivity.class);
        int[] ids = {R.id.rl_rq1, R.id.rl_rq2, R.id.rl_tj1, R.id.rl_tj2, R.id.rl_tj3, R.id.rl_tj4};
        // Each home slot maps to a fixed product index: the two rq slots to 0 and 1, and the four
        // tj slots to 13, 14, 11 and 19.
        int[] picks = {0, 1, 13, 14, 11, 19};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            assertEquals("ProDetailActivity", nextScreen(main));
            assertSame(DataCenter.getProducts().get(picks[i]), ProDetailActivity.item);
        }
    }

    @Test
    public void detailShowsTheProductAndItsTwoReviews() {
        ProductsBean product = DataCenter.getProducts().get(14);
        ProDetailActivity detail = detailOf(14);
        assertEquals(product.getProName(), text(detail, R.id.text_name));
        // Product 14's price shows after the currency sign with one decimal, as 624.0. The first
        // review's content and the second review's reviewer name are shown too.
        assertEquals("￥624.0", text(detail, R.id.text_price));
        assertEquals("月售" + product.getSaleNum(), text(detail, R.id.text_sale));
        assertEquals("产品名称：" + product.getName(), text(detail, R.id.tv_cpmc));
        assertEquals("品牌：" + product.getBrand(), text(detail, R.id.tv_pp));
        assertEquals("型号：" + product.getModel(), text(detail, R.id.tv_xh));
        assertEquals(product.getEvaluations().get(0).getContent(), text(detail, R.id.text_content_one));
        assertEquals(product.getEvaluations().get(1).getName(), text(detail, R.id.text_name_two));
        click(detail, R.id.iv_back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aLikeTogglesSurvivesARestartAndListsInMyLikes() throws Exception {
        ProDetailActivity detail = detailOf(5);
        // One click selects both the heart icon and its label.
        click(detail, R.id.iv_love);
        assertTrue(detail.findViewById(R.id.iv_love).isSelected());
        assertTrue(detail.findViewById(R.id.tv_love).isSelected());

        // After a restart the like flag is read back from storage, and My likes lists only this
        // product.
        restart();
        assertTrue(DataCenter.getProducts().get(5).isIsLike());
        MyLikeActivity likes = start(MyLikeActivity.class);
        RecyclerView list = likes.findViewById(R.id.rv_list);
        assertEquals(1, list.getAdapter().getItemCount());
        click(list.getChildAt(0));
        assertEquals("ProDetailActivity", nextScreen(likes));
        assertSame(DataCenter.getProducts().get(5), ProDetailActivity.item);

        // A second click on a fresh detail screen unlikes the product, and that also persists
        // across a restart.
        click(detailOf(5), R.id.iv_love);
        restart();
        assertFalse(DataCenter.getProducts().get(5).isIsLike());
    }

    @Test
    public void buyingAsksForEachFieldThenSavesTheOrder() throws Exception {
        ProDetailActivity detail = detailOf(1);
        clickText(detail, "立即购买");
        Activity buy = follow(detail);
        assertTrue(buy instanceof BuyInfoActivity);
        // Submitting checks the fields in order: name, phone, address, quantity. Each pass fills
        // one more field, so the next check is reached.
        String[] asks = {"请输入姓名", "请输入联系方式", "请录入收货地址", "请录入购买数量"};
        int[] fields = {R.id.edit_name, R.id.edit_tel, R.id.edit_address, R.id.edit_buynum};
        String[] values = {"张三", "13800138000", "上海市人民路1号", "3"};
        for (int i = 0; i < fields.length; i++) {
            clickText(buy, "提交");
            assertEquals(asks[i], dialog());
            confirm();
            type(buy, fields[i], values[i]);
        }
        // An eleven-digit quantity draws the same prompt as an empty one; with 3 the order is
        // booked and the screen closes.
        type(buy, R.id.edit_buynum, "12345678901");
        clickText(buy, "提交");
        assertEquals("请录入购买数量", dialog());
        confirm();
        type(buy, R.id.edit_buynum, "3");
        clickText(buy, "提交");
        assertEquals("已预订成功，请等待发货", dialog());
        confirm();
        assertTrue(buy.isFinishing());

        restart();
        // The new order is first in the list, with status 1 and total equal to price times count.
        // Product 1 at 136.5, times 3, gives 409.5.
        OrdersBean order = DataCenter.getOrders().get(0);
        assertEquals("1", order.getStatus());
        assertEquals(3, order.getCount());
        assertEquals(136.5 * 3, order.getTotal(), 0.001);
        assertEquals("张三", order.getUserInfo().getName());
        assertEquals(DataCenter.getProducts().get(1).getName(), order.getName());
    }
}
