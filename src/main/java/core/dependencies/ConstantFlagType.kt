package core.dependencies

import kotlin.time.Duration

import ru.telvoro.featuretoggle.FlagType

/**
 * Константная фича, не удаляется из кеша
 */
object ConstantFlagType : FlagType {

    /**
     * The type is stateless. equals treats every ConstantFlagType as equal and hashCode is fixed.
     */
    override fun getDuration(): Duration {
        return Duration.INFINITE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConstantFlagType) return false
        return true
    }

    override fun hashCode(): Int {
        return -137436573
    }

    override fun toString(): String {
        return "Constant"
    }
}
