/*
 * Checks three login inputs under Robolectric: the static password rule in LoginUtils, the
 * password field view's masking and length limit, and the SMS code button's countdown after a
 * phone number is typed. The first test touches no views. The other two build a LoginActivity
 * through its whole lifecycle so that layouts inflate against real resources. The SMS test
 * installs TestContext before building the screen, so the click runs against the context that call
 * sets up.
 */
package com.telroren.pimenton.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.telroren.pimenton.login.core.LoginActivity;
import com.telroren.pimenton.login.core.LoginUtils;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.view.PswInputLayout;
import com.telroren.pimenton.oldlib.TestContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The login inputs: the password rule and field, and the SMS code button. */
@RunWith(RobolectricTestRunner.class)
public class LoginInputsTest {

    @Test
    public void passwordNeedsASymbolALetterAndADigit() {
        assertTrue(LoginUtils.isPasswordValid("abc12345!"));
        // Non-Latin text with a full-width comma is expected to pass, so the symbol check is not
        // limited to ASCII punctuation.
        assertTrue(LoginUtils.isPasswordValid("密码a1，"));
        // Each failing case lacks exactly one of the three kinds: this one has no symbol, the next
        // no digit, the last no letter.
        assertFalse(LoginUtils.isPasswordValid("abcd12345"));
        assertFalse(LoginUtils.isPasswordValid("abcdefgh!"));
        assertFalse(LoginUtils.isPasswordValid("12345678!"));
    }

    @Test
    public void passwordFieldIsHiddenUntilTheEyeIsTappedAndKeepsTwentyCharacters() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The field is built directly with a null attribute set, and the activity serves only as
        // its context.
        PswInputLayout field = new PswInputLayout(screen, null);
        EditText input = field.findViewById(R.id.et_pwd);
        assertTrue(input.getTransformationMethod() instanceof PasswordTransformationMethod);
        field.findViewById(R.id.iv_eye_display).performClick();
        assertFalse(input.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The input has 25 characters. The expected code is the first 20, so the five-character
        // tail is dropped somewhere between the field and getPswCode.
        input.setText("abcdefghij0123456789EXTRA");
        assertEquals("abcdefghij0123456789", field.getPswCode());
    }

    @Test
    public void smsCodeIsSentAndTheButtonCountsDown() throws InterruptedException {
        TestContext.install();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phoneNum)).setText("13200002222");
        TextView getCode = login.findViewById(R.id.tv_get_code);
        getCode.performClick();
        // Polls at most 100 times, 50 ms apart (about 5 s), draining the main looper each round so
        // the send result and the countdown's first tick can post. It stops as soon as the button
        // is disabled.
        for (int i = 0; i < 100 && getCode.isEnabled(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(getCode.isEnabled());
        // Only the suffix is fixed because the leading seconds count changes with each tick. The
        // full text is the failure message.
        assertTrue(getCode.getText().toString(), getCode.getText().toString().endsWith("s后获取验证码"));
    }
}
