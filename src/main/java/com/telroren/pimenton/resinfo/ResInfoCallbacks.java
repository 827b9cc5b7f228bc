/*
 * Callback types for resource batch work: result holders that pair an item with an unzip flag or a
 * status code, and a progress interface.
 */
package com.telroren.pimenton.resinfo;

import java.util.List;

/**
 * <p>Description  : interfaces for resource download progress or unzip result callback.</p>
 */
public interface ResInfoCallbacks {

    class UnzipResult<T> {
        public final T item;
        public final boolean unzipSucceed;

        public UnzipResult(T item, boolean unzipSucceed) {
            this.item = item;
            this.unzipSucceed = unzipSucceed;
        }

    }

    class ItemStatus<T> {
        public final T item;
        public final int statusCode;

        public ItemStatus(T item, int statusCode) {
            this.item = item;
            this.statusCode = statusCode;
        }


    }

    /**
     * Gives onProgress an empty body so that subclasses only need to implement onBatchFinished.
     */
    abstract class ResBatchCallback<T extends ResItem> implements ProgressCallback {

        @Override
        public void onProgress(String url, int itemPosition, int nUnzipPosition) {
            //do nothing
        }

        public abstract void onBatchFinished(List<UnzipResult<T>> successPairs,
                                             List<ItemStatus<T>> errorStatus);

    }

    interface ProgressCallback {

        void onProgress(String url, int itemPosition, int nUnzipPosition);

    }


}
