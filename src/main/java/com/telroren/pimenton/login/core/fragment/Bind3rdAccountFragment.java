/*
 * Binds or unbinds a QQ account on the signed-in account. Either button first runs a QQ
 * authorisation through the Tencent SDK. On success, the listener sends the returned unionId,
 * openid and, for binding, the profile fields to LoginNetService. The request result is shown as a
 * toast, and a failed authorisation shows its own toast.
 */
package com.telroren.pimenton.login.core.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.api.LoginNetService;
import com.telroren.pimenton.login.core.databinding.WlFragmentBind3rdAccountBinding;
import com.telroren.pimenton.login.core.view.QQAuthListener;
import com.telroren.pimenton.mvvm.mvvm.BaseFragment;
import com.telroren.pimenton.oldbean.ThirdBindResponse;
import com.telroren.pimenton.protocol.eventbus.QQLoginInfoBean;
import com.telroren.pimenton.utils.AppInfo;
import com.telroren.pimenton.utils.SchedulingSubscriber;
import com.telroren.wtp.util.ServiceLocator;

/**
 * Binds a QQ account to the signed-in account, or unbinds it: QQ authorises the account first,
 * and its openid and unionid are sent.
 */
@Route(path = "/login/Bind3rdAccountFragment")
public class Bind3rdAccountFragment extends BaseFragment<WlFragmentBind3rdAccountBinding> {

    /**
     * Created once in initView and shared by both buttons, so authorizeQq must not run before
     * initView.
     */
    private Tencent tencentApi;

    @Override
    public int getLayoutId() {
        return R.layout.wl_fragment_bind_3rd_account;
    }

    @Override
    public void initView() {
        // Takes the QQ app id from AppInfo and the context from ServiceLocator.
        tencentApi = Tencent.createInstance(AppInfo.getQqAppId(), ServiceLocator.contextProvider.getContext());
        binding.tvBindQq.setOnClickListener(v -> authorizeQq(true));
        binding.tvUnbindQq.setOnClickListener(v -> authorizeQq(false));
    }

    /**
     * A true value binds and a false value unbinds. Both paths use the same authorisation and
     * differ only in the request sent afterwards.
     */
    private void authorizeQq(boolean bind) {
        QQAuthListener authListener = new QQAuthListener(requireActivity(), tencentApi) {
            @Override
            protected void onAuthSuccess(QQLoginInfoBean bean) {
                if (bind) {
                    // Binding also sends city, province and nickname from QQ. Unbinding sends only
                    // the two ids.
                    LoginNetService.bindQQ(bean.unionId, bean.getOpenid(), bean.getCity(), bean.getProvince(),
                            bean.getNickname(), done("绑定成功"));
                } else {
                    LoginNetService.unbindQQ(bean.unionId, bean.getOpenid(), done("解除绑定成功"));
                }
            }

            @Override
            public void onError(UiError uiError) {
                // The base listener's error handling runs first, then the failure toast appears.
                super.onError(uiError);
                ToastUtils.showShort("QQ授权失败");
            }
        };
        // Starts the QQ login with scope "all" from the hosting activity. The result arrives in
        // authListener.
        tencentApi.login(requireActivity(), "all", authListener);
    }

    /**
     * A shared success handler that only shows the given message. Errors fall to
     * SchedulingSubscriber's own handling.
     */
    private static SchedulingSubscriber<ThirdBindResponse.DataBean> done(String message) {
        return new SchedulingSubscriber<ThirdBindResponse.DataBean>() {
            @Override
            public void onNext(ThirdBindResponse.DataBean response) {
                ToastUtils.showShort(message);
            }
        };
    }
}
