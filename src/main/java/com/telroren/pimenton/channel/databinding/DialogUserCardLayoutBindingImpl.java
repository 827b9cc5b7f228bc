/*
 * Maps dialog_user_card_layout into thirty-one slots, casts them into the parent's fields, and
 * links the two include bindings as children of this one. Three operations fan out to those
 * children: invalidateAll invalidates them, executeBindings runs their passes after clearing its
 * own flag, and hasPendingBindings asks them when its own flag is clear.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telroren.pimenton.biz.ui.IdNumberView;

import com.telroren.pimenton.channel.R;

/**
 * Slot 0 is the root; the ids go to the slots below, the included layouts to theirs (their parents are tagged binding_N). No variables: a binding pass only
 * clears the dirty flag.
 */
public class DialogUserCardLayoutBindingImpl extends DialogUserCardLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Thirty-one slots: the root at 0, the two include containers at 1 and 3, their bindings
        // at 2 and 4, and the other twenty-six ids at 5 to 30.
        includedLayouts = new ViewDataBinding.IncludedLayouts(31);
        // The view in slot 1 holds one include of wl_include_personal_charm_level_lay, whose
        // binding goes to slot 2; the wealth include works the same way with slots 3 and 4, and
        // these slot numbers must match the constructor's casts.
        includedLayouts.setIncludes(1, new String[] {"wl_include_personal_charm_level_lay"}, new int[] {2},
                new int[] {R.layout.wl_include_personal_charm_level_lay});
        includedLayouts.setIncludes(3, new String[] {"wl_include_personal_wealth_level_lay"}, new int[] {4},
                new int[] {R.layout.wl_include_personal_wealth_level_lay});
        // Slots 2 and 4 are left out of this map because the include bindings occupy them.
        viewIndexMap.put(R.id.ll_charm_level, 1);
        viewIndexMap.put(R.id.ll_wealth_level, 3);
        viewIndexMap.put(R.id.iv_close, 5);
        viewIndexMap.put(R.id.iv_report, 6);
        viewIndexMap.put(R.id.iv_manage, 7);
        viewIndexMap.put(R.id.iv_setting, 8);
        viewIndexMap.put(R.id.iv_user_cover, 9);
        viewIndexMap.put(R.id.tv_user_name, 10);
        viewIndexMap.put(R.id.iv_official, 11);
        viewIndexMap.put(R.id.iv_check_house, 12);
        viewIndexMap.put(R.id.iv_role, 13);
        viewIndexMap.put(R.id.iv_medal, 14);
        viewIndexMap.put(R.id.id_number_view, 15);
        viewIndexMap.put(R.id.tv_copy_id, 16);
        viewIndexMap.put(R.id.tv_age, 17);
        viewIndexMap.put(R.id.tv_city, 18);
        viewIndexMap.put(R.id.tv_clan, 19);
        viewIndexMap.put(R.id.tv_desc, 20);
        viewIndexMap.put(R.id.ll_levels, 21);
        viewIndexMap.put(R.id.iv_charm_medal, 22);
        viewIndexMap.put(R.id.iv_wealth_icon, 23);
        viewIndexMap.put(R.id.iv_user_level, 24);
        viewIndexMap.put(R.id.tv_user_level, 25);
        viewIndexMap.put(R.id.rcv_mic_operate, 26);
        viewIndexMap.put(R.id.ll_bottom_operation, 27);
        viewIndexMap.put(R.id.tv_follow, 28);
        viewIndexMap.put(R.id.tv_chat, 29);
        viewIndexMap.put(R.id.tv_send_gift, 30);
    }

    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public DialogUserCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includedLayouts, viewIndexMap));
    }

    private DialogUserCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include bindings are cast from slots 2 and 4 and passed last, after the twenty-eight
        // views in slot order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[3], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (TextView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (IdNumberView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (LinearLayout) bindings[21], (ImageView) bindings[22], (ImageView) bindings[23], (ImageView) bindings[24], (TextView) bindings[25], (RecyclerView) bindings[26], (LinearLayout) bindings[27], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[30], (WlIncludePersonalCharmLevelLayBinding) bindings[2], (WlIncludePersonalWealthLevelLayBinding) bindings[4]);
        // Makes this binding the container of each include binding, so a rebind either of them
        // requests is routed through this one.
        setContainedBinding(this.includeCharmLevel);
        setContainedBinding(this.includeWealthLevel);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root for bind to find.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs each include's pending pass as part of this binding's pass.
        executeBindingsOn(includeCharmLevel);
        executeBindingsOn(includeWealthLevel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flag first and releases the lock before asking the children, so no
            // child's lock is taken while this one is held.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return includeCharmLevel.hasPendingBindings() || includeWealthLevel.hasPendingBindings();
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
        // Children are invalidated before this binding requests its rebind, so the pass it
        // schedules finds them dirty and runs them too.
        includeCharmLevel.invalidateAll();
        includeWealthLevel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
