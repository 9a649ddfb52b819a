/*
 * Singleton survey event for a press of the Next button. Equality is by type, so any
 * NextButtonClick equals INSTANCE, and the hash and name are fixed.
 */
package app.survey.event;

public final class NextButtonClick extends SurveyViewEvent {
    public static final NextButtonClick INSTANCE = new NextButtonClick();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NextButtonClick);
    }

    @Override
    public final int hashCode() {
        return -653431596;
    }

    @Override
    public final String toString() {
        return "NextButtonClick";
    }
}
