/*
 * Concrete binding for the chat screen layout: it finds the layout's views in one pass, links in
 * the header and input sub-bindings, and tracks pending work in a bit mask. Bit 0x1 marks a change
 * reported by the header binding, 0x2 one reported by the input binding, and 0x4 a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * on this object and then pass the same call to both sub-bindings, so the three refresh together.
 * It binds no values of its own, so a binding pass only clears the mask and runs the children.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.im.ui.R;
import com.telroren.pimenton.im.ui.BindingIds;

public class FragmentChatLayoutBindingImpl extends FragmentChatLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root frame, 1 the content column, 2 and 3 the included header and
        // input, and 4 to 6 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The first argument is the parent's slot: the include under slot 0 fills slot 2 and the
        // one under slot 1 fills slot 3, each entry giving the include tag, target slot and layout
        // resource.
        sIncludes.setIncludes(0, 
            new String[] {"container_chat_header_layout"},
            new int[] {2},
            new int[] {R.layout.container_chat_header_layout});
        sIncludes.setIncludes(1, 
            new String[] {"container_chat_input_layout"},
            new int[] {3},
            new int[] {R.layout.container_chat_input_layout});
        // Views reached through their resource id; each id maps to the slot in the bindings array
        // that receives that view, for example R.id.chat_view to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 4);
        sViewsWithIds.put(R.id.chat_view, 5);
        sViewsWithIds.put(R.id.tv_invite, 6);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    // variables
    private long mDirtyFlags = -1L;
    public FragmentChatLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root
) {
        // mapBindings walks the view tree under root once and returns the seven-slot array that
        // the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChatLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, matching the two cases that onFieldChange
        // routes.
        super(bindingComponent, root, 2
            , (com.telroren.pimenton.im.chat.base.ChatListView) bindings[5]
            , (com.telroren.pimenton.im.ui.databinding.ContainerChatHeaderLayoutBinding) bindings[2]
            , (com.telroren.pimenton.im.ui.databinding.ContainerChatInputLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Registers each included binding as contained in this one, so the header and input are
        // treated as children of this binding.
        setContainedBinding(this.chatHeader);
        setContainedBinding(this.chatInput);
        // The content column and root frame were found without a looked-up id, so their view tags
        // are cleared once they are mapped.
        this.chatContent.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with 0x4 and schedules the first pass, so the views get
        // bound once the framework runs pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR'ed: a full invalidation supersedes any header or input bits
                // already set.
                mDirtyFlags = 0x4L;
        }
        chatHeader.invalidateAll();
        chatInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is read under the lock; the children are asked afterwards, so pending
            // work in either the header or the input also reports true here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chatHeader.hasPendingBindings()) {
            return true;
        }
        if (chatInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included header and input observe the same lifecycle owner as this
        // binding.
        chatHeader.setLifecycleOwner(lifecycleOwner);
        chatInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header binding and 1 the input binding; any other id is not
        // observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.telroren.pimenton.im.ui.databinding.ContainerChatHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInput((com.telroren.pimenton.im.ui.databinding.ContainerChatInputLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.telroren.pimenton.im.ui.databinding.ContainerChatHeaderLayoutBinding ChatHeader, int fieldId) {
        // Only a whole-object change (BindingIds._all) marks the header dirty; any other field id
        // leaves the mask alone and returns false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput(com.telroren.pimenton.im.ui.databinding.ContainerChatInputLayoutBinding ChatInput, int fieldId) {
        // Same rule as the header but with bit 0x2; a mask of 0x1 becomes 0x3 once both have
        // reported.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change reported while they rebind sets a fresh
            // bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Header rebinds before input, and both run on every pass regardless of which bits were
        // set.
        executeBindingsOn(chatHeader);
        executeBindingsOn(chatInput);
    }
}
