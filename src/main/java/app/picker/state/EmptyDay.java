package app.picker.state;

import ru.telvoro.alrazo.compose.widget.datePicker.v2.models.ViennaDatePickerDay;

public final class EmptyDay implements ViennaDatePickerDay {

    /**
     * Shared instance; the class declares no fields of its own.
     */
    public final static EmptyDay empty = new EmptyDay();
}
