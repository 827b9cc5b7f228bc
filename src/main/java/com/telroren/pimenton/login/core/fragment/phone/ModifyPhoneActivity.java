/*
 * Changes the account's phone in two steps, both hosted by MultiFragmentActivity. Type 1 shows
 * CurrentPhoneFragment, which checks the current phone by SMS and then reopens this activity as
 * type 2. Type 2 shows NewPhoneFragment, which takes a new phone and its BIND_PHONE code and sends
 * modifyBindingPhone. On success it finishes.
 */
package com.telroren.pimenton.login.core.fragment.phone;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.login.core.api.LoginNetService;
import com.telroren.pimenton.login.core.verify.VerifyCodeInputPhoneFragment;
import com.telroren.pimenton.login.core.verify.VerifyCodeWithPhoneFragment;
import com.telroren.pimenton.mvvm.mvvm.MultiFragmentActivity;
import com.telroren.pimenton.oldlib.base.BaseResponse;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.utils.SchedulingSubscriber;

/**
 * Changes the account's phone: type 1 checks the current phone by SMS, type 2 takes the new phone
 * and its SMS code and sends the change.
 */
@Route(path = "/login/ModifyPhoneActivity")
public class ModifyPhoneActivity extends MultiFragmentActivity {

    @Override
    @NonNull
    protected Class<?> getFragmentClass(int fragmentType) {
        // Any type other than 2, including 1, maps to the current-phone step.
        return fragmentType == 2 ? NewPhoneFragment.class : CurrentPhoneFragment.class;
    }

    @Override
    public Fragment createFragment() {
        // Uses the same rule as getFragmentClass, so both methods must change together.
        return getFragmentType() == 2 ? new NewPhoneFragment() : new CurrentPhoneFragment();
    }

    /** The current phone checked: on to the new one. */
    public static class CurrentPhoneFragment extends VerifyCodeWithPhoneFragment {
        @Override
        public void submitVerifyCode(String phone, String code, String trace) {
            // The checked phone, code and trace are not passed on. Type 2 starts from an empty
            // input.
            ActToActManager.toModifyPhoneActivity(2);
        }
    }

    /** The new phone, typed, and its SMS code (sent as for binding). */
    public static class NewPhoneFragment extends VerifyCodeInputPhoneFragment {
        @Override
        public void initView() {
            super.initView();
            sendPhoneCode(false);
            // The code for the new phone is sent with type "BIND_PHONE".
            sendSmsCode("BIND_PHONE");
            // Cancel closes only this activity.
            binding.tvCancel.setOnClickListener(v -> requireActivity().finish());
        }

        @Override
        public void submitVerifyCode(String phone, String code, String trace) {
            LoginNetService.modifyBindingPhone(phone, code, new SchedulingSubscriber<BaseResponse.Result>() {
                @Override
                public void onNext(BaseResponse.Result result) {
                    ToastUtils.showShort("修改手机成功");
                    // The reply can arrive after the fragment has detached, when getActivity
                    // returns null, so finish is skipped in that case.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
    }
}
