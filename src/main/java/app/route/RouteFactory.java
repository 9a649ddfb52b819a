/*
 * A Function0 whose index, fixed at construction, decides what each invoke call builds: kotlinx
 * serializers for singleton routes, an enum serializer, list serializers for entity actions and
 * steps, initial values through k_2, new objects, or Unit. The four prirelix route classes pass
 * indices 1 to 4 into a lazy holder, which caches the first result. invoke itself keeps nothing,
 * so every direct call builds a new serializer or object. Any index outside 0 to 28, negative ones
 * included, takes the default branch.
 */
package app.route;

import androidx.compose.runtime.k_2;

import app.tortezo.di.TorteZoComponentHolder;
import app.navigation.compose.ActivateAboutRoute;
import app.navigation.compose.NordeLorRoute;
import app.navigation.compose.TalmeVelConditionsRoute;
import app.navigation.compose.ScreenSharingSettingsRoute;
import app.navigation.compose.TordeFenHelpPopUpRoute;
import app.navigation.compose.TordeFenHelpRoute;
import app.navigation.compose.TordeFenHomeV2Route;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ObjectSerializer;
import app.navigation14.SerializationHelper;
import app.prirelix.route.ActivateRejectRoute;
import app.prirelix.route.CommissionDescriptionRoute;
import app.prirelix.route.GhostOfferRoute;
import app.prirelix.route.PrireLixRoute;

import bankcard.state.BankCardUiStateHolder;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.tortezo.presentation.ui.activity.TorteZoActivity;
import ru.telvoro.brimemex.presentation.ui.infosettings.InfoSettingsFragment;
import ru.telvoro.ixberix.domain.entity.BannerContentEntity;
import ru.telvoro.ixberix.domain.entity.ContentEntity;
import ru.telvoro.prirelix.domain.entity.PrireLixScreen;
import ru.telvoro.tordefen.presentation.navigation.Route;

public final class RouteFactory implements Function0 {
    public final int index;

    public RouteFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Indices 0, 8, 10, 11 and 16 return Unit and build nothing.
        switch (index) {
            case 0:
                return Unit.INSTANCE;

            // Cases 1 to 4 serve ActivateRejectRoute, CommissionDescriptionRoute, GhostOfferRoute
            // and PrireLixRoute in that order.
            case 1:
                // ObjectSerializer decodes to the given INSTANCE, and the string becomes its
                // descriptor's serial name, so altering that string changes how this route is
                // identified when encoded.
                return new ObjectSerializer("ru.telvoro.prirelix.presentation.navigation.Route.ActivateReject",
                        ActivateRejectRoute.INSTANCE, new Annotation[0]);

            case 2:
                return new ObjectSerializer(
                        "ru.telvoro.prirelix.presentation.navigation.Route.CommissionDescription",
                        CommissionDescriptionRoute.INSTANCE, new Annotation[0]);

            case 3:
                return new ObjectSerializer("ru.telvoro.prirelix.presentation.navigation.Route.GhostOffer",
                        GhostOfferRoute.INSTANCE, new Annotation[0]);

            case 4:
                return new ObjectSerializer("ru.telvoro.prirelix.presentation.navigation.Route.PrireLix",
                        PrireLixRoute.INSTANCE, new Annotation[0]);

            // Built from all PrireLixScreen values in declaration order.
            case 5:
                return SerializationHelper.createEnumSerializer(
                        "ru.telvoro.prirelix.domain.entity.PrireLixScreen",
                        PrireLixScreen.values());

            // Cases 6 and 18 pass false and true to k_2.o, the same call LottieResult uses for its
            // state fields. Case 19 passes 0.0f to k_2.k.
            case 6:
                return k_2.o(Boolean.FALSE);

            case 7:
                // Constructs a fresh BankCardUiStateHolder on every call.
                return new BankCardUiStateHolder();

            case 8:
                return Unit.INSTANCE;

            case 9:
                int initialState = TorteZoActivity.INITIAL_STATE;
                // Returns whatever getTorteZoComponent2().create() builds, obtained through the
                // shared TorteZoComponentHolder.INSTANCE.
                return TorteZoComponentHolder.INSTANCE.getTorteZoComponent2().create();

            case 10:
                return Unit.INSTANCE;

            case 11:
                return Unit.INSTANCE;

            case 12:
                // Cases 12 to 15 wrap an element serializer in ListSerializer. Cases 13 and 15 use
                // the same ContentEntity.ActionsEntity element, so they give equivalent
                // serializers.
                return BuiltinSerializersKt.ListSerializer(BannerContentEntity.ActionsEntity.Companion.serializer());

            case 13:
                return BuiltinSerializersKt.ListSerializer(ContentEntity.ActionsEntity.Companion.serializer());

            case 14:
                return BuiltinSerializersKt.ListSerializer(ContentEntity.StepsEntity.Companion.serializer());

            case 15:
                return BuiltinSerializersKt.ListSerializer(ContentEntity.ActionsEntity.Companion.serializer());

            case 16:
                return Unit.INSTANCE;

            case 17:
                InfoSettingsFragment.Companion.getClass();
                // A new InfoSettingsFragment is created on each call and never reused.
                return new InfoSettingsFragment();

            case 18:
                return k_2.o(Boolean.TRUE);

            case 19:
                return k_2.k(0.0F);

            // Cases 20 to 29 serve tordefen routes. Most build an ObjectSerializer here, while 23,
            // 25 and 28 use the serializer() of Route.ReportNumber, Route.TordeFen and
            // Route.TordeFenHome.
            case 20:
                return new ObjectSerializer("ru.telvoro.tordefen.presentation.navigation.Route.ActivateAbout",
                        ActivateAboutRoute.INSTANCE, new Annotation[0]);

            case 21:
                return new ObjectSerializer("ru.telvoro.tordefen.presentation.navigation.Route.NordeLor",
                        NordeLorRoute.INSTANCE, new Annotation[0]);

            case 22:
                return new ObjectSerializer(
                        "ru.telvoro.tordefen.presentation.navigation.Route.TalmeVelConditions",
                        TalmeVelConditionsRoute.INSTANCE, new Annotation[0]);

            case 23:
                return Route.ReportNumber.INSTANCE.serializer();

            case 24:
                return new ObjectSerializer("ru.telvoro.tordefen.presentation.navigation.Route.ScreenSharingSettings",
                        ScreenSharingSettingsRoute.INSTANCE, new Annotation[0]);

            case 25:
                return Route.TordeFen.INSTANCE.serializer();

            case 26:
                return new ObjectSerializer("ru.telvoro.tordefen.presentation.navigation.Route.TordeFenHelp",
                        TordeFenHelpRoute.INSTANCE, new Annotation[0]);

            case 27:
                return new ObjectSerializer("ru.telvoro.tordefen.presentation.navigation.Route.TordeFenHelpPopUp",
                        TordeFenHelpPopUpRoute.INSTANCE, new Annotation[0]);

            case 28:
                return Route.TordeFenHome.INSTANCE.serializer();

            // TordeFenHomeV2 is reached by index 29 and by any other unmatched value.
            default:
                return new ObjectSerializer("ru.telvoro.tordefen.presentation.navigation.Route.TordeFenHomeV2",
                        TordeFenHomeV2Route.INSTANCE, new Annotation[0]);
        }
    }
}
