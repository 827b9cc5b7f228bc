/*
 * Completes a new account's profile. newInstance stores a nickname and a sex code in the
 * arguments. initView fills the name field and the radio group from them and enables the submit
 * button. submit trims and checks the name, maps the checked radio button back to 1 or 2, and
 * sends both. Success opens the home page.
 */
package com.telroren.pimenton.login.core.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.api.LoginNetService;
import com.telroren.pimenton.login.core.databinding.WlFragmentCompleteInfoBinding;
import com.telroren.pimenton.mvvm.mvvm.BaseFragment;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.utils.SchedulingSubscriber;

/**
 * A new account's profile: nickname (from the sign-in, editable) and sex (1 male, 2 female);
 * once saved, the home page opens.
 */
public class CompleteInfoFragment extends AbsLoginFragment<WlFragmentCompleteInfoBinding> {

    private static final String KEY_NAME = "login_user_name";
    private static final String KEY_SEX = "login_user_sex";

    /**
     * Arguments travel in the Bundle, so they survive the fragment being recreated.
     */
    public static BaseFragment<?> newInstance(String name, int sex) {
        CompleteInfoFragment fragment = new CompleteInfoFragment();
        Bundle args = new Bundle();
        args.putString(KEY_NAME, name);
        args.putInt(KEY_SEX, sex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wl_fragment_complete_info;
    }

    @Override
    public void initView() {
        Bundle args = requireArguments();
        binding.etName.setText(args.getString(KEY_NAME, ""));
        // Only a code of 2 selects female. Any other value, including a missing key that reads as
        // 0, selects male.
        binding.rgSex.check(args.getInt(KEY_SEX) == 2 ? R.id.rb_female : R.id.rb_male);
        // loginButton comes from bindViews, which AbsLoginFragment runs before
        // super.onViewCreated. It is null if the layout has no bt_submit.
        loginButton.setEnabled(true);
    }

    @Override
    protected void submit() {
        String name = binding.etName.getText().toString().trim();
        // A name made only of spaces is trimmed to an empty string and rejected here.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入昵称");
            return;
        }
        // The mapping is the reverse of initView's: rb_female gives 2 and everything else gives 1.
        int sex = binding.rgSex.getCheckedRadioButtonId() == R.id.rb_female ? 2 : 1;
        LoginNetService.completeInfo(name, sex, new SchedulingSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                ActToActManager.openHomepage();
            }
        });
    }
}
