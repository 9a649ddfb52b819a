/*
 * Event carrying a sale switch state, with equality, hashing and text based only on the flag.
 */
package garsaro;

import ru.telvoro.lanroria.presentation.viewmodel.garsaro.GarsaRoEvent;

public final class SaleSelectorSwitched implements GarsaRoEvent {

    public final boolean isChecked;

    public SaleSelectorSwitched(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * Two separately created events with the same flag are equal and hash alike.
     */
    @Override
	public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SaleSelectorSwitched)) return false;
        SaleSelectorSwitched saleSelectorSwitched = (SaleSelectorSwitched) o;
        return this.isChecked == saleSelectorSwitched.isChecked;
    }

    @Override
	public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
	public final String toString() {
        return "SaleSelectorSwitched(isChecked=" + this.isChecked + ")";
    }
}
