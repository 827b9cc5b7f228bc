/*
 * Exposes the name field and sex radio group of the wl_fragment_complete_info layout as public
 * final fields. inflate creates the views from the layout, and bind wraps an existing root.
 * Callers read the text and the checked button through etName and rgSex directly.
 */
package com.telroren.pimenton.login.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.login.core.R;

public abstract class WlFragmentCompleteInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.RadioGroup rgSex;

  /**
   * The _localFieldCount argument is passed straight to the parent, which sizes its table of
   * observed fields from it.
   */
  protected WlFragmentCompleteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etName, android.widget.RadioGroup rgSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.rgSex = rgSex;
  }

  @NonNull
  public static WlFragmentCompleteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.wl_fragment_complete_info, root, attachToRoot);
  }

  public static WlFragmentCompleteInfoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
