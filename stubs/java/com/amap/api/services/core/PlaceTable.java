// Stand-in for the AMap search server's place data: the small fixed table that PoiSearch and GeocodeSearch answer from (not an SDK class).
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PlaceTable {

    public static final class Place {
        public final String name;
        /** Street address within the district, e.g. "龙井路1号". */
        public final String street;
        public final String province;
        public final String city;
        public final String district;
        /** POI category, one of the category names PoiSearch.Query takes. */
        public final String type;
        public final double latitude;
        public final double longitude;

        Place(String name, String street, String province, String city, String district, String type,
              double latitude, double longitude) {
            this.name = name;
            this.street = street;
            this.province = province;
            this.city = city;
            this.district = district;
            this.type = type;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /** Full address, e.g. "浙江省杭州市西湖区龙井路1号". */
        public String formattedAddress() {
            return province + city + district + street;
        }

        public PoiItem toPoiItem(int index) {
            PoiItem item = new PoiItem("P" + index, new LatLonPoint(latitude, longitude), name, street);
            item.setCityName(city);
            item.setAdName(district);
            return item;
        }
    }

    public static final List<Place> PLACES = Arrays.asList(
            new Place("西湖风景名胜区", "龙井路1号", "浙江省", "杭州市", "西湖区", "风景名胜", 30.2431, 120.1410),
            new Place("黄龙体育中心", "黄龙路1号", "浙江省", "杭州市", "西湖区", "体育休闲服务", 30.2690, 120.1390),
            new Place("浙江大学紫金港校区", "余杭塘路866号", "浙江省", "杭州市", "西湖区", "科教文化服务", 30.3045, 120.0868),
            new Place("西溪国家湿地公园", "天目山路518号", "浙江省", "杭州市", "西湖区", "风景名胜", 30.2700, 120.0640),
            new Place("杭州东站", "天城路1号", "浙江省", "杭州市", "上城区", "交通设施服务", 30.2906, 120.2126),
            new Place("上海虹桥火车站", "申贵路1500号", "上海市", "上海市", "闵行区", "交通设施服务", 31.1946, 121.3205));

    private PlaceTable() {
    }

    /** Places whose name or address holds the keyword (all when it is blank), of one of the types ("a|b", blank for any), in the city (blank for any). */
    public static List<Place> search(String keyword, String types, String city) {
        String key = keyword == null ? "" : keyword.trim();
        List<String> typeList = types == null || types.trim().isEmpty()
                ? null : Arrays.asList(types.split("\\|"));
        List<Place> found = new ArrayList<>();
        for (Place p : PLACES) {
            boolean keyOk = key.isEmpty() || p.name.contains(key) || p.formattedAddress().contains(key);
            boolean typeOk = typeList == null || typeList.contains(p.type);
            boolean cityOk = city == null || city.isEmpty() || p.city.startsWith(city) || city.startsWith(p.city);
            if (keyOk && typeOk && cityOk) {
                found.add(p);
            }
        }
        return found;
    }

    /** The place nearest to the point. */
    public static Place nearest(double latitude, double longitude) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : PLACES) {
            double dLat = p.latitude - latitude;
            double dLng = (p.longitude - longitude) * Math.cos(Math.toRadians(latitude));
            double d = dLat * dLat + dLng * dLng;
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }
}
