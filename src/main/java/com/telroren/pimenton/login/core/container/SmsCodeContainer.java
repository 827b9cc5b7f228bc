/*
 * Manages the SMS code field, the get-code text button and the submit button. A tap on the
 * get-code view runs requestSmsCode: getPhoneNumber supplies a number (here the user's stored
 * phone from IUserModule), LoginNetService.sendSmsCode sends it with smsType, and a response
 * raises the keyboard and starts a 60-second countdown that disables the button. Each edit of the
 * code re-runs updateSubmitState. Subclasses override updateSubmitState and getPhoneNumber to
 * change the rules. The countdown timer is cancelled on destroy.
 */
package com.telroren.pimenton.login.core.container;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.api.LoginNetService;
import com.telroren.pimenton.login.core.databinding.WlContainerSmsCodeLayoutBinding;
import com.telroren.pimenton.login.core.fragment.LoginModel;
import com.telroren.pimenton.oldlib.Utils.KeyboardUtils2;
import com.telroren.pimenton.ui.container.BaseContainer;
import com.telroren.pimenton.ui.util.UiUtils;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.SchedulingSubscriber;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.util.ServiceLocator;

/**
 * @description: 短信验证码输入container
 */
public class SmsCodeContainer extends BaseContainer<LoginModel, WlContainerSmsCodeLayoutBinding> {

    private static final String TAG = "SmsCodeContainer";
    /**
     * Found by id under the view handed to initViews; updateSubmitState dereferences it, so it
     * must run only after initViews.
     */
    protected View submitButton;
    /**
     * Passed unchanged to sendSmsCode; stays null unless setSmsType or a subclass assigns it.
     */
    protected String smsType;
    /**
     * When false, showKeyboard() returns at once, so sending a code leaves the keyboard as it is.
     */
    protected boolean showKeyboard = true;

    /**
     * Created on first use and reused for each later countdown; set back to null on destroy.
     */
    private CountDownTimer countDownTimer;

    public static final int CODE_LENGTH = 4;

    public SmsCodeContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.rl_sms_code_input;
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        submitButton = view.findViewById(R.id.bt_submit);

        binding.etSmsCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter caps input at CODE_LENGTH digits, so the submit check of at least 4 in effect
        // means exactly 4.
        binding.etSmsCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        binding.etSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() == 0){
                    binding.etSmsCode.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
                }else {
                    binding.etSmsCode.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Dispatches to the overridable method, so a subclass's submit rule is what runs
                // on code edits.
                updateSubmitState();
            }
        });
        binding.tvGetCode.setOnClickListener(this::onSendCodeClick);

    }

    private void onSendCodeClick(View view) {
        requestSmsCode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would write to the binding after destroy; nulling lets a
        // later startCountDown build a fresh timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startCountDown() {

        // Cancel then start() on the same instance restarts the full 60 seconds instead of running
        // two countdowns.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (countDownTimer == null) {
            // 60 000 ms in total with a tick every 1 000 ms; integer division shows whole seconds,
            // e.g. 59 400 ms left displays "59s后获取验证码".
            countDownTimer = new CountDownTimer(1000 * 60, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Disabled on every tick, so the get-code view cannot be tapped again until
                    // onFinish re-enables it and restores its text and colour.
                    binding.tvGetCode.setEnabled(false);
                    binding.tvGetCode.setText(millisUntilFinished / 1000 + "s后获取验证码");
                    binding.tvGetCode.setTextColor(ContextCompat.getColor(ServiceLocator.INSTANCE.getAppContext(), R.color.common_black_50_text_color));
                }

                @Override
                public void onFinish() {
                    binding.tvGetCode.setEnabled(true);
                    binding.tvGetCode.setText("获取验证码");
                    binding.tvGetCode.setTextColor(ContextCompat.getColor(ServiceLocator.INSTANCE.getAppContext(), R.color.common_black_90_text_color));
                }
            };
        }

        countDownTimer.start();
    }


    /**
     * 显示键盘
     */
    private void showKeyboard() {
        // Nothing happens if the option is off or the activity is already dead.
        if (!showKeyboard || UiUtils.isActivityDead(getActivity())) {
            return;
        }
        KeyboardUtils2.showKeyboard(binding.etSmsCode, getActivity());
    }


    // 获取用户手机号
    protected void getPhoneNumber(SchedulingSubscriber<String> phoneSubscriber) {
        // Delivers the number synchronously via onNext; an empty value makes requestSmsCode log
        // and stop.
        String phone = ServiceCenter.getService(IUserModule.class).getUserPhone();

        phoneSubscriber.onNext(phone);
    }

    public String getInputCode() {
        // Empty text gives "", otherwise the trimmed code.
        if (TextUtils.isEmpty(binding.etSmsCode.getText())) {
            return "";
        }

        return binding.etSmsCode.getText().toString().trim();
    }

    public String getSmsType() {
        return smsType;
    }

    @Override
    protected LoginModel createModel(Context context) {
        return null;
    }

    public void requestSmsCode() {
        getPhoneNumber(new SchedulingSubscriber<String>() {
            @Override
            public void onNext(String phoneNumber) {
                // An empty number sends no request and starts no countdown; it is only logged.
                if (TextUtils.isEmpty(phoneNumber)) {
                    LoggerFacade.logErrorMessage(TAG, "requestPhoneCode phoneNumber is empty");
                    return;
                }

                // Keyboard and countdown follow only a response delivered to onNext.
                LoginNetService.sendSmsCode(phoneNumber, smsType, new SchedulingSubscriber<Object>() {
                    @Override
                    public void onNext(Object phoneCodeResponse) {
                        showKeyboard();
                        startCountDown();
                    }
                });
            }
        });
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }


    protected void updateSubmitState() {
        // Submit turns on once the trimmed code reaches CODE_LENGTH characters.
        if (getInputCode().length() < CODE_LENGTH) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }
    }
}
