/*
 * Lets a Flutter page held in this activity pick images from the gallery or take a photo, and
 * hands the outcome back as a list of Uris. pickImages shows a two-option dialog. Each option
 * first asks for runtime permissions, then onRequestPermissionsResult launches the Matisse picker
 * or the camera, or reports an empty list. onActivityResult finally passes the chosen Uris to the
 * consumer. The single pendingCallback field carries the caller's consumer across these
 * asynchronous steps, so a new request replaces any consumer still waiting; denial, dialog cancel
 * and a non-OK result are all reported as an empty list.
 */
package com.telroren.pimenton.flutter.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.util.Consumer;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.telroren.pimenton.photopicker.support.GlideImageEngine;
import com.telroren.pimenton.photopicker.support.PhotoPickerDialog;
import com.telroren.pimenton.photopicker.R;
import com.telroren.pimenton.utils.BaseApp;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Flutter 容器页，提供从相册选择图片与拍照的能力
 */
public class BaseFlutterBoostActivity extends FlutterBoostActivity {

    /**
     * Distinct request codes let onRequestPermissionsResult and onActivityResult tell the gallery
     * and camera flows apart; any other code is passed on to the superclass.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 8080;
    private static final int REQUEST_CAMERA_PERMISSION = 8081;
    private static final int REQUEST_PICK_IMAGE = 8888;
    private static final int REQUEST_CAPTURE_IMAGE = 8889;

    /**
     * Consumer for the request in flight, set by openGallery or openCamera and set to null once it
     * has been called, so a later result for the same code finds null and is ignored.
     */
    private Consumer<List<Uri>> pendingCallback;
    /**
     * Read only when the storage permission result arrives, as the picker's selection limit.
     */
    private int maxSelection;
    /**
     * Cache file the camera writes into, kept between launching the camera and its result so
     * onActivityResult can build the returned Uri.
     */
    private File cameraFile;

    /**
     * 显示选择面板
     */
    private void showPickerDialog(int max, Consumer<List<Uri>> onChoose) {
        // The cancel listener reports an empty list; picking an option calls dismiss, which on
        // Android does not fire the cancel listener, so the consumer is not called twice.
        final Dialog dialog = PhotoPickerDialog.create(this);
        dialog.findViewById(R.id.ll_photo).setOnClickListener(v -> {
            dialog.dismiss();
            openGallery(max, onChoose);
        });
        dialog.findViewById(R.id.ll_camera).setOnClickListener(v -> {
            dialog.dismiss();
            openCamera(onChoose);
        });
        dialog.setOnCancelListener(cancel -> onChoose.accept(Collections.emptyList()));
        dialog.show();
    }

    /**
     * Stores the limit and consumer before asking for both storage permissions; the picker itself
     * opens only in onRequestPermissionsResult.
     */
    public void openGallery(int max, Consumer<List<Uri>> onComplete) {
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        maxSelection = max;
        pendingCallback = onComplete;
        ActivityCompat.requestPermissions(this, permissions, REQUEST_STORAGE_PERMISSION);
    }

    /**
     * 打开相机
     */
    public void openCamera(Consumer<List<Uri>> onComplete) {
        // Replaces any stored consumer but leaves maxSelection unchanged; the camera starts only
        // after the permission result.
        String[] permissions = {Manifest.permission.CAMERA};
        pendingCallback = onComplete;
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CAMERA_PERMISSION);
    }

    /**
     * 选择图片或者拍照的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Each branch calls the stored consumer at most once and then clears it; a result with no
        // stored consumer is dropped.
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (pendingCallback != null) {
                // The picker returns its selection in the intent, so RESULT_OK with a null intent
                // is reported like a cancel.
                if (resultCode == RESULT_OK && intent != null) {
                    pendingCallback.accept(Matisse.obtainResult(intent));
                } else {
                    pendingCallback.accept(Collections.emptyList());
                }
                pendingCallback = null;
            }
        } else if (requestCode == REQUEST_CAPTURE_IMAGE) {
            if (pendingCallback != null) {
                if (resultCode == RESULT_OK) {
                    // No intent check here, because the photo was written to cameraFile through
                    // EXTRA_OUTPUT; the Uri handed back is a file Uri for that path, not the
                    // content Uri given to the camera.
                    pendingCallback.accept(Collections.singletonList(Uri.fromFile(cameraFile)));
                } else {
                    pendingCallback.accept(Collections.emptyList());
                }
                pendingCallback = null;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Permission state is read back with checkSelfPermission instead of from grantResults, so both
     * storage permissions must hold at that moment for the picker to open.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if (pendingCallback != null) {
                //先检测储存权限
                boolean hasStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                //如果有储存权限就通过选择器请求图片
                if (hasStorage) {
                    // Image-only picker with numbered selection, at most maxSelection items and
                    // half-size thumbnails; its result arrives in onActivityResult under
                    // REQUEST_PICK_IMAGE.
                    Matisse.from(this)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .maxSelectable(maxSelection)
                            .thumbnailScale(0.5f)
                            .imageEngine(new GlideImageEngine())
                            .theme(R.style.MatisseStyle)
                            .forResult(REQUEST_PICK_IMAGE);
                } else {
                    // Denied: report an empty list right away, since no activity result will
                    // follow.
                    pendingCallback.accept(Collections.emptyList());
                    pendingCallback = null;
                }
            }
        } else if (requestCode == REQUEST_CAMERA_PERMISSION) {
            //检测相机权限
            if (pendingCallback != null) {
                boolean hasCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                //如果有相机权限就打开相机
                if (hasCamera) {
                    Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    // A random UUID name in the cache directory gives each capture a fresh file.
                    File cameraFile = new File(getCacheDir(), UUID.randomUUID().toString() + ".jpg");
                    // The camera app gets a content Uri from FileProvider; the authority is the
                    // package name with ".myfileprovider" appended, so a package named a.b gives
                    // a.b.myfileprovider.
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, BaseApp.application.getApplicationInfo().packageName + ".myfileprovider", cameraFile));

                    // Stored before the camera starts, because onActivityResult can only find the
                    // file through this field.
                    this.cameraFile = cameraFile;
                    startActivityForResult(captureIntent, REQUEST_CAPTURE_IMAGE);
                } else {
                    pendingCallback.accept(Collections.emptyList());
                    pendingCallback = null;
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 多张图片选择
     *
     * @param onChoose 回调
     *                 result为RESULT_OK 且data 不为 null,接受返回的图片结果Uri集合 resultList 中
     *                 其余情况 resultList 返回一个空List
     */
    public void pickImages(int max, Consumer<List<Uri>> onChoose) {
        // Entry point for callers: shows the choice dialog, and the consumer later receives the
        // picked or captured Uris, or an empty list.
        showPickerDialog(max, onChoose);
    }
}
