// Stand-in server, bill area: production, send-out, single send-out, return and batch send-out bills; scanned codes on them.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class BillApi extends Api {
    static final String PRODUCTION = "production", SENDOUT = "sendout", PERSON = "person", SENDBACK = "sendback",
            FATHER = "father", CHILD = "child";

    BillApi(Store db) {
        super(db);
    }

    @Override
    void register(Map<String, Handler> routes) {
        routes.put("Production/GetSendOut2", list(SENDOUT, "searchname"));
        routes.put("Production/InsertSendOut", insert(SENDOUT));
        routes.put("Production/UpdateSendOut", update(SENDOUT, CHILD));
        routes.put("Production/DeleteSendOut", delete(SENDOUT, CHILD));
        routes.put("Production/GetPersonSendOut", list(PERSON, null));
        routes.put("Production/InsertPersonSendOut", insert(PERSON));
        routes.put("Production/UpdatePersonSendOut", update(PERSON));
        routes.put("Production/DeletePersonSendOut", delete(PERSON));
        routes.put("Production/GetSendBack", list(SENDBACK, null));
        routes.put("Production/InsertSendBack", insert(SENDBACK));
        routes.put("Production/UpdateSendBack", update(SENDBACK));
        routes.put("Production/DeleteSendBack", delete(SENDBACK));
        routes.put("Production/GetProduction", list(PRODUCTION, "searchname"));
        routes.put("Production/InsertProduction", insert(PRODUCTION));
        routes.put("Production/UpdateProduction", this::updateProduction);
        routes.put("Production/DeleteProduction", delete(PRODUCTION));
        routes.put("Production/GetFatherSendOut", list(FATHER, "keyword"));
        routes.put("Production/InsertFatherSendOut", this::insertFather);
        routes.put("Production/DeleteFatherSendOut", delete(FATHER));
        routes.put("Production/GetChildSendOut", this::getChildren);
        routes.put("Production/InsertChildSendOut", this::insertChildren);
        routes.put("inOutDat/UploadOut_Scode", this::uploadCodes);
        routes.put("Sparallelism/GetCodePrallelismMsg", this::codeParallelism);
        routes.put("dataStatistic/GetLogicMsg", this::logisticsTrace);
        routes.put("getdatalog", this::orderLog);      // StatisticsService
        routes.put("redimcode", this::cancelCode);     // StatisticsService
    }

    /** Bills whose codes must not repeat: one production, one way out, one way back. */
    static String kind(String type) {
        return SENDOUT.equals(type) || PERSON.equals(type) || CHILD.equals(type) ? "out" : type;
    }

    static String prefix(String type) {
        switch (type) {
            case PRODUCTION: return "PR";
            case PERSON: return "PS";
            case SENDBACK: return "SB";
            case FATHER: return "FS";
            case CHILD: return "CS";
            default: return "SO";
        }
    }

    /** Single send-outs answer a NewResultEntity: code and msg only. */
    static Object done(String type, String msg, String outcode) {
        return PERSON.equals(type) || outcode == null ? Util.obj("code", 0, "msg", msg) : ok(msg, Util.obj("outcode", outcode));
    }

    /** A node of the bench's tree, or a personal node hanging in it. */
    boolean party(String code, Store.Node wb) {
        if (Util.empty(code)) return false;
        Store.PersonNode p = db.person(code);
        return db.within(p != null ? p.parentNodeCode : code, wb.code);
    }

    boolean visible(Store.Bill b, Store.Node wb) {
        return db.within(b.nodecode, wb.code) || party(b.sendnodecode, wb) || party(b.receicenodecode, wb)
                || party(b.replacesendnodecode, wb);
    }

    JsonObject billJson(Store.Bill b) {
        Store.Item ws = Store.item(db.workshops, b.workshopcode), line = Store.item(db.lines, b.linecode),
                cls = Store.item(db.classes, b.classcode);
        boolean prod = PRODUCTION.equals(b.type);
        JsonObject o = Util.obj("outcode", b.outcode, "type", b.type, "creatdate", b.creatdate,
                "pdtcode", b.pdtcode, "pdtname", db.productName(b.pdtcode),
                "realnum", b.realnum, "realnumbottle", b.realnumbottle,
                "datanum", b.codes.size(), "datanumbottle", b.bottleCodes.size(),
                "sendnodecode", b.sendnodecode, "sendnodename", db.nodeName(b.sendnodecode),
                "sendnodebelong", db.nodeBelong(b.sendnodecode),
                "receicenodecode", b.receicenodecode, "receicenodename", db.nodeName(b.receicenodecode),
                "receicenodebelong", db.nodeBelong(b.receicenodecode),
                "replacesendnodecode", b.replacesendnodecode, "replacesendnodename", db.nodeName(b.replacesendnodecode),
                "drivername", b.drivername, "driverphone", b.driverphone,
                "workshopcode", b.workshopcode, "workshopname", ws == null ? "" : ws.name,
                "linecode", b.linecode, "linename", line == null ? "" : line.name,
                "classcode", b.classcode, "classname", cls == null ? "" : cls.name,
                "fatheroutcode", b.fatheroutcode, "benchcode", b.nodecode,
                // production rows name the warehouse the goods went into
                "nodecode", prod ? b.receicenodecode : b.nodecode,
                "nodename", db.nodeName(prod ? b.receicenodecode : b.nodecode),
                "nodebelong", db.nodeBelong(prod ? b.receicenodecode : b.nodecode));
        if (FATHER.equals(b.type)) {
            int datanum = 0, realnum = 0;
            for (Store.Bill c : children(b)) {
                datanum += c.codes.size();
                realnum += c.realnum;
            }
            o.addProperty("datanum", datanum);
            o.addProperty("realnum", realnum);
            o.addProperty("childnum", children(b).size());
        }
        if (PERSON.equals(b.type)) {   // NewPersonSendOutListEntity keeps its counts as text
            for (String k : Arrays.asList("realnum", "realnumbottle", "datanum", "datanumbottle")) {
                o.addProperty(k, o.get(k).getAsString());
            }
        }
        return o;
    }

    List<Store.Bill> children(Store.Bill father) {
        List<Store.Bill> out = new ArrayList<>();
        for (Store.Bill b : db.bills) if (CHILD.equals(b.type) && father.outcode.equals(b.fatheroutcode)) out.add(b);
        return out;
    }

    boolean matches(String kw, Store.Bill b) {
        if (Util.empty(kw)) return true;
        if (NodeApi.matches(kw, b.outcode, b.pdtcode, db.productName(b.pdtcode), db.nodeName(b.sendnodecode),
                db.nodeName(b.receicenodecode), b.drivername)) return true;
        if (FATHER.equals(b.type)) for (Store.Bill c : children(b)) if (matches(kw, c)) return true;
        return false;
    }

    static final Comparator<Store.Bill> NEWEST_FIRST =
            Comparator.comparing((Store.Bill b) -> b.creatdate).thenComparing(b -> b.outcode).reversed();

    Handler list(String type, String searchKey) {
        return r -> {
            Store.Node wb = workbench(session(r), r, "nodecode");
            Util.Range range = Util.billRange(r.get("begindate"), r.get("enddate"));
            String kw = searchKey == null ? null : r.get(searchKey);
            List<Store.Bill> found = new ArrayList<>();
            for (Store.Bill b : db.bills) {
                if (type.equals(b.type) && visible(b, wb) && range.contains(b.creatdate) && matches(kw, b)) found.add(b);
            }
            found.sort(NEWEST_FIRST);
            List<JsonElement> out = new ArrayList<>();
            for (Store.Bill b : found) out.add(billJson(b));
            return ok("查询成功", Util.page(out, r.get("currPage"), r.get("pageSize")));
        };
    }

    // ---- form checks

    Store.Product productOf(Http.Req r, Store.Node wb) {
        Store.Product p = db.product(need(r, "pdtcode"));
        if (p == null || !p.nodecode.equals(rootCode(wb))) throw fail(FAILED, "产品不存在：" + r.get("pdtcode"));
        return p;
    }

    String nodeOf(Http.Req r, String key, String what, Store.Node wb, boolean required) {
        String code = Util.s(r.get(key)).trim();
        if (code.isEmpty()) {
            if (required) throw fail(BAD_PARAM, what + "不能为空");
            return "";
        }
        Store.PersonNode p = db.person(code);
        Store.Node root = db.root(p != null ? p.parentNodeCode : code);
        if (root == null || !root.code.equals(rootCode(wb))) throw fail(FAILED, what + "不存在：" + code);
        return code;
    }

    static int count(Http.Req r, String key, boolean positive) {
        String v = Util.s(r.get(key)).trim();
        Integer n = v.isEmpty() && !positive ? Integer.valueOf(0) : Util.toInt(v);
        if (n == null || n < 0 || (positive && n == 0)) throw fail(BAD_PARAM, "数量必须为" + (positive ? "正" : "非负") + "整数");
        return n;
    }

    String itemOf(Http.Req r, String key, List<Store.Item> items, String what, Store.Node wb) {
        String code = Util.s(r.get(key)).trim();
        if (!code.isEmpty()) ProductApi.find(items, rootCode(wb), code, what);
        return code;
    }

    static String creatdate(Http.Req r) {
        LocalDate d = Util.day(r.get("creatdate"));
        return d == null ? Util.now() : d.atTime(LocalTime.now().withNano(0)).format(Util.TS);
    }

    /** Reads the bill form of its type into b. */
    void fill(Store.Bill b, Http.Req r, Store.Node wb) {
        b.pdtcode = productOf(r, wb).code;
        if (PERSON.equals(b.type)) {
            b.realnum = count(r, "realnum", false);
            b.realnumbottle = count(r, "realnumbottle", false);
            if (b.realnum + b.realnumbottle == 0) throw fail(BAD_PARAM, "箱数和瓶数不能都为0");
        } else {
            b.realnum = count(r, "realnum", true);
        }
        b.receicenodecode = nodeOf(r, "receicenodecode", "收货节点", wb, true);
        if (PRODUCTION.equals(b.type)) {
            b.workshopcode = itemOf(r, "workshopcode", db.workshops, "车间", wb);
            b.linecode = itemOf(r, "linecode", db.lines, "生产线", wb);
            b.classcode = itemOf(r, "classcode", db.classes, "班组", wb);
            return;
        }
        b.sendnodecode = nodeOf(r, "sendnodecode", "发货节点", wb, true);
        if (b.sendnodecode.equals(b.receicenodecode)) throw fail(FAILED, "发货节点和收货节点不能相同");
        if (!SENDBACK.equals(b.type)) b.replacesendnodecode = nodeOf(r, "replacesendnodecode", "代发节点", wb, false);
        if (r.get("drivername") != null) b.drivername = r.get("drivername").trim();
        if (r.get("driverphone") != null) b.driverphone = r.get("driverphone").trim();
        if (!Util.empty(b.driverphone) && !Util.isMobile(b.driverphone)) throw fail(BAD_PARAM, "请输入正确的司机手机号码");
    }

    /** The bill of one of the types, made by this bench or one below it. */
    Store.Bill owned(Store.Node wb, String outcode, String... types) {
        Store.Bill b = db.bill(outcode);
        if (b == null || !Arrays.asList(types).contains(b.type)) throw fail(FAILED, "单据不存在：" + outcode);
        if (!db.within(b.nodecode, wb.code)) throw fail(FAILED, "无权操作该单据");
        return b;
    }

    Handler insert(String type) {
        return r -> {
            Store.Node wb = workbench(session(r), r, "nodecode");
            Store.Bill b = new Store.Bill();
            b.type = type;
            b.nodecode = wb.code;
            fill(b, r, wb);
            b.outcode = db.nextOutcode(prefix(type));
            b.creatdate = creatdate(r);
            db.bills.add(b);
            return done(type, "添加成功", b.outcode);
        };
    }

    Handler update(String... types) {
        return r -> {
            Store.Node wb = workbench(session(r), r, "nodecode");
            Store.Bill b = owned(wb, need(r, "ordercode"), types);
            fill(b, r, wb);
            return done(b.type, "修改成功", null);
        };
    }

    Handler delete(String type, String... more) {
        return r -> {
            Store.Node wb = workbench(session(r), r, "nodecode");
            List<String> types = new ArrayList<>(Arrays.asList(more));
            types.add(type);
            Store.Bill b = owned(wb, need(r, "ordercode"), types.toArray(new String[0]));
            if (FATHER.equals(b.type)) db.bills.removeAll(children(b));
            db.bills.remove(b);
            return done(b.type, "删除成功", null);
        };
    }

    Object updateProduction(Http.Req r) {
        Store.Node wb = workbench(session(r), r, "nodecode");
        Store.Bill b = owned(wb, need(r, "ordercode"), PRODUCTION);
        b.realnum = count(r, "newrealnum", true);
        return ok("修改成功");
    }

    // ---- batch send-outs: a father bill with one child per product line

    List<Store.Bill> childrenFromContent(Http.Req r, Store.Bill father, Store.Node wb) {
        JsonElement content;
        try {
            content = JsonParser.parseString(need(r, "content"));
        } catch (RuntimeException e) {
            throw fail(BAD_PARAM, "content 不是 JSON 数组");
        }
        if (!content.isJsonArray() || content.getAsJsonArray().size() == 0) throw fail(BAD_PARAM, "请至少添加一个产品");
        List<Store.Bill> out = new ArrayList<>();
        for (JsonElement e : content.getAsJsonArray()) {
            JsonObject row = e.getAsJsonObject();
            Http.Req one = new Http.Req("POST", "", "", new byte[0], r.baseUrl);
            one.fields.put("pdtcode", Util.s(Util.str(row, "pdtcode")));
            one.fields.put("realnum", Util.s(Util.str(row, "realnum")));
            Store.Bill c = new Store.Bill();
            c.type = CHILD;
            c.nodecode = father.nodecode;
            c.fatheroutcode = father.outcode;
            c.pdtcode = productOf(one, wb).code;
            c.realnum = count(one, "realnum", true);
            c.sendnodecode = father.sendnodecode;
            c.receicenodecode = father.receicenodecode;
            c.drivername = father.drivername;
            c.driverphone = father.driverphone;
            c.creatdate = father.creatdate;
            out.add(c);
        }
        for (Store.Bill c : out) c.outcode = db.nextOutcode(prefix(CHILD));
        return out;
    }

    Object insertFather(Http.Req r) {
        Store.Node wb = workbench(session(r), r, "nodecode");
        Store.Bill f = new Store.Bill();
        f.type = FATHER;
        f.nodecode = wb.code;
        f.receicenodecode = nodeOf(r, "receicenodecode", "收货节点", wb, true);
        f.sendnodecode = nodeOf(r, "sendnodecode", "发货节点", wb, true);
        if (f.sendnodecode.equals(f.receicenodecode)) throw fail(FAILED, "发货节点和收货节点不能相同");
        f.drivername = Util.s(r.get("drivername")).trim();
        f.driverphone = Util.s(r.get("driverphone")).trim();
        f.creatdate = creatdate(r);
        f.outcode = db.nextOutcode(prefix(FATHER));
        List<Store.Bill> kids = childrenFromContent(r, f, wb);
        db.bills.add(f);
        db.bills.addAll(kids);
        return ok("添加成功", Util.obj("outcode", f.outcode, "childnum", kids.size()));
    }

    Object insertChildren(Http.Req r) {
        Store.Node wb = workbench(session(r), r, "nodecode");
        Store.Bill f = owned(wb, need(r, "fatheroutcode"), FATHER);
        List<Store.Bill> kids = childrenFromContent(r, f, wb);
        for (Store.Bill c : kids) c.creatdate = Util.now();
        db.bills.addAll(kids);
        return ok("添加成功", Util.obj("childnum", kids.size()));
    }

    Object getChildren(Http.Req r) {
        Store.Node wb = workbench(session(r), r, "nodecode");
        Store.Bill f = db.bill(need(r, "fatheroutcode"));
        if (f == null || !FATHER.equals(f.type) || !visible(f, wb)) throw fail(FAILED, "发货单不存在：" + r.get("fatheroutcode"));
        List<Store.Bill> kids = children(f);
        kids.sort(Comparator.comparing(b -> b.outcode));
        List<JsonElement> out = new ArrayList<>();
        for (Store.Bill c : kids) out.add(billJson(c));
        return ok("查询成功", Util.page(out, r.get("currPage"), r.get("pageSize")));
    }

    // ---- scanned codes

    static Store.LogEntry entry(String code, String msg) {
        Store.LogEntry e = new Store.LogEntry();
        e.code = code;
        e.msg = msg;
        e.datetime = Util.now();
        return e;
    }

    /** Another bill of the same kind already holding the code, or null. */
    Store.Bill holder(String code, Store.Bill self) {
        for (Store.Bill b : db.bills) {
            if (b != self && kind(b.type).equals(kind(self.type)) && Store.holds(b, code)) return b;
        }
        return null;
    }

    /** Records the scanned codes (content: JSON array) on the bill: isent "1" box codes, "0" bottle codes. */
    Object uploadCodes(Http.Req r) {
        Store.Session s = session(r);
        Store.Bill b = db.bill(need(r, "ordercode"));
        if (b == null || FATHER.equals(b.type)) throw fail(FAILED, "单据不存在：" + r.get("ordercode"));
        if (db.roleAt(s.phone, b.nodecode) == null) throw fail(FAILED, "无权操作该单据");
        List<String> codes = Util.strings(need(r, "content"));
        List<String> into = "0".equals(r.get("isent")) ? b.bottleCodes : b.codes;
        int okCount = 0;
        List<Store.LogEntry> failed = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (String c : codes) {
            Store.Bill other;
            if (c.isEmpty()) continue;
            if (c.length() > 128 || c.matches(".*\\s.*")) failed.add(entry(c, "编码格式不正确"));
            else if (db.cancelledCodes.contains(c)) failed.add(entry(c, "该编码已注销"));
            else if (!seen.add(c) || Store.holds(b, c)) failed.add(entry(c, "编码重复上传"));
            else if ((other = holder(c, b)) != null) failed.add(entry(c, "该编码已在单据" + other.outcode + "中"));
            else {
                into.add(c);
                okCount++;
            }
        }
        b.log.addAll(failed);
        if (okCount == 0 && failed.isEmpty()) throw fail(BAD_PARAM, "没有可上传的编码");
        if (okCount == 0) throw fail(FAILED, "上传失败" + failed.size() + "条：" + failed.get(0).msg);
        String msg = "上传成功" + okCount + "条" + (failed.isEmpty() ? "" : "，失败" + failed.size() + "条，详见单据日志");
        return ok(msg, Util.obj("success", okCount, "failed", failed.size(), "datanum", b.codes.size(),
                "datanumbottle", b.bottleCodes.size(), "deviceid", r.get("deviceid")));
    }

    List<Store.Bill> holding(String code) {
        List<Store.Bill> out = new ArrayList<>();
        for (Store.Bill b : db.bills) if (Store.holds(b, code)) out.add(b);
        out.sort(Comparator.comparing((Store.Bill b) -> b.creatdate).thenComparing(b -> b.outcode));
        return out;
    }

    /** The codes travelling with this one: every code on the bills that hold it. */
    Object codeParallelism(Http.Req r) {
        session(r);
        String code = need(r, "code");
        List<Store.Bill> bills = holding(code);
        if (bills.isEmpty()) throw fail(FAILED, "未查询到该编码的关联信息");
        Set<String> all = new LinkedHashSet<>();
        for (Store.Bill b : bills) {
            all.addAll(b.codes);
            all.addAll(b.bottleCodes);
        }
        return ok("查询成功", Util.obj("code", code, "scode", String.valueOf(all.size()), "content", new ArrayList<>(all)));
    }

    /** A code's path: its production record and the send-outs/returns holding it, seen from this bench. */
    Object logisticsTrace(Http.Req r) {
        Store.Node wb = workbench(session(r), r, "nodecode");
        String code = need(r, "code");
        List<Store.Bill> bills = holding(code);
        String pdt = db.productOfCode(code);
        if (bills.isEmpty() && pdt == null) throw fail(FAILED, "未查询到该编码的信息");
        Store.Bill made = null;
        for (Store.Bill b : bills) if (PRODUCTION.equals(b.type) && made == null) made = b;
        JsonObject data = made != null ? billJson(made) : Util.obj("workshopname", "", "linename", "", "classname", "");
        data.addProperty("pdtcode", Util.s(pdt));
        data.addProperty("pdtname", db.productName(pdt));
        List<JsonElement> steps = new ArrayList<>();
        for (Store.Bill b : bills) {
            if (!visible(b, wb)) continue;
            Store.Node n = db.node(b.receicenodecode);
            steps.add(Util.obj("date", b.creatdate, "type", PRODUCTION.equals(b.type) ? "0" : SENDBACK.equals(b.type) ? "2" : "1",
                    "outcode", b.outcode, "receicenodecode", b.receicenodecode, "receicenodename", db.nodeName(b.receicenodecode),
                    "receicenodebelong", db.nodeBelong(b.receicenodecode), "receicelng", n == null ? "" : n.lng,
                    "receicelat", n == null ? "" : n.lat, "sendnodecode", b.sendnodecode, "sendnodename", db.nodeName(b.sendnodecode)));
        }
        data.add("content", Util.array(steps));
        return ok("查询成功", data);
    }

    // ---- StatisticsService

    /** OrderLogEntity: the rejected codes of a bill's uploads. */
    Object orderLog(Http.Req r) {
        JsonObject q = des(r);
        Store.Bill b = db.bill(Util.str(q, "ordercode"));
        if (b == null) throw failResult("1", "单据不存在");
        List<JsonElement> content = new ArrayList<>();
        for (Store.LogEntry e : b.log) content.add(Util.obj("code", e.code, "msg", e.msg, "datetime", e.datetime));
        return result("ordercode", b.outcode, "content", content);
    }

    /**
     * Cancels a code: it leaves every bill and send order and can no longer be uploaded. Redimtype "1"
     * cancels the whole box: with the box code, the bottle codes recorded beside it on its bills and send orders.
     */
    Object cancelCode(Http.Req r) {
        JsonObject q = des(r);
        String code = Util.s(Util.str(q, "code")).trim();
        if (code.isEmpty()) throw failResult("2", "编码不能为空");
        if (db.cancelledCodes.contains(code)) throw failResult("1", "该编码已注销");
        Set<String> codes = new LinkedHashSet<>(Collections.singleton(code));
        if ("1".equals(Util.str(q, "redimtype"))) {
            for (Store.Bill b : db.bills) if (b.codes.contains(code)) codes.addAll(b.bottleCodes);
            for (Store.SendOrder o : db.sendOrders) if (o.boxCodes.contains(code)) codes.addAll(o.bottleCodes);
        }
        boolean known = db.codeProducts.containsKey(code);
        for (String c : codes) {
            for (Store.Bill b : db.bills) known |= b.codes.remove(c) | b.bottleCodes.remove(c);
            for (Store.SendOrder o : db.sendOrders) known |= o.boxCodes.remove(c) | o.bottleCodes.remove(c);
        }
        if (!known) throw failResult("1", "未找到该编码");
        db.cancelledCodes.addAll(codes);
        return result("msg", "注销成功", "code", code, "redimtype", Util.s(Util.str(q, "redimtype")));
    }
}
