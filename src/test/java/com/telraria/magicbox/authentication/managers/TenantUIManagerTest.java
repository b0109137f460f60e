/*
 * Feeds TenantUISettings.json text to TenantUIManager through mocked assets and checks what the
 * singleton holds after a second parse.
 */
package com.telraria.magicbox.authentication.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.app.Activity;
import android.content.res.AssetManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TenantUIManagerTest {

    /**
     * The mocked AssetManager answers only open("TenantUISettings.json"), so the parser must read
     * that exact asset name; the stream returns the given text as UTF-8.
     */
    private static Activity activityWithSettings(String json) throws IOException {
        AssetManager assets = mock(AssetManager.class);
        when(assets.open("TenantUISettings.json")).thenReturn(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
        Activity activity = mock(Activity.class);
        when(activity.getAssets()).thenReturn(assets);
        return activity;
    }

    @Test
    public void parserAppliesEachKnownKeyOfTheFile() throws IOException {
        TenantUIManager manager = TenantUIManager.getInstance();
        manager.parseTenantUISettingJSON(activityWithSettings(
                "{\"isCleverLogInVisible\":{\"Visibility\":true},\"isSamlLogInVisible\":{\"Visibility\":false}}"));
        // The second file adds an unknown key, which must not stop parsing, and gives Clever only
        // a Link and SAML only a Visibility.
        manager.parseTenantUISettingJSON(activityWithSettings("{\"isSomethingNew\":{\"Visibility\":true},"
                + "\"isCleverLogInVisible\":{\"Link\":\"https://clever.example/login\"},"
                + "\"isSamlLogInVisible\":{\"Visibility\":true}}"));

        // Clever reads hidden although the second file sets no Visibility for it, and its URL
        // comes from that file; SAML had no Link, so its URL reads as an empty string.
        assertFalse(manager.isCleverLogInVisible());
        assertEquals("https://clever.example/login", manager.getCleverURL());
        assertTrue(manager.isSamlLogInVisible());
        assertEquals("", manager.getSamlURL());
    }
}
