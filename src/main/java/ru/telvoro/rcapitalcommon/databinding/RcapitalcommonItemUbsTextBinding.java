package ru.telvoro.rcapitalcommon.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * Binding for the layout rcapitalcommon_item_ubs_text. The layout's root view is also the text view,
 * so getRoot() and currencyView return the same ViennaTextView.
 */
public final class RcapitalcommonItemUbsTextBinding implements ViewBinding {
  @NonNull
  private final ViennaTextView rootView;

  @NonNull
  public final ViennaTextView currencyView;

  public RcapitalcommonItemUbsTextBinding(@NonNull ViennaTextView rootView, @NonNull ViennaTextView currencyView) {
    this.rootView = rootView;
    this.currencyView = currencyView;
  }

  @Override
  @NonNull
  public ViennaTextView getRoot() {
    return rootView;
  }
}
