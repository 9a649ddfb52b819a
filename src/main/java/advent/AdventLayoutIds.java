/*
 * Holds an advent layout id as a literal int rather than an R reference.
 */
package advent;

public abstract class AdventLayoutIds {
    public static int advent_all_events_weeks = 2130903043;
}
