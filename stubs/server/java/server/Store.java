// Stand-in server state: everything one server instance knows, seeded from server/seed.json and server/queries.json.
package server;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final class User {
        String phone, password, nikename, headimage, wxopenid, channelid;
    }

    /** A permission role; the flags are "1" (granted) or "0". */
    static final class Role {
        int id;
        String name, basicmsgrole, bigdaterole, inoutrole, statisticsrole, usermanagerole;
    }

    /** A user's role at a node (the node is then one of the user's work benches). */
    static final class UserRole {
        String id, phone, nodecode;
        int roleId;
    }

    /** A logistics node; a node without lastcode is an enterprise's root work bench. */
    static final class Node {
        String code, name, entname, uccode, lastcode, address, lat, lng, managephone, userRoleId, creatdate;
        int sendsms;
    }

    /** A personal (single) distributor node hanging under a logistics node. */
    static final class PersonNode {
        String code, userName, phone, address, parentNodeCode, creatdate;
    }

    /** Brand, workshop, line or class: a named item of an enterprise (nodecode = its root node). */
    static final class Item {
        String code, name, nodecode;
    }

    static final class Product {
        String code, name, brandcode, model, msmtemp, savesecond, antioutcode, nodecode;
    }

    static final class LogEntry {
        String code, msg, datetime;
    }

    /**
     * A bill. type: production, sendout, person (single send-out), sendback, father (batch
     * send-out) or child (one product line of a father). nodecode is the work bench that made it.
     */
    static final class Bill {
        String type, outcode, nodecode, pdtcode, sendnodecode, receicenodecode, replacesendnodecode,
                drivername, driverphone, workshopcode, linecode, classcode, fatheroutcode, creatdate;
        int realnum, realnumbottle;
        Integer daysAgo;
        String time;
        List<String> codes = new ArrayList<>(), bottleCodes = new ArrayList<>();
        List<LogEntry> log = new ArrayList<>();
    }

    /** One end-user query of a product code. */
    static final class Query {
        String phone, code, pdtcode, province, city, county, address, lat, lng, datetime, time;
        Integer daysAgo;
    }

    /** A call-back record: operator phoned an end user and noted msg. */
    static final class Callback {
        String operator, nodecode, phone, msg, datetime;
    }

    static final class Notice {
        String type, datetime, msg, phone, time;
        Integer daysAgo;
    }

    /** A web-login QR code: pending, scanned, confirmed. */
    static final class QrLogin {
        String mac, status, phone, nodecode, confirmTime;
    }

    static final class SendOrder {
        long sendOrderNo;
        String nodeCode, nodePhone, userName, phone, briefAddress, address, productName, createTime;
        int boxCount, bottleCount;
        List<String> boxCodes = new ArrayList<>(), bottleCodes = new ArrayList<>();
    }

    static final class AppVersion {
        int version = 1;
        boolean forceupdate;
    }

    static final class Session {
        String token, phone, nodecode;
        long expires;
    }

    static final class Sms {
        String code;
        long expires;
    }

    // seeded state (names match seed.json)
    List<User> users = new ArrayList<>();
    List<Role> roles = new ArrayList<>();
    List<UserRole> userRoles = new ArrayList<>();
    List<Node> nodes = new ArrayList<>();
    List<PersonNode> personNodes = new ArrayList<>();
    List<Item> brands = new ArrayList<>(), workshops = new ArrayList<>(), lines = new ArrayList<>(), classes = new ArrayList<>();
    List<Product> products = new ArrayList<>();
    List<Bill> bills = new ArrayList<>();
    List<Notice> notices = new ArrayList<>();
    List<Callback> callbacks = new ArrayList<>();
    List<QrLogin> qrLogins = new ArrayList<>();
    List<SendOrder> sendOrders = new ArrayList<>();
    Map<String, String> codeProducts = new LinkedHashMap<>();
    AppVersion appVersion = new AppVersion();

    // runtime state
    transient List<Query> queries = new ArrayList<>();
    transient Set<String> cancelledCodes = new HashSet<>();
    transient Map<String, Session> sessions = new HashMap<>();
    transient Map<String, Sms> sms = new HashMap<>();
    transient int seq = 1000;
    transient final SecureRandom random = new SecureRandom();

    static final long SESSION_SECONDS = 7 * 24 * 3600;

    Store() {
    }

    /** A fresh store from the classpath seed files. */
    static Store load() throws IOException {
        Store s = Util.GSON.fromJson(resource("server/seed.json"), Store.class);
        s.queries = Util.GSON.fromJson(resource("server/queries.json"), new TypeToken<List<Query>>() {
        }.getType());
        if (s.queries == null) s.queries = new ArrayList<>();
        s.cancelledCodes = new HashSet<>();
        s.sessions = new HashMap<>();
        s.sms = new HashMap<>();
        s.seq = 1000;
        for (Bill b : s.bills) b.creatdate = stamp(b.creatdate, b.daysAgo, b.time);
        for (Query q : s.queries) q.datetime = stamp(q.datetime, q.daysAgo, q.time);
        for (Notice n : s.notices) n.datetime = stamp(n.datetime, n.daysAgo, n.time);
        for (Node n : s.nodes) if (n.creatdate == null) n.creatdate = Util.now();
        for (PersonNode p : s.personNodes) if (p.creatdate == null) p.creatdate = Util.now();
        return s;
    }

    private static Reader resource(String name) throws IOException {
        InputStream in = Store.class.getClassLoader().getResourceAsStream(name);
        if (in == null) throw new IOException("missing classpath resource " + name);
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    /** A seeded time: given as is, or daysAgo days before today at 'time' (HH:mm:ss). */
    private static String stamp(String given, Integer daysAgo, String time) {
        if (given != null) return given;
        LocalTime t = time == null ? LocalTime.of(9, 0) : LocalTime.parse(time);
        return LocalDateTime.of(LocalDate.now().minusDays(daysAgo == null ? 0 : daysAgo), t).format(Util.TS);
    }

    // ---- ids

    String next(String prefix) {
        return prefix + (++seq);
    }

    String nextOutcode(String prefix) {
        return prefix + LocalDate.now().toString().replace("-", "") + (++seq);
    }

    // ---- sessions

    Session newSession(String phone) {
        Session s = new Session();
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        s.token = t.toString();
        s.phone = phone;
        s.expires = Util.millis() + SESSION_SECONDS * 1000;
        sessions.put(s.token, s);
        return s;
    }

    Session session(String token) {
        Session s = token == null ? null : sessions.get(token.trim());
        if (s != null && s.expires < Util.millis()) {
            sessions.remove(s.token);
            return null;
        }
        return s;
    }

    // ---- lookups

    User user(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    Role role(int id) {
        for (Role r : roles) if (r.id == id) return r;
        return null;
    }

    UserRole userRole(String id) {
        for (UserRole u : userRoles) if (u.id.equals(id)) return u;
        return null;
    }

    Node node(String code) {
        if (code == null) return null;
        for (Node n : nodes) if (n.code.equals(code)) return n;
        return null;
    }

    PersonNode person(String code) {
        if (code == null) return null;
        for (PersonNode p : personNodes) if (p.code.equals(code)) return p;
        return null;
    }

    Product product(String code) {
        if (code == null) return null;
        for (Product p : products) if (p.code.equals(code)) return p;
        return null;
    }

    static Item item(List<Item> list, String code) {
        if (code == null) return null;
        for (Item i : list) if (i.code.equals(code)) return i;
        return null;
    }

    Bill bill(String outcode) {
        if (outcode == null) return null;
        for (Bill b : bills) if (b.outcode.equals(outcode)) return b;
        return null;
    }

    /** The enterprise root work bench above a node (itself when it is a root). */
    Node root(String code) {
        Node n = node(code);
        for (int guard = 0; n != null && !Util.empty(n.lastcode) && guard < 100; guard++) {
            Node up = node(n.lastcode);
            if (up == null) break;
            n = up;
        }
        return n;
    }

    /** True when 'code' is 'top' or lies below it. */
    boolean within(String code, String top) {
        Node n = node(code);
        for (int guard = 0; n != null && guard < 100; guard++) {
            if (n.code.equals(top)) return true;
            n = node(n.lastcode);
        }
        return false;
    }

    /** Nodes at 'top' and below it. */
    List<Node> subtree(String top) {
        List<Node> out = new ArrayList<>();
        for (Node n : nodes) if (within(n.code, top)) out.add(n);
        return out;
    }

    List<Node> children(String code) {
        List<Node> out = new ArrayList<>();
        for (Node n : nodes) if (code.equals(n.lastcode)) out.add(n);
        return out;
    }

    /** The user's role at the node or, failing that, at the nearest node above it. */
    Role roleAt(String phone, String code) {
        Node n = node(code);
        for (int guard = 0; n != null && guard < 100; guard++) {
            for (UserRole u : userRoles) if (u.phone.equals(phone) && u.nodecode.equals(n.code)) return role(u.roleId);
            n = node(n.lastcode);
        }
        return null;
    }

    /** Name of a logistics or personal node ("" when unknown). */
    String nodeName(String code) {
        Node n = node(code);
        if (n != null) return n.name;
        PersonNode p = person(code);
        return p != null ? p.userName : "";
    }

    /** The node above: its name, "" for a root. */
    String nodeBelong(String code) {
        Node n = node(code);
        if (n != null) return Util.s(nodeName(n.lastcode));
        PersonNode p = person(code);
        return p != null ? nodeName(p.parentNodeCode) : "";
    }

    boolean nodeExists(String code) {
        return node(code) != null || person(code) != null;
    }

    String productName(String code) {
        Product p = product(code);
        return p == null ? "" : p.name;
    }

    /** The product a code stands for: as set by setCodeListproduct, else the product of a bill holding it. */
    String productOfCode(String code) {
        String p = codeProducts.get(code);
        if (p != null) return p;
        for (Bill b : bills) if (b.pdtcode != null && holds(b, code)) return b.pdtcode;
        return null;
    }

    static boolean holds(Bill b, String code) {
        return b.codes.contains(code) || b.bottleCodes.contains(code);
    }

    int callbackCount(String phone, String root) {
        int n = 0;
        for (Callback c : callbacks) if (c.phone.equals(phone) && (root == null || root.equals(c.nodecode))) n++;
        return n;
    }

    String smsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }
}
