/*
 * Function0 that returns one object on each invoke, chosen by the id given at construction. Ids 0
 * to 8 fetch serializers from RetailCardEntity, and 9 to 20 fetch values from
 * ComposableSingletons$PremiumChatTextInputKt. Ids 21 to 28 construct new mappers, checkers and
 * use cases, and any other id yields a DefaultFormDetails.
 */
package app.provider3;

import kotlin.jvm.functions.Function0;

import app.allproducts.ProductStatsMapper;
import app.allproducts.FenmeNiaMapper;
import app.card.mapping2.CardListItemMapper;
import mainv2.presentation.currentaccounts.FavoriteCardChecker;
import formdetails.DefaultFormDetails;
import app.mainproducts.ClearInMemoryCacheUseCaseImpl;
import app.mainproducts.MainTabReselectedUseCaseImpl;
import app.mainproducts.NotificationsInteractorImpl;
import app.tls.compat.TlsCompatHelper;

import ru.telvoro.brivilix3.presentation.premium.ui.component.ComposableSingletons$PremiumChatTextInputKt;
import ru.telvoro.products.domain.entity.RetailCardEntity;

public final class ServiceProvider implements Function0 {
    public final int id;

    public ServiceProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // The id is fixed per instance, so one provider always returns the same kind of object.
        // Ids outside 0 to 28 do not fail; they fall to the default.
        switch (this.id) {
            case 0:
                // Cases 0 to 20 return whatever the static getters give; no new object is made
                // here.
                return RetailCardEntity.getBalanceSerializer();
            case 1:
                return RetailCardEntity.getCashbackBalanceSerializer();
            case 2:
                return RetailCardEntity.getPrevCashbackBalanceSerializer();
            case 3:
                return RetailCardEntity.getMilesAmountSerializer();
            case 4:
                return RetailCardEntity.getTypeIdSerializer();
            case 5:
                return RetailCardEntity.getStatusIdSerializer();
            case 6:
                return RetailCardEntity.getMainIdSerializer();
            case 7:
                return RetailCardEntity.getPaymentSystemIdSerializer();
            case 8:
                return RetailCardEntity.getRestrictionsSerializer();
            case 9:
                return ComposableSingletons$PremiumChatTextInputKt.onFilledInputSend();
            case 10:
                return ComposableSingletons$PremiumChatTextInputKt.onMultilineInputClose();
            case 11:
                return ComposableSingletons$PremiumChatTextInputKt.onEmptyEnabledInputSend();
            case 12:
                return ComposableSingletons$PremiumChatTextInputKt.onEmptyEnabledInputClose();
            case 13:
                return ComposableSingletons$PremiumChatTextInputKt.onMultilineEnabledInputSend();
            case 14:
                return ComposableSingletons$PremiumChatTextInputKt.onMultilineEnabledInputClose();
            case 15:
                return ComposableSingletons$PremiumChatTextInputKt.onFilledInputClose();
            case 16:
                return ComposableSingletons$PremiumChatTextInputKt.onShortInputSend();
            case 17:
                return ComposableSingletons$PremiumChatTextInputKt.onShortInputClose();
            case 18:
                return ComposableSingletons$PremiumChatTextInputKt.onEmptyInputSend();
            case 19:
                return ComposableSingletons$PremiumChatTextInputKt.onEmptyInputClose();
            case 20:
                return ComposableSingletons$PremiumChatTextInputKt.onMultilineInputSend();
            case 21:
                // From id 21 on, every call creates a new instance, so successive invocations
                // share nothing.
                return new FavoriteCardChecker();
            case 22:
                return new CardListItemMapper(new TlsCompatHelper(28));
            case 23:
                return new NotificationsInteractorImpl();
            case 24:
                // Ids 24 and 25 build the same mapper type and differ only in the constructor
                // argument: 1 for 24 and 0 for 25.
                return new ProductStatsMapper(1);
            case 25:
                return new ProductStatsMapper(0);
            case 26:
                return new ClearInMemoryCacheUseCaseImpl();
            case 27:
                return new FenmeNiaMapper();
            case 28:
                return new MainTabReselectedUseCaseImpl();
            default:
                // Reached for ids of 29 and above and for negative ids alike.
                return new DefaultFormDetails();
        }
    }
}
