/*
 * Holds three ordinal-to-case tables, filled once in the static block. The first is for
 * InstallStatus with values 1 to 6, the second for AskUpdateAnswer with 1 to 3, and the third for
 * UpdateType with 1 and 2. Each array is sized by its enum's values(), so every ordinal has a slot
 * and constants not listed stay 0.
 */
package app.inappupdate4;

import ru.telvoro.inappupdate.domain.entity.AskUpdateAnswer;
import ru.telvoro.inappupdate.domain.entity.InstallStatus;
import ru.telvoro.inappupdate.domain.entity.UpdateType;

/** Ordinal lookup tables for switches over {@code InstallStatus}, {@code AskUpdateAnswer} and {@code UpdateType}. */
public abstract class UpdateEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        int[] installStatusMapping = new int[InstallStatus.values().length];
        // Each store sits in its own try, so a missing constant that raises NoSuchFieldError
        // leaves just that slot 0 while the rest still fill.
        try {
            installStatusMapping[InstallStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            installStatusMapping[InstallStatus.READY_TO_INSTALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            installStatusMapping[InstallStatus.IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            installStatusMapping[InstallStatus.CANCELED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            installStatusMapping[InstallStatus.INSTALLED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            installStatusMapping[InstallStatus.FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = installStatusMapping;
        // Example: AskUpdateAnswer.CANCELED stores 3 at its own ordinal, whatever position it
        // holds in the enum.
        int[] askUpdateAnswerMapping = new int[AskUpdateAnswer.values().length];
        try {
            askUpdateAnswerMapping[AskUpdateAnswer.ALLOWED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            askUpdateAnswerMapping[AskUpdateAnswer.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            askUpdateAnswerMapping[AskUpdateAnswer.CANCELED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = askUpdateAnswerMapping;
        int[] updateTypeMapping = new int[UpdateType.values().length];
        // FLEXIBLE maps to 1 and FORCE to 2; any further UpdateType constant reads 0.
        try {
            updateTypeMapping[UpdateType.FLEXIBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            updateTypeMapping[UpdateType.FORCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = updateTypeMapping;
    }
}
