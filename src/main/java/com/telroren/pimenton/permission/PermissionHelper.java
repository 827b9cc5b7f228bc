package com.telroren.pimenton.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Runtime permission checks and requests. A request on a FragmentActivity goes through a headless
 * fragment, so the answer comes back to the caller's callback.
 */
public final class PermissionHelper {

    private static final String FRAGMENT_TAG = "PermissionHelper.request";

    private PermissionHelper() {
    }

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    /**
     * True when the permission is granted.
     */
    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the permissions not yet granted and reports whether all are granted. When
     * openSettingsOnDenied is set and the user refuses, the app's system settings page is opened
     * with requestCode.
     */
    public static void requestPermissions(Activity activity, String[] permissions, boolean openSettingsOnDenied,
                                          int requestCode, PermissionCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (checkPermissions(activity, permissions)) {
            callback.onResult(true);
            return;
        }
        PermissionCallback onResult = granted -> {
            if (!granted && openSettingsOnDenied) {
                openAppSettings(activity, requestCode);
            }
            callback.onResult(granted);
        };
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = permissions;
            fragment.requestCode = requestCode;
            fragment.callback = onResult;
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    private static void openAppSettings(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Asks once when created and removes itself when answered.
     */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        int requestCode;
        PermissionCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without its request: nothing to answer.
                requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, requestCode & 0xffff);
        }

        @Override
        public void onRequestPermissionsResult(int code, @NonNull String[] names, @NonNull int[] results) {
            boolean granted = results.length > 0;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                callback.onResult(granted);
            }
        }
    }
}
