/*
 * Binds two list-row components to real inflated layouts and checks what the views show. A rank
 * row shows its place, name and count and reports a tap through its event. A game-template tile
 * shows its name, an unavailable label and a selection image, each with the visibility set on its
 * view object. Each component is built from a LineItem that wraps the view object and an event,
 * plus the row's position, and bindView copies that state onto the holder's views.
 */
package com.telroren.pimenton.channel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.LineItem;
import com.telroren.pimenton.channel.core.component.GameTemplateComponent;
import com.telroren.pimenton.channel.core.component.RoomRankItemComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomListLinesTest {

    /**
     * The row layouts are inflated against this parent with attach set to false, so the rows are
     * not added to it.
     */
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    @Test
    public void rankRowShowsItsPlaceAndATapReportsIt() {
        RoomRankItemComponent.ViewObject row = new RoomRankItemComponent.ViewObject();
        row.name.text = "Ann";
        row.count.text = "520";
        List<Integer> tapped = new ArrayList<>();
        // The event checks that it receives the very same view object and records the position it
        // is given.
        RoomRankItemComponent.Event event = new RoomRankItemComponent.Event() {
            @Override
            public boolean clickItem(View view, BaseViewObject viewObject, int position) {
                assertSame(row, viewObject);
                tapped.add(position);
                return true;
            }
        };
        RoomRankItemComponent.ViewHolder holder = new RoomRankItemComponent.ViewHolder(
                RuntimeEnvironment.getApplication(), R.layout.item_room_rank_list, parent, false);

        // Position 2 is passed in, and the place shown is that position plus one, so the order
        // text reads 3.
        new RoomRankItemComponent(new LineItem<>(5, row, event), 2).bindView(holder);

        assertEquals("3", ((TextView) holder.itemView.findViewById(R.id.tv_order)).getText().toString());
        assertEquals("Ann", ((TextView) holder.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("520", ((TextView) holder.itemView.findViewById(R.id.tv_count)).getText().toString());
        // A tap on the whole row view must reach clickItem with position 2.
        holder.itemView.performClick();
        assertEquals(List.of(2), tapped);
    }

    @Test
    public void unavailableGameTemplateShowsItsLabel() {
        GameTemplateComponent.ViewObject tile = new GameTemplateComponent.ViewObject();
        tile.gameNameParams.text = "谁是卧底";
        tile.unavailableParams.visibility = View.VISIBLE;
        tile.selectedParams.visibility = View.GONE;
        GameTemplateComponent.ViewHolder holder = new GameTemplateComponent.ViewHolder(
                RuntimeEnvironment.getApplication(), R.layout.item_template_game_component, parent, false);

        // A plain Event instance is enough, since the tile is never tapped here.
        new GameTemplateComponent(new LineItem<>(2, tile, new GameTemplateComponent.Event()), 0).bindView(holder);

        // The holder exposes its view binding, so the views are read through binding fields rather
        // than looked up by id.
        com.telroren.pimenton.channel.core.databinding.ItemTemplateGameComponentBinding binding = holder.getBinding();
        assertEquals("谁是卧底", binding.gameNameText.getText().toString());
        assertEquals(View.VISIBLE, binding.unavailableText.getVisibility());
        assertEquals(View.GONE, binding.selectedImage.getVisibility());
    }
}
