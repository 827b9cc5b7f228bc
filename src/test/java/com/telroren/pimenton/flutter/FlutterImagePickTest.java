/*
 * Drives the image-pick bridge calls through a live Flutter container page, from the choice dialog
 * through the permission request to the gallery or camera result. The setup starts the bridge,
 * opens the room-info edit page from a plain host activity and builds the container from the
 * intent it started. Each test sends a call on the external channel, taps a dialog row, answers
 * the permission request and feeds a result back into the page. The reply is then read as JSON.
 * The two cover tests point the upload base URL at the local backend and restore it afterwards.
 */
package com.telroren.pimenton.flutter;

import static com.telroren.pimenton.flutter.FlutterHandlersTest.EXTERNAL;
import static com.telroren.pimenton.flutter.FlutterHandlersTest.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.flutter.activities.BaseFlutterBoostActivity;
import com.telroren.pimenton.flutter.api.FlutterServiceImpl;
import com.telroren.pimenton.flutter.api.PageNames;
import com.telroren.pimenton.photopicker.R;
import com.telroren.pimenton.utils.LogPaths;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

/** Flutter pages ask the container for images: a choice panel, the permission, then the picker or the camera. */
@RunWith(RobolectricTestRunner.class)
public class FlutterImagePickTest {
    /**
     * The container under test, rebuilt by openPage before each test so that permission requests
     * and started intents are read from its shadow.
     */
    private BaseFlutterBoostActivity page;

    @Before
    public void openPage() throws Exception {
        FlutterHandlersTest.startBridge();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FlutterServiceImpl.getInstance().openPage(PageNames.roomInfoEditPage, null);
        // The service starts the container from the foreground activity, so the container's intent
        // is picked up from the host's shadow.
        Intent container = shadowOf(host).getNextStartedActivity();
        page = (BaseFlutterBoostActivity) Robolectric.buildActivity(
                BaseFlutterBoostActivity.class, container).setup().get();
    }

    /**
     * Grants the permissions in the shadow application and then hands the page its result
     * callback, as the system would after the user allowed them.
     */
    private void grant(int requestCode, String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        // A new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // permission reads as granted.
        int[] results = new int[permissions.length];
        page.onRequestPermissionsResult(requestCode, permissions, results);
    }

    @Test
    public void chooseMediaGivesTheImagesPickedFromTheGallery() throws Exception {
        // With max 2 the gallery intent must allow multiple selection, and callbackId 4 must come
        // back in the reply.
        FlutterHandlersTest.Replies replies = send(EXTERNAL, "chooseMedia", new JSONObject().put("max", 2).put("callbackId", "4"));
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        // The ll_photo row chooses the gallery; the page asks for a permission before starting the
        // picker.
        panel.findViewById(R.id.ll_photo).performClick();

        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        grant(asked.requestCode, asked.requestedPermissions);
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertTrue(picker.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        // A multi-select picker returns its URIs as ClipData, so the result carries two items:
        // media/1 as the first clip item and media/2 added after it.
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/1"));
        clip.addItem(new ClipData.Item(Uri.parse("content://media/2")));
        picked.setClipData(clip);
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, picked);

        JSONObject reply = replies.json(0);
        assertEquals("4", reply.getString("callbackId"));
        JSONArray uris = reply.getJSONObject("data").getJSONArray("uris");
        assertEquals(2, uris.length());
        // The order is kept, so media/2, the second clip item, is at index 1.
        assertEquals("content://media/2", uris.getString(1));
    }

    @Test
    public void aCancelledPanelOrARefusedPermissionGivesNoImages() throws Exception {
        // With null arguments there is no callbackId, but a reply is still sent.
        FlutterHandlersTest.Replies cancelled = send(EXTERNAL, "chooseMedia", null);
        ShadowDialog.getLatestDialog().cancel();
        // Cancelling the dialog goes through a main-looper message, so the looper is idled before
        // the reply is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, cancelled.json(0).getJSONObject("data").getJSONArray("uris").length());

        // A refused permission must also end the call with an empty list rather than leave it
        // unanswered.
        FlutterHandlersTest.Replies refused = send(EXTERNAL, "chooseMedia", null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_camera).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        // The shadow is set to denied as well as the callback result, so a later permission check
        // by the page agrees with the denial.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, refused.json(0).getJSONObject("data").getJSONArray("uris").length());
    }

    @Test
    public void editRoomCoverUploadsThePhotoTakenWithTheCamera() throws Exception {
        // cosBaseUrl is static and shared by every test, so its value is saved here and restored
        // in the finally block.
        String bucket = LogPaths.cosBaseUrl;
        // Backend.start() supplies the port, and uploads then go to /cos/ on the local backend.
        LogPaths.cosBaseUrl = "http://127.0.0.1:" + Backend.start() + "/cos/";
        try {
            FlutterHandlersTest.Replies replies = send(EXTERNAL, "editRoomCover", new JSONObject().put("callbackId", "8"));
            ShadowDialog.getLatestDialog().findViewById(R.id.ll_camera).performClick();
            ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
            assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
            grant(asked.requestCode, asked.requestedPermissions);

            ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
            // The camera is told where to write through EXTRA_OUTPUT, which is a content URI from
            // the app's file provider.
            Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            assertEquals("com.telroren.pimenton.myfileprovider", output.getAuthority());
            // The camera app writes the photo where it was told.
            File photo = new File(page.getCacheDir(), output.getLastPathSegment());
            // Two bytes are enough to make the file exist and be non-empty when the page uploads
            // it.
            Files.write(photo.toPath(), new byte[]{7, 7});
            // A camera result carries no data intent; the page reads the file it named in
            // EXTRA_OUTPUT.
            shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, null);

            // The upload finishes after the result is delivered, so the test waits for the first
            // reply before reading it.
            JSONObject reply = replies.await(1).json(0);
            assertEquals("ok", reply.getString("status"));
            assertEquals("8", reply.getString("callbackId"));
            // The URL is the base plus the captured file's name; for a file named a.jpg it is the
            // local /cos/a.jpg.
            assertEquals(LogPaths.cosBaseUrl + photo.getName(), reply.getJSONObject("data").getString("url"));
        } finally {
            LogPaths.cosBaseUrl = bucket;
        }
    }

    @Test
    public void aCoverFromTheGalleryIsCopiedThenUploaded() throws Exception {
        String bucket = LogPaths.cosBaseUrl;
        LogPaths.cosBaseUrl = "http://127.0.0.1:" + Backend.start() + "/cos/";
        try {
            Uri image = Uri.parse("content://media/external/images/5");
            // The content resolver returns one byte for this URI, which the page reads when it
            // copies the picked image.
            shadowOf(page.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{9}));
            FlutterHandlersTest.Replies replies = send(EXTERNAL, "editRoomCover", null);
            ShadowDialog.getLatestDialog().findViewById(R.id.ll_photo).performClick();
            ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
            grant(asked.requestCode, asked.requestedPermissions);
            ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
            // A single-pick result carries its URI in the intent's data rather than in ClipData.
            shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(image));

            String url = replies.await(1).json(0).getJSONObject("data").getString("url");
            // The uploaded name is that of the copy, which begins with cover_, and not that of the
            // picked media entry.
            assertTrue(url.startsWith(LogPaths.cosBaseUrl + "cover_"));
        } finally {
            LogPaths.cosBaseUrl = bucket;
        }
    }
}
