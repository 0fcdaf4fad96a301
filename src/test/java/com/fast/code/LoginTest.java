/*
 * Drives the login screen end to end with a local MockWebServer playing the SMS gateway. Each test
 * starts the server and points the JVM's HTTP proxy properties at it before opening LoginActivity,
 * so the screen's gateway requests land on the local server. Tests enqueue canned gateway replies,
 * type into the phone and code fields, click buttons and read the resulting dialog or toast.
 * askForCode polls because the dialog appears only after the request completes, not during the
 * click. The after-step clears both properties and shuts the server so later tests send through no
 * proxy.
 */
package com.fast.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fast.code.activity.LoginActivity;
import com.fast.code.activity.UserAgreementActivity;
import com.galdelix.code.R;
import com.galdelix.code.utils.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The SMS gateway is a server on loopback, reached as LoginActivity's JVM reaches the gateway
 * stand-in: through the HTTP proxy setting.
 */
public class LoginTest extends AppCase {
    private final MockWebServer gateway = new MockWebServer();
    private LoginActivity login;

    @Before
    public void open() throws Exception {
        gateway.start();
        // Set before the activity starts so its HTTP client sees the proxy. The request then
        // arrives in proxy form, with the full gateway URL in its request line, which the first
        // test checks.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(gateway.getPort()));
        login = start(LoginActivity.class);
    }

    @After
    public void close() throws Exception {
        // Cleared before shutdown so nothing later is routed to a port that is no longer
        // listening.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        gateway.shutdown();
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and idling the main looper each time (about five
     * seconds), and stops at the first non-null dialog. It returns null if no dialog ever appears.
     */
    private String askForCode(String phone) throws InterruptedException {
        type(R.id.edit_01, phone);
        click(login, R.id.btn_code);
        for (int i = 0; i < 500 && dialog() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return dialog();
    }

    /**
     * Nests ret_code under showapi_res_body. For example, retCode("0") gives a body whose inner
     * ret_code is the string "0", which the screen treats as sent.
     */
    private static MockResponse retCode(String code) {
        return new MockResponse().setBody("{\"showapi_res_body\":{\"ret_code\":\"" + code + "\"}}");
    }

    @Test
    public void theCodeSentToTheGatewayLogsIn() throws Exception {
        gateway.enqueue(retCode("0"));
        assertEquals("验证码已发送", askForCode("13800138000"));
        RecordedRequest request = gateway.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertTrue(request.getRequestLine().contains("http://route.showapi.com/28-1"));
        // The POST body is form-encoded, so prefixing "?" lets Uri parse it as a query string and
        // decode each field by name.
        Uri form = Uri.parse("?" + request.getBody().readUtf8());
        assertEquals("13800138000", form.getQueryParameter("mobile"));
        // Stripping every non-digit from the message text leaves the code alone. The pattern then
        // requires four digits with a nonzero first digit, so 1000 to 9999.
        String code = form.getQueryParameter("content").replaceAll("\\D", "");
        assertTrue(code.matches("[1-9]\\d{3}"));

        type(R.id.edit_02, code);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // Login goes through only because the agreement box was ticked first; the ordering test
        // below shows the refusal otherwise.
        click(login, R.id.btn_login);
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        assertTrue(SpUtil.getString("user_name").startsWith("sx_vpr"));
        assertEquals("MainActivity", nextScreen(login));
        assertTrue(login.isFinishing());
    }

    @Test
    public void aRefusedOrFailedSendSaysSo() throws Exception {
        gateway.enqueue(retCode("-1"));
        assertEquals("验证码发送失败", askForCode("13800138000"));
        confirm();
        // Three different failures must give the same dialog: a ret_code other than "0", an HTTP
        // 500, and a reply lacking showapi_res_body. confirm() between them dismisses the old
        // dialog, or askForCode's poll would return it at once.
        gateway.enqueue(new MockResponse().setResponseCode(500));
        assertEquals("验证码发送失败", askForCode("13800138000"));
        confirm();
        gateway.enqueue(new MockResponse().setBody("{\"showapi_res_code\":-1}"));
        assertEquals("验证码发送失败", askForCode("13800138000"));
    }

    @Test
    public void onlyOneFollowedByTenDigitsIsAPhoneNumber() throws Exception {
        // The cases are empty, wrong first digit, ten digits, twelve digits, and a letter in last
        // place. Each is refused locally, which the zero request count below confirms.
        for (String bad : new String[]{"", "23800138000", "1380013800", "138001380001", "1380013800a"}) {
            assertEquals(bad, "请输入正确的手机号", askForCode(bad));
            confirm();
        }
        assertEquals(0, gateway.getRequestCount());
    }

    @Test
    public void loginChecksTheAgreementThenThePhoneThenTheCode() {
        type(R.id.edit_01, "13800138000");
        type(R.id.edit_02, "1234");
        // The agreement box starts unticked, so its check fires first even with a valid phone and
        // code.
        click(login, R.id.btn_login);
        assertEquals("请勾选并阅读用户协议及隐私策略", dialog());
        confirm();

        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // Once the box is ticked, a ten-digit number fails the phone check next.
        type(R.id.edit_01, "1380013800");
        click(login, R.id.btn_login);
        assertEquals("请输入正确的手机号", dialog());
        confirm();

        type(R.id.edit_01, "13800138000");
        click(login, R.id.btn_login);
        // A valid phone with code 1234, which no request produced, fails the code check. Nothing
        // navigates and the activity stays open.
        assertEquals("请输入正确的验证码", dialog());
        assertNull(nextScreen(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void theAgreementLinkOpensTheAgreementAndBackCloses() {
        // The agreement link opens UserAgreementActivity, and its back control finishes that
        // screen.
        click(login, R.id.text_05);
        UserAgreementActivity agreement = (UserAgreementActivity) follow(login);
        clickText(agreement, "返回");
        assertTrue(agreement.isFinishing());
    }
}
