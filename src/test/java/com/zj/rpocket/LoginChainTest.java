/*
 * Runs the login chain through NetApi, LoginRequester and DomainPaymentRequester against the
 * StubServer that StandIn.start() returns, with a real AsyncHttpClient. Each test first calls
 * choosePayment, which stores the account's payment code in the encrypted "review_user"
 * preferences before any login request is sent. Replies reach the test through AtomicReferences
 * filled by response handlers or listeners, and await idles the main looper until they are set.
 * The last test also stores the login's token and user id in the same preferences before making
 * the requests that follow.
 */
package com.zj.rpocket;

import android.app.Application;
import android.os.Looper;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.zj.rpocket.impl.DomainPaymentListener;
import com.zj.rpocket.impl.LoginListener;
import com.zj.rpocket.model.LoginInfo;
import com.zj.rpocket.model.Statistic;
import com.zj.rpocket.net.DomainPaymentRequester;
import com.zj.rpocket.net.LoginRequester;
import com.zj.rpocket.server.StubServer;
import com.zj.rpocket.utils.PreferenceUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import cz.msebera.android.httpclient.Header;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login chain and the home screen's first requests, through NetApi, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginChainTest {

    /**
     * Kept so replies can be checked against its baseUrl(), e.g. the upload URL the payment reply
     * hands back.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // A fresh AsyncHttpClient on ApiHttpClient for every test, so NetApi's requests in this
        // test go through a new client.
        server = StandIn.start();
        app = RuntimeEnvironment.getApplication();
        ApiHttpClient.setHttpClient(new AsyncHttpClient());
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, so about 10 s plus idle time. Each round idles the
     * main looper, which runs the callbacks queued there so they can fill the references. The
     * final assert turns a timeout into a failure with a message instead of a null reply further
     * on.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("no reply from the stand-in server", done.getAsBoolean());
    }

    /**
     * Parses the body as UTF-8 JSON into reply. A body that is not JSON becomes a
     * RuntimeException, and any HTTP failure becomes an AssertionError, so a failed request fails
     * the test instead of leaving reply empty.
     */
    private static AsyncHttpResponseHandler into(AtomicReference<JSONObject> reply) {
        return new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] body) {
                try {
                    reply.set(new JSONObject(new String(body, "UTF-8")));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
                throw new AssertionError("HTTP failure " + statusCode, error);
            }
        };
    }

    /** The payment code of an account, stored as LoginActivity stores it. */
    private String choosePayment(String account) throws Exception {
        // Asks the server for the account's bank list and expects exactly one entry. For
        // 13800000002 it stores and returns "40003", as the first test asserts.
        AtomicReference<JSONObject> banks = new AtomicReference<>();
        NetApi.yoreGetBankList(app, account, into(banks));
        await(() -> banks.get() != null);
        JSONArray data = banks.get().getJSONArray("data");
        assertEquals(1, data.length());
        String payment = data.getJSONObject(0).getString("payment_clientId");
        // Written under "payment" in the "review_user" preferences (mode 0), the same store the
        // other requests' data is put in here.
        PreferenceUtil.putEncryptedString(app, "review_user", 0, "payment", payment);
        return payment;
    }

    /** A resumed activity's lifecycle, for the Rx calls. */
    private static LifecycleProvider<ActivityEvent> provider() {
        // Starts at RESUME and never emits again. bindToLifecycle then waits for a PAUSE that
        // never comes, so Rx calls bound this way are not cut off during the test.
        BehaviorSubject<ActivityEvent> lifecycle = BehaviorSubject.createDefault(ActivityEvent.RESUME);
        return new LifecycleProvider<ActivityEvent>() {
            public Observable<ActivityEvent> lifecycle() { return lifecycle.hide(); }
            public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) { return RxLifecycle.bindUntilEvent(lifecycle, event); }
            public <T> LifecycleTransformer<T> bindToLifecycle() { return RxLifecycleAndroid.bindActivity(lifecycle); }
        };
    }

    /**
     * One object serves both request types. Login outcomes go to success or failure and the
     * payment reply to payment. Domain callbacks are ignored, while errors and a payment failure
     * throw AssertionError so the test stops on them.
     */
    private static class Listener implements LoginListener, DomainPaymentListener {
        final AtomicReference<JSONObject> success = new AtomicReference<>();
        final AtomicReference<JSONObject> failure = new AtomicReference<>();
        final AtomicReference<JSONObject> payment = new AtomicReference<>();

        public void onSuccess2(JSONObject o) { success.set(o); }
        public void onFailure2(JSONObject o, String code) { failure.set(o); }
        public void onError(String error) { throw new AssertionError(error); }
        public void onDomainSuccess(JSONObject o) { }
        public void onDomainFailure(JSONObject o, String code) { }
        public void onPaymentSuccess(JSONObject o) { payment.set(o); }
        public void onPaymentFailure(JSONObject o, String code) { throw new AssertionError(o.toString()); }
        public void onError(String result, int code) { throw new AssertionError(code + " " + result); }
    }

    @Test
    public void goodAccountLogsInGetsUploadConfigAndUploads() throws Exception {
        assertEquals("40003", choosePayment("13800000002"));
        Listener listener = new Listener();
        new LoginRequester(listener).requestLogin(app, "13800000002", "abc12345");
        // Waits for either outcome, so a refused login ends the wait at once and the assert below
        // reports the server's reply.
        await(() -> listener.success.get() != null || listener.failure.get() != null);
        JSONObject login = listener.success.get();
        assertNotNull("login refused: " + listener.failure.get(), login);
        assertEquals("00", login.getString("resultCode"));
        assertEquals("1002", login.getString("userId"));
        assertEquals("1", login.getString("role"));
        assertEquals("李明", login.getString("username"));
        assertEquals("13800000002", login.getString("phone"));
        assertEquals("农商银行南湖支行", login.getString("bankname"));
        assertEquals("2", login.getString("rootBankId"));
        assertFalse(login.getString("accessToken").isEmpty());

        // The payment configuration is asked for by the bank name the login returned, here
        // "农商银行南湖支行".
        new DomainPaymentRequester(listener).requestPayment(app, login.getString("bankname"));
        await(() -> listener.payment.get() != null);
        JSONObject payment = listener.payment.get();
        assertEquals("0", payment.getString("upload_switch"));
        // Both addresses point back at the server, so the upload below goes to it.
        assertEquals(server.baseUrl() + "/upload", payment.getString("uploadInterfaceUrl"));
        assertEquals(server.baseUrl(), payment.getString("picture_download_domain"));

        // Stored before uploadImage, under the key the upload address is kept in.
        PreferenceUtil.putEncryptedString(app, "review_user", 0, "upload_image_address", payment.getString("uploadInterfaceUrl"));
        File photo = File.createTempFile("photo", ".jpg");
        // Begins with the JPEG start-of-image marker 0xFF 0xD8, followed by three filler bytes.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        AtomicReference<JSONObject> upload = new AtomicReference<>();
        NetApi.uploadImage(app, photo, into(upload));
        await(() -> upload.get() != null);
        // The server answers with the stored file's path under its own /files/ address.
        assertTrue(upload.get().getString("full_picture_path").startsWith(server.baseUrl() + "/files/"));
    }

    @Test
    public void wrongPasswordIsRefusedWithMessage() throws Exception {
        // Called even though the code is unused here, so the payment preference is set just as
        // before the good login.
        choosePayment("13800000001");
        Listener listener = new Listener();
        new LoginRequester(listener).requestLogin(app, "13800000001", "wrong-password");
        await(() -> listener.success.get() != null || listener.failure.get() != null);
        assertNull(listener.success.get());
        // A wrong password reaches onFailure2 with resultCode "02" and the message; onSuccess2 is
        // never called.
        assertEquals("02", listener.failure.get().getString("resultCode"));
        assertEquals("密码错误", listener.failure.get().getString("msg"));
    }

    @Test
    public void retrofitLoginReachesConsumerWithModel() throws Exception {
        choosePayment("13800000001");
        AtomicReference<LoginInfo> info = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // Of the four callbacks, the first and last ignore their call. The second casts the value
        // to LoginInfo and the third records the error, so await below can stop on either.
        NetApi.retrofit2_login(app, "13800000001", "123456", provider(),
                d -> { }, o -> info.set((LoginInfo) o), e -> error.set((Throwable) e), () -> { });
        await(() -> info.get() != null || error.get() != null);
        // Checked before reading info, so a failed call reports no error here rather than a
        // NullPointerException on info.get().
        assertNull(error.get());
        assertEquals("00", info.get().getResultCode());
        assertEquals("1001", info.get().getUserId());
        assertEquals("0", info.get().getRole());
        assertEquals("城商银行", info.get().getBankname());
        assertFalse(info.get().getAccessToken().isEmpty());
    }

    @Test
    public void homeScreenFiguresComeFromServerData() throws Exception {
        choosePayment("13800000002");
        AtomicReference<JSONObject> login = new AtomicReference<>();
        NetApi.login(app, "13800000002", "abc12345", into(login));
        await(() -> login.get() != null);
        // The token and user id from the login reply are stored in the same encrypted preferences
        // before the home screen's requests are made.
        PreferenceUtil.putEncryptedString(app, "review_user", 0, "token", login.get().getString("accessToken"));
        PreferenceUtil.putEncryptedString(app, "review_user", 0, "user_id", login.get().getString("userId"));

        AtomicReference<JSONObject> queue = new AtomicReference<>();
        NetApi.getReviewedList(app, 1, 20, "0", "", into(queue));
        await(() -> queue.get() != null);
        assertEquals("1", queue.get().getString("totalRow"));
        // One merchant is waiting in this account's queue, and its name comes back in the first
        // mcList entry.
        assertEquals("北山鲜果行", queue.get().getJSONArray("mcList").getJSONObject(0).getString("name"));

        AtomicReference<Statistic> statistic = new AtomicReference<>();
        // An error consumer that throws, so a failed statistic call fails the test instead of
        // leaving await to time out.
        NetApi.retrofit2_getStatistic(app, provider(), d -> { }, o -> statistic.set((Statistic) o),
                e -> { throw new AssertionError(e); }, () -> { });
        await(() -> statistic.get() != null);
        assertEquals("00", statistic.get().getResultCode());
        // The total registration count comes back as the string "3".
        assertEquals("3", statistic.get().getTotalRegist());
    }
}
