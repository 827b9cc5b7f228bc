package com.telroren.pimenton.ui;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's plain (non data-binding) screens. */
public class BaseActivity extends AppCompatActivity {
}
