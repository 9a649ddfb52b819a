/*
 * Holds UI text either as a string resource with format arguments or as a literal string, and is
 * Parcelable so it can be stored in a Bundle.
 */
package ru.telvoro.valnovia.presentation.model.base

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
sealed interface TextWrapper : Parcelable {

  @Parcelize
  data class FromResId(
    @StringRes val resId: Int,
    val formatArgs: List<@RawValue Any>,
  ) : TextWrapper {

    /**
     * Lets callers pass format arguments inline; they are copied into a list for the primary
     * constructor.
     */
    constructor(@StringRes resId: Int, vararg formatArgs: Any) : this(resId, formatArgs.toList())
  }

  @Parcelize
  data class FromString(val message: String) : TextWrapper

  companion object {
    val Empty: FromString = FromString("")
  }
}
