/*
 * Shows the progress of one speech recognition run and offers done, cancel and retry buttons. The
 * constructor registers the dialog with the owning StrategyAnalysisActivity through
 * setVoiceListener. After that the recognizer callbacks update it in order: prepare resets it,
 * beginTalk and partialTalk update the status and text, and finishTalk or errorTalk ends the run.
 * Button taps go to the VoiceListener given through setListener.
 */
package com.zensafen.NewLogisticsSystem.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.baidu.voice.BaiduVoiceListener;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.work.strategy.StrategyAnalysisActivity;

/**
 * 语音输入框：显示识别的状态与听到的文字。"说完了"结束识别，"取消"放弃，出错后可"重试"。
 * It registers itself with the screen as the listener of the recognizer's progress.
 */
public class BaiduVoiceDialog extends Dialog implements BaiduVoiceListener {

    private final TextView tvStatus;
    private final TextView tvWords;
    private final TextView tvDone;
    private final TextView tvRetry;
    /**
     * Must be set through setListener before any button is tapped, because each button handler
     * calls it directly.
     */
    private VoiceListener listener;

    /**
     * 对话框按钮的回调
     */
    public interface VoiceListener {
        void onDone2();

        void onCancel();

        void onRetry();
    }

    public BaiduVoiceDialog(Context context, int themeResId, StrategyAnalysisActivity owner) {
        super(context, themeResId);
        setContentView(R.layout.dialog_baidu_voice);
        tvStatus = (TextView) findViewById(R.id.tv_voice_status);
        tvWords = (TextView) findViewById(R.id.tv_voice_words);
        tvDone = (TextView) findViewById(R.id.tv_voice_done);
        tvRetry = (TextView) findViewById(R.id.tv_voice_retry);
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Done leaves the dialog open; it is closed by finishTalk, cancel or retry.
                listener.onDone2();
            }
        });
        findViewById(R.id.tv_voice_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onCancel();
            }
        });
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onRetry();
            }
        });
        owner.setVoiceListener(this);
    }

    public void setListener(VoiceListener listener) {
        this.listener = listener;
    }

    public void showCentered() {
        getWindow().setGravity(Gravity.CENTER);
        show();
    }

    @Override
    public void prepare() {
        tvStatus.setText("请说话");
        tvWords.setText("");
        tvDone.setVisibility(View.VISIBLE);
        // Each new run starts with the done button shown and retry hidden, which undoes the layout
        // left by a previous errorTalk.
        tvRetry.setVisibility(View.GONE);
    }

    @Override
    public void beginTalk() {
        tvStatus.setText("正在聆听…");
    }

    @Override
    public void partialTalk(String text) {
        // Each partial result replaces the shown text instead of appending to it.
        tvWords.setText(text);
    }

    /**
     * The question is heard in full; the screen sends it on and the box closes.
     */
    @Override
    public void finishTalk(String text) {
        tvWords.setText(text);
        dismiss();
    }

    @Override
    public void errorTalk(String message) {
        tvStatus.setText("没有听清，请重试");
        tvWords.setText(message);
        // Swaps done for retry so the user can start a new run; retry dismisses the dialog and
        // then calls onRetry.
        tvDone.setVisibility(View.GONE);
        tvRetry.setVisibility(View.VISIBLE);
    }
}
