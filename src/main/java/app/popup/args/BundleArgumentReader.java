/*
 * Reads one typed argument out of a Bundle each time it is invoked. Kind 0 reads a PopupEntity
 * under POPUP_ENTITY_ARG, kind 1 reads a PopupEventModel under POPUP_EVENT_ARG, and any other kind
 * reads a CreditCardInfoModel under entity.
 */
package app.popup.args;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import ru.telvoro.lanvanex.presentation.model.CreditCardInfoModel;
import ru.telvoro.mainpopup.domain.entity.PopupEntity;
import ru.telvoro.mainpopup.infrastructure.analytics.PopupEventModel;

public final class BundleArgumentReader implements Function0 {
    public final int kind;
    public final Bundle bundle;

    /**
     * The bundle is only read when invoke runs, so changes made to it before then are seen.
     */
    public BundleArgumentReader(int kind, Bundle bundle) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke() {
        // A missing key gives null, and so does a value of another type, because each branch
        // resets such a value to null before the cast. The cast therefore never throws, and
        // callers must handle null.
        switch (this.kind) {
            case 0:
                Object obj = this.bundle.get("POPUP_ENTITY_ARG");
                if (!(obj instanceof PopupEntity)) {
                    obj = null;
                }
                return (PopupEntity) obj;
            case 1:
                Object obj2 = this.bundle.get("POPUP_EVENT_ARG");
                if (!(obj2 instanceof PopupEventModel)) {
                    obj2 = null;
                }
                return (PopupEventModel) obj2;
            default:
                Object obj3 = this.bundle.get("entity");
                if (!(obj3 instanceof CreditCardInfoModel)) {
                    obj3 = null;
                }
                return (CreditCardInfoModel) obj3;
        }
    }
}
