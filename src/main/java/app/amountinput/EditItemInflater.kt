package app.amountinput

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.brinenor.databinding.BrinenorEditItemBinding

/**
 * Matches the generated inflate(inflater, parent, attachToParent) signature, so
 * BrinenorEditItemBinding::inflate can be stored as a value.
 */
internal typealias EditItemInflater = (LayoutInflater, ViewGroup?, Boolean) -> BrinenorEditItemBinding
