package app.brinolin.contacts;

import ru.telvoro.valnodexV2.domain.entity.ValnoDexContactSource;

/**
 * Case numbers by ValnoDexContactSource ordinal: TO_MYSELF 1, CONTACT_LIST 2, UNKNOWN 3. A
 * constant absent at runtime leaves its slot 0, which matches no case.
 */
public abstract class ValnoDexSourceSwitchMap {
    public static final int[] mapping;

    static {
        int[] iArr = new int[ValnoDexContactSource.values().length];
        try {
            iArr[ValnoDexContactSource.TO_MYSELF.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ValnoDexContactSource.CONTACT_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ValnoDexContactSource.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        mapping = iArr;
    }
}
