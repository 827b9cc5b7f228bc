/*
 * Serves as one tab title in a navigator that calls the IPagerTitleView methods. The title jumps
 * between two fixed states: the selected colour and scale in onSelected, and the normal ones in
 * onDeselected. onLeave and onEnter are empty, so nothing changes gradually while a page is being
 * swiped.
 */
package com.telroren.pimenton.oldlib.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title that takes the selected colour and scale when its page is selected and the normal
 * ones otherwise.
 */
public class CustomColorTransitionPagerTitleView extends TextView implements IPagerTitleView {

    /**
     * The scales are fixed at construction. For example, 1.0 normal and 1.2 selected draws the
     * chosen title 20% larger, scaled about the view's default centre pivot.
     */
    private final float normalScale;
    private final float selectedScale;
    private int normalColor;
    private int selectedColor;

    public CustomColorTransitionPagerTitleView(Context context, float normalScale, float selectedScale) {
        super(context);
        this.normalScale = normalScale;
        this.selectedScale = selectedScale;
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        // This colour is applied at once, so a title shows the normal colour before the navigator
        // first selects it.
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        // This colour is only stored; it appears at the next onSelected call.
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setScaleX(selectedScale);
        setScaleY(selectedScale);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setScaleX(normalScale);
        setScaleY(normalScale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
