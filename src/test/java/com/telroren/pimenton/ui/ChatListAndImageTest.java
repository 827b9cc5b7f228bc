/*
 * Drives a chat list subclass with plain text rows, and checks a Glide corner-rounding transform
 * pixel by pixel. Room decides for each message whether it is dropped, treated as the user's own,
 * or left to the base list. The test then reads back the message count and the lock changes that
 * the list reports through ListStateListener. The NATIVE graphics mode makes Robolectric really
 * draw into bitmaps, which the pixel checks of the transform test need.
 */
package com.telroren.pimenton.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.telroren.pimenton.ui.image.GlideRoundTransform;
import com.telroren.pimenton.ui.widgets.message.IChatListView;
import com.telroren.pimenton.ui.widgets.message.IChatMessage;
import com.telroren.pimenton.ui.widgets.message.UltraChatListView;
import com.telroren.pimenton.ui.widgets.message.adapter.IDynamicItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatListAndImageTest {

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }

    /**
     * Every row shares this one factory, and each row's holder wraps a bare TextView created in
     * the given context.
     */
    static final IDynamicItem.IHolderFactory<Holder> FACTORY = (context, parent) -> new Holder(new TextView(context));

    /** A text row; "mine" rows are the user's own, "spam" rows are refused by the list. */
    static class Text implements IChatMessage<Holder> {
        final String text;

        Text(String text) {
            this.text = text;
        }

        @Override
        public IHolderFactory<Holder> createFactory() {
            return FACTORY;
        }

        @Override
        public void bindView(IChatListView<? extends IChatMessage<?>> chatListView, Holder holder, int position) {
            ((TextView) holder.itemView).setText(text);
        }
    }

    static class Room extends UltraChatListView {
        Room(Context context) {
            super(context);
        }

        @Override
        protected boolean isMyMessage(IChatMessage message) {
            // Casts without a type check, which holds because only Text rows are ever added here.
            return ((Text) message).text.startsWith("mine");
        }

        @Override
        public int getInsertType(IChatMessage message) {
            // Checked before the own-message case, so a "spam" row never reaches INSERT_SELF or
            // super.
            if (((Text) message).text.startsWith("spam")) {
                return INSERT_DROP;
            }
            return isMyMessage(message) ? INSERT_SELF : super.getInsertType(message);
        }
    }

    @Test
    public void roomChatShowsMessagesAndOwnMessageEndsTheReadingLock() {
        Room list = new Room(RuntimeEnvironment.getApplication());
        // Gives the list a 400 by 800 size before any rows arrive.
        list.layout(0, 0, 400, 800);
        List<String> lockChanges = new ArrayList<>();
        list.setListStateListener(new UltraChatListView.ListStateListener() {
            @Override
            public void onLockedStateChanged(boolean locked, String trace) {
                // Records each change as "locked:trace", for example "true:unread tips".
                lockChanges.add(locked + ":" + trace);
            }

            @Override
            public void onScrollStart() {
            }
        });
        list.addMessages(new ArrayList<>(Arrays.asList(new Text("hi"), new Text("spam 1"), new Text("hello"))));
        list.addMessage(new Text("spam 2"));
        // "spam 1" is dropped from the batch and "spam 2" is dropped on its own, so 2 of the 4
        // messages are kept.
        assertEquals(2, list.getMessages().size());

        list.showUnreadTips();
        assertTrue(list.isLocked());
        // An own message, chosen by the "mine" prefix, clears the lock that showUnreadTips set,
        // with the trace "self message".
        list.addMessage(new Text("mine: on my way"));
        assertFalse(list.isLocked());
        assertEquals(Arrays.asList("true:unread tips", "false:self message"), lockChanges);

        // The rows are now "hi", "hello" and the own message; the predicate removes the two that
        // start with "h", which leaves 1.
        list.removeMessages(m -> ((Text) m).text.startsWith("h"));
        assertEquals(1, list.getMessages().size());
    }

    @Test
    public void roundTransformRoundsOnlyTheNamedCorners() {
        Bitmap square = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.RED);
        // BitmapPoolAdapter is Glide's pool that keeps no bitmaps, so the transform always draws
        // into a freshly created one.
        Bitmap top = new GlideRoundTransform(10, GlideRoundTransform.CornerType.TOP)
                .transform(RuntimeEnvironment.getApplication(),
                        com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(square, new BitmapPoolAdapter()),
                        40, 40).get();
        // With radius 10 on the TOP corners, pixel (0,0) falls inside the cut corner and is
        // transparent. Pixel (0,39) is in the bottom-left corner, which is not rounded, so it
        // stays red, and the centre is untouched.
        assertEquals(0, Color.alpha(top.getPixel(0, 0)));
        assertEquals(Color.RED, top.getPixel(0, 39));
        assertEquals(Color.RED, top.getPixel(20, 20));
    }
}
