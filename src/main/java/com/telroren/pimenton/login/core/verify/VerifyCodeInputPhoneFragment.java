/*
 * Abstract fragment base for SMS verification screens where the user types the phone number.
 * onCreate reads the initial phone and the logged-in flag from the arguments. initView then builds
 * an SmsPhoneCodeContainer, and that container enables phone editing and the registration check
 * only when the user has not logged in. On verify, the container supplies the phone number
 * asynchronously, the typed code is checked through the view model, and the result goes to the
 * subclass's submitVerifyCode with an empty tag. initView reads hasLoggedIn, so the arguments must
 * be read in onCreate before it runs.
 */
package com.telroren.pimenton.login.core.verify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.container.SmsPhoneCodeContainer;
import com.telroren.pimenton.login.core.databinding.WlFragmentVerifyCodeInputPhoneBinding;
import com.telroren.pimenton.login.core.fragment.AbsLoginFragment;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.oldlib.base.BaseResponse;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.utils.SchedulingSubscriber;
import com.telroren.wtp.log.LoggerFacade;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

/**
 * 包含输入手机号的验证码校验页面
 */
public abstract class VerifyCodeInputPhoneFragment extends AbsLoginFragment<WlFragmentVerifyCodeInputPhoneBinding> implements View.OnClickListener, VerifyCodeCallback {

    protected static final String TAG = "VerifyCodeInputPhoneFragment";

    /**
     * 输入的手机号
     */
    private EditText phoneInput;

    /**
     * 传入的手机号
     */
    private String initialPhone;

    /**
     * Stays null until initView builds it, which is why sendPhoneCode and sendSmsCode check it
     * before use.
     */
    protected SmsPhoneCodeContainer phoneCodeContainer;

    /**
     * 是否已经登陆过
     */
    protected boolean hasLoggedIn;

    @Override
    public int getLayoutId() {
        return R.layout.wl_fragment_verify_code_input_phone;
    }

    @Override
    public void initData() {
        // Copies in only a non-empty phone from the arguments. phoneInput is found in bindViews,
        // so bindViews has to run before this method.
        if (!TextUtils.isEmpty(initialPhone)) {
            phoneInput.setText(initialPhone);
        }
    }

    @Override
    public void bindViews(@NotNull View view) {
        super.bindViews(view);
        phoneInput = view.findViewById(R.id.et_phoneNum);
    }

    /**
     * Only updates the container's register-check flag; before initView has created the container
     * this does nothing.
     */
    protected void sendPhoneCode(boolean checkRegister) {
        if (phoneCodeContainer != null) {
            phoneCodeContainer.setCheckRegister(checkRegister);
        }
    }

    @Override
    protected void requestVerify() {
        // The phone number arrives through a subscriber instead of a return value. An empty value
        // is logged and stops the verification, so no code check is sent.
        phoneCodeContainer.getPhoneNumber(new SchedulingSubscriber<String>() {
            @Override
            public void onNext(String phoneNumber) {
                if (TextUtils.isEmpty(phoneNumber)) {
                    LoggerFacade.logErrorMessage(TAG, "requestPhoneCode phoneNumber is empty");
                    return;
                }
                // The code is read only after the phone has arrived, so it is whatever is in the
                // input at that moment.
                String code = phoneCodeContainer.getInputCode();
                // The callback passes the same phone and code on to submitVerifyCode with an empty
                // tag.
                loginViewModel.verifySmsCode(phoneNumber, code, response -> submitCodeVerification(phoneNumber, code, response));
            }

            // Returns null as the Unit value that the verification callback has to produce.
            private Unit submitCodeVerification(String phone, String code, BaseResponse.Result response) {
                submitVerifyCode(phone, code, "");
                return null;
            }

        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * All three container flags follow !hasLoggedIn. A user who is not logged in gets an editable
     * phone field and a registration check; a logged-in user gets neither. The SMS type is fixed
     * to "PWD".
     */
    @Override
    public void initView() {
        // 验证码，手机号容器
        phoneCodeContainer = new SmsPhoneCodeContainer.SmsPhoneCodeBuilder(binding.smsCodeLayout, this)
                .setCheckRegister(!hasLoggedIn)
                .setRegisteredPhone(!hasLoggedIn)
                .setPhoneEditable(!hasLoggedIn)
                .setSmsType("PWD")
                .setRegisterCallback(new SchedulingSubscriber<Boolean>() {
                    // A false result means the phone is not bound. Confirming the dialog opens the
                    // login page with the phone currently held in the container.
                    @Override
                    public void onNext(Boolean result) {
                        // result 手机号已经被绑定过 true
                        if (!result) {
                            // 确认后跳转登录界面
                            DialogUtils.showPhoneNotBoundDialog(requireActivity(), new DialogUtils.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    ActToActManager.toLoginPageWithPhone(1, phoneCodeContainer.getPhone());
                                }
                            });
                        }
                    }
                })
                .build();
        // init runs only after the builder has applied every option above.
        phoneCodeContainer.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields keep their defaults: no initial phone and hasLoggedIn
        // false, so the phone stays editable.
        Bundle bundle = getArguments();
        if (bundle != null) {
            initialPhone = bundle.getString("login_phone_key");
            hasLoggedIn = bundle.getBoolean("login_has_login_key", false);
        }
    }

    /**
     * Like sendPhoneCode, this only changes the container's SMS type and is ignored before
     * initView.
     */
    protected void sendSmsCode(String smsType) {
        if (phoneCodeContainer != null) {
            phoneCodeContainer.setSmsType(smsType);
        }
    }
}
