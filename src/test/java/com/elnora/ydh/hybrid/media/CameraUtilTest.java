/*
 * Robolectric tests of CameraUtil.openCamera. With a camera app registered, it must start the
 * capture intent for result, passing the request code and an output content URI from the app's
 * FileProvider. It must also keep that URI and a .jpeg path. Without a camera app, or without
 * external storage, nothing may start.
 */
package com.elnora.ydh.hybrid.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class CameraUtilTest {

    /**
     * JUnit builds a new test instance for each method, so each test gets its own fully created
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Robolectric's package manager starts empty, so a component that answers ACTION_IMAGE_CAPTURE
     * must be registered before the camera intent can resolve.
     */
    private void installCameraApp() {
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        packageManager.addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        // Implicit intents started as activities only match filters that declare CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packageManager.addIntentFilterForActivity(camera, filter);
    }

    @Test
    public void openCameraStartsCameraAppWithFileProviderUri() {
        installCameraApp();

        CameraUtil.getInstance().openCamera(activity, 9);

        // Robolectric records the start instead of launching anything; the next record belongs to
        // this call.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9, started.requestCode);
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app gets the output location as a content URI through the provider, not as a
        // file path.
        assertEquals("content", output.getScheme());
        assertEquals("com.elnora.ydh.agents.fileProvider", output.getAuthority());
        assertEquals(output, CameraUtil.getInstance().getImageUri());
        assertTrue(CameraUtil.getInstance().getImagePath().endsWith(".jpeg"));
    }

    @Test
    public void noCameraAppStartsNothing() {
        // No component answers the capture intent here, so openCamera must return without starting
        // anything.
        CameraUtil.getInstance().openCamera(activity, 9);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    /** Unmounted storage with no external cache directory: nothing starts and nothing throws. */
    @Test
    public void noExternalStorageStartsNothing() {
        installCameraApp();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // This activity reports no external cache directory, so the photo has nowhere to be
        // written.
        Activity noStorage = Robolectric.buildActivity(NoExternalCacheActivity.class).setup().get();

        CameraUtil.getInstance().openCamera(noStorage, 9);

        assertNull(shadowOf(noStorage).getNextStartedActivityForResult());
    }

    /**
     * Overriding getExternalCacheDir to return null simulates missing storage for the activity
     * that buildActivity creates.
     */
    public static class NoExternalCacheActivity extends Activity {
        @Override
        public File getExternalCacheDir() {
            return null;
        }
    }
}
