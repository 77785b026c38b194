// Stand-in server, node area: logistics nodes (a tree under each work bench), personal nodes, node search, new work benches.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class NodeApi extends Api {
    NodeApi(Store db) {
        super(db);
    }

    @Override
    void register(Map<String, Handler> routes) {
        routes.put("node/GetNodeList", this::getNodeList);
        routes.put("node/InsertNode", this::insertNode);
        routes.put("node/UpdateNode", this::updateNode);
        routes.put("node/DeleteNode", this::deleteNode);
        routes.put("node/GetNodeKeyWord", this::getNodeKeyWord);
        routes.put("node/AddPersonNode", this::addPersonNode);
        routes.put("node/GetPersonNodeList", this::getPersonNodeList);
        routes.put("node/UpdatePersonNode", this::updatePersonNode);
        routes.put("node/DeletePersonNode", this::deletePersonNode);
        routes.put("GetNodeKeyWord", this::desNodeKeyWord);      // StatisticsService
        routes.put("InsertWorkTable", this::insertWorkTable);    // StatisticsService
    }

    /** GetNodeListEntity.DataBean. */
    JsonObject nodeJson(Store.Node n) {
        Store.UserRole ur = n.userRoleId == null ? null : db.userRole(n.userRoleId);
        Store.Role role = ur == null ? null : db.role(ur.roleId);
        return Util.obj("code", n.code, "name", n.name, "belong", db.nodeBelong(n.code), "address", n.address,
                "lng", n.lng, "lat", n.lat, "nextnum", String.valueOf(db.children(n.code).size()),
                "managephone", n.managephone, "userRoleId", ur == null ? "" : ur.id,
                "roleName", role == null ? "" : role.name, "roleId", role == null ? "" : String.valueOf(role.id),
                "sendsms", n.sendsms, "entname", Util.s(db.root(n.code).entname));
    }

    /** A node of the work bench's tree, or a failure. */
    Store.Node inBench(Store.Node wb, String code, String what) {
        Store.Node n = db.node(code);
        if (n == null || !db.within(code, wb.code)) throw fail(FAILED, what + "不存在：" + code);
        return n;
    }

    Object getNodeList(Http.Req r) {
        Store.Node wb = workbench(session(r), r, "nodecode");
        String last = Util.s(r.get("lastcode")).trim();
        List<Store.Node> list = new ArrayList<>();
        if (last.isEmpty() || "0".equals(last)) list.add(wb);
        else list.addAll(db.children(inBench(wb, last, "节点").code));
        list.sort(Comparator.comparing(n -> n.code));
        List<JsonElement> out = new ArrayList<>();
        for (Store.Node n : list) out.add(nodeJson(n));
        return ok("查询成功", out);
    }

    /** Sets the node's manager: a user (made if new) with the chosen role at this node. */
    void setManager(Store.Node n, String phone, String roleIdText) {
        Integer roleId = Util.toInt(Util.s(roleIdText));
        if (roleId == null || db.role(roleId) == null) return;   // no role picked: phone only
        if (db.user(phone) == null) {
            Store.User u = new Store.User();
            u.phone = phone;
            db.users.add(u);
        }
        Store.UserRole ur = n.userRoleId == null ? null : db.userRole(n.userRoleId);
        if (ur == null) {
            ur = new Store.UserRole();
            ur.id = db.next("UR");
            ur.nodecode = n.code;
            db.userRoles.add(ur);
            n.userRoleId = ur.id;
        }
        ur.phone = phone;
        ur.roleId = roleId;
    }

    void checkNodeForm(Http.Req r) {
        if (!Util.isMobile(need(r, "managephone"))) throw fail(BAD_PARAM, "请输入正确的管理员手机号");
    }

    void checkSiblingName(String parent, String name, String self) {
        for (Store.Node c : db.children(parent)) {
            if (c.name.equals(name) && !c.code.equals(self)) throw fail(FAILED, "同级节点中已有名为「" + name + "」的节点");
        }
    }

    Object insertNode(Http.Req r) {
        Store.Node wb = workbench(session(r), r, "nodecode");
        String name = need(r, "name");
        checkNodeForm(r);
        String last = Util.s(r.get("lastcode")).trim();
        Store.Node parent = last.isEmpty() || "0".equals(last) ? wb : inBench(wb, last, "上级节点");
        checkSiblingName(parent.code, name, null);
        Store.Node n = new Store.Node();
        n.code = db.next("88");
        n.name = name;
        n.lastcode = parent.code;
        n.address = Util.s(r.get("address"));
        n.lat = Util.s(r.get("lat"));
        n.lng = Util.s(r.get("lng"));
        n.managephone = r.get("managephone").trim();
        n.sendsms = "1".equals(r.get("sendsms")) ? 1 : 0;
        n.creatdate = Util.now();
        db.nodes.add(n);
        setManager(n, n.managephone, r.get("roleId"));
        if (n.sendsms == 1) System.out.println("SMS to " + n.managephone + ": 您已被设为物流节点「" + name + "」的管理员");
        return ok("添加成功", Util.obj("code", n.code));
    }

    Object updateNode(Http.Req r) {
        Store.Node wb = workbench(session(r), r, "nodecode");
        Store.Node n = inBench(wb, need(r, "code"), "节点");
        String name = need(r, "name");
        checkNodeForm(r);
        String last = Util.s(r.get("lastcode")).trim();
        if (!last.isEmpty() && !last.equals(n.lastcode)) {
            if (n.code.equals(wb.code) || Util.empty(n.lastcode)) throw fail(FAILED, "工作台根节点不能移动");
            Store.Node parent = inBench(wb, last, "上级节点");
            if (db.within(parent.code, n.code)) throw fail(FAILED, "不能把节点移到它自己或它的下级节点之下");
            n.lastcode = parent.code;
        }
        if (!Util.empty(n.lastcode)) checkSiblingName(n.lastcode, name, n.code);
        n.name = name;
        if (r.get("address") != null) n.address = r.get("address");
        if (r.get("lat") != null) n.lat = r.get("lat");
        if (r.get("lng") != null) n.lng = r.get("lng");
        n.managephone = r.get("managephone").trim();
        n.sendsms = "1".equals(r.get("sendsms")) ? 1 : 0;
        String userRoleId = r.get("userRoleId");
        if (!Util.empty(userRoleId) && db.userRole(userRoleId) != null) n.userRoleId = userRoleId;
        setManager(n, n.managephone, r.get("roleId"));
        return ok("修改成功");
    }

    Object deleteNode(Http.Req r) {
        Store.Node wb = workbench(session(r), r, "nodecode");
        Store.Node n = inBench(wb, need(r, "code"), "节点");
        if (n.code.equals(wb.code) || Util.empty(n.lastcode)) throw fail(FAILED, "不能删除工作台根节点");
        if (!db.children(n.code).isEmpty()) throw fail(FAILED, "该节点存在下级节点，不能删除");
        for (Store.PersonNode p : db.personNodes) {
            if (n.code.equals(p.parentNodeCode)) throw fail(FAILED, "该节点下存在个人节点，不能删除");
        }
        db.nodes.remove(n);
        db.userRoles.removeIf(ur -> ur.nodecode.equals(n.code));
        return ok("删除成功");
    }

    static boolean matches(String keyword, String... texts) {
        if (Util.empty(keyword)) return true;
        for (String t : texts) if (t != null && t.contains(keyword.trim())) return true;
        return false;
    }

    /** Logistics and personal nodes of the work bench matching the keyword (the send/receive node picker). */
    Object getNodeKeyWord(Http.Req r) {
        Store.Node wb = workbench(session(r), r, "nodeCode");
        String kw = r.get("keyword");
        List<JsonElement> out = new ArrayList<>();
        for (Store.Node n : db.subtree(wb.code)) {
            if (!matches(kw, n.name, n.code, n.address, n.managephone)) continue;
            JsonObject o = nodeJson(n);
            Store.UserRole ur = n.userRoleId == null ? null : db.userRole(n.userRoleId);
            Store.Role role = ur == null ? null : db.role(ur.roleId);
            out.add(Util.obj("type", "node", "nodeCode", n.code, "outcode", n.code, "userName", n.name,
                    "nodename", n.name, "address", n.address, "lat", n.lat, "lng", n.lng, "phone", n.managephone,
                    "roleId", role == null ? "" : String.valueOf(role.id), "roleName", role == null ? "" : role.name,
                    "userRoleId", ur == null ? "" : ur.id, "sendsms", String.valueOf(n.sendsms),
                    "belong", o.get("belong")));
        }
        for (Store.PersonNode p : db.personNodes) {
            if (!db.within(p.parentNodeCode, wb.code) || !matches(kw, p.userName, p.code, p.address, p.phone)) continue;
            out.add(personJson(p));
        }
        return ok("查询成功", Util.page(out, r.get("currPage"), r.get("pageSize")));
    }

    JsonObject personJson(Store.PersonNode p) {
        return Util.obj("type", "person", "code", p.code, "nodeCode", p.code, "outcode", p.code,
                "userName", p.userName, "nodename", p.userName, "phone", p.phone, "address", p.address,
                "lat", "", "lng", "", "roleId", "", "roleName", "", "userRoleId", "", "sendsms", "0",
                "parentNodeCode", p.parentNodeCode, "belong", db.nodeName(p.parentNodeCode), "creatdate", p.creatdate);
    }

    void checkPerson(String userName, String phone) {
        if (Util.empty(userName)) throw fail(BAD_PARAM, "名称不能为空");
        if (!Util.isMobile(phone)) throw fail(BAD_PARAM, "请输入正确的手机号");
    }

    Object addPersonNode(Http.Req r) {
        Store.Node wb = workbench(session(r), r, "nodecode");
        String userName = Util.s(r.get("userName")).trim(), phone = Util.s(r.get("phone")).trim();
        checkPerson(userName, phone);
        for (Store.PersonNode p : db.personNodes) {
            if (p.parentNodeCode.equals(wb.code) && p.phone.equals(phone)) throw fail(FAILED, "该手机号的个人节点已存在");
        }
        Store.PersonNode p = new Store.PersonNode();
        p.code = db.next("99");
        p.userName = userName;
        p.phone = phone;
        p.address = Util.s(r.get("address"));
        p.parentNodeCode = wb.code;
        p.creatdate = Util.now();
        db.personNodes.add(p);
        return Util.obj("code", 0, "msg", "添加成功");
    }

    Object getPersonNodeList(Http.Req r) {
        Store.Node parent = workbench(session(r), r, "parentNodeCode");
        List<JsonElement> out = new ArrayList<>();
        for (Store.PersonNode p : db.personNodes) {
            if (p.parentNodeCode.equals(parent.code) && matches(r.get("keyword"), p.userName, p.phone, p.address)) {
                out.add(personJson(p));
            }
        }
        return ok("查询成功", Util.page(out, r.get("currPage"), r.get("pageSize")));
    }

    Store.PersonNode personOf(Store.Session s, String code) {
        Store.PersonNode p = db.person(code);
        if (p == null) throw fail(FAILED, "个人节点不存在：" + code);
        workbench(s, p.parentNodeCode);
        return p;
    }

    Object updatePersonNode(Http.Req r) {
        Store.PersonNode p = personOf(session(r), need(r, "nodeCode"));
        String userName = Util.s(r.get("userName")).trim(), phone = Util.s(r.get("phone")).trim();
        checkPerson(userName, phone);
        p.userName = userName;
        p.phone = phone;
        if (r.get("address") != null) p.address = r.get("address");
        return Util.obj("code", 0, "msg", "修改成功");
    }

    Object deletePersonNode(Http.Req r) {
        Store.Session s = session(r);
        String code = Util.s(r.get("code")).trim(), other = Util.s(r.get("nodeCode")).trim();
        if (code.isEmpty() || (db.person(code) == null && db.person(other) != null)) code = need(r, "nodeCode");
        Store.PersonNode p = personOf(s, code);
        db.personNodes.remove(p);
        return Util.obj("code", 0, "msg", "删除成功");
    }

    // ---- StatisticsService

    /** DistributorEntity: logistics nodes of the work bench matching the keyword. */
    Object desNodeKeyWord(Http.Req r) {
        JsonObject q = des(r);
        Store.Node wb = desNode(q, "nodecode");
        String keyword = "0".equals(Util.str(q, "keyword")) ? "" : Util.str(q, "keyword");   // "0": all nodes
        List<JsonElement> content = new ArrayList<>();
        for (Store.Node n : db.subtree(wb.code)) {
            if (!matches(keyword, n.name, n.code, n.address)) continue;
            JsonObject o = nodeJson(n);
            o.addProperty("sendsms", String.valueOf(n.sendsms));
            content.add(o);
        }
        return result("content", content);
    }

    /** A new enterprise work bench; the user who adds it becomes its administrator. */
    Object insertWorkTable(Http.Req r) {
        JsonObject q = des(r);
        String phone = Util.str(q, "phone"), entname = Util.str(q, "entname"), uccode = Util.str(q, "uccode");
        if (db.user(Util.s(phone)) == null) throw failResult("1", "用户不存在");
        if (Util.empty(entname) || Util.empty(uccode)) throw failResult("2", "企业名称和信用代码不能为空");
        for (Store.Node n : db.nodes) {
            if (uccode.trim().equals(n.uccode)) throw failResult("1", "该企业已存在");
        }
        Store.Node n = new Store.Node();
        n.code = db.next("88");
        n.name = "总部";
        n.entname = entname.trim();
        n.uccode = uccode.trim();
        n.lastcode = "";
        n.address = Util.s(Util.str(q, "address"));
        n.lat = Util.s(Util.str(q, "lat"));
        n.lng = Util.s(Util.str(q, "lng"));
        n.managephone = phone;
        n.creatdate = Util.now();
        db.nodes.add(n);
        setManager(n, phone, String.valueOf(db.roles.get(0).id));
        return result("msg", "添加成功", "nodecode", n.code);
    }
}
