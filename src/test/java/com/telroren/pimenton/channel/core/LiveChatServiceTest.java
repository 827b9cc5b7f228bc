/*
 * Checks that the live chat service's loginTIM signs the stored user into the Tencent IM SDK. With
 * user id "30077" and a signature stored in SpHelper, the callback must receive the user id
 * exactly once, and V2TIMManager must report that user as logged in.
 */
package com.telroren.pimenton.channel.core;

import static org.junit.Assert.assertEquals;

import com.tencent.imsdk.v2.V2TIMManager;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.service.api.ILiveChatService;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.ICallBack;
import com.telroren.pimenton.utils.SpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveChatServiceTest {

    @Test
    public void imRetrySignsTheSignedInUserInToIm() {
        SpHelper.putString(UserInfoKeys.USER_ID, "30077");
        SpHelper.putString(UserInfoKeys.USER_SIG, "sig");
        List<String> result = new ArrayList<>();

        // The callback records each outcome as a string, so one success and no failures gives
        // exactly ["30077"], while a failure would show up as its own entry, with its code when
        // one is passed.
        ServiceCenter.getService(ILiveChatService.class).loginTIM(new ICallBack<String>() {
            @Override
            public void onSuccess(String data) {
                result.add(data);
            }

            @Override
            public void onFailed(int errCode, String msg) {
                result.add("failed " + errCode);
            }

            @Override
            public void onFailed(String msg) {
                result.add("failed");
            }
        });

        // The list is checked straight after the call, so the callback must have run before
        // loginTIM returned.
        assertEquals(List.of("30077"), result);
        assertEquals("30077", V2TIMManager.getInstance().getLoginUser());
    }
}
