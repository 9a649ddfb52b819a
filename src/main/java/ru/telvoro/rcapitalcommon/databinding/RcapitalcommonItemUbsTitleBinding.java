package ru.telvoro.rcapitalcommon.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * Binding for the layout rcapitalcommon_item_ubs_title. The layout's root view is also the text view,
 * so getRoot() and noteView return the same ViennaTextView.
 */
public final class RcapitalcommonItemUbsTitleBinding implements ViewBinding {
  @NonNull
  private final ViennaTextView rootView;

  @NonNull
  public final ViennaTextView noteView;

  public RcapitalcommonItemUbsTitleBinding(@NonNull ViennaTextView rootView, @NonNull ViennaTextView noteView) {
    this.rootView = rootView;
    this.noteView = noteView;
  }

  @Override
  @NonNull
  public ViennaTextView getRoot() {
    return rootView;
  }
}
