/*
 * Inflate function type for the orders-title item binding, storable as a value.
 */
package app.amountinput

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.brinenor.databinding.BrinenorItemOrdersTitleBinding

internal typealias OrdersTitleInflater = (LayoutInflater, ViewGroup?, Boolean) -> BrinenorItemOrdersTitleBinding
