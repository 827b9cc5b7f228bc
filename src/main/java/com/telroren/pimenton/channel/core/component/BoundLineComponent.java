package com.telroren.pimenton.channel.core.component;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telroren.listframe.component.BaseListLineComponent;
import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.ClickHandler;
import com.telroren.listframe.component.ComponentViewModel;
import com.telroren.listframe.component.LineItem;
import com.telroren.pimenton.channel.core.BR;

/**
 * The room's list lines: each binds its layout's item, position and viewModel variables, and the
 * view model passes the line's clicks to its event.
 */
abstract class BoundLineComponent<VO extends BaseViewObject, E extends ClickHandler>
        extends BaseListLineComponent<BoundLineComponent.Holder, VO, E> {

    BoundLineComponent(@NonNull LineItem<VO, E> lineItem, int lineIndex) {
        super(lineItem, lineIndex);
    }

    abstract ComponentViewModel viewModel(E event);

    @Override
    protected void onBindView(Holder holder) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.item, getViewObject());
        binding.setVariable(BR.position, getLineIndex());
        binding.setVariable(BR.viewModel, viewModel(getEvent()));
        binding.executePendingBindings();
    }

    /** A line's holder: its layout is always inflated with its binding. */
    public static class Holder extends BindingViewHolder {
        public Holder(Context context, int layoutResId, ViewGroup parent, boolean useDataBinding) {
            super(context, layoutResId, parent, true);
        }
    }
}
