/*
 * Forwards each window focus change from a ViewTreeObserver to an EventAdapter, passing the new
 * focus state through unchanged.
 */
package app.operators.ui;

import android.view.ViewTreeObserver;

import accountdetails.ui.EventAdapter;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener{
   public final EventAdapter callback;

   public WindowFocusListener(EventAdapter callback) {
      this.callback = callback;
   }

   @Override
   public final void onWindowFocusChanged(boolean windowInFocus) {
      this.callback.invoke(windowInFocus);
   }
}
