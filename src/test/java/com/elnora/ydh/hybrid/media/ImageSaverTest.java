/*
 * Robolectric tests of ImageSaver against a local HTTP server. They cover saving a bitmap under
 * BridgeMethods.CAMERA_PATH with toasts and a media-scan broadcast, and refusing a directory that
 * climbs out of it. They also cover decoding a downloaded image, and downloading into DCIM on a
 * background thread whose results are logged through LogUtils and read back from ShadowLog. Each
 * test gets a new server on a free port and a fresh request counter.
 */
package com.elnora.ydh.hybrid.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.elnora.ydh.agents.utils.simple.LogUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageSaverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts every request the server handles, so a refused save can be shown never to reach it.
     */
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * A 4×4 bitmap is enough to compress into a non-empty file.
     */
    private final Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    private ImageSaver saver;
    private HttpServer server;
    /**
     * A real 3×2 PNG encoded with ImageIO, so the decoded width and height can be checked against
     * known numbers.
     */
    private byte[] png;

    @Before
    public void setUp() throws IOException {
        // BridgeMethods.CAMERA_PATH is fixed when the class loads: mount storage before that.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A new saver for each test, built on the application context.
        saver = new ImageSaver(app);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", out);
        png = out.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            // Only /image.png exists; any other path gets a 404, and a length of -1 means the
            // response has no body.
            boolean found = exchange.getRequestURI().getPath().equals("/image.png");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.length : -1);
            if (found) {
                // The body matches the length already sent in the header.
                exchange.getResponseBody().write(png);
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        // Stopping with a delay of 0 frees the port at once, so the next test's server starts
        // clean.
        server.stop(0);
    }

    @Test
    public void saveBitmapWritesUnderCameraPathOnce() throws IOException {
        saver.saveBitmap(bitmap, "shot", "/shop");

        // ".jpg" is appended to the name, and the directory argument is joined under CAMERA_PATH.
        File file = new File(BridgeMethods.CAMERA_PATH + "/shop/shot.jpg");
        // CAMERA_PATH must lie under the external storage that setUp mounted.
        assertTrue(file.getPath().startsWith(Environment.getExternalStorageDirectory().getPath()));
        assertTrue(file.length() > 0);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The scan request is the last broadcast sent, so it is read from the end of the list.
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(file), scan.getData());

        // Saving the same name again does not rewrite the file; a different toast reports that it
        // is already saved.
        saver.saveBitmap(bitmap, "shot", "/shop");
        assertEquals("已经保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveBitmapRefusesPathLeavingCameraPath() {
        // "/../.." would resolve above CAMERA_PATH, so the save throws before writing anything.
        assertThrows(IOException.class, () -> saver.saveBitmap(bitmap, "escape", "/../.."));
        // The file that the escaping path would have produced must not exist.
        assertFalse(new File(BridgeMethods.CAMERA_PATH + "/../../escape.jpg").exists());
    }

    @Test
    public void downloadBitmapDecodesServedImage() throws IOException {
        // downloadBitmap returns the decoded bitmap directly, so no looper idling is needed.
        Bitmap downloaded = saver.downloadBitmap(url("/image.png"));
        assertEquals(3, downloaded.getWidth());
        assertEquals(2, downloaded.getHeight());
    }

    @Test
    public void saveImageFileDownloadsIntoDcimAndRefusesEscape() throws Exception {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // "../escape.png" would land in DCIM's parent; the refusal is logged at once without a
        // request, as the count of 1 below shows.
        saver.saveImageFile(url("/image.png"), "../escape.png");
        assertTrue(loggedMessages().contains("保存失败"));

        saver.saveImageFile(url("/image.png"), "remote.png");
        // The download finishes on another thread, so the test waits for its success log.
        awaitLoggedMessage("图片保存到:");

        File saved = new File(dcim, "remote.png");
        assertArrayEquals(png, Files.readAllBytes(saved.toPath()));
        // The saved file was handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
        // Only the valid save made a request; the refused one never reached the server.
        assertEquals(1, requests.get());
        assertFalse(new File(dcim.getParentFile(), "escape.png").exists());
    }

    @Test
    public void failedDownloadLogsFailureAndLeavesNoFile() throws Exception {
        // The server answers 404, so the download fails and logs the failure.
        saver.saveImageFile(url("/missing.png"), "missing.png");
        awaitLoggedMessage("保存失败,");
        // The failed request must leave no file behind.
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "missing.png").exists());
    }

    /**
     * Points at the test server on the port it was given.
     */
    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private List<String> loggedMessages() {
        // Collects the message text of every log line under LogUtils' tag.
        return ShadowLog.getLogsForTag(LogUtils.TAG).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** Download callbacks are posted to the main looper: idle it until the message comes, 10 s at most. */
    private void awaitLoggedMessage(String prefix) throws InterruptedException {
        // Each pass sleeps 20 ms so the download thread can progress, then runs the callbacks
        // posted to the main looper, until the 10,000 ms deadline.
        long deadline = System.currentTimeMillis() + 10_000;
        while (loggedMessages().stream().noneMatch(m -> m.startsWith(prefix)) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checking once more after the loop fails the test if the deadline passed without the
        // message.
        assertTrue(loggedMessages().stream().anyMatch(m -> m.startsWith(prefix)));
    }
}
