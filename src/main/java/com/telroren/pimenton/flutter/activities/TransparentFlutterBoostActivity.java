package com.telroren.pimenton.flutter.activities;

/**
 * Flutter container for pages opened with opaque=false; the manifest gives it a translucent theme.
 * Like the opaque container, it can pick images for the page.
 */
public class TransparentFlutterBoostActivity extends BaseFlutterBoostActivity {
}
