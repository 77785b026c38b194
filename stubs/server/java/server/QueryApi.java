// Stand-in server, end-user query area: who scanned which product where (seeded in server/queries.json), call-back records.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

final class QueryApi extends Api {
    QueryApi(Store db) {
        super(db);
    }

    @Override
    void register(Map<String, Handler> routes) {
        routes.put("GetRequestGroupPdt", this::byProduct);
        routes.put("GetRequestGroupProvince", this::byProvince);
        routes.put("GetRequestGroupCity", this::byCity);
        routes.put("GetRequestGroupProvince_num", r -> perPhone(r, "province"));
        routes.put("GetRequestGroupCity_num", r -> perPhone(r, "city"));
        routes.put("GetRequesterToday", this::requesters);
        routes.put("GetSelectRequester", this::requesterHistory);
        routes.put("GetCallBackMsg", this::callbacks);
        routes.put("InsertCallBackMsg", this::insertCallback);
        routes.put("dataStatistic/userStatistics1", this::userStatistics);
    }

    /** Queries of the bench's enterprise products, in the range when one is given. */
    List<Store.Query> queries(Store.Node wb, Util.Range range, Predicate<Store.Query> keep) {
        String root = rootCode(wb);
        List<Store.Query> out = new ArrayList<>();
        for (Store.Query q : db.queries) {
            Store.Product p = db.product(q.pdtcode);
            if (p != null && p.nodecode.equals(root) && (range == null || range.contains(q.datetime)) && keep.test(q)) out.add(q);
        }
        out.sort(Comparator.comparing((Store.Query q) -> q.datetime).reversed());
        return out;
    }

    /** A request's bench, range, product and region filters. */
    final class Ask {
        final JsonObject q;
        final Store.Node wb;
        final Util.Range range;
        final String pdt, province, city;

        Ask(Http.Req r) {
            q = des(r);
            wb = desNode(q, "nodecode");
            range = Util.statRange(Util.str(q, "begindate"), Util.str(q, "enddate"), 30);
            pdt = Util.s(Util.str(q, "pdtcode")).trim();
            province = Util.s(Util.str(q, "province")).trim();
            city = Util.s(Util.str(q, "city")).trim();
        }

        List<Store.Query> found() {
            return queries(wb, range, x -> (pdt.isEmpty() || pdt.equals(x.pdtcode))
                    && (province.isEmpty() || province.equals(x.province)) && (city.isEmpty() || city.equals(x.city)));
        }

        Object[] header(String chart) {
            return new Object[]{"bDate", Util.s(Util.str(q, "begindate")), "eDate", Util.s(Util.str(q, "enddate")),
                    "chartName", chart, "pdtCode", pdt, "pdtName", pdt.isEmpty() ? "全部" : db.productName(pdt)};
        }
    }

    static Map<String, Integer> countBy(List<Store.Query> qs, Function<Store.Query, String> key) {
        Map<String, Integer> n = new LinkedHashMap<>();
        for (Store.Query q : qs) n.merge(Util.s(key.apply(q)), 1, Integer::sum);
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(n.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        Map<String, Integer> out = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> e : sorted) out.put(e.getKey(), e.getValue());
        return out;
    }

    JsonObject answer(Object[] header, List<JsonElement> content) {
        JsonObject o = result(header);
        o.add("content", Util.array(content));
        return o;
    }

    Object byProduct(Http.Req r) {
        Ask a = new Ask(r);
        List<JsonElement> content = new ArrayList<>();
        for (Map.Entry<String, Integer> e : countBy(a.found(), q -> q.pdtcode).entrySet()) {
            content.add(Util.obj("code", e.getKey(), "name", db.productName(e.getKey()), "num", String.valueOf(e.getValue()),
                    "color", Util.color(content.size())));
        }
        return answer(a.header("各产品查询占比"), content);
    }

    Object byProvince(Http.Req r) {
        Ask a = new Ask(r);
        List<JsonElement> content = new ArrayList<>();
        for (Map.Entry<String, Integer> e : countBy(a.found(), q -> q.province).entrySet()) {
            content.add(Util.obj("province", e.getKey(), "name", e.getKey(), "num", String.valueOf(e.getValue()),
                    "color", Util.color(content.size())));
        }
        return answer(a.header("各省份查询占比"), content);
    }

    Object byCity(Http.Req r) {
        Ask a = new Ask(r);
        List<JsonElement> content = new ArrayList<>();
        for (Map.Entry<String, Integer> e : countBy(a.found(), q -> q.city).entrySet()) {
            content.add(Util.obj("city", e.getKey(), "name", e.getKey(), "province", a.province,
                    "num", String.valueOf(e.getValue()), "color", Util.color(content.size())));
        }
        return answer(a.header((a.province.isEmpty() ? "" : a.province) + "各城市查询占比"), content);
    }

    /** UserGoodsNumEntity: how often each end user queried, within a province or a city. */
    Object perPhone(Http.Req r, String key) {
        Ask a = new Ask(r);
        List<JsonElement> content = new ArrayList<>();
        for (Map.Entry<String, Integer> e : countBy(a.found(), q -> q.phone).entrySet()) {
            content.add(Util.obj("phone", e.getKey(), "num", String.valueOf(e.getValue())));
        }
        return result(key, key.equals("province") ? a.province : a.city, "content", content);
    }

    /** RealStatisticsEntity.ContentBean. */
    JsonObject queryJson(Store.Query q, String root) {
        return Util.obj("phone", q.phone, "code", q.code, "pdtcode", q.pdtcode, "pdtname", db.productName(q.pdtcode),
                "date", q.datetime, "address", Util.s(q.province) + Util.s(q.city) + Util.s(q.county) + Util.s(q.address),
                "province", q.province, "city", q.city, "county", q.county, "lat", q.lat, "lng", q.lng,
                "callbackcount", String.valueOf(db.callbackCount(q.phone, root)));
    }

    List<JsonElement> json(List<Store.Query> qs, Store.Node wb) {
        List<JsonElement> out = new ArrayList<>();
        for (Store.Query q : qs) out.add(queryJson(q, rootCode(wb)));
        return out;
    }

    /** Queries in the range; no dates means today. */
    Object requesters(Http.Req r) {
        JsonObject q = des(r);
        Store.Node wb = desNode(q, "nodecode");
        Util.Range range = Util.statRange(Util.str(q, "begindate"), Util.str(q, "enddate"), 1);
        return result("content", json(queries(wb, range, x -> true), wb));
    }

    /** Every query of one end user (requesterphone). */
    Object requesterHistory(Http.Req r) {
        JsonObject q = des(r);
        Store.Node wb = desNode(q, "nodecode");
        String phone = Util.s(Util.str(q, "requesterphone")).trim();
        if (phone.isEmpty()) throw failResult("2", "请输入手机号");
        return result("content", json(queries(wb, null, x -> phone.equals(x.phone)), wb));
    }

    Object callbacks(Http.Req r) {
        JsonObject q = des(r);
        String root = rootCode(desNode(q, "nodecode")), phone = Util.s(Util.str(q, "callbackphone")).trim();
        List<JsonElement> content = new ArrayList<>();
        for (int i = db.callbacks.size() - 1; i >= 0; i--) {
            Store.Callback c = db.callbacks.get(i);
            if (c.phone.equals(phone) && root.equals(c.nodecode)) {
                Store.User u = db.user(c.operator);
                content.add(Util.obj("nikename", u == null || Util.empty(u.nikename) ? c.operator : u.nikename,
                        "msg", c.msg, "datetime", c.datetime, "phone", c.phone));
            }
        }
        return result("content", content);
    }

    Object insertCallback(Http.Req r) {
        JsonObject q = des(r);
        Store.Node wb = desNode(q, "nodecode");
        Store.Callback c = new Store.Callback();
        c.operator = Util.s(Util.str(q, "phone")).trim();
        c.phone = Util.s(Util.str(q, "callbackphone")).trim();
        c.msg = Util.s(Util.str(q, "msg")).trim();
        if (c.phone.isEmpty() || c.msg.isEmpty()) throw failResult("2", "回访号码和内容不能为空");
        c.nodecode = rootCode(wb);
        c.datetime = Util.now();
        db.callbacks.add(c);
        return result("msg", "添加成功");
    }

    /** LogisticsApi2 dataStatistic/userStatistics1: the bench's queries of the days asked, as NewRealTimeStatisticsEntity. */
    Object userStatistics(Http.Req r) {
        Store.Node wb = workbench(session(r), r, "nodecode");
        Util.Range range = Util.statRange(r.get("begindate"), r.get("enddate"), 1);
        List<JsonElement> list = new ArrayList<>();
        for (Store.Query q : queries(wb, range, x -> true)) {
            list.add(Util.obj("code", q.code, "mobile", q.phone, "pdtcode", q.pdtcode, "pdtName", db.productName(q.pdtcode),
                    "provinceName", q.province, "cityName", q.city, "countyName", q.county, "address", q.address,
                    "addTime", q.datetime, "latitude", q.lat, "longitude", q.lng,
                    "callbackcount", String.valueOf(db.callbackCount(q.phone, rootCode(wb)))));
        }
        return ok("查询成功", Util.page(list, "1", String.valueOf(Math.max(list.size(), 1))));
    }
}
