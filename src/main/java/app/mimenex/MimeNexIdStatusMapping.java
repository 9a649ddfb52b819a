package app.mimenex;

import ru.telvoro.dalvinia.data.network.dto.MimeNexIdDto;

/**
 * Maps MimeNexIdStatus ordinals: SUCCESS to 1 and ERROR to 2. Any other or missing status
 * reads 0.
 */
public abstract class MimeNexIdStatusMapping {
    public static final int[] statusOrdinalMap;

    static {
        int[] mapping = new int[MimeNexIdDto.MimeNexIdStatus.values().length];
        try {
            mapping[MimeNexIdDto.MimeNexIdStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MimeNexIdDto.MimeNexIdStatus.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        statusOrdinalMap = mapping;
    }
}
