/*
 * Event carrying a service switch state, with equality, hashing and text based only on the flag.
 */
package garsaro;

import ru.telvoro.lanroria.presentation.viewmodel.garsaro.GarsaRoEvent;

public final class ServiceSelectorSwitched implements GarsaRoEvent {

    public final boolean isChecked;

    public ServiceSelectorSwitched(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * Two separately created events with the same flag are equal and hash alike.
     */
    @Override
	public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ServiceSelectorSwitched)) return false;
        ServiceSelectorSwitched serviceSelectorSwitched = (ServiceSelectorSwitched) o;
        return this.isChecked == serviceSelectorSwitched.isChecked;
    }

    @Override
	public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
	public final String toString() {
        return "ServiceSelectorSwitched(isChecked=" + this.isChecked + ")";
    }
}
