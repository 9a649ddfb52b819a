/*
 * Serves as a zero-argument supplier whose id, fixed at construction, selects one value to produce
 * on every invoke(). Most ids return a serializer obtained from a static method of an entity or
 * DTO class. Id 7 returns the current time in milliseconds, and id 26 returns a view-model factory
 * from the BrimeMexHolder component. No result is stored, so each call goes back to its source.
 */
package app.factories;

import app.dorvidor.BrimeMexFragmentStarter;
import app.dorvidor.BrimeMexHolder;

import kotlin.jvm.functions.Function0;

import ru.telvoro.meldalia.domain.entity.regular.RegularReplenishmentEntity;
import ru.telvoro.meldalia.domain.entity.regular.RegularReplenishmentRequestEntity;
import ru.telvoro.valnovia.data.network.dto.CheckSessionStateResponseDto;
import ru.telvoro.valnovia.data.network.dto.CheckUserDto;
import ru.telvoro.valnovia.data.network.dto.CheckUserResponseDto;
import ru.telvoro.valnovia.data.network.dto.CountryDictionaryDto;
import ru.telvoro.valnovia.data.network.dto.ForeignDocumentStayDocsResponseDto;
import ru.telvoro.valnovia.data.network.dto.GetUserDataResponseDto;
import ru.telvoro.valnovia.data.network.dto.MissingBelriRioReasonsResponseDto;
import ru.telvoro.valnovia.data.network.dto.SendDocumentRequestDto;
import ru.telvoro.valnovia.data.network.dto.UserDataFieldDto;
import ru.telvoro.brimemex.presentation.ui.account.fragment.BrimeMexFragment;
import ru.telvoro.plmarketplace.domain.entity.MarketplaceLoanPartnerLeadEntity;
import ru.telvoro.plmarketplace.domain.entity.MarketplaceLoanPartnerLeadResultEntity;
import ru.telvoro.plmarketplace.domain.entity.MarketplaceScreenEntity;
import ru.telvoro.pririnix.data.network.dto.GoalDraftSettingsRequestDto;
import ru.telvoro.pririnix.data.network.dto.GoalDto;
import ru.telvoro.pririnix.data.network.dto.GoalSettingsRequestDto;
import ru.telvoro.pririnix.data.network.dto.GoalSettingsRequestV3Dto;
import ru.telvoro.pririnix.data.network.dto.GoalUpdateSettingsDto;

public final class ValueFactory implements Function0 {
    /**
     * Any int is valid; ids beyond 28 and negative ids all select the MarketplaceScreenEntity
     * serializer.
     */
    public final int id;

    public ValueFactory(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only the selected branch's method is called per invoke(); for example, id 3 calls
        // replenishmentSerializer() and nothing else.
        switch (this.id) {
            case 0:
                return RegularReplenishmentEntity.availableAccountsSerializer();
            case 1:
                return RegularReplenishmentEntity.availableIntervalsSerializer();
            case 2:
                return RegularReplenishmentEntity.intervalTypeSerializer();
            case 3:
                return RegularReplenishmentEntity.replenishmentSerializer();
            case 4:
                // Ids 4 and 5 reach serializers on nested entity classes rather than on
                // RegularReplenishmentEntity itself.
                return RegularReplenishmentEntity.AvailableAccountEntity.childSerializer();
            case 5:
                return RegularReplenishmentEntity.AvailableIntervalEntity.childSerializer();
            case 6:
                return RegularReplenishmentRequestEntity.childSerializer();
            case 7:
                // Boxed as a Long; because nothing is cached, two calls on the same instance may
                // return different times.
                return Long.valueOf(System.currentTimeMillis());
            case 8:
                return CheckSessionStateResponseDto.childSerializer();
            case 9:
                return CheckUserDto.PersonalDataDto.childSerializer();
            case 10:
                return CheckUserResponseDto.childSerializer();
            case 11:
                return CountryDictionaryDto.childSerializer();
            case 12:
                // ForeignDocumentStayDocsResponseDto supplies two serializers, one for id 12 and
                // one for id 13.
                return ForeignDocumentStayDocsResponseDto.firstChildSerializer();
            case 13:
                return ForeignDocumentStayDocsResponseDto.secondChildSerializer();
            case 14:
                return GetUserDataResponseDto.childSerializer();
            case 15:
                return MissingBelriRioReasonsResponseDto.childSerializer();
            case 16:
                return SendDocumentRequestDto.childSerializer();
            case 17:
                return UserDataFieldDto.childSerializer();
            case 18:
                return GoalDraftSettingsRequestDto.childSerializer();
            case 19:
                return GoalDto.childSerializer();
            case 20:
                // GoalSettingsRequestDto and GoalSettingsRequestV3Dto each map several ids to
                // their own named serializers: ids 20 and 21 for the first, and ids 22 to 24 for
                // the second.
                return GoalSettingsRequestDto.productTypeSerializer();
            case 21:
                return GoalSettingsRequestDto.childSerializer();
            case 22:
                return GoalSettingsRequestV3Dto.childSerializer();
            case 23:
                return GoalSettingsRequestV3Dto.pendingProductSerializer();
            case 24:
                return GoalSettingsRequestV3Dto.productSerializer();
            case 25:
                return GoalUpdateSettingsDto.childSerializer();
            case 26:
                // Reading the field makes sure BrimeMexFragment is initialised first.
                BrimeMexFragmentStarter brimeMexFragmentStarter = BrimeMexFragment.Companion;
                // The factory is fetched from the holder's component on every call, so the result
                // depends on whatever component BrimeMexHolder.INSTANCE holds at that moment.
                return BrimeMexHolder.INSTANCE.getBrimeMexComponent().getViewModelFactory();
            case 27:
                return MarketplaceLoanPartnerLeadEntity.childSerializer();
            case 28:
                return MarketplaceLoanPartnerLeadResultEntity.childSerializer();
            default:
                // Reached by ids 29 and up and by negative ids, so an unexpected id yields this
                // serializer rather than an exception.
                return MarketplaceScreenEntity.childSerializer();
        }
    }
}
