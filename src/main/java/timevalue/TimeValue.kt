package timevalue

/**
 * A time amount split into whole units and a fraction of one unit; unitScale is the number of
 * target units in one unit (for example 1000 when the target is milliseconds of a second).
 * SharedFactories.toScaledLong reads it.
 */
interface TimeValue {
    fun wholeUnits(): Int

    fun fraction(): Double

    fun unitScale(): Int
}
