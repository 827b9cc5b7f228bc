/*
 * pick adds a headless PickFragment that carries max and callback. The fragment's onCreate
 * launches the system content picker built by createIntent. Its onActivityResult removes the
 * fragment and passes the list from readResult to the callback. max and callback live only in the
 * fragment's fields, not in its arguments, so a fragment that the system recreates has no callback
 * and removes itself without answering.
 */
package com.telroren.pimenton.photopicker.picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lets the user pick images with the system picker and hands back their content URIs, at most
 * {@code max} of them (an empty list when the user cancels).
 */
public final class ImagePicker {

    /**
     * onActivityResult answers only results that carry this request code and ignores the rest.
     */
    static final int REQUEST_PICK = 0x1D0;
    private static final String FRAGMENT_TAG = "ImagePicker.pick";

    private ImagePicker() {
    }

    public interface Callback {
        void onPicked(List<Uri> uris);
    }

    public static void pick(FragmentActivity activity, int max, Callback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        PickFragment fragment = new PickFragment();
        fragment.max = max;
        fragment.callback = callback;
        // commitNowAllowingStateLoss runs the add before returning and does not throw when the
        // activity state has already been saved.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    static Intent createIntent(int max) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Multiple selection is requested only when max is above 1. A picker may still return more
        // items, which readResult cuts down to max.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        return intent;
    }

    /**
     * The URIs of a picker result, in order, cut to max.
     */
    static List<Uri> readResult(int resultCode, @Nullable Intent data, int max) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return Collections.emptyList();
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        // A multiple selection arrives as ClipData and a single pick arrives in getData. Example:
        // with max 3 and five clip items, the first three URIs are returned in order.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < max; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null && max > 0) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * Starts the picker when created and removes itself when answered.
     */
    public static class PickFragment extends Fragment {
        int max;
        Callback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            startActivityForResult(createIntent(max), REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) {
                return;
            }
            // The fragment is removed on every answer, cancelled or not, so each pick call gets at
            // most one callback.
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                callback.onPicked(readResult(resultCode, data, max));
            }
        }
    }
}
