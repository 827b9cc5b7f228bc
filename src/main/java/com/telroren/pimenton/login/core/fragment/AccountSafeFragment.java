package com.telroren.pimenton.login.core.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.databinding.WlFragmentAccountSafeBinding;
import com.telroren.pimenton.mvvm.mvvm.BaseFragment;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.userinfo.api.IUserModule;

import java.util.HashMap;
import java.util.Map;

/**
 * The account's safety: its phone (changed after a check of the current one), setting a password
 * (after the same check) or changing it, and the bound third-party accounts.
 */
@Route(path = "/login/AccountSafeFragment")
public class AccountSafeFragment extends BaseFragment<WlFragmentAccountSafeBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.wl_fragment_account_safe;
    }

    @Override
    public void initView() {
        binding.tvPhone.setOnClickListener(v -> ActToActManager.toModifyPhoneActivity(1));
        binding.tvSetPassword.setOnClickListener(v -> {
            Map<String, Object> params = new HashMap<>();
            params.put("key_multi_fragment_class", 1);
            ActToActManager.navigateToUrlWithParams("/login/SetPasswordActivity", params);
        });
        binding.tvModifyPassword.setOnClickListener(v -> {
            Map<String, Object> params = new HashMap<>();
            params.put("key_fragment_class", "/login/ModifyPasswordFragment");
            params.put("login_phone_key", ServiceCenter.getService(IUserModule.class).getUserPhone());
            ActToActManager.navigateToUrlWithParams("/ui/SingleFragmentActivity", params);
        });
        binding.tvBind3rdAccount.setOnClickListener(v -> ActToActManager.toBind3rdAccountFragment());
    }

    /** The phone is shown again when the user comes back from changing it. */
    @Override
    public void onResume() {
        super.onResume();
        binding.tvPhone.setText(getString(R.string.login_account_phone,
                ServiceCenter.getService(IUserModule.class).getAsteriskEncryptedPhoneNumber()));
    }
}
