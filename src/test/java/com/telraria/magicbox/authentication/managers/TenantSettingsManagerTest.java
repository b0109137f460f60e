/*
 * Exercises the TenantSettingsManager singleton by giving it maps shaped like parsed tenant
 * settings, then reading back flags, per-setting user-type lists and app details. Each setting is
 * itself a map holding a "visibilty" string and an optional "userType" string that contains a JSON
 * array. All tests share one instance, so each one sets its own state before it asserts.
 */
package com.telraria.magicbox.authentication.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class TenantSettingsManagerTest {

    /**
     * Leaving userType null omits the key entirely, and the manager then records no role list for
     * that setting.
     */
    private static HashMap<String, Object> setting(String visibility, String userType) {
        HashMap<String, Object> setting = new HashMap<>();
        setting.put("visibilty", visibility);
        if (userType != null) {
            setting.put("userType", userType);
        }
        return setting;
    }

    @Test
    public void setValuesTurnsSettingsIntoFlagsAndUserTypes() {
        Map<String, Object> settings = new HashMap<>();
        // The userType value is text, not a list; the assertions below expect it to be parsed into
        // ["teacher","student"] under this setting's own key.
        settings.put("SearchVisibilty", setting("true", "[\"teacher\",\"student\"]"));
        settings.put("NucleiVisibility", setting("true", "[\"teacher\"]"));
        settings.put("ExploreViewVisibility", setting("false", null));

        TenantSettingsManager manager = TenantSettingsManager.getInstance();
        manager.setValues(settings);

        assertTrue(manager.isSearchVisible());
        // Neither collaboration nor DRM appears in the map, yet both are expected to read true.
        assertTrue(manager.isCollaborationVisible());
        assertFalse(manager.isExploreViewVisible());
        assertTrue(manager.isDRMEnable());
        assertEquals(Arrays.asList("teacher", "student"), manager.getMapForUSerRole().get("SearchVisibilty"));
        assertEquals(Arrays.asList("teacher"), manager.getMapForUSerRole().get("NucleiVisibility"));
        // Only the two entries that carry userType reach the role map; ExploreViewVisibility adds
        // nothing.
        assertEquals(2, manager.getMapForUSerRole().size());
    }

    @Test
    public void onlyTheExactTextTrueUnderVisibiltyCounts() {
        HashMap<String, Object> misspelt = new HashMap<>();
        misspelt.put("visibility", "true");
        Map<String, Object> settings = new HashMap<>();
        settings.put("SearchVisibilty", setting("TRUE", null));
        settings.put("FavoriteVisibility", misspelt);
        settings.put("DRMEnable", setting("false", null));

        TenantSettingsManager manager = TenantSettingsManager.getInstance();
        // Author sort is made visible with a role list first; the assertions below expect the next
        // setValues, which lacks that key, to leave it hidden and the role map empty.
        manager.setValues(Map.<String, Object>of("AuthorSortVisibility", setting("true", "[\"teacher\"]")));
        manager.setValues(settings);

        // "TRUE" fails the check, so matching is case-sensitive, and the "visibility" key in
        // FavoriteVisibility is not read at all.
        assertFalse(manager.isSearchVisible());
        assertFalse(manager.isFavoriteVisible());
        assertFalse(manager.isAuthorSortVisible());
        assertFalse(manager.isDRMEnable());
        assertTrue(manager.getMapForUSerRole().isEmpty());
    }

    @Test
    public void setAppDetailsMakesItsValuesReadable() {
        HashMap<String, String> details = new HashMap<>();
        details.put("appId", "app-1");
        details.put("consumerKey", "key-1");
        details.put("homeWorkS3Path", "s3://homework");
        details.put("nucleiBucketData", "bucket");
        details.put("nucleiDomain", "nuclei.example");
        details.put("nucleiPass", "pass");
        details.put("nucleiRealm", "realm");
        details.put("tenantPrimaryDomain", "tenant.example");
        details.put("tenantName", "Tenant");

        TenantSettingsManager manager = TenantSettingsManager.getInstance();
        // Each details key feeds one getter; for example, "appId" becomes getAppID() and
        // "homeWorkS3Path" becomes homeworkS3Path().
        manager.setAppDetails(details);

        assertEquals("app-1", manager.getAppID());
        assertEquals("key-1", manager.consumerKey());
        assertEquals("s3://homework", manager.homeworkS3Path());
        assertEquals("bucket", manager.nucleiBucketData());
        assertEquals("nuclei.example", manager.nucleiDomain());
        assertEquals("pass", manager.nucleiPass());
        assertEquals("realm", manager.nucleiRealm());
        assertEquals("tenant.example", manager.tenantPrimaryDomain());
        assertEquals("Tenant", manager.tenantName());
    }
}
