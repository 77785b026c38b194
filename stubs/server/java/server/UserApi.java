// Stand-in server, user area: login, SMS code, user info, password, notices, work benches, QR web login, colleagues, roles.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class UserApi extends Api {
    UserApi(Store db) {
        super(db);
    }

    @Override
    void register(Map<String, Handler> routes) {
        routes.put("user/Login", this::login);
        routes.put("user/Login_CheckPhone", this::checkPhone);
        routes.put("user/GetUserMsg", this::getUserMsg);
        routes.put("user/SetUserMsg", this::setUserMsg);
        routes.put("user/SetUserPw", this::setUserPw);
        routes.put("user/GetRadio", this::getRadio);
        routes.put("user/GetUserWorkTable", this::getUserWorkTable);
        routes.put("user/EnterNodeWork", this::enterNodeWork);
        routes.put("user/VerifyLoginQRCode", this::verifyQr);
        routes.put("user/QRCodeConfirmLogin", this::confirmQr);
        routes.put("user/GetMypartner2", this::getPartners);
        routes.put("user/InsertMypartner2", this::insertPartner);
        routes.put("user/UpdateMypartner2", this::updatePartner);
        routes.put("user/DeleteMypartner2", this::deletePartner);
        routes.put("auth/GetRoleList", this::getRoles);
        // the web page's side of the QR login: make a code to show, then poll it
        routes.put("web/qrlogin/new", this::newQr);
        routes.put("web/qrlogin/status", this::qrStatus);
    }

    /** "0" when the user has a name and a password, "1" when they still have to set them. */
    static String setted(Store.User u) {
        return Util.empty(u.nikename) || Util.empty(u.password) ? "1" : "0";
    }

    Object login(Http.Req r) {
        String phone = need(r, "phone"), method = r.get("method", "0"), message = r.get("message", "");
        if (!Util.isMobile(phone)) throw fail(BAD_PARAM, "请输入正确的手机号");
        Store.User u = db.user(phone);
        if ("1".equals(method)) {
            Store.Sms s = db.sms.get(phone);
            if (s == null || s.expires < Util.millis() || !s.code.equals(message.trim())) {
                throw fail(BAD_SMS, "验证码错误或已过期");
            }
            db.sms.remove(phone);
            if (u == null) {   // a first SMS login registers the phone
                u = new Store.User();
                u.phone = phone;
                db.users.add(u);
            }
        } else {
            if (u == null) throw fail(NO_USER, "该手机号未注册");
            if (Util.empty(u.password)) throw fail(NO_PASSWORD, "该账号尚未设置密码，请使用验证码登录");
            if (!u.password.equals(message)) throw fail(BAD_PASSWORD, "密码错误");
        }
        u.channelid = r.get("channelid", u.channelid);   // the push channel the server sends to
        Store.Session s = db.newSession(phone);
        return ok("登录成功", Util.obj("token", s.token, "setted", setted(u), "expire", Store.SESSION_SECONDS,
                "phone", phone, "nikename", u.nikename));
    }

    Object checkPhone(Http.Req r) {
        String phone = need(r, "phone");
        if (!Util.isMobile(phone)) throw fail(BAD_PARAM, "请输入正确的手机号");
        Store.Sms s = new Store.Sms();
        s.code = String.format("%06d", db.random.nextInt(1000000));
        s.expires = Util.millis() + 5 * 60 * 1000;
        db.sms.put(phone, s);
        // In this stub the code only goes to standard output and no SMS is sent, although the
        // reply still says the code was sent; a login with method "1" needs this printed code
        // within five minutes.
        System.out.println("SMS code for " + phone + ": " + s.code);
        return ok("验证码已发送");
    }

    Object getUserMsg(Http.Req r) {
        Store.User u = db.user(session(r).phone);
        return ok("查询成功", Util.obj("phone", u.phone, "nikename", u.nikename, "headimage", u.headimage,
                "wxopenid", u.wxopenid, "setted", setted(u), "result", "0"));
    }

    Object setUserMsg(Http.Req r) {
        Store.User u = db.user(session(r).phone);
        String name = need(r, "nikename").trim();
        if (name.length() > 20) throw fail(BAD_PARAM, "姓名不能超过20个字");
        u.nikename = name;
        if (r.get("headimage") != null) u.headimage = r.get("headimage");
        return ok("用户信息设置成功");
    }

    Object setUserPw(Http.Req r) {
        Store.User u = db.user(session(r).phone);
        String pw = need(r, "pwstr");
        if (pw.length() < 6 || !pw.matches(".*[A-Za-z].*") || !pw.matches(".*[0-9].*")) {
            throw fail(BAD_PARAM, "密码必须包含字母和数字，且长度不少于6位");
        }
        u.password = pw;
        return ok("密码设置成功");
    }

    /** Notices for everyone or for this user; 'date' keeps only newer ones. Its data is there even on 403. */
    Object getRadio(Http.Req r) {
        Store.Session s = db.session(r.get("token"));
        if (s == null) {
            JsonObject o = Util.obj("code", BAD_TOKEN, "msg", "登录已失效，请重新登录");
            o.add("data", Util.obj("lastmsgdate", "", "content", new ArrayList<JsonElement>()));
            return o;
        }
        String since = Util.s(r.get("date")).trim(), last = "";
        List<Store.Notice> shown = new ArrayList<>();
        for (Store.Notice n : db.notices) {
            if (n.phone != null && !n.phone.equals(s.phone)) continue;
            if (n.datetime.compareTo(last) > 0) last = n.datetime;
            if (since.isEmpty() || n.datetime.compareTo(since) > 0) shown.add(n);
        }
        shown.sort(Comparator.comparing((Store.Notice n) -> n.datetime).reversed());
        List<JsonElement> content = new ArrayList<>();
        for (Store.Notice n : shown) content.add(Util.obj("type", n.type, "datetime", n.datetime, "msg", n.msg));
        return ok("查询成功", Util.obj("lastmsgdate", last, "content", content));
    }

    JsonObject benchJson(Store.Node n, Store.Role role) {
        Store.Node root = db.root(n.code);
        return Util.obj("nodecode", n.code, "nodename", n.name, "entname", root == null ? n.name : root.entname,
                "role", String.valueOf(role.id), "roleName", role.name, "basicmsgrole", role.basicmsgrole,
                "bigdaterole", role.bigdaterole, "inoutrole", role.inoutrole, "statisticsrole", role.statisticsrole,
                "usermanagerole", role.usermanagerole);
    }

    Object getUserWorkTable(Http.Req r) {
        Store.Session s = session(r);
        List<JsonElement> list = new ArrayList<>();
        for (Store.UserRole ur : db.userRoles) {
            Store.Node n = db.node(ur.nodecode);
            Store.Role role = db.role(ur.roleId);
            if (ur.phone.equals(s.phone) && n != null && role != null) list.add(benchJson(n, role));
        }
        return ok("查询成功", list);
    }

    Object enterNodeWork(Http.Req r) {
        Store.Session s = session(r);
        Store.Node n = workbench(s, r, "nodecode");
        s.nodecode = n.code;
        return ok("进入工作台成功", benchJson(n, db.roleAt(s.phone, n.code)));
    }

    Object verifyQr(Http.Req r) {
        Store.Session s = session(r);
        Store.QrLogin q = qr(need(r, "mac"));
        if (q == null || "confirmed".equals(q.status)) throw fail(FAILED, "二维码无效或已过期");
        q.status = "scanned";
        q.phone = s.phone;
        return ok("二维码有效，请确认登录");
    }

    Object confirmQr(Http.Req r) {
        Store.Session s = session(r);
        Store.QrLogin q = qr(need(r, "mac"));
        if (q == null || "confirmed".equals(q.status)) throw fail(FAILED, "二维码无效或已过期");
        String node = r.get("nodecode");
        if (!Util.empty(node)) workbench(s, node);
        q.status = "confirmed";
        q.phone = s.phone;
        q.nodecode = Util.s(node);
        q.confirmTime = Util.now();
        return ok("网页登录成功");
    }

    Store.QrLogin qr(String mac) {
        for (Store.QrLogin q : db.qrLogins) if (q.mac.equals(mac.trim())) return q;
        return null;
    }

    Object newQr(Http.Req r) {
        Store.QrLogin q = new Store.QrLogin();
        q.mac = "WEBLOGIN-" + (100000 + db.random.nextInt(900000));
        q.status = "pending";
        db.qrLogins.add(q);
        return ok("ok", Util.obj("mac", q.mac));
    }

    Object qrStatus(Http.Req r) {
        Store.QrLogin q = qr(need(r, "mac"));
        if (q == null) throw fail(FAILED, "二维码不存在");
        return ok("ok", Util.obj("mac", q.mac, "status", q.status, "phone", q.phone, "nodecode", q.nodecode,
                "confirmTime", q.confirmTime));
    }

    // ---- colleagues (user roles at the work bench)

    JsonObject partnerJson(Store.UserRole ur) {
        Store.User u = db.user(ur.phone);
        Store.Role role = db.role(ur.roleId);
        String name = u == null ? "" : Util.s(u.nikename);
        return Util.obj("phone", ur.phone, "py", Util.initial(name.isEmpty() ? ur.phone : name),
                "headimage", u == null ? "" : u.headimage, "nikename", name, "roleName", role == null ? "" : role.name,
                "roleId", String.valueOf(ur.roleId), "userRoleId", ur.id);
    }

    /** Colleague changes need the user-management right at the work bench. */
    Store.Node managedBench(Store.Session s, Http.Req r) {
        Store.Node n = workbench(s, r, "nodecode");
        if (!"1".equals(db.roleAt(s.phone, n.code).usermanagerole)) throw fail(FAILED, "您没有人员管理权限");
        return n;
    }

    Store.UserRole partnerAt(Http.Req r, Store.Node n) {
        Store.UserRole ur = db.userRole(need(r, "userRoleId"));
        if (ur == null || !ur.nodecode.equals(n.code)) throw fail(FAILED, "该同事不存在");
        return ur;
    }

    int roleId(Http.Req r) {
        Integer id = Util.toInt(need(r, "roleId"));
        if (id == null || db.role(id) == null) throw fail(BAD_PARAM, "请选择正确的权限角色");
        return id;
    }

    Object getPartners(Http.Req r) {
        Store.Node n = workbench(session(r), r, "nodecode");
        List<JsonObject> list = new ArrayList<>();
        for (Store.UserRole ur : db.userRoles) if (ur.nodecode.equals(n.code)) list.add(partnerJson(ur));
        list.sort(Comparator.comparing((JsonObject o) -> o.get("py").getAsString())
                .thenComparing(o -> o.get("phone").getAsString()));
        return ok("查询成功", list);
    }

    Object insertPartner(Http.Req r) {
        Store.Session s = session(r);
        Store.Node n = managedBench(s, r);
        String phone = need(r, "partner");
        if (!Util.isMobile(phone)) throw fail(BAD_PARAM, "请输入正确的手机号");
        int roleId = roleId(r);
        for (Store.UserRole ur : db.userRoles) {
            if (ur.nodecode.equals(n.code) && ur.phone.equals(phone)) throw fail(FAILED, "该同事已存在");
        }
        if (db.user(phone) == null) {
            Store.User u = new Store.User();
            u.phone = phone;
            db.users.add(u);
        }
        Store.UserRole ur = new Store.UserRole();
        ur.id = db.next("UR");
        ur.phone = phone;
        ur.nodecode = n.code;
        ur.roleId = roleId;
        db.userRoles.add(ur);
        Store.Notice notice = new Store.Notice();
        notice.type = "1";
        notice.datetime = Util.now();
        notice.phone = phone;
        notice.msg = "您已被添加为「" + n.name + "」的" + db.role(roleId).name;
        db.notices.add(notice);
        return ok("添加成功", Util.obj("userRoleId", ur.id));
    }

    Object updatePartner(Http.Req r) {
        Store.Node n = managedBench(session(r), r);
        Store.UserRole ur = partnerAt(r, n);
        ur.roleId = roleId(r);
        return ok("修改成功");
    }

    Object deletePartner(Http.Req r) {
        Store.Session s = session(r);
        Store.UserRole ur = partnerAt(r, managedBench(s, r));
        if (ur.phone.equals(s.phone)) throw fail(FAILED, "不能删除自己");
        db.userRoles.remove(ur);
        return ok("删除成功");
    }

    Object getRoles(Http.Req r) {
        workbench(session(r), r, "nodecode");
        List<JsonElement> list = new ArrayList<>();
        for (Store.Role role : db.roles) {
            list.add(Util.obj("id", role.id, "name", role.name, "basicmsgrole", role.basicmsgrole,
                    "bigdaterole", role.bigdaterole, "inoutrole", role.inoutrole,
                    "statisticsrole", role.statisticsrole, "usermanagerole", role.usermanagerole));
        }
        return ok("查询成功", list);
    }
}
