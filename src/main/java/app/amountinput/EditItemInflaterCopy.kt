/*
 * Same inflate signature as EditItemInflater; PriceDelegate stores the edit-item binding inflater
 * through it.
 */
package app.amountinput

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.brinenor.databinding.BrinenorEditItemBinding

internal typealias EditItemInflaterCopy = (LayoutInflater, ViewGroup?, Boolean) -> BrinenorEditItemBinding
