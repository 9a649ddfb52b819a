/*
 * Event carrying a switch state as a flag, with equality, hashing and text based only on that
 * flag.
 */
package garsaro;

import ru.telvoro.lanroria.presentation.viewmodel.garsaro.GarsaRoEvent;

public final class ProductionSelectorSwitched implements GarsaRoEvent {

    public final boolean isChecked;

    public ProductionSelectorSwitched(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * Two separately created events with the same flag are equal and share a Boolean.hashCode
     * value.
     */
    @Override
	public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductionSelectorSwitched)) return false;
        ProductionSelectorSwitched productionSelectorSwitched = (ProductionSelectorSwitched) o;
        return this.isChecked == productionSelectorSwitched.isChecked;
    }

    @Override
	public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
	public final String toString() {
        return "ProductionSelectorSwitched(isChecked=" + this.isChecked + ")";
    }
}
