/*
 * Extends the SMS code container with an embedded PhoneInputContainer, so the user types the
 * number that receives the code. initViews builds that child over the same root and registers this
 * object as its EditInputListener, so edits to either field re-run updateSubmitState, which needs
 * both a full-length phone and a full-length code. getPhoneNumber reads the number from the child
 * and, when checkRegister is on, first looks up whether it is registered. The SMS request
 * continues only when that result matches registeredPhone. All options are fixed through
 * SmsPhoneCodeBuilder.
 */
package com.telroren.pimenton.login.core.container;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.protocol.idl.FindPhoneResp;
import com.telroren.pimenton.utils.SchedulingSubscriber;

/**
 * @description: 手机号码验证码输入
 */
public class SmsPhoneCodeContainer extends SmsCodeContainer implements EditInputListener {

    /**
     * Same value as the inherited CODE_LENGTH, used by this class's submit rule.
     */
    public static final int SMS_CODE_LENGTH = 4;
    public static final String TAG = "SmsPhoneCodeContainer";

    /**
     * Null until initViews builds it; getPhone, getPhoneNumber and updateSubmitState all rely on
     * that having happened.
     */
    private PhoneInputContainer phoneContainer;

    protected boolean checkRegister;

    /**
     * The registration state a number must have before a code is sent to it.
     */
    protected boolean registeredPhone;

    protected boolean phoneEditable;

    /**
     * Gets each registration result and each lookup error, even when no code ends up being sent.
     */
    protected SchedulingSubscriber<Boolean> registerCallback;

    /**
     * smsType and showKeyboard from the builder go into the inherited fields.
     */
    public SmsPhoneCodeContainer(SmsPhoneCodeBuilder builder) {
        super(builder.root, builder.lifecycleOwner);
        this.phoneEditable = builder.phoneEditable;
        this.registeredPhone = builder.registeredPhone;
        this.checkRegister = builder.checkRegister;
        this.registerCallback = builder.registerCallback;
        this.smsType = builder.smsType;
        this.showKeyboard = builder.showKeyboard;
    }

    @Override
    public void getPhoneNumber(SchedulingSubscriber<String> phoneSubscriber) {
        if (phoneContainer != null) {
            // Read on every call, so setCheckRegister takes effect on the next request.
            if (checkRegister) {
                phoneContainer.checkPhoneRegistered(new SchedulingSubscriber<FindPhoneResp>() {
                    @Override
                    public void onNext(FindPhoneResp findPhoneResp) {
                        // Notified before the comparison so the caller learns the status even when
                        // the flow stops here.
                        if (registerCallback != null) {
                            registerCallback.onNext(findPhoneResp.isRegist());
                        }

                        // E.g. with registeredPhone false and the server reporting the number
                        // registered, the callback gets true but phoneSubscriber is never called,
                        // so no code or countdown follows.
                        if (findPhoneResp.isRegist() == registeredPhone) {
                            phoneSubscriber.onNext(phoneContainer.getPhoneNumber());
                        }
                    }

                    // Also reached for a malformed number, where checkPhoneRegistered supplies an
                    // Exception whose message is toasted here.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        ToastUtils.showShort(throwable.getMessage());

                        if (registerCallback != null) {
                            registerCallback.onError(throwable);
                        }

                    }
                });
            } else {
                // Without the check the number goes on unvalidated; an empty one is then dropped
                // by the base requestSmsCode.
                phoneSubscriber.onNext(phoneContainer.getPhoneNumber());
            }
        } else {
            // Before initViews there is no phone field, so the subscriber gets onError with a
            // message-less Exception.
            phoneSubscriber.onError(new Exception());
        }

    }

    @Override
    public void requestSmsCode() {
        super.requestSmsCode();

    }

    @Override
    protected void updateSubmitState() {
        String phone = phoneContainer.getPhoneNumber();
        String authCode = getInputCode();

        // Only lengths are compared, not the number's format: e.g. an 11-character phone with a
        // 4-digit code enables submit.
        if (phone.length() >= PhoneInputContainer.PHONE_LENGTH && authCode.length() >= SMS_CODE_LENGTH) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    /**
     * 获取输入的手机号
     */
    public String getPhone() {
        // Null before initViews, otherwise the child's normalised number.
        if (this.phoneContainer != null)
            return this.phoneContainer.getPhoneNumber();

        return null;
    }

    public void setCheckRegister(boolean checkRegister) {
        this.checkRegister = checkRegister;
    }

    /**
     * Called by the child on each phone edit, so phone changes re-evaluate submit as code changes
     * do.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        updateSubmitState();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // The child shares this container's root view and lifecycle owner, and phoneEditable is
        // forwarded to lock or unlock its field.
        phoneContainer = new PhoneInputContainer.PhoneInputBuilder(view, getLifecycleOwner())
                .setPhoneEditable(phoneEditable)
                .setListener(this)
                .build();
        // Initialised here because the child is created inside initViews rather than by this
        // container's owner.
        phoneContainer.init();
    }

    /**
     * Defaults: no registration check, registeredPhone false, phone editable, keyboard shown,
     * smsType null.
     */
    public static class SmsPhoneCodeBuilder {

        private View root;
        private LifecycleOwner lifecycleOwner;

        private boolean checkRegister = false;
        private boolean registeredPhone = false;
        private boolean phoneEditable = true;

        private SchedulingSubscriber<Boolean> registerCallback;

        //短信类型
        private String smsType;

        private boolean showKeyboard = true;

        public SmsPhoneCodeBuilder(View root, LifecycleOwner lifecycleOwner) {
            this.root = root;
            this.lifecycleOwner = lifecycleOwner;
        }

        /**
         * Whether the keyboard comes up for the code once it is sent (on by default).
         */
        public SmsPhoneCodeBuilder setShowKeyboard(boolean showKeyboard) {
            this.showKeyboard = showKeyboard;
            return this;
        }

        public SmsPhoneCodeBuilder setSmsType(String smsType) {
            this.smsType = smsType;
            return this;
        }

        /**
         * 如果checkRegister=true并且registeredPhone=true，则输入手机号已注册
         * 如果checkRegister=true并且registeredPhone=false，则输入手机号未注册
         */
        public SmsPhoneCodeBuilder setCheckRegister(boolean checkRegister) {
            this.checkRegister = checkRegister;
            return this;
        }

        /**
         * 是否已注册检测
         * checkRegister=true
         */
        public SmsPhoneCodeBuilder setRegisteredPhone(boolean registeredPhone) {
            this.registeredPhone = registeredPhone;
            return this;
        }

        /**
         * 设置手机监听回调
         */
        public SmsPhoneCodeBuilder setRegisterCallback(SchedulingSubscriber<Boolean> registerCallback) {
            this.registerCallback = registerCallback;
            return this;
        }

        /**
         * 设置手机号是否可输入
         */
        public SmsPhoneCodeBuilder setPhoneEditable(boolean phoneEditable) {
            this.phoneEditable = phoneEditable;
            return this;
        }

        public SmsPhoneCodeContainer build() {
            return new SmsPhoneCodeContainer(this);
        }
    }

}
