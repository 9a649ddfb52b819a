/*
 * Exposes the generated inflate function of the pay-by-QR row binding as a reusable function
 * value.
 */
package app.base2

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.lantato.databinding.A2dformUnitedListPayByQrBinding

val PayByQrBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> A2dformUnitedListPayByQrBinding =
    A2dformUnitedListPayByQrBinding::inflate
