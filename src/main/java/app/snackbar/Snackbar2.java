package app.snackbar;

import app.animation.ComposedHandler;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import res.Attrs;
import res.Layouts;

/**
 * Bar that shows a message and an optional action button.
 */
public final class Snackbar2 extends BaseSnackbar {


  public boolean hasAction;
  /**
   * Taken from the parent's context in the constructor and used only to compute timeouts.
   */
  public final AccessibilityManager accessibilityManager;

  /**
   * Order matters: make reads index 0 as the button style and index 1 as the text style.
   */
  public static final int[] SNACKBAR_STYLE_ATTRS =
      new int[] {
        Attrs.snackbarButtonStyle, Attrs.snackbarTextViewStyle
      };

  public Snackbar2(
      Context context,
      ViewGroup parent,
      SnackbarContentLayout content,
      SnackbarContentLayout contentViewCallback) {
    super(context, parent, content, contentViewCallback);
    accessibilityManager =
        (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
  }

  /**
   * Make a Snackbar2 to display a message.
   *
   * <p>Snackbar2 will try and find a parent view to hold Snackbar2's view from the value given to
   * {@code view}. Snackbar2 will walk up the view tree trying to find a suitable parent,
   * which is defined as a {@link CoordinatorLayout} or the window decor's content view,
   * whichever comes first.
   *
   * @param view The view to find a parent from.
   * @param text The text to show. Can be formatted text.
   * @param duration How long to display the message.
   */
  public static Snackbar2 make(View view, CharSequence text, int duration) {
    ViewGroup parent = null;
    // Walk up the ancestors tree from the anchor view, looking for a suitable parent for the
    // Snackbar2.
    View currentView = view;
    // A CoordinatorLayout ends the search at once, and so does the content FrameLayout. Any other
    // FrameLayout is only a fallback and is replaced by a higher one.
    do {
      if (currentView instanceof CoordinatorLayout) {
        // We've found a CoordinatorLayout, use it
        parent = (ViewGroup) currentView;
        break;
      } else if (currentView instanceof FrameLayout) {
        if (currentView.getId() == android.R.id.content) {
          // If we've hit the decor content view, then we didn't find a CoL in the
          // hierarchy, so use it.
          parent = (ViewGroup) currentView;
          break;
        }

        // It's not the content view but we'll use it as our fallback
        parent = (ViewGroup) currentView;
      }

      if (currentView != null) {
        final ViewParent currentParent = currentView.getParent();
        // A parent that is not a View, such as the view root, ends the walk.
        currentView = currentParent instanceof View ? (View) currentParent : null;
      }
    } while (currentView != null);

    // Reached when the walk found neither a CoordinatorLayout nor any FrameLayout.
    if (parent == null){
      throw new IllegalArgumentException(
              "No suitable parent found from the given view. Please provide a valid view.");
    }

    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    // -1 is returned for an attribute the theme does not resolve. The material layout is used only
    // when both attributes resolve.
    TypedArray a = parent.getContext().obtainStyledAttributes(SNACKBAR_STYLE_ATTRS);
    int snackbarButtonStyleResId = a.getResourceId(0, -1);
    int snackbarTextViewStyleResId = a.getResourceId(1, -1);
    // The TypedArray must not be read after recycling.
    a.recycle();
    SnackbarContentLayout content = (SnackbarContentLayout) inflater
            .inflate(
                    snackbarButtonStyleResId != -1 && snackbarTextViewStyleResId != -1
                            ? Layouts.mtrl_layout_snackbar_include
                            : Layouts.design_layout_snackbar_include,
                    parent,
                    false);

    final Snackbar2 snackbar =
        new Snackbar2(parent.getContext(), parent, content, content);
    // The inflated content layout is the bar view's first child, and setAction relies on the same
    // position.
    TextView tv = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView();
    tv.setText(text);
    snackbar.duration = duration;
    return snackbar;
  }

  /**
   * Set the action to be displayed in this {@link BaseSnackbar}.
   *
   * @param text Text to display for the action
   * @param listener callback to be invoked when the action is clicked
   */
  public final void setAction(final CharSequence text, final View.OnClickListener listener) {
    final View.OnClickListener wrappedListener;
    Button actionView = ((SnackbarContentLayout)this.view.getChildAt(0)).getActionView();
    // Null or empty text hides the button and removes its listener. updateTimeout reads hasAction,
    // so call it after setAction for the action to count.
    if (!TextUtils.isEmpty(text)) {
      hasAction = true;
      actionView.setVisibility(View.VISIBLE);
      actionView.setText(text);
      wrappedListener = listener;
      actionView.setOnClickListener(
              new ClickDispatcher(0, this, wrappedListener));
    } else {
      actionView.setVisibility(View.GONE);
      actionView.setOnClickListener(null);
      hasAction = false;
    }
  }

  public final void updateTimeout() {
    int uptTimeout;
    ComposedHandler manager = ComposedHandler.getDefault();
    // -2 skips the accessibility adjustment and is passed on unchanged.
    if (this.duration != -2) {
      // From API 29 the system may lengthen the timeout. Before that, a bar with an action under
      // touch exploration gets -2 instead of its duration.
      if (Build.VERSION.SDK_INT >= 29) {
        // Let the accessibility settings adjust the requested timeout.
        int timeout = this.duration;
        // With an action the mask is 4|3 = 7 (controls, text and icons); without one it is 3.
        int feedbackMask = (this.hasAction ? 4 : 0) | 3;
        uptTimeout = this.accessibilityManager.getRecommendedTimeoutMillis(timeout, feedbackMask);
      } else if (this.hasAction && this.accessibilityManager.isTouchExplorationEnabled()) {
        uptTimeout = -2;
      }
      else uptTimeout = this.duration;
    }
    else uptTimeout = -2;
    RequestToken token = this.requestToken;
    // The manager's records are read and changed only under this lock.
    synchronized (manager.first) {
      if (manager.isCurrentRequest(token)) {
        SnackbarRecord current = (SnackbarRecord) manager.second;
        current.duration = uptTimeout;
        Handler inner_0 = (Handler) manager.fourth;
        // Pending timeout messages for the current record are removed before rescheduling, so only
        // the new duration takes effect.
        inner_0.removeCallbacksAndMessages(current);
        manager.scheduleTimeout((SnackbarRecord) manager.second);
      } else {
        SnackbarRecord next = (SnackbarRecord) manager.third;
        // A queued record for the same token is updated in place. Otherwise the queued slot is
        // replaced with a new record.
        if (next != null && next.callback.get() == token) {
          next.duration = uptTimeout;
        } else {
          manager.third = new SnackbarRecord(uptTimeout, token);
        }
        SnackbarRecord inner_0 = (SnackbarRecord) manager.second;
        // If there is no current record, or posting to it fails, the current slot is cleared and
        // the queued record is dispatched.
        if (inner_0 == null || !manager.postMessage(inner_0, 4)) {
          manager.second = null;
          manager.dispatchPending();
        }
        return;
      }
    }
  }
}
