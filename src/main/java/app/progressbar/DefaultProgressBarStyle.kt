package app.progressbar

import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.progressBar.ViennaProgressBarStyle

/**
 * Written in Kotlin because the Color members of ViennaProgressBarStyle cannot be implemented
 * from Java. Each colour is a packed 64-bit Color value, taken as a long so that Java callers
 * (ProgressBarDefaults.createStyle) stay as they are. The track uses colorBackground and the
 * indicator uses colorProgress.
 */
class DefaultProgressBarStyle(
    @JvmField val colorBackground: Long,
    @JvmField val colorProgress: Long,
) : ViennaProgressBarStyle {

    override val indicatorColor: Color
        get() = Color(colorProgress.toULong())

    override val trackColor: Color
        get() = Color(colorBackground.toULong())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultProgressBarStyle) return false
        // Equal only when both colours match bit for bit.
        return colorBackground == other.colorBackground && colorProgress == other.colorProgress
    }

    // Combined as 31 * hash(colorBackground) + hash(colorProgress), which mirrors the fields
    // used in equals.
    override fun hashCode(): Int =
        colorProgress.toULong().hashCode() + colorBackground.toULong().hashCode() * 31

    override fun toString(): String =
        "DefaultViennaProgressBarStyle(colorBackground=$trackColor, colorProgress=$indicatorColor)"
}
