package com.telroren.pimenton.flutter.activities;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

/**
 * Flutter container for pages opened with opaque=false; the manifest gives it a translucent theme.
 */
public class TransparentFlutterBoostActivity extends FlutterBoostActivity {
}
