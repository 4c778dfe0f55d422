/*
 * Connects the views of an FF_GetFreeDiamondClass screen to that activity's fields and click
 * handlers, and later disconnects them. Construction looks up each required view under a root
 * view. It stores the typed ones on the target and keeps the clickable ones in this object. It
 * then attaches listeners that forward each tap to the target method of the same name. unbind must
 * follow construction and can run only once; it nulls the target's fields and removes each
 * listener added here.
 */
package com.pribenia.firefreetricks.freemorsguide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FF_GetFreeDiamondClass_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the target's fields; it becomes null in unbind, which is how a second
   * unbind is detected.
   */
  private FF_GetFreeDiamondClass target;

  private View imgCard1View;

  private View imgCard2View;

  private View imgCard3View;

  private View btnRestartProcessView;

  private View btnPlayAgainView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public FF_GetFreeDiamondClass_ViewBinding(FF_GetFreeDiamondClass target) {
    this(target, target.getWindow().getDecorView());
  }

  public FF_GetFreeDiamondClass_ViewBinding(final FF_GetFreeDiamondClass target, View source) {
    this.target = target;

    View view;
    target.txtNewFollowers = Utils.findRequiredViewAsType(source, R.id.txtNewFollowers, "field 'txtNewFollowers'", TextView.class);
    // The description string only feeds the error thrown when the id is absent from the layout, so
    // a missing view fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.imgCard1, "field 'imgCard1' and method 'imgCard1'");
    target.imgCard1 = Utils.castView(view, R.id.imgCard1, "field 'imgCard1'", ImageView.class);
    imgCard1View = view;
    // The anonymous listener captures the final target, so the activity stays reachable from this
    // view until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.imgCard1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCard2, "field 'imgCard2' and method 'imgCard2'");
    target.imgCard2 = Utils.castView(view, R.id.imgCard2, "field 'imgCard2'", ImageView.class);
    imgCard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.imgCard2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCard3, "field 'imgCard3' and method 'imgCard3'");
    target.imgCard3 = Utils.castView(view, R.id.imgCard3, "field 'imgCard3'", ImageView.class);
    imgCard3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.imgCard3(v);
      }
    });
    target.txtPlayAgain = Utils.findRequiredViewAsType(source, R.id.txtPlayAgain, "field 'txtPlayAgain'", TextView.class);
    // This button is bound only for clicks and the target has no field for it, so
    // btnRestartProcessView is the only reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnRestartProcess, "method 'btnRestartProcess'");
    btnRestartProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.btnRestartProcess(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPlayAgain, "method 'btnPlayAgain'");
    btnPlayAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.btnPlayAgain(v);
      }
    });
  }

  @Override
  public void unbind() {
    FF_GetFreeDiamondClass target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNewFollowers = null;
    target.imgCard1 = null;
    target.imgCard2 = null;
    target.imgCard3 = null;
    target.txtPlayAgain = null;

    // Removing each listener drops the view's hold on the activity that the anonymous listener
    // captured.
    imgCard1View.setOnClickListener(null);
    imgCard1View = null;
    imgCard2View.setOnClickListener(null);
    imgCard2View = null;
    imgCard3View.setOnClickListener(null);
    imgCard3View = null;
    btnRestartProcessView.setOnClickListener(null);
    btnRestartProcessView = null;
    btnPlayAgainView.setOnClickListener(null);
    btnPlayAgainView = null;
  }
}
