/*
 * Declares the views and the item variable for the secondary template layout. The implementing
 * subclass fills the three final view fields through this constructor and binds the item in
 * setItem.
 */
package com.telroren.pimenton.channel.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.core.component.SecondaryTemplateComponent;

/**
 * Typed handle over R.layout.item_template_secondary_component: cover, name and love value.
 */
public abstract class ItemTemplateSecondaryComponentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView loveValueText;
    @Bindable
    protected SecondaryTemplateComponent.ViewObject item;

    /**
     * The three views are stored once and never reassigned.
     */
    protected ItemTemplateSecondaryComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    ImageView coverImage, TextView nameText, TextView loveValueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.loveValueText = loveValueText;
    }

    public abstract void setItem(@Nullable SecondaryTemplateComponent.ViewObject item);
}
