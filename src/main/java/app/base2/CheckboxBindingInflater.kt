/*
 * Exposes the generated inflate function of the checkbox row binding as a reusable function value.
 */
package app.base2

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.lantato.databinding.A2dformUnitedListCheckboxItemBinding

val CheckboxBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> A2dformUnitedListCheckboxItemBinding =
    A2dformUnitedListCheckboxItemBinding::inflate
