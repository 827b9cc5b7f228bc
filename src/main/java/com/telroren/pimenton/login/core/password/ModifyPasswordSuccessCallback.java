/*
 * Wraps ModifyPasswordFragment as a Kotlin Function0 so the view model's success path can call
 * back into it. invoke forwards to onModifyPasswordSuccess and returns its result.
 */
package com.telroren.pimenton.login.core.password;

import kotlin.jvm.functions.Function0;

public final class ModifyPasswordSuccessCallback implements Function0 {

    public final ModifyPasswordFragment fragment;

    public ModifyPasswordSuccessCallback(
            ModifyPasswordFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.onModifyPasswordSuccess();
    }
}
