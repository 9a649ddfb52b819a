/*
 * Maps each DatabaseUpdateResultRaw ordinal to a case number from 1 to 10 in the listed order,
 * Success 1 through AlreadyInProgress 10. A switch over the result can then index this array by
 * ordinal.
 */
package app.permissions;

import ru.telvoro.phonecallsdetector.domain.entity.DatabaseUpdateResultRaw;

public abstract class DatabaseUpdateResultMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by values().length so every ordinal has a slot; a constant not listed
        // below keeps 0, which matches no case number.
        int[] iArr = new int[DatabaseUpdateResultRaw.values().length];
        // Each assignment has its own try: if a listed constant is absent at run time,
        // NoSuchFieldError skips just its slot. Without Canceled, for example, entries 1, 2 and 4
        // to 10 are still set.
        try {
            iArr[DatabaseUpdateResultRaw.Success.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DatabaseUpdateResultRaw.NoNewBases.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[DatabaseUpdateResultRaw.Canceled.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[DatabaseUpdateResultRaw.Failed.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[DatabaseUpdateResultRaw.DateIncorrect.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[DatabaseUpdateResultRaw.BasesCorrupted.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[DatabaseUpdateResultRaw.NoDiskSpace.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[DatabaseUpdateResultRaw.LicenseViolation.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[DatabaseUpdateResultRaw.NoConnection.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr[DatabaseUpdateResultRaw.AlreadyInProgress.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
