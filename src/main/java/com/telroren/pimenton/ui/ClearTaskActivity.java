package com.telroren.pimenton.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * Started with NEW_TASK | CLEAR_TASK after a forced logout (LogoutHelper): it replaces whatever
 * was left in the task and finishes at once, so the task ends empty before the app restarts.
 */
public class ClearTaskActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
