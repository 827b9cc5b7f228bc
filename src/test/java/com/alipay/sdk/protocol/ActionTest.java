/*
 * Checks that Action.parseActions splits the response's name field into actions, keeps only action
 * types it knows, reads their quoted arguments, and returns an empty list rather than null when
 * there is nothing to parse.
 */
package com.alipay.sdk.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionTest {

    @Test
    public void parsesKnownActionsWithTheirQuotedArgs() throws Exception {
        // Three ';'-separated entries. loc:unknown is not a known type and is dropped, so only two
        // actions remain. The space before a comma, as in 'k1' ,'v1', must not end up in the
        // arguments.
        JSONObject response = new JSONObject()
                .put("name", "js://update('tid', 'k1' ,'v1');loc:unknown('a');js://wappay");

        List<Action> actions = Action.parseActions(response);

        assertEquals(2, actions.size());
        assertEquals(ActionType.Update, actions.get(0).getType());
        assertArrayEquals(new String[] {"tid", "k1", "v1"}, actions.get(0).getArgs());
        assertEquals(ActionType.WapPay, actions.get(1).getType());
        // An action written without parentheses has null arguments, not an empty array.
        assertNull(actions.get(1).getArgs());
    }

    @Test
    public void nothingToParseGivesAnEmptyList() throws Exception {
        assertTrue(Action.parseActions(null).isEmpty());
        // An empty name string is treated the same as a missing response.
        assertTrue(Action.parseActions(new JSONObject().put("name", "")).isEmpty());
    }
}
