// Stand-in server, statistics area: statistics permissions, and production / delivery / arrival / stock figures computed from the bills.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

final class StatsApi extends Api {
    StatsApi(Store db) {
        super(db);
    }

    @Override
    void register(Map<String, Handler> routes) {
        for (String p : new String[]{"capacity", "production", "sendOut", "userAnalysis", "arrival", "actualTime",
                "inventory", "userStatistics", "inquire"}) {
            routes.put("dataStatistic/" + p, this::permission);
        }
        routes.put("NewGetWorkshop", this::shopCapacity);
        routes.put("NewGetWorkshop1", r -> itemCapacity(r, db.lines, b -> b.linecode, "未填写生产线"));
        routes.put("NewGetWorkshop2", r -> itemCapacity(r, db.classes, b -> b.classcode, "未填写班组"));
        routes.put("NewGetProStackColumn", this::productStatistics);
        routes.put("NewGetProStackColumn2", this::singleProduct);
        routes.put("NewSog1", this::deliveryByArrival);
        routes.put("NewSog", this::deliveryByProduct);
        routes.put("NewAog", this::arrival);
        routes.put("GetInventory", this::inventory);
        routes.put("VoiceHelp", this::voiceHelp);
        routes.put("smartview", this::smartView);
    }

    /** The statistics entries only ask whether the user may see statistics at the bench entered last. */
    Object permission(Http.Req r) {
        Store.Session s = session(r);
        boolean allowed = false;
        if (s.nodecode != null) {
            Store.Role role = db.roleAt(s.phone, s.nodecode);
            allowed = role != null && "1".equals(role.statisticsrole);
        } else {
            for (Store.UserRole ur : db.userRoles) {
                Store.Role role = db.role(ur.roleId);
                if (ur.phone.equals(s.phone) && role != null && "1".equals(role.statisticsrole)) allowed = true;
            }
        }
        if (!allowed) throw fail(FAILED, "您没有查看统计的权限");
        return ok("允许查看", Util.obj("nodecode", s.nodecode, "path", r.path));
    }

    // ---- shared

    /** A request's bench, its date range and the bills of the bench within it. */
    final class Ask {
        final JsonObject q;
        final Store.Node wb;
        final Util.Range range;

        Ask(Http.Req r) {
            q = des(r);
            wb = desNode(q, "nodecode");
            range = Util.statRange(Util.str(q, "begindate"), Util.str(q, "enddate"), 7);
        }

        String get(String key) {
            return Util.s(Util.str(q, key)).trim();
        }

        List<Store.Bill> bills(Predicate<Store.Bill> keep) {
            List<Store.Bill> out = new ArrayList<>();
            for (Store.Bill b : db.bills) {
                if (db.within(b.nodecode, wb.code) && range.contains(b.creatdate) && keep.test(b)) out.add(b);
            }
            return out;
        }

        /** [{date, num}] for every period of the range. */
        List<JsonElement> series(List<Store.Bill> bills) {
            Map<String, Integer> sums = new LinkedHashMap<>();
            for (String l : range.labels()) sums.put(l, 0);
            for (Store.Bill b : bills) sums.merge(range.label(b.creatdate), b.realnum, Integer::sum);
            List<JsonElement> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : sums.entrySet()) out.add(Util.obj("date", e.getKey(), "num", String.valueOf(e.getValue())));
            return out;
        }
    }

    static boolean isOut(Store.Bill b) {
        return "out".equals(BillApi.kind(b.type));
    }

    static int total(List<Store.Bill> bills) {
        int n = 0;
        for (Store.Bill b : bills) n += b.realnum;
        return n;
    }

    /** [{code, name, num, color}] summed by key, largest first; names from 'name'. */
    static List<JsonElement> kinds(List<Store.Bill> bills, Function<Store.Bill, String> key, Function<String, String> name) {
        Map<String, Integer> sums = new LinkedHashMap<>();
        for (Store.Bill b : bills) sums.merge(Util.s(key.apply(b)), b.realnum, Integer::sum);
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(sums.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        List<JsonElement> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : sorted) {
            out.add(Util.obj("code", e.getKey(), "name", name.apply(e.getKey()), "num", String.valueOf(e.getValue()),
                    "color", Util.color(out.size())));
        }
        return out;
    }

    // ---- production

    static boolean isProduction(Store.Bill b) {
        return BillApi.PRODUCTION.equals(b.type);
    }

    /** ShopCapacityEntity: per workshop its total and its series. */
    Object shopCapacity(Http.Req r) {
        Ask a = new Ask(r);
        Map<String, List<Store.Bill>> by = new LinkedHashMap<>();
        String root = rootCode(a.wb);
        for (Store.Item w : db.workshops) if (w.nodecode.equals(root)) by.put(w.code, new ArrayList<>());
        for (Store.Bill b : a.bills(StatsApi::isProduction)) by.computeIfAbsent(Util.s(b.workshopcode), k -> new ArrayList<>()).add(b);
        List<JsonElement> content = new ArrayList<>();
        for (Map.Entry<String, List<Store.Bill>> e : by.entrySet()) {
            Store.Item w = Store.item(db.workshops, e.getKey());
            content.add(Util.obj("workshopcode", e.getKey(), "workshopname", w == null ? "未填写车间" : w.name,
                    "sumnum", String.valueOf(total(e.getValue())), "color", Util.color(content.size()),
                    "childcontent", a.series(e.getValue())));
        }
        return result("content", content);
    }

    /** Line/class capacity: without 'code' the total of each line (class); with it, that one's products. */
    Object itemCapacity(Http.Req r, List<Store.Item> items, Function<Store.Bill, String> key, String none) {
        Ask a = new Ask(r);
        String code = a.get("code");
        List<JsonElement> list;
        if (code.isEmpty()) {
            list = kinds(a.bills(StatsApi::isProduction), key, c -> {
                Store.Item i = Store.item(items, c);
                return i == null ? none : i.name;
            });
        } else {
            list = kinds(a.bills(b -> isProduction(b) && code.equals(key.apply(b))), b -> b.pdtcode, db::productName);
        }
        return result("contnent", list);
    }

    /** ProductStatisticsEntity: total, number of products, top ten, series. */
    Object productStatistics(Http.Req r) {
        Ask a = new Ask(r);
        List<Store.Bill> bills = a.bills(StatsApi::isProduction);
        List<JsonElement> kinds = kinds(bills, b -> b.pdtcode, db::productName);
        return result("amount", String.valueOf(total(bills)), "kind", String.valueOf(kinds.size()),
                "kindcontent", kinds.subList(0, Math.min(10, kinds.size())), "content", a.series(bills));
    }

    Object singleProduct(Http.Req r) {
        Ask a = new Ask(r);
        String pdt = a.get("pdtcode");
        List<Store.Bill> bills = a.bills(b -> isProduction(b) && (pdt.isEmpty() || pdt.equals(b.pdtcode)));
        return result("amount", String.valueOf(total(bills)), "content", a.series(bills), "pdtcode", pdt,
                "pdtName", pdt.isEmpty() ? "全部" : db.productName(pdt));
    }

    // ---- delivery, arrival, stock

    /** Send-outs from the picked node (selectivenodecode; all when empty). */
    List<Store.Bill> sent(Ask a, Predicate<Store.Bill> more) {
        String from = a.get("selectivenodecode");
        return a.bills(b -> isOut(b) && (from.isEmpty() || from.equals(b.sendnodecode)) && more.test(b));
    }

    /** NewSog1, by arrival node: the app puts the arrival node it picked in selectivepdtcode. */
    Object deliveryByArrival(Http.Req r) {
        Ask a = new Ask(r);
        String to = a.get("selectivepdtcode");
        boolean isProduct = !to.isEmpty() && !db.nodeExists(to) && db.product(to) != null;
        List<Store.Bill> bills = sent(a, b -> to.isEmpty() || to.equals(isProduct ? b.pdtcode : b.receicenodecode));
        List<JsonElement> kinds = kinds(bills, b -> b.pdtcode, db::productName);
        return result("amount", String.valueOf(total(bills)), "kind", String.valueOf(kinds.size()), "kindcontent", kinds,
                "content", a.series(bills), "arrivalName", to.isEmpty() || isProduct ? "全部" : db.nodeName(to),
                "pdtName", isProduct ? db.productName(to) : "全部");
    }

    /** NewSog, by product (selectivepdtcode; all when empty): amounts per arrival node. */
    Object deliveryByProduct(Http.Req r) {
        Ask a = new Ask(r);
        String pdt = a.get("selectivepdtcode");
        List<Store.Bill> bills = sent(a, b -> pdt.isEmpty() || pdt.equals(b.pdtcode));
        List<JsonElement> kinds = kinds(bills, b -> b.receicenodecode, db::nodeName);
        return result("amount", String.valueOf(total(bills)), "kind", String.valueOf(kinds.size()), "kindcontent", kinds,
                "content", a.series(bills), "pdtName", pdt.isEmpty() ? "全部" : db.productName(pdt), "arrivalName", "");
    }

    /** NewAog: goods sent to the picked node (selectivenodecode), optionally one product. */
    Object arrival(Http.Req r) {
        Ask a = new Ask(r);
        String to = a.get("selectivenodecode"), pdt = a.get("selectivepdtcode");
        List<Store.Bill> bills = a.bills(b -> isOut(b) && (to.isEmpty() || to.equals(b.receicenodecode))
                && (pdt.isEmpty() || pdt.equals(b.pdtcode)));
        List<JsonElement> kinds = kinds(bills, b -> b.pdtcode, db::productName);
        return result("sumnum", String.valueOf(total(bills)), "kind", String.valueOf(kinds.size()),
                "content", a.series(bills), "kindcontent", kinds, "arrivalName", to.isEmpty() ? "全部" : db.nodeName(to));
    }

    /** Stock of each product at a node: what came in (production, send-outs, returns to it) less what left. */
    Map<String, Integer> stock(String node, String benchCode, String pdt) {
        Map<String, Integer> stock = new LinkedHashMap<>();
        for (Store.Bill b : db.bills) {
            if (b.pdtcode == null || !db.within(b.nodecode, benchCode) || (!pdt.isEmpty() && !pdt.equals(b.pdtcode))) continue;
            int in = node.equals(b.receicenodecode) ? b.realnum : 0;
            int out = node.equals(b.sendnodecode) && !BillApi.PRODUCTION.equals(b.type) ? b.realnum : 0;
            if (in != 0 || out != 0) stock.merge(b.pdtcode, in - out, Integer::sum);
        }
        return stock;
    }

    Object inventory(Http.Req r) {
        JsonObject q = des(r);
        Store.Node wb = desNode(q, "nodecode");
        String node = Util.s(Util.str(q, "selectivenodecode")).trim(), pdt = Util.s(Util.str(q, "selectivepdtcode")).trim();
        if (node.isEmpty()) node = wb.code;
        List<JsonElement> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : stock(node, rootCode(wb), pdt).entrySet()) {
            list.add(Util.obj("code", e.getKey(), "name", db.productName(e.getKey()), "num", String.valueOf(e.getValue()),
                    "color", Util.color(list.size())));
        }
        return result("content", list, "nodename", db.nodeName(node));
    }

    // ---- voice assistant

    /** Figures for a spoken topic: [sentence, topic] (topic "" when nothing matched). */
    String[] answer(Store.Node wb, String word) {
        Util.Range today = Util.statRange(null, null, 1), month = Util.statRange(Util.now().substring(0, 7), null, 1);
        int t, m;
        if (word.matches(".*(生产|产量|入库).*")) {
            t = total(bills(wb, today, StatsApi::isProduction));
            m = total(bills(wb, month, StatsApi::isProduction));
            return new String[]{"今天生产" + t + "件，本月生产" + m + "件", "production"};
        }
        if (word.matches(".*(发货|出库|出仓|到货).*")) {
            t = total(bills(wb, today, StatsApi::isOut));
            m = total(bills(wb, month, StatsApi::isOut));
            return new String[]{"今天发货" + t + "件，本月发货" + m + "件", "sendout"};
        }
        if (word.matches(".*(库存|存货).*")) {
            int sum = 0;
            for (int v : stock(wb.code, rootCode(wb), "").values()) sum += v;
            return new String[]{wb.name + "当前库存" + sum + "件", "inventory"};
        }
        if (word.matches(".*(查询|扫码|用户).*")) {
            int n = 0;
            String root = rootCode(wb);
            for (Store.Query q : db.queries) {
                Store.Product p = db.product(q.pdtcode);
                if (p != null && p.nodecode.equals(root) && today.contains(q.datetime)) n++;
            }
            return new String[]{"今天有" + n + "次用户扫码查询", "inquire"};
        }
        return new String[]{"抱歉，我没有听懂。您可以问生产、发货、库存或用户查询", ""};
    }

    List<Store.Bill> bills(Store.Node wb, Util.Range range, Predicate<Store.Bill> keep) {
        List<Store.Bill> out = new ArrayList<>();
        for (Store.Bill b : db.bills) if (db.within(b.nodecode, wb.code) && range.contains(b.creatdate) && keep.test(b)) out.add(b);
        return out;
    }

    /** SmartVoiceEntity: type "0" only speak 'request'; "1" speak it and open 'url'. */
    Object voiceHelp(Http.Req r) {
        JsonObject q = des(r);
        Store.Node wb = desNode(q, "nodecode");
        String[] a = answer(wb, Util.s(Util.str(q, "word")));
        String url = a[1].isEmpty() ? "" : r.baseUrl + "smartview?topic=" + a[1] + "&nodecode=" + wb.code;
        return result("type", a[1].isEmpty() ? "0" : "1", "request", a[0], "url", url, "word", Util.str(q, "word"));
    }

    /** The page VoiceHelp links to: the same sentence as a small web page. */
    Object smartView(Http.Req r) {
        Store.Node wb = db.node(r.get("nodecode"));
        String topic = Util.s(r.get("topic"));
        String words = topic.equals("production") ? "生产" : topic.equals("sendout") ? "发货" : topic.equals("inventory") ? "库存" : "查询";
        String text = wb == null ? "节点不存在" : answer(wb, words)[0];
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + words + "</title></head><body><h3>"
                + (wb == null ? "" : wb.name) + "</h3><p>" + text + "</p></body></html>";
        return new Http.Raw(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
