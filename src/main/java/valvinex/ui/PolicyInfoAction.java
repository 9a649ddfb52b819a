/*
 * Wraps a policy-info entity and an event handler as a no-argument action. invoke builds one
 * ValviNexGalreRoEvent from the entity and passes it to onEvent. Selector 0 sends
 * VisitValviNexClicked with the link of the entity's button, and any other selector sends
 * CopyCertificateNumberClicked with its certificate number.
 */
package valvinex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.fenvero.domain.entity.ValviNexPrivilegeEntity;
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexGalreRoEvent;

public final class PolicyInfoAction implements Function0 {
    public final int selector;
    public final ValviNexPrivilegeEntity.PolicyInfoEntity entity;
    public final Function1 onEvent;

    public PolicyInfoAction(Function1 onEvent, ValviNexPrivilegeEntity.PolicyInfoEntity entity, int selector) {
        this.selector = selector;
        this.onEvent = onEvent;
        this.entity = entity;
    }

    @Override
    public final Object invoke() {
        // The entity getters are called on each invoke, not at construction, and the selector
        // fixed at construction decides which event kind every call sends.
        switch (this.selector) {
            case 0:
                {
                    ValviNexGalreRoEvent.VisitValviNexClicked clicked = new ValviNexGalreRoEvent.VisitValviNexClicked(entity.getValviNexButton()
                            .getLink());
                    onEvent.invoke(clicked);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ValviNexGalreRoEvent.CopyCertificateNumberClicked clicked = new ValviNexGalreRoEvent.CopyCertificateNumberClicked(entity.getCertificateNumber());
                    onEvent.invoke(clicked);
                    return Unit.INSTANCE;
                }
        }
    }
}
