// Stand-in for AMap search's PoiItemExtension (see PoiSearch.java): a place's rating, "" when it
// has none.
package com.amap.api.services.poisearch;

public class PoiItemExtension {
    private final String rating;

    PoiItemExtension(String rating) {
        this.rating = rating;
    }

    public String getmRating() {
        return rating;
    }
}
