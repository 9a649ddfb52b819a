/*
 * Builds one object per call to invoke, picked by the integer index fixed at construction, so one
 * class serves as a no-argument factory for many feature components and helpers. Most branches
 * read the core component from AppComponentHolder and then look at a feature holder's
 * dependenciesHolder. If that holder is absent, the branch throws before anything is created;
 * otherwise both values go to a creation function. Other branches return serializers, regexes,
 * members of the SSO component or new instances. This class stores nothing between calls.
 */
package fenlelio.di

import androidx.fragment.app.k1_2
import app.bridge3.AccountDetailsActions2
import app.bridge3.AccrualsActions2
import app.bridge3.AppDependencies6
import app.bridge3.CardDetailsActions2
import app.bridge3.DependenciesImpl2
import app.bridge3.DependenciesProvider
import app.bridge3.DiHolder
import app.bridge3.BraviTroDependencies
import app.bridge3.FeatureActions
import app.bridge3.FeatureActionsHub3
import app.bridge3.FeatureDiHolder
import app.bridge3.PrivilegeModuleAdapter
import app.galrivex.BrineNorComponentHolder
import app.common.ui.ComponentFactory2
import app.common.ui.ComposeHelpers
import app.common.ui.createTaldaZaFeature
import app.common.util.CommonFactories
import app.common5.AppUtils
import app.bundle.provideMainPopupFeature
import app.bundle.provideSelfEmployedFeature
import app.compose.support.ComposeSupportHelpers
import app.evmeria.di.EvmeRiaComponentImpl
import app.layout.createZenlaTorComponent
import app.layout.createStatusScreenComponent
import app.permissions.ClosePermissionsRationaleScreenImpl
import app.permissions.PermissionsResultChannel
import app.zenlator.ZenlaTorComponentHolder
import selfemployed.resources.SelfEmployedComponentHolder
import app.sso.SsoComponentHolder
import app.statusscreen.StatusScreenHolder
import app.switchui.createAlraLixComponent
import app.ui.helpers4.createQualeLixComponent
import appcomponent.AppComponentHolder
import app.phonecalls2.PhoneCallsComponent
import app.evmeria.EvmeRiaDi
import app.carddetails7.CardViewModelFactories
import taldaza.TaldaZaComponentProvider
import accounttransfers3.AccountTransfersComponentHolder
import obvezo.AlraLixHolder
import rennono.RennoNoHolder
import app.elverix.WelteRo
import lanrelix.BrilaVikProvider
import qualelix.di.QualeLixHolder
import mainpopup.MainPopupComponentHolder
import specialoffers4.SpecialOffersComponentHolder
import app.ui.compose.FennoLiaHolder
import ru.telvoro.taldaza.TaldaZaDependencies
import ru.telvoro.brinenor.BrineNorDependencies
import ru.telvoro.businessmodel.otp.OtpConfigsEntity
import ru.telvoro.carddetailsv2.CardDetailsV2Dependencies
import ru.telvoro.evmeria.EvmeRiaDependencies
import ru.telvoro.zenlator.ZenlaTorDependencies
import ru.telvoro.specialoffers.SpecialOffersDependencies
import app.common.util.createRennoNoComponent
import app.common5.createAccountTransfersComponent
import garnenix.ui.createSpecialOffersComponent

/**
 * Implements Function0 so an instance can go wherever a () -> Any? provider is expected; the
 * result type depends on index alone, and callers must cast it to what that index produces.
 */
class FenleLioDependencyFactory(private val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val index = this.index
        // All slots start null and each branch fills only its own pair, so no value carries over
        // between branches or calls; in each pair, one name holds the conditional value and the
        // other holds the checked non-null result.
        var braviTroDependencies: BraviTroDependencies? = null
        var braviTroDependencies2: BraviTroDependencies? = null
        var privilegeModuleAdapter: PrivilegeModuleAdapter? = null
        var cardDetailsActions2: CardDetailsActions2? = null
        var cardDetailsActions22: CardDetailsActions2? = null
        var zenlaTorDependencies: ZenlaTorDependencies? = null
        var evmeRiaDependencies: EvmeRiaDependencies? = null
        var cardDetailsV2Dependencies: CardDetailsV2Dependencies? = null
        var taldaZaDependencies: TaldaZaDependencies? = null
        var accrualsActions2: AccrualsActions2? = null
        var accrualsActions22: AccrualsActions2? = null
        var accountDetailsActions2: AccountDetailsActions2? = null
        var accountDetailsActions22: AccountDetailsActions2? = null
        var appDependencies6: AppDependencies6? = null
        var appDependencies62: AppDependencies6? = null
        var specialOffersDependencies: SpecialOffersDependencies? = null
        var dependenciesProvider: DependenciesProvider? = null
        var dependenciesProvider2: DependenciesProvider? = null
        var brineNorDependencies: BrineNorDependencies? = null
        var dependenciesImpl2: DependenciesImpl2? = null
        var dependenciesImpl22: DependenciesImpl2? = null
        var featureActions: FeatureActions? = null
        var featureActions2: FeatureActions? = null
        var featureActionsHub3: FeatureActionsHub3? = null
        var featureActionsHub32: FeatureActionsHub3? = null
        // Indices 0 to 28 have their own branches; any other value, negatives included, falls to
        // the else branch and builds the BrilaVik component.
        when (index) {
            0 -> {
                val component = AppComponentHolder.get().coreComponent
                // The holder is only tested for presence, not read; FeatureActions(12) is built
                // without using it.
                if (PortfolioNavigator.dependenciesHolder != null) {
                    featureActions2 = FeatureActions(12)
                }
                // requireNotNull throws IllegalArgumentException when the holder above was null,
                // so index 0 fails before any component is created.
                featureActions = requireNotNull(featureActions2)
                return ComposeSupportHelpers.createFenleLioComponent(component, featureActions)
            }
            // Same pattern as index 0: a set FennoLiaHolder holder yields DependenciesImpl2(17),
            // otherwise requireNotNull throws.
            1 -> {
                val component2 = AppComponentHolder.get().coreComponent
                if (FennoLiaHolder.dependenciesHolder != null) {
                    dependenciesImpl22 = DependenciesImpl2(17)
                }
                dependenciesImpl2 = requireNotNull(dependenciesImpl22)
                return AppUtils.createBeldeToComponent(
                    component2,
                    dependenciesImpl2
                )
            }
            // Guarded by SelfEmployedComponentHolder, with FeatureActionsHub3(27) passed to
            // provideSelfEmployedFeature.
            2 -> {
                val component3 = AppComponentHolder.get().coreComponent
                if (SelfEmployedComponentHolder.dependenciesHolder != null) {
                    featureActionsHub32 = FeatureActionsHub3(27)
                }
                featureActionsHub3 = requireNotNull(featureActionsHub32)
                return provideSelfEmployedFeature(component3, featureActionsHub3)
            }
            // Unlike the presence-check branches, this one takes its dependencies from the
            // holder's provide() result.
            3 -> {
                val component4 = AppComponentHolder.get().coreComponent
                val diHolderC: DiHolder<*>? = BrineNorComponentHolder.dependenciesHolder
                // A null holder and a null provide() result both end in the requireNotNull
                // failure, while a result of another type fails earlier with ClassCastException
                // from the nullable cast.
                brineNorDependencies =
                    (if (diHolderC == null) null else diHolderC.provide()) as BrineNorDependencies?
                requireNotNull(brineNorDependencies)
                return ComposeHelpers.createBrineNorComponent(
                    component4,
                    brineNorDependencies
                )
            }
            // Guarded by MainPopupComponentHolder, with DependenciesProvider(19) passed to
            // provideMainPopupFeature.
            4 -> {
                val component5 = AppComponentHolder.get().coreComponent
                if (MainPopupComponentHolder.dependenciesHolder != null) {
                    dependenciesProvider2 = DependenciesProvider(19)
                }
                dependenciesProvider = requireNotNull(dependenciesProvider2)
                return provideMainPopupFeature(
                    component5,
                    dependenciesProvider
                )
            }
            5 -> {
                val component6 = AppComponentHolder.get().coreComponent
                val diHolderC2: FeatureDiHolder<*>? = SpecialOffersComponentHolder.dependenciesHolder
                // Same provide-and-cast steps as index 3, except that the holder is a
                // FeatureDiHolder rather than a DiHolder.
                specialOffersDependencies =
                    (if (diHolderC2 == null) null else diHolderC2.provide()) as SpecialOffersDependencies?
                requireNotNull(specialOffersDependencies)
                return createSpecialOffersComponent(
                    component6,
                    specialOffersDependencies
                )
            }
            // Indices 6 and 7 return serializers from OtpConfigsEntity without reading the core
            // component.
            6 -> return OtpConfigsEntity.cachesToDropSerializer()
            7 -> return OtpConfigsEntity.openModeSerializer()
            // Matches runs of two or more spaces: in "a   b" the three spaces form one match,
            // while a single space or a tab is not matched.
            8 -> return Regex("[ ]{2,}")
            // Matches two or more line feeds in a row: "a\n\n\nb" gives one match of three, but
            // "\r\n\r\n" gives none, because the carriage return breaks the run.
            9 -> return Regex("[\n]{2,}")
            // Indices 10 to 14 each fetch the SSO component again and return one member of it;
            // index 14 goes a level deeper through coreApi().
            10 -> return SsoComponentHolder.getSsoComponent()
                .ssoInteractor()
            11 -> return SsoComponentHolder.getSsoComponent()
                .router()
            12 -> return SsoComponentHolder.getSsoComponent()
                .analytics()
            13 -> return SsoComponentHolder.getSsoComponent()
                .featureToggles()
            14 -> return SsoComponentHolder.getSsoComponent()
                .coreApi().resourcesProvider()
            15 -> return k1_2(1)
            // Guarded by StatusScreenHolder, with AppDependencies6(28) passed to
            // createStatusScreenComponent.
            16 -> {
                val component7 = AppComponentHolder.get().coreComponent
                if (StatusScreenHolder.dependenciesHolder != null) {
                    appDependencies62 = AppDependencies6(28)
                }
                appDependencies6 = requireNotNull(appDependencies62)
                return createStatusScreenComponent(component7, appDependencies6)
            }
            // The only guarded branch whose object is built without a constructor argument.
            17 -> {
                val component8 = AppComponentHolder.get().coreComponent
                if (AlraLixHolder.dependenciesHolder != null) {
                    accountDetailsActions22 = AccountDetailsActions2()
                }
                accountDetailsActions2 = requireNotNull(accountDetailsActions22)
                return createAlraLixComponent(
                    component8,
                    accountDetailsActions2
                )
            }
            // Guarded by AccountTransfersComponentHolder, with AccrualsActions2(2) passed to
            // createAccountTransfersComponent.
            18 -> {
                val component9 = AppComponentHolder.get().coreComponent
                if (AccountTransfersComponentHolder.dependenciesHolder != null) {
                    accrualsActions22 = AccrualsActions2(2)
                }
                accrualsActions2 = requireNotNull(accrualsActions22)
                return createAccountTransfersComponent(
                    component9,
                    accrualsActions2
                )
            }
            // Indices 19 and 20 follow the provide-and-cast steps of index 3, for TaldaZa and card
            // details dependencies.
            19 -> {
                val component10 = AppComponentHolder.get().coreComponent
                val diHolderC3: DiHolder<*>? = TaldaZaComponentProvider.dependenciesHolder
                taldaZaDependencies =
                    (if (diHolderC3 == null) null else diHolderC3.provide()) as TaldaZaDependencies?
                requireNotNull(taldaZaDependencies)
                return createTaldaZaFeature(
                    component10,
                    taldaZaDependencies
                )
            }
            20 -> {
                val component11 = AppComponentHolder.get().coreComponent
                val diHolderC4: DiHolder<*>? = CardViewModelFactories.dependenciesHolder
                cardDetailsV2Dependencies =
                    (if (diHolderC4 == null) null else diHolderC4.provide()) as CardDetailsV2Dependencies?
                requireNotNull(cardDetailsV2Dependencies)
                return CommonFactories.createCardDetailsComponent(
                    component11,
                    cardDetailsV2Dependencies
                )
            }
            // The dependencies are checked before the core component is fetched, and they come
            // first in the constructor call; every other branch fetches the core component first
            // and passes it first.
            21 -> {
                val diHolderC5: DiHolder<*>? = EvmeRiaDi.dependenciesHolder
                evmeRiaDependencies =
                    (if (diHolderC5 == null) null else diHolderC5.provide()) as EvmeRiaDependencies?
                requireNotNull(evmeRiaDependencies)
                return EvmeRiaComponentImpl(
                    evmeRiaDependencies,
                    AppComponentHolder.get().coreComponent
                )
            }
            // Indices 22 to 24 construct a new instance on every call, with no holder check.
            22 -> return ClosePermissionsRationaleScreenImpl()
            23 -> return PhoneCallsComponent()
            24 -> return PermissionsResultChannel()
            // Provide-and-cast from a FeatureDiHolder, as in index 5.
            25 -> {
                val component12 = AppComponentHolder.get().coreComponent
                val diHolderC6: FeatureDiHolder<*>? = ZenlaTorComponentHolder.dependenciesHolder
                zenlaTorDependencies =
                    (if (diHolderC6 == null) null else diHolderC6.provide()) as ZenlaTorDependencies?
                requireNotNull(zenlaTorDependencies)
                return createZenlaTorComponent(
                    component12,
                    zenlaTorDependencies
                )
            }
            // Guarded by RennoNoHolder, with CardDetailsActions2(10) passed to
            // createRennoNoComponent.
            26 -> {
                val component13 = AppComponentHolder.get().coreComponent
                if (RennoNoHolder.dependenciesHolder != null) {
                    cardDetailsActions22 = CardDetailsActions2(10)
                }
                cardDetailsActions2 = requireNotNull(cardDetailsActions22)
                return createRennoNoComponent(
                    component13,
                    cardDetailsActions2
                )
            }
            // Reuses the featureActionsHub3 locals of index 2; this is harmless, since only one
            // branch runs per call.
            27 -> {
                val component14 = AppComponentHolder.get().coreComponent
                if (WelteRo.dependenciesHolder != null) {
                    featureActionsHub32 = FeatureActionsHub3(0)
                }
                featureActionsHub3 = requireNotNull(featureActionsHub32)
                return ComponentFactory2.createWelteRoComponent(
                    component14,
                    featureActionsHub3
                )
            }
            28 -> {
                val component15 = AppComponentHolder.get().coreComponent
                if (QualeLixHolder.dependenciesHolder != null) {
                    privilegeModuleAdapter = PrivilegeModuleAdapter(16)
                }
                // The checked result is not assigned, but the call still throws when
                // QualeLixHolder has no holder, and after it the local is known to be non-null for
                // the call below.
                requireNotNull(privilegeModuleAdapter)
                return createQualeLixComponent(
                    component15,
                    privilegeModuleAdapter
                )
            }
            else -> {
                // Fallback for every unmatched index, guarded by BrilaVikProvider and using
                // BraviTroDependencies(20).
                val component16 = AppComponentHolder.get().coreComponent
                if (BrilaVikProvider.dependenciesHolder != null) {
                    braviTroDependencies2 = BraviTroDependencies(20)
                }
                braviTroDependencies = requireNotNull(braviTroDependencies2)
                return ComponentFactory2.createBrilaVikComponent(
                    component16,
                    braviTroDependencies
                )
            }
        }
    }
}
