/*
 * Declares the binding type for a normal template list row: a cover image and an unavailable
 * label, plus bindable view model, item and position. The static inflate overloads pass the
 * item_template_normal_component layout to inflateInternal and fill in the default binding
 * component when none is given; bind attaches to a view of that layout that is already inflated.
 * Values enter only through the abstract setters, which a concrete subclass implements to record
 * them and choose what to redraw, while the getters return the stored values unchanged.
 */
package com.telroren.pimenton.channel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.core.R;
import com.telroren.pimenton.channel.core.component.NormalTemplateComponent;

/**
 * Each instance is tied to one inflated view tree, and its view fields never change after
 * construction.
 */
public abstract class ItemTemplateNormalComponentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView unavailableText;
    /**
     * All three bindable variables are nullable, and position is boxed so that it can also be
     * absent.
     */
    @Bindable
    protected NormalTemplateComponent.ViewModel viewModel;
    @Bindable
    protected NormalTemplateComponent.ViewObject item;
    @Bindable
    protected Integer position;

    /**
     * localFieldCount is the number of observable fields that the base class tracks for this
     * binding.
     */
    protected ItemTemplateNormalComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ImageView coverImage, TextView unavailableText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.unavailableText = unavailableText;
    }

    @NonNull
    public static ItemTemplateNormalComponentBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both public inflate paths end in
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTemplateNormalComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTemplateNormalComponentBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the view is returned
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_template_normal_component, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemTemplateNormalComponentBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_template_normal_component, null, false, component);
    }

    public static ItemTemplateNormalComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTemplateNormalComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding by layout id, so the cast holds only for a view
        // inflated from this layout.
        return (ItemTemplateNormalComponentBinding) bind(component, view, R.layout.item_template_normal_component);
    }

    @Nullable
    public NormalTemplateComponent.ViewObject getItem() {
        return item;
    }

    /**
     * Subclasses decide whether storing a value marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable NormalTemplateComponent.ViewObject item);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public NormalTemplateComponent.ViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable NormalTemplateComponent.ViewModel viewModel);

}
