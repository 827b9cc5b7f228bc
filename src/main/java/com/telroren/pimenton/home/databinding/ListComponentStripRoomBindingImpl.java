/*
 * Binds one room-strip list item to its views. The constructor maps the inflated views, each
 * setter stores a variable and raises a dirty bit, and executeBindings copies the item's per-view
 * parameter objects onto the views. Bit 0x1 marks the item, 0x2 the position, 0x4 the view model
 * and 0x8 a full invalidation. executeBindings takes and clears the bits under the object lock,
 * then updates only the groups whose bits it tests. A click on the root reaches onBindingClick,
 * which hands the current item and position to the view model.
 */
package com.telroren.pimenton.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.listframe.params.BaseViewParams;
import com.telroren.listframe.params.ImageViewParams;
import com.telroren.listframe.params.TextViewParams;
import com.telroren.pimenton.home.BindingVariables;
import com.telroren.pimenton.home.R;
import com.telroren.pimenton.home.callback.click.BindingClickListener;
import com.telroren.pimenton.home.component.StripRoomItemComponent;

/**
 * Implements the click-callback interface so that the single root click listener routes back into
 * this binding.
 */
public class ListComponentStripRoomBindingImpl extends ListComponentStripRoomBinding implements BindingClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped from view id to their slot in the
     * bindings array; slots 16 to 18 fill the tail of the 19-slot array that the constructor
     * requests.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.room_info_box, 16);
        sViewsWithIds.put(R.id.tag_box, 17);
        sViewsWithIds.put(R.id.ll_nm_identity_host, 18);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Its visibility follows avatarParams; its radius is applied only on full passes, when bit 0x8
     * is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Created once in the constructor with source id 1, and set on the root view whenever a pass
     * sees bit 0x8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root and fills a 19-slot array, which the private constructor then
     * casts slot by slot into the typed fields.
     */
    public ListComponentStripRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super declares no observable local fields, which is why onFieldChange always
     * returns false. Slot numbers must stay in step with the layout and with sViewsWithIds; a
     * mismatch fails here with a ClassCastException.
     */
    private ListComponentStripRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.telroren.pimenton.ui.image.GifImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.telroren.pimenton.ui.widgets.AdjustWidthImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that were used to find the bound views during mapping.
        this.ivBackground.setTag(null);
        this.ivBadge.setTag(null);
        this.ivRoomIcon.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.clContent.setTag(null);
        this.ivRoomCover.setTag(null);
        this.tvHostName.setTag(null);
        this.llTagBox.setTag(null);
        this.tvRoomName.setTag(null);
        this.tvUserId.setTag(null);
        this.tvRoomTag.setTag(null);
        this.gifCover.setTag(null);
        this.tvTagText.setTag(null);
        this.tvLabel.setTag(null);
        // Tags the root with this binding so that later lookups on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Runs last, after mCallback1 is assigned, because the full pass it schedules attaches
        // that listener.
        invalidateAll();
    }

    /**
     * Any nonzero bit, including the initial -1, counts as pending work.
     */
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
                // Assigns instead of ORing: 0x8 alone drives both blocks of executeBindings, so
                // earlier item, position or view model bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Dispatches a generic variable id to its typed setter and returns false for ids this layout
     * does not declare; a value of the wrong type for a known id fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((StripRoomItemComponent.ViewObject) variable);
        }
        else if (BindingVariables.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((StripRoomItemComponent.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit, notifies property observers and requests a
     * rebind.
     */
    @Override
    public void setItem(@Nullable StripRoomItemComponent.ViewObject Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is never tested in executeBindings, so a new position triggers a pass that updates
     * no view; the value is only read when the root is clicked.
     */
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }
    /**
     * Like the position, bit 0x4 is not tested in executeBindings; the view model is only used
     * inside onBindingClick.
     */
    @Override
    public void setViewModel(@Nullable StripRoomItemComponent.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under one lock, so a setter that runs during the pass raises a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass works from one item, even if setItem
        // replaces mItem meanwhile.
        StripRoomItemComponent.ViewObject Item = mItem;
        // The defaults below apply when the item or one of its params objects is null: null text
        // and URLs, and 0 for ints, which is View.VISIBLE for a visibility and a fully transparent
        // colour for a text colour.
        String backgroundUrl = null;
        String badgeUrl = null;
        int roomIconVisibility = 0;
        String roomIconUrl = null;
        int roomIconPlaceholder = 0;
        CharSequence titleText = null;
        int titleVisibility = 0;
        int avatarVisibility = 0;
        int coverVisibility = 0;
        String coverUrl = null;
        CharSequence hostNameText = null;
        int hostNameVisibility = 0;
        int tagVisibility = 0;
        int tagShapeBackground = 0;
        CharSequence roomNameText = null;
        String userIdText = null;
        CharSequence roomTagText = null;
        String gifCoverUrl = null;
        CharSequence tagText = null;
        int tagTextColor = 0;
        int labelTextColor = 0;
        int labelVisibility = 0;
        int labelShapeBackground = 0;
        CharSequence labelText = null;

        // The mask 0x9 covers the item bit 0x1 and the full bit 0x8. Example: after setItem alone
        // the bits are 0x1, and 0x1 & 0x9 = 0x1, so every item view refreshes, while 0x1 & 0x8 = 0
        // skips the listener block.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewParams coverParams = null;
            TextViewParams labelParams = null;
            ImageViewParams backgroundParams = null;
            TextViewParams tagParams = null;
            TextViewParams titleParams = null;
            ImageViewParams roomIconParams = null;
            TextViewParams roomTagParams = null;
            TextViewParams roomNameParams = null;
            TextViewParams userIdParams = null;
            BaseViewParams avatarParams = null;
            ImageViewParams gifCoverParams = null;
            ImageViewParams badgeParams = null;
            TextViewParams hostNameParams = null;

            // With a null item every params object stays null, and every view falls back to the
            // defaults declared above.
            if (Item != null) {
                coverParams = Item.getRoomCover();
                labelParams = Item.getLabel();
                backgroundParams = Item.getBackground();
                tagParams = Item.getTag();
                titleParams = Item.getTitle();
                roomIconParams = Item.getRoomIcon();
                roomTagParams = Item.getRoomTag();
                roomNameParams = Item.getRoomName();
                userIdParams = Item.getUserId();
                avatarParams = Item.getAvatar();
                gifCoverParams = Item.getGifCover();
                badgeParams = Item.getBadge();
                hostNameParams = Item.getHostName();
            }

            if (coverParams != null) {
                coverUrl = coverParams.imageUrl;
                coverVisibility = coverParams.visibility;
            }
            if (labelParams != null) {
                labelText = labelParams.text;
                labelTextColor = labelParams.textColor;
                labelVisibility = labelParams.visibility;
                labelShapeBackground = labelParams.backgroundColor;
            }
            backgroundUrl = backgroundParams != null ? backgroundParams.imageUrl : null;
            if (tagParams != null) {
                tagShapeBackground = tagParams.backgroundColor;
                tagVisibility = tagParams.visibility;
                tagTextColor = tagParams.textColor;
                tagText = tagParams.text;
            }
            if (titleParams != null) {
                titleVisibility = titleParams.visibility;
                titleText = titleParams.text;
            }
            if (roomIconParams != null) {
                roomIconPlaceholder = roomIconParams.imageResource;
                roomIconVisibility = roomIconParams.visibility;
                roomIconUrl = roomIconParams.imageUrl;
            }
            roomTagText = roomTagParams != null ? roomTagParams.text : null;
            roomNameText = roomNameParams != null ? roomNameParams.text : null;
            // Kept local because only the formatted prefix string reaches the view.
            CharSequence userId = userIdParams != null ? userIdParams.text : null;
            avatarVisibility = avatarParams != null ? avatarParams.visibility : 0;
            gifCoverUrl = gifCoverParams != null ? gifCoverParams.imageUrl : null;
            badgeUrl = badgeParams != null ? badgeParams.imageUrl : null;
            if (hostNameParams != null) {
                hostNameVisibility = hostNameParams.visibility;
                hostNameText = hostNameParams.text;
            }
            // Runs even when the item or its user id params are null, in which case the prefix
            // resource is formatted with a null argument.
            userIdText = tvUserId.getResources().getString(R.string.string_user_Id_prefix, userId);
        }

        // Applies the values computed above; it repeats the 0x9 test, so it runs in exactly the
        // same passes.
        if ((dirtyFlags & 0x9L) != 0) {
            com.solvobex.voice.listframe.binding.ImageViewBindingAdaptersKt.loadImageRadius(this.ivBackground, backgroundUrl, (float) 1, 0);
            com.solvobex.voice.listframe.binding.ImageViewBindingAdaptersKt.loadImageRadius(this.ivBadge, badgeUrl, (float) 14, 0);
            this.ivRoomIcon.setVisibility(roomIconVisibility);
            // roomIconPlaceholder comes from the params' imageResource field and is passed
            // alongside the URL.
            com.solvobex.voice.listframe.binding.ImageViewBindingAdaptersKt.setImageNoAngle(this.ivRoomIcon, roomIconUrl, roomIconPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
            this.tvTitle.setVisibility(titleVisibility);
            this.mboundView2.setVisibility(avatarVisibility);
            // clContent and ivRoomCover share coverVisibility, so hiding the cover also hides that
            // whole container.
            this.clContent.setVisibility(coverVisibility);
            this.ivRoomCover.setVisibility(coverVisibility);
            com.solvobex.voice.listframe.binding.ImageViewBindingAdaptersKt.loadImage(this.ivRoomCover, coverUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHostName, hostNameText);
            this.tvHostName.setVisibility(hostNameVisibility);
            this.llTagBox.setVisibility(tagVisibility);
            com.solvobex.voice.listframe.binding.ImageViewBindingAdaptersKt.setLLShapeBackground(this.llTagBox, tagShapeBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, roomNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, userIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomTag, roomTagText);
            com.solvobex.voice.listframe.binding.ImageViewBindingAdaptersKt.loadImage(this.gifCover, gifCoverUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagText, tagText);
            this.tvTagText.setTextColor(tagTextColor);
            this.tvLabel.setTextColor(labelTextColor);
            this.tvLabel.setVisibility(labelVisibility);
            com.solvobex.voice.listframe.binding.ImageViewBindingAdaptersKt.setShapeBackground(this.tvLabel, labelShapeBackground);
            com.solvobex.voice.listframe.binding.ImageViewBindingAdaptersKt.setTextViewText(this.tvLabel, labelText);
        }
        // Only full passes reattach the click listener and apply the radius of 14 to mboundView2;
        // passes started by the setters never reach this block.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt.setViewRadius(this.mboundView2, 14);
        }
    }

    /**
     * sourceId is ignored because this binding has only one callback. The item and position are
     * passed as stored and may be null; with no view model set, the click does nothing.
     */
    @Override
    public final void onBindingClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        StripRoomItemComponent.ViewObject IModuleCallbackArg_0 = mItem;
        Integer IModuleInteger = mPosition;
        com.telroren.listframe.component.ComponentViewModel IModuleViewModel = mViewModel;
        boolean IModuleViewModelJavaLangObjectNull = false;



        IModuleViewModelJavaLangObjectNull = (IModuleViewModel) != (null);
        if (IModuleViewModelJavaLangObjectNull) {
            IModuleViewModel.onItemClick(callbackArg_0, IModuleCallbackArg_0, IModuleInteger);
        }
    }

}
