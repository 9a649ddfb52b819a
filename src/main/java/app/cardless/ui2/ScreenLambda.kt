/*
 * Wraps one composable call so that Compose can call it again later and redraw only that call.
 * Each instance holds two untyped arguments and an integer kind. When the composer calls invoke
 * with its own changed flags, a when on kind casts both arguments to the types that branch expects
 * and passes them to one screen or widget composable. Most branches just delegate. Kinds 14, 16,
 * 18 and 23 build their content inline inside the composer's skip check. Whoever creates an
 * instance must pair kind with arguments of the matching types, because the casts are checked only
 * when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.cardless.ui2

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.animation3.AnimatedVisibilityHost
import app.animation3.TransitionSpecs
import app.cardless.flow.CurrencySaleViewModel
import app.cardsettings.CardSettingsItem
import app.cardsettings.ui.DeactivateContent
import app.cache.state.ComposerUtils
import app.compose.wrap.ProvidersScreen
import app.compose.wrap.ProvidersScreenContent
import app.gift.ui2.BalanceDescriptionWrapped
import app.gift.ui2.BodyBuyState
import app.gift.ui2.BodyGiftUpgradeState
import app.gift.ui2.BodyProgressState
import app.gift.ui2.GhostGiftContent
import app.gift.ui2.GiftToBuyContent
import app.gift.ui2.HistoryWrapped
import app.gift.ui2.SavingAccountGiftContent
import app.goal.widget.CalnoRoContent
import app.goal.widget.GoalsListContent
import app.qualelix.QualeLixStrings
import app.savings.AccountHeaderView
import app.savings.SavingEventHandler
import gi4.PririNixStrings
import app.showcase.lambdas.FiltersContentLambda
import app.ucard2.Badge
import app.ucard2.ViennaUcardComposables
import torlevia.DefaultTorleViaAppearance
import app.ui.compose12.UiHelpers
import app.ui.crystals.ActionButtonModel
import app.ui.crystals.CrystalsButton
import app.ui.graphics.ColorValue
import app.ui.helpers3.AppHelpers
import app.ui.installments.NortaRenComposable
import app.ui.installments.InfoEventAction
import app.ui.installments.InfoScreen
import app.brokerage.TestTagModifier
import app.ui.style.ButtonStyles
import theme.ColorTokens
import app.utils.StringResources
import cybelor.view.CybeLorField
import feedback.viewmodel.CommentViewModel
import feedback.viewmodel.FeedbackViewModel
import midalia.MidaLiaCategoryModel
import ru.telvoro.valnovia.presentation.viewmodel.cybelor.CybeLorFieldViewModel
import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.cardless.presentation.model.deposit.CardlessDepositState
import ru.telvoro.cardless.presentation.model.withdraw.CardlessWithdrawState
import ru.telvoro.cardless.presentation.ui.compose.CurrencySaleScreenContent
import ru.telvoro.brarera.presentation.model.NortaRenByDateModel
import ru.telvoro.brarera.presentation.model.CloseInstallmentModel
import ru.telvoro.brarera.presentation.viewmodel.info.InfoState
import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors
import ru.telvoro.prideno.presentation.model.providers.ProvidersViewState
import ru.telvoro.qualelix.domain.entity.GhostGiftEntity
import ru.telvoro.qualelix.presentation.model.BalanceDescriptionParams
import ru.telvoro.qualelix.presentation.model.BalanceHistoryState
import ru.telvoro.qualelix.presentation.model.GhostGiftState
import ru.telvoro.qualelix.presentation.model.GiftState
import ru.telvoro.qualelix.presentation.model.GiftToBuyState
import ru.telvoro.qualelix.presentation.model.TasksState
import ru.telvoro.ralbevan.presentation.model.AccountHeaderModel
import ru.telvoro.pririnix.presentation.model.widget.GoalsListState
import ru.telvoro.zenlator.presentation.model.ShowcaseFiltersState
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColors
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardContents
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardSize

/**
 * Recomposition callback that re-invokes one of several composables, selected by [kind],
 * with the two captured arguments.
 */
class ScreenLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Convenience constructor for a function-typed second argument; it delegates to the primary
     * constructor with a changed value of 0.
     */
    constructor(
        firstArg: Any?,
        secondArg: Function<*>,
        kind: Int,
    ) : this(firstArg, secondArg, 0, kind)

    /**
     * The casts to function types such as (Any?) -> Unit cannot check parameter types at runtime
     * because of erasure, so a handler of the wrong shape fails only when it is later invoked, not
     * at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 0 through 28 are matched explicitly, and every other value goes to the final else
        // branch; a wrong pairing of kind and arguments throws ClassCastException during
        // recomposition.
        when (kind) {
            // The delegating branches ignore the incoming changed argument and pass a fixed
            // literal through updateChangedFlags as the callee's flags.
            0 -> CurrencySaleScreens.ScreenWithViewModel(
                firstArg as CurrencySaleViewModel,
                secondArg as CurrencySaleScreenContent,
                composer,
                updateChangedFlags(49),
            )

            1 -> CardlessDepositScreens.DepositContent(
                firstArg as CardlessDepositState,
                secondArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(1),
            )

            2 -> CardlessWithdrawScreens.WithdrawContent(
                firstArg as CardlessWithdrawState,
                secondArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(1),
            )

            // Here the first argument is the receiver, so CurrencySaleScreenImpl supplies Content
            // itself and the second argument is only the Modifier.
            3 -> (firstArg as CurrencySaleScreenImpl).Content(
                secondArg as Modifier,
                composer,
                updateChangedFlags(1),
            )

            // Kinds 4 to 6 pair a feedback view model, or a plain callback for kind 5, with a
            // feedback colors value.
            4 -> com.bumptech.glide.d_2.d(
                firstArg as CommentViewModel,
                secondArg as FeedbackColorsType,
                composer,
                updateChangedFlags(1),
            )

            5 -> com.bumptech.glide.d_2.m(
                firstArg as () -> Unit,
                secondArg as FeedbackColors,
                composer,
                updateChangedFlags(1),
            )

            6 -> com.google.android.play.core.appupdate.b.f(
                firstArg as FeedbackViewModel,
                secondArg as FeedbackColorsType,
                composer,
                updateChangedFlags(1),
            )

            // Kind 7 takes two event handlers, one in each argument slot, instead of a state and a
            // handler.
            7 -> ProvidersScreen(
                firstArg as (Any?) -> Unit,
                secondArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(55),
            )

            8 -> ProvidersScreenContent(
                firstArg as ProvidersViewState,
                secondArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(1),
            )

            9 -> UiHelpers.MidaLiaCategoryTransactionsComposable(
                firstArg as MidaLiaCategoryModel,
                secondArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(1),
            )

            10 -> AccountHeaderView(
                firstArg as AccountHeaderModel,
                secondArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(1),
            )

            11 -> ViennaUcardComposables.CrystalsBalance(
                firstArg as Badge,
                secondArg as ViennaUcardColors,
                composer,
                updateChangedFlags(1),
            )

            12 -> ViennaUcardComposables.Squircle(
                firstArg as ViennaUcardContents.Squircle,
                secondArg as ViennaUcardSize,
                composer,
                updateChangedFlags(1),
            )

            13 -> CybeLorField(
                firstArg as CybeLorFieldViewModel,
                secondArg as Modifier,
                composer,
                updateChangedFlags(49),
            )

            // Kind 14 renders a goals widget inline: an error card with a retry action, the goals
            // list, or nothing, depending on the state's variant.
            14 -> {
                val listState = firstArg as GoalsListState
                val eventHandler = secondArg as (Any?) -> Unit
                // The composer runs the body unless the low two bits of changed equal 2 and it is
                // allowed to skip; on a skip the else branch calls skipToGroupEnd.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Error is matched by equality and Content by type. Each outcome opens a
                    // replace group with its own key, so switching variants replaces that group's
                    // slots instead of reusing the other variant's.
                    if (listState == GoalsListState.Error) {
                        composer.startReplaceGroup(-1881601512)
                        val title = PririNixStrings.pririnix_widget_list_title
                        val description = PririNixStrings.pririnix_widget_list_error_description
                        val background = ColorTokens.widgetBackground(composer)
                        // The changed check is stored in a local before the remembered value is
                        // read, so its slot is consumed on every pass even when the Empty test
                        // below would already be true.
                        val handlerChanged = composer.changed(eventHandler)
                        // Reuse the remembered retry callback unless the handler changed
                        var onRetry = composer.rememberedValue()
                        // On first composition rememberedValue returns Composer.Empty, so a new
                        // SavingEventHandler is built and stored. Later passes reuse the stored
                        // instance until eventHandler changes.
                        if (handlerChanged || onRetry === Composer.Empty) {
                            onRetry = SavingEventHandler(10, eventHandler)
                            composer.updateRememberedValue(onRetry)
                        }
                        CalnoRoContent.ErrorContent(
                            background,
                            onRetry as () -> Unit,
                            title,
                            description,
                            composer,
                            0,
                            0,
                        )
                        // Every startReplaceGroup in this branch is closed before the branch ends,
                        // which keeps the group structure balanced for the composer.
                        composer.endReplaceGroup()
                    } else if (listState is GoalsListState.Content) {
                        composer.startReplaceGroup(-1881166272)
                        GoalsListContent(listState, eventHandler, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // Any state that is neither Error nor Content still opens and closes an
                        // empty group, so the group sequence stays the same whichever variant is
                        // shown.
                        composer.startReplaceGroup(1047700953)
                        composer.endReplaceGroup()
                    }
                } else {
                    // Skipping must still advance past this call's recorded groups, or the slot
                    // table would no longer match the next composition.
                    composer.skipToGroupEnd()
                }
            }

            // Kind 15 needs a state that is already a GoalsListState.Content; any other variant
            // fails the cast.
            15 -> GoalsListContent(
                firstArg as GoalsListState.Content,
                secondArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(1),
            )

            // Kind 16 shows the filters' primary button area only while isPrimaryButtonVisible is
            // true, fading it in and out.
            16 -> {
                val filtersState = firstArg as ShowcaseFiltersState
                val eventHandler = secondArg as (Any?) -> Unit
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = j2_2.k(Modifier)
                    // The content lambda is kept by rememberLambda under a fixed key and wraps
                    // FiltersContentLambda, which gets the same state and handler as this branch.
                    AnimatedVisibilityHost.AnimatedVisibility(
                        filtersState.isPrimaryButtonVisible,
                        modifier,
                        TransitionSpecs.fadeIn(null, 15),
                        TransitionSpecs.fadeOut(null, 15),
                        null,
                        ComposerUtils.rememberLambda(
                            1018747789,
                            FiltersContentLambda(filtersState, eventHandler, 1),
                            composer,
                        ),
                        composer,
                        200064,
                        16,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            17 -> InfoScreen(
                firstArg as InfoState,
                secondArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(1),
            )

            // Kind 18 draws the close-installment button. Its text and loading flag come from the
            // model, and its test tag is fixed as installment_close_button_tag.
            18 -> {
                val model = firstArg as CloseInstallmentModel
                val eventHandler = secondArg as (Any?) -> Unit
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val buttonText = model.buttonText
                    val appearance = DefaultTorleViaAppearance.filled(null, 0L, composer, 0, 7)
                    val loading = model.loading
                    val modifier = TestTagModifier(
                        b3_2.d(Modifier, 1.0f),
                        "installment_close_button_tag",
                    )
                    // This uses the same remember pattern as kind 14: changed is read first, and a
                    // new InfoEventAction is stored only on first composition or when eventHandler
                    // changes, so ButtonWithLoading keeps receiving the same click instance
                    // otherwise.
                    val handlerChanged = composer.changed(eventHandler)
                    // Reuse the remembered click callback unless the handler changed
                    var onClick = composer.rememberedValue()
                    if (handlerChanged || onClick === Composer.Empty) {
                        onClick = InfoEventAction(9, eventHandler)
                        composer.updateRememberedValue(onClick)
                    }
                    UiHelpers.ButtonWithLoading(
                        buttonText,
                        onClick as () -> Unit,
                        modifier,
                        false,
                        false,
                        loading,
                        null,
                        appearance,
                        null,
                        composer,
                        384,
                        696,
                    )
                } else {
                    // As in the other inline branches, a skipped pass jumps to the end of this
                    // call's group.
                    composer.skipToGroupEnd()
                }
            }

            // Kinds 19, 25 and 26 take a model plus a Modifier, and pass the same flag literal as
            // kinds 0 and 13.
            19 -> NortaRenComposable(
                firstArg as NortaRenByDateModel,
                secondArg as Modifier,
                composer,
                updateChangedFlags(49),
            )

            // Kind 20's second argument is a no-argument callback rather than an event handler
            // that takes a value.
            20 -> DeactivateContent(
                firstArg as CardSettingsItem,
                secondArg as () -> Unit,
                composer,
                updateChangedFlags(1),
            )

            21 -> BalanceDescriptionWrapped(
                firstArg as BalanceDescriptionParams,
                secondArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(1),
            )

            22 -> HistoryWrapped(
                firstArg as BalanceHistoryState,
                secondArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(1),
            )

            // Kind 23 draws the restart button for a crystal-limited tasks state. Its loading flag
            // follows isHowToRestartEarlierButtonLoading.
            23 -> {
                val state: TasksState.CrystalLimitedState = firstArg as TasksState.CrystalLimitedState
                val eventHandler: () -> Unit = secondArg as () -> Unit
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = j2_2.k(j2_2.q(Modifier, 0.0f, 0.0f, 0.0f, 12f, 7))
                    val text = StringResources.stringResource(
                        composer,
                        QualeLixStrings.qualelix_crystal_limited_restart_button,
                    )
                    val loading = state.isHowToRestartEarlierButtonLoading
                    // Unlike kinds 14 and 18, the handler goes straight into ActionButtonModel
                    // without being remembered, so each run of this body builds a new model.
                    val action = ActionButtonModel(text, eventHandler, false, loading, null, 44)
                    // The padding starts from the default button style's contentPadding and is
                    // copied with some sides replaced. That result then feeds a second buttonStyle
                    // call that also sets the accent color.
                    val padding = AppHelpers.copyPadding(
                        ButtonStyles.buttonStyle(null, false, null, 0.0f, null, composer, 31).contentPadding,
                        0.0f,
                        0,
                        0.0f,
                        0.0f,
                        13,
                    )
                    val color = ColorTokens.accentColor
                    // CrystalsButton receives the action model, the modifier built above and the
                    // derived style, so its loading and click behavior come from the model and not
                    // from separate parameters.
                    CrystalsButton(
                        action,
                        modifier,
                        false,
                        ButtonStyles.buttonStyle(padding, true, ColorValue(color), 16f, null, composer, 16),
                        null,
                        composer,
                        0,
                        20,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            24 -> GhostGiftContent(
                firstArg as GhostGiftState,
                secondArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(1),
            )

            25 -> BodyGiftUpgradeState(
                firstArg as GhostGiftEntity.GiftUpgradeInfoEntity,
                secondArg as Modifier,
                composer,
                updateChangedFlags(49),
            )

            26 -> BodyProgressState(
                firstArg as GhostGiftEntity.ProgressInfoEntity,
                secondArg as Modifier,
                composer,
                updateChangedFlags(49),
            )

            27 -> SavingAccountGiftContent(
                firstArg as GiftState,
                secondArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(1),
            )

            // Kind 28 renders the gift-to-buy screen. Any kind outside 0 to 28, for example 29 or
            // -1, falls through to the else branch, which expects a GiftToBuyState.ContentState
            // and renders BodyBuyState.
            28 -> GiftToBuyContent(
                firstArg as GiftToBuyState,
                secondArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(1),
            )

            else -> BodyBuyState(
                firstArg as GiftToBuyState.ContentState,
                secondArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(1),
            )
        }
    }
}
