/*
 * Event carrying a chosen sale item, with value equality on that item and a text form that shows
 * it.
 */
package garsaro;

import ru.telvoro.lanroria.domain.entity.FullFormEntity;
import ru.telvoro.lanroria.presentation.viewmodel.garsaro.GarsaRoEvent;

public final class SaleChecked implements GarsaRoEvent {

    public final FullFormEntity.Organization.GarsaRo.MethodOfRealizationEnum item;

    public SaleChecked(FullFormEntity.Organization.GarsaRo.MethodOfRealizationEnum item) {
        this.item = item;
    }

    /**
     * Equal when the other object is a SaleChecked holding the identical item reference.
     */
    @Override
	public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SaleChecked)) return false;
        SaleChecked saleChecked = (SaleChecked) o;
        return this.item == saleChecked.item;
    }

    /**
     * A null item hashes to 0; otherwise the item's own hash is used.
     */
    @Override
	public final int hashCode() {
        FullFormEntity.Organization.GarsaRo.MethodOfRealizationEnum methodofrealizationenum = this.item;
        if (methodofrealizationenum == null) {
            return 0;
        }
        return methodofrealizationenum.hashCode();
    }

    @Override
	public final String toString() {
        return "SaleChecked(item=" + this.item + ")";
    }
}
