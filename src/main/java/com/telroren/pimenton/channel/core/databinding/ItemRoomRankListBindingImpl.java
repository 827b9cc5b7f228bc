/*
 * Binds a rank list row. It maps the row's views and the included charm label, writes the 1-based
 * rank into the order text, and forwards row clicks to the view model. Each setter stores its
 * value, sets a bit in dirtyFlags under the instance lock, notifies observers and requests a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * bits are set, then runs the charm binding. Bits are 0x1 charm include, 0x2 item, 0x4 position,
 * 0x8 view model and 0x10 full invalidation.
 */
package com.telroren.pimenton.channel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.listframe.component.ComponentViewModel;
import com.telroren.pimenton.channel.core.BR;
import com.telroren.pimenton.channel.core.component.RoomRankItemComponent;
import com.telroren.pimenton.channel.core.binding.callback.SourceClickListener;
import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.oldlib.databinding.WlCommonLabelUserCharmLayBinding;
import com.telroren.pimenton.ui.image.GifImageView;

public class ItemRoomRankListBindingImpl extends ItemRoomRankListBinding implements SourceClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are seven binding slots. Slot 1, the content layout, holds one include whose
        // binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"wl_common_label_user_charm_lay"}, new int[]{3}, new int[]{R.layout.wl_common_label_user_charm_lay});
        // These views are located by their id rather than by a binding tag, and each one is mapped
        // to its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telroren.pimenton.channel.core.R.id.img_head, 4);
        sViewsWithIds.put(com.telroren.pimenton.channel.core.R.id.tv_name, 5);
        sViewsWithIds.put(com.telroren.pimenton.channel.core.R.id.tv_count, 6);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10.
     */
    private long dirtyFlags = -1;

    public ItemRoomRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills seven slots: 0 root, 1 content layout, 2
        // order text, 3 charm binding, 4 head image, 5 name text and 6 count text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemRoomRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 goes to countText and slot 5 goes to nameText, as the id map requires; swapping
        // them would bind the wrong text views.
        super(bindingComponent, root, 1,
                (WlCommonLabelUserCharmLayBinding) bindings[3],
                (GifImageView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[2]);
        // Links the included binding to this parent, so its rebinds run as part of this row.
        this.setContainedBinding(this.charmLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that let mapping find this view, so the tag no longer marks it.
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.orderText.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        clickListener = new SourceClickListener(this, 1);
        // invalidate target to trigger bind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only the 0x10 bit remains, and executeBindings treats
            // that bit as a request to refresh everything.
            dirtyFlags = 16;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        charmLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for the whole row.
        if (charmLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Compares the id against each BR constant in turn; an unknown id returns false, which
        // tells the caller that the variable is not part of this layout.
        if (BR.item == variableId) {
            setItem((RoomRankItemComponent.ViewObject) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((RoomRankItemComponent.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RoomRankItemComponent.ViewObject Item) {
        this.item = Item;
        synchronized (this) {
            // The item is read only in onSourceClick, so no view update in executeBindings depends
            // on this bit.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 0x4 falls inside the 0x14 mask in executeBindings, so a new position rewrites
            // the order text.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RoomRankItemComponent.ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The view model is never drawn; it is read only when the row is clicked.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included charm binding; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onCharmLayoutChanged((WlCommonLabelUserCharmLayBinding) object, fieldId);
        }
        return false;
    }

    private boolean onCharmLayoutChanged(WlCommonLabelUserCharmLayBinding charmLayoutBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; changes to single
        // fields return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one synchronized block, so a setter that runs meanwhile
        // sets bits for the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer position = this.position;
        String viewModelPositionToStringValue = null;

        // The 0x14 mask matches a position change or a full invalidation. For example, position 2
        // shows "3", and a null position unboxes to 0 and shows "1".
        if ((dirtyFlags & 0x14L) != 0) {
            // order label is the 1-based position
            viewModelPositionToStringValue = String.valueOf(ViewDataBinding.safeUnbox(position) + 1);
        }
        // The click listener has to be attached only once, so it is set only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.orderText, viewModelPositionToStringValue);
        }
        // Runs the include's pending bindings after this row's own views are updated.
        executeBindingsOn(charmLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the include follows the same lifecycle.
        charmLayout.setLifecycleOwner(lifecycleOwner);
    }

    // Listener Stub Implementations

    @Override
    public final void onSourceClick(int viewParamViewId, View viewParamView) {
        // locals
        RoomRankItemComponent.ViewObject itemValue = this.item;
        // A null view model makes the click do nothing.
        ComponentViewModel evtValue = this.viewModel;
        boolean evtValueJavaLangObjectNull = false;

        // True when a view model is present. The item is then passed as it is at click time, and
        // the position is unboxed, so a null position is sent as 0.
        evtValueJavaLangObjectNull = (evtValue) != (null);
        if (evtValueJavaLangObjectNull) {
            evtValue.onItemClick(viewParamView, itemValue, ViewDataBinding.safeUnbox(this.position));
        }
    }
}
