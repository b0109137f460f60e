/*
 * Parses a sample search response into ExploreSearchProductResponse with plain Gson and checks
 * both the filled fields and what Gson leaves for keys a product lacks.
 */
package com.telraria.magicbox.authentication.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

public class ExploreSearchProductResponseTest {

    /**
     * The first product has every field, including a one-entry filterList, while the second has
     * only productId and title.
     */
    private static final String SEARCH_RESPONSE = "{\"totalCount\":2,"
            + "\"response\":{\"message\":\"Success\",\"responseCode\":200},"
            + "\"data\":["
            + "{\"productId\":11,\"title\":\"Algebra 1\",\"thumnailImage\":\"thumb/11.png\",\"price\":4.5,"
            + "\"favourite\":true,\"filterList\":[{\"name\":\"Grade\",\"displayOrder\":1,\"range\":\"6-8\"}]},"
            + "{\"productId\":12,\"title\":\"Geometry\"}]}";

    @Test
    public void gsonParsesSearchResponse() {
        ExploreSearchProductResponse parsed = new Gson().fromJson(SEARCH_RESPONSE, ExploreSearchProductResponse.class);

        assertEquals(Integer.valueOf(2), parsed.totalCount);
        assertEquals("Success", parsed.response.message);
        assertEquals(Integer.valueOf(200), parsed.response.responseCode);
        // The array under "data" lands in productDetail, so the model maps that key to a field
        // with a different name.
        assertEquals(2, parsed.productDetail.size());

        ExploreSearchProductResponse.InnerObjects first = parsed.productDetail.get(0);
        assertEquals(Integer.valueOf(11), first.productId);
        // The JSON key thumnailImage fills the field thumbnailImage.
        assertEquals("thumb/11.png", first.thumbnailImage);
        assertEquals(4.5, first.price, 0.0);
        assertEquals(Boolean.TRUE, first.favourite);
        assertEquals("Grade", first.filterList.get(0).name);
        assertEquals(Integer.valueOf(1), first.filterList.get(0).displayOrder);
        assertEquals("6-8", first.filterList.get(0).range);
    }

    @Test
    public void productLackingKeysLeavesBoxedFieldsNull() {
        ExploreSearchProductResponse parsed = new Gson().fromJson(SEARCH_RESPONSE, ExploreSearchProductResponse.class);

        ExploreSearchProductResponse.InnerObjects second = parsed.productDetail.get(1);
        assertEquals("Geometry", second.title);
        assertNull(second.thumbnailImage);
        assertNull(second.favourite);
        assertNull(second.filterList);
        // price reads 0.0 when the key is absent, while the boxed fields above read null, so a
        // missing price looks the same as a zero price.
        assertEquals(0.0, second.price, 0.0);
    }
}
