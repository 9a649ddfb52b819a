/*
 * Event carrying a chosen production item, with value equality on that item and a text form that
 * shows it.
 */
package garsaro;

import ru.telvoro.lanroria.domain.entity.FullFormEntity;
import ru.telvoro.lanroria.presentation.viewmodel.garsaro.GarsaRoEvent;

public final class ProductionChecked implements GarsaRoEvent {

    public final FullFormEntity.Organization.GarsaRo.MethodOfRealizationEnum item;

    public ProductionChecked(FullFormEntity.Organization.GarsaRo.MethodOfRealizationEnum item) {
        this.item = item;
    }

    /**
     * Equal when the other object is a ProductionChecked holding the identical item reference.
     */
    @Override
	public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductionChecked)) return false;
        ProductionChecked productionChecked = (ProductionChecked) o;
        return this.item == productionChecked.item;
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
        return "ProductionChecked(item=" + this.item + ")";
    }
}
