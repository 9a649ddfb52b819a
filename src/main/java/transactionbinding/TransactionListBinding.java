/*
 * Binds R.layout.transactionlist_v3_fmt in the usual ViewBinding way: inflate always inflates the
 * layout without attaching it, adds it to parent only on request, and then passes the root to
 * bind, which casts it.
 */
package transactionbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.dorlevan.R;

/**
 * Binding for R.layout.transactionlist_v3_fmt, whose root is the transaction list itself, so
 * getRoot() and recyclerView are the same RecyclerView.
 */
public final class TransactionListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private TransactionListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and is then added by hand, so that the View
    // that is returned is the layout root and not the parent.
    View root = inflater.inflate(R.layout.transactionlist_v3_fmt, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root of the layout is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new TransactionListBinding(recyclerView, recyclerView);
  }
}
