// Stand-in server, product area: brands, products, workshops, lines, classes (per enterprise), and codes' products.
package server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class ProductApi extends Api {
    ProductApi(Store db) {
        super(db);
    }

    @Override
    void register(Map<String, Handler> routes) {
        named(routes, "product/%sBrand", "品牌", "B", db.brands,
                i -> db.products.stream().anyMatch(p -> i.code.equals(p.brandcode)), "该品牌下还有产品，不能删除");
        named(routes, "lineWorkShopClass/%sWorkShop", "车间", "W", db.workshops,
                i -> db.bills.stream().anyMatch(b -> i.code.equals(b.workshopcode)), "该车间已有生产记录，不能删除");
        named(routes, "lineWorkShopClass/%sLine", "生产线", "L", db.lines,
                i -> db.bills.stream().anyMatch(b -> i.code.equals(b.linecode)), "该生产线已有生产记录，不能删除");
        named(routes, "lineWorkShopClass/%sClass", "班组", "C", db.classes,
                i -> db.bills.stream().anyMatch(b -> i.code.equals(b.classcode)), "该班组已有生产记录，不能删除");
        routes.put("product/GetProduct", this::getProduct);
        routes.put("product/InsertProduct", this::insertProduct);
        routes.put("product/UpdateProduct", this::updateProduct);
        routes.put("product/DeleteProduct", this::deleteProduct);
        routes.put("product/setCodeListproduct", this::setCodeListProduct);
    }

    /** Get/Insert/Update/Delete of one kind of named item: fields name; code + newname; code. */
    void named(Map<String, Handler> routes, String path, String what, String prefix, List<Store.Item> items,
               Predicate<Store.Item> inUse, String inUseMsg) {
        routes.put(String.format(path, "Get"), r -> {
            String root = rootCode(workbench(session(r), r, "nodecode"));
            List<JsonElement> out = new ArrayList<>();
            for (Store.Item i : items) {
                if (i.nodecode.equals(root) && NodeApi.matches(r.get("keyword"), i.name, i.code)) {
                    out.add(Util.obj("code", i.code, "name", i.name));
                }
            }
            return ok("查询成功", Util.page(out, r.get("currPage"), r.get("pageSize")));
        });
        routes.put(String.format(path, "Insert"), r -> {
            String root = rootCode(workbench(session(r), r, "nodecode"));
            String name = need(r, "name");
            unique(items, root, name, null, what);
            Store.Item i = new Store.Item();
            i.code = db.next(prefix);
            i.name = name;
            i.nodecode = root;
            items.add(i);
            return ok("添加成功", Util.obj("code", i.code));
        });
        routes.put(String.format(path, "Update"), r -> {
            String root = rootCode(workbench(session(r), r, "nodecode"));
            Store.Item i = find(items, root, need(r, "code"), what);
            String name = need(r, "newname");
            unique(items, root, name, i.code, what);
            i.name = name;
            return ok("修改成功");
        });
        routes.put(String.format(path, "Delete"), r -> {
            String root = rootCode(workbench(session(r), r, "nodecode"));
            Store.Item i = find(items, root, need(r, "code"), what);
            if (inUse.test(i)) throw fail(FAILED, inUseMsg);
            items.remove(i);
            return ok("删除成功");
        });
    }

    static void unique(List<Store.Item> items, String root, String name, String self, String what) {
        for (Store.Item i : items) {
            if (i.nodecode.equals(root) && i.name.equals(name) && !i.code.equals(self)) throw fail(FAILED, what + "「" + name + "」已存在");
        }
    }

    static Store.Item find(List<Store.Item> items, String root, String code, String what) {
        Store.Item i = Store.item(items, code);
        if (i == null || !i.nodecode.equals(root)) throw fail(FAILED, what + "不存在：" + code);
        return i;
    }

    JsonElement productJson(Store.Product p) {
        Store.Item brand = Store.item(db.brands, p.brandcode);
        return Util.obj("code", p.code, "name", p.name, "brandcode", p.brandcode, "brandname", brand == null ? "" : brand.name,
                "model", p.model, "msmtemp", p.msmtemp, "savesecond", p.savesecond, "antioutcode", p.antioutcode,
                "anticode", p.antioutcode, "nodecode", p.nodecode);
    }

    Object getProduct(Http.Req r) {
        String root = rootCode(workbench(session(r), r, "nodecode"));
        String brand = Util.s(r.get("brandcode")).trim();
        List<JsonElement> out = new ArrayList<>();
        for (Store.Product p : db.products) {
            if (p.nodecode.equals(root) && (brand.isEmpty() || brand.equals(p.brandcode))
                    && NodeApi.matches(r.get("keyword"), p.name, p.code, p.model)) {
                out.add(productJson(p));
            }
        }
        return ok("查询成功", Util.page(out, r.get("currPage"), r.get("pageSize")));
    }

    /** Reads the product form into p (a new product when p has no code yet). */
    void fill(Store.Product p, Http.Req r, String root) {
        String name = need(r, "name");
        find(db.brands, root, need(r, "brandcode"), "品牌");
        for (Store.Product o : db.products) {
            if (o.nodecode.equals(root) && o.name.equals(name) && !o.code.equals(p.code)) throw fail(FAILED, "产品「" + name + "」已存在");
        }
        p.name = name;
        p.brandcode = r.get("brandcode").trim();
        p.model = Util.s(r.get("model"));
        p.msmtemp = Util.s(r.get("msmtemp"));
        p.savesecond = "0".equals(r.get("savesecond")) ? "0" : "-1";   // the app's switch: "0" on, "-1" off
        p.antioutcode = Util.s(r.get("anticode"));
        p.nodecode = root;
    }

    Store.Product productIn(String root, String code) {
        Store.Product p = db.product(code);
        if (p == null || !p.nodecode.equals(root)) throw fail(FAILED, "产品不存在：" + code);
        return p;
    }

    Object insertProduct(Http.Req r) {
        String root = rootCode(workbench(session(r), r, "nodecode"));
        Store.Product p = new Store.Product();
        p.code = "";
        fill(p, r, root);
        p.code = db.next("P");
        db.products.add(p);
        return ok("添加成功", Util.obj("code", p.code));
    }

    Object updateProduct(Http.Req r) {
        String root = rootCode(workbench(session(r), r, "nodecode"));
        fill(productIn(root, need(r, "code")), r, root);
        return ok("修改成功");
    }

    Object deleteProduct(Http.Req r) {
        String root = rootCode(workbench(session(r), r, "nodecode"));
        Store.Product p = productIn(root, need(r, "code"));
        if (db.bills.stream().anyMatch(b -> p.code.equals(b.pdtcode))) throw fail(FAILED, "该产品已有单据记录，不能删除");
        db.products.remove(p);
        return ok("删除成功");
    }

    /** Sets the product of each code in codelist (a JSON array) to the product 'outcode'. */
    Object setCodeListProduct(Http.Req r) {
        session(r);
        Store.Product p = db.product(need(r, "outcode"));
        if (p == null) throw fail(FAILED, "产品不存在：" + r.get("outcode"));
        List<String> codes = Util.strings(need(r, "codelist"));
        int set = 0, skipped = 0;
        for (String c : codes) {
            if (c.isEmpty() || db.cancelledCodes.contains(c)) {
                skipped++;
                continue;
            }
            db.codeProducts.put(c, p.code);
            set++;
        }
        if (set == 0) throw fail(FAILED, "没有可设置的编码");
        return ok("已将" + set + "个编码设为「" + p.name + "」" + (skipped > 0 ? "，" + skipped + "个已注销未设置" : ""),
                Util.obj("count", set));
    }
}
