/*
 * Maps ContactSource ordinals to case numbers: MYSELF gets 1, CONTACT_LIST 2 and UNKNOWN 3.
 */
package app.brinolin.contacts;

import ru.telvoro.businessmodel.contactbook.ContactSource;

public abstract class ContactSourceSwitchMap {
    public static final int[] mapping;

    static {
        int[] iArr = new int[ContactSource.values().length];
        // Each constant has its own try, so one missing at runtime leaves only its own slot at 0.
        try {
            iArr[ContactSource.MYSELF.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ContactSource.CONTACT_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ContactSource.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        mapping = iArr;
    }
}
