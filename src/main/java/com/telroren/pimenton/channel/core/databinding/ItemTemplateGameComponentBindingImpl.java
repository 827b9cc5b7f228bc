/*
 * Binds a game template row entirely from the item's parameter objects: the cover URL and fallback
 * resource, the visibility of the selected marker and of the unavailable label, the root
 * background and the game name. setItem sets bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x8. executeBindings snapshots and clears the flags; when either bit is set, it reads every
 * parameter object and writes all five targets in one pass. Position and view model are only
 * stored.
 */
package com.telroren.pimenton.channel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvobex.voice.listframe.binding.ImageViewBindingAdaptersKt;
import com.telroren.listframe.params.BaseViewParams;
import com.telroren.listframe.params.ImageViewParams;
import com.telroren.listframe.params.TextViewParams;
import com.telroren.pimenton.channel.core.BR;
import com.telroren.pimenton.channel.core.component.GameTemplateComponent;
import com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt;

public class ItemTemplateGameComponentBindingImpl extends com.telroren.pimenton.channel.core.databinding.ItemTemplateGameComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no includes and no views located by id, mapBindings finds all five views through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1;

    public ItemTemplateGameComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root frame, 1 cover image, 2 selected image, 3 name text and 4 unavailable
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTemplateGameComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.coverImage.setTag(null);
        this.selectedImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gameNameText.setTag(null);
        this.unavailableText.setTag(null);
        setRootTag(root);
        // invalidate target to trigger bind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-invalidation bit alone, and executeBindings handles it like an item
            // change through the 0x9 mask.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GameTemplateComponent.ViewObject) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((GameTemplateComponent.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable GameTemplateComponent.ViewObject Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x1 is the only variable bit that executeBindings reads, so only a new item
            // redraws the row.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Only stores the value; no dirty bit, notification or rebind follows, so the views do not
        // change.
        this.position = Position;
    }

    @Override
    public void setViewModel(@Nullable GameTemplateComponent.ViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GameTemplateComponent.ViewObject item = this.item;
        int coverImageResDefault = 0;
        String coverImageUrl = null;
        int rootBackgroundRes = 0;
        int selectedVisibility = 0;
        int unavailableVisibility = 0;
        CharSequence gameName = null;

        // The 0x9 mask matches an item change (0x1) or a full invalidation (0x8). Each parameter
        // object is read only if it is present; otherwise its locals keep their defaults of 0 or
        // null.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewParams coverParams = null;
            BaseViewParams unavailableParams = null;
            BaseViewParams selectedParams = null;
            BaseViewParams rootParams = null;
            TextViewParams gameNameParams = null;
            if (item != null) {
                coverParams = item.getCoverParams();
                unavailableParams = item.getUnavailableParams();
                selectedParams = item.getSelectedParams();
                rootParams = item.getRootParams();
                gameNameParams = item.getGameNameParams();
            }
            if (coverParams != null) {
                coverImageUrl = coverParams.imageUrl;
                coverImageResDefault = coverParams.imageResource;
            }
            if (unavailableParams != null) {
                // Visibility defaults to 0, which is View.VISIBLE. For example, a null item leaves
                // both the unavailable label and the selected image visible and the name text
                // empty.
                unavailableVisibility = unavailableParams.visibility;
            }
            if (selectedParams != null) {
                selectedVisibility = selectedParams.visibility;
            }
            if (rootParams != null) {
                rootBackgroundRes = rootParams.background;
            }
            if (gameNameParams != null) {
                gameName = gameNameParams.text;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Receives the URL and the fallback resource; when cover params are absent, these stay
            // null and 0.
            ImageViewBindingAdaptersKt.loadImage(this.coverImage, coverImageUrl, coverImageResDefault);
            this.selectedImage.setVisibility(selectedVisibility);
            DetailBindingAdaptersKt.bindBackground(this.rootLayout, rootBackgroundRes);
            TextViewBindingAdapter.setText(this.gameNameText, gameName);
            this.unavailableText.setVisibility(unavailableVisibility);
        }
    }
}
