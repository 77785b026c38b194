package com.zensafen.NewLogisticsSystem.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetProductEntity;
import com.zensafen.NewLogisticsSystem.ui.work.product.AddWorkBrandActivity;
import com.zensafen.NewLogisticsSystem.ui.work.product.AddWorkProductActivity;
import com.zensafen.NewLogisticsSystem.ui.work.product.NewQueryProductActivity;
import com.zensafen.NewLogisticsSystem.ui.work.product.ProductActivity;
import com.zensafen.NewLogisticsSystem.ui.work.product.UpdateWorkBrandActivity;
import com.zensafen.NewLogisticsSystem.ui.work.product.UpdateWorkProductActivity;
import com.zensafen.NewLogisticsSystem.ui.work.product.WorkBrandActivity;
import com.zensafen.NewLogisticsSystem.ui.work.product.WorkProductActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Product and brand screens (issue 7): each opens, and the hub's entries start the two lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Class<?> clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife's debounced listener turns clicks back on from a main-looper post.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        try {
            return Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        Intent intent = new Intent().putExtras(extras);
        intent.setClassName("com.zensafen.NewLogisticsSystem", screen.getName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void hubOpensBrandsAndProducts() {
        ProductActivity hub = Robolectric.buildActivity(ProductActivity.class).setup().get();
        assertEquals("产品管理", text(hub, R.id.tv_title));
        assertEquals(WorkBrandActivity.class, clickAndGetStarted(hub, R.id.tv_brand_manage));
        assertEquals(WorkProductActivity.class, clickAndGetStarted(hub, R.id.tv_product_manage));
    }

    @Test
    public void brandScreensOpen() {
        WorkBrandActivity brands = Robolectric.buildActivity(WorkBrandActivity.class).setup().get();
        assertEquals("品牌", text(brands, R.id.tv_title));
        assertEquals(AddWorkBrandActivity.class, clickAndGetStarted(brands, R.id.tv_setting));
        assertEquals("添加品牌", text(Robolectric.buildActivity(AddWorkBrandActivity.class).setup().get(), R.id.tv_title));
        Bundle extras = new Bundle();
        extras.putString("code", "B1");
        extras.putString("name", "青岛");
        UpdateWorkBrandActivity update = start(UpdateWorkBrandActivity.class, extras);
        assertEquals("青岛", ((EditText) update.findViewById(R.id.edt_name)).getText().toString());
    }

    @Test
    public void productScreensOpen() {
        WorkProductActivity products = Robolectric.buildActivity(WorkProductActivity.class).setup().get();
        assertEquals(AddWorkProductActivity.class, clickAndGetStarted(products, R.id.tv_setting));
        assertEquals(NewQueryProductActivity.class, clickAndGetStarted(products, R.id.edt_keywords));

        AddWorkProductActivity add = Robolectric.buildActivity(AddWorkProductActivity.class).setup().get();
        assertEquals("添加产品", text(add, R.id.tv_title));
        assertEquals(WorkBrandActivity.class, clickAndGetStarted(add, R.id.tv_brand_name));

        GetProductEntity.DataBean.ListBean product = new Gson().fromJson(
                "{\"code\":\"P1\",\"name\":\"啤酒\",\"model\":\"500ml\",\"msmtemp\":\"\",\"savesecond\":\"0\","
                        + "\"antioutcode\":\"A1\",\"brandcode\":\"B1\",\"brandname\":\"青岛\"}",
                GetProductEntity.DataBean.ListBean.class);
        Bundle extras = new Bundle();
        extras.putString("brandCode", "B1");
        extras.putString("brandName", "青岛");
        extras.putSerializable("productEntity", product);
        UpdateWorkProductActivity update = start(UpdateWorkProductActivity.class, extras);
        assertEquals("啤酒", ((EditText) update.findViewById(R.id.edt_name)).getText().toString());
        assertEquals("500ml", ((EditText) update.findViewById(R.id.edt_product_rule)).getText().toString());
        assertEquals("青岛", text(update, R.id.tv_brand_name));

        assertNotNull(Robolectric.buildActivity(NewQueryProductActivity.class).setup().get().findViewById(R.id.edt_keywords));
    }
}
