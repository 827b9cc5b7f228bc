package com.app.hubert.guide.listener;

public interface IndexListener {
    void onIndex(int index);
}
