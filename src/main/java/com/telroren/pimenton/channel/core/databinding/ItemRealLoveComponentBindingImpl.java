/*
 * Binds a RealLoveComponent.ViewObject to the real love item: sender and receiver avatars, names
 * and badge icons, plus gift icon, gift time and gift text. Only setViewObject marks a dirty bit
 * and requests a rebind. executeBindings takes and clears the bits under the instance lock and,
 * when the item bit or the full-rebind bit is present, copies each params value into its view.
 * Position and view model are stored for the getters but never read during binding.
 */
package com.telroren.pimenton.channel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvobex.voice.listframe.binding.ImageViewBindingAdaptersKt;
import com.telroren.listframe.params.ImageViewParams;
import com.telroren.listframe.params.TextViewParams;
import com.telroren.pimenton.channel.core.BR;
import com.telroren.pimenton.channel.core.R;
import com.telroren.pimenton.channel.core.component.RealLoveComponent;
import com.telroren.pimenton.ui.image.GifImageView;

/**
 * Binds a RealLoveComponent.ViewObject to the item. No click callbacks are created, so the class
 * does not implement SourceClickListener.Listener.
 */
public class ItemRealLoveComponentBindingImpl extends ItemRealLoveComponentBinding  {

    /**
     * No included layouts. The two name LinearLayouts, which have ids but no bindings, are mapped
     * to slots 10 and 11.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Badge icon beside the sender; its visibility and image come from getSendIcon.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * Badge icon beside the receiver, fed by getAcceptIcon.
     */
    @NonNull
    private final ImageView mboundView5;
    /**
     * Shows the gift text from getGiftText.
     */
    @NonNull
    private final TextView mboundView9;
    /**
     * Bit 0x1 is set by setViewObject and 0x8 by invalidateAll, and no other bit is ever set. The
     * -1L start is overwritten with 8 by the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_send_name, 10);
        sViewsWithIds.put(R.id.ll_accept_name, 11);
    }


    public ItemRealLoveComponentBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 12 is the bindings array length, slots 0 to 11, with slot 0 being the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes,
                sViewsWithIds));
    }

    private ItemRealLoveComponentBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot order matters: 1 and 2 are the accept and send avatars, 4 and 6 the send and accept
        // names, 7 the gift icon and 8 the gift time. Slots 3, 5 and 9 stay private fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (GifImageView) bindings[1]
                , (GifImageView) bindings[2]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[4]

        );
        // Tags are cleared after the views are collected into the bindings array.
        this.ivGiftIcon.setTag(null);
        this.ivLoveAccept.setTag(null);
        this.ivLoveSend.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAcceptName.setTag(null);
        this.tvGiftTime.setTag(null);
        this.tvSendName.setTag(null);

        setRootTag(root);
        // With the full-rebind bit set, the first pass binds every view even before an item is
        // given, leaving them at the null defaults.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setViewObject call during binding
        // leaves bit 0x1 for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RealLoveComponent.ViewObject viewObject = mViewObject;
        ImageViewParams viewObjectSendAvatar = null;
        ImageViewParams viewObjectGiftIcon = null;
        TextViewParams viewObjectGiftTime = null;
        ImageViewParams viewObjectAcceptIcon = null;
        ImageViewParams viewObjectSendIcon = null;
        TextViewParams viewObjectAcceptName = null;
        ImageViewParams viewObjectAcceptAvatar = null;
        TextViewParams viewObjectSendName = null;
        TextViewParams viewObjectGiftText = null;
        String sendAvatarUrl = null;
        String giftIconUrl = null;
        CharSequence giftTimeText = null;
        String acceptIconUrl = null;
        // Visibility defaults to 0, View.VISIBLE, when the matching icon params are null.
        int acceptIconVisibility = 0;
        int sendIconVisibility = 0;
        String sendIconUrl = null;
        CharSequence acceptNameText = null;
        String acceptAvatarUrl = null;
        CharSequence sendNameText = null;
        CharSequence giftText = null;

        // item changed or a full rebind was requested
        long dirtyFlagsX = dirtyFlags & 9L;
        if (dirtyFlagsX != 0L) {
            if (viewObject != null) {
                viewObjectSendAvatar = viewObject.getSendAvatar();
                viewObjectGiftIcon = viewObject.getGiftIcon();
                viewObjectGiftTime = viewObject.getGiftTime();
                viewObjectAcceptIcon = viewObject.getAcceptIcon();
                viewObjectSendIcon = viewObject.getSendIcon();
                viewObjectAcceptName = viewObject.getAcceptName();
                viewObjectAcceptAvatar = viewObject.getAcceptAvatar();
                viewObjectSendName = viewObject.getSendName();
                viewObjectGiftText = viewObject.getGiftText();
            }
            // Each params object is null-checked on its own, so a missing part yields a null URL
            // or text for just that view.
            sendAvatarUrl = viewObjectSendAvatar != null ? viewObjectSendAvatar.imageUrl : null;
            giftIconUrl = viewObjectGiftIcon != null ? viewObjectGiftIcon.imageUrl : null;
            giftTimeText = viewObjectGiftTime != null ? viewObjectGiftTime.text : null;
            if (viewObjectAcceptIcon != null) {
                acceptIconUrl = viewObjectAcceptIcon.imageUrl;
                acceptIconVisibility = viewObjectAcceptIcon.visibility;
            }
            if (viewObjectSendIcon != null) {
                sendIconVisibility = viewObjectSendIcon.visibility;
                sendIconUrl = viewObjectSendIcon.imageUrl;
            }
            acceptNameText = viewObjectAcceptName != null ? viewObjectAcceptName.text : null;
            acceptAvatarUrl = viewObjectAcceptAvatar != null ? viewObjectAcceptAvatar.imageUrl : null;
            sendNameText = viewObjectSendName != null ? viewObjectSendName.text : null;
            giftText = viewObjectGiftText != null ? viewObjectGiftText.text : null;
        }

        if (dirtyFlagsX != 0L) {
            ImageViewBindingAdaptersKt.loadImageNoDefault(this.ivGiftIcon, giftIconUrl);
            ImageViewBindingAdaptersKt.loadImage(this.ivLoveAccept, acceptAvatarUrl, 0);
            ImageViewBindingAdaptersKt.loadImage(this.ivLoveSend, sendAvatarUrl, 0);
            // Visibility is applied before the image load for both badge icons. When the item is
            // null, both end up visible with a null URL.
            this.mboundView3.setVisibility(sendIconVisibility);
            ImageViewBindingAdaptersKt.loadImageNoDefault(this.mboundView3, sendIconUrl);
            this.mboundView5.setVisibility(acceptIconVisibility);
            ImageViewBindingAdaptersKt.loadImageNoDefault(this.mboundView5, acceptIconUrl);
            TextViewBindingAdapter.setText(this.mboundView9, giftText);
            TextViewBindingAdapter.setText(this.tvAcceptName, acceptNameText);
            TextViewBindingAdapter.setText(this.tvGiftTime, giftTimeText);
            TextViewBindingAdapter.setText(this.tvSendName, sendNameText);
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
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setViewObject((com.telroren.pimenton.channel.core.component.RealLoveComponent.ViewObject) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.telroren.pimenton.channel.core.component.RealLoveComponent.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewObject(@Nullable RealLoveComponent.ViewObject Item) {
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
    }
    @Override
    public void setViewModel(@Nullable RealLoveComponent.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
