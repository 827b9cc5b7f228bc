/*
 * Wraps the phone-number EditText and its clear button, and reads the entered number back out.
 * Listeners set up in initViews resize the text by emptiness, show or hide the clear button by
 * text and focus, and forward each edit to an optional EditInputListener. getPhoneNumber
 * normalises the raw text, getValidPhoneNumber adds a format check with a toast, and
 * checkPhoneRegistered sends a valid number to LoginNetService.findPhone. The keyboard is raised
 * on resume and hidden on destroy, and instances are made through PhoneInputBuilder.
 */
package com.telroren.pimenton.login.core.container;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.api.LoginNetService;
import com.telroren.pimenton.login.core.databinding.WlContainerPhoneInputLayoutBinding;
import com.telroren.pimenton.login.core.fragment.LoginModel;
import com.telroren.pimenton.oldlib.Utils.KeyboardUtils2;
import com.telroren.pimenton.oldlib.Utils.PhoneUtils;
import com.telroren.pimenton.protocol.idl.FindPhoneResp;
import com.telroren.pimenton.ui.container.BaseContainer;
import com.telroren.pimenton.ui.text.TextWatchers;
import com.telroren.pimenton.utils.SchedulingSubscriber;

/**
 * @description: 输入手机号container
 */
public class PhoneInputContainer extends BaseContainer<LoginModel, WlContainerPhoneInputLayoutBinding> {

    /**
     * SmsPhoneCodeContainer uses this as the phone length needed to enable submit; nothing in this
     * class checks it.
     */
    public static final int PHONE_LENGTH = 11;
    /**
     * Applied once through setEnabled at the end of initViews, so changing it afterwards does not
     * alter the view.
     */
    protected boolean phoneEditable;

    /**
     * May be null; it is checked on every text change, so one set after initViews still receives
     * later edits.
     */
    private EditInputListener listener;

    public PhoneInputContainer(PhoneInputBuilder builder) {
        super(builder.root, builder.lifecycleOwner);
        this.phoneEditable = builder.phoneEditable;
        this.listener = builder.listener;
    }

    @Override
    protected int getContainerId() {
        return R.id.ll_phone_input_layout;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // On focus change the clear button shows only when the field is both focused and
        // non-empty, so leaving the field hides it.
        binding.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    binding.btnClear.setVisibility(View.VISIBLE);
                } else {
                    binding.btnClear.setVisibility(View.GONE);
                }
            }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 17sp while the field is empty, 20sp as soon as it holds any character.
                if (s.length() == 0){
                    binding.etPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
                }else {
                    binding.etPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // During edits the button follows emptiness alone; focus is considered only in the
                // focus listener above.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.btnClear.setVisibility(View.GONE);
                } else {
                    binding.btnClear.setVisibility(View.VISIBLE);
                }
                if (listener != null) {
                    listener.afterTextChanged(editable);
                }
            }
        });
        binding.etPhone.addTextChangedListener(new TextWatchers.ClearButtonWatcher(binding.etPhone));
        binding.btnClear.setOnClickListener(this::clearInput);
        // Runs last, so every listener is already attached even when the field ends up disabled.
        binding.etPhone.setEnabled(phoneEditable);
    }

    /**
     * setText("") fires the watchers, which hide the clear button and pass an empty Editable to
     * the listener.
     */
    private void clearInput(View view) {
        binding.etPhone.setText("");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils2.hideKeyboard(binding.etPhone, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtils2.showKeyboard(binding.etPhone, getActivity());
    }

    /**
     * For an invalid number no request is made; getValidPhoneNumber has already toasted, and the
     * subscriber gets onError with its own message.
     */
    public void checkPhoneRegistered(SchedulingSubscriber<FindPhoneResp> subscriber) {
        String phoneNumber = getValidPhoneNumber();
        if (phoneNumber != null) {
            LoginNetService.findPhone(phoneNumber, subscriber);
        } else {
            subscriber.onError(new Exception("请输入正确的手机号"));
        }
    }

    /**
     * Returns null instead of "" on failure, so callers must check for it; the test runs on the
     * normalised text, e.g. "138 0013 8000" is checked as "13800138000".
     */
    public String getValidPhoneNumber() {
        String phone = getPhoneNumber();
        if (!PhoneUtils.isPhoneNumber(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return null;
        }

        return phone;
    }

    /**
     * Never returns null: missing or blank text yields "", otherwise the text is trimmed and every
     * space removed, e.g. " 138 0013 8000 " becomes "13800138000"; other separators are kept.
     */
    public String getPhoneNumber() {
        String phone = "";
        if (binding.etPhone.getText() != null) {
            phone = binding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                phone = "";
            } else {
                phone = phone.replace(" ", "");
            }
        }
        return phone;
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected LoginModel createModel(Context context) {
        return null;
    }

    /**
     * Values are read once by the constructor, so setter calls made after build() do not reach
     * that container; phoneEditable defaults to true and the listener is optional.
     */
    public static class PhoneInputBuilder {

        private View root;
        private LifecycleOwner lifecycleOwner;
        private EditInputListener listener;

        private boolean phoneEditable = true;

        public PhoneInputBuilder(View root, LifecycleOwner lifecycleOwner) {
            this.root = root;
            this.lifecycleOwner = lifecycleOwner;
        }


        public PhoneInputBuilder setListener(EditInputListener listener) {
            this.listener = listener;
            return this;
        }

        public PhoneInputContainer build() {
            return new PhoneInputContainer(this);
        }

        /**
         * 设置手机号是否可输入
         */
        public PhoneInputBuilder setPhoneEditable(boolean phoneEditable) {
            this.phoneEditable = phoneEditable;
            return this;
        }

    }

    /**
     * Replaces any listener given through the builder.
     */
    public void setEditInputListener(EditInputListener listener) {
        this.listener = listener;
    }
}
