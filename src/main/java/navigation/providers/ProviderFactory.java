/*
 * Supplies objects on demand as a no-argument function whose kind, fixed at construction, selects
 * what invoke builds. Results include new model instances, Unit, kotlinx serializers fetched from
 * DTO helper methods and ObjectSerializer instances for singleton navigation routes. Other kinds
 * return the card details view model factory or a loaded AndroidKeyStore. The return type is
 * Object, so each caller casts to what its kind produces. A kind that does not match its caller is
 * not detected here and only fails at the caller's cast.
 */
package navigation.providers;

import card.model.Card2;
import card.model.Close;
import card.model.CloseWarning;
import card.model.HowItWorks;
import card.model.Onboarding;
import card.model.PendingTopUpsHint;
import card.model.Withdrawal;
import card.model.WithdrawalHint;

import java.lang.annotation.Annotation;
import java.security.KeyStore;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

import app.navigation4.AppFactories;

import app.norleren.model.DraftAccountsModel;

import app.pool.CacheValidityAuditor2;

import app.navigation.routes2.GhostGiftRoute;

import app.strings.CardDetailsComponentHolder;

import ru.telvoro.ccdetails.presentation.ui.host.CreditCardDetailsActivity;
import ru.telvoro.certificatecreatev2.data.network.dto.CertRequestDto;
import ru.telvoro.certificatecreatev2.data.network.dto.CertificateDto;
import ru.telvoro.certificatecreatev2.data.network.dto.DeliveryAvailabilityDto;
import ru.telvoro.certificatecreatev2.data.network.dto.DeliveryParamsDto;
import ru.telvoro.certificatecreatev2.data.network.dto.ProductsDto;
import ru.telvoro.certificatecreatev2.data.network.dto.StatementExampleRequestDto;
import ru.telvoro.dalvinia.data.network.dto.BuildData;
import ru.telvoro.dalvinia.data.network.dto.MimeNexIdDto;

public final class ProviderFactory implements Function0 {

    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 28, negatives included, falls to the default branch and yields the
        // GhostGift route serializer.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 build a new instance on every call, so callers never share one.
                return new CacheValidityAuditor2(4);
            case 1:
                return new DraftAccountsModel();
            case 2:
                // Kind 2 produces nothing but Unit.
                return Unit.INSTANCE;
            case 3:
                return BuildData.supported64BitAbisSerializer();
            case 4:
                return BuildData.supported32BitAbisSerializer();
            case 5:
                return MimeNexIdDto.statusSerializer();
            case 6:
                return MimeNexIdDto.MimeNexIdStatus.createEnumSerializer();
            case 7:
                // The card details component is read from CardDetailsComponentHolder on each call,
                // so it has to be available there before this kind is invoked.
                AppFactories appFactories = CreditCardDetailsActivity.companion;
                return CardDetailsComponentHolder.INSTANCE.getCardDetailsComponent().getViewModelFactory();
            case 8:
                {
                    // AndroidKeyStore, or null if it cannot be loaded
                    Object keyStoreResult;
                    // Getting the AndroidKeyStore instance and calling load(null) both run inside
                    // the try, so any Throwable from either step is caught and stored as a failed
                    // Result instead of escaping invoke.
                    try {
                        Result.Companion companion = Result.Companion;
                        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
                        ks.load(null);
                        keyStoreResult = Result.constructor_impl(ks);
                    } catch (Throwable th) {
                        Result.Companion companion2 = Result.Companion;
                        keyStoreResult = Result.constructor_impl(ResultKt.createFailure(th));
                    }
                    // A failed Result becomes null, so callers of kind 8 must handle a null key
                    // store; the thrown cause is dropped.
                    return (KeyStore) (!Result.isFailure_impl(keyStoreResult) ? keyStoreResult : null);
                }
            case 9:
                // Each route serializer pairs a serial name string with the route's singleton
                // instance and no annotations. The string becomes the descriptor's serial name, so
                // editing it changes how the route is identified when encoded.
                return new ObjectSerializer("ru.telvoro.jalraria.presentation.navigation.Route.Card", Card2.INSTANCE, new Annotation[0]);
            case 10:
                return new ObjectSerializer("ru.telvoro.jalraria.presentation.navigation.Route.Close", Close.INSTANCE, new Annotation[0]);
            case 11:
                return new ObjectSerializer("ru.telvoro.jalraria.presentation.navigation.Route.CloseWarning", CloseWarning.INSTANCE, new Annotation[0]);
            case 12:
                return new ObjectSerializer("ru.telvoro.jalraria.presentation.navigation.Route.HowItWorks", HowItWorks.INSTANCE, new Annotation[0]);
            case 13:
                return new ObjectSerializer("ru.telvoro.jalraria.presentation.navigation.Route.Onboarding", Onboarding.INSTANCE, new Annotation[0]);
            case 14:
                return new ObjectSerializer("ru.telvoro.jalraria.presentation.navigation.Route.PendingTopUpsHint", PendingTopUpsHint.INSTANCE, new Annotation[0]);
            case 15:
                return new ObjectSerializer("ru.telvoro.jalraria.presentation.navigation.Route.Withdrawal", Withdrawal.INSTANCE, new Annotation[0]);
            case 16:
                return new ObjectSerializer("ru.telvoro.jalraria.presentation.navigation.Route.WithdrawalHint", WithdrawalHint.INSTANCE, new Annotation[0]);
            case 17:
                // Kinds 17 to 28 return serializers from static helpers on the certificate DTO
                // classes; whether each call builds a new one depends on those helpers.
                return CertRequestDto.fieldsSerializer();
            case 18:
                return CertRequestDto.attachmentsSerializer();
            case 19:
                return CertificateDto.fieldsSerializer();
            case 20:
                return CertificateDto.warningsSerializer();
            case 21:
                return CertificateDto.FieldDto.AccountDto.balanceSerializer();
            case 22:
                return CertificateDto.FieldDto.CardDto.balanceSerializer();
            case 23:
                return CertificateDto.FieldDto.ListValueDto.stringListSerializer();
            case 24:
                return DeliveryAvailabilityDto.stringListSerializer();
            case 25:
                return DeliveryParamsDto.deliveryOptionsSerializer();
            case 26:
                return ProductsDto.cardListSerializer();
            case 27:
                return ProductsDto.accountListSerializer();
            case 28:
                return StatementExampleRequestDto.createFieldsSerializer();
            // The GhostGift serializer uses a qualelix route name, unlike the jalraria names of
            // kinds 9 to 16.
            default:
                return new ObjectSerializer("ru.telvoro.qualelix.presentation.navigation.Route.GhostGift", GhostGiftRoute.INSTANCE, new Annotation[0]);
        }
    }
}
