/*
 * Binds a phone number to the current account. The SMS container supplies the phone number and the
 * typed code, and bindPhone sends them through LoginNetService behind a loading subscriber. On
 * success the homepage opens; on failure a toast is shown. initView must run before submit,
 * because both submit and the register check use phoneCodeContainer, which initView builds and
 * initializes. Subclasses override bindPhone to send the same phone and code elsewhere.
 */
package com.telroren.pimenton.login.core.fragment.phone;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.http.LoadingSubscriber;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.LoginUtils;
import com.telroren.pimenton.login.core.api.LoginNetService;
import com.telroren.pimenton.login.core.container.SmsPhoneCodeContainer;
import com.telroren.pimenton.login.core.databinding.WlFragmentBindPhoneBinding;
import com.telroren.pimenton.login.core.fragment.AbsLoginFragment;
import com.telroren.pimenton.oldbean.ThirdBindResponse;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.ui.util.UiUtils;
import com.telroren.pimenton.utils.SchedulingSubscriber;
import com.telroren.wtp.log.LoggerFacade;

@Route(path = "/login/BindPhoneFragment")
public class BindPhoneFragment extends AbsLoginFragment<WlFragmentBindPhoneBinding> {

    private static final String TAG = "BindPhoneFragment";

    /**
     * Built in initView and null until then, so submit called earlier would throw a
     * NullPointerException.
     */
    protected SmsPhoneCodeContainer phoneCodeContainer;

    @Override
    public int getLayoutId() {
        return R.layout.wl_fragment_bind_phone;
    }

    @Override
    public void onFirstShow() {

    }

    @Override
    protected void submit() {
        // 拿到手机号后用输入的验证码绑定手机
        phoneCodeContainer.getPhoneNumber(new SchedulingSubscriber<String>() {
            @Override
            public void onNext(String phoneNumber) {
                // An empty number only logs and returns, so no request is sent and no message
                // reaches the user.
                if (TextUtils.isEmpty(phoneNumber)) {
                    LoggerFacade.logErrorMessage(TAG, "requestPhoneCode phoneNumber is empty");
                    return;
                }
                // The code is passed on as typed, with no check here for empty or short input.
                String code = phoneCodeContainer.getInputCode();
                bindPhone(phoneNumber, code);
            }
        });
    }

    protected void bindPhone(String phoneNumber, String code) {
        // Returns early when the host activity is gone, because the LoadingSubscriber below is
        // built on that activity.
        if (UiUtils.isActivityDead(getHostActivity())) {
            LoggerFacade.logErrorMessage(TAG, "bindPhone context is null");
            return;
        }
        LoginNetService.bindPhone(phoneNumber, code, new LoadingSubscriber<ThirdBindResponse.DataBean>(getHostActivity()) {
            @Override
            public void onNext(ThirdBindResponse.DataBean response) {
                // The response data is not read, so any successful reply leads to the homepage.
                super.onNext(response);

                ActToActManager.openHomepage();

            }

            @Override
            public void onError(Throwable throwable) {
                // The base subscriber's error handling runs first. The toast text that follows is
                // fixed and does not include the error's message.
                super.onError(throwable);
                ToastUtils.showShort("绑定手机失败");
            }
        });
    }

    @Override
    public void initView() {


        // The builder flags turn on the registration check, keep the keyboard hidden, leave the
        // phone field editable and tag SMS requests with the type BIND_PHONE.
        phoneCodeContainer = new SmsPhoneCodeContainer.SmsPhoneCodeBuilder(binding.getRoot(), this)
                .setCheckRegister(true)
                .setShowKeyboard(false)
                .setPhoneEditable(true)
                .setSmsType("BIND_PHONE")
                .setRegisterCallback(new SchedulingSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean isPhoneBind) {
                        // The callback only warns that the number is already bound. It does not
                        // block submit, so a bind request can still be sent for that number.
                        if (isPhoneBind) {
                            ToastUtils.showShort("该手机号已被绑定，请使用其他手机号");
                        }
                    }
                })
                .build();

        phoneCodeContainer.init();
        // Toggles the agreement flag, which is kept in LoginUtils rather than in this fragment.
        binding.tvProtocolCheck.setOnClickListener(v -> LoginUtils.toggleAgreement());
    }


}
