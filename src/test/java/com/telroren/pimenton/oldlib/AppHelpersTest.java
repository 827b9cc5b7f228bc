/*
 * Covers three helpers from the older utility package under Robolectric: clipboard copy and
 * read-back, a chat launch that depends on an installed package, and a confirm dialog. Each test
 * first calls TestContext.install, whose returned Application is used for utility set-up and the
 * package manager.
 */
package com.telroren.pimenton.oldlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.telroren.pimenton.oldlib.Utils.AppInstallChecker;
import com.telroren.pimenton.oldlib.Utils.ClipboardUtils;
import com.telroren.pimenton.oldlib.Utils.CommonUtils;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppHelpersTest {

    @Test
    public void copiedTextIsReadBackFromTheClipboard() {
        Application app = TestContext.install();
        // Initialises the utility library with the test application before the clipboard is used.
        Utils.init(app);
        ClipboardUtils.copyText("房间号 1001");
        assertEquals("房间号 1001", ClipboardUtils.getClipboardText().toString());
    }

    @Test
    public void qqChatOpensOnlyWhenQqIsInstalled() {
        Application app = TestContext.install();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // With no such package installed, isQqInstalled is false, and openQqChat must start
        // nothing, so getNextStartedActivity returns null.
        assertFalse(AppInstallChecker.isQqInstalled(app));
        CommonUtils.openQqChat(activity, "10001");
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registers the package with Robolectric's package manager so the install check sees it;
        // isWeChatInstalled stays false, showing that the two checks look at different packages.
        shadowOf(app.getPackageManager()).installPackage(qq);
        assertTrue(AppInstallChecker.isQqInstalled(app));
        assertFalse(AppInstallChecker.isWeChatInstalled(app));
        CommonUtils.openQqChat(activity, "10001");
        Intent chat = shadowOf(activity).getNextStartedActivity();
        // The chat intent carries the given id, 10001, as the uin query value.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10001", chat.getDataString());
    }

    @Test
    public void confirmDialogRunsTheConfirmActionAndCloses() {
        TestContext.install();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] confirmed = {false};
        // The confirm action sets a flag held in a one-element array, because a lambda can capture
        // only effectively final locals.
        Dialog dialog = DialogUtils.showConfirmDialog(activity, "确定将他设置为管理员？", "取消", "确认", null, () -> confirmed[0] = true);
        assertEquals("确定将他设置为管理员？", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());

        // Clicking confirm must both run the action and dismiss the dialog.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(confirmed[0]);
        assertFalse(dialog.isShowing());
    }
}
