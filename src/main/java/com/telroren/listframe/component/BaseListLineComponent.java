package com.telroren.listframe.component;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of a list line's component: made for one {@link LineItem} at one line index by the
 * {@link IViewComponentContext}, it fills the line's view holder in {@link #onBindView}.
 */
public class BaseListLineComponent<VH extends BindingViewHolder, VO extends BaseViewObject, E extends BaseLineEvent>
        implements IListLineComponent {

    protected final LineItem<VO, E> lineItem;
    protected final int lineIndex;

    public BaseListLineComponent(@NonNull LineItem<VO, E> lineItem, int lineIndex) {
        this.lineItem = lineItem;
        this.lineIndex = lineIndex;
    }

    public VO getViewObject() {
        return lineItem.getViewObject();
    }

    public E getEvent() {
        return lineItem.getEvent();
    }

    public int getLineIndex() {
        return lineIndex;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void bindView(RecyclerView.ViewHolder holder) {
        onBindView((VH) holder);
    }

    /**
     * Fills the holder's views from {@link #getViewObject()}; a line with nothing to show keeps
     * this empty default.
     */
    protected void onBindView(VH holder) {
    }
}
