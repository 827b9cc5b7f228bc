/*
 * Reuses the phone verification flow for changing a password. After a code is verified, it shows a
 * success toast and opens the set-password activity with the phone and trace; the code itself is
 * not forwarded.
 */
package com.telroren.pimenton.login.core.password;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.login.core.verify.VerifyCodeWithPhoneFragment;
import com.telroren.pimenton.router.ActToActManager;

/**
 * 修改密码 验证手机号码fragment , 复用  。。。
 */
public class PasswordVerifyWithPhoneFragment extends VerifyCodeWithPhoneFragment {

    @Override
    public void submitVerifyCode(String phone, String code, String trace) {


        ToastUtils.showShort("手机验证成功");
        ActToActManager.toSetPasswordActivity(phone, trace);
    }


}
