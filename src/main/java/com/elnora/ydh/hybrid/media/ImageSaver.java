/*
 * Saves images to shared storage in two ways. saveBitmap writes an in-memory Bitmap as JPEG under
 * BridgeMethods.CAMERA_PATH. saveImageFile has HttpDownloader write a URL's bytes straight into
 * the public DCIM directory. downloadBitmap fetches and decodes a URL into a Bitmap that can then
 * be given to saveBitmap. Both save paths use isWithinDir to reject names whose canonical path
 * leaves the target folder, and both ask the media scanner to index the new file so gallery apps
 * list it.
 */
package com.elnora.ydh.hybrid.media;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.elnora.ydh.agents.data.bean.base.MResponse;
import com.elnora.ydh.agents.http.HttpDownloader;
import com.elnora.ydh.agents.utils.simple.LogUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * android 保存图片
 */
public class ImageSaver {

    /**
     * Created once by getInstance and then kept, together with the Context it was given.
     */
    private static ImageSaver instance = null;

    Context context;

    public ImageSaver(Context context) {
        this.context = context;
    }

    /**
     * Later calls return the instance built with the first Context and ignore their argument.
     */
    public static ImageSaver getInstance(Context context) {
        if (instance == null) {
            instance = new ImageSaver(context);
        }
        return instance;
    }

    /**
     * 下载远程图片
     */
    public Bitmap downloadBitmap(String imageUrl) throws IOException {
        Bitmap bitmap = null;
        URL url = new URL(imageUrl);
        URLConnection conn = url.openConnection();
        conn.connect();
        InputStream is = conn.getInputStream();
        try {
            // decodeStream returns null when the bytes are not a decodable image, so callers can
            // receive null. The finally block closes the stream even if decoding throws.
            bitmap = BitmapFactory.decodeStream(is);
        } finally {
            is.close();
        }
        return bitmap;
    }

    /**
     * 保存图片
     */
    public void saveBitmap(Bitmap bitmap, String fileName, String filePath) throws IOException {
        // The subpath is joined with no separator, so it should start with "/". For example,
        // "/shop" gives CAMERA_PATH + "/shop", and the file becomes "<fileName>.jpg" inside it.
        filePath = BridgeMethods.CAMERA_PATH + filePath;
        File path = new File(filePath);
        File file = new File(filePath, fileName + ".jpg");
        // Checked before any directory is created, so a name or subpath containing ".." that
        // resolves outside CAMERA_PATH creates nothing and throws instead.
        if (!isWithinDir(new File(BridgeMethods.CAMERA_PATH), file)) {
            throw new IOException("Invalid file path: " + file.getPath());
        }
        if (!path.exists())
            path.mkdirs();
        // An existing file is never overwritten; the user only sees the "已经保存" message. New files
        // are written as JPEG at quality 90.
        if (!file.exists()) {
            file.createNewFile();
            BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            os.flush();
            os.close();
            scanMediaFile(file.getPath(), context.getApplicationContext());
            Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "已经保存", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 保存图片
     *
     */
    public void saveImageFile(String imageUrl, String fileName) {
        // Fallback used when shared storage is not mounted. When it is mounted, the public DCIM
        // directory is used.
        String savePath = "/mnt/sdcard";
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        }
        Log.d("saveImage", "saveImageFile: fileName:" + fileName + ",savePath:" + savePath);
        File saveDir = new File(savePath);
        // mkdir creates only the last path level, unlike the mkdirs used in saveBitmap.
        if (!saveDir.exists())
            saveDir.mkdir();
        File saveFile = new File(saveDir, fileName);
        // A rejected name is only logged. The method returns without throwing, showing a toast or
        // calling any callback.
        if (!isWithinDir(saveDir, saveFile)) {
            Log.d("saveImage", "saveImageFile: invalid fileName:" + fileName);
            LogUtils.log("保存失败");
            return;
        }
        final String filePath = saveFile.getAbsolutePath();
        HttpDownloader.getInstance().download(imageUrl, filePath,
                417, new HttpDownloader.DownloadCallback() {

                    @Override
                    public void onSuccess(File file, int requestCode) {
                        // Indexing with an "image/jpeg" type makes the downloaded file appear in
                        // galleries. This runs only after HttpDownloader reports success.
                        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{filePath},
                                new String[]{"image/jpeg"}, null);
                        LogUtils.log("图片保存到:" + file.getParent() + "文件夹");
                    }

                    @Override
                    public void onProgress(long progress, boolean done, int requestCode) {

                    }

                    @Override
                    public void onResult(MResponse response, int requestCode) {

                    }

                    @Override
                    public void onFailure(int requestCode) {
                        LogUtils.log("保存失败,请确保手机存储权限打开");
                    }
                });
    }

    /**
     * Canonical paths resolve "..", "." and symbolic links before comparing. The trailing
     * separator stops a sibling from matching: with dir "/a/b", "/a/bc/x.jpg" is rejected. The
     * directory itself also fails, because "/a/b" does not start with "/a/b/". An IOException from
     * canonicalisation counts as outside.
     */
    private static boolean isWithinDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 扫描媒体文件
     */
    public void scanMediaFile(String path, Context mContext) {
        Intent intent =
                new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(path)));
        mContext.sendBroadcast(intent);
    }

}
