/*
 * Packs a branch number, an integer and two captured objects into one two-argument function
 * object, so a single class can stand in for many different callbacks. Most branches cast the
 * first call argument to a Compose Composer, forward the captured objects to a composable, ignore
 * the second argument and return Unit. Branch 14 instead takes a string and a map of arguments to
 * start indexes, and returns a SpannableString with link and style spans applied. The constructors
 * differ only in argument order and in which branch number they fix. Callers must pair each branch
 * with captured values of the types its casts expect, or invoke fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose14

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ralmeto.ui.StatusContent
import app.budget.ui2.BudgetCreateScreen
import app.budget.ui2.BudgetWidget
import app.budget.ui2.ContentSection
import app.budget.ui2.OtherCategoriesRow
import app.compose.ui3.BannerImage
import app.dispatch7.CounterSection
import app.dispatch7.PageLoadError
import app.dispatch7.content
import app.dispatch7.programOverview
import app.calvanor.CalvaNorComposable
import app.welvitro.banner.BlockTransactionsScreenContent
import app.welvitro.banner.MoneyBlockedBanner
import app.welvitro.banner.MoneyBlockedBannerRoute
import app.welvitro.banner.MoneyBlockedMainItemScreen
import app.ixmeza.PrireLixApiImpl
import app.outline.FeesContent
import app.outline.LegalInfoContent
import app.ui.compose11.AnnotatedText
import app.ui.pin.ListContent
import balance.settings.presentation.BalanceWidgetViewModel
import balance.widget.ui.ErrorState
import balance.widget.ui.renderWithViewModel
import broker.argument.BrokerLinkSpan
import broker.argument.BrokerMessageFormatter
import budgetmodel.BudgetWidgetData
import moneyblockstate.MoneyBlockedBannerRouteParams
import moneyblockstate.MoneyBlockedMainItemParams
import openbusiness.error.CheckingScreen
import qualelix.di.QualeLixApiImpl
import productcell.model.ProductCellModel
import promotions.presentation.bonus.PromotionsPresenter
import promotions.ui.HowItWorksStep
import promotions.ui.PromotionsRoute
import retry.RetryController
import ru.telvoro.jalnorix.presentation.model.StatusModel
import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateState
import ru.telvoro.budget.presentation.model.budgetwidget.BudgetWidgetState
import ru.telvoro.businessmodel.broker.Argument
import ru.telvoro.businessmodel.history.AmountEntity
import ru.telvoro.carddelivery.presentation.ui.fragment.ChooseDeliveryFragment
import ru.telvoro.core.model.DemoMode
import ru.telvoro.lanroria.presentation.model.status.CheckingScreenModel
import ru.telvoro.promotions.presentation.model.PromotionsState
import ru.telvoro.calvaro.domain.entity.FeesEntity
import ru.telvoro.calvaro.domain.entity.LegalInfoEntity
import ru.telvoro.mimemex.presentation.model.state.ComponentState
import ru.telvoro.mimemex.presentation.model.state.ProductDetailsState
import ru.telvoro.mimemex.presentation.model.state.ProgramOverviewState
import ru.telvoro.search.presentation.model.results.RecipientsTransfersModel
import ru.telvoro.securebankmoneyblock.presentation.model.blocktransactions.BlockTransactionsState
import ru.telvoro.securebankmoneyblock.presentation.model.blockwidget.MoneyBlockedBannerState
import ru.telvoro.taxdeduction.presentation.model.TaxDeductionTransactionsViewState
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaCalroRiaStyle
import subscriptions.ui.EventCallbackLambda
import taxdeduction.ui.TransactionHistoryNavBar
import vienna.custombar.CustomBarView
import vienna.custombar.DefaultViennaCustomBarSmallStyle

/**
 * kind picks the branch in invoke, changedBits is an integer forwarded to each call, and target
 * and param are the two captured values that each branch casts to its own types. All four are
 * fixed at construction, and because the primary constructor is private, instances come only
 * through the secondary constructors.
 */
class ComposeDispatchLambda private constructor(
    val kind: Int,
    val changedBits: Int,
    val target: Any?,
    val param: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes branch 6 and ignores the trailing Int. In this branch changedBits is passed to the
     * callee as an ordinary argument and is not folded into the change flags.
     */
    constructor(changedBits: Int, target: String, param: PromotionsState.Details.VisualType, unused: Int) : this(6, changedBits, target, param)
    /**
     * Fixes branch 9 for BannerImage. Unlike the other constructors, changedBits comes last here.
     */
    constructor(target: BoxWithConstraintsScope, param: ProductCellModel, changedBits: Int) : this(9, changedBits, target, param)
    /**
     * Generic form that takes the branch number explicitly. The fourth Int is ignored, so it
     * differs from the constructor below only in argument order.
     */
    constructor(target: Any?, changedBits: Int, param: Any?, unused: Int, kind: Int) : this(kind, changedBits, target, param)

    /**
     * Generic form with the branch number last. Nothing checks that kind lies in 0..28, and any
     * other value falls through to the final branch of invoke.
     */
    constructor(target: Any?, param: Any?, changedBits: Int, kind: Int) : this(kind, changedBits, target, param)
    /**
     * Fixes branch 3, typing the captured values so that the casts in the MoneyBlockedBanner
     * branch match.
     */
    constructor(target: MoneyBlockedBannerState, param: () -> Unit, changedBits: Int) : this(3, changedBits, target, param)

    /**
     * value1 is the Composer in every rendering branch, and value2 is read only by branch 14. Most
     * rendering branches pass updateChangedFlags(changedBits or 1), so the lowest bit is always
     * set on top of the captured flags; for example, changedBits 6 becomes 7 before
     * updateChangedFlags processes it.
     */
    override fun invoke(value1: Any?, value2: Any?): Any? = when (kind) {
        // Each rendering arm ends with Unit, so every arm of the when yields a value for the Any?
        // return type.
        0 -> { NoContactsPermissionContent(target as RecipientsTransfersModel.NoReadContactsPermission, param as (Any) -> Unit, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        1 -> { BlockTransactionsScreenContent(target as BlockTransactionsState, param as (Any) -> Unit, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        2 -> { MoneyBlockedBannerRoute(target as Modifier, param as MoneyBlockedBannerRouteParams, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        3 -> { MoneyBlockedBanner(target as MoneyBlockedBannerState, param as () -> Unit, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        4 -> { MoneyBlockedMainItemScreen(target as Modifier, param as MoneyBlockedMainItemParams, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        5 -> { (target as QualeLixApiImpl).Content(param as String, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        // Here changedBits is an ordinary first argument to HowItWorksStep, so the flags are built
        // from 1 alone. Branches 12 and 16 follow the same pattern, with changedBits in a
        // different position.
        6 -> { HowItWorksStep(changedBits, target as String, param as PromotionsState.Details.VisualType, value1 as Composer, updateChangedFlags(1)); Unit }
        7 -> { PromotionsRoute(target as PromotionsPresenter, param as DemoMode, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        8 -> { TransactionHistoryNavBar(target as TaxDeductionTransactionsViewState, param as (Any) -> Unit, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        9 -> { BannerImage(target as BoxWithConstraintsScope, param as ProductCellModel, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        10 -> { ErrorState(target as LazyItemScope, param as EventCallbackLambda, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        11 -> { renderWithViewModel(target as BalanceWidgetViewModel, param as Modifier, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        12 -> { CustomBarView.render(target as AnnotatedText, changedBits, param as DefaultViennaCustomBarSmallStyle, value1 as Composer, updateChangedFlags(1)); Unit }
        13 -> { StatusContent(target as StatusModel, param as (Any) -> Unit, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        14 -> {
            // This branch makes no composable call: it formats text and returns the
            // SpannableString built below instead of Unit.
            val formatter = target as BrokerMessageFormatter
            val context = param as Context
            val resultString = value1 as String
            // The map's values are typed as Number and converted to Int below, so any numeric type
            // works as a start index; each Argument key appears at most once.
            val argumentWithStartIndexes = value2 as Map<Argument, Number>
            // Each argument's label gets link/phone or style spans starting at its index
            SpannableString(resultString).apply {
                argumentWithStartIndexes.forEach { (argument, number: Number) ->
                    val index = number.toInt()
                    // LINK and PHONE both get a single BrokerLinkSpan, which also receives the
                    // formatter, the context and changedBits.
                    val spans: List<Any> = when (argument.type) {
                        Argument.Type.LINK, Argument.Type.PHONE -> listOf(BrokerLinkSpan(formatter, argument, context, changedBits))
                        // A null styles list yields no spans, and UNKNOWN styles are dropped. For
                        // example, [BOLD, UNKNOWN, STRIKETHROUGH] gives one StyleSpan and one
                        // StrikethroughSpan over the same range.
                        Argument.Type.STYLE -> argument.styles?.filterNot { it == Argument.Style.UNKNOWN }?.mapNotNull { style ->
                            when (style) {
                                Argument.Style.BOLD -> StyleSpan(1)
                                Argument.Style.STRIKETHROUGH -> StrikethroughSpan()
                                Argument.Style.UNKNOWN -> null
                            }
                        } ?: emptyList()
                        // An UNKNOWN type adds nothing and leaves that label as plain text.
                        Argument.Type.UNKNOWN -> emptyList()
                    }
                    for (span in spans) {
                        // The span covers the label from its start index. With resultString "Pay
                        // 100 now", label "100" and index 4, it spans from 4 up to 7.
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge
                        // outside the span.
                        setSpan(span, index, index + argument.label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
        15 -> { (target as CalvaNorComposable).renderContent(param as String, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        // changedBits again goes in as a regular argument, this time between the two captured
        // values.
        16 -> { OtherCategoriesRow(target as AmountEntity, changedBits, param as (Any) -> Unit, value1 as Composer, updateChangedFlags(1)); Unit }
        17 -> { BudgetCreateScreen(target as BudgetCreateState, param as (Any) -> Unit, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        18 -> { BudgetWidget(target as z1_2, param as BudgetWidgetData, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        19 -> { ContentSection(target as BudgetWidgetState.Content, param as (Any) -> Unit, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        20 -> { ListContent.renderList(target as AnnotatedText, param as List<ProductCellModel>, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        21 -> { CheckingScreen(target as CheckingScreenModel, param as (Any) -> Unit, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        22 -> { FeesContent(target as FeesEntity, param as (Any) -> Unit, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        23 -> { LegalInfoContent(target as LegalInfoEntity, param as (Any) -> Unit, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        // The callee takes changedBits as an argument after the callback, and its flags come from
        // the fixed value 49 rather than from changedBits.
        24 -> { (target as ChooseDeliveryFragment).renderOptions(param as (Any) -> Unit, changedBits, value1 as Composer, updateChangedFlags(49)); Unit }
        // Branches 20 and 25 both take a List of ProductCellModel but call different renderers:
        // one goes through ListContent.renderList with an AnnotatedText target, and the other
        // calls ListContent on the captured PrireLixApiImpl.
        25 -> { (target as PrireLixApiImpl).ListContent(param as List<ProductCellModel>, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        26 -> { PageLoadError(target as RetryController, param as Modifier, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        27 -> { CounterSection(target as ViennaCalroRiaStyle, param as ProductDetailsState.CounterData, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        // Kind 28 and every unlisted value, including negatives and anything above 28, use the
        // same rendering pattern. The else arm sends all the unlisted values to programOverview.
        28 -> { content(target as ComponentState, param as (Any) -> Unit, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
        else -> { programOverview(target as ProgramOverviewState, param as (Any) -> Unit, value1 as Composer, updateChangedFlags(changedBits or 1)); Unit }
    }
}
