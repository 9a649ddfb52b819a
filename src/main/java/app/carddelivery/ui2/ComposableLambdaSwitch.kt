/*
 * Builds a two-argument function whose behaviour is fixed by kind at construction, and each invoke
 * call dispatches on that integer. Kinds 0, 1, 2 and 10 draw one icon when the composer test
 * passes and skip the group otherwise, while kind 3 only skips. Many kinds forward the composer to
 * a screen, preview or panel composable. Kinds 14 and 26 turn the second argument into a key
 * value, and kinds 15 to 23 return a ResultType style built from the composer and the second
 * argument.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.carddelivery.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import app.bundle.BundleFactory
import app.resources8.ViennaIconIds
import app.compose7.IconComposable
import theme.ColorTokens
import app.transactions.ui.HistoryRequestsUi
import app.screens2.SybeZaInsuranceContent
import app.cardless.ui.AppealsUiComponents
import dispatch2.TmDissolveScreenKt
import app.cardless.ui2.CardlessDepositScreens
import app.compose.wrap.ProvidersScreenKt
import app.showcase.lambdas.PanelLayouts
import zalvinix.closing.ClosingPreviews
import zalvinix.closing.TransferForClosingScreen
import zalvinix.closing.UnblockForClosingScreen
import ru.telvoro.cardless.domain.entity.AccountEntity
import ru.telvoro.talbenia.presentation.model.ResultType
import ru.telvoro.zenlator.presentation.model.SavingsProductGroupModel

/**
 * ComposableLambdaSwitch: composable lambda bodies for vienna icons and screen content,
 * plus key and result style selectors, chosen by [kind].
 */
internal class ComposableLambdaSwitch(val kind: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is not used.
    constructor(unused: Int, kind: Int) : this(kind)

    /**
     * Argument roles depend on kind. Every branch except 14 and 26 casts p0 to Composer, and those
     * two read only p1, so p0 may be anything there, including null. Icon and style kinds read p1
     * as Int, and the forwarding kinds ignore it. An argument of the wrong type for the chosen
     * kind throws ClassCastException at its cast.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p0 as Composer
                val changed = p1 as Int
                // The icon is emitted only when composer.shouldExecute returns true. Its second argument is
                // false exactly when the low two bits of changed equal 0x2. For example, changed
                // 0x2 gives false and changed 0x3 gives true. Kinds 1, 2 and 10 use the same test.
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    IconComposable.Icon(
                        icon = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_search, composer, 0x0),
                        modifier = null,
                        contentDescription = null,
                        tint = 0L,
                        composer = composer,
                        changed = 0x38,
                        defaults = 0xC
                    )
                } else {
                    // When the body is not executed, skipToGroupEnd moves the composer past this
                    // group, so the composer stays positioned consistently for the caller even
                    // though no icon call was made.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    IconComposable.Icon(
                        icon = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_add, composer, 0x0),
                        modifier = null,
                        contentDescription = null,
                        tint = 0L,
                        composer = composer,
                        changed = 0x38,
                        defaults = 0xC
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    IconComposable.Icon(
                        icon = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_minus, composer, 0x0),
                        modifier = null,
                        contentDescription = null,
                        tint = 0L,
                        composer = composer,
                        changed = 0x38,
                        defaults = 0xC
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = p0 as Composer
                val changed = p1 as Int
                // This kind emits no content. It only calls composer.skipToGroupEnd when the same test as in
                // kind 0 fails.
                if (!composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Forwarding kinds ignore p1 and pass the value from k_2.w(1) instead of the
                // caller's flags, so changes the caller reports never reach these composables.
                ClosingPreviews.ClosingPreview(p0 as Composer, k_2.w(1))
                return Unit
            }
            5 -> {
                TransferForClosingScreen.transferForClosingRoute(p0 as Composer, k_2.w(1))
                return Unit
            }
            6 -> {
                UnblockForClosingScreen.unblockForClosingRoute(p0 as Composer, k_2.w(1))
                return Unit
            }
            7 -> {
                // This kind passes 7 to k_2.w, where every other forwarding kind passes 1.
                HistoryRequestsUi.LoadingState(p0 as Composer, k_2.w(7))
                return Unit
            }
            8 -> {
                SybeZaInsuranceContent.PreviewBottomBlock(p0 as Composer, k_2.w(1))
                return Unit
            }
            9 -> {
                SybeZaInsuranceContent.BottomPointsList(p0 as Composer, k_2.w(1))
                return Unit
            }
            10 -> {
                val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    // Unlike kinds 0 to 2, the tint here is read from
                    // ColorTokens.dynamicColorUpperM0 through the composer rather than left at 0L,
                    // and defaults is 0x4 instead of 0xC.
                    IconComposable.Icon(
                        icon = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, composer, 0x0),
                        modifier = null,
                        contentDescription = null,
                        tint = ColorTokens.dynamicColorUpperM0(composer),
                        composer = composer,
                        changed = 0x38,
                        defaults = 0x4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                AppealsUiComponents.AppealsLoadingIndicator(p0 as Composer, k_2.w(1))
                return Unit
            }
            12 -> {
                TmDissolveScreenKt.LoadingIndicator(p0 as Composer, k_2.w(1))
                return Unit
            }
            13 -> {
                CardlessDepositScreens.PlaceholderText(p0 as Composer, k_2.w(1))
                return Unit
            }
            14 -> {
                // This is a key selector rather than content. It returns the account's number
                // unchanged and never touches a composer.
                val accountEntity = p1 as AccountEntity
                return accountEntity.number
            }
            15 -> {
                // Style kinds pass p1 straight through as the Int argument, not through k_2.w, and
                // return the style object to the caller instead of Unit.
                return ResultType.successStyle(p0 as Composer, p1 as Int)
            }
            16 -> {
                return ResultType.unableToSubmitStyle(p0 as Composer, p1 as Int)
            }
            17 -> {
                return ResultType.dailyLimitStyle(p0 as Composer, p1 as Int)
            }
            18 -> {
                return ResultType.unableToOpenStyle(p0 as Composer, p1 as Int)
            }
            19 -> {
                return ResultType.disputedAlreadyStyle(p0 as Composer, p1 as Int)
            }
            20 -> {
                return ResultType.disputeInChatStyle(p0 as Composer, p1 as Int)
            }
            21 -> {
                return ResultType.separateOperationsStyle(p0 as Composer, p1 as Int)
            }
            22 -> {
                return ResultType.monthLimitStyle(p0 as Composer, p1 as Int)
            }
            23 -> {
                return ResultType.unableToContinueStyle(p0 as Composer, p1 as Int)
            }
            24 -> {
                ProvidersScreenKt.ProvidersLoadingState(p0 as Composer, k_2.w(1))
                return Unit
            }
            25 -> {
                ProvidersScreenKt.ProvidersEmptyState(p0 as Composer, k_2.w(1))
                return Unit
            }
            26 -> {
                val savingsProductGroupModel = p1 as SavingsProductGroupModel
                // The key joins the group name with the hash of its items list, so two groups with
                // the same name but differently hashing items get different keys. For example, a
                // name "A" with an items hash of 17 yields "A17".
                return savingsProductGroupModel.name + savingsProductGroupModel.items.hashCode()
            }
            27 -> {
                PanelLayouts.renderSection(p0 as Composer, k_2.w(1))
                return Unit
            }
            28 -> {
                PanelLayouts.renderCard(p0 as Composer, k_2.w(1))
                return Unit
            }
            else -> {
                // Any kind not listed above, including negative values and values above 28, ends
                // up here and renders the panel.
                PanelLayouts.renderPanel(p0 as Composer, k_2.w(1))
                return Unit
            }
        }
    }
}
