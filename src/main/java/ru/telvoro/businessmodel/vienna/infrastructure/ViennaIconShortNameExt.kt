/*
 * Turns a free-form icon short name into a drawable resource name, then resolves it at runtime by
 * name lookup, falling back to the logo drawable.
 */
package ru.telvoro.businessmodel.vienna.infrastructure

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.DrawableRes
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.vienna.ViennaIconShortName

private fun String.formatToViennaIconName(): String {
    // Hyphens and spaces become underscores and parentheses are dropped, so My-Icon (x) becomes
    // My_Icon_x.
    val normalizedShortName = this.replace("-", "_").replace(" ", "_")
    val processedShortName = normalizedShortName.replace("[()]".toRegex(), "")
    val lowercaseName = processedShortName.lowercase()
    // If the lowercased name has branch followed later by bank, with no underscore after it, a
    // trailing underscore is added: Branch Bank becomes vienna_icon_Branch_Bank_.
    val finalShortName = if ("^.*branch.*bank[^_]*$".toRegex().containsMatchIn(lowercaseName)) {
        processedShortName + "_"
    } else processedShortName
    return "vienna_icon_$finalShortName"
}

@DrawableRes
fun ViennaIconShortName.getDrawableRes(context: Context): Int {
    val formatted = this.value.formatToViennaIconName()
    return context.getDrawableResByString(formatted)
}

@SuppressLint("DiscouragedApi")
@DrawableRes
private fun Context.getDrawableResByString(iconName: String, defaultValue: Int = ViennaIconIds.vienna_icon_logo) =
    resources.getIdentifier(iconName, "drawable", packageName).takeIf { it != 0 } ?: defaultValue

val ViennaIconShortName.drawableResName: String
    get() = value.formatToViennaIconName()
