/*
 * Launches MainActivity under Robolectric and checks what its creation leaves in the
 * TenantUIManager singleton. The checks run against the app's real bundled assets: visibility
 * flags, a privacy-policy URL that opens a packaged page, and package version values that match
 * BuildConfig.
 */
package com.telraria.magicbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;

import com.telraria.magicbox.authentication.managers.TenantUIManager;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startReadsTheBundledTenantUISettings() throws Exception {
        // setup() drives the activity through creation, so onCreate has parsed the bundled
        // settings before any assertion runs.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        TenantUIManager manager = TenantUIManager.getInstance();
        assertTrue(manager.isAboutUsVisible());
        assertTrue(manager.isPrivacyPolicyVisible());
        assertFalse(manager.isLoginFormHide());
        assertFalse(manager.isCleverLogInVisible());
        String prefix = "file:///android_asset/";
        assertTrue(manager.getPrivacyPolicyURL().startsWith(prefix));
        try (InputStream page = activity.getAssets().open(manager.getPrivacyPolicyURL().substring(prefix.length()))) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Privacy Policy</h1>"));
        }
        PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    }
}
