/*
 * Looks up the four views that FF_HashTag declares with @BindView and assigns them to its fields,
 * then clears those fields in unbind. No click listeners are attached here because FF_HashTag sets
 * its own. unbind can run only once and throws on a second call.
 */
package com.pribenia.firefreetricks.freemorsguide;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FF_HashTag_ViewBinding implements Unbinder {
  private FF_HashTag target;

  public FF_HashTag_ViewBinding(FF_HashTag target) {
    // The decor view is the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FF_HashTag_ViewBinding(FF_HashTag target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.txtCountdown = Utils.findRequiredViewAsType(source, R.id.txtCountdown, "field 'txtCountdown'", TextView.class);
    target.txtCountdownLabel = Utils.findRequiredViewAsType(source, R.id.txtCountdownLabel, "field 'txtCountdownLabel'", TextView.class);
    target.btnHashtags = Utils.findRequiredViewAsType(source, R.id.btnHashtags, "field 'btnHashtags'", Button.class);
    target.btnRestartProcess = Utils.findRequiredViewAsType(source, R.id.btnRestartProcess, "field 'btnRestartProcess'", Button.class);
  }

  @Override
  public void unbind() {
    FF_HashTag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCountdown = null;
    target.txtCountdownLabel = null;
    target.btnHashtags = null;
    target.btnRestartProcess = null;
  }
}
