/*
 * Binds a NormalTemplateComponent.ViewObject to a three-view layout. The constructor maps the
 * tagged views, clears their tags and calls invalidateAll, which marks a full rebind. setItem
 * marks the item bit and asks for a rebind. executeBindings takes and clears the dirty bits under
 * the lock; if either bit was set, it loads the cover from the icon params and copies the badge
 * visibility onto the unavailable label.
 */
package com.telroren.pimenton.channel.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvobex.voice.listframe.binding.ImageViewBindingAdaptersKt;
import com.telroren.listframe.params.BaseViewParams;
import com.telroren.listframe.params.ImageViewParams;
import com.telroren.pimenton.channel.core.BR;
import com.telroren.pimenton.channel.core.component.NormalTemplateComponent;

/**
 * Template tile binding: slots 0 root, 1 cover, 2 unavailable label, found by tag.
 */
public class ItemTemplateNormalComponentBindingImpl extends ItemTemplateNormalComponentBinding {

    /**
     * Dirty bits: 0x1 item, 0x2 full rebind. Position and view model are only stored.
     */
    private long dirtyFlags = -1;

    public ItemTemplateNormalComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemTemplateNormalComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.coverImage.setTag(null);
        this.unavailableText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: a pending item bit is replaced, but 0x2 alone
            // still passes the 0x3 mask, so no rebind is lost.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A variable of the wrong type throws ClassCastException here; an unknown id returns
        // false, so the caller knows the variable was not taken.
        if (BR.item == variableId) {
            setItem((NormalTemplateComponent.ViewObject) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((NormalTemplateComponent.ViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable NormalTemplateComponent.ViewObject Item) {
        this.item = Item;
        synchronized (this) {
            // Marked under the same lock that executeBindings uses to read and clear the bits.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
    }

    @Override
    public void setViewModel(@Nullable NormalTemplateComponent.ViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NormalTemplateComponent.ViewObject item = this.item;
        // Example: after setItem alone, dirty is 0x1 and 0x1 & 0x3 = 0x1, so the views are bound;
        // a second run with 0 does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewParams cover = item != null ? item.getIcon() : null;
            BaseViewParams unavailable = item != null ? item.getAvailableBadge() : null;
            ImageViewBindingAdaptersKt.loadImage(this.coverImage, cover != null ? cover.imageUrl : null,
                    cover != null ? cover.imageResource : 0);
            // With a null item both params are null, so the cover is loaded with a null URL and
            // resource 0, and the label gets visibility 0, which is View.VISIBLE.
            this.unavailableText.setVisibility(unavailable != null ? unavailable.visibility : 0);
        }
    }
}
