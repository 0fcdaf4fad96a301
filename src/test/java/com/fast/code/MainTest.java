/*
 * Exercises MainActivity's three-tab host and the screens reached from its third tab. openMeTab
 * starts a fresh activity, switches to tab index 2 and idles so the fragment's views exist before
 * lookups. Tests then click labelled entries and inspect the dialog or the next started activity.
 * The user_name preference is shared state: the Me tab shows it, or generates a name and writes it
 * back.
 */
package com.fast.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.fast.code.activity.MainActivity;
import com.fast.code.fragment.HomeFragment;
import com.fast.code.fragment.MeFragment;
import com.fast.code.fragment.OrderFragment;
import com.galdelix.code.R;
import com.galdelix.code.utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainTest extends AppCase {

    private MainActivity main;

    private MainActivity openMeTab() {
        main = start(MainActivity.class);
        main.tabHost.setCurrentTab(2);
        idle();
        return main;
    }

    @Test
    public void threeTabsShowHomeOrdersAndMe() {
        main = start(MainActivity.class);
        Class<?>[] fragments = {HomeFragment.class, OrderFragment.class, MeFragment.class};
        String[] tags = {MainActivity.TAB_1, MainActivity.TAB_2, MainActivity.TAB_3};
        // Tab index i must carry tag i and hold a fragment registered under that tag: 0 is Home, 1
        // is Orders, 2 is Me.
        for (int i = 0; i < 3; i++) {
            main.tabHost.setCurrentTab(i);
            idle();
            assertEquals(tags[i], main.tabHost.getCurrentTabTag());
            assertEquals(fragments[i], main.getSupportFragmentManager().findFragmentByTag(tags[i]).getClass());
        }
    }

    @Test
    public void meTabShowsTheStoredNameOrMakesAndStoresOne() {
        String made = ((TextView) openMeTab().findViewById(R.id.text_name)).getText().toString();
        // With nothing stored, the name is sx_vpr plus four digits each from 0 to 8 (for example
        // sx_vpr0738), and that same value must end up stored.
        assertTrue(made, made.matches("sx_vpr[0-8]{4}"));
        assertEquals(made, SpUtil.getString("user_name"));

        // With a name already stored, a new activity shows it unchanged instead of generating one.
        SpUtil.saveValue("user_name", "sx_vpr0042");
        assertEquals("sx_vpr0042", ((TextView) openMeTab().findViewById(R.id.text_name)).getText().toString());
    }

    @Test
    public void couponsScreenExplainsItsCouponAndGoesBack() {
        clickText(openMeTab(), "我的优惠券");
        Activity coupons = follow(main);
        clickText(coupons, "满300减30 优惠券 · 点击使用");
        assertEquals("优惠券仅限货到付款时使用！", dialog());
        confirm();
        clickText(coupons, "返回");
        assertTrue(coupons.isFinishing());
    }

    @Test
    public void callUsAsksForThePermissionThenCallsFromTheDialog() {
        clickText(openMeTab(), "联系客服");
        // Without the CALL_PHONE grant, the click only requests the permission and shows no
        // dialog.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(dialog());

        // After the grant, the same click shows the service number in a dialog. Confirming it
        // starts an ACTION_CALL intent carrying a tel: URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        clickText(main, "联系客服");
        assertEquals("000-0000000", dialog());
        confirm();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:00000000000", call.getDataString());
    }

    @Test
    public void aboutUsOpensAndGoesBack() {
        clickText(openMeTab(), "关于我们");
        Activity about = follow(main);
        assertNotNull(about.findViewById(android.R.id.content));
        clickText(about, "返回");
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackNeedsTextThenThanks() {
        clickText(openMeTab(), "意见反馈");
        Activity feedback = follow(main);
        // An empty submission is refused with a prompt; after text is entered, the same button
        // thanks the user instead.
        clickText(feedback, "提交");
        assertEquals("留言反馈意见不能为空，请先填写意见，再点击提交！", dialog());
        confirm();
        ((EditText) feedback.findViewById(R.id.edit_01)).setText("键盘很好用");
        clickText(feedback, "提交");
        assertEquals("提交成功，感谢您对我们提出的宝贵意见！", dialog());
    }

    @Test
    public void logOutOpensLogin() {
        // Logging out must lead to LoginActivity.
        clickText(openMeTab(), "退出登录");
        assertEquals("LoginActivity", nextScreen(main));
    }
}
