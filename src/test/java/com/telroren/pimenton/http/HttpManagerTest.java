/*
 * Exercises the app's HTTP stack against the local backend: the base URL comes from the urlConfig
 * preference, and the Retrofit instance comes from HttpManager. The tests cover sign-in headers,
 * unwrapping replies into declared types, mapping failure codes to HttpException, the header map,
 * the lenient Gson and the loading subscriber. Setup points the preference at a new backend port
 * and builds the API before each test.
 */
package com.telroren.pimenton.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.http.inteceptor.HeaderInterceptor;
import com.telroren.pimenton.http.json.SafeDeserializer;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.SpHelper;
import com.telroren.wtp.utils.SharedPrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    /**
     * Endpoints whose return types show the unwrapping: a plain map or list gets the payload, and
     * ApiResponse keeps the wrapper.
     */
    interface Api {
        @POST("intf/userMgr/login")
        Flowable<Map<String, Object>> login(@Body Map<String, Object> req);

        @FormUrlEncoded
        @POST("intf/userCtrl/setUserInfo")
        Flowable<String> setUserInfo(@FieldMap Map<String, Object> fields);

        @GET("intf/userCtrl/getUserInfo")
        Flowable<Map<String, Object>> getUserInfo();

        @POST("intf/comment/add")
        Flowable<ApiResponse<Object>> addComment(@Body Map<String, Object> req);

        @GET("intf/comment/list")
        Flowable<List<Comment>> comments(@Query("postId") int postId);
    }

    /**
     * Gson fills these fields by name from each comment in the list reply.
     */
    static class Comment {
        int postId;
        String text;
    }

    /**
     * Mixes a number, a string, a list and a nested object so each wrong JSON type can be checked
     * separately.
     */
    static class Profile {
        int age;
        String name;
        List<String> tags;
        Profile partner;
    }

    private Api api;

    /** The app's environment setting for a chosen server: the urlConfig preference. */
    @Before
    public void pointAtTheStandIn() {
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(AppConstants.urlConfig, "http://127.0.0.1:" + Backend.start() + "/");
        api = HttpManager.Companion.getRetrofit().create(Api.class);
    }

    /**
     * Builds a map from alternating keys and values; map("postId", 7, "text", "hello") gives
     * {postId=7, text=hello}. An odd count throws ArrayIndexOutOfBoundsException, and a non-String
     * key throws ClassCastException.
     */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void aSignedInUserIsKnownToTheBackendOnLaterCalls() {
        Map<String, Object> user = HttpManager.INSTANCE.getRetrofit().create(Api.class)
                .login(map("phone", "13800000001")).blockingFirst();
        // The stored id and token are what the header interceptor attaches, so setUserInfo and
        // getUserInfo act on this user.
        SpHelper.putString(UserInfoKeys.USER_ID, (String) user.get("userId"));
        SpHelper.putString(UserInfoKeys.TOKEN, (String) user.get("token"));

        api.setUserInfo(map("nickName", "Bea")).blockingFirst();
        assertEquals("Bea", api.getUserInfo().blockingFirst().get("nickName"));
    }

    @Test
    public void repliesAreUnwrappedIntoTheDeclaredTypes() {
        // addComment keeps the ApiResponse wrapper, so its code, 200, is visible.
        assertEquals(200, api.addComment(map("postId", 7, "text", "hello")).blockingFirst().getCode());
        List<Comment> comments = api.comments(7).blockingFirst();
        assertEquals(1, comments.size());
        assertEquals("hello", comments.get(0).text);
        // Comments are kept per postId, so post 8 has none.
        assertTrue(api.comments(8).blockingFirst().isEmpty());
    }

    @Test
    public void aFailureCodeBecomesHttpException() {
        // The first login for this phone succeeds with password right, and the second call with a
        // different password must fail.
        api.login(map("phone", "13800000002", "password", "right")).blockingFirst();
        // The error carries the backend's code 1001 and its display message.
        api.login(map("phone", "13800000002", "password", "wrong")).test().assertError(e ->
                e instanceof HttpException && ((HttpException) e).getCode() == 1001
                        && ((HttpException) e).getDisplayMessage().equals("密码错误"));
    }

    @Test
    public void headersCarryTheStoredUserAndLeaveOutUnsetValues() {
        SpHelper.putString(UserInfoKeys.TOKEN, "t-1");
        Map<String, String> headers = HeaderInterceptor.getHeaders();
        assertEquals("t-1", headers.get("token"));
        assertEquals("android", headers.get("os"));
        // The build's channel, from the manifest's APP_CHANNEL.
        assertEquals("official", headers.get("channel"));
        // Unset preferences are left out of the map rather than sent as null values.
        assertFalse(headers.containsValue(null));
    }

    @Test
    public void wrongTypesReadAsDefaultsAndTheRestStillParses() {
        // An empty string for an int gives 0, a string for a list gives null, and an array for an
        // object gives null, while name still parses.
        Profile profile = SafeDeserializer.INSTANCE.getGson().fromJson(
                "{\"age\":\"\",\"name\":\"Ana\",\"tags\":\"x\",\"partner\":[1]}", Profile.class);
        assertEquals(0, profile.age);
        assertEquals("Ana", profile.name);
        assertNull(profile.tags);
        assertNull(profile.partner);
    }

    @Test
    public void aLoadingSubscriberShowsItsDialogUntilTheReply() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The subclass body is empty; creating the subscriber is what shows the loading dialog.
        LoadingSubscriber<String> subscriber = new LoadingSubscriber<String>(activity) {
        };
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The first value dismisses the dialog.
        subscriber.onNext("ok");
        assertFalse(dialog.isShowing());
    }
}
