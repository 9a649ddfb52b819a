/*
 * Turns an int kind into one value per invoke, so a single Function0 class can stand in for many
 * suppliers. Most kinds return serializer objects for network DTOs and domain entities. A few
 * return a fragment or Unit, so each caller must cast the result to what its kind produces. The
 * kind is fixed at construction, and the switch reads nothing else.
 */
package app.factory11;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.format4.ImageFormat;

import app.navigation14.SerializationHelper;

import ru.telvoro.ccdetails.presentation.ui.infosettings.InfoSettingsFragment;
import ru.telvoro.fenlelio.domain.entity.AgentEntity;
import ru.telvoro.fenlelio.domain.entity.ButtonEntity;
import ru.telvoro.fenlelio.domain.entity.InvestTaxesEntity;
import ru.telvoro.fenlelio.domain.entity.CylaFenTaxEntity;
import ru.telvoro.fenlelio.domain.entity.StatusEntity;
import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity;
import ru.telvoro.torsanix.data.network.dto.AttachmentDto;
import ru.telvoro.torsanix.data.network.dto.AttachmentStatus;
import ru.telvoro.torsanix.data.network.dto.DialogDto;
import ru.telvoro.torsanix.data.network.dto.MessageDto;
import ru.telvoro.specialoffers.data.network.dto.proposition.ActiveAssetManagementPropositionDto;
import ru.telvoro.specialoffers.data.network.dto.proposition.ActiveCommonPropositionDto;
import ru.telvoro.specialoffers.data.network.dto.proposition.ActiveCreditCardPropositionDto;
import ru.telvoro.specialoffers.data.network.dto.proposition.ActiveInsurancePropositionDto;
import ru.telvoro.specialoffers.data.network.dto.proposition.ActiveVelleLinDto;
import ru.telvoro.specialoffers.data.network.dto.proposition.AssetManagementProductCardDto;
import ru.telvoro.specialoffers.data.network.dto.proposition.CreditCardProductDto;

/* Produces the value selected by kind when invoked. */
public final class DtoFactory implements Function0 {
    /**
     * Selects the branch. Values 0 to 28 are explicit, and everything else, including negatives,
     * yields the required-docs serializer.
     */
    public final int kind;

    public DtoFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call runs the selected branch again and nothing is cached here, so any reuse of the
        // returned objects depends on the methods called.
        switch (this.kind) {
            case 0:
                return RestructuringFlowEntity.ScreenType.createSerializer();
            case 1:
                return AgentEntity.createSerializer();
            case 2:
                return ButtonEntity.createSerializer();
            case 3:
                return InvestTaxesEntity.createSerializer();
            case 4:
                return InvestTaxesEntity.TaxEntity.createSerializer();
            case 5:
                return CylaFenTaxEntity.getTotalAmountSerializer();
            case 6:
                return CylaFenTaxEntity.getRemainingAmountSerializer();
            case 7:
                return CylaFenTaxEntity.getBlocksSerializer();
            case 8:
                return CylaFenTaxEntity.BlockEntity.getTextsSerializer();
            case 9:
                return CylaFenTaxEntity.BlockEntity.TextEntity.getTypeSerializer();
            case 10:
                return StatusEntity.createSerializer();
            case 11:
                // Unlike the serializer kinds, this kind returns a new fragment instance on every
                // invoke.
                return new InfoSettingsFragment();
            case 12:
                // Kinds 12 and 17 return Unit and have no other effect.
                return Unit.INSTANCE;
            case 13:
                return AttachmentDto.getStatusSerializer();
            case 14:
                return AttachmentStatus.createSerializer();
            case 15:
                return DialogDto.getMessagesSerializer();
            case 16:
                return MessageDto.getAttachmentsSerializer();
            case 17:
                return Unit.INSTANCE;
            case 18:
                // The enum serializer receives the qualified type name as a string together with
                // the ImageFormat constants; values() returns a fresh array on each call.
                return SerializationHelper.createEnumSerializer("ru.telvoro.mainpopup.data.source.cache.PopupImageCacheInfo.Type", ImageFormat.values());
            case 19:
                return ActiveAssetManagementPropositionDto.createSerializer();
            case 20:
                return ActiveCommonPropositionDto.createSerializer();
            case 21:
                return ActiveCreditCardPropositionDto.createSerializer();
            case 22:
                return ActiveInsurancePropositionDto.createSerializer();
            case 23:
                return ActiveVelleLinDto.createSerializer();
            case 24:
                return AssetManagementProductCardDto.createSerializer();
            case 25:
                // Kinds 25 to 28 and the default branch all read serializers from
                // CreditCardProductDto.
                return CreditCardProductDto.getFeatureSerializer();
            case 26:
                return CreditCardProductDto.getAdvantageSerializer();
            case 27:
                return CreditCardProductDto.getConditionSerializer();
            case 28:
                return CreditCardProductDto.getLoanerRequirementSerializer();
            default:
                return CreditCardProductDto.getRequiredDocsSerializer();
        }
    }
}
