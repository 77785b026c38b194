// Stand-in server: base of the endpoint areas (answers, token check, node access, DES request body).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

abstract class Api {
    interface Handler {
        Object handle(Http.Req r) throws Exception;
    }

    /** LogisticsApi error codes: 403 is the one the app answers by logging in again. */
    static final int FAILED = 1, BAD_PARAM = 2, NO_USER = 3, BAD_PASSWORD = 4, BAD_SMS = 5, NO_PASSWORD = 6,
            BAD_TOKEN = 403;

    final Store db;

    Api(Store db) {
        this.db = db;
    }

    /** Adds this area's endpoints, keyed by path without surrounding slashes. */
    abstract void register(Map<String, Handler> routes);

    // ---- LogisticsApi / LogisticsApi2 answers: {code, msg, data}

    static JsonObject ok(String msg) {
        return ok(msg, null);
    }

    static JsonObject ok(String msg, Object data) {
        JsonObject o = Util.obj("code", 0, "msg", msg);
        if (data != null) o.add("data", Util.tree(data));
        return o;
    }

    static Fail fail(int code, String msg) {
        return new Fail(Util.obj("code", code, "msg", msg));
    }

    // ---- StatisticsService answers: {result, ...}; "0" is success

    static JsonObject result(Object... kv) {
        JsonObject o = Util.obj("result", "0", "msg", "成功");
        JsonObject more = Util.obj(kv);
        for (Map.Entry<String, JsonElement> e : more.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    static Fail failResult(String result, String msg) {
        return new Fail(Util.obj("result", result, "msg", msg));
    }

    // ---- request checks

    Store.Session session(Http.Req r) {
        Store.Session s = db.session(r.get("token"));
        if (s == null) throw fail(BAD_TOKEN, "登录已失效，请重新登录");
        return s;
    }

    static String need(Http.Req r, String key) {
        String v = r.get(key);
        if (Util.empty(v)) throw fail(BAD_PARAM, "缺少参数 " + key);
        return v.trim();
    }

    /** The node named by the field, which the session's user must belong to (at it or above it). */
    Store.Node workbench(Store.Session s, Http.Req r, String key) {
        return workbench(s, need(r, key));
    }

    Store.Node workbench(Store.Session s, String code) {
        Store.Node n = db.node(code);
        if (n == null) throw fail(FAILED, "节点不存在：" + code);
        if (db.roleAt(s.phone, code) == null) throw fail(FAILED, "您没有该节点的权限");
        return n;
    }

    /** The enterprise root of the work bench: brands, products, workshops, lines and classes live there. */
    String rootCode(Store.Node wb) {
        Store.Node root = db.root(wb.code);
        return root == null ? wb.code : root.code;
    }

    /** The decrypted JSON of a StatisticsService body {"requeststring": DES(json)}. */
    static JsonObject des(Http.Req r) {
        String rs = r.get("requeststring");   // a form field, else the JSON body's member
        if (Util.empty(rs)) {
            try {
                JsonElement body = JsonParser.parseString(r.text());
                rs = body.isJsonObject() ? Util.str(body.getAsJsonObject(), "requeststring") : null;
            } catch (RuntimeException ignored) {
                // not JSON
            }
        }
        if (Util.empty(rs)) throw failResult("2", "缺少 requeststring");
        for (String key : Crypto.DES_KEYS) {
            try {
                JsonElement e = JsonParser.parseString(Crypto.desDecrypt(rs, key));
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (Exception ignored) {
                // try the next key
            }
        }
        throw failResult("2", "requeststring 解密失败");
    }

    /** For DES requests: the node named in the request, which must exist. */
    Store.Node desNode(JsonObject q, String key) {
        Store.Node n = db.node(Util.str(q, key));
        if (n == null) throw failResult("1", "节点不存在：" + Util.s(Util.str(q, key)));
        return n;
    }
}
