/*
 * Observer callback for the fingerprint dialog held in fragment: kind 0 treats each value as an
 * Integer state and updates the icon and the help-text color, and any other kind treats it as a
 * CharSequence and shows it as help text. Both paths first cancel resetRunnable on handler and
 * then post it again 2000 ms later, so each update leaves the reset pending for a fresh two
 * seconds.
 */
package app.biometric2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.TextView;

import androidx.biometric.FingerprintDialogFragment;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;

public final class FingerprintDialogObserver implements Observer {
    public final int kind;
    public final FingerprintDialogFragment fragment;

    public FingerprintDialogObserver(FingerprintDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                // New dialog state: swap the icon, recolor the help text and restart the reset timer.
                Integer state = (Integer) obj;
                FingerprintDialogFragment dialog = this.fragment;
                Handler handler = dialog.o;
                Runnable resetRunnable = dialog.p;
                handler.removeCallbacks(resetRunnable);
                int newState = state;
                if (dialog.t != null) {
                    // q.J holds the state last applied. It is read before any change and written
                    // only when a drawable was chosen, so an unmatched transition such as 0 to 2
                    // leaves both the icon and the stored state as they were.
                    int previousState = dialog.q.J;
                    Context context = dialog.getContext();
                    Drawable drawable = null;
                    if (context != null) {
                        // Only four transitions pick an icon: 0 to 1, 2 to 1 and 1 to 3 use the
                        // fingerprint icon, and 1 to 2 uses the error icon. A null context skips
                        // the icon change entirely.
                        if (previousState == 0 && newState == 1) {
                            drawable = ContextCompat.getDrawable(context, DialogDrawables.fingerprint_dialog_fp_icon);
                        } else if (previousState == 1 && newState == 2) {
                            drawable = ContextCompat.getDrawable(context, DialogDrawables.fingerprint_dialog_error);
                        } else if (previousState == 2 && newState == 1) {
                            drawable = ContextCompat.getDrawable(context, DialogDrawables.fingerprint_dialog_fp_icon);
                        } else if (previousState == 1 && newState == 3) {
                            drawable = ContextCompat.getDrawable(context, DialogDrawables.fingerprint_dialog_fp_icon);
                        }
                    }
                    if (drawable != null) {
                        dialog.t.setImageDrawable(drawable);
                        // Animation starts only for 1 to 2 and 2 to 1; for example, 0 to 1 sets
                        // the icon without animating it.
                        if ((previousState != 0 || newState != 1) && (previousState == 1 && newState == 2 || previousState == 2 && newState == 1)) {
                            DrawableAnimator.start(drawable);
                        }
                        dialog.q.J = newState;
                    }
                }
                TextView helpView = dialog.u_3;
                if (helpView != null) {
                    // State 2 uses color r and every other state uses s. This runs even when t is
                    // null or no icon was chosen.
                    helpView.setTextColor(newState == 2 ? dialog.r : dialog.s);
                }
                handler.postDelayed(resetRunnable, 2000L);
                return;
            }
            default: {
                CharSequence message = (CharSequence) obj;
                FingerprintDialogFragment dialog = this.fragment;
                Handler handler = dialog.o;
                Runnable resetRunnable = dialog.p;
                // The timing is the same cancel-then-repost as kind 0, but only the text changes,
                // not the color or the icon.
                handler.removeCallbacks(resetRunnable);
                TextView helpView = dialog.u_3;
                if (helpView != null) {
                    helpView.setText(message);
                }
                handler.postDelayed(resetRunnable, 2000L);
                return;
            }
        }
    }
}
