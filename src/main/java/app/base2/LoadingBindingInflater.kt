/*
 * Exposes the generated inflate function of the loading row binding as a reusable function value.
 */
package app.base2

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.lantato.databinding.A2dformUnitedListLoadingItemBinding

val LoadingBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> A2dformUnitedListLoadingItemBinding =
    A2dformUnitedListLoadingItemBinding::inflate
