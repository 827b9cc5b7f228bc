/*
 * Concrete binding for family_agreement_activity. The static table maps view ids to slots, and the
 * constructor collects twelve views into an array through mapBindings, hands them to the base
 * class and schedules a first bind. Binding work is driven by the single dirty bit in mDirtyFlags:
 * invalidateAll sets it, and executeBindings consumes it to push fixed values into resultTag and
 * topLine and then runs any inflated step-view bindings.
 */
package com.taltetra.voice.family.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltetra.voice.family.R;

public class FamilyAgreementActivityBindingImpl extends FamilyAgreementActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 11 come from this table. Slots 0, 1 and 2 (root, topLine and resultTag) are
        // absent from it, and those are exactly the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomLine, 3);
        sViewsWithIds.put(R.id.backBut, 4);
        sViewsWithIds.put(R.id.contentText, 5);
        sViewsWithIds.put(R.id.appealTag, 6);
        sViewsWithIds.put(R.id.appealView, 7);
        sViewsWithIds.put(R.id.resultView, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.stepView1, 10);
        sViewsWithIds.put(R.id.stepView2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FamilyAgreementActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FamilyAgreementActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot recorded for its id; for example, appealTag is registered
        // as 6 and so receives bindings[6]. A local field count of 0 agrees with onFieldChange
        // never reacting to observables.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultTag.setTag(null);
        this.stepView1.setContainingBinding(this);
        this.stepView2.setContainingBinding(this);
        this.topLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with just bit 0, the only flag this
                // binding defines, before asking for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means an invalidation arriving after this point
        // sets a fresh bit and is handled by a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt.bindIntValue(this.resultTag, 10);
            com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt.bindValue(this.topLine, null);
        }
        // A step view has a binding only once its stub has been inflated, so each forced execution
        // is guarded by a null check.
        if (stepView1.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(stepView1.getBinding());
        }
        if (stepView2.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(stepView2.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
