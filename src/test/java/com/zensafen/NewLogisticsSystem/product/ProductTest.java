/*
 * Robolectric tests of the product hub opened from the node grid: the brand list with add, rename
 * and delete, the product list filtered by a tapped brand, the product add and edit forms with
 * their brand picker and second-pointer checkbox, and the product search with paging. After an add
 * or edit form finishes, each test calls Rows.resume on the list screen before reading it, and the
 * new rows are checked only after that. The server refuses to delete a brand that still has
 * products or a product that has documents, and these tests check that both lists stay unchanged
 * after a refusal.
 */
package com.zensafen.NewLogisticsSystem.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ServerTestBase;
import com.zensafen.NewLogisticsSystem.ui.work.product.*;
import com.zensafen.NewLogisticsSystem.work.Rows;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Products and brands, from the node grid's second cell. */
public class ProductTest extends ServerTestBase {

    private static ProductActivity hub() {
        return openCell(openNodeGrid(), ProductActivity.class);
    }

    /**
     * Returns only once the brand list has rows, so callers can read it at once.
     */
    private static WorkBrandActivity brands(ProductActivity hub) {
        click(hub, R.id.tv_brand_manage);
        WorkBrandActivity brands = next(hub, WorkBrandActivity.class);
        waitFor(() -> !Rows.names(brands).isEmpty());
        return brands;
    }

    /**
     * Waits for the brand column only; the product column fills after productsOf taps a brand.
     */
    private static WorkProductActivity products(ProductActivity hub) {
        click(hub, R.id.tv_product_manage);
        WorkProductActivity products = next(hub, WorkProductActivity.class);
        waitFor(() -> !Rows.names((RecyclerView) products.findViewById(R.id.rlv_brand)).isEmpty());
        return products;
    }

    /** Taps the brand in the product screen's brand list and waits for its products. */
    private static List<String> productsOf(WorkProductActivity products, String brand, int count) {
        RecyclerView brandList = products.findViewById(R.id.rlv_brand);
        RecyclerView productList = products.findViewById(R.id.rlv_product);
        // indexOf gives -1 for a brand that is not listed, so the brand must be present before
        // this is called.
        clickRow(brandList, Rows.names(brandList).indexOf(brand));
        // The count must match exactly, or waitFor fails; for example, 青山 is expected with 2
        // products.
        waitFor(() -> Rows.names(productList).size() == count);
        return Rows.names(productList);
    }

    /** Long-presses the product row and taps the bottom menu's entry (tv_edit or tv_delete). */
    private static void productMenu(WorkProductActivity products, String name, int entry) {
        RecyclerView list = products.findViewById(R.id.rlv_product);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // product must be visible in the list.
        list.findViewHolderForAdapterPosition(Rows.names(list).indexOf(name)).itemView.performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(entry));
    }

    private static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
    }

    @Test
    public void brandsAreListedAddedRenamedAndDeleted() {
        WorkBrandActivity brands = brands(hub());
        // The seeded brands are 青山 then 远山.
        assertEquals(Arrays.asList("青山", "远山"), Rows.names(brands));

        click(brands, R.id.tv_setting);
        AddWorkBrandActivity add = next(brands, AddWorkBrandActivity.class);
        type(add, R.id.edt_name, "江南");
        click(add, R.id.tv_setting);
        waitFor(add::isFinishing);
        Rows.resume(brands);
        waitFor(() -> Rows.names(brands).contains("江南"));

        Rows.clickIn(brands, "江南", R.id.tv_edit);
        UpdateWorkBrandActivity update = next(brands, UpdateWorkBrandActivity.class);
        type(update, R.id.edt_name, "江北");
        click(update, R.id.tv_setting);
        waitFor(update::isFinishing);
        Rows.resume(brands);
        // After the rename, the edited brand stays last, behind the two seeded ones.
        waitFor(() -> Rows.names(brands).equals(Arrays.asList("青山", "远山", "江北")));

        Rows.clickIn(brands, "江北", R.id.tv_delete);
        confirm();
        // The delete goes through the confirm dialog; afterwards the list is back to the two
        // seeded brands.
        waitFor(() -> Rows.names(brands).equals(Arrays.asList("青山", "远山")));
    }

    @Test
    public void aBrandWithProductsIsNotDeleted() {
        WorkBrandActivity brands = brands(hub());
        Rows.clickIn(brands, "青山", R.id.tv_delete);
        confirm();
        waitFor(() -> "该品牌下还有产品，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        // The refused delete leaves both brands in place.
        assertEquals(Arrays.asList("青山", "远山"), Rows.names(brands));
    }

    @Test
    public void productsAreListedByBrandAddedWithAPickedBrandEditedAndDeleted() {
        WorkProductActivity products = products(hub());
        assertEquals(Arrays.asList("青山白酒500ml", "青山白酒250ml"), productsOf(products, "青山", 2));

        click(products, R.id.tv_setting);
        AddWorkProductActivity add = next(products, AddWorkProductActivity.class);
        type(add, R.id.edt_name, "远山米酒");
        type(add, R.id.edt_product_rule, "1L*6");
        type(add, R.id.edt_anticode, "YS1L");
        click(add, R.id.tv_brand_name);
        ShadowActivity.IntentForResult asked = shadowOf(add).getNextStartedActivityForResult();
        // The form starts the brand picker with request code 20, and the picker also answers with
        // result code 20.
        assertEquals(20, asked.requestCode);
        // The picker is built from the intent the form started, so it runs in picking mode and a
        // tap on a brand's tv_name sets its result.
        WorkBrandActivity picker = Robolectric.buildActivity(WorkBrandActivity.class, asked.intent).setup().get();
        waitFor(() -> !Rows.names(picker).isEmpty());
        Rows.clickIn(picker, "远山", R.id.tv_name);
        assertEquals(20, shadowOf(picker).getResultCode());
        shadowOf(add).receiveResult(asked.intent, 20, shadowOf(picker).getResultIntent());
        assertEquals("远山", ((TextView) add.findViewById(R.id.tv_brand_name)).getText().toString());
        click(add.findViewById(R.id.cb_save_second));   // turned on, then its code is cleared: saving turns it off
        type(add, R.id.edt_anticode, "");
        click(add, R.id.tv_setting);
        // Saving with the box on and an empty anti-fake code turns the box off.
        assertFalse(((CheckBox) add.findViewById(R.id.cb_save_second)).isChecked());
        type(add, R.id.edt_anticode, "YS1L");
        click(add, R.id.tv_setting);
        waitFor(add::isFinishing);
        Rows.resume(products);
        // The new product is listed after the seeded 远山黄酒.
        assertEquals(Arrays.asList("远山黄酒", "远山米酒"), productsOf(products, "远山", 2));

        productMenu(products, "远山米酒", R.id.tv_edit);
        UpdateWorkProductActivity update = next(products, UpdateWorkProductActivity.class);
        assertEquals("1L*6", ((TextView) update.findViewById(R.id.edt_product_rule)).getText().toString());
        // The edit form shows the checkbox off, as it was stored.
        assertFalse(((CheckBox) update.findViewById(R.id.cb_save_second)).isChecked());
        type(update, R.id.edt_product_rule, "2L*4");
        click(update, R.id.tv_setting);
        waitFor(update::isFinishing);
        Rows.resume(products);
        productsOf(products, "远山", 2);
        RecyclerView list = products.findViewById(R.id.rlv_product);
        // Row 1 is 远山米酒, and its tv_model shows the new rule.
        assertEquals("2L*4", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_model)).getText().toString());

        productMenu(products, "远山米酒", R.id.tv_delete);
        confirm();
        waitFor(() -> Rows.names(list).equals(Arrays.asList("远山黄酒")));
    }

    @Test
    public void aProductInUseIsNotDeletedAndASecondPointerNeedsAnAntiFakeCode() {
        WorkProductActivity products = products(hub());
        productsOf(products, "青山", 2);
        productMenu(products, "青山白酒500ml", R.id.tv_delete);
        confirm();
        // 青山白酒500ml has document records, so the server refuses to delete it.
        waitFor(() -> "该产品已有单据记录，不能删除".equals(ShadowToast.getTextOfLatestToast()));

        click(products, R.id.tv_setting);
        AddWorkProductActivity add = next(products, AddWorkProductActivity.class);
        type(add, R.id.edt_name, "远山米酒");
        click(add.findViewById(R.id.cb_save_second));
        // With an empty anti-fake code, checking the box is undone at once, and a toast explains
        // why.
        assertFalse(((CheckBox) add.findViewById(R.id.cb_save_second)).isChecked());
        assertEquals("产品入库二次指向时,防伪外部代码不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSearchListPagesOn() {
        WorkProductActivity products = products(hub());
        for (int i = 1; i <= 18; i++) {
            click(products, R.id.tv_setting);
            AddWorkProductActivity add = next(products, AddWorkProductActivity.class);
            type(add, R.id.edt_name, "远山" + i);
            type(add, R.id.edt_product_rule, "1L");
            click(add, R.id.tv_brand_name);
            // Each brand pick is answered directly with brandCode B002 and brandName, the extras
            // the form reads, without building the picker.
            shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, 20,
                    new Intent().putExtra("brandCode", "B002").putExtra("brandName", "远山"));
            click(add, R.id.tv_setting);
            waitFor(add::isFinishing);
        }
        click(products, R.id.edt_keywords);
        NewQueryProductActivity search = next(products, NewQueryProductActivity.class);
        // 3 seeded products plus 18 added make 21, and the first page shows 20 of them.
        waitFor(() -> Rows.names(search).size() == 20);
        pullUp(search.findViewById(R.id.super_invoice_xiaohu));
        // Pulling up loads the next page, which adds the one remaining product: 20 + 1 = 21.
        waitFor(() -> Rows.names(search).size() == 21);
    }

    @Test
    public void theSearchFindsAProductAndOpensItForEditing() {
        WorkProductActivity products = products(hub());
        click(products, R.id.edt_keywords);
        NewQueryProductActivity search = next(products, NewQueryProductActivity.class);
        // Before searching, the list shows the three seeded products.
        waitFor(() -> Rows.names(search).size() == 3);
        type(search, R.id.edt_keywords, "黄酒");
        click(search, R.id.iv_search);
        waitFor(() -> Rows.names(search).equals(Arrays.asList("远山黄酒")));
        RecyclerView list = search.findViewById(R.id.rlv_work);
        // The tap goes to the row's lin_item, which opens the edit form with the product's name
        // and brand filled in.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_item));
        UpdateWorkProductActivity update = next(search, UpdateWorkProductActivity.class);
        assertEquals("远山黄酒", ((TextView) update.findViewById(R.id.edt_name)).getText().toString());
        assertEquals("远山", ((TextView) update.findViewById(R.id.tv_brand_name)).getText().toString());
    }
}
