/*
 * Keeps items in insertion order in a LinkedList. Once the list reaches capacity, it drops the
 * oldest items down to half before adding more. getList exposes that same list for reading.
 */
package com.telroren.pimenton.channel.core.chat;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class BoundedQueue<T> {
    private static final int MAX_CAPACITY = Integer.MAX_VALUE;  // 最大容量
    private int capacity = MAX_CAPACITY; // 队列容量
    private Queue<T> queue;

    private static final String TAG = "ChatListCache";

    public BoundedQueue() {
        this(MAX_CAPACITY);
    }

    private BoundedQueue(int capacity) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("illegal capacity!");
        }
        this.capacity = capacity;
        queue = new LinkedList<>();
    }

    /**
     * Returns the backing list itself, not a copy, so changes made through it alter the queue.
     */
    public List<T> getList(){
        return (List<T>)(LinkedList) queue;
    }

    public void clear() {
        if (queue.isEmpty()) {
            return;
        }

        queue.clear();
    }


    /**
     * 队列满时先丢弃较早的元素，直到只剩一半容量，再加入新元素
     */
    public void add(T value) {
        // With capacity 10 and 10 items, the five oldest are polled, and the new item brings the
        // size to 6.
        if (queue.size() >= capacity) {
            while (queue.size() > capacity / 2) {
                queue.poll();
            }
        }
        queue.offer(value);
    }

}
