/*
 * Maps a fixed integer id to one of thirty serializer-producing static calls, so one class can act
 * as many zero-argument Kotlin functions. The id is set once at construction, and each invoke
 * reruns the chosen static method without caching. Ids 0 to 4 belong to this package's loan
 * account entities, 5 to 20 to ComponentEntity subtypes, 21 to ComponentType, 22 and 23 to
 * ConditionComponentEntity, 24 to 26 to free-premium conditions, and 27 and 28 to
 * PrivilegeItemEntity navigation.
 */
package ru.telvoro.plchangeloanaccount.domain.entity;

import kotlin.jvm.functions.Function0;

import ru.telvoro.premiumcommon.domain.entity.ComponentEntity;
import ru.telvoro.premiumcommon.domain.entity.ComponentType;
import ru.telvoro.premiumcommon.domain.entity.ConditionComponentEntity;
import ru.telvoro.premiumcommon.domain.entity.FreePremiumConditionDetailsEntity;
import ru.telvoro.premiumcommon.domain.entity.FreePremiumConditionEntity;
import ru.telvoro.premiumcommon.domain.entity.PrivilegeItemEntity;
import ru.telvoro.fenvero.domain.entity.ValviNexLevelsEntity;

public final class PlEntityFactory implements Function0 {

    /**
     * Chooses the branch in invoke; numbers are positional, so changing a case label redirects
     * every factory built with that number.
     */
    public final int id;

    /**
     * No range check: any int is accepted, and values outside 0 to 28 end up in the default
     * branch.
     */
    public PlEntityFactory(int id) {
        this.id = id;
    }

    /**
     * Returns Object; callers cast according to the id they passed, since the branches call
     * different methods on different entities.
     */
    @Override
    public final Object invoke() {
        switch (id) {
            case 0: {
                return PridaVexEntity.Success.availableAccountsSerializer();
            }
            case 1: {
                return PridaVexWidgetEntity.applicationTypeSerializer();
            }
            case 2: {
                return ConfirmLoanAccountEntity.AccountEntity.bigDecimalSerializer();
            }
            case 3: {
                return ThirdPersonAvailableAccountsEntity.Success.createAccountsSerializer();
            }
            case 4: {
                return ThirdPersonPrintDraftRequestEntity.draftTypeSerializer();
            }
            case 5: {
                return ComponentEntity.BulletPointComponentEntity.typeSerializer();
            }
            case 6: {
                return ComponentEntity.CardSelectComponentEntity.typeSerializer();
            }
            case 7: {
                return ComponentEntity.CellChevronComponentEntity.typeSerializer();
            }
            case 8: {
                return ComponentEntity.CopyComponentEntity.typeSerializer();
            }
            case 9: {
                return ComponentEntity.HighlightedTextCardComponentEntity.componentTypeSerializer();
            }
            case 10: {
                return ComponentEntity.LinkComponentEntity.componentTypeSerializer();
            }
            case 11: {
                return ComponentEntity.PrimaryButtonComponentEntity.componentTypeSerializer();
            }
            case 12: {
                return ComponentEntity.ProgressBarComponentEntity.componentTypeSerializer();
            }
            case 13: {
                return ComponentEntity.SecondaryButtonComponentEntity.componentTypeSerializer();
            }
            case 14: {
                return ComponentEntity.SpaceComponentEntity.componentTypeSerializer();
            }
            case 15: {
                return ComponentEntity.SquircleCellCardComponentEntity.typeSerializer();
            }
            case 16: {
                return ComponentEntity.SquircleCellChevronComponentEntity.typeSerializer();
            }
            case 17: {
                return ComponentEntity.SquircleCellComponentEntity.typeSerializer();
            }
            case 18: {
                return ComponentEntity.TextComponentEntity.typeSerializer();
            }
            case 19: {
                return ComponentEntity.TitleComponentEntity.componentTypeSerializer();
            }
            case 20: {
                return ComponentEntity.Unknown.unknownSerializer();
            }
            case 21: {
                return ComponentType.createSerializer();
            }
            case 22: {
                // Id 22 is the fallback variant and id 23 the plain one; both come from
                // ConditionComponentEntity, so swapping the labels changes which of the two a
                // holder gets.
                return ConditionComponentEntity.bigDecimalSerializerFallback();
            }
            case 23: {
                return ConditionComponentEntity.bigDecimalSerializer();
            }
            case 24: {
                return FreePremiumConditionDetailsEntity.createDescriptionSerializer();
            }
            case 25: {
                return FreePremiumConditionEntity.currentSumSerializer();
            }
            case 26: {
                return FreePremiumConditionEntity.tariffSumSerializer();
            }
            case 27: {
                return PrivilegeItemEntity.Navigation.createPolymorphicSerializer();
            }
            case 28: {
                return PrivilegeItemEntity.Navigation.Unknown.createUnknownSerializer();
            }
            // Covers 29 and every unlisted id, for example -1 or 42, returning the levels
            // serializer from ValviNexLevelsEntity in the fenvero package instead of throwing.
            default: {
                return ValviNexLevelsEntity.levelsSerializer();
            }
        }
    }
}
