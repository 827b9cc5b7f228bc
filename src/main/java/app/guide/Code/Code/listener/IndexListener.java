package app.guide.Code.Code.listener;

public interface IndexListener {
    void onIndex(int index);
}
