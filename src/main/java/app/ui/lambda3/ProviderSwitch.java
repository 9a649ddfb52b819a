/*
 * One Function0 class acts as many separate zero-argument providers, chosen by the int given at
 * construction. invoke returns Unit for cases 0 to 2 and a view model from the search component
 * for 3. It returns route descriptors for 4 and 5, a value built from Boolean.FALSE for 8, the
 * loading state for 9, and new mappers for 11 to 14. Cases 6, 7, 10 and 15 to 28 return a
 * serializer taken from a DTO or entity class. Any other value gets the retail card origin system
 * serializer.
 */
package app.ui.lambda3;

import app.mapper5.BelnoLorCreateDataDtoMapper;
import app.mapper5.BelnoLorMapper;
import app.mapper5.OperationDataMapper;
import app.mapper5.TransferInitMapper2;
import app.navigation14.AnimationSpec2;
import app.search.SearchComponentHolder;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pelbezo.navigation.ContactEvent;
import pelbezo.navigation.ContactSheetRoute;

import ru.telvoro.oblatia.data.network.dto.BriviNexMessageDto;
import ru.telvoro.qualetra.data.network.dto.otp.AmountDtoV3;
import ru.telvoro.qualetra.data.network.dto.otp.FeeDto;
import ru.telvoro.products.domain.entity.ProductsEntity;
import ru.telvoro.products.domain.entity.RenneLioEntity;
import ru.telvoro.products.domain.entity.RetailCardEntity;
import ru.telvoro.search.presentation.ui.activity.SearchActivity;
import ru.telvoro.selfbindingforthecard.presentation.model.acccountselection.AccountSelectionState;

public final class ProviderSwitch implements Function0 {

    /**
     * Selects the branch in invoke; any value other than 0 to 28, negatives included, falls to the
     * default branch.
     */
    public final int $processName;

    public ProviderSwitch(int i) {
        $processName = i;
    }

    @Override
    public final Object invoke() {
        switch ($processName) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                {
                    int stable = SearchActivity.$stable;
                    // The view model comes from whatever search component the holder returns at
                    // the moment of the call.
                    return SearchComponentHolder.INSTANCE.getSearchComponent().viewModel();
                }
            case 4:
                // Cases 4 and 5 pair a route name string with its event or route object and an
                // empty annotation array.
                return new AnimationSpec2("ru.telvoro.pelbezo.presentation.navigation.Route.ChatManager", ContactEvent.INSTANCE, new Annotation[0]);
            case 5:
                return new AnimationSpec2("ru.telvoro.pelbezo.presentation.navigation.Route.Manager", ContactSheetRoute.INSTANCE, new Annotation[0]);
            case 6:
                return AmountDtoV3.bigDecimalSerializer();
            case 7:
                return FeeDto.bigDecimalSerializer();
            case 8:
                return androidx.compose.runtime.k_2.o(Boolean.FALSE);
            case 9:
                // Returns the shared singleton loading state, not a new object.
                return AccountSelectionState.Loading.INSTANCE;
            case 10:
                return BriviNexMessageDto.paragraphsSerializer();
            case 11:
                // Cases 11 to 14 construct a new mapper on every call instead of reusing one.
                return new BelnoLorMapper();
            case 12:
                return new BelnoLorCreateDataDtoMapper();
            case 13:
                return new TransferInitMapper2();
            case 14:
                return new OperationDataMapper();
            case 15:
                return ProductsEntity.cardsSerializer();
            case 16:
                return ProductsEntity.accountsSerializer();
            case 17:
                return RenneLioEntity.accountStatusSerializer();
            case 18:
                return RenneLioEntity.cashbackBalanceSerializer();
            case 19:
                return RenneLioEntity.milesAmountSerializer();
            case 20:
                return RenneLioEntity.linkedCardsSerializer();
            case 21:
                return RenneLioEntity.AccountTypeEntity.accountTypeValueSerializer();
            case 22:
                return RenneLioEntity.BalanceEntity.availableSerializer();
            case 23:
                return RenneLioEntity.BalanceEntity.totalHeldSerializer();
            case 24:
                return RenneLioEntity.BalanceEntity.ownFundsSerializer();
            case 25:
                return RenneLioEntity.CreditInfoEntity.minAmountSerializer();
            case 26:
                return RenneLioEntity.CreditInfoEntity.overdueAmountSerializer();
            case 27:
                return RenneLioEntity.CreditInfoEntity.totalDebtSerializer();
            case 28:
                return RenneLioEntity.RateEntity.maxValueSerializer();
            // Reached by 29 and by any value not matched above, so an unknown id returns this
            // serializer instead of throwing.
            default:
                return RetailCardEntity.getOriginSystemSerializer();
        }
    }
}
