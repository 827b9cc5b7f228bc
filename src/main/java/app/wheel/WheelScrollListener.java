/*
 * Callback through which the current wheel position is reported after scrolling.
 */
package app.wheel;

public interface WheelScrollListener {
    void onScrollChanged(int currentWheelPosition);
}
