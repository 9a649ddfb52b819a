/*
 * Exposes the generated binding's inflate function as the inflater that AccountItemDelegate uses.
 */
package app.accounts.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.a2a.databinding.A2aAccountItemBinding

val AccountItemInflater:
    (LayoutInflater, ViewGroup, Boolean) -> A2aAccountItemBinding = A2aAccountItemBinding::inflate
