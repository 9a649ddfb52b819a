/*
 * Gives typed access to the views of brokerquotes_search_view. Both inflate overloads end in bind,
 * which looks up search_edit once, so callers read a field instead of calling findViewById.
 */
package searchbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.dorlevan.R;

/**
 * Binding for R.layout.brokerquotes_search_view: a FrameLayout holding the search edit field.
 */
public final class BrokerquotesSearchViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView searchEdit;

  private BrokerquotesSearchViewBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView searchEdit) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokerquotesSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerquotesSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not the parent, so bind
    // receives the FrameLayout. It is attached to the parent afterwards.
    View root = inflater.inflate(R.layout.brokerquotes_search_view, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerquotesSearchViewBinding bind(@NonNull View rootView) {
    AutoCompleteTextView searchEdit = rootView.findViewById(R.id.search_edit);
    // A layout without search_edit fails here with a NullPointerException instead of yielding a
    // null field.
    if (searchEdit == null) {
      throw new NullPointerException("Missing required view with ID: search_edit");
    }
    // The cast expects a FrameLayout root, and any other root type throws ClassCastException.
    return new BrokerquotesSearchViewBinding((FrameLayout) rootView, searchEdit);
  }
}
