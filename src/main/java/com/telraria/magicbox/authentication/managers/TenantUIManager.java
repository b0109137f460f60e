/*
 * Holds the tenant's UI settings: which login providers, links, legal pages and chrome elements
 * the app shows, plus the URLs some of them open. parseTenantUISettingJSON reads the bundled asset
 * TenantUISettings.json through loadJSONFromAsset. It copies each recognised top-level entry into
 * the single shared instance. The getters then serve these values to any caller of getInstance.
 * Until parsing runs, every flag is false and every URL getter returns its fallback. Parsing must
 * therefore happen before the screens that read these values are built.
 */
package com.telraria.magicbox.authentication.managers;

import android.app.Activity;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One process-wide instance holds the parsed state, so a parse through any caller is seen by every
 * later getInstance caller.
 */
public class TenantUIManager {


    /**
     * These must stay final and initialised with literals: that makes them compile-time constants,
     * which is what lets parseTenantUISettingJSON use them as switch case labels.
     */
    private final String isClassLinkLogInVisibleString = "isClassLinkLogInVisible";
    private final String isSamlLogInVisibleString = "isSamlLogInVisible";
    private final String isPearsonLtiVisibleString = "isPearsonLtiVisible";
    private final String isLoginFormHideString = "isLoginFormHide";
    private final String isNavHeaderLineString = "isNavHeaderLine";
    private final String isHidePoweredByMagicBoxString = "isHidePoweredByMagicBox";
    private final String isHideCopyRightTextInsideAboutPopupString = "isHideCopyRightTextInsideAboutPopup";
    private final String isCleverLogInVisibleString = "isCleverLogInVisible";
    private final String isGoogleClassRoomLogInVisibleString = "isGoogleClassRoomLogInVisible";
    private final String isGoogleClassSDKLogInString = "isGoogleClassSDKLogIn";
    private final String isCampionSsoVisibleString = "isCampionSsoVisible";
    private final String isVoiceSearchEnableString = "isVoiceSearchEnable";
    private final String isLocalhelpVisibleString = "isLocalhelpVisible";
    private final String isLocalCopyrightVisibleString = "isLocalCopyrightVisible";
    private final String isAboutUsVisibleString = "isAboutUsVisible";
    private final String isPrivacyPolicyVisibleString = "isPrivacyPolicyVisible";
    private final String isToolbarApplyThemeString = "isToolbarApplyTheme";
    private final String isUserConsentOnLoginVisibleString = "isUserConsentOnLoginVisible";
    private final String isLoginPrivacyPolicyVisibleString = "isLoginPrivacyPolicyVisible";
    private final String isLoginTermsAndConditionsVisibleString = "isLoginTermsAndConditionsVisible";

    /**
     * Primitive flags start false and URL fields start null; each changes only when its key
     * appears in the parsed JSON.
     */
    private boolean isClassLinkLogInVisible;
    private String classLinkURL;
    private boolean isSamlLogInVisible;
    private String samlURL;
    private boolean isPearsonLtiVisible;
    private boolean isLoginFormHide;
    private boolean isNavHeaderLine;
    private boolean isHidePoweredByMagicBox;
    private boolean isHideCopyRightTextInsideAboutPopup;
    private boolean isCleverLogInVisible;
    private String cleverURL;
    private boolean isGoogleClassRoomLogInVisible;
    private boolean isGoogleClassSDKLogIn;
    private boolean isCampionSsoVisible;
    private boolean isVoiceSearchEnable;
    private boolean isLocalhelpVisible;
    private boolean isLocalCopyrightVisible;
    private boolean isAboutUsVisible;
    private boolean isPrivacyPolicyVisible;
    private boolean isToolbarApplyTheme;
    private String privacyPolicyURL;
    private String copyRightURL;
    private String aboutUsURL;
    private boolean isUserConsentOnLoginVisible;
    private boolean isLoginPrivacyPolicyVisible;
    private boolean isLoginTermsAndConditionsVisible;

    private static TenantUIManager instance;

    private TenantUIManager() {
    }

    /**
     * Creates the instance lazily on first call and returns the same object afterwards.
     */
    public static TenantUIManager getInstance() {
        if (instance == null) {
            instance = new TenantUIManager();
        }
        return instance;
    }

    public boolean isGoogleClassRoomLogInVisible() {
        return isGoogleClassRoomLogInVisible;
    }

    public boolean isGoogleClassSDKLogIn() {
        return isGoogleClassSDKLogIn;
    }

    public boolean isCampionSsoVisible() {
        return isCampionSsoVisible;
    }

    public boolean isVoiceSearchEnable() {
        return isVoiceSearchEnable;
    }

    public boolean isLocalhelpVisible() {
        return isLocalhelpVisible;
    }

    public boolean isLocalCopyrightVisible() {
        return isLocalCopyrightVisible;
    }

    public boolean isClassLinkLogInVisible() {
        return isClassLinkLogInVisible;
    }

    public boolean isSamlLogInVisible() {
        return isSamlLogInVisible;
    }

    public boolean isPearsonLtiVisible() {
        return isPearsonLtiVisible;
    }

    /**
     * Set from the entry's "Visibility" value like every other flag, so "Visibility": true here
     * means the form is hidden.
     */
    public boolean isLoginFormHide() {
        return isLoginFormHide;
    }

    public boolean isNavHeaderLine() {
        return isNavHeaderLine;
    }

    public boolean isHidePoweredByMagicBox() {
        return isHidePoweredByMagicBox;
    }

    public boolean isHideCopyRightTextInsideAboutPopup() {
        return isHideCopyRightTextInsideAboutPopup;
    }

    public boolean isCleverLogInVisible() {
        return isCleverLogInVisible;
    }

    public boolean isAboutUsVisible() {
        return isAboutUsVisible;
    }

    public boolean isPrivacyPolicyVisible() {
        return isPrivacyPolicyVisible;
    }

    public boolean isToolbarApplyTheme() {
        return isToolbarApplyTheme;
    }

    public boolean isUserConsentOnLoginVisible() {
        return isUserConsentOnLoginVisible;
    }

    public boolean isLoginPrivacyPolicyVisible() {
        return isLoginPrivacyPolicyVisible;
    }

    public boolean isLoginTermsAndConditionsVisible() {
        return isLoginTermsAndConditionsVisible;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so this and the other URL getters never
     * return null.
     */
    public String getAboutUsURL() {
        if (TextUtils.isEmpty(aboutUsURL)) {
            return "";
        }
        return aboutUsURL;
    }

    /**
     * With no "Link" parsed, this falls back to the privacy page bundled in the app's assets
     * instead of an empty string.
     */
    public String getPrivacyPolicyURL() {
        if (TextUtils.isEmpty(privacyPolicyURL)) {
            return "file:///android_asset/PrivacyHtml/privacy-policy.html";
        }
        return privacyPolicyURL;
    }

    public String getCopyRightURL() {
        if (TextUtils.isEmpty(copyRightURL)) {
            return "";
        }
        return copyRightURL;
    }

    public String getCleverURL() {
        if (TextUtils.isEmpty(cleverURL)) {
            return "";
        }
        return cleverURL;
    }

    public String getClassLinkURL() {
        if (TextUtils.isEmpty(classLinkURL)) {
            return "";
        }
        return classLinkURL;
    }

    public String getSamlURL() {
        if (TextUtils.isEmpty(samlURL)) {
            return "";
        }
        return samlURL;
    }


    /**
     * Reads the whole asset into one String, or returns null if opening or reading throws.
     */
    private String loadJSONFromAsset(Activity context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("TenantUISettings.json");

            // The buffer is sized from available(), the byte count the stream reports it can
            // deliver without blocking.
            int size = is.available();

            byte[] buffer = new byte[size];

            // A single read call fills the buffer; its return value, the number of bytes actually
            // read, is not checked.
            is.read(buffer);

            is.close();

            // Decodes the bytes as UTF-8, so the asset must be stored in that encoding.
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Expects an object of objects, for example
     * {"isCleverLogInVisible":{"Visibility":true,"Link":"…"}}. That entry sets
     * isCleverLogInVisible to true and cleverURL to the link. Keys absent from the file keep their
     * earlier values, so calling this again only overwrites what the file contains.
     */
    public void parseTenantUISettingJSON(Activity context) {
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset(context));
            Iterator<String> iterator = obj.keys();
            String key;
            while (iterator.hasNext()) {
                key = iterator.next();
                // A top-level value that is not a JSON object throws JSONException. That exception
                // ends the loop, and entries already handled keep their new values.
                JSONObject jsonObjectValue = obj.getJSONObject(key);

                // An entry without "Visibility" yields false. A "Visibility" that can't be read as
                // a boolean throws JSONException.
                boolean isVisible = false;
                if (jsonObjectValue.has("Visibility")) {
                    isVisible = jsonObjectValue.getBoolean("Visibility");
                }

                // There is no default branch, so unrecognised keys are silently skipped.
                switch (key) {
                    case isClassLinkLogInVisibleString:
                        isClassLinkLogInVisible = isVisible;
                        if (jsonObjectValue.has("Link")) {
                            classLinkURL = jsonObjectValue.getString("Link");
                        }
                        break;
                    case isSamlLogInVisibleString:
                        isSamlLogInVisible = isVisible;
                        if (jsonObjectValue.has("Link")) {
                            samlURL = jsonObjectValue.getString("Link");
                        }
                        break;
                    case isPearsonLtiVisibleString:
                        isPearsonLtiVisible = isVisible;
                        break;
                    case isLoginFormHideString:
                        isLoginFormHide = isVisible;
                        break;
                    case isNavHeaderLineString:
                        isNavHeaderLine = isVisible;
                        break;
                    case isHidePoweredByMagicBoxString:
                        isHidePoweredByMagicBox = isVisible;
                        break;
                    case isHideCopyRightTextInsideAboutPopupString:
                        isHideCopyRightTextInsideAboutPopup = isVisible;
                        break;
                    case isCleverLogInVisibleString:
                        isCleverLogInVisible = isVisible;
                        if (jsonObjectValue.has("Link")) {
                            cleverURL = jsonObjectValue.getString("Link");
                        }
                        break;
                    case isGoogleClassRoomLogInVisibleString:
                        isGoogleClassRoomLogInVisible = isVisible;
                        break;
                    case isGoogleClassSDKLogInString:
                        isGoogleClassSDKLogIn = isVisible;
                        break;
                    case isCampionSsoVisibleString:
                        isCampionSsoVisible = isVisible;
                        break;
                    case isVoiceSearchEnableString:
                        isVoiceSearchEnable = isVisible;
                        break;
                    case isLocalhelpVisibleString:
                        isLocalhelpVisible = isVisible;
                        break;
                    case isLocalCopyrightVisibleString:
                        isLocalCopyrightVisible = isVisible;
                        if (jsonObjectValue.has("Link")) {
                            copyRightURL = jsonObjectValue.getString("Link");
                        }
                        break;
                    case isAboutUsVisibleString:
                        isAboutUsVisible = isVisible;
                        if (jsonObjectValue.has("Link")) {
                            aboutUsURL = jsonObjectValue.getString("Link");
                        }
                        break;
                    case isPrivacyPolicyVisibleString:
                        isPrivacyPolicyVisible = isVisible;
                        if (jsonObjectValue.has("Link")) {
                            privacyPolicyURL = jsonObjectValue.getString("Link");
                        }
                        break;
                    case isToolbarApplyThemeString:
                        isToolbarApplyTheme = isVisible;
                        break;
                    case isUserConsentOnLoginVisibleString:
                        isUserConsentOnLoginVisible = isVisible;
                        break;
                    case isLoginPrivacyPolicyVisibleString:
                        isLoginPrivacyPolicyVisible = isVisible;
                        break;
                    case isLoginTermsAndConditionsVisibleString:
                        isLoginTermsAndConditionsVisible = isVisible;
                        break;
                }
            }
        } catch (JSONException e) {
            // The exception is only printed; flags set before the failure stay as they are and the
            // rest keep their defaults.
            e.printStackTrace();
        }
    }
}
