/*
 * Click handler that reads a link from a component entity and passes it to onLinkClick. kind
 * decides which ComponentEntity subtype the stored component is cast to: 0 link, 1 primary button,
 * 2 secondary button, 3 cell with chevron, and any other value squircle cell with chevron.
 */
package premium.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.premiumcommon.domain.entity.ComponentEntity;

public final class LinkClickAction implements Function0 {
    public final int kind;
    public final Function1 onLinkClick;
    public final ComponentEntity component;

    /**
     * No type check happens here; a component that does not match kind fails with
     * ClassCastException only when invoke runs.
     */
    public LinkClickAction(Function1 onLinkClick, ComponentEntity component, int kind) {
        this.kind = kind;
        this.onLinkClick = onLinkClick;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String link = ((ComponentEntity.LinkComponentEntity) this.component).getLink();
                // The link is forwarded exactly as getLink returns it, and every branch then
                // returns Unit.
                this.onLinkClick.invoke(link);
                return Unit.INSTANCE;
            }
            case 1: {
                String link = ((ComponentEntity.PrimaryButtonComponentEntity) this.component).getLink();
                this.onLinkClick.invoke(link);
                return Unit.INSTANCE;
            }
            case 2: {
                String link = ((ComponentEntity.SecondaryButtonComponentEntity) this.component).getLink();
                this.onLinkClick.invoke(link);
                return Unit.INSTANCE;
            }
            case 3: {
                String link = ((ComponentEntity.CellChevronComponentEntity) this.component).getLink();
                this.onLinkClick.invoke(link);
                return Unit.INSTANCE;
            }
            default: {
                String link = ((ComponentEntity.SquircleCellChevronComponentEntity) this.component).getLink();
                this.onLinkClick.invoke(link);
                return Unit.INSTANCE;
            }
        }
    }
}
