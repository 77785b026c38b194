/*
 * Binds MainActivity's views. The constructor looks up each required view in the source view,
 * casts it into the activity's field and connects the three tab buttons' checked-change listeners
 * to MainActivity.onCheckedChanged. The three button views are also kept here, so unbind can
 * detach those listeners. unbind clears the activity's fields and works once; a second call throws
 * IllegalStateException.
 */
package com.zensafen.NewLogisticsSystem;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View viewRbChat;
    private View viewRbWork;
    private View viewRbMine;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.rb_chat, "field 'rbChat' and method 'onCheckedChanged'");
        target.rbChat = Utils.castView(view, R.id.rb_chat, "field 'rbChat'", RadioButton.class);
        // Kept so unbind can remove the listener after the activity's field has been nulled.
        viewRbChat = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_work, "field 'rbWork' and method 'onCheckedChanged'");
        target.rbWork = Utils.castView(view, R.id.rb_work, "field 'rbWork'", RadioButton.class);
        viewRbWork = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rbMine' and method 'onCheckedChanged'");
        target.rbMine = Utils.castView(view, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
        viewRbMine = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged(buttonView, isChecked);
            }
        });
        // These three views get no listener, so only their fields are set and no reference is kept
        // for unbind.
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
        target.di = Utils.findRequiredView(source, R.id.di, "field 'di'");
        target.flRelcontent = Utils.findRequiredViewAsType(source, R.id.fl_relcontent, "field 'flRelcontent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later unbind call fails the check above.
        this.target = null;

        // Fields are nulled first; the listeners are then removed through the saved view
        // references, which are still set at that point.
        target.rbChat = null;
        target.rbWork = null;
        target.rbMine = null;
        target.rlBottom = null;
        target.di = null;
        target.flRelcontent = null;

        ((CompoundButton) viewRbChat).setOnCheckedChangeListener(null);
        viewRbChat = null;
        ((CompoundButton) viewRbWork).setOnCheckedChangeListener(null);
        viewRbWork = null;
        ((CompoundButton) viewRbMine).setOnCheckedChangeListener(null);
        viewRbMine = null;
    }
}
