/*
 * Checks that a fling gesture scrolls the wheel by the vertical fling velocity alone.
 * RecordingWheel overrides scrollBy to store its argument instead of scrolling, so the listener's
 * effect can be read back directly.
 */
package app.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WheelGestureListenerTest {

    /**
     * Its constructor passes only a context to the wheel, which is enough under Robolectric.
     */
    static class RecordingWheel extends WheelView {
        float flungBy;

        RecordingWheel(Context context) {
            super(context);
        }

        @Override
        public void scrollBy(float velocityY) {
            flungBy = velocityY;
        }
    }

    @Test
    public void flingScrollsTheWheelByTheVerticalVelocity() {
        RecordingWheel wheel = new RecordingWheel(RuntimeEnvironment.getApplication());
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 0, 300, 0);

        // The horizontal velocity of 12 is passed so the test shows it is ignored. onFling must
        // report the fling as consumed.
        assertTrue(new WheelGestureListener(wheel).onFling(down, up, 12f, -850f));
        // A zero delta demands the exact -850 velocity, with no scaling.
        assertEquals(-850f, wheel.flungBy, 0f);
    }
}
