/*
 * Holds tenant feature flags and app details in one shared instance reached through getInstance.
 * setValues takes a settings map whose values are nested maps with a "visibilty" entry and an
 * optional "userType" entry. It runs each value through findValueForVisibility, which returns a
 * boolean flag and also records any user-type list in mapUserTypeForKey under that setting's name.
 * setAppDetails separately copies string details such as the app id, consumer key and tenant
 * domain out of a string map. The getters only read stored fields, so they report false or null
 * until the matching setter has run, and getMapForUSerRole returns null before the first
 * setValues.
 */
package com.telraria.magicbox.authentication.managers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lazily created singleton; the private constructor leaves getInstance as the only way to obtain
 * an instance, so every caller reads the flags the last setValues and setAppDetails calls stored.
 */
public class TenantSettingsManager {
    private boolean LoginViewVisibilty, RegisterUserVisibilty, LoginUserNameEmailIdTitleVisibility, SalesForceSSOLogInVisibility, NucleiVisibility,
            CollectionsVisibilty, NameAndProfilePicVisibility, HeaderUserProfileImageVisibilty, AccountOptionVisibilty, RecentSortVisibilty, LexileSortVisibilty
            ,StudentAnalyticsOptionVisibility ,  SyncProductResources , StudentSortByVisibility , AppReadOnlyMode , CrashLoggerAvailabilty , EnableTimerBasedSync ,
            ReaderDynamicConfiguration , LibraryCardMetaDataVisibility , PoweredByLinkVisibility , AppLocalization , ReaderTextDefineSearchVisibility , Mobihelp , AllowDynamicReaderConfig , AnalyticsDataCapture;

    /**
     * Filled only by setAppDetails; each stays null until then, and a key missing from the details
     * map sets its field to null, because HashMap.get returns null for an absent key.
     */
    private String tenantPrimaryDomain, tenantName, appID, appName, consumerKey, homeworkS3Path,
            nucleiBucketData, nucleiDomain, nucleiPass, nucleiRealm;
    /**
     * Created on the first getInstance call and reused for the rest of the process.
     */
    private static TenantSettingsManager instance;
    private String tenant;
    private String serverPath;
    private Object value;
    private String contentServerPath;
    /**
     * Counts the non-null values findValueForVisibility has parsed, summed over every setValues
     * call since nothing resets it; it is only printed.
     */
    private int count = 0;
    private String deviceType;
    private boolean isProductOrderSortVisible, isAboutUsVisible, isLogoutVisible, isForgotPasswordVisible, isAssignmentViewVisible, isGotoAdminVisible,
            isAppSyncVisible, isNotificationsVisible, isFiltersVisible, isTitleSortVisible, isSettingsVisible,
            isLeftPanelVisible, isPrivacyPolicyVisible, isProfilePicVisible, isNameProfilePicVisible, isMobihelpVisible,
            isZendeskHelpVisible, isZendeskLiveChatVisible, isRecentSortVisible, isStudentSortByVisible, isTeacherSortByVisible, isLexileSortVisible, isStudentAnalyticsVisible, isClassResourcesVisible, isTeacherResourcesVisible, isMyResourcesVisible,
            isAssessmentVisible, isPollViewVisible, isCollaborationVisible, isMultiLanguageVisible, isTeacherNotificationsVisible,
            isProductExpiryTextVisible,
            isTinCanEnable , isReaderAudioRecorderTeacherSubmissionVisible , isReaderAudioRecorderVisible , isMReadOfflineEnable,
            isCleverLogInVisible , isSalesForceVisible , isCampionSsoVisible , isGoogleClassRoomLogInVisible ,
            isVoiceSearchEnable , isExploreViewVisible , isCustomLibraryBarEnable , isFavoriteVisible , isCustomFilterVisible , isAuthorSortVisible , isAssignedBooksVisible ;

    /**
     * Public and also assigned by setValues, so reading the field directly gives the same value as
     * isInkPadVisible().
     */
    public boolean isInkPadVisible = false ;
    /**
     * isDRMEnable falls back to true when the DRMEnable setting is absent, unlike the other flags,
     * which fall back to false.
     */
    private boolean isDRMEnable , isElasticSearchEnable;
    private boolean productAccessCodeRedemptionEnable;
    /**
     * Public like isInkPadVisible, so it can be read directly or through isSearchVisible().
     */
    public boolean isSearchVisible = false ;
    /**
     * Maps a setting name to the user types listed in that setting's "userType" entry. Only keys
     * whose value carried a userType entry appear here.
     */
    HashMap<String, List<String>> mapUserTypeForKey ;
    /**
     * Stores the very map passed to setAppDetails, not a copy, so later changes to that map show
     * up here but not in the string fields copied from it.
     */
    public HashMap<String, String> HashMapFromPreferences;


    private TenantSettingsManager() {

    }

    /**
     * Returns the same instance on every call after the first.
     */
    public static TenantSettingsManager getInstance() {
        if (instance==null){
            instance=new TenantSettingsManager();
        }
        return instance;

    }

    /**
     * Each value present in settings must be a HashMap, or the cast in findValueForVisibility
     * throws ClassCastException. A missing key yields false for every flag except DRMEnable. The
     * settings map itself must be non-null.
     */
    public void setValues(Map<String, Object> settings) {
        // Must run before the findValueForVisibility calls below, which put user types into this
        // map. Building a new map also drops the user types recorded by any earlier setValues
        // call.
        this.mapUserTypeForKey = new HashMap<>() ;

        this.isProductOrderSortVisible = findValueForVisibility("ProductOrderSortVisibilty", settings.get("ProductOrderSortVisibilty"));
        this.isAboutUsVisible = findValueForVisibility("AboutUsVisibilty", settings.get("AboutUsVisibilty"));
        this.isLogoutVisible = findValueForVisibility("LogoutVisibility", settings.get("LogoutVisibility"));
        this.isForgotPasswordVisible = findValueForVisibility("ForgotPasswordVisibilty", settings.get("ForgotPasswordVisibilty"));
        this.isAssignmentViewVisible = findValueForVisibility("AssignmentViewVisibilty", settings.get("AssignmentViewVisibilty"));
        this.isTeacherResourcesVisible = findValueForVisibility("TeacherResourcesVisibility", settings.get("TeacherResourcesVisibility"));
        this.isGotoAdminVisible = findValueForVisibility("GotoAdminVisibilty", settings.get("GotoAdminVisibilty"));
        this.isAppSyncVisible = findValueForVisibility("AppSyncVisibilty", settings.get("AppSyncVisibilty"));
        this.isSearchVisible = findValueForVisibility("SearchVisibilty", settings.get("SearchVisibilty"));
        this.isNotificationsVisible = findValueForVisibility("NotificationsVisibilty", settings.get("NotificationsVisibilty"));
        this.isFiltersVisible = findValueForVisibility("FiltersVisibilty", settings.get("FiltersVisibilty"));
        this.isSettingsVisible = findValueForVisibility("SettingsVisibilty", settings.get("SettingsVisibilty"));
        this.isInkPadVisible = findValueForVisibility("InkPadVisibilty", settings.get("InkPadVisibilty"));
        this.isTitleSortVisible = findValueForVisibility("TitleSortVisibilty", settings.get("TitleSortVisibilty"));
        this.isLeftPanelVisible = findValueForVisibility("LeftPanelVisibilty", settings.get("LeftPanelVisibilty"));
        this.isPrivacyPolicyVisible = findValueForVisibility("PrivacyPolicyVisibilty", settings.get("PrivacyPolicyVisibilty"));
        // The collaboration flag is read from the "NucleiVisibility" setting; the field and the
        // settings key use different names.
        this.isCollaborationVisible = findValueForVisibility("NucleiVisibility", settings.get("NucleiVisibility"));
        this.isProfilePicVisible = findValueForVisibility("HeaderUserProfileImageVisibilty", settings.get("HeaderUserProfileImageVisibilty"));
        this.isPollViewVisible = findValueForVisibility("PollViewVisibilty", settings.get("PollViewVisibilty"));
        this.isStudentAnalyticsVisible = findValueForVisibility("StudentAnalyticsOptionVisibility", settings.get("StudentAnalyticsOptionVisibility"));
        this.isAssessmentVisible = findValueForVisibility("AssessmentVisibilty", settings.get("AssessmentVisibilty"));
        this.isCleverLogInVisible = findValueForVisibility("CleverLogInVisibility", settings.get("CleverLogInVisibility"));
        this.isClassResourcesVisible = findValueForVisibility("ClassResourcesVisibility", settings.get("ClassResourcesVisibility"));
        this.isLexileSortVisible = findValueForVisibility("LexileSortVisibilty", settings.get("LexileSortVisibilty"));
        this.isRecentSortVisible = findValueForVisibility("RecentSortVisibilty", settings.get("RecentSortVisibilty"));
        this.isStudentSortByVisible = findValueForVisibility("StudentSortByVisibility", settings.get("StudentSortByVisibility"));
        this.isTeacherSortByVisible = findValueForVisibility("TeacherSortByVisibility", settings.get("TeacherSortByVisibility"));
        this.isSalesForceVisible = findValueForVisibility("SalesForceSSOLogInVisibility", settings.get("SalesForceSSOLogInVisibility"));
        this.isNameProfilePicVisible = findValueForVisibility("NameAndProfilePicVisibility", settings.get("NameAndProfilePicVisibility"));
        this.isMobihelpVisible = findValueForVisibility("Mobihelp", settings.get("Mobihelp"));
        this.isZendeskHelpVisible = findValueForVisibility("Zendeskhelp", settings.get("Zendeskhelp"));
        this.isZendeskLiveChatVisible = findValueForVisibility("ZendeskLiveChatSdk", settings.get("ZendeskLiveChatSdk"));
        this.isMultiLanguageVisible = findValueForVisibility("MultiLanguageVisibility", settings.get("MultiLanguageVisibility"));
        this.isTeacherNotificationsVisible = findValueForVisibility("TeacherNotificationsVisibilty", settings.get("TeacherNotificationsVisibilty"));
        this.isProductExpiryTextVisible = findValueForVisibility("ProductExpiryTextVisibility", settings.get("ProductExpiryTextVisibility"));
        this.isReaderAudioRecorderTeacherSubmissionVisible
                        = findValueForVisibility("ReaderAudioRecorderTeacherSubmissionVisibility" , settings.get("ReaderAudioRecorderTeacherSubmissionVisibility"));
        this.isReaderAudioRecorderVisible = findValueForVisibility("ReaderAudioRecorderVisibility" , settings.get("ReaderAudioRecorderVisibility"));
        this.isTinCanEnable = findValueForVisibility("isTinCanEnable", settings.get("isTinCanEnable"));
        this.isMReadOfflineEnable = findValueForVisibility("isMReadOfflineEnable", settings.get("isMReadOfflineEnable"));
        this.isVoiceSearchEnable = findValueForVisibility("isVoiceSearchEnable" , settings.get("isVoiceSearchEnable"));
        this.isCampionSsoVisible = findValueForVisibility("CampionSsoVisibility" , settings.get("CampionSsoVisibility"));
        // Unlike most keys here, this settings key keeps the "is…Visible" form of the field name.
        this.isGoogleClassRoomLogInVisible = findValueForVisibility("isGoogleClassRoomLogInVisible" , settings.get("isGoogleClassRoomLogInVisible"));
        this.isMyResourcesVisible = findValueForVisibility("MyResourcesVisibility" , settings.get("MyResourcesVisibility"));
        this.isExploreViewVisible = findValueForVisibility("ExploreViewVisibility" , settings.get("ExploreViewVisibility"));
        this.isCustomLibraryBarEnable = findValueForVisibility("CustomLibraryBottomBarVisibility" , settings.get("CustomLibraryBottomBarVisibility"));
        this.isCustomFilterVisible = findValueForVisibility("CustomFilterSortingBarVisibility" , settings.get("CustomFilterSortingBarVisibility"));
        this.isFavoriteVisible = findValueForVisibility("FavoriteVisibility" , settings.get("FavoriteVisibility"));
        this.isAuthorSortVisible = findValueForVisibility("AuthorSortVisibility" , settings.get("AuthorSortVisibility"));
        this.isAssignedBooksVisible = findValueForVisibility("AssignedBooksVisibility" , settings.get("AssignedBooksVisibility"));
        // DRM stays enabled unless the settings say otherwise
        Object drmEnableSetting =  settings.get("DRMEnable") ;
        // Only a missing or null DRMEnable value gives true. A present value with "visibilty" set
        // to false, or with no "visibilty" entry at all, gives false, for example
        // {"userType":"[\"teacher\"]"} yields false.
        if (drmEnableSetting != null ) {
            isDRMEnable = findValueForVisibility("DRMEnable", drmEnableSetting);
        } else {
            isDRMEnable = true;
        }
        // These flags use the normal rule: they are false when the key is absent.
        isElasticSearchEnable = findValueForVisibility("ElasticSearchEnable", settings.get("ElasticSearchEnable"));
        productAccessCodeRedemptionEnable = findValueForVisibility("ProductAccessCodeRedemptionEnable", settings.get("ProductAccessCodeRedemptionEnable"));
        LibraryCardMetaDataVisibility = findValueForVisibility("LibraryCardMetaDataVisibility", settings.get("LibraryCardMetaDataVisibility"));
    }

    /**
     * Returns true only when value is a map whose "visibilty" entry has the string form "true"
     * exactly, so Boolean.TRUE and "true" both count but "TRUE" or " true" do not. A null value
     * returns false and leaves the count and the user-type map unchanged. Given a "userType"
     * entry, it writes into mapUserTypeForKey, so setValues must have created that map first.
     */
    public boolean findValueForVisibility(String key, Object value ) {
        // Prints on every call, including calls with a null value, before the count is updated.
        System.out.println("value is" + value + "count is " + count);
        boolean visibility = false;
        if (value != null) {
                // The cast assumes a HashMap of string keys. The loop visits each key once, so the
                // visibility and user-type checks do not depend on the iteration order.
                for (Map.Entry<String, Object> entry : ((HashMap<String, Object>) value).entrySet()) {
                    if (entry.getKey().equals("visibilty")) {
                        visibility = "true".equals(entry.getValue().toString());
                    }
                    if (entry.getKey().equals("userType")) {
                        // strip JSON array brackets and quotes from each user type
                        // Example: the text ["teacher","student"] splits into ["teacher" and
                        // "student"], and stripping brackets and quotes gives teacher and student.
                        // Spaces are kept, so ["a", "b"] gives "a" and " b".
                        String[] arrOfStr = entry.getValue().toString().split(",");
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < arrOfStr.length; i++) {
                            list.add(arrOfStr[i].replace("[", "").replace("]", "").replace("\"", ""));
                        }
                        // A later call with the same key replaces the earlier list. With the same
                        // key, setValues issues only one call per setValues run.
                        mapUserTypeForKey.put(key, list);
                    }
                }
                // Counted once per non-null value, whether or not it held either recognised entry.
                count++;
        }

        return visibility;

    }

    /**
     * Keys are read exactly as spelled, such as "appId" and "homeWorkS3Path"; a differently cased
     * key leaves its field null. The details map must be non-null.
     */
    public void setAppDetails(HashMap<String, String> details){
        this.HashMapFromPreferences = details;
        this.appID = details.get("appId");
        this.consumerKey = details.get("consumerKey");
        this.homeworkS3Path = details.get("homeWorkS3Path");
        this.nucleiBucketData = details.get("nucleiBucketData");
        this.nucleiDomain = details.get("nucleiDomain");
        this.nucleiPass = details.get("nucleiPass");
        this.nucleiRealm = details.get("nucleiRealm");
        this.tenantPrimaryDomain = details.get("tenantPrimaryDomain");
        this.tenantName = details.get("tenantName");
    }

    public String getAppID() {
        return appID;
    }

    public String consumerKey(){
        return consumerKey;
    }

    public String homeworkS3Path(){
        return homeworkS3Path;
    }

    public String nucleiBucketData(){
        return nucleiBucketData;
    }

    public String nucleiDomain(){
        return nucleiDomain;
    }

    public String nucleiPass(){
        return nucleiPass;
    }

    public String nucleiRealm(){
        return nucleiRealm;
    }

    public String tenantPrimaryDomain(){
        return tenantPrimaryDomain;
    }

    public String tenantName(){
        return tenantName;
    }

    /**
     * Always returns true without reading any setting. isAboutUsVisible returns the flag parsed
     * from "AboutUsVisibilty".
     */
    public boolean isAboutVisible(){return true;}

    public boolean isProductOrderSortVisible() {
        return isProductOrderSortVisible;
    }

    public boolean isForgotPasswordVisible() {
        return isForgotPasswordVisible;
    }

    public boolean isAssignmentViewVisible() {
        return isAssignmentViewVisible;
    }

    public boolean isGotoAdminVisible() {
        return isGotoAdminVisible;
    }

    /**
     * Returns true whatever setValues parsed for "AppSyncVisibilty"; the parsed value stays in
     * isAppSyncVisible.
     */
    public boolean isAppSyncVisible() {
        return true;
    }

    public boolean isSearchVisible() {
        return isSearchVisible;
    }

    public boolean isNotificationsVisible() {
        return isNotificationsVisible;
    }

    public boolean isTeacherNotificationsVisible() {
        return isTeacherNotificationsVisible;
    }

    public boolean isFiltersVisible() {
        return isFiltersVisible;
    }

    public boolean isTitleSortVisible() {
        return isTitleSortVisible;
    }

    public boolean isRecentSortVisible() {
        return isRecentSortVisible;
    }

    public boolean isSettingsVisible() {
        return isSettingsVisible;
    }

    public boolean isProfilePicVisible() {
        return isProfilePicVisible;
    }

    public boolean isNameProfilePicVisible() {
        return isNameProfilePicVisible;
    }

    public boolean isMobihelpVisible() {
        return isMobihelpVisible;
    }

    public boolean isZendeskHelpVisible() {
        return isZendeskHelpVisible;
    }

    public boolean isZendeskLiveChatVisible() {
        return isZendeskLiveChatVisible;
    }

    public boolean isClassResourcesVisible() {
        return isClassResourcesVisible;
    }

    public boolean isTeacherResourcesVisible() {
        return isTeacherResourcesVisible;
    }

    public boolean isMyResourcesVisible() {
        return isMyResourcesVisible;
    }
    public boolean isReaderAudioRecorderTeacherSubmissionVisible() {
        return isReaderAudioRecorderTeacherSubmissionVisible;
    }

    public boolean isReaderAudioRecorderVisible() {
        return isReaderAudioRecorderVisible;
    }
    public boolean isInkPadVisible() { return isInkPadVisible; }
    public boolean isStudentSortByVisible() {
        return isStudentSortByVisible;
    }
    public boolean isProductExpiryTextVisible() {
        return isProductExpiryTextVisible;
    }
    public boolean isTeacherSortByVisible() {
        return isTeacherSortByVisible;
    }

    /**
     * Returns true regardless of the parsed "PrivacyPolicyVisibilty" setting.
     */
    public boolean isPrivacyPolicyVisible() {
        return true;
    }

    /**
     * Returns true regardless of the parsed "LogoutVisibility" setting.
     */
    public boolean isLogoutVisible() {
        return true;
    }

    public boolean isLeftPanelVisible() {
        return isLeftPanelVisible;
    }

    public boolean isLexileSortVisible() {
        return isLexileSortVisible;
    }
    public boolean isStudentAnalyticsVisible(){return isStudentAnalyticsVisible;}

    public boolean isAssessmentVisible() {
        return isAssessmentVisible;
    }

    public boolean isPollViewVisible() {
        return isPollViewVisible;
    }

    public boolean isCollaborationVisible() {
        return isCollaborationVisible;
    }

    public boolean isMultiLanguageVisible() {
        return isMultiLanguageVisible;
    }
    public boolean isTinCanEnable() {
        return isTinCanEnable;
    }

    public boolean isMReadOfflineEnable() {
        return isMReadOfflineEnable;
    }

    /**
     * Returns the live map, not a copy. The next setValues call swaps in a new map object, so a
     * reference a caller holds stops seeing later updates.
     */
    public HashMap<String, List<String>> getMapForUSerRole() {
        return mapUserTypeForKey;
    }

    public boolean isCustomLibraryBarEnable(){return isCustomLibraryBarEnable; }
    public boolean isAuthorSortVisible(){return isAuthorSortVisible; }
    /**
     * True when the settings had no DRMEnable entry; see setValues.
     */
    public boolean isDRMEnable(){return isDRMEnable; }
    public boolean isExploreViewVisible(){return isExploreViewVisible; }
    public boolean isFavoriteVisible(){return isFavoriteVisible; }
    public boolean isAssignedBooksVisible(){return isAssignedBooksVisible; }
    public boolean isCustomFilterVisible(){return isCustomFilterVisible; }
    public boolean isAboutUsVisible(){return isAboutUsVisible; }
    /**
     * Backed by the "ProductAccessCodeRedemptionEnable" setting, so it is false when that key is
     * absent.
     */
    public boolean isRedeemCodeVisible() {
        return productAccessCodeRedemptionEnable;
    }
    /**
     * Shares its name with the field it returns, which setValues fills from the
     * "LibraryCardMetaDataVisibility" setting.
     */
    public boolean LibraryCardMetaDataVisibility() {
        return LibraryCardMetaDataVisibility;
    }
}
