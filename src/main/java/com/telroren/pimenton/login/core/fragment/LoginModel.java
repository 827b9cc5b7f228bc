/*
 * Holds the login screens' network calls in a ViewModel that outlives configuration changes. Each
 * method passes its arguments to LoginNetService and adds the returned Disposable to one
 * CompositeDisposable. onCleared clears that container, so replies for a screen that is gone are
 * not delivered. modifyPassword and verifySmsCode adapt Kotlin function callbacks to
 * SchedulingSubscriber.
 */
package com.telroren.pimenton.login.core.fragment;

import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.login.core.api.LoginNetService;
import com.telroren.pimenton.oldlib.base.BaseResponse;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.utils.SchedulingSubscriber;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The login screens' requests; those still running when the screen goes are dropped. */
public class LoginModel extends ViewModel {

    /**
     * Every request started here is tracked here, so onCleared can dispose all of them together.
     */
    private final CompositeDisposable requests = new CompositeDisposable();

    public void loginByPassword(String phone, String password, SchedulingSubscriber<LoginRsp> callback) {
        // The caller's subscriber receives the reply directly, and this model keeps only the
        // Disposable.
        requests.add(LoginNetService.loginByPassword(phone, password, callback));
    }

    public void loginBySmsCode(String phone, String code, SchedulingSubscriber<LoginRsp> callback) {
        requests.add(LoginNetService.loginBySmsCode(phone, code, callback));
    }

    public void loginByQQ(String phone, String code, String openId, String unionId, String city,
                          String province, String userName, SchedulingSubscriber<LoginRsp> callback) {
        // The arguments are passed unchanged. Their order must match LoginNetService.loginByQQ,
        // because all of them are Strings and the compiler cannot catch a swap.
        requests.add(LoginNetService.loginByQQ(phone, code, openId, unionId, city, province, userName, callback));
    }

    public void loginByWechat(String phone, String code, String openId, String unionId, String wxCode,
                              SchedulingSubscriber<LoginRsp> callback) {
        // As with QQ, the six String arguments are positional, so swapping openId and unionId
        // would still compile.
        requests.add(LoginNetService.loginByWechat(phone, code, openId, unionId, wxCode, callback));
    }

    /** onSuccess after the change; onFail with the error. */
    public void modifyPassword(String phone, String oldPassword, String newPassword,
                               Function0<?> onSuccess, Function1<Throwable, Unit> onFail) {
        // The LoginRsp body is ignored. Success only calls onSuccess with no arguments.
        requests.add(LoginNetService.modifyPassword(phone, oldPassword, newPassword, new SchedulingSubscriber<LoginRsp>() {
            @Override
            public void onNext(LoginRsp loginRsp) {
                onSuccess.invoke();
            }

            @Override
            public void onError(Throwable t) {
                // The base handling runs before the caller's callback, so both the default error
                // handling and onFail see the error.
                super.onError(t);
                onFail.invoke(t);
            }
        }));
    }

    /** onVerified only when the code is right. */
    public void verifySmsCode(String phone, String code, Function1<BaseResponse.Result, Unit> onVerified) {
        // Only onNext is overridden. A failed check reaches SchedulingSubscriber's own onError and
        // never calls onVerified.
        requests.add(LoginNetService.verifySmsCode(phone, code, new SchedulingSubscriber<BaseResponse.Result>() {
            @Override
            public void onNext(BaseResponse.Result result) {
                onVerified.invoke(result);
            }
        }));
    }

    public void resetPassword(String phone, String code, String newPassword, SchedulingSubscriber<LoginRsp> callback) {
        // The code is sent with the new password so the server can tie the reset to the earlier
        // SMS check.
        requests.add(LoginNetService.resetPassword(phone, code, newPassword, callback));
    }

    @Override
    protected void onCleared() {
        // clear disposes every tracked request but leaves the container usable, unlike dispose.
        requests.clear();
    }
}
