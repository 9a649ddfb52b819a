/*
 * Tariff event carrying one page position, with value equality. Two instances are equal exactly
 * when their positions match, and hashCode derives from the same int, so equal events hash alike.
 */
package tariff;

import app.util.CommonUtils2;

import ru.telvoro.lanroria.presentation.viewmodel.tariff.TariffEvent;

public final class PageChangedEvent implements TariffEvent {
    public final int position;

    public PageChangedEvent(int i) {
        this.position = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageChangedEvent)) {
            return false;
        }
        return this.position == ((PageChangedEvent) obj).position;
    }

    public int hashCode() {
        return Integer.hashCode(this.position);
    }

    public String toString() {
        return CommonUtils2.joinIntWithText(this.position, "PageChanged(position=", ")");
    }
}
