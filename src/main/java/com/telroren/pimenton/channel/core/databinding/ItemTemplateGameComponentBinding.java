/*
 * Declares the binding type for a game template list row: a cover image, a selected marker image,
 * the game name and an unavailable label, plus bindable position, item and view model. The inflate
 * overloads pass the item_template_game_component layout to inflateInternal and use the default
 * component when none is given; bind reuses a view that is already inflated. The abstract setters
 * leave it to a subclass whether a new value triggers a rebind.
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
import com.telroren.pimenton.channel.core.component.GameTemplateComponent;

/**
 * The public view fields are final and fixed at construction to the views of one inflated tree.
 */
public abstract class ItemTemplateGameComponentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView selectedImage;
    @NonNull
    public final TextView gameNameText;
    @NonNull
    public final TextView unavailableText;
    /**
     * Boxed so that an absent position can be null.
     */
    @Bindable
    protected Integer position;
    @Bindable
    protected GameTemplateComponent.ViewObject item;
    @Bindable
    protected GameTemplateComponent.ViewModel viewModel;

    /**
     * localFieldCount tells the base class how many observable fields to track; the subclass
     * passes 0.
     */
    protected ItemTemplateGameComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView coverImage, ImageView selectedImage, TextView gameNameText, TextView unavailableText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.selectedImage = selectedImage;
        this.gameNameText = gameNameText;
        this.unavailableText = unavailableText;
    }

    @NonNull
    public static ItemTemplateGameComponentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so every inflation path ends in inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTemplateGameComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTemplateGameComponentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the inflated view is
        // returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_template_game_component, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemTemplateGameComponentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout params and is not
        // attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_template_game_component, null, false, component);
    }

    public static ItemTemplateGameComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTemplateGameComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding by layout id, so the cast holds only for a view
        // inflated from this layout.
        return (ItemTemplateGameComponentBinding) bind(component, view, R.layout.item_template_game_component);
    }

    @Nullable
    public GameTemplateComponent.ViewObject getItem() {
        return item;
    }

    /**
     * Subclasses decide whether storing the item also marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable GameTemplateComponent.ViewObject item);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public GameTemplateComponent.ViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable GameTemplateComponent.ViewModel viewModel);

}
