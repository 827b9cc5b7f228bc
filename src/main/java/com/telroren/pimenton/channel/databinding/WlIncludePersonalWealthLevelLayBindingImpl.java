/*
 * Binds the personal wealth level layout. The public constructor maps the inflated view tree into
 * three slots and passes the two text views to the base binding. It then marks the binding dirty
 * so that one binding pass gets scheduled. The class has no observable fields, so onFieldChange
 * never reports a change, and the only state the class keeps is the dirty flag.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;

/**
 * Slot 0 is the root; the ids go to the slots below. No variables: a binding pass only
 * clears the dirty flag.
 */
public class WlIncludePersonalWealthLevelLayBindingImpl extends WlIncludePersonalWealthLevelLayBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        includedLayouts = null;
        // Slot numbers must match the casts in the private constructor: 1 becomes the level text
        // view and 2 the value text view, so changing one without the other hands the wrong view
        // to the base class.
        viewIndexMap.put(R.id.tv_wealth_level, 1);
        viewIndexMap.put(R.id.tv_wealth_value, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first pass, and
     * invalidateAll then narrows the flag to 1.
     */
    private long dirtyFlags = -1;

    public WlIncludePersonalWealthLevelLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count (the root plus the two mapped ids) and must exceed the largest index
        // put in viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap));
    }

    private WlIncludePersonalWealthLevelLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
