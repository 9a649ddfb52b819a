/*
 * Builds, once at class load, a table from each QualificationSignStatusEntity.Status ordinal to a
 * branch number from 1 to 5. A switch can then run over mapping[status.ordinal()]; for example,
 * SENT maps to branch 1.
 */
package app.qualification.status;

import ru.telvoro.valratra.domain.entity.QualificationSignStatusEntity;

/**
 * Номера веток switch по статусу подписания квалификации.
 */
public abstract class StatusSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length, so every ordinal is a valid index; a constant not assigned
        // below keeps 0.
        int[] mapping = new int[QualificationSignStatusEntity.Status.values().length];
        // Each lookup is guarded: if a constant is missing at run time, NoSuchFieldError is
        // swallowed and that slot stays 0 rather than failing class initialization.
        try {
            mapping[QualificationSignStatusEntity.Status.SENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[QualificationSignStatusEntity.Status.NEW.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[QualificationSignStatusEntity.Status.IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[QualificationSignStatusEntity.Status.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[QualificationSignStatusEntity.Status.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
