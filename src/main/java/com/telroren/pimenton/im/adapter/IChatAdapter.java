package com.telroren.pimenton.im.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter of a chat list. notifyDataSourceChanged tells it how its messages changed.
 */
public abstract class IChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Everything may have changed. */
    public static final int TYPE_REFRESH = 0;
    /** value older messages were put in front. */
    public static final int TYPE_ADD_FRONT = 1;
    /** One message was added at the end. */
    public static final int TYPE_ADD_BACK = 2;

    public abstract void notifyDataSourceChanged(int type, int value);

    public abstract void setDataProvider(ChatDataProvider provider);
}
