/*
 * Logs a user in with a phone number and an SMS code. An SmsPhoneCodeContainer built over the root
 * view manages the editable phone field and code sending for type "LOGIN". submit reads both
 * values and passes them to LoginModel, but only after the agreement check passes. onClick routes
 * the back, password-login, agreement, privacy and checkbox taps.
 */
package com.telroren.pimenton.login.core.fragment;

import android.view.View;

import com.telroren.pimenton.login.core.LoginUtils;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.container.SmsPhoneCodeContainer;
import com.telroren.pimenton.login.core.databinding.WlCodeLoginFragmentBinding;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.utils.SchedulingSubscriber;
import com.telroren.wtp.log.LoggerFacade;

/**
 * Log in with phone number and SMS code (type "LOGIN"); the agreement must be accepted first.
 * Where the user lands is decided by LoginNetService once the login succeeds.
 */
public class CodeLoginFragment extends AbsLoginFragment<WlCodeLoginFragmentBinding> implements View.OnClickListener {

    private static final String TAG = "CodeLoginFragment";
    /**
     * Created in initView. submit reads the phone and code from it, so it must exist before the
     * button can be tapped.
     */
    private SmsPhoneCodeContainer phoneCodeContainer;

    @Override
    public int getLayoutId() {
        return R.layout.wl_code_login_fragment;
    }

    @Override
    public void initView() {
        // The builder is tied to the view's lifecycle owner, so its work follows the fragment's
        // view and not the fragment.
        phoneCodeContainer = new SmsPhoneCodeContainer.SmsPhoneCodeBuilder(binding.getRoot(), getViewLifecycleOwner())
                .setPhoneEditable(true)
                .setSmsType("LOGIN")
                .build();
        // Called right after build, before the fields are read.
        phoneCodeContainer.init();
        binding.ivBack.setOnClickListener(this);
        binding.tvPswLogin.setOnClickListener(this);
        binding.protocolLayout.tvService.setOnClickListener(this);
        binding.protocolLayout.tvPrivacy.setOnClickListener(this);
        binding.protocolLayout.ivProtocolCheck.setOnClickListener(this);
        // The checkbox starts from the stored agreement state, so a choice made earlier is shown
        // again.
        binding.protocolLayout.ivProtocolCheck.setSelected(LoginUtils.isProtocolChecked());
    }

    @Override
    protected void submit() {
        // If the agreement has not been accepted, nothing is sent.
        if (!LoginUtils.checkProtocolAccepted()) {
            return;
        }
        String phone = phoneCodeContainer.getPhone();
        // The request goes through loginViewModel, so it is dropped if the model is cleared before
        // the reply arrives.
        loginViewModel.loginBySmsCode(phone, phoneCodeContainer.getInputCode(), new SchedulingSubscriber<LoginRsp>() {
            @Override
            public void onNext(LoginRsp loginRsp) {
                // On success this only logs a line. No navigation happens here.
                LoggerFacade.logVerboseObject(TAG, "login is success");
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            requireActivity().finish();
        } else if (id == R.id.tv_psw_login) {
            LoginUtils.toPasswordLogin();
        } else if (id == R.id.tv_service) {
            LoginUtils.openUserAgreement();
        } else if (id == R.id.tv_privacy) {
            LoginUtils.openPrivacyPolicy();
        } else if (id == R.id.iv_protocol_check) {
            // The state is toggled first and read back afterwards, so the checkbox always shows
            // what LoginUtils holds.
            LoginUtils.toggleAgreement();
            binding.protocolLayout.ivProtocolCheck.setSelected(LoginUtils.isProtocolChecked());
        }
    }
}
