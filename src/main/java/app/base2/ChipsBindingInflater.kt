/*
 * Exposes the generated inflate function of the chips row binding as a reusable function value.
 */
package app.base2

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.lantato.databinding.A2dformUnitedListChipsItemBinding

val ChipsBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> A2dformUnitedListChipsItemBinding =
    A2dformUnitedListChipsItemBinding::inflate
