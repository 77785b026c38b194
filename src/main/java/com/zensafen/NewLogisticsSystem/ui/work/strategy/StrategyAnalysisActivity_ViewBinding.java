/*
 * Connects StrategyAnalysisActivity's four annotated view fields to their views in a given view
 * tree and routes clicks on the back and speech buttons, through debouncing listeners, to its
 * onViewClicked(View). unbind reverses the work: it nulls the activity fields, detaches both
 * listeners and drops its own view references, and a second call throws IllegalStateException.
 */
package com.zensafen.NewLogisticsSystem.ui.work.strategy;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class StrategyAnalysisActivity_ViewBinding implements Unbinder {
  private StrategyAnalysisActivity target;

  private View ivBackView;

  private View ivSpeechView;

  public StrategyAnalysisActivity_ViewBinding(final StrategyAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field or method in the error raised when the id is missing
    // or the view has the wrong type.
    target.ivBackound = Utils.findRequiredViewAsType(source, R.id.iv_backound, "field 'ivBackound'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The clicked view itself is passed on, so the activity's switch on its id tells back from
    // speech.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvSmartview = Utils.findRequiredViewAsType(source, R.id.rlv_smartview, "field 'rlvSmartview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_speech, "field 'ivSpeech' and method 'onViewClicked'");
    target.ivSpeech = Utils.castView(view, R.id.iv_speech, "field 'ivSpeech'", ImageView.class);
    ivSpeechView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StrategyAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.ivBackound = null;
    target.ivBack = null;
    target.rlvSmartview = null;
    target.ivSpeech = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSpeechView.setOnClickListener(null);
    ivSpeechView = null;
  }
}
