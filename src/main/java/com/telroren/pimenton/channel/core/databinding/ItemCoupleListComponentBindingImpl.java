/*
 * Binds a CoupleListComponent.ViewObject to the couple list item and forwards clicks on the
 * show-heart text to the view model. Setters store a variable, OR a bit into mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits. Only when
 * the item bit or the full-rebind bit is set does it copy the params (avatar URLs, texts,
 * visibilities, backgrounds, heart style and color) into the views. The click path reads the
 * current item, position and view model at click time, so those three need no rebind to take
 * effect.
 */
package com.telroren.pimenton.channel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvobex.voice.listframe.binding.ImageViewBindingAdaptersKt;
import com.telroren.listframe.component.ComponentViewModel;
import com.telroren.listframe.params.BaseViewParams;
import com.telroren.listframe.params.ImageViewParams;
import com.telroren.listframe.params.TextViewParams;
import com.telroren.pimenton.channel.core.BR;
import com.telroren.pimenton.channel.core.R;
import com.telroren.pimenton.channel.core.component.CoupleListComponent;
import com.telroren.pimenton.channel.core.binding.callback.SourceClickListener;
import com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt;
import com.telroren.pimenton.ui.image.GifImageView;

public class ItemCoupleListComponentBindingImpl extends ItemCoupleListComponentBinding implements SourceClickListener.Listener {

    /**
     * Null because the layout includes no other layouts. sViewsWithIds maps the two LinearLayouts
     * that have ids but no bindings to slots 9 and 10.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    /**
     * Built once in the constructor and attached to tvShowHeart only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback14;
    /**
     * Bits are 0x1 item, 0x2 position, 0x4 view model and 0x8 full rebind, and all access goes
     * through the instance lock. The -1L start value is replaced with 8 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_couple_avatar, 9);
        sViewsWithIds.put(R.id.ll_seat_info, 10);
    }


    public ItemCoupleListComponentBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 11 is the length of the bindings array, slots 0 to 10, with slot 0 holding the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes,
                sViewsWithIds));
    }

    private ItemCoupleListComponentBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot numbers decide which view lands in each field: 3 and 5 are the number texts, 7 the
        // couple love text and 8 the heart text. Slots 4 and 6, the two label texts, stay private
        // to this class.
        super(bindingComponent, root, 0,
                (GifImageView) bindings[1],
                (GifImageView) bindings[2],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[10],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[8]
        );
        // Tags on the bound views are cleared once the views have been collected into the bindings
        // array.
        this.ivCpLeft.setTag(null);
        this.ivCpRight.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCoupleLove.setTag(null);
        this.tvLeftNum.setTag(null);
        this.tvRightNum.setTag(null);
        this.tvShowHeart.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback14 = new SourceClickListener(this, 1);
        // Sets the full-rebind bit so the first pass binds every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public final void onSourceClick(int sourceId, View callbackArg_0) {
        // Fields are read at click time, so a position or view model set after the last rebind is
        // still used. A null view model drops the click, while a null item or position is passed
        // on as null.
        CoupleListComponent.ViewObject Item = mViewObject;
        Integer position = mPosition;
        ComponentViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.onItemClick(callbackArg_0, Item, position);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a setter that runs during binding sets its
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoupleListComponent.ViewObject viewObject = mViewObject;
        BaseViewParams viewObjectContainer = null;
        ImageViewParams viewObjectRightAvatar = null;
        TextViewParams viewObjectRightLabel = null;
        TextViewParams viewObjectCoupleLove = null;
        TextViewParams viewObjectLeftLabel = null;
        ImageViewParams viewObjectLeftAvatar = null;
        TextViewParams viewObjectLeftNum = null;
        TextViewParams viewObjectRightNum = null;
        TextViewParams viewObjectShowHeart = null;
        // These defaults apply when the item or one of its params is null: texts null, visibility
        // 0 (View.VISIBLE) and backgrounds 0.
        int containerBackground = 0;
        String rightAvatarUrl = null;
        CharSequence rightLabelText = null;
        CharSequence coupleLoveText = null;
        CharSequence leftLabelText = null;
        String leftAvatarUrl = null;
        CharSequence leftNumText = null;
        int leftNumVisibility = 0;
        int leftNumBackground = 0;
        CharSequence rightNumText = null;
        int rightNumVisibility = 0;
        int rightNumBackground = 0;
        CharSequence showHeartText = null;
        int showHeartTextStyle = 0;
        int showHeartBackground = 0;
        int showHeartTextColor = BaseViewParams.UNSET;

        // item changed or a full rebind was requested
        long dirtyFlagsX = dirtyFlags & 9L;
        if (dirtyFlagsX != 0L) {
            // Each params object is checked separately, so a partly filled item binds what it has
            // and defaults the rest.
            if (viewObject != null) {
                viewObjectContainer = viewObject.getContainer();
                viewObjectRightAvatar = viewObject.getRightAvatar();
                viewObjectRightLabel = viewObject.getRightLabel();
                viewObjectCoupleLove = viewObject.getCoupleLove();
                viewObjectLeftLabel = viewObject.getLeftLabel();
                viewObjectLeftAvatar = viewObject.getLeftAvatar();
                viewObjectLeftNum = viewObject.getLeftNum();
                viewObjectRightNum = viewObject.getRightNum();
                viewObjectShowHeart = viewObject.getShowHeart();
            }
            if (viewObjectContainer != null) {
                containerBackground = viewObjectContainer.background;
            }
            if (viewObjectRightAvatar != null) {
                rightAvatarUrl = viewObjectRightAvatar.imageUrl;
            }
            if (viewObjectRightLabel != null) {
                rightLabelText = viewObjectRightLabel.text;
            }
            if (viewObjectCoupleLove != null) {
                coupleLoveText = viewObjectCoupleLove.text;
            }
            if (viewObjectLeftLabel != null) {
                leftLabelText = viewObjectLeftLabel.text;
            }
            if (viewObjectLeftAvatar != null) {
                leftAvatarUrl = viewObjectLeftAvatar.imageUrl;
            }
            if (viewObjectLeftNum != null) {
                leftNumText = viewObjectLeftNum.text;
                leftNumVisibility = viewObjectLeftNum.visibility;
                leftNumBackground = viewObjectLeftNum.background;
            }
            if (viewObjectRightNum != null) {
                rightNumText = viewObjectRightNum.text;
                rightNumVisibility = viewObjectRightNum.visibility;
                rightNumBackground = viewObjectRightNum.background;
            }
            if (viewObjectShowHeart != null) {
                showHeartTextStyle = viewObjectShowHeart.textStyle;
                showHeartBackground = viewObjectShowHeart.background;
                showHeartText = viewObjectShowHeart.text;
                showHeartTextColor = viewObjectShowHeart.textColor;
            }
        }

        if (dirtyFlagsX != 0L) {
            ImageViewBindingAdaptersKt.loadImage(this.ivCpLeft, leftAvatarUrl, 0);
            ImageViewBindingAdaptersKt.loadImage(this.ivCpRight, rightAvatarUrl, 0);
            DetailBindingAdaptersKt.bindBackground(this.mboundView0, containerBackground);
            TextViewBindingAdapter.setText(this.mboundView4, leftLabelText);
            TextViewBindingAdapter.setText(this.mboundView6, rightLabelText);
            TextViewBindingAdapter.setText(this.tvCoupleLove, coupleLoveText);
            TextViewBindingAdapter.setText(this.tvLeftNum, leftNumText);
            this.tvLeftNum.setVisibility(leftNumVisibility);
            DetailBindingAdaptersKt.bindBackground(this.tvLeftNum, leftNumBackground);
            TextViewBindingAdapter.setText(this.tvRightNum, rightNumText);
            this.tvRightNum.setVisibility(rightNumVisibility);
            DetailBindingAdaptersKt.bindBackground(this.tvRightNum, rightNumBackground);
            TextViewBindingAdapter.setText(this.tvShowHeart, showHeartText);
            DetailBindingAdaptersKt.bindBackground(this.tvShowHeart, showHeartBackground);
            // textColor is used as a color resource id for Context.getColor. While it is UNSET,
            // the view keeps the color it already had from the layout or an earlier item.
            if (showHeartTextColor != BaseViewParams.UNSET) {
                this.tvShowHeart.setTextColor(this.tvShowHeart.getContext().getColor(showHeartTextColor));
            }
            // Reusing the current typeface keeps its family and changes only the style. UNSET
            // becomes 0, the normal style.
            this.tvShowHeart.setTypeface(this.tvShowHeart.getTypeface(), showHeartTextStyle == BaseViewParams.UNSET ? 0 : showHeartTextStyle);
        }
        // Example: after construction the flags are 8, so 8 & 9 and 8 & 8 are both non-zero and
        // both the views and the listener are bound. After setViewObject alone the flags are 1, so
        // the views rebind but the listener is not set again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvShowHeart.setOnClickListener(this.mCallback14);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 8 alone is enough because the item mask 9 includes it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and are otherwise ignored. A value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setViewObject((CoupleListComponent.ViewObject) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CoupleListComponent.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewObject(@Nullable CoupleListComponent.ViewObject Item) {
        this.mViewObject = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The bit is set and a rebind is requested, yet executeBindings ignores 0x2. The value
            // only reaches onSourceClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CoupleListComponent.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
