/*
 * Sends a click on an OneClickJobCompanyView to one of the view's callbacks, chosen by the kind
 * given at construction. Kind 0 runs selectNumberClick, and any other value runs
 * companyActivityClick.
 */
package app.oneclick2;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ru.telvoro.rmobile.view.oneclick.OneClickJobCompanyView;

public final class JobCompanyClickListener implements View.OnClickListener {
    public final int kind;
    public final OneClickJobCompanyView view;

    public JobCompanyClickListener(OneClickJobCompanyView oneClickJobCompanyView, int i) {
        this.kind = i;
        this.view = oneClickJobCompanyView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Function0 function0 = this.view.selectNumberClick;
                // The field is read when the click happens, so the callback may be assigned after
                // the listener is attached. A callback that is still null makes the click do
                // nothing.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                Function0 function02 = this.view.companyActivityClick;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
        }
    }
}
