/*
 * Renames one workshop. It receives the workshop's code and current name as intent extras and
 * shows the name for editing. When the user taps the "finish" label, it sends an UpdateWorkShopCmd
 * through WorkShopPresenter. The presenter reports back through the WorkShopView callbacks.
 * onMessage and onDone show and hide a loading dialog, and hideWorkShops closes the screen. The
 * list callbacks are left empty because this screen shows no list.
 */
package com.zensafen.NewLogisticsSystem.ui.work.basemsg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.WorkShopView;
import com.zensafen.NewLogisticsSystem.presenter.WorkShopPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateWorkShopCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetWorkShopEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;

import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Date;
import java.util.List;

public class UpdateWorkShopActivity extends BaseActivity implements WorkShopView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.edt_name)
    EditText edtName;
    /**
     * nodeCode and token come from preferences. code identifies the workshop being renamed, and
     * name holds the latest trimmed text from the edit box.
     */
    private String nodeCode;
    private String token;
    private String code;
    private String name;

    @Override
    protected void initData() {
        token =(String) PrefsUtils.getPref(this,"token" ,"token");
        // Without extras, name, code and nodeCode stay null and the edit box stays empty, so a
        // submitted command would carry a null code and nodecode.
        if (getIntent().getExtras() != null){
            name =getIntent().getExtras().getString("name");
            code =getIntent().getExtras().getString("code");
            nodeCode =(String) PrefsUtils.getPref(App.getAppContext(),"nodeCode","");
            edtName.setText(name);
        }
        // onViewClicked casts presenter to WorkShopPresenter, so this assignment must keep
        // that type.
        presenter = new WorkShopPresenter(this);
    }

    @Override
    protected void initView() {
        // Sets up the shared title bar: the back icon, tv_setting relabelled as "finish" in the
        // theme blue, and the screen title.
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(),R.string.finish));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(),R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(),R.string.update_work_shop));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_work_shop);
        // bind must run after setContentView, because it looks up views in the layout that was
        // just inflated; initData and initView read these fields.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                // The text is trimmed so that a name made only of spaces counts as empty. For
                // example, "  " becomes "", so the toast is shown and no command is sent.
                name =edtName.getText().toString().trim();
                if (TextUtils.isEmpty(name)){
                    ToastUtils.showToastShort(this,"车间名称不能为空");
                }else {
                    UpdateWorkShopCmd cmd =new UpdateWorkShopCmd();
                    cmd.setCode(code);
                    cmd.setNewname(name);
                    cmd.setNodecode(nodeCode);
                    // The timestamp is the current time in milliseconds since the epoch, written
                    // as a decimal string.
                    cmd.setTimestamp(Long.toString(new Date().getTime()));
                    cmd.setToken(token);
                    ((WorkShopPresenter)presenter).updateWorkShop(cmd);
                }
                break;
            default:
        }
    }

    /**
     * This screen renders no workshop list, so this callback and the other list callbacks do
     * nothing.
     */
    @Override
    public void showWorkShops(List<GetWorkShopEntity.DataBean.ListBean> workShopEntityList) {

    }

    @Override
    public void hideWorkShops() {
        // The screen closes only when the presenter calls this method, not directly after the
        // command is sent.
        finish();
    }

    @Override
    public void showWorkShopEmpty() {

    }

    @Override
    public void showWorkShopDetails(List<GetWorkShopEntity.DataBean.ListBean> workShopEntityList) {

    }

    @Override
    public void onMessage(String msg) {
        // The message text appears in the loading dialog until onDone dismisses it.
        LoadingDialog.showLoading(this,msg);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }
}
