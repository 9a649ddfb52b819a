/*
 * A function object whose fixed caseId selects one small behavior: returning view models or shared
 * routes, registering navigation entries, configuring a JsonBuilder, masking a digit string, or
 * producing updated copies of immutable screen states. Callers build it with one caseId and then
 * invoke it with the input that branch expects; several branches ignore the input. State branches
 * return a modified copy and leave the argument unchanged, while the registry and JsonBuilder
 * branches change the argument in place and return Unit.
 */
package app.navigation11

import androidx.navigation3.runtime.NavKey
import app.navigation21.BottomSheetProperties
import app.navigation21.DefaultNavMetadataKey
import gartero.ui.util.ResultHolder
import app.registry.ClassEntryRegistry
import app.lounge.nav.MapValueFunction
import app.norleren.resources.NorlerenComponentHolder
import kotlinx.serialization.json.JsonBuilder
import app.messages.Utils2
import app.prirelix.route.MapProvider
import app.eldalin.EldaLinStringRes
import ru.telvoro.valnovia.presentation.model.fieldchain.FieldChainState
import ru.telvoro.qualanor.presentation.model.portfolio.PortfolioV2ViewState
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewState
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.productrenamev2.presentation.model.GalviTraState
import ru.telvoro.eldalin.presentation.model.EldaLinModel
import ru.telvoro.eldalin.presentation.model.EldaLinState
import ru.telvoro.eldalin.presentation.model.PromotionStep
import ru.telvoro.tordefen.presentation.navigation.NavigationSets
import ru.telvoro.norleren.presentation.navigation.InfoRoute
import app.bridge3.ValviNexLevelsRoute
import ralbelio.AccountTransfersViewModel

/**
 * Each caseId expects one input type and casts to it unchecked, so a mismatched input throws
 * ClassCastException. Any caseId without its own branch, including negatives, falls to the
 * EldaLinState branch.
 */
class StateReducerLambda(val caseId: Int) : (Any?) -> Any? {
    override operator fun invoke(it: Any?): Any? =
        when (caseId) {
            0 -> {
                // Ignores the input and returns the main view model from the component.
                NorlerenComponentHolder.obtainComponent("").mainViewModel()
            }

            1 -> {
                NorlerenComponentHolder.obtainComponent("").secondaryViewModel()
            }

            // Registers six navigation entries on the given registry. Each entry pairs a route or
            // screen class with its key, a provider factory and the content that draws it.
            2 -> {
                (it as ClassEntryRegistry).apply {
                    register(
                        entityClass = BravaNixResources::class,
                        keyRegistry = AccountPositionAction.bravaNixResources,
                        providerFactory = MapProvider(16, emptyMap<Any, Any>())
                        ,
                        entityContentLambda = AccessViaEmailViewEventHandler.bravaNixResourcesContent,
                    )

                    register(
                        entityClass = CardsCollector::class,
                        keyRegistry = AccountPositionAction.cardsCollector,
                        providerFactory = MapProvider(17, emptyMap<Any, Any>()),
                        entityContentLambda = AccessViaEmailViewEventHandler.cardsCollectorContent,
                    )

                    // Shown as a bottom sheet
                    register(
                        entityClass = AccountTransfersViewModel::class,
                        keyRegistry = AccountPositionAction.accountTransfers,
                        providerFactory = MapValueFunction(
                            modifiersValue = buildMap<String, Any> {
                                // The metadata map is keyed by the string form of
                                // DefaultNavMetadataKey. Its content goes through
                                // NavKeyContentLambda: kind 0 here for account transfers, and kind
                                // 1 in the info entry below.
                                put(DefaultNavMetadataKey.toString(), BottomSheetProperties())
                            },
                            factoryCase = 25
                        )
                        ,
                        entityContentLambda = { key: NavKey -> NavKeyContentLambda(0)(key) }
                    )

                    register(
                        entityClass = ValviNexLevelsRoute::class,
                        keyRegistry = AccountPositionAction.valviNexLevels,
                        providerFactory = MapProvider(18, emptyMap<Any, Any>())
                        , entityContentLambda = AccessViaEmailViewEventHandler.valviNexLevelsContent
                    )

                    register(
                        entityClass = ActiveOffersHolder::class,
                        keyRegistry = AccountPositionAction.activeOffers,
                        providerFactory = MapProvider(19, emptyMap<Any, Any>())
                        , entityContentLambda = AccessViaEmailViewEventHandler.activeOffersContent
                    )

                    // Shown as a bottom sheet
                    register(
                        entityClass = InfoRoute::class,
                        keyRegistry = AccountPositionAction.info,
                        providerFactory = MapValueFunction(
                            modifiersValue = buildMap<String, Any> {
                                // A new BottomSheetProperties instance is built for this map, not
                                // shared with the account transfers entry.
                                put(DefaultNavMetadataKey.toString(), BottomSheetProperties())
                            },
                            factoryCase = 26
                        )
                        ,
                        entityContentLambda = { key: NavKey -> NavKeyContentLambda(1)(key) }
                    )
                }
                // The branch returns Unit rather than the registry, so callers get nothing back
                // from registration.
                Unit
            }

            // Returns a copy with isSubmitted cleared; case 4 is the same with it set.
            3 -> {
                (it as FieldChainState).copy(isSubmitted = false)
            }

            4 -> {
                (it as FieldChainState).copy(isSubmitted = true)
            }

            // encodeDefaults writes properties equal to their defaults, and isLenient relaxes
            // parsing. explicitNulls writes null properties instead of omitting them, and
            // prettyPrint indents the output.
            5 -> {
                (it as JsonBuilder).apply {
                    encodeDefaults = true
                    isLenient = true
                    explicitNulls = true
                    prettyPrint = true
                }
                Unit
            }

            6 -> {
                // Keeps the first six and the last four digits, masks the rest
                val params = it as MatchResult
                // Non-digits are stripped first. For example, "1234 5678 9012 3456" becomes
                // "1234567890123456" and then "123456******3456". The star count is always six,
                // however many digits are hidden.
                params.value.filter(Character::isDigit).replaceFirst(
                    regex = Regex("""(\d{6})\d*(\d{4})"""),
                    replacement = "$1******$2",
                )
            }

            7 -> {
                // Ignores the input and returns the shared route set.
                NavigationSets.sharedRoutes
            }

            // Cases 8 and 9 copy the state with isRenaming off and on respectively.
            8 -> {
                (it as GalviTraState).copy(isRenaming = false)
            }

            9 -> {
                (it as GalviTraState).copy(isRenaming = true)
            }

            // No-op branch: the input is ignored and Unit is returned.
            10 -> {
                Unit
            }

            // Only isLoading changes; result is left as it was.
            11 -> {
                (it as PortfolioV2ViewState).copy(isLoading = true)
            }

            // Wraps a failure with a fixed message and no throwable in a ResultHolder. isLoading
            // is not touched, so case 14 is needed to clear it.
            12 -> {
                val state = it as PortfolioV2ViewState
                state.copy(
                    result = ResultHolder(
                        value = Utils2.failureResult(
                            message = "SimpleLceImpl error",
                            throwable = null
                        )
                    )
                )
            }

            13 -> {
                Unit
            }

            14 -> {
                (it as PortfolioV2ViewState).copy(isLoading = false)
            }

            15 -> {
                val stock = it as PortfolioV2ViewState
                // Stores a successful result whose value is null.
                stock.copy(result = ResultHolder(value = Result.success(null)))
            }

            16 -> {
                // Ignores the input and always yields the Skeleton state.
                AllProductsViewState.Skeleton
            }

            17 -> {
                (it as MainViewState).copy(isRefreshing = false)
            }

            // Cases 18 and 19 produce the same copy: only productsState is reset to Skeleton, and
            // isRefreshing keeps its value.
            18 -> {
                (it as MainViewState).copy(productsState = MainViewState.ProductsState.Skeleton)
            }

            19 -> {
                (it as MainViewState).copy(productsState = MainViewState.ProductsState.Skeleton)
            }

            20 -> {
                val state = it as EldaLinState
                // Length is measured after trimming. For example, "  ok  " trims to 2 characters,
                // so commentTooShort is true and the step stays Comment; a 12-character comment
                // moves on to Files.
                val isTooShort = state.model.comment.trim().length < 10
                val nextStep = if (isTooShort) PromotionStep.Comment else PromotionStep.Files

                // isRetrying is cleared on both outcomes.
                state.copy(
                    model = state.model.copy(commentTooShort = isTooShort),
                    step = nextStep,
                    isRetrying = false,
                )
            }

            21 -> {
                val state = it as EldaLinState
                // Cases 21 and 22 only switch the step to the matching retry step; the model is
                // untouched.
                state.copy(step = PromotionStep.ToggleRetry)
            }

            22 -> {
                val state = it as EldaLinState
                state.copy(step = PromotionStep.PointsRetry)
            }

            23 -> {
                val state = it as EldaLinState
                // Clears isFinal on the model and marks the state as retrying with the
                // send-feedback error text. The step is left unchanged.
                val updated = state.model.copy(isFinal = false)
                state.copy(
                    model = updated,
                    isRetrying = true,
                    errorMessageRes = EldaLinStringRes.eldalin_send_feedback_error,
                )
            }

            24 -> {
                val state = it as EldaLinState
                // Cases 24 to 26 change only the step, leaving the model and the error fields as
                // they are.
                state.copy(step = PromotionStep.Main)
            }

            25 -> {
                val state = it as EldaLinState
                state.copy(step = PromotionStep.Comment)
            }

            26 -> {
                val state = it as EldaLinState
                state.copy(step = PromotionStep.Points)
            }

            27 -> {
                val state = it as EldaLinState
                // Cases 27 and 28 both return to Main with a fresh initial model that has no
                // points. isRetrying and errorMessageRes carry over from the previous state.
                state.copy(
                    step = PromotionStep.Main,
                    model = EldaLinModel.provideInitialSate(
                        pointsList = emptyList(),
                    ),
                )
            }

            28 -> {
                val state = it as EldaLinState
                state.copy(
                    step = PromotionStep.Main,
                    model = EldaLinModel.provideInitialSate(
                        pointsList = emptyList(),
                    ),
                )
            }

            else -> {
                val state = it as EldaLinState
                // The fallback branch moves to PointsLoading and changes nothing else.
                state.copy(step = PromotionStep.PointsLoading)
            }
        }
}
