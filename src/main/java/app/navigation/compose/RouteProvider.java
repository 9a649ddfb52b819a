/*
 * Supplies values for lazy holders through one Function0 class whose integer id picks, in invoke,
 * which object to create. Route classes pass a fixed id when they build their publication-mode
 * lazy serializer, so the holder caches whatever invoke returns. Ids 0 to 7 and 26 to 28 build
 * values from a route's qualified name and singleton, and other ids return kotlinx list, map or
 * enum serializers or plain objects. An id with no case falls to the default branch.
 */
package app.navigation.compose;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;

import app.navigation10.AllSettingsRoute;
import app.navigation10.NightModeSettingsRoute;
import app.navigation10.ProfileRoute;
import app.spec.SliderState;

import card.notification.NotificationsTariffTypeMapper;

import codeword2.RsaEncryptor;

import app.navigation14.SerializationHelper;
import app.navigation14.a1_2;

import ru.telvoro.businessmodel.account.Account;
import ru.telvoro.dalberel.domain.entity.Action;
import ru.telvoro.dalberel.domain.entity.ClientDataEntity;
import ru.telvoro.dalberel.domain.entity.Status;
import ru.telvoro.ralrator.data.network.dto.CydeTraStatusDto;
import ru.telvoro.brivilix3.data.network.model.request.AnalyticsRequest;
import ru.telvoro.brivilix3.data.network.model.request.CreateMessagesRequest;
import ru.telvoro.brivilix3.data.network.model.request.ReadMessagesRequest;
import ru.telvoro.privilege.data.network.dto.DisconnectSurveyResultDto;

public final class RouteProvider implements Function0 {
    /**
     * Fixed at construction and matched against the cases below; renumbering a case changes what
     * every holder created with that id receives.
     */
    public final int id;

    public RouteProvider(int id) {
        this.id = id;
    }

    // The id selects which value this shared lambda creates
    @Override
    public final Object invoke() {
        // Most branches build a new object on each call, so callers that need one shared value
        // rely on the lazy holder around this provider.
        switch (this.id) {
            case 0:
                // Id 0 backs SetUpRoute's serializer; the a1_2 receives the qualified serial name,
                // the route singleton and an empty annotation array.
                return new a1_2("ru.telvoro.tordefen.presentation.navigation.Route.SetUp", SetUpRoute.INSTANCE, new Annotation[0]);
            case 1:
                // Ids 1 and 2 back SetupLastStepActivationRoute and SetupLastStepWarningRoute in
                // the same way.
                return new a1_2("ru.telvoro.tordefen.presentation.navigation.Route.SetupLastStepActivation", SetupLastStepActivationRoute.INSTANCE, new Annotation[0]);
            case 2:
                return new a1_2("ru.telvoro.tordefen.presentation.navigation.Route.SetupLastStepWarning", SetupLastStepWarningRoute.INSTANCE, new Annotation[0]);
            case 3:
                return new a1_2("ru.telvoro.tordefen.presentation.navigation.Route.SetupNotCompleted", SetupNotCompletedRoute.INSTANCE, new Annotation[0]);
            case 4:
                return new a1_2("ru.telvoro.tordefen.presentation.navigation.Route.SetupNotCompletedActivate", SetupNotCompletedActivateRoute.INSTANCE, new Annotation[0]);
            case 5:
                return new a1_2("ru.telvoro.tordefen.presentation.navigation.Route.SetupNotCompletedOnHome", SetupNotCompletedOnHomeRoute.INSTANCE, new Annotation[0]);
            case 6:
                return new a1_2("ru.telvoro.tordefen.presentation.navigation.Route.TurnOffTordeFenScreen", TurnOffTordeFenScreenRoute.INSTANCE, new Annotation[0]);
            case 7:
                return new a1_2("ru.telvoro.tordefen.presentation.navigation.Route.TurnOffTordeFenSheet", TurnOffTordeFenSheetRoute.INSTANCE, new Annotation[0]);
            case 8:
                // Wraps the element serializer from the option type's companion in a list
                // serializer.
                return BuiltinSerializersKt.ListSerializer(DisconnectSurveyResultDto.DisconnectSurveyResultOptionDto.Companion.serializer());
            case 9:
                // Ids 9 and 10 return plain values instead of serializers, so a caller must cast
                // according to the id it used.
                return new CydeTraStatusDto("enabled");
            case 10:
                return Unit.INSTANCE;
            case 11:
                // Builds an enum serializer from the serial name and the constants returned by
                // values(), so a constant added to the enum is included without editing this
                // branch.
                return SerializationHelper.createEnumSerializer("ru.telvoro.dalberel.domain.entity.Action", Action.values());
            case 12:
                return SerializationHelper.createEnumSerializer("ru.telvoro.dalberel.domain.entity.Status", Status.values());
            case 13:
                // Ids 13 and 14 both produce a list-of-strings serializer, and ids 16 to 19 each
                // produce a list serializer for Account.
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            case 14:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            case 15:
                return BuiltinSerializersKt.ListSerializer(ClientDataEntity.Address.Companion.serializer());
            case 16:
                return BuiltinSerializersKt.ListSerializer(Account.Companion.serializer());
            case 17:
                return BuiltinSerializersKt.ListSerializer(Account.Companion.serializer());
            case 18:
                return BuiltinSerializersKt.ListSerializer(Account.Companion.serializer());
            case 19:
                return BuiltinSerializersKt.ListSerializer(Account.Companion.serializer());
            case 20:
                return SerializationHelper.createEnumSerializer("ru.telvoro.dalberel.domain.entity.ClientDataEntity.Address.Type", ClientDataEntity.Address.Type.values());
            case 21:
                // Produces a map serializer with string keys and JSON element values.
                return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, JsonElement.Companion.serializer());
            case 22:
                return BuiltinSerializersKt.ListSerializer(CreateMessagesRequest.Message.Companion.serializer());
            case 23:
                return BuiltinSerializersKt.ListSerializer(LongSerializer.INSTANCE);
            case 24:
                return new RsaEncryptor();
            case 25:
                // Creates a SliderState with all five arguments set to zero.
                return new SliderState(0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            case 26:
                // Ids 26 to 28 follow the pattern of ids 0 to 7 for three routes from the profile
                // navigation package.
                return new a1_2("ru.telvoro.profile.presentation.navigation.Route.AllSettings", AllSettingsRoute.INSTANCE, new Annotation[0]);
            case 27:
                return new a1_2("ru.telvoro.profile.presentation.navigation.Route.NightModeSettings", NightModeSettingsRoute.INSTANCE, new Annotation[0]);
            case 28:
                return new a1_2("ru.telvoro.profile.presentation.navigation.Route.Profile", ProfileRoute.INSTANCE, new Annotation[0]);
            // Any id outside 0 to 28, including a negative one, returns a new
            // NotificationsTariffTypeMapper rather than failing.
            default:
                return new NotificationsTariffTypeMapper();
        }
    }
}
