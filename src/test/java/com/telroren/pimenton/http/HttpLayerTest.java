package com.telroren.pimenton.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.http.json.ApiResponseConverterFactory;
import com.telroren.pimenton.http.json.SafeDeserializer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HttpLayerTest {

    interface Api {
        @POST("intf/userMgr/login")
        Call<User> login(@Body Map<String, Object> req);

        @POST("intf/comment/add")
        Call<ApiResponse<Object>> addComment(@Body Map<String, Object> req);

        @GET("intf/comment/list")
        Call<List<Comment>> comments(@Query("postId") int postId);
    }

    static class User {
        long userId;
        String token;
    }

    static class Comment {
        int postId;
        String text;
    }

    static class Profile {
        int age;
        String name;
        List<String> tags;
        Profile partner;
    }

    private static Api api() {
        return new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + Backend.start() + "/")
                .addConverterFactory(new ApiResponseConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(SafeDeserializer.INSTANCE.getGson()))
                .build()
                .create(Api.class);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void repliesAreUnwrappedIntoTheDeclaredTypes() throws Exception {
        User user = api().login(map("phone", "13800000001", "password", "h1")).execute().body();
        assertTrue(user.userId > 0 && !user.token.isEmpty());

        ApiResponse<Object> added = api().addComment(map("postId", 7, "text", "hello")).execute().body();
        assertEquals(200, added.getCode());

        List<Comment> comments = api().comments(7).execute().body();
        assertEquals(1, comments.size());
        assertEquals("hello", comments.get(0).text);
        assertTrue(api().comments(8).execute().body().isEmpty());
    }

    @Test
    public void aFailureCodeBecomesHttpException() throws Exception {
        api().login(map("phone", "13800000002", "password", "right")).execute();
        try {
            api().login(map("phone", "13800000002", "password", "wrong")).execute();
            fail("a refused login must throw");
        } catch (Exception e) {
            assertTrue(e instanceof HttpException);
            assertEquals(1001, ((HttpException) e).getCode());
            assertEquals("密码错误", ((HttpException) e).getDisplayMessage());
        }
    }

    @Test
    public void wrongTypesReadAsDefaultsAndTheRestStillParses() {
        Profile profile = SafeDeserializer.INSTANCE.getGson().fromJson(
                "{\"age\":\"\",\"name\":\"Ana\",\"tags\":\"x\",\"partner\":[1],\"extra\":{}}", Profile.class);
        assertEquals(0, profile.age);
        assertEquals("Ana", profile.name);
        assertNull(profile.tags);
        assertNull(profile.partner);
    }
}
