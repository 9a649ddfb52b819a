package pickerbinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * Binding for the account picker layout. The layout is inflated into the picker itself, so
 * getRoot() returns the picker that holds the three child views.
 */
public final class BrokercommonAccountPickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViennaTextView uiAccountDesc;

  @NonNull
  public final AppCompatImageView uiAccountDropdownIcon;

  @NonNull
  public final ViennaTextView uiAccountTitle;

  public BrokercommonAccountPickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViennaTextView uiAccountDesc, @NonNull AppCompatImageView uiAccountDropdownIcon,
      @NonNull ViennaTextView uiAccountTitle) {
    this.rootView = rootView;
    this.uiAccountDesc = uiAccountDesc;
    this.uiAccountDropdownIcon = uiAccountDropdownIcon;
    this.uiAccountTitle = uiAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
