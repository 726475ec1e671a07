// Stand-in for AMap's POI search (com.amap.api.services): the real SDK asks AMap's servers with a
// key, which can't be had here (it fails with rCode 1804). This one searches the invented places of
// pois.tsv beside it: a place matches when its name or type holds the keyword, its type holds the
// category (if any), and its city name or city code is the query's city (if any). With a bound, only
// places within its radius of its centre are kept, each with its distance in metres, nearest first;
// without one, the distance is -1 and the file's order stands. The result is the requested page
// (numbered from 1) and the count of pages of that size. As in the SDK, searchPOIAsyn reports on the
// main thread, with rCode 1000 on success. The system property "amap.search.rcode", when set to
// another code, makes every search report that code and no result, as the SDK does on a failure.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        int rCode = Integer.getInteger("amap.search.rcode", 1000);
        // Unlike the SDK, which searches in the background, the search and the file read run here
        // on the caller's thread; only the report is posted to the main thread.
        PoiResult result = rCode == 1000 ? search(query, bound) : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(result, rCode);
        });
    }

    private static PoiResult search(Query q, SearchBound b) {
        List<PoiItem> found = new ArrayList<>();
        for (String[] f : places()) {
            // id, city, cityCode, type, name, address, tel, latitude, longitude, rating
            boolean keyword = q.keyword.isEmpty() || f[4].contains(q.keyword) || f[3].contains(q.keyword);
            boolean category = q.ctgr.isEmpty() || f[3].contains(q.ctgr);
            boolean city = q.city.isEmpty() || q.city.equals(f[1]) || q.city.equals(f[2]);
            if (!keyword || !category || !city) continue;
            LatLonPoint point = new LatLonPoint(Double.parseDouble(f[7]), Double.parseDouble(f[8]));
            PoiItem item = new PoiItem(f[0], point, f[4], f[5]);
            item.setTel(f[6]);
            item.setPoiExtension(new PoiItemExtension(f[9]));
            if (b != null) {
                int distance = (int) Math.round(metres(b.center, point));
                if (distance > b.range) continue;
                item.setDistance(distance);
            }
            found.add(item);
        }
        if (b != null) found.sort(Comparator.comparingInt(PoiItem::getDistance));
        int size = Math.max(q.pageSize, 1), from = (Math.max(q.pageNum, 1) - 1) * size;
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())));
        return new PoiResult(page, (found.size() + size - 1) / size);
    }

    private static double metres(LatLonPoint a, LatLonPoint b) {
        double p1 = Math.toRadians(a.getLatitude()), p2 = Math.toRadians(b.getLatitude());
        double dp = p2 - p1, dl = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371009 * Math.asin(Math.sqrt(h));
    }

    private static List<String[]> places() {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                PoiSearch.class.getResourceAsStream("pois.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.isEmpty() && !line.startsWith("#")) rows.add(line.split("\t", -1));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String ctgr;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String ctgr, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.ctgr = ctgr == null ? "" : ctgr;
            this.city = city == null ? "" : city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }
    }
}
