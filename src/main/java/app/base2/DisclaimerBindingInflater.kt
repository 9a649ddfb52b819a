/*
 * Exposes the generated inflate function of the disclaimer row binding as a reusable function
 * value.
 */
package app.base2

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.lantato.databinding.A2dformUnitedListDisclaimerItemBinding

val DisclaimerBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> A2dformUnitedListDisclaimerItemBinding =
    A2dformUnitedListDisclaimerItemBinding::inflate
