package com.zensafen.NewLogisticsSystem.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.activity.CaptureActivity;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.base.UserProcotolActivity;
import com.zensafen.NewLogisticsSystem.ui.base.UsersPrivacyActivity;
import com.zensafen.NewLogisticsSystem.ui.mine.UpdateNickNameActivity;
import com.zensafen.NewLogisticsSystem.ui.mine.UpdatePwdActivity;
import com.zensafen.NewLogisticsSystem.ui.work.login.LoginQRCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.RuntimeEnvironment;

/**
 * The mine tab's screens open (first step of the job tests).
 */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @Test
    public void nickNameScreenShowsTheNameItWasGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateNickNameActivity.class);
        intent.putExtra("realName", "张三");
        UpdateNickNameActivity activity = Robolectric.buildActivity(UpdateNickNameActivity.class, intent).setup().get();
        assertEquals("张三", ((EditText) activity.findViewById(R.id.edt_name)).getText().toString());
    }

    @Test
    public void passwordScreenOpens() {
        UpdatePwdActivity activity = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.edt_confirm_pwd));
    }

    @Test
    public void agreementAndPrivacyShowTheirText() {
        UserProcotolActivity procotol = Robolectric.buildActivity(UserProcotolActivity.class).setup().get();
        assertTrue(((TextView) procotol.findViewById(R.id.tv_content)).getText().toString().startsWith("用户协议"));
        UsersPrivacyActivity privacy = Robolectric.buildActivity(UsersPrivacyActivity.class).setup().get();
        assertTrue(((TextView) privacy.findViewById(R.id.tv_content)).getText().toString().startsWith("隐私政策"));
    }

    @Test
    public void qrCodeLoginStartsTheScanner() {
        LoginQRCodeActivity activity = Robolectric.buildActivity(LoginQRCodeActivity.class).setup().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
    }
}
