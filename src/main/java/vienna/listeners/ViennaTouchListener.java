/*
 * One touch listener whose behaviour and target type are chosen by caseIndex: 0 animates a
 * ViennaAnimatableCell, 1 hides a SearchView keyboard, 2 times taps on a j_2, 3 blocks touches on
 * a ViennaElasticHeaderScreenTemplate during a gesture, and any other value feeds a
 * ViewPressAnimator. target must match caseIndex, or the cast throws ClassCastException. Cases 0
 * to 3 return false, so the view still handles the event.
 */
package vienna.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.animation8.ViewPressAnimator;

import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.j_2;

import ru.telvoro.alrazo.templates.ViennaElasticHeaderScreenTemplate;
import ru.telvoro.alrazo.widget.cell.ViennaAnimatableCell;

public final class ViennaTouchListener implements View.OnTouchListener {
    final public int caseIndex;
    final public Object target;
    
    public ViennaTouchListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
    
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (caseIndex) {
            case 0: {
                ViennaAnimatableCell cell = (ViennaAnimatableCell)target;
                // Views that are not clickable get no animation at all.
                if (view.isClickable()) {
                    int action = motionEvent.getAction();
                    // ACTION_DOWN (0) cancels the unpress animation and starts the press
                    // animation. ACTION_UP (1) or ACTION_CANCEL (3) does the reverse, and other
                    // actions such as moves change nothing.
                    if (action != 0) {
                        if (action == 1 || action == 3) {
                            cell.getPressedAnimator().cancel();
                            cell.getUnPressedAnimator().start();
                        }
                    } else {
                        cell.getUnPressedAnimator().cancel();
                        cell.getPressedAnimator().start();
                    }
                }
                return false;
            }
            case 1: {
                SearchView searchView = (SearchView)target;
                int i = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
                // With adjustNothing the keyboard would cover the content, so a touch there hides it.
                if (searchView.getSoftInputMode() == i) {
                    searchView.clearFocusAndHideKeyboard();
                }
                return false;
            }
            case 2: {
                j_2 field = (j_2)target;
                if (motionEvent.getAction() == 1) {
                    // Time since field.o was stamped. Up events at 1000 and then 1200 ms give 200,
                    // which leaves m true when t() runs. A gap above 300, or a negative gap,
                    // clears m first.
                    long currentTimeMillis = System.currentTimeMillis() - field.o;
                    if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                        field.m = false;
                    }
                    field.t();
                    field.m = true;
                    field.o = System.currentTimeMillis();
                }
                return false;
            }
            case 3: {
                ViennaElasticHeaderScreenTemplate template = (ViennaElasticHeaderScreenTemplate)target;
                // Set on every event and cleared only on up (1) or cancel (3), so it stays true
                // for the rest of the gesture.
                template.isTouchDisabled = true;
                if (motionEvent.getActionMasked() == 1 || motionEvent.getActionMasked() == 3) {
                    template.isTouchDisabled = false;
                }
                return false;
            }
            default: {
                ViewPressAnimator adapter = (ViewPressAnimator)target;
                if (view.isClickable() && view.isEnabled()) {
                    adapter.handleTouch(motionEvent);
                }
                // Unlike the other cases, this one returns the view's own result. The animator
                // sees the event only when the view is both clickable and enabled.
                return view.onTouchEvent(motionEvent);
            }
        }
    }
}
