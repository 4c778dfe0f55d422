/*
 * Connects FF_Login_Form to its views by id. Both constructors end in the two-argument one, which
 * searches source for each id and fails at once if one is missing. The click on btnLogin then
 * calls the activity's btnLogin. unbind may run only once, because a second call throws.
 */
package com.pribenia.firefreetricks.freemorsguide;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds editText of FF_Login_Form and routes btnLogin's clicks to target.btnLogin. unbind() undoes
 * both.
 */
public class FF_Login_Form_ViewBinding implements Unbinder {
  private FF_Login_Form target;

  private View btnLoginView;

  public FF_Login_Form_ViewBinding(FF_Login_Form target) {
    // Uses the activity's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public FF_Login_Form_ViewBinding(final FF_Login_Form target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'btnLogin'");
    btnLoginView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable has run, so a
    // quick double tap reaches btnLogin only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.btnLogin(v);
      }
    });
  }

  @Override
  public void unbind() {
    FF_Login_Form target = this.target;
    // target also serves as the bound flag: it is null after the first unbind, so a second call
    // throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    // Removing the listener drops the anonymous class's reference to target, so the listener no
    // longer keeps the activity alive.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
