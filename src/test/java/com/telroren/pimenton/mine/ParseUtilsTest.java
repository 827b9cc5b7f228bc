/*
 * Feeds ParseUtils' companion parsers with beans that Gson builds from inline JSON, and checks the
 * view objects of the lines they return. Gson's lenient reading accepts the unquoted keys and
 * single-quoted values used here. The test covers three parsers: rooms, including their live mark
 * and extras; users, including gender icon, mic mark and index; and the fixed tip line. It also
 * checks that a null user result gives an empty list.
 */
package com.telroren.pimenton.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.Gson;
import com.telroren.pimenton.mine.listframe.ParseUtils;
import com.telroren.pimenton.mine.listframe.component.HistoryBrowseTipsComponent;
import com.telroren.pimenton.mine.listframe.component.HistoryRoomItemComponent;
import com.telroren.pimenton.mine.listframe.component.UserInfoItemComponent;
import com.telroren.pimenton.oldlib.bean.response.HistoryRoomBean;
import com.telroren.pimenton.oldlib.bean.response.RecentlyViewedIndexResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that turn the browsing history into list lines. */
@RunWith(RobolectricTestRunner.class)
public class ParseUtilsTest {

    @Test
    public void liveRoomsHideTheirMarkAndUsersShowGenderAndMic() {
        // Two rooms that differ only in liveStatus, 1 and 2, so the status mark's visibility can
        // be compared.
        HistoryRoomBean rooms = new Gson().fromJson(
                "{result:[{roomId:'1',liveStatus:1},{roomId:'2',liveStatus:2}]}", HistoryRoomBean.class);
        var roomLines = ParseUtils.Companion.parseHistoryRoomBeanFromResponse(rooms.getResult(), new HistoryRoomItemComponent.Event());
        // liveStatus 1 hides the status mark; the room with liveStatus 2 shows it.
        assertEquals(View.GONE, ((HistoryRoomItemComponent.ViewObject) roomLines.get(0).getViewObject()).status.visibility);
        HistoryRoomItemComponent.ViewObject second = (HistoryRoomItemComponent.ViewObject) roomLines.get(1).getViewObject();
        assertEquals(View.VISIBLE, second.status.visibility);
        // The room id travels in the line's extras bundle, where a tap handler can read it.
        assertEquals("2", second.extras.getString("roomId"));
        // The second room has no roomName in the JSON and yields empty text rather than null.
        assertEquals("", second.roomName.text);

        // User 7 has gender '1' with isLinkMic true; user 8 has gender '2' and no isLinkMic at
        // all.
        RecentlyViewedIndexResponse users = new Gson().fromJson(
                "{result:[{userId:'7',gender:'1',isLinkMic:true},{userId:'8',gender:'2'}]}", RecentlyViewedIndexResponse.class);
        var userLines = ParseUtils.Companion.parseRecentPeopleFromResponse(users.getResult(), new UserInfoItemComponent.Event());
        UserInfoItemComponent.ViewObject man = (UserInfoItemComponent.ViewObject) userLines.get(0).getViewObject();
        UserInfoItemComponent.ViewObject woman = (UserInfoItemComponent.ViewObject) userLines.get(1).getViewObject();
        assertEquals(R.mipmap.wl_icon_man, man.genderParams.imageResource);
        assertEquals(View.VISIBLE, man.linkMic.visibility);
        assertEquals(R.mipmap.wl_icon_women, woman.genderParams.imageResource);
        // A missing isLinkMic hides the mic mark, just as an explicit false would be expected to.
        assertEquals(View.GONE, woman.linkMic.visibility);
        // Each line's index is its position in the result, so the second user gets 1.
        assertEquals(1, userLines.get(1).getIndex());

        assertTrue(ParseUtils.Companion.parseRecentPeopleFromResponse(null, new UserInfoItemComponent.Event()).isEmpty());
        // The tip line's text is fixed and does not depend on the empty string passed in.
        assertEquals("只显示最近7天的浏览记录", ((HistoryBrowseTipsComponent.ViewObject)
                ParseUtils.Companion.addHistoryBroseBottomItemLine("").getViewObject()).textParams.text);
    }
}
