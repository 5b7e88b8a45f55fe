/*
 * Launches the system camera so that it writes the photo into a file the app creates beforehand,
 * and keeps that file's path and URI on a single shared instance for reading later. openCamera
 * checks that some app handles the capture intent, creates a timestamped ".jpeg" file under a
 * "ydh" folder, converts it to a URI with getFileUri, grants write access to that URI and starts
 * the activity for a result. getFileUri is static and can also be called on its own to turn any
 * file into a shareable URI.
 */
package com.elnora.ydh.hybrid.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 相机拍照工具类
 */

public class CameraUtil {

    private final static String TAG = "CameraUtil";

    /**
     * Appended to every image name made by createImageFile.
     */
    private final static String JPEG_SUFFIX = ".jpeg";

    /**
     * Private so that the only instance is the one held by InstanceHolder.
     */
    private CameraUtil() {
    }

    /**
     * Set only by openCamera, and only once a file was created. The path and URI stay on the
     * singleton so they can be read after the camera result arrives. A later openCamera call
     * overwrites both, and a call that fails leaves the previous values in place.
     */
    private String imagePath;
    private Uri imageUri;

    public String getImagePath() {
        return imagePath;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    /**
     * Holder idiom: INSTANCE is built when InstanceHolder is first loaded, which happens on the
     * first call here, and JVM class initialisation makes that happen only once.
     */
    public static CameraUtil getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static CameraUtil INSTANCE = new CameraUtil();
    }

    /**
     * 打开相机拍照
     */
    public void openCamera(Activity activity, int requestCode) {
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle image capture, the method returns without starting anything and
        // without any signal to the caller.
        if (imageCaptureIntent.resolveActivity(activity.getPackageManager()) != null) {
            File imageFile = null;
            try {
                imageFile = createImageFile(activity);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (imageFile != null) {
                imagePath = imageFile.getAbsolutePath();
                imageUri = getFileUri(imageFile, activity);
                imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // The flag lets the camera app write to the URI. From Lollipop on, the platform
                // copies EXTRA_OUTPUT into the intent's ClipData, so this flag carries the grant.
                imageCaptureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                // Below Lollipop the flag does not reach the output URI, so write and read access
                // is granted explicitly to every package that can resolve the intent.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                {
                    List<ResolveInfo> resolveInfoList = activity.getApplicationContext().
                            getPackageManager().queryIntentActivities(imageCaptureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resolveInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        activity.getApplicationContext().grantUriPermission(packageName, imageUri, Intent
                                .FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }
                activity.startActivityForResult(imageCaptureIntent, requestCode);
            }
        }
    }

    public static Uri getFileUri(File file, Context context) {
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Context applicationContext = context.getApplicationContext();
            fileUri = FileProvider.getUriForFile(applicationContext,
                    applicationContext.getPackageName() + ".fileProvider", file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }


    /**
     * 创建图片文件的方法
     */
    private File createImageFile(Context context) throws IOException {
        File sdcardDir;
        // Uses shared external storage when it is mounted, otherwise the app's external cache
        // directory, which can be null. A null result is reported as an IOException.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            sdcardDir = Environment.getExternalStorageDirectory();
        } else {
            sdcardDir = context.getExternalCacheDir();
        }
        if (sdcardDir == null) {
            throw new IOException("No external storage for the image file");
        }
        File absImageDir = new File(sdcardDir.getAbsolutePath() + "/ydh/");
        if (!absImageDir.exists()) {
            absImageDir.mkdirs();
        }
        // Names have second resolution, for example "yyyyMMddHHmmss" followed by ".jpeg", so two
        // calls within the same second return the same File.
        String imageName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + JPEG_SUFFIX;
        return new File(absImageDir, imageName);
    }


}
