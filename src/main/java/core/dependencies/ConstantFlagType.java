package core.dependencies;

import kotlin.time.Duration;

import ru.telvoro.featuretoggle.FlagType;

/**
 * Константная фича, не удаляется из кеша
 */
public final class ConstantFlagType implements FlagType {

    /**
     * The type is stateless. equals treats every ConstantFlagType as equal and hashCode is fixed,
     * so any instance can stand in for INSTANCE.
     */
    public static final ConstantFlagType INSTANCE = new ConstantFlagType();

    public static final long INFINITE = Duration.Companion.getINFINITE_UwyO8pc();

    @Override
    public long getDuration() {
        return INFINITE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConstantFlagType)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -137436573;
    }

    @Override
    public String toString() {
        return "Constant";
    }
}
