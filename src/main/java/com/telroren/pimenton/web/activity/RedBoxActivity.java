/*
 * Displays an error report passed in intent extras (source id, message and line number) as three
 * labelled text lines, with a button that closes the screen.
 */
package com.telroren.pimenton.web.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telroren.pimenton.ui.BaseActivity;
import com.telroren.pimenton.web.R;

public class RedBoxActivity extends BaseActivity {

    String sourceId;
    String message;
    int lineNumber;
    private TextView messageView;
    private TextView lineNumberView;
    private TextView sourceIdView;
    private View dismissButton;

    private void bindViews() {
        dismissButton = findViewById(R.id.btn_dismiss);
        lineNumberView = (TextView) findViewById(R.id.line_number);
        messageView = (TextView) findViewById(R.id.message);
        sourceIdView = (TextView) findViewById(R.id.source_id);
    }

    /**
     * A missing lineNumber reads as 0. Missing strings read as null and then print as "null" in
     * the labels.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        lineNumber = intent.getIntExtra("lineNumber", 0);
        message = intent.getStringExtra("message");
        sourceId = intent.getStringExtra("sourceId");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wl_activity_red_box);

        readIntentExtras();
        // bindViews must come after setContentView, because findViewById searches the layout set
        // there.
        bindViews();

        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RedBoxActivity.this.finish();
            }
        });

        sourceIdView.setText("SourceId: " + sourceId);
        messageView.setText("Message: " + message);
        lineNumberView.setText("Line: " + lineNumber);
    }
}
