/*
 * Exposes the generated inflate function of the error row binding as a reusable function value.
 */
package app.base2

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.lantato.databinding.A2dformUnitedListErrorItemBinding

val ErrorBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> A2dformUnitedListErrorItemBinding =
    A2dformUnitedListErrorItemBinding::inflate
