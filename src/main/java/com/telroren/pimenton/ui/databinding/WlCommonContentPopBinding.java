package com.telroren.pimenton.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for wl_common_content_pop: the content text, the cancel and OK buttons, and the
 * styled background view (boundView).
 */
public abstract class WlCommonContentPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBut;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View boundView;

  @NonNull
  public final TextView okBut;

  protected WlCommonContentPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBut, TextView contentText, View boundView, TextView okBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBut = cancelBut;
    this.contentText = contentText;
    this.boundView = boundView;
    this.okBut = okBut;
  }
}
