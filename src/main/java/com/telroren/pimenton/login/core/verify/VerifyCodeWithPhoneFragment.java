/*
 * Abstract fragment base for SMS verification against the phone already stored for the current
 * user. initView builds an SmsCodeContainer with type "UNIT_PHONE", shows the masked phone number
 * in the description and requests a code at once. On verify, the stored phone and the typed code
 * go through the view model, and then to the subclass's submitVerifyCode with an empty tag.
 */
package com.telroren.pimenton.login.core.verify;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.LoginUtils;
import com.telroren.pimenton.login.core.container.SmsCodeContainer;
import com.telroren.pimenton.login.core.databinding.WlFragmentVerifyCodeWithPhoneBinding;
import com.telroren.pimenton.login.core.fragment.AbsLoginFragment;
import com.telroren.pimenton.oldlib.base.BaseResponse;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.wtp.util.ServiceLocator;

import kotlin.Unit;

/**
 * 使用当前账号手机号的验证码校验页面
 */
public abstract class VerifyCodeWithPhoneFragment extends AbsLoginFragment<WlFragmentVerifyCodeWithPhoneBinding> implements VerifyCodeCallback{

    private static final String TAG = "VerifyCodeWithPhoneFragment";

    private SmsCodeContainer smsCodeContainer;

    @Override
    public int getLayoutId() {
        return R.layout.wl_fragment_verify_code_with_phone;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        smsCodeContainer = new SmsCodeContainer(binding.smsCodeLayout, this);
        smsCodeContainer.setSmsType("UNIT_PHONE");
        smsCodeContainer.init();
        binding.tvVerifyHelp.setOnClickListener(v -> {
            LoginUtils.openCallboardWebView();
        });
        binding.tvDesc.setText(ServiceLocator.contextProvider.getContext().getString(R.string.change_phone_desc,
                ServiceCenter.getService(IUserModule.class).getAsteriskEncryptedPhoneNumber()));
        // The code request goes out as soon as the view is set up, after init has prepared the
        // container.
        smsCodeContainer.requestSmsCode();
    }

    @Override
    protected void requestVerify() {
        // The phone comes from the user module, not from an input field, so the user only enters
        // the code.
        String phone = ServiceCenter.getService(IUserModule.class).getUserPhone();
        String code = smsCodeContainer.getInputCode();
        loginViewModel.verifySmsCode(phone, code, response -> submitCodeVerification(phone, code, response));
    }

    /**
     * Returns null as the Unit value that the verification callback has to produce.
     */
    private Unit submitCodeVerification(String phone, String code, BaseResponse.Result response) {
        submitVerifyCode(phone, code, "");
        return null;
    }
}
