/*
 * Runnable that acts on its ComponentActivity according to selector. Selector 0 falls out of the
 * switch and calls invalidateMenu, and every other value calls ComponentActivity.K0 with the
 * activity instead.
 */
package app.activity;

import androidx.activity.ComponentActivity;

public final class ActivityTask
implements Runnable {
    public final int selector;
    public final ComponentActivity activity;

    public ActivityTask(ComponentActivity componentActivity, int selector) {
        this.selector = selector;
        this.activity = componentActivity;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            default: {
                ComponentActivity.K0(this.activity);
                return;
            }
            case 0: 
        }
        ComponentActivity componentActivity = this.activity;
        int ignored = ComponentActivity.o;
        componentActivity.invalidateMenu();
    }
}
