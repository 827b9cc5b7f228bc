/*
 * Compound password field inflated from its own layout. It holds an EditText limited to 20
 * characters and masked by default, plus an eye icon that switches between masked and plain text.
 * A text watcher enlarges the font once any text is present and forwards each completed change to
 * an optional EditInputListener. getPswCode returns the trimmed text, or an empty string when
 * nothing is typed.
 */
package com.telroren.pimenton.login.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.container.EditInputListener;

public class PswInputLayout extends RelativeLayout {

    /**
     * 标识密码是否可见
     */
    private boolean mVisible = false;

    private EditText pwdInput;

    private ImageView eyeIcon;

    private View clearButton;

    private EditInputListener inputListener;

    public PswInputLayout(Context context) {
        this(context, null);
    }

    public PswInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PswInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Only the hint is taken from the styled attributes. The TypedArray is recycled before the
        // layout is inflated.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PswInputLayout);
        typedArray.getInteger(R.styleable.PswInputLayout_psw_input_from, 100);
        String pwdInputHint = typedArray.getString(R.styleable.PswInputLayout_psw_input_hint);
        typedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.wl_view_login_psw_edit_layout, this);
        pwdInput = findViewById(R.id.et_pwd);
        eyeIcon = findViewById(R.id.iv_eye_display);
        // Input type, transformation and icon are set together so the field starts masked with the
        // closed-eye icon, matching mVisible false.
        pwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The length filter rejects typing past 20 characters, and pasted text is cut to its first
        // 20.
        pwdInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        pwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        eyeIcon.setImageResource(R.mipmap.ic_eye_display_no);
        mVisible = false;
        eyeIcon.setOnClickListener(v -> onEyeClick(v));
        pwdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field uses 17sp and any text switches it to 20sp. For example, deleting
                // the last character returns it to 17sp.
                if (s.length() == 0) {
                    pwdInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
                } else {
                    pwdInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Forwarding happens after every edit, including clearing, so the listener sees
                // each state of the text.
                if (inputListener != null) {
                    inputListener.afterTextChanged(s);
                }
                if (clearButton != null) {
                    clearButton.setVisibility(s.length() >= 8 ? VISIBLE : GONE);
                }
            }
        });
        // A missing or empty hint attribute leaves the hint that the inflated layout already
        // defines.
        if (!TextUtils.isEmpty(pwdInputHint)) {
            pwdInput.setHint(pwdInputHint);
        }
        if (clearButton != null) {
            clearButton.setOnClickListener(v -> onClearClick(v));
        }
    }

    private void onEyeClick(View v) {
        togglePasswordVisibility();
    }

    /**
     * 切换密码可见性
     */
    private void togglePasswordVisibility() {
        // mVisible decides the direction of the toggle. Each tap flips the transformation method,
        // the icon and the flag together.
        if (mVisible) {
            pwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            eyeIcon.setImageResource(R.mipmap.ic_eye_display_no);
            mVisible = false;
        } else {
            // HideReturnsTransformationMethod shows the typed characters, so the password becomes
            // readable.
            pwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            eyeIcon.setImageResource(R.mipmap.ic_eye_display);
            mVisible = true;
        }
        // Places the caret after the last character once the display mode has changed; for an
        // 8-character password it lands at index 8.
        pwdInput.setSelection(pwdInput.getText().toString().length());
    }

    private void onClearClick(View v) {
        pwdInput.setText("");
    }

    public String getPswCode() {
        // Empty input yields "" rather than null. Otherwise surrounding whitespace is trimmed, so
        // " abc " returns "abc".
        return TextUtils.isEmpty(pwdInput.getText()) ? "" : pwdInput.getText().toString().trim();
    }

    /**
     * Holds a single listener: a later call replaces it, and passing null stops the forwarding.
     */
    public void setPhoneEditListener(EditInputListener updatePwdFragment) {
        this.inputListener = updatePwdFragment;
    }

}
