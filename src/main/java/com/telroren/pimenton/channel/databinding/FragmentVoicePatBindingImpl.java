/*
 * Builds the Pat room binding by mapping the inflated tree once into a seventeen-slot array: slot
 * 0 is the root LinearLayout and slots 1 to 16 are the views in the static id table. The
 * constructor hands slots 1 to 16 to the superclass fields, then clears the root's tag, registers
 * the binding and marks it dirty. Afterwards only the dirty flag changes: invalidateAll sets it
 * and asks for a rebind, executeBindings clears it.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.mic.pat.PatLikeView;
import com.telroren.pimenton.channel.widget.seatView.PatHostSeatView;
import com.telroren.pimenton.channel.widget.seatView.PatMicSeatView;
import com.telroren.pimenton.channel.R;

/** No variables: views are set through the public fields. */
public class FragmentVoicePatBindingImpl extends FragmentVoicePatBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; each id's number is the index the constructor reads
     * its view from.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Numbers start at 1 because mapBindings puts the root at 0.
        sViewsWithIds.put(R.id.chatroom_mp_mic_host, 1);
        sViewsWithIds.put(R.id.couple_mic_1, 2);
        sViewsWithIds.put(R.id.couple_mic_2, 3);
        sViewsWithIds.put(R.id.couple_mic_3, 4);
        sViewsWithIds.put(R.id.couple_mic_4, 5);
        sViewsWithIds.put(R.id.couple_mic_5, 6);
        sViewsWithIds.put(R.id.couple_mic_6, 7);
        sViewsWithIds.put(R.id.couple_mic_7, 8);
        sViewsWithIds.put(R.id.hearting_value_text, 9);
        sViewsWithIds.put(R.id.like_mic_1, 10);
        sViewsWithIds.put(R.id.like_mic_2, 11);
        sViewsWithIds.put(R.id.like_mic_3, 12);
        sViewsWithIds.put(R.id.like_mic_4, 13);
        sViewsWithIds.put(R.id.like_mic_5, 14);
        sViewsWithIds.put(R.id.like_mic_6, 15);
        sViewsWithIds.put(R.id.pat_layer, 16);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 means pending until invalidateAll in the constructor sets 1; executeBindings resets it to
     * 0.
     */
    private long mDirtyFlags = -1;

    public FragmentVoicePatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root plus sixteen ids. Adding a view needs a new table entry,
        // a larger size and a new cast in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentVoicePatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PatHostSeatView) bindings[1], (PatMicSeatView) bindings[2], (PatMicSeatView) bindings[3], (PatMicSeatView) bindings[4], (PatMicSeatView) bindings[5], (PatMicSeatView) bindings[6], (PatMicSeatView) bindings[7], (PatMicSeatView) bindings[8], (TextView) bindings[9], (PatLikeView) bindings[10], (PatLikeView) bindings[11], (PatLikeView) bindings[12], (PatLikeView) bindings[13], (PatLikeView) bindings[14], (PatLikeView) bindings[15], (ImageView) bindings[16]);
        // Expects the layout's root to be a LinearLayout; another root type throws
        // ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and queues the first executeBindings, which only resets it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it, so setting a variable changes nothing on
        // screen.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Queues a rebind through the framework instead of running executeBindings at once.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so no field change ever requests a rebind.
        return false;
    }
}
