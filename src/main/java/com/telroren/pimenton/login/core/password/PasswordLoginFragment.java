/*
 * Handles phone-and-password login. A PhoneInputContainer wraps the phone field, and the container
 * and the password field both report edits to afterTextChanged. That enables the login button only
 * when the phone has at least 11 characters and the password at least 8. submit requires accepted
 * terms and asks the container whether the number is registered. It then logs in through the view
 * model or, for an unknown number, offers a dialog that opens the login page with that number.
 * Clicks cover back, forget password and the agreement flag kept in LoginUtils. A prefilled phone
 * comes from the arguments and is written into the field on first show.
 */
package com.telroren.pimenton.login.core.password;


import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.LoginUtils;
import com.telroren.pimenton.login.core.container.EditInputListener;
import com.telroren.pimenton.login.core.container.PhoneInputContainer;
import com.telroren.pimenton.login.core.databinding.WlPswLoginFragmentBinding;
import com.telroren.pimenton.login.core.fragment.AbsLoginFragment;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.protocol.idl.FindPhoneResp;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.report.PageEventReporter;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.ui.util.UiUtils;
import com.telroren.pimenton.utils.SchedulingSubscriber;
import com.telroren.wtp.log.LoggerFacade;

public class PasswordLoginFragment extends AbsLoginFragment<WlPswLoginFragmentBinding>
        implements EditInputListener, View.OnClickListener {

    private static final String TAG = "PswLoginFragment";
    /**
     * Built in initView. toForgetPassword, updateLoginButton and submit all read it, so initView
     * must have run before any of them.
     */
    private PhoneInputContainer phoneInputContainer;

    /**
     * Looked up by id in bindViews, separately from the binding; onFirstShow writes the prefilled
     * number into it.
     */
    private EditText phoneEditText;

    /**
     * The prefill number from the arguments; when it is null or empty, the field is left
     * untouched.
     */
    private String phoneNumber;

    public static PasswordLoginFragment newInstance(String phoneNumber) {
        PasswordLoginFragment fragment = new PasswordLoginFragment();
        Bundle args = new Bundle();
        args.putString("login_phone_key", phoneNumber);
        fragment.setArguments(args);
        return fragment;
    }

    private void toForgetPassword() {
        // Returns before reporting the event or navigating when the host activity is gone.
        if (UiUtils.isActivityDead(getHostActivity())) {
            LoggerFacade.logErrorMessage(TAG, "toForgetPswPage context is Invalid");
            return;
        }
        PageEventReporter.trackEvent("retrieve_passwd");
        // Passes the number currently in the field, which may differ from the prefilled one.
        ActToActManager.toForgetPasswordVerifyActivity(phoneInputContainer.getPhoneNumber(), false);
    }


    private void updateLoginButton() {
        String phone = phoneInputContainer.getPhoneNumber();
        String code = binding.etPassword.getPswCode();

        // A 10-character phone with a 12-character password keeps the button disabled, while 11
        // and 8 enable it. Only lengths are compared.
        if (phone.length() < 11 || code.length() < 8) {
            loginButton.setEnabled(false);
            return;
        }
        loginButton.setEnabled(true);
    }


    @Override
    public int getLayoutId() {
        return R.layout.wl_psw_login_fragment;
    }

    @Override
    public void onFirstShow() {
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneEditText.setText(phoneNumber);
        }
    }

    @Override
    public void bindViews(@NonNull View view) {
        super.bindViews(view);
        phoneEditText = view.findViewById(R.id.et_phoneNum);
    }

    @Override
    protected void submit() {
        // Stops here when the terms are not accepted; nothing is sent.
        if (!LoginUtils.checkProtocolAccepted()) {
            return;
        }

        // Read once before the asynchronous check, so both callbacks below use this value even if
        // the field changes meanwhile.
        String phoneNumber = phoneInputContainer.getValidPhoneNumber();
        phoneInputContainer.checkPhoneRegistered(new SchedulingSubscriber<FindPhoneResp>() {
            @Override
            public void onNext(FindPhoneResp findPhoneResp) {
                // For a registered number, events are reported and then a non-empty password is
                // required. Only emptiness is checked here, so a short password still reaches
                // loginByPassword.
                if (findPhoneResp.isRegist()) {
                    PageEventReporter.reportDeprecatedEvent(requireActivity(), "login");
                    PageEventReporter.reportDeprecatedEvent(requireActivity(), "input_login_tel");
                    PageEventReporter.reportDeprecatedEvent(requireActivity(), "input_login_passwd");
                    String code = binding.etPassword.getPswCode();
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showShort("请输入8-20位包含数字、字母、符号的组合密码");
                        return;
                    }
                    // The success callback only logs; no navigation happens in it.
                    loginViewModel.loginByPassword(phoneNumber, code, new SchedulingSubscriber<LoginRsp>() {
                        @Override
                        public void onNext(LoginRsp loginRsp) {
                            LoggerFacade.logVerboseObject(TAG, "login is success");
                        }
                    });
                } else {
                    // For an unregistered number, confirming the dialog opens login page type 1
                    // with the same number.
                    DialogUtils.showConfirmDialog(requireActivity(), new DialogUtils.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            ActToActManager.toLoginPageWithPhone(1, phoneNumber);
                        }
                    });
                }
            }
        });
        if (TextUtils.isEmpty(phoneNumber)) {
            LoggerFacade.logErrorMessage(TAG, "passwordLogin phoneNumber is empty");
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {
        updateLoginButton();
    }

    @Override
    public void initView() {
        // Tied to the view lifecycle owner, which exists only once the view is created, so the
        // container has to be built here rather than in onCreate.
        phoneInputContainer = new PhoneInputContainer.PhoneInputBuilder(binding.etPhone, getViewLifecycleOwner())
                .setPhoneEditable(true)
                .setListener(this)
                .build();
        phoneInputContainer.init();

        binding.etPassword.setPhoneEditListener(this);
        binding.tvForgetPsw.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.protocolLayout.tvService.setOnClickListener(this);
        binding.protocolLayout.tvPrivacy.setOnClickListener(this);
        binding.protocolLayout.ivProtocolCheck.setOnClickListener(this);
        // The checkbox mirrors the shared flag in LoginUtils.
        binding.protocolLayout.ivProtocolCheck.setSelected(LoginUtils.isProtocolChecked());
        LoginUtils.checkProtocolAccepted();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // Going back clears the shared agreement flag before opening login page type 1, so the
            // acceptance is not carried over.
            LoginUtils.setProtocolChecked(false);
            ActToActManager.toLoginPageWithType(1);
            return;
        }
        if (id == R.id.tv_forget_psw) {
            toForgetPassword();
            return;
        }
        // The service and privacy texts open their pages; the checkbox toggles the agreement.
        if (id == R.id.tv_service) {
            LoginUtils.openUserAgreement();
            return;
        }
        if (id == R.id.tv_privacy) {
            LoginUtils.openPrivacyPolicy();
            return;
        }
        if (id == R.id.iv_protocol_check) {
            // Flips the shared flag and then reads it back, so the checkbox always shows what
            // LoginUtils holds.
            LoginUtils.setProtocolChecked(!LoginUtils.isProtocolChecked());
            binding.protocolLayout.ivProtocolCheck.setSelected(LoginUtils.isProtocolChecked());
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            phoneNumber = getArguments().getString("login_phone_key");
        }
    }
}
