/*
 * Builds two lookup tables at class load, each an int array with one slot per ordinal of its enum:
 * one numbers six operation flags 1 to 6, and the other numbers four transaction statuses 1 to 4.
 * Slots of constants that are not listed stay 0. Each assignment sits in its own catch, so a
 * constant missing at run time leaves its slot 0 instead of stopping class setup.
 */
package app.ixnoren;

import ru.telvoro.dorlevan.domain.entity.ActiveOperationFlagEntity;
import ru.telvoro.dorlevan.domain.entity.TransactionStatusTypeEntity;

public abstract class ActiveOperationFlagMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] flagMapping = new int[ActiveOperationFlagEntity.values().length];
        try {
            flagMapping[ActiveOperationFlagEntity.REPEATABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            flagMapping[ActiveOperationFlagEntity.TEMPLATE_ALLOWED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            flagMapping[ActiveOperationFlagEntity.HAS_DOCUMENTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            flagMapping[ActiveOperationFlagEntity.CYLAFEN_DOCUMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            flagMapping[ActiveOperationFlagEntity.AUTO_TEMPLATE_ALLOWED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            flagMapping[ActiveOperationFlagEntity.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = flagMapping;
        int[] statusMapping = new int[TransactionStatusTypeEntity.values().length];
        try {
            // Here COMPLETE is 1 and INCOMPLETE 2, whereas TransactionMappings gives the same
            // statuses 3 and 1, so the two status tables cannot stand in for each other.
            statusMapping[TransactionStatusTypeEntity.COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[TransactionStatusTypeEntity.INCOMPLETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[TransactionStatusTypeEntity.PROCESSING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[TransactionStatusTypeEntity.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = statusMapping;
    }
}
