/*
 * Inflates the charm medal item layout through its generated data binding class and fills it the
 * way a list item would. It then checks the medal art names and colours that MedalHelper picks for
 * given levels. The context provider is pointed at Robolectric's application before any view is
 * inflated.
 */
package com.telroren.pimenton.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.telroren.pimenton.resource.medal.MedalHelper;
import com.telroren.pimenton.resource.databinding.WlItemMineCharmMedalBinding;
import com.telroren.wtp.util.ContextProvider;
import com.telroren.wtp.util.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MedalTest {
    @Test
    public void charmMedalItemGetsTheArtAndColoursOfItsLevel() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.setContextProvider(new ContextProvider() {
            @Override
            public Context getContext() {
                return app;
            }

            @Override
            public Application getApplication() {
                return app;
            }
        });
        WlItemMineCharmMedalBinding item = WlItemMineCharmMedalBinding.inflate(LayoutInflater.from(app));
        // bind on a root that is already bound returns the binding made at inflate time, not a new
        // one.
        assertSame(item, DataBindingUtil.bind(item.getRoot()));
        // The layout's root view is itself rlCharmLevelLayout.
        assertSame(item.rlCharmLevelLayout, item.getRoot());

        int art = MedalHelper.getCharmMedalResId(12);
        item.ivPersonCharm.setImageResource(art);
        item.tvPersonCharm.setText("3");
        // parseColor throws on a string that is not a colour, so this also checks the format of
        // the level 3 text colour.
        item.tvPersonCharm.setStroke(4f, android.graphics.Color.parseColor(MedalHelper.getCharmMedalTextColor(3)));
        // Level 12 gets art 7, and a level of -5 still gets the first short medal art.
        assertEquals("wl_ic_bg_charm_medal_7", app.getResources().getResourceEntryName(art));
        assertEquals("wl_ic_bg_user_short_medal_1",
                app.getResources().getResourceEntryName(MedalHelper.getUserShortMedalResId(-5)));
        // Level 7 has a fixed background colour string.
        assertEquals("#9C5902", MedalHelper.getCharmMedalBackgroundColor(7));
    }
}
