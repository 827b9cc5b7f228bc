/*
 * Checks that ParseListUtils turns backend data, parsed with Gson from JSON shaped as the backend
 * sends it, into LineItems whose components bind the expected views. Each case builds the items,
 * inflates the component's ViewHolder against a detached FrameLayout, calls bindView at position
 * 0, and reads the resulting data-binding fields.
 */
package com.telroren.pimenton.channel.panel.template;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telroren.listframe.component.LineItem;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.component.CoupleListComponent;
import com.telroren.pimenton.channel.core.component.GameTemplateComponent;
import com.telroren.pimenton.channel.core.databinding.ItemCoupleListComponentBinding;
import com.telroren.pimenton.channel.core.databinding.ItemTemplateGameComponentBinding;
import com.telroren.pimenton.protocol.idl.RoomTemplate;
import com.telroren.pimenton.protocol.idl.room.marry.Couple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ParseListUtilsTest {

    /**
     * Serves only as the parent for inflation; holders are created with attach false, so nothing
     * is added to it.
     */
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    @Test
    @SuppressWarnings("unchecked")
    public void templateListFromBackendShowsItsTiles() {
        // Two templates in one list, one available and one not, both with an empty icon.
        List<RoomTemplate> templates = new Gson().fromJson(
                "[{\"icon\":\"\",\"name\":\"谁是卧底\",\"available\":true},{\"icon\":\"\",\"name\":\"你画我猜\",\"available\":false}]",
                new TypeToken<List<RoomTemplate>>() { }.getType());

        List<?> lines = ParseListUtils.INSTANCE.parseGameTemplate(templates, new GameTemplateComponent.Event());

        // One line per template, in input order, so index 0 is the available one.
        assertEquals(2, lines.size());
        ItemTemplateGameComponentBinding open = bindGame((LineItem<GameTemplateComponent.ViewObject, GameTemplateComponent.Event>) lines.get(0));
        ItemTemplateGameComponentBinding closed = bindGame((LineItem<GameTemplateComponent.ViewObject, GameTemplateComponent.Event>) lines.get(1));
        assertEquals("谁是卧底", open.gameNameText.getText().toString());
        // An available template hides its unavailable marker, while the unavailable one shows it.
        assertEquals(View.GONE, open.unavailableText.getVisibility());
        assertEquals("你画我猜", closed.gameNameText.getText().toString());
        assertEquals(View.VISIBLE, closed.unavailableText.getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void coupleLineHidesTheMicNumberOfAnUnseatedUser() {
        // The left user sits at mic "3" and the right user has an empty micIdx; loveValue 13140
        // and show false drive the heart button.
        List<Couple> couples = new Gson().fromJson("[{\"show\":false,\"loveValue\":13140,"
                        + "\"leftUser\":{\"gender\":1,\"userAvatar\":\"\",\"micIdx\":\"3\",\"userName\":\"Ann\",\"headFrame\":\"\"},"
                        + "\"rightUser\":{\"gender\":2,\"userAvatar\":\"\",\"micIdx\":\"\",\"userName\":\"Bob\",\"headFrame\":\"\"}}]",
                new TypeToken<List<Couple>>() { }.getType());

        // Casts are unchecked because the parser returns lines of unspecified generic type.
        LineItem<CoupleListComponent.ViewObject, CoupleListComponent.Event> line =
                (LineItem<CoupleListComponent.ViewObject, CoupleListComponent.Event>) ParseListUtils.INSTANCE
                        .parseCoupleListLineItem(couples, new CoupleListComponent.Event()).get(0);
        CoupleListComponent.ViewHolder holder = new CoupleListComponent.ViewHolder(
                RuntimeEnvironment.getApplication(), R.layout.item_couple_list_component, parent, false);
        new CoupleListComponent(line, 0).bindView(holder);

        ItemCoupleListComponentBinding binding = holder.getBinding();
        // A non-empty micIdx is shown as text and made visible.
        assertEquals("3", binding.tvLeftNum.getText().toString());
        assertEquals(View.VISIBLE, binding.tvLeftNum.getVisibility());
        // An empty micIdx hides the number instead of showing blank text.
        assertEquals(View.GONE, binding.tvRightNum.getVisibility());
        // 13140 is expected as "1.3w": divided by 10000 it is 1.314, shown to one decimal.
        assertEquals("1.3w", binding.tvCoupleLove.getText().toString());
        // With show false the button is expected to carry this label.
        assertEquals("展示", binding.tvShowHeart.getText().toString());
        // dark on the light button, not the row's white
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.common_black_text_color), binding.tvShowHeart.getCurrentTextColor());
    }

    /**
     * Inflates item_template_game_component, binds the line at position 0 and returns the binding
     * for the caller's checks.
     */
    private ItemTemplateGameComponentBinding bindGame(LineItem<GameTemplateComponent.ViewObject, GameTemplateComponent.Event> line) {
        GameTemplateComponent.ViewHolder holder = new GameTemplateComponent.ViewHolder(
                RuntimeEnvironment.getApplication(), R.layout.item_template_game_component, parent, false);
        new GameTemplateComponent(line, 0).bindView(holder);
        return holder.getBinding();
    }
}
