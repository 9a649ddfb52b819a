/*
 * Wraps an inflated progress layout in typed fields. bind checks four child ids in a fixed order
 * and returns the root CoordinatorLayout with the ssoProgressLayout FrameLayout, or throws naming
 * the first missing id.
 */
package ui.progress;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.auth4.Ids;


import ru.telvoro.alrazo.widget.ViennaSpinner;

public final class ProgressLayoutBinding
  implements ViewBinding
{
  /**
   * The view found under Ids.ssoProgressLayout; the other three ids are only checked for presence.
   */
  @NonNull
  public final FrameLayout progressLayout;
  @NonNull
  public final CoordinatorLayout root;

  public ProgressLayoutBinding(@NonNull CoordinatorLayout paramCoordinatorLayout, @NonNull FrameLayout paramFrameLayout)
  {
    this.root = paramCoordinatorLayout;
    this.progressLayout = paramFrameLayout;
  }

  @NonNull
  public static ProgressLayoutBinding bind(@NonNull View paramView)
  {
    // Holds the id of the view being looked up, so the error names the missing one.
    int id = Ids.backgroundView;
    // Each lookup must succeed before the next runs; the cast throws ClassCastException if the
    // found view has another type.
    if ((ImageView) ViewBindings.findChildViewById(paramView, id) != null)
    {
      id = Ids.fmtContainer;
      if ((FragmentContainerView) ViewBindings.findChildViewById(paramView, id) != null)
      {
        id = Ids.progressView;
        if ((ViennaSpinner) ViewBindings.findChildViewById(paramView, id) != null)
        {
          // paramView itself is cast, so bind needs a CoordinatorLayout as its argument.
          CoordinatorLayout rootLayout = (CoordinatorLayout)paramView;
          id = Ids.ssoProgressLayout;
          FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(paramView, id);
          if (frameLayout != null)
          {
            return new ProgressLayoutBinding(rootLayout, frameLayout);
          }
        }
      }
    }

    // id still holds the id that failed, for example Ids.progressView when the spinner lookup
    // returns null, so the message names that resource.
    String resourceName = paramView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public final View getRoot()
  {
    return this.root;
  }
}
