/*
 * Lists notices in a plain list view. initData creates a NoticePresenter and sends a notice
 * request built from an empty date, the current time in milliseconds and the stored token. The
 * SettingsView callbacks below then fill the rows with parsed notices, clear them, or put the last
 * notice date into the empty view. onMessage and onDone show and hide a loading dialog around the
 * work.
 */
package com.zensafen.NewLogisticsSystem.ui.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetRadioCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetRadioEntity;
import com.zensafen.NewLogisticsSystem.presenter.impl.NoticePresenter;
import com.zensafen.NewLogisticsSystem.settings.SettingsView;
import com.zensafen.NewLogisticsSystem.ui.base.BaseFragment;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;

import app.util.PrefsUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 消息：公告列表
 */
public class ChatFragment extends BaseFragment implements SettingsView {

    /**
     * Tag under which ChatDetailsActivity adds this fragment.
     */
    public static String TAG = ChatFragment.class.getName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_notice)
    ListView lvNotice;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private ArrayAdapter<String> noticeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.message);
        // simple_list_item_2 has two text views, but the adapter fills only text1, so each row
        // shows its whole string in the first line.
        noticeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_2, android.R.id.text1, new ArrayList<String>());
        lvNotice.setAdapter(noticeAdapter);
        // tvEmpty shows whenever the adapter has no rows, and it is also where showMessage writes
        // the last notice date.
        lvNotice.setEmptyView(tvEmpty);
    }

    @Override
    protected void initData() {
        // presenter is a base-class field that loadNotices casts to NoticePresenter, so it must be
        // set here before the first load.
        presenter = new NoticePresenter(this);
        loadNotices();
    }

    public void loadNotices() {
        GetRadioCmd cmd = new GetRadioCmd();
        cmd.setDate("");
        // Milliseconds since the epoch, written as a decimal string.
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        // Read from preferences under "token"; an empty string is sent if none is stored.
        cmd.setToken((String) PrefsUtils.getPref(App.getAppContext(), "token", ""));
        ((NoticePresenter) presenter).loadNotices(cmd);
    }

    /**
     * 请求成功时收到的是返回的完整数据
     */
    @Override
    public void showNotices(String data) {
        // The reply must contain data and a content list, because the loop reads both without
        // checks.
        GetRadioEntity entity = new Gson().fromJson(data, GetRadioEntity.class);
        List<String> rows = new ArrayList<>();
        for (GetRadioEntity.DataBean.ContentBean notice : entity.getData().getContent()) {
            // For example, datetime "10:00" and msg "Stop" become the row "10:00  Stop", with two
            // spaces between them.
            rows.add(notice.getDatetime() + "  " + notice.getMsg());
        }
        // Clearing before adding replaces the old rows, so repeated loads do not pile up
        // duplicates.
        noticeAdapter.clear();
        noticeAdapter.addAll(rows);
    }

    @Override
    public void showMessage(String lastMsgDate) {
        // The date fills the last_notice_date format string; because it sits in the empty view, it
        // is visible only while the list has no rows.
        tvEmpty.setText(getString(R.string.last_notice_date, lastMsgDate));
    }

    @Override
    public void showEmptyState() {
        // Emptying the adapter brings the empty view back.
        noticeAdapter.clear();
    }

    @Override
    public void onMessage(String msg) {
        LoadingDialog.showLoading(getActivity(), msg);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }
}
