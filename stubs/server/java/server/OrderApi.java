// Stand-in server, send-order area (SendOrderService order/*): RSA-encrypted requests, mailed orders with box and bottle codes.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

final class OrderApi extends Api {
    private final PrivateKey key;

    OrderApi(Store db, PrivateKey key) {
        super(db);
        this.key = key;
    }

    @Override
    void register(Map<String, Handler> routes) {
        routes.put("order/addSendOrder", this::add);
        routes.put("order/getSendOrderList", this::list);
        routes.put("order/getSendOrder", this::get);
        routes.put("order/editSendOrder", this::edit);
        routes.put("order/delSendOrder", this::delete);
        routes.put("order/sendOrderBack", this::sendBack);
        routes.put("order/batchAddSendOrderForExc", this::batchAdd);
    }

    /** XiaoHuEnity: {code, msg, data}; data left out when null. */
    static JsonObject answer(int code, String msg, Object data) {
        JsonObject o = Util.obj("code", code, "msg", msg);
        if (data != null) o.add("data", Util.tree(data));
        return o;
    }

    /** The decrypted request: sign must be the MD5 of requeststring, and the node must exist. */
    JsonObject request(Http.Req r) {
        String rs = r.get("requeststring"), sign = r.get("sign");
        if (Util.empty(rs)) throw new Fail(answer(BAD_PARAM, "缺少 requeststring", null));
        if (!Util.empty(sign) && !sign.trim().equalsIgnoreCase(Util.md5(rs))) throw new Fail(answer(FAILED, "签名校验失败", null));
        JsonObject q;
        try {
            q = JsonParser.parseString(Crypto.rsaDecrypt(rs, key)).getAsJsonObject();
        } catch (Exception e) {
            throw new Fail(answer(BAD_PARAM, "requeststring 解密失败", null));
        }
        if (db.node(Util.str(q, "nodeCode")) == null) throw new Fail(answer(FAILED, "节点不存在：" + Util.s(Util.str(q, "nodeCode")), null));
        return q;
    }

    Store.SendOrder order(JsonObject q) {
        String no = Util.s(Util.str(q, "sendOrderNo")).trim();
        for (Store.SendOrder o : db.sendOrders) {
            if (String.valueOf(o.sendOrderNo).equals(no) && o.nodeCode.equals(Util.str(q, "nodeCode"))) return o;
        }
        throw new Fail(answer(FAILED, "运单不存在：" + no, null));
    }

    long nextOrderNo() {
        return Long.parseLong(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))) * 1000 + (++db.seq % 1000);
    }

    /** The order (other than 'self') already holding a code, or null. */
    Store.SendOrder holder(String code, Store.SendOrder self) {
        for (Store.SendOrder o : db.sendOrders) {
            if (o != self && (o.boxCodes.contains(code) || o.bottleCodes.contains(code))) return o;
        }
        return null;
    }

    /** Checks new codes: not cancelled, not on another order. */
    void checkCodes(List<String> codes, Store.SendOrder self) {
        for (String c : codes) {
            if (db.cancelledCodes.contains(c)) throw new Fail(answer(FAILED, "编码" + c + "已注销", null));
            Store.SendOrder o = holder(c, self);
            if (o != null) throw new Fail(answer(FAILED, "编码" + c + "已在运单" + o.sendOrderNo + "中", null));
        }
    }

    /** Reads receiver, address, product and counts; codes are set by the caller. */
    void fill(Store.SendOrder o, JsonObject q) {
        o.userName = Util.s(Util.str(q, "userName")).trim();
        o.phone = Util.s(Util.str(q, "phone")).trim();
        o.briefAddress = Util.s(Util.str(q, "briefAddress")).trim();
        o.address = Util.s(Util.str(q, "address")).trim();
        o.productName = Util.s(Util.str(q, "productName")).trim();
        if (o.userName.isEmpty()) throw new Fail(answer(BAD_PARAM, "收货人姓名不能为空", null));
        if (!Util.isMobile(o.phone)) throw new Fail(answer(BAD_PARAM, "请输入正确的收货人电话", null));
        if (o.address.isEmpty() && o.briefAddress.isEmpty()) throw new Fail(answer(BAD_PARAM, "收货地址不能为空", null));
        Integer box = Util.toInt(Util.s(Util.str(q, "boxCount")).isEmpty() ? "0" : Util.str(q, "boxCount"));
        Integer bottle = Util.toInt(Util.s(Util.str(q, "bottleCount")).isEmpty() ? "0" : Util.str(q, "bottleCount"));
        if (box == null || bottle == null || box < 0 || bottle < 0) throw new Fail(answer(BAD_PARAM, "箱数和瓶数必须为非负整数", null));
        o.boxCount = box;
        o.bottleCount = bottle;
    }

    JsonObject orderJson(Store.SendOrder o, boolean withCodes) {
        JsonObject j = Util.obj("sendOrderNo", o.sendOrderNo, "userName", o.userName, "phone", o.phone,
                "briefAddress", o.briefAddress, "address", o.address, "productName", o.productName,
                "boxCount", o.boxCount, "bottleCount", o.bottleCount, "realBoxCount", o.boxCodes.size(),
                "realBottleCount", o.bottleCodes.size(), "createTime", o.createTime, "nodeCode", o.nodeCode);
        if (withCodes) {
            j.add("boxCodes", Util.tree(o.boxCodes));
            j.add("bottleCodes", Util.tree(o.bottleCodes));
        }
        return j;
    }

    Store.SendOrder create(JsonObject q) {
        Store.SendOrder o = new Store.SendOrder();
        o.sendOrderNo = nextOrderNo();
        o.nodeCode = Util.str(q, "nodeCode");
        o.nodePhone = Util.s(Util.str(q, "nodePhone"));
        o.createTime = Util.now();
        return o;
    }

    Object add(Http.Req r) {
        JsonObject q = request(r);
        Store.SendOrder o = create(q);
        fill(o, q);
        List<String> box = distinct(Util.strings(q.get("boxCodes"))), bottle = distinct(Util.strings(q.get("bottleCodes")));
        checkCodes(box, o);
        checkCodes(bottle, o);
        o.boxCodes.addAll(box);
        o.bottleCodes.addAll(bottle);
        db.sendOrders.add(o);
        return answer(0, "添加成功", String.valueOf(o.sendOrderNo));
    }

    static List<String> distinct(List<String> codes) {
        Set<String> out = new LinkedHashSet<>();
        for (String c : codes) if (!c.isEmpty()) out.add(c);
        return new ArrayList<>(out);
    }

    /** XiaohuListEntity: the node's orders of the days asked (starDate..endDate), optionally one receiver phone. */
    Object list(Http.Req r) {
        JsonObject q = request(r);
        String node = Util.str(q, "nodeCode"), phone = Util.s(Util.str(q, "phone")).trim();
        Util.Range range = Util.statRange(Util.str(q, "starDate"), Util.str(q, "endDate"), 1);
        boolean anyDate = Util.empty(Util.str(q, "starDate")) && Util.empty(Util.str(q, "endDate"));
        List<Store.SendOrder> found = new ArrayList<>();
        for (Store.SendOrder o : db.sendOrders) {
            if (o.nodeCode.equals(node) && (anyDate || range.contains(o.createTime)) && (phone.isEmpty() || phone.equals(o.phone))) found.add(o);
        }
        found.sort(Comparator.comparing((Store.SendOrder o) -> o.sendOrderNo).reversed());
        List<JsonElement> out = new ArrayList<>();
        for (Store.SendOrder o : found) out.add(orderJson(o, false));
        return answer(0, "查询成功", Util.page(out, Util.str(q, "currPage"), Util.str(q, "pageSize")));
    }

    Object get(Http.Req r) {
        return answer(0, "查询成功", orderJson(order(request(r)), true));
    }

    /** Codes come with a status: "1" kept, "2" added, "3" removed. */
    Object edit(Http.Req r) {
        JsonObject q = request(r);
        Store.SendOrder o = order(q);
        Store.SendOrder draft = new Store.SendOrder();
        fill(draft, q);
        List<String> box = kept(q.get("boxCodes")), bottle = kept(q.get("bottleCodes"));
        checkCodes(box, o);
        checkCodes(bottle, o);
        fill(o, q);
        o.boxCodes = box;
        o.bottleCodes = bottle;
        return answer(0, "修改成功", String.valueOf(o.sendOrderNo));
    }

    static List<String> kept(JsonElement codes) {
        Set<String> out = new LinkedHashSet<>();
        if (codes != null && codes.isJsonArray()) for (JsonElement e : codes.getAsJsonArray()) {
            String code = e.isJsonObject() ? Util.str(e.getAsJsonObject(), "code") : e.getAsString();
            String status = e.isJsonObject() ? Util.s(Util.str(e.getAsJsonObject(), "status")) : "1";
            if (!Util.empty(code) && !"3".equals(status)) out.add(code.trim());
        }
        return new ArrayList<>(out);
    }

    Object delete(Http.Req r) {
        Store.SendOrder o = order(request(r));
        db.sendOrders.remove(o);
        return answer(0, "删除成功", String.valueOf(o.sendOrderNo));
    }

    /** Returned codes leave the orders holding them. */
    Object sendBack(Http.Req r) {
        JsonObject q = request(r);
        String node = Util.str(q, "nodeCode");
        int box = 0, bottle = 0;
        for (String c : Util.strings(q.get("boxCode"))) for (Store.SendOrder o : db.sendOrders) {
            if (o.nodeCode.equals(node) && o.boxCodes.remove(c)) box++;
        }
        for (String c : Util.strings(q.get("bottleCode"))) for (Store.SendOrder o : db.sendOrders) {
            if (o.nodeCode.equals(node) && o.bottleCodes.remove(c)) bottle++;
        }
        if (box + bottle == 0) throw new Fail(answer(FAILED, "没有找到可退回的编码", null));
        return answer(0, "退回成功：箱码" + box + "个，瓶码" + bottle + "个", String.valueOf(box + bottle));
    }

    // ---- batch import from an Excel (.xlsx) or CSV file

    static final String[][] COLUMNS = {{"userName", "收货人", "姓名"}, {"phone", "电话", "手机"}, {"briefAddress", "简略地址", "地区", "省市区"},
            {"address", "详细地址", "地址"}, {"productName", "产品"}, {"boxCount", "箱数"}, {"bottleCount", "瓶数"}};

    Object batchAdd(Http.Req r) throws Exception {
        JsonObject q = request(r);
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0) throw new Fail(answer(BAD_PARAM, "没有收到文件", null));
        List<List<String>> rows = rows(file);
        if (rows.isEmpty()) throw new Fail(answer(FAILED, "文件中没有数据", null));
        int[] col = headerColumns(rows.get(0));
        boolean header = col != null;
        if (col == null) col = new int[]{0, 1, 2, 3, 4, 5, 6};
        int added = 0, failed = 0;
        for (List<String> row : rows.subList(header ? 1 : 0, rows.size())) {
            JsonObject one = new JsonObject();
            for (int c = 0; c < COLUMNS.length; c++) one.addProperty(COLUMNS[c][0], col[c] >= 0 && col[c] < row.size() ? row.get(col[c]) : "");
            if (row.stream().allMatch(String::isEmpty)) continue;
            try {
                Store.SendOrder o = create(q);
                fill(o, one);
                db.sendOrders.add(o);
                added++;
            } catch (Fail f) {
                failed++;
            }
        }
        if (added == 0) throw new Fail(answer(FAILED, "导入失败：没有有效的行", null));
        return answer(0, "导入成功" + added + "条" + (failed > 0 ? "，失败" + failed + "条" : ""), String.valueOf(added));
    }

    /** The column of each field named in a header row (equal, then ending with, then containing a name); null if none. */
    static int[] headerColumns(List<String> head) {
        int[] col = {-1, -1, -1, -1, -1, -1, -1};
        boolean any = false;
        for (int i = 0; i < head.size(); i++) {
            String cell = head.get(i).trim();
            int found = -1;
            for (int pass = 0; pass < 3 && found < 0; pass++) {
                for (int c = 0; c < COLUMNS.length && found < 0; c++) for (String name : COLUMNS[c]) {
                    boolean hit = pass == 0 ? cell.equals(name) : pass == 1 ? cell.endsWith(name) : cell.contains(name);
                    if (hit && col[c] < 0) {
                        found = c;
                        break;
                    }
                }
            }
            if (found >= 0) {
                col[found] = i;
                any = true;
            }
        }
        return any ? col : null;
    }

    /** Rows of the first sheet of an .xlsx, or of a CSV text; an .xls is refused. */
    static List<List<String>> rows(byte[] file) throws Exception {
        if (file.length > 4 && (file[0] & 0xFF) == 0xD0 && (file[1] & 0xFF) == 0xCF) {
            throw new Fail(answer(FAILED, "暂不支持 xls 格式，请另存为 xlsx 后上传", null));
        }
        if (file.length < 2 || file[0] != 'P' || file[1] != 'K') {
            List<List<String>> out = new ArrayList<>();
            for (String line : new String(file, StandardCharsets.UTF_8).split("\r?\n")) {
                List<String> row = new ArrayList<>();
                for (String cell : line.split(",", -1)) row.add(cell.trim());
                out.add(row);
            }
            return out;
        }
        Map<String, byte[]> parts = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(file))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) parts.put(e.getName(), Http.readAll(zip));
        }
        List<String> shared = new ArrayList<>();
        if (parts.containsKey("xl/sharedStrings.xml")) {
            NodeList si = xml(parts.get("xl/sharedStrings.xml")).getElementsByTagName("si");
            for (int i = 0; i < si.getLength(); i++) shared.add(si.item(i).getTextContent());
        }
        byte[] sheet = parts.get("xl/worksheets/sheet1.xml");
        if (sheet == null) throw new Fail(answer(FAILED, "文件中没有工作表", null));
        List<List<String>> out = new ArrayList<>();
        NodeList rowsXml = xml(sheet).getElementsByTagName("row");
        for (int i = 0; i < rowsXml.getLength(); i++) {
            List<String> row = new ArrayList<>();
            NodeList cells = ((Element) rowsXml.item(i)).getElementsByTagName("c");
            for (int j = 0; j < cells.getLength(); j++) {
                Element c = (Element) cells.item(j);
                int column = column(c.getAttribute("r"), row.size());
                while (row.size() < column) row.add("");
                NodeList v = c.getElementsByTagName("v");
                String text = v.getLength() > 0 ? v.item(0).getTextContent() : c.getTextContent();
                if ("s".equals(c.getAttribute("t"))) text = shared.get(Integer.parseInt(text.trim()));
                if (text.matches("\\d+\\.0")) text = text.substring(0, text.length() - 2);
                row.add(text.trim());
            }
            out.add(row);
        }
        return out;
    }

    static int column(String ref, int fallback) {
        String letters = ref == null ? "" : ref.replaceAll("[^A-Z]", "");
        if (letters.isEmpty()) return fallback;
        int n = 0;
        for (char ch : letters.toCharArray()) n = n * 26 + (ch - 'A' + 1);
        return n - 1;
    }

    static Document xml(byte[] bytes) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(bytes));
    }
}
