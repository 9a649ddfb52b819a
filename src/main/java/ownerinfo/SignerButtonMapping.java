/*
 * Builds three ordinal lookup arrays once at class load, one per enum, each filled the same way.
 * Listed constants get case numbers starting at 1 and all other slots stay 0. A constant that
 * cannot be resolved is caught, so the rest of the table still builds.
 */
package ownerinfo;

import ru.telvoro.lanroria.domain.entity.CheckSignerEntity;
import ru.telvoro.lanroria.domain.entity.FullFormEntity;
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel;

// Ordinal tables for switches over button actions, data search types and address types.
public abstract class SignerButtonMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // ButtonAction table: CHAT is 1, CONTINUE is 2 and BACK_TO_FORM is 3.
        int[] buttonActions = new int[CheckSignerEntity.StatusButton.ButtonAction.values().length];
        try {
            buttonActions[CheckSignerEntity.StatusButton.ButtonAction.CHAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonActions[CheckSignerEntity.StatusButton.ButtonAction.CONTINUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            buttonActions[CheckSignerEntity.StatusButton.ButtonAction.BACK_TO_FORM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = buttonActions;
        // DataSearchType maps only ISSUE_CODE, so every other search type reads 0.
        int[] searchTypes = new int[DataSearchInputModel.DataSearchType.values().length];
        try {
            searchTypes[DataSearchInputModel.DataSearchType.ISSUE_CODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = searchTypes;
        // Gives REGISTRATION 1 and CURRENT 2, the same numbers AddressTypeMapping uses.
        int[] addressTypes = new int[FullFormEntity.Person.Address.AddressTypeEnum.values().length];
        try {
            addressTypes[FullFormEntity.Person.Address.AddressTypeEnum.REGISTRATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            addressTypes[FullFormEntity.Person.Address.AddressTypeEnum.CURRENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = addressTypes;
    }
}
