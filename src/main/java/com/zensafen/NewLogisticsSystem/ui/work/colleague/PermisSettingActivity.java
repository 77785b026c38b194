/*
 * Screen that shows eight permission flags as check boxes and returns the edited set to its
 * caller. initData reads each flag from the launching intent's extras into a string field and
 * ticks the matching box. initView attaches this activity as the checked-change listener, which
 * keeps each field in step with its box. Tapping the setting text packs all eight fields back into
 * an intent under the same keys and returns it with result code 23. The back icon closes the
 * screen without setting a result.
 */
package com.zensafen.NewLogisticsSystem.ui.work.colleague;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;

import app.util.ResourceUtils;

public class PermisSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cb_inout)
    CheckBox cbInout;
    @BindView(R.id.cb_statics)
    CheckBox cbStatics;
    @BindView(R.id.cb_bigdata)
    CheckBox cbBigdata;
    @BindView(R.id.cb_base_msg)
    CheckBox cbBaseMsg;
    @BindView(R.id.cb_user_manage)
    CheckBox cbUserManage;
    @BindView(R.id.cb_add_inout_role)
    CheckBox cbAddInoutRole;
    @BindView(R.id.cb_up_inout_role)
    CheckBox cbUpInoutRole;
    @BindView(R.id.cb_delete_inout_role)
    CheckBox cbDeleteInoutRole;
    /**
     * Each flag is "0" while its box is checked and "-1" otherwise. These defaults also hold for
     * any key missing from the extras.
     */
    private String inoutRole = "-1";
    private String staticsRole = "-1";
    private String bigdataRole = "-1";
    private String baseMsgRole = "-1";
    private String userManageRole = "-1";
    private String addInoutRole = "-1";
    private String upInoutRole = "-1";
    private String deleteInoutRole = "-1";

    /**
     * Only the exact string "0" ticks the box. Any other value, including null, leaves it
     * unchecked. For example, an extra of "1" shows unchecked, and the field keeps "1" until the
     * user toggles that box.
     */
    private void setCheckBoxState(String role, CheckBox cbRole) {
        if (TextUtils.equals("0", role)) {
            cbRole.setChecked(true);
        } else {
            cbRole.setChecked(false);
        }
    }

    @Override
    protected void initData() {
        // With extras present, every key is read. A missing key yields "-1", which leaves its box
        // unchecked.
        if (getIntent().getExtras() != null) {
            inoutRole = getIntent().getExtras().getString("inoutRole", "-1");
            staticsRole = getIntent().getExtras().getString("staticsRole", "-1");
            bigdataRole = getIntent().getExtras().getString("bigdataRole", "-1");
            baseMsgRole = getIntent().getExtras().getString("baseMsgRole", "-1");
            userManageRole = getIntent().getExtras().getString("userManageRole", "-1");
            addInoutRole = getIntent().getExtras().getString("addInoutRole", "-1");
            upInoutRole = getIntent().getExtras().getString("upInoutRole", "-1");
            deleteInoutRole = getIntent().getExtras().getString("deleteInoutRole", "-1");

            setCheckBoxState(inoutRole, cbInout);
            setCheckBoxState(staticsRole, cbStatics);
            setCheckBoxState(bigdataRole, cbBigdata);
            setCheckBoxState(baseMsgRole, cbBaseMsg);
            setCheckBoxState(userManageRole, cbUserManage);
            setCheckBoxState(addInoutRole, cbAddInoutRole);
            setCheckBoxState(upInoutRole, cbUpInoutRole);
            setCheckBoxState(deleteInoutRole, cbDeleteInoutRole);
        }

    }

    /**
     * The setting text is reused as the finish button. Its click handler in onViewClicked returns
     * the result.
     */
    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.finish));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.permis_setting));
        // The fields end the same whether these listeners are attached before or after initData
        // runs. A setChecked call that fires the listener writes back the value that already
        // matches the box.
        cbInout.setOnCheckedChangeListener(this);
        cbStatics.setOnCheckedChangeListener(this);
        cbBigdata.setOnCheckedChangeListener(this);
        cbBaseMsg.setOnCheckedChangeListener(this);
        cbUserManage.setOnCheckedChangeListener(this);
        cbAddInoutRole.setOnCheckedChangeListener(this);
        cbDeleteInoutRole.setOnCheckedChangeListener(this);
        cbUpInoutRole.setOnCheckedChangeListener(this);
    }

    /**
     * Each box id maps to one field. Checking it stores "0" and unchecking it stores "-1", the
     * same encoding setCheckBoxState reads. Ids not listed leave every field unchanged.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_add_inout_role:
                if (isChecked) {
                    addInoutRole = "0";
                } else {
                    addInoutRole = "-1";
                }
                break;
            case R.id.cb_base_msg:
                if (isChecked) {
                    baseMsgRole = "0";
                } else {
                    baseMsgRole = "-1";
                }
                break;
            case R.id.cb_bigdata:
                if (isChecked) {
                    bigdataRole = "0";
                } else {
                    bigdataRole = "-1";
                }
                break;
            case R.id.cb_delete_inout_role:
                if (isChecked) {
                    deleteInoutRole = "0";
                } else {
                    deleteInoutRole = "-1";
                }
                break;
            case R.id.cb_inout:
                if (isChecked) {
                    inoutRole = "0";
                } else {
                    inoutRole = "-1";
                }
                break;
            case R.id.cb_statics:
                if (isChecked) {
                    staticsRole = "0";
                } else {
                    staticsRole = "-1";
                }
                break;
            case R.id.cb_up_inout_role:
                if (isChecked) {
                    upInoutRole = "0";
                } else {
                    upInoutRole = "-1";
                }
                break;
            case R.id.cb_user_manage:
                if (isChecked) {
                    userManageRole = "0";
                } else {
                    userManageRole = "-1";
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permis_setting);
        ButterKnife.bind(this);
    }


    /**
     * Both ids fall through to finish(), so the back icon closes the screen without a result. A
     * caller reading this result sees no data then.
     */
    @OnClick({R.id.iv_back, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                break;
            case R.id.tv_setting:
                // The extras use the same keys initData reads, so the caller can pass this
                // intent's extras back in to reopen the screen with the same state.
                Intent intent = new Intent();
                intent.putExtra("inoutRole", inoutRole);
                intent.putExtra("staticsRole", staticsRole);
                intent.putExtra("bigdataRole", bigdataRole);
                intent.putExtra("baseMsgRole", baseMsgRole);
                intent.putExtra("userManageRole", userManageRole);
                intent.putExtra("addInoutRole", addInoutRole);
                intent.putExtra("upInoutRole", upInoutRole);
                intent.putExtra("deleteInoutRole", deleteInoutRole);
                // Result code 23 marks the permission set. The caller has to check for it, because
                // back closes the screen with no result.
                setResult(23, intent);
                break;
            // An unexpected id returns before finish(), so the screen stays open.
            default:
                return;
        }
        finish();
    }
}
