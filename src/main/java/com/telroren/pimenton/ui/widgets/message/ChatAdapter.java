/*
 * Holds the shown messages and hands out view types lazily. In getItemViewType, a factory class
 * seen for the first time gets the next index, and that factory instance is kept to create every
 * holder of that type later. Binding passes the list view as the data source, so messages reach
 * the chat list. The message list can be trimmed from the front, while the type tables only ever
 * grow.
 */
package com.telroren.pimenton.ui.widgets.message;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.ui.widgets.message.adapter.IDynamicItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows of a chat list, at most {@code maxCount} (the oldest go first). Each message makes its own
 * holder; messages whose factories are of one class share a view type.
 */
public class ChatAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Given to every message's bind as its data source.
     */
    protected final UltraChatListView listView;
    private final int maxCount;
    private final List<IChatMessage> messages = new ArrayList<>();
    /**
     * Kept in step with factories: the position in both lists is the view type.
     */
    private final List<Class<?>> viewTypes = new ArrayList<>();
    private final List<IDynamicItem.IHolderFactory<?>> factories = new ArrayList<>();

    public ChatAdapter(UltraChatListView listView, int maxCount) {
        this.listView = listView;
        this.maxCount = maxCount;
    }

    public List<IChatMessage> getMessages() {
        // A read-only view over the live list, so it reflects later adds and removes.
        return Collections.unmodifiableList(messages);
    }

    public IChatMessage getItem(int position) {
        return messages.get(position);
    }

    /** Appends the messages, then drops the oldest beyond the limit. */
    public void addMessages(List<? extends IChatMessage> added) {
        if (added.isEmpty()) {
            return;
        }
        int start = messages.size();
        messages.addAll(added);
        // The insert is reported before the trim. With maxCount 200 and 195 held, adding 10
        // reports 195..204 as inserted, then removes 5 at the front, leaving 200.
        notifyItemRangeInserted(start, added.size());
        int overflow = messages.size() - maxCount;
        // A maxCount of 0 or less means there is no limit.
        if (maxCount > 0 && overflow > 0) {
            messages.subList(0, overflow).clear();
            notifyItemRangeRemoved(0, overflow);
        }
    }

    public void updateMessage(int position) {
        notifyItemChanged(position);
    }

    public void removeMessage(int position) {
        messages.remove(position);
        notifyItemRemoved(position);
    }

    public boolean isHighlightPosition(int position) {
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // A new factory is made on every call, but only the first one of each class is kept.
        IDynamicItem.IHolderFactory<?> factory = messages.get(position).createFactory();
        int type = viewTypes.indexOf(factory.getClass());
        if (type < 0) {
            viewTypes.add(factory.getClass());
            factories.add(factory);
            type = viewTypes.size() - 1;
        }
        return type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The unchecked cast relies on each stored factory producing the adapter's holder type.
        return (VH) factories.get(viewType).create(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // No payloads are passed, so every bind is a full bind.
        messages.get(position).bind(listView, holder, position, Collections.emptyList());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
