// Stand-in for AMap search SDK com.amap.api.services.poisearch.PoiSearch: keyword place search answered from PlaceTable, delivered on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final int SUCCESS = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int resultCode);

        void onPoiItemSearched(PoiItem item, int resultCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;
        private boolean cityLimit;

        /** query: keyword; ctgr: categories joined with '|'; city: name, or blank for the whole country. */
        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.category = ctgr;
            this.city = city;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        /** Pages are numbered from 0. */
        public void setPageNum(int num) {
            pageNum = num;
        }

        public void setCityLimit(boolean limit) {
            cityLimit = limit;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(search(), SUCCESS);
                }
            }
        });
    }

    private PoiResult search() {
        // Without cityLimit the city only ranks results on the real server; here it then filters nothing.
        List<PlaceTable.Place> found = PlaceTable.search(query.query, query.category,
                query.cityLimit ? query.city : "");
        int size = Math.max(1, query.pageSize);
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = query.pageNum * size; i < found.size() && i < (query.pageNum + 1) * size; i++) {
            page.add(found.get(i).toPoiItem(PlaceTable.PLACES.indexOf(found.get(i))));
        }
        return new PoiResult(query, page);
    }
}
