/*
 * Robolectric tests for three bill screens: scanning box codes onto a send-out, showing an order's
 * QR code, and picking a product. Each test drives the app through the BillTestBase helpers:
 * tapping views, following the started activity, and polling with waitFor until asynchronous loads
 * finish. rejected and decode read what a screen shows. rejected takes the most recent dialog's
 * message and dismisses it. decode turns the QR image's pixels back into text with ZXing. The
 * tests share no fields, so they do not depend on running in any order.
 */
package com.zensafen.NewLogisticsSystem.bill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.work.bill.AddInvoiceActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.GoodsScanActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.InvoiceActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.QRCodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.QueryProductActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.UpdateInvoiceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Box codes scanned for a send-out, its QR code, the product picker. */
public class ScanQrProductTest extends BillTestBase {

    /**
     * Reads whichever dialog was shown last, so it must come right after the scan that is expected
     * to raise one. Dismissing the dialog closes it before the next scan.
     */
    static void rejected(String message) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        d.dismiss();
    }

    /** The text a QR code image holds. */
    static String decode(ImageView image) throws Exception {
        // The cast assumes the image view holds a BitmapDrawable; any other drawable throws
        // ClassCastException and fails the test.
        Bitmap b = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // One int per pixel, row after row; a 300 by 300 image needs 90000 entries.
        int[] px = new int[b.getWidth() * b.getHeight()];
        // The stride equals the width, so rows are packed end to end from offset 0, which is the
        // layout RGBLuminanceSource reads.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // HybridBinarizer turns the luminance into black and white for QRCodeReader. If no code is
        // found, the reader's exception passes through the throws clause and fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    @Test
    public void scannedBoxCodesFollowTheRulesAndUploadToTheOrder() {
        InvoiceActivity invoices = openBill(R.id.tv_invoice, InvoiceActivity.class);
        RecyclerView list = invoices.findViewById(R.id.rlv_bill);
        // The scan button on the first order row opens the box-code scanner for that order.
        click(row(list, 0, R.id.tv_scan));
        GoodsScanActivity scanning = next(invoices, GoodsScanActivity.class);
        RecyclerView codes = scanning.findViewById(R.id.recy_goods);
        scan(scanning, R.id.rela_goodsScan, "S1234567890123456789");
        // A URL-shaped scan is accepted too; the row assertion below shows that only the
        // 20-character code is listed, not the whole URL.
        scan(scanning, R.id.rela_goodsScan, "http://q.example/c?S0000000000000000002");
        assertEquals(2, codes.getAdapter().getItemCount());
        assertEquals("S0000000000000000002", rowText(codes, 1, R.id.tv_scode));
        // Scanning the first code again must be refused, because the scan list rejects duplicates.
        scan(scanning, R.id.rela_goodsScan, "S1234567890123456789");
        rejected("编码已存在。重复编码为：S1234567890123456789");
        scan(scanning, R.id.rela_goodsScan, "X1234567890123456789");
        rejected("编码不符合规范。合格编码为：以S开头的20位编码");
        // A wrong first letter and a wrong length both give the same rule message.
        scan(scanning, R.id.rela_goodsScan, "S123");
        rejected("编码不符合规范。合格编码为：以S开头的20位编码");
        // The cross on the second row removes that code, so only one code is uploaded.
        click(row(codes, 1, R.id.img_cha));
        assertEquals(1, codes.getAdapter().getItemCount());
        click(scanning, R.id.tv_update);
        toast("上传成功1条");
        waitFor(scanning::isFinishing);
        click(invoices, R.id.btn_search);
        // The list reloads asynchronously after the search, so the first row's box-data count is
        // polled until it reads 3.
        waitFor(() -> "数据数量(箱)：3".equals(rowText(list, 0, R.id.tv_data_num)));
    }

    @Test
    public void anOrdersQrCodeHoldsItsCode() throws Exception {
        InvoiceActivity invoices = openBill(R.id.tv_invoice, InvoiceActivity.class);
        // Tapping the first row's body, rather than its scan button, opens the order's edit
        // screen.
        click(row((RecyclerView) invoices.findViewById(R.id.rlv_bill), 0, R.id.rl_click));
        UpdateInvoiceActivity order = next(invoices, UpdateInvoiceActivity.class);
        click(order, R.id.ll_qr_code);
        QRCodeActivity qr = next(order, QRCodeActivity.class);
        // The image must decode to exactly the order's code; decode throws if the image holds no
        // readable QR code.
        assertEquals("SO0001", decode(qr.findViewById(R.id.iv_qr_code)));
    }

    @Test
    public void productPickerSearchesPagesAndAnswersWithCode24() {
        InvoiceActivity invoices = openBill(R.id.tv_invoice, InvoiceActivity.class);
        click(invoices, R.id.tv_setting);
        AddInvoiceActivity add = next(invoices, AddInvoiceActivity.class);
        click(add, R.id.tv_product_name);
        // The picker is not started automatically here, so the test takes the request intent and
        // builds QueryProductActivity itself with setup.
        ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        QueryProductActivity picker = Robolectric.buildActivity(QueryProductActivity.class, request.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.rlv_work);
        // The first load is asynchronous; the adapter may still be null until the three products
        // arrive.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Pulling up after all three items only raises a toast, with no new rows.
        pullUp(picker.findViewById(R.id.super_invoice_xiaohu));
        toast("已加载最新数据");
        type(picker, R.id.edt_keywords, "黄酒");
        click(picker, R.id.iv_search);
        // The keyword search narrows the list to the single matching product.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0, R.id.lin_item));
        // Result code 24 together with the productCode extra is the answer the add form expects
        // from this picker.
        assertEquals(24, shadowOf(picker).getResultCode());
        assertEquals("P003", shadowOf(picker).getResultIntent().getStringExtra("productCode"));
        // The picker's result is handed back by hand with the original request, so the form fills
        // in the product name from the result intent.
        shadowOf(add).receiveResult(request.intent, 24, shadowOf(picker).getResultIntent());
        assertEquals("远山黄酒", ((TextView) add.findViewById(R.id.tv_product_name)).getText().toString());
    }
}
