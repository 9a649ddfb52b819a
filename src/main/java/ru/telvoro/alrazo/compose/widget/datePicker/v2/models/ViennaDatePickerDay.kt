package ru.telvoro.alrazo.compose.widget.datePicker.v2.models

/**
 * Represents a single day in the date picker.
 */
public interface ViennaDatePickerDay {

}
