/*
 * Binds a panel layout made of a root container, a keyboard area and an emotion area, two included
 * sub-layouts and three views found by id. The AndroidX data binding framework maps these from the
 * inflated view tree into one object array, and the constructor hands the array's entries to the
 * parent class by index. Rebinding is tracked with a dirty-flag word. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach both included
 * bindings, so the nested layouts refresh together with this one. No variables are bound, so
 * executing bindings only clears the flags and runs the included bindings.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.im.ui.BindingIds;

public class TempBindingImpl extends TempBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has eight slots. Slots 0 to 2 hold the root, the keyboard area and the emotion
        // area, slots 3 and 4 hold the included layouts, and slots 5 to 7 hold the views found by
        // id. This count must match the 8 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The input layout is included inside slot 1, and its binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"container_chat_hall_input_layout"},
            new int[] {3},
            new int[] {com.telroren.pimenton.im.ui.R.layout.container_chat_hall_input_layout});
        // The emotion tab layout is included inside slot 2, and its binding is stored in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"wl_container_room_emotion_tab"},
            new int[] {4},
            new int[] {com.telroren.pimenton.channel.R.layout.wl_container_room_emotion_tab});
        // These views are located by resource id rather than by tag, and each id maps to its slot
        // in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telroren.pimenton.im.ui.R.id.chat_message_input, 5);
        sViewsWithIds.put(com.telroren.pimenton.im.ui.R.id.emo_or_keyboard_btn, 6);
        sViewsWithIds.put(com.telroren.pimenton.im.ui.R.id.send_btn_voice_room, 7);
    }
    @Nullable
    private final com.telroren.pimenton.im.ui.databinding.ContainerChatHallInputLayoutBinding containerInputBinding;

    public TempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the eight-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding watches. onFieldChange
        // treats index 0 as the emotion tab binding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.telroren.pimenton.channel.panel.input.FixKeyBoardAreaLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.telroren.pimenton.channel.databinding.WlContainerRoomEmotionTabBinding) bindings[4]
            , (com.telroren.pimenton.channel.panel.input.InsetsFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // The tags used to locate the three container views during mapping are cleared. The root
        // then gets this binding attached through setRootTag.
        this.keyboardAreaLayout.setTag(null);
        this.containerInputBinding = (com.telroren.pimenton.im.ui.databinding.ContainerChatHallInputLayoutBinding) bindings[3];
        // Registering each included binding ties it to this binding's rebinding and lifecycle.
        setContainedBinding(this.containerInputBinding);
        this.emotionLayout.setTag(null);
        setContainedBinding(this.roomEmoTabContainer);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate-all, and bit 0x1 is set separately when the emotion tab
                // binding reports a change.
                mDirtyFlags = 0x2L;
        }
        // The included bindings are invalidated too, so a full refresh reaches the nested layouts
        // as well.
        containerInputBinding.invalidateAll();
        roomEmoTabContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or if either included binding
            // still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerInputBinding.hasPendingBindings()) {
            return true;
        }
        if (roomEmoTabContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is ignored, and the method still returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleEmotionTabChange((com.telroren.pimenton.channel.databinding.WlContainerRoomEmotionTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean handleEmotionTabChange(com.telroren.pimenton.channel.databinding.WlContainerRoomEmotionTabBinding RoomEmoTabContainer, int fieldId) {
        // Only a whole-object change (BindingIds._all) sets bit 0x1 and returns true. A change to
        // a single field returns false, and nothing is marked dirty.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included bindings observe with the same lifecycle as
        // this one.
        containerInputBinding.setLifecycleOwner(lifecycleOwner);
        roomEmoTabContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without evaluating any expressions. Each included binding then
            // executes its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(containerInputBinding);
        executeBindingsOn(roomEmoTabContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
