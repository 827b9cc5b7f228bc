/*
 * Binds a SecondaryTemplateComponent.ViewObject to a four-view layout, using a single dirty flag
 * instead of bit masks. Any change, whether from invalidateAll or setItem, sets the flag and
 * requests a rebind. executeBindings clears the flag under the lock. For a non-null item it then
 * applies the container background, the cover image, the name, and the love value with its
 * visibility.
 */
package com.telroren.pimenton.channel.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvobex.voice.listframe.binding.ImageViewBindingAdaptersKt;
import com.telroren.pimenton.channel.core.BR;
import com.telroren.pimenton.channel.core.component.SecondaryTemplateComponent;
import com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt;

/**
 * Secondary template tile binding: slots 0 root, 1 cover, 2 name, 3 love value, found by tag.
 * Position and view model are not used by this layout.
 */
public class ItemTemplateSecondaryComponentBindingImpl extends ItemTemplateSecondaryComponentBinding {

    @NonNull
    private final View rootLayout;
    /**
     * Starts true, so a pending bind is reported from the start.
     */
    private boolean dirty = true;

    public ItemTemplateSecondaryComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemTemplateSecondaryComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // Slot 0 is kept as a field because its background is set on each bind.
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.nameText.setTag(null);
        this.loveValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((SecondaryTemplateComponent.ViewObject) variable);
            return true;
        }
        // Position and view model ids are reported as handled without being stored; any other id
        // returns false.
        return BR.position == variableId || BR.viewModel == variableId;
    }

    @Override
    public void setItem(@Nullable SecondaryTemplateComponent.ViewObject Item) {
        this.item = Item;
        // Setting the item, even to the same object or to null, always schedules a full rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A second call with no change in between returns here.
            if (!dirty) {
                return;
            }
            dirty = false;
        }
        SecondaryTemplateComponent.ViewObject item = this.item;
        if (item == null) {
            // A null item leaves the views showing whatever they held before.
            return;
        }
        DetailBindingAdaptersKt.bindBackground(this.rootLayout, item.container.background);
        ImageViewBindingAdaptersKt.loadImage(this.coverImage, item.icon.imageUrl, item.icon.imageResource);
        TextViewBindingAdapter.setText(this.nameText, item.name.text);
        TextViewBindingAdapter.setText(this.loveValueText, item.loveValue.text);
        // Example: UNSET gives View.VISIBLE, while View.GONE is applied as is.
        this.loveValueText.setVisibility(item.loveValue.visibility == com.telroren.listframe.params.BaseViewParams.UNSET
                ? View.VISIBLE : item.loveValue.visibility);
    }
}
