/*
 * Maps one argument to a result, with the integer id picking which branch runs, so one class can
 * stand in for many unrelated callbacks. Every branch casts its argument to the type it expects,
 * which means callers must pass the matching type for the id or get a ClassCastException. Most
 * branches turn CreationExtras into a view model from the auth settings or ZenlaTor component
 * singletons. Branches 3 and 4 register the same seven auth settings route classes, once into a
 * NestedGraphBuilder and once into a GraphSpecBuilder. The last branches turn a Bundle into either
 * a graph spec for RalbeVanRoute, after storing its params, or a ZenlaTor built from an entry
 * point string.
 */
package app.nav

import android.os.Bundle
import app.belnolor.route.ConstantMapFunction
import app.lounge.nav.MapValueFunction
import app.navigation.routes.AuthorizedDeviceRemovalConfirmationBottomSheet
import app.navigation.routes.BottomSheetContent
import app.navigation.routes.BottomSheetHostContent
import app.navigation.routes.CardsForAuthRoute
import app.navigation.routes.ChangeLoginRoute
import app.navigation.routes.ChangePasswordOtpRoute
import app.navigation.routes.ChangePasswordRoute
import app.navigation.routes.ComposableRegistry
import app.navigation.routes.DefaultRoute
import app.navigation.routes.DisableCardConfirmationBottomSheet
import app.navigation.routes.FallbackRoute
import app.navigation.routes.ForgotPasswordLogoutBottomSheetRoute
import app.navigation.routes.HostRouteContent
import app.navigation.routes.RouteEntryContent
import app.navigation.routes.ToStringFunction
import app.savingaccount.RalbeVanComponentHolder
import app.savingaccount.route.RalbeVanRoute
import app.zenlator.ZenlaTorComponentHolder
import authsettings.AuthSettingsComponentHolder
import app.cache.state.ComposableLambda
import destinations.DestinationRegistration
import details.DestinationFactory
import maps.MapFactory
import navcompose.ComposableDestinationBuilder
import navgraph.ArgType
import navgraph.ArgTypes
import navgraph.DeepLinkSpec
import navgraph.DestinationBuilder
import navgraph.GraphSpecBuilder
import app.navigation21.NavHostGraphSpec
import nestedgraph.NestedGraphBuilder
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.SurveyAnswerModel
import ru.telvoro.ralbevan.presentation.model.RalbeVanParams
import app.navigation6.ZenlaTor
import app.util.ArgumentsHelper
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Shared dispatcher for several one-argument lambdas; [id] selects which lambda body runs.
 */
class NavigationLambda(val id: Int) : Function1<Any?, Any?> {

    /**
     * The result depends only on id and the argument. The `when` is checked in order from 0 to 28,
     * and every other id, negatives included, falls through to the Bundle branch at the end.
     */
    override fun invoke(o: Any?): Any? {
        return when (id) {
            0 -> {
                // Returns the answer's id, so this lambda works as a key selector over
                // SurveyAnswerModel values; any other argument type throws here.
                val model = o as SurveyAnswerModel
                model.id
            }
            1 -> {
                // The cast only checks the type; the extras are not read. Ids 1, 6, 11 and 17 all
                // return settingsViewModel(), so several ids give the same factory result.
                o as CreationExtras
                AuthSettingsComponentHolder.INSTANCE.component.settingsViewModel()
            }
            2 -> {
                o as CreationExtras
                AuthSettingsComponentHolder.INSTANCE.component.passwordViewModel()
            }
            3 -> {
                // Registers the auth settings screens and bottom sheets in the nested graph
                val graph = o as NestedGraphBuilder
                // Fetched once and shared by the fallback and cards-for-auth entries below, which
                // pick their content with the index 0 or 1.
                val actions = AuthSettingsComponentHolder.INSTANCE.component.networkActions()
                // Each registration pairs a route class with its to-string function, a
                // ConstantMapFunction over an empty argument map, and the composable entry to
                // show. The four plain screens reuse entries already held in ComposableRegistry.
                graph.register(DefaultRoute::class, ToStringFunction.DEFAULT, ConstantMapFunction(12, emptyMap<KType, ArgType>()), ComposableRegistry.defaultEntry)
                graph.register(ChangeLoginRoute::class, ToStringFunction.CHANGE_LOGIN, ConstantMapFunction(13, emptyMap<KType, ArgType>()), ComposableRegistry.changeLoginEntry)
                graph.register(ChangePasswordRoute::class, ToStringFunction.CHANGE_PASSWORD, ConstantMapFunction(14, emptyMap<KType, ArgType>()), ComposableRegistry.changePasswordEntry)
                graph.register(ChangePasswordOtpRoute::class, ToStringFunction.CHANGE_PASSWORD_OTP, ConstantMapFunction(15, emptyMap<KType, ArgType>()), ComposableRegistry.changePasswordOtpEntry)
                val fallbackContent = ComposableLambda(RouteEntryContent(actions, 0), true, -1780734653)
                graph.register(FallbackRoute::class, ToStringFunction.FALLBACK, ConstantMapFunction(10, emptyMap<KType, ArgType>()), fallbackContent)
                val cardsForAuthContent = ComposableLambda(RouteEntryContent(actions, 1), true, 2059669220)
                graph.register(CardsForAuthRoute::class, ToStringFunction.CARDS_FOR_AUTH, ConstantMapFunction(11, emptyMap<KType, ArgType>()), cardsForAuthContent)
                // Each bottom sheet gets its own linked map from MapFactory, paired with a
                // distinct MapValueFunction index (2, 3 or 4), so the three sheets do not share
                // argument state.
                val deviceRemovalArgs = MapFactory.createLinkedMap(7)
                // All three bottom sheets pass the same ComposableLambda key and differ only in
                // the BottomSheetContent index 0, 1 or 2.
                val deviceRemovalContent = ComposableLambda(BottomSheetContent(0), true, 915514850)
                graph.register(AuthorizedDeviceRemovalConfirmationBottomSheet::class, ToStringFunction.AUTHORIZED_DEVICE_REMOVAL, MapValueFunction(deviceRemovalArgs, 2), deviceRemovalContent)
                val disableCardArgs = MapFactory.createLinkedMap(7)
                val disableCardContent = ComposableLambda(BottomSheetContent(1), true, 915514850)
                graph.register(DisableCardConfirmationBottomSheet::class, ToStringFunction.DISABLE_CARD, MapValueFunction(disableCardArgs, 3), disableCardContent)
                val forgotPasswordArgs = MapFactory.createLinkedMap(7)
                val forgotPasswordContent = ComposableLambda(BottomSheetContent(2), true, 915514850)
                graph.register(ForgotPasswordLogoutBottomSheetRoute::class, ToStringFunction.FORGOT_PASSWORD_LOGOUT, MapValueFunction(forgotPasswordArgs, 4), forgotPasswordContent)
                // Registration works only through side effects on the builder, so the branch
                // returns Unit.
                Unit
            }
            4 -> {
                // Registers the same auth settings destinations in the nav host graph
                val spec = o as GraphSpecBuilder
                val actions = AuthSettingsComponentHolder.INSTANCE.component.networkActions()
                // These four destinations take no typed arguments and no deep links, so each is
                // added in a single call, unlike the bottom sheets below, which are assembled by
                // hand.
                DestinationRegistration.registerComposable(spec, DefaultRoute::class, emptyMap<KType, ArgType>(), emptyList<DeepLinkSpec>(), ComposableRegistry.defaultContent)
                DestinationRegistration.registerComposable(spec, ChangeLoginRoute::class, emptyMap<KType, ArgType>(), emptyList<DeepLinkSpec>(), ComposableRegistry.changeLoginContent)
                DestinationRegistration.registerComposable(spec, ChangePasswordRoute::class, emptyMap<KType, ArgType>(), emptyList<DeepLinkSpec>(), ComposableRegistry.changePasswordContent)
                DestinationRegistration.registerComposable(spec, ChangePasswordOtpRoute::class, emptyMap<KType, ArgType>(), emptyList<DeepLinkSpec>(), ComposableRegistry.changePasswordOtpContent)
                val fallbackContent = ComposableLambda(HostRouteContent(actions, 0), true, 1622865973)
                DestinationRegistration.registerComposable(spec, FallbackRoute::class, emptyMap<KType, ArgType>(), emptyList<DeepLinkSpec>(), fallbackContent)
                val cardsForAuthContent = ComposableLambda(HostRouteContent(actions, 1), true, 1877255380)
                DestinationRegistration.registerComposable(spec, CardsForAuthRoute::class, emptyMap<KType, ArgType>(), emptyList<DeepLinkSpec>(), cardsForAuthContent)

                // Read once and reused for the String? argument of both the device removal and
                // disable card sheets.
                val nullableStringType = ArgTypes.nullableStringType
                val deviceRemovalArgs = mapOf(
                    typeOf<String?>() to nullableStringType,
                    typeOf<String?>() to nullableStringType
                )
                val deviceRemovalLinks = emptyList<DeepLinkSpec>()
                // The same navigator provider is passed to all three bottom sheet builders, so
                // they are served by one provider from this spec.
                val provider = spec.navigatorProvider
                val deviceRemovalContent = ComposableLambda(BottomSheetHostContent(0), true, -175168218)
                val deviceRemoval: DestinationBuilder = ComposableDestinationBuilder(provider, AuthorizedDeviceRemovalConfirmationBottomSheet::class, deviceRemovalArgs, deviceRemovalContent)
                // Attaches each deep link to the builder before addDestination hands it to the
                // spec. With the empty list above, the loop body does not run.
                for (index in 0 until deviceRemovalLinks.size) {
                    deviceRemoval.addDeepLink(deviceRemovalLinks[index])
                }
                spec.addDestination(deviceRemoval)

                // The disable card sheet maps a non-null Long argument type and a nullable String
                // argument type to their navigation argument types.
                val disableCardArgs = mapOf(
                    typeOf<Long>() to ArgTypes.longType,
                    typeOf<String?>() to nullableStringType
                )
                val disableCardLinks = emptyList<DeepLinkSpec>()
                val disableCardContent = ComposableLambda(BottomSheetHostContent(1), true, -175168218)
                val disableCard: DestinationBuilder = ComposableDestinationBuilder(provider, DisableCardConfirmationBottomSheet::class, disableCardArgs, disableCardContent)
                for (index in 0 until disableCardLinks.size) {
                    disableCard.addDeepLink(disableCardLinks[index])
                }
                spec.addDestination(disableCard)

                // The forgot password logout sheet takes no typed arguments, so its builder gets
                // an empty map.
                val forgotPasswordArgs = emptyMap<KType, ArgType>()
                val forgotPasswordLinks = emptyList<DeepLinkSpec>()
                val forgotPasswordContent = ComposableLambda(BottomSheetHostContent(2), true, -175168218)
                val forgotPassword: DestinationBuilder = ComposableDestinationBuilder(provider, ForgotPasswordLogoutBottomSheetRoute::class, forgotPasswordArgs, forgotPasswordContent)
                for (index in 0 until forgotPasswordLinks.size) {
                    forgotPassword.addDeepLink(forgotPasswordLinks[index])
                }
                spec.addDestination(forgotPassword)
                // As in branch 3, the work lies in the destinations added to spec, and the branch
                // returns Unit.
                Unit
            }
            5 -> {
                o as CreationExtras
                AuthSettingsComponentHolder.INSTANCE.component.passwordViewModel()
            }
            6 -> {
                o as CreationExtras
                AuthSettingsComponentHolder.INSTANCE.component.settingsViewModel()
            }
            7 -> {
                o as CreationExtras
                AuthSettingsComponentHolder.INSTANCE.component.loginViewModel()
            }
            8 -> {
                o as CreationExtras
                AuthSettingsComponentHolder.INSTANCE.component.loginViewModel()
            }
            9 -> {
                o as CreationExtras
                AuthSettingsComponentHolder.INSTANCE.component.otpViewModel()
            }
            10 -> {
                o as CreationExtras
                AuthSettingsComponentHolder.INSTANCE.component.cardsViewModel()
            }
            11 -> {
                o as CreationExtras
                AuthSettingsComponentHolder.INSTANCE.component.settingsViewModel()
            }
            12 -> {
                o as CreationExtras
                AuthSettingsComponentHolder.INSTANCE.component.devicesViewModel()
            }
            13 -> {
                o as CreationExtras
                AuthSettingsComponentHolder.INSTANCE.component.devicesViewModel()
            }
            14 -> {
                o as CreationExtras
                AuthSettingsComponentHolder.INSTANCE.component.passwordViewModel()
            }
            15 -> {
                o as CreationExtras
                AuthSettingsComponentHolder.INSTANCE.component.passwordViewModel()
            }
            16 -> {
                o as CreationExtras
                AuthSettingsComponentHolder.INSTANCE.component.logoutViewModel()
            }
            17 -> {
                o as CreationExtras
                AuthSettingsComponentHolder.INSTANCE.component.settingsViewModel()
            }
            18 -> {
                o as CreationExtras
                AuthSettingsComponentHolder.INSTANCE.component.cardsViewModel()
            }
            19 -> {
                o as CreationExtras
                AuthSettingsComponentHolder.INSTANCE.component.otpViewModel()
            }
            20 -> {
                o as CreationExtras
                AuthSettingsComponentHolder.INSTANCE.component.logoutViewModel()
            }
            21 -> {
                // Ids 21 to 23 only check the argument type and return Unit. A wrong type still
                // throws ClassCastException, even though the value is not used.
                o as Int
                Unit
            }
            22 -> {
                o as Int
                Unit
            }
            23 -> {
                o as String
                Unit
            }
            24 -> {
                val bundle = o as Bundle
                // Reads the RalbeVanParams stored under "params_key" in the bundle. The helper's
                // name and the null check below show that the result is null when no such value is
                // there.
                val parcelable = ArgumentsHelper.getParcelableOrNull(bundle, "params_key", RalbeVanParams::class.java)
                // A missing value ends the call with IllegalArgumentException before any component
                // state changes, so the params holder is left as it was.
                if (parcelable == null) {
                    throw IllegalArgumentException("Required value was null.")
                }
                val params = parcelable as RalbeVanParams
                // The params go into the component's holder before the spec is returned, so code
                // that later reads them from the holder sees the values from this bundle. Calling
                // this again with another bundle calls setParams again.
                RalbeVanComponentHolder.INSTANCE.ralbeVanComponent.paramsHolder().setParams(params)
                // The graph spec starts at RalbeVanRoute.
                NavHostGraphSpec(RalbeVanRoute, DestinationFactory(8))
            }
            25 -> {
                // Ids 25 to 28 mirror the auth settings view model branches but draw from the
                // ZenlaTor component singleton; the extras are again only type-checked.
                o as CreationExtras
                ZenlaTorComponentHolder.instance.zenlaTorComponent.showcaseViewModel()
            }
            26 -> {
                o as CreationExtras
                ZenlaTorComponentHolder.instance.zenlaTorComponent.accountsViewModel()
            }
            27 -> {
                o as CreationExtras
                ZenlaTorComponentHolder.instance.zenlaTorComponent.filtersViewModel()
            }
            28 -> {
                o as CreationExtras
                ZenlaTorComponentHolder.instance.zenlaTorComponent.detailsViewModel()
            }
            else -> {
                // Every id not matched above lands here, so a wrong id with a Bundle argument
                // silently builds a ZenlaTor.
                val bundle = o as Bundle
                // Bundle.getString returns null when the key is missing or holds a non-String
                // value. The elvis operator below then passes "" to ZenlaTor, which never receives
                // null.
                val string = bundle.getString("ENTRY_POINT_KEY")
                ZenlaTor(string ?: "")
            }
        }
    }
}
