/*
 * Builds two lookup tables once, when the class is initialized, that turn an enum constant's
 * ordinal into a small case number for a switch. The first table covers the five availability
 * statuses, numbered 1 to 5. The second covers the days of the week, numbered 1 to 7 starting from
 * MONDAY. Each table is sized by the enum's values().length, so a constant not listed here keeps
 * the default 0, which matches no numbered case.
 */
package app.address.cash;

import ru.telvoro.addressv2.domain.entity.DetailsEntity;

// Ordinal-to-case tables used by when-expressions over these enums.
public abstract class AvailabilityDayMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each assignment sits in its own try block. If a constant is absent from the enum at run
        // time, only that assignment raises NoSuchFieldError; its slot stays 0 and the remaining
        // slots are still filled.
        int[] statusMapping = new int[DetailsEntity.AvailabilityStatusEntity.values().length];
        try {
            statusMapping[DetailsEntity.AvailabilityStatusEntity.DEPOSIT_NOT_PRESENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[DetailsEntity.AvailabilityStatusEntity.WITHDRAW_NOT_PRESENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[DetailsEntity.AvailabilityStatusEntity.DEPOSIT_NOT_WORKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[DetailsEntity.AvailabilityStatusEntity.WITHDRAW_NOT_WORKING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[DetailsEntity.AvailabilityStatusEntity.EVERYTHING_NOT_WORKING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = statusMapping;
        int[] dayMapping = new int[DetailsEntity.DayOfWeek.values().length];
        try {
            dayMapping[DetailsEntity.DayOfWeek.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dayMapping[DetailsEntity.DayOfWeek.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dayMapping[DetailsEntity.DayOfWeek.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            dayMapping[DetailsEntity.DayOfWeek.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            dayMapping[DetailsEntity.DayOfWeek.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            dayMapping[DetailsEntity.DayOfWeek.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            dayMapping[DetailsEntity.DayOfWeek.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = dayMapping;
    }
}
