package app.progressbar

import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.progressBar.ViennaProgressBarSize

/**
 * Written in Kotlin because the Dp members of ViennaProgressBarSize cannot be implemented from
 * Java. The constructor keeps taking plain floats (dp values), so Java callers stay as they are.
 */
class DefaultProgressBarSize(
    @JvmField val height: Float,
    @JvmField val rounding: Float,
) : ViennaProgressBarSize {

    /**
     * The indicator height comes from the second constructor argument. For example, new
     * DefaultProgressBarSize(6, 16) gives a track of 6 and an indicator of 16.
     */
    override val indicatorHeight: Dp
        get() = Dp(rounding)

    override val trackHeight: Dp
        get() = Dp(height)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultProgressBarSize) return false
        // Compares both floats field by field, as Float.compare does.
        return height.compareTo(other.height) == 0 && rounding.compareTo(other.rounding) == 0
    }

    // Combined as 31 * hash(height) + hash(rounding), over the same two fields equals compares.
    override fun hashCode(): Int = rounding.hashCode() + height.hashCode() * 31

    // The printed name is DefaultViennaProgressBarSize, so text that parses it will see that
    // name and not the class name.
    override fun toString(): String = "DefaultViennaProgressBarSize(height=$height, rounding=$rounding)"
}
