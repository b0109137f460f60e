/*
 * Describes, for Gson, the JSON reply of a product search. It holds the total count in totalCount,
 * a status block in Response and the product list under "data" as InnerObjects. Each product may
 * carry its own FilterList entries. Each @SerializedName gives the wire key, and the Java field
 * name may differ from it.
 */
package com.telraria.magicbox.authentication.model;

import com.google.gson.annotations.SerializedName;
import com.telraria.magicbox.common.model.MasterResponse;

import java.util.ArrayList;
import java.util.List;

public class ExploreSearchProductResponse extends MasterResponse{
    /**
     * Boxed, so it stays null when the reply has no "totalCount" rather than reading as 0.
     */
    @SerializedName("totalCount")
    public Integer totalCount;
    @SerializedName("response")
    public Response response;
    /**
     * Pre-filled with an empty list, so a reply without a "data" key leaves an empty list rather
     * than null.
     */
    @SerializedName("data")
    public List<InnerObjects> productDetail = new ArrayList<>();

    /**
     * One product record; the boxed fields are null for any key the server omits.
     */
    public class InnerObjects{
        @SerializedName("productId")
        public Integer productId;
        @SerializedName("tenantId")
        public Integer tenantId;
        @SerializedName("productCode")
        public String productCode;
        @SerializedName("productType")
        public String productType;
        @SerializedName("coverImage")
        public String coverImage;
        /**
         * The wire key is spelled "thumnailImage" while the field is thumbnailImage. Changing the
         * annotation string would stop this value from being filled.
         */
        @SerializedName("thumnailImage")
        public String thumbnailImage;
        @SerializedName("title")
        public String title;
        @SerializedName("author")
        public String author;
        @SerializedName("description")
        public String description;
        @SerializedName("version")
        public String version;
        @SerializedName("source")
        public String source;
        @SerializedName("publisher")
        public Integer publisher;
        @SerializedName("publisherTitle")
        public String publisherTitle;
        @SerializedName("subject")
        public String subject;
        @SerializedName("subject2")
        public String subject2;
        @SerializedName("ageFrom")
        public Integer ageFrom;
        @SerializedName("ageTo")
        public Integer ageTo;
        @SerializedName("gradeFrom")
        public Integer gradeFrom;
        @SerializedName("gradeTo")
        public Integer gradeTo;
        /**
         * Null, not empty, when the key is absent, since this list has no initialiser.
         */
        @SerializedName("genreNames")
        public ArrayList<String> genreNames;
        @SerializedName("readerThemeIdV2")
        public Integer readerThemeIdV2;
        @SerializedName("readerThemeV2Version")
        public Integer readerThemeV2Version;
        @SerializedName("readerThemeId")
        public Integer readerThemeId;
        @SerializedName("readerThemeVersion")
        public Integer readerThemeVersion;
        @SerializedName("productTypeId")
        public Integer productTypeId;
        @SerializedName("launchToolId")
        public Integer launchToolId;
        @SerializedName("launchToolType")
        public String launchToolType;
        @SerializedName("launcherType")
        public String launcherType;
        @SerializedName("orientation")
        public String orientation;
        @SerializedName("bookType")
        public String bookType;
        @SerializedName("bookTypeId")
        public Integer bookTypeId;
        @SerializedName("languageId")
        public Integer languageId;
        @SerializedName("languageTitle")
        public String languageTitle;
        @SerializedName("theme")
        public Integer theme;
        @SerializedName("listTagName")
        public ArrayList<String> listTagName;
        @SerializedName("demoLink")
        public String demoLink;
        @SerializedName("demoImgHgt")
        public Integer demoImgHgt;
        @SerializedName("demoImgWdt")
        public Integer demoImgWdt;
        @SerializedName("contentVersion")
        public String contentVersion;
        @SerializedName("contentGroup")
        public Integer contentGroup;
        @SerializedName("contentGroupName")
        public String contentGroupName;
        @SerializedName("contentModifiedDate")
        public String contentModifiedDate;
        @SerializedName("totalContent")
        public Integer totalContent;
        @SerializedName("dra")
        public Integer dra;
        @SerializedName("readingLevel")
        public String readingLevel;
        @SerializedName("earlyInterventionLevel")
        public String earlyInterventionLevel;
        @SerializedName("guidedReadingLevel")
        public String guidedReadingLevel;
        @SerializedName("earlyInterventionLevelTitle")
        public String earlyInterventionLevelTitle;
        @SerializedName("guidedReadingLevelTitle")
        public String guidedReadingLevelTitle;
        @SerializedName("themeDisplayName")
        public String themeDisplayName;
        @SerializedName("tcmReadingLevel")
        public String tcmReadingLevel;
        @SerializedName("releaseTime")
        public Integer releaseTime;
        /**
         * Declared as Object, so Gson stores whatever JSON type arrives. Strings come back as
         * String, numbers as Double, and objects as a map.
         */
        @SerializedName("releaseDate")
        public Object releaseDate;
        /**
         * Primitive, so a missing "price" reads as 0.0, the same as a free-of-charge value.
         */
        @SerializedName("price")
        public double price;
        @SerializedName("isbn13")
        public String isbn13;
        /**
         * Boolean wrappers here have three states: true, false, or null when the server omits the
         * key.
         */
        @SerializedName("favourite")
        public Boolean favourite;
        @SerializedName("assigned")
        public Boolean assigned;
        @SerializedName("cartImage")
        public String cartImage;
        @SerializedName("free")
        public Boolean free;
        @SerializedName("renderMetadata")
        public String renderMetadata;
        @SerializedName("currencySymbol")
        public String currencySymbol;
        @SerializedName("thumbnailVersion")
        public Integer thumbnailVersion;
        @SerializedName("coverHeight")
        public Integer coverHeight;
        @SerializedName("coverWidth")
        public Integer coverWidth;
        @SerializedName("thumbnailImgHgt")
        public Integer thumbnailImgHgt;
        @SerializedName("thumbnailImgWdt")
        public Integer thumbnailImgWdt;
        @SerializedName("forceUpdate")
        public Boolean forceUpdate;
        @SerializedName("isAvlFreeOnContentStore")
        public Boolean isAvlFreeOnContentStore;
        @SerializedName("isAvlToTeachers")
        public Boolean isAvlToTeachers;
        @SerializedName("downloadPath")
        public String downloadPath;
        @SerializedName("readContent")
        public Boolean readContent;
        @SerializedName("enabled")
        public Boolean enabled;
        /**
         * Per-product filter entries, each with a name, a display order and a range string.
         */
        @SerializedName("filterList")
        public ArrayList<FilterList> filterList;
        @SerializedName("draLevelDisplayName")
        public String draLevelDisplayName;
        @SerializedName("createdBy")
        public String createdBy;
        /**
         * Primitive longs: an absent date key reads as 0 rather than null.
         */
        @SerializedName("createdDate")
        public long createdDate;
        @SerializedName("modifiedBy")
        public String modifiedBy;
        @SerializedName("modifiedDate")
        public long modifiedDate;
        @SerializedName("lastContentModifiedDate")
        public long lastContentModifiedDate;
        @SerializedName("contentAesKey")
        public String contentAesKey;

        @SerializedName("favoriteModifiedTime")
        public String favoriteModifiedTime;
    }

    /**
     * One filter attached to a product. It extends MasterResponse, so it also picks up whatever
     * fields that class declares.
     */
    public class FilterList extends MasterResponse{
        @SerializedName("name")
        public String name;
        /**
         * Boxed, so entries without "displayOrder" carry null, and code that sorts on it must
         * allow for that.
         */
        @SerializedName("displayOrder")
        public Integer displayOrder;
        @SerializedName("range")
        public String range;
    }

    /**
     * Status block of the reply; responseCode and message carry the server's result.
     */
    public class Response extends MasterResponse{
        /**
         * Typed as Object, so any JSON shape is accepted, and callers must check the runtime type
         * before casting.
         */
        @SerializedName("detailexists")
        public Object detailexists;
        @SerializedName("message")
        public String message;
        @SerializedName("responseCode")
        public Integer responseCode;
        @SerializedName("providerusername")
        public Object providerusername;
        @SerializedName("provideruserpassword")
        public Object provideruserpassword;
    }



}
