/*
 * Dispatches one Function2 to many unrelated pieces of content according to kind. Kind 0 formats a
 * string resource through BelnoLorViewModel's resourceProvider. Kinds 3, 9, 12, 16 and 24 render
 * Compose content inline and return Unit. Every other kind forwards content and the Composer to a
 * screen composable and returns whatever that composable returns. invoke casts content, first and
 * second to the types its kind expects, so a kind paired with the wrong content throws
 * ClassCastException. The inline kinds read second as the changed bitmask, then either render or
 * call composer.skipToGroupEnd().
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package belnolor

import text.TextComposables
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.b
import androidx.compose.ui.j_2
import qualetra.QualeTraState
import app.ui.wrappers.QualeTraContent
import app.switchui.UiUtilsKt
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.layout.SharedFunctionsKt
import app.obvavik.viewmodel.PersonalLoanObvaVikViewModel
import obvavik.ui.PersonalLoanObvaVikScreenKt
import app.data.ModifierDefaults
import app.bundle.BundleFactory
import confirmscreen.TransactionConfirmScreens
import ui.compose2.TransactionConfirmSuccessScreen
import confirmsuccess.TransactionConfirmSuccessModel
import app.ui.compose5.DialogDetailComposables
import dialogs.ErrorStubs
import events.SignViewModelScreen
import app.lounge.BackClickViewModel
import app.lounge.BoardingPassViewModel
import app.lounge.FaqViewModel
import app.lounge.FindOperationViewModel
import app.lounge.HistoryViewModel
import app.lounge.LoungesDetailsViewModel
import app.lounge.LoungesLimitsViewModel
import app.lounge.LoungesViewModel
import app.lounge.PrivilegeSuspendedViewModel
import app.lounge.RefundViewModel
import lounges.ui.BoardingPassScreen
import lounges.ui.FaqScreens
import loungescreens.FindOperationScreenKt
import lounges.ui.HistoryScreenKt
import lounges.ui.LoungeBackScreens
import lounges.ui.LoungeDetailsComposablesKt
import loungescreens.LoungesLimitsScreen
import lounges.ui.LoungesScreenKt
import lounges.ui.PrivilegeSuspendedScreen
import lounges.ui.RefundStateScreen
import passportmodel.PassportFormState
import passportmodel.MiteBexState
import app.compose.screens4.PassportFormContent
import app.compose.screens4.MiteBexComposables
import permissionsrationale.PermissionsRationaleViewModel
import app.callscreen.ui.PermissionsRationaleScreenKt
import repositscreen.SavingsProfitabilityScreen
import app.async.work.ResultViewModel
import ui.compose.ResultScreen
import ru.telvoro.gartero.presentation.model.RepositProfitabilityModel
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.garronia.presentation.model.result.ResultModel
import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikState
import ru.telvoro.telbetec.domain.entity.LoungesLimitRulesEntity
import ru.telvoro.telbetec.presentation.model.FaqModel
import ru.telvoro.telbetec.presentation.model.LoungesState
import ru.telvoro.torsanix.domain.entity.dialog.MessageEntity
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmModel
import ru.telvoro.cytelix.presentation.viewmodel.transactionconfirm.TransactionConfirmViewModel
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleCellKt
import app.ui.colors.SquircleIconModel
import statusitem.StatusItems
import strategysign.StrategySignScreens
import app.vienna.success.SuccessMainInfoModelImpl
import app.fenlelio.viewmodel.RequestTaxCertificateViewModel
import fenlelio.compose.RequestTaxWelteZa
import app.utils.StringResources
import app.ixtario.content.TypographyStyle
import app.resources8.ViennaIconIds
import theme.ColorTokens
import app.ui.theme2.ViennaTypography

/**
 * content and kind are fixed at construction and read on every invoke. Any kind not matched below
 * takes the else branch and expects a RepositProfitabilityModel, including negative values and
 * values above 28.
 */
class ComposableContentLambda(
    val content: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The middle Int is dropped, so this builds exactly what the primary constructor builds from
     * the same content and kind.
     */
    constructor(content: Any?, ignored: Int, kind: Int) : this(content, kind)

    /**
     * Returns a formatted String for kind 0, the forwarded composable's result for the delegating
     * kinds, and Unit for the inline kinds. The delegating kinds never read second.
     */
    override fun invoke(
        first: Any?,
        second: Any?
    ): Any? {
        // Computed for every kind but used only by kinds 9 and 16, as the base for their padding
        // modifiers.
        val modifier = j_2.b
        when (kind) {
            0 -> {
                // Kind 0 is the only branch that does not render, and it never touches a composer.
                val viewModel = content as BelnoLorViewModel
                val resId = first as Int
                // first is the string resource id and second its only format argument, passed to
                // formatString as a one-element array.
                val arg = second as String
                return viewModel.resourceProvider.formatString(resId, arrayOf<Any>(arg))
            }
            1 -> {
                val viewModel = content as SignViewModelScreen
                // For this and every other delegating kind, first is the Composer and the same
                // k_2.w(1) value is passed as the last argument.
                return StrategySignScreens.StrategySignViewModel(viewModel, first as Composer, k_2.w(1))
            }
            2 -> {
                val viewModel = content as ResultViewModel
                return ResultScreen.Result(viewModel, first as Composer, k_2.w(1))
            }
            3 -> {
                val model = content as ResultModel
                val composer = first as Composer
                val changed = second as Int
                // The second argument is false only when the low two bits of changed equal 2. For
                // example, changed = 2 or 6 gives false, while 0, 1 and 3 give true. The else
                // branch then calls composer.skipToGroupEnd().
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // widthModifier is used twice: it is materialized for the node and also passed
                    // directly to StatusItemIllustration.
                    val widthModifier = b3_2.c
                    // a0, the composite key hash, the current CompositionLocal map and the
                    // materialized widthModifier are all captured before startReusableNode. Each
                    // is then handed, together with a ModifierDefaults scope, to the calls that
                    // follow the node's creation or reuse.
                    val a0 = z_2.a(i_2.c, b.m, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val modifier2 = BundleFactory.materialize(composer, widthModifier)
                    val sizeStyle = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    composer.startReusableNode()
                    // On first composition the node is built with the sizeStyle factory. On
                    // recomposition the existing node is reused, and the calls below run in both
                    // cases.
                    if (composer.inserting) {
                        composer.createNode(sizeStyle)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, a0, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, map, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, modifier2, ModifierDefaults.defaultLookaheadScope)
                    // The painter for model.imageRes is loaded inside the node and becomes the
                    // first argument of StatusItemIllustration.
                    val iconId = BundleFactory.loadPainter(model.imageRes, composer, 0)
                    val title = model.title
                    val subtitleRes = model.subtitleResId
                    // A null subtitleResId yields a null subtitle, so StatusItemIllustration gets
                    // no subtitle text. Each branch passes its own constant to composer.startReplaceGroup.
                    val subtitle = if (subtitleRes == null) {
                        composer.startReplaceGroup(1006227496)
                        null
                    } else {
                        composer.startReplaceGroup(1006227497)
                        StringResources.loadString(composer, subtitleRes.toInt())
                    }
                    composer.endReplaceGroup()
                    // The fifth through seventh arguments are left as null, 0L and null, so only
                    // the icon, title and subtitle vary with the model.
                    StatusItems.StatusItemIllustration(
                        iconId,
                        widthModifier,
                        title,
                        subtitle,
                        null,
                        0L,
                        null,
                        composer,
                        56,
                        240
                    )
                    // The info cells are emitted after the illustration, inside the same group
                    // closed by composer.endNode().
                    ResultScreen.InfoCells(model.infoCells, composer, 0)
                    // Closes the node opened by startReusableNode, so it must stay after every
                    // emit inside this branch.
                    composer.endNode()
                } else {
                    // Reached when shouldExecute returns false. Nothing in the branch above runs
                    // in that case, including node creation.
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val confirm = content as TransactionConfirmViewModel
                return TransactionConfirmScreens.TransactionConfirm(confirm, first as Composer, k_2.w(1))
            }
            5 -> {
                val item = content as TransactionConfirmModel.ContainerInfo.ContainerInfoItem.SquircleCell
                return TransactionConfirmScreens.SquircleCellItem(item, first as Composer, k_2.w(1))
            }
            6 -> {
                val success = content as TransactionConfirmSuccessModel
                return TransactionConfirmSuccessScreen.Success(success, first as Composer, k_2.w(1))
            }
            7 -> {
                val scanner = content as PassportFormState
                return PassportFormContent.Form(scanner, first as Composer, k_2.w(1))
            }
            8 -> {
                val scanner = content as MiteBexState
                return MiteBexComposables.Scanner(scanner, first as Composer, k_2.w(1))
            }
            9 -> {
                val item = content as SuccessMainInfoModelImpl
                // style supplies the padding, color, text style and max-line count for both the
                // sum and the title.
                val style = item.style
                val composer = first as Composer
                val changed = second as Int
                // Same rule as kind 3: when the low two bits of changed equal 2, neither text is
                // emitted.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val sum = item.sum
                    // When sum is null, only an empty replace group is emitted and the screen
                    // shows just the title. The two branches use adjacent group keys.
                    if (sum == null) {
                        composer.startReplaceGroup(1994284372)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1994284373)
                        val sumTextModifier = j2_2.l(modifier, style.sumPadding())
                        // Both text items pass their padded modifier through
                        // DeliveryFormContent.withTag, each with its own ViennaSuccessScreen
                        // string: SUM here and TITLE below.
                        val textModifier = DeliveryFormContent.withTag(sumTextModifier, "ViennaSuccessScreen.SUM")
                        val color = style.sumColor()
                        // The text style is resolved through ViennaTypography with the composer,
                        // so the lookup happens during composition.
                        val typographyStyle = ViennaTypography.textStyle(style.sumTextStyle(), composer)
                        // Apart from color, max lines and text style, this call passes the same
                        // literal arguments as the title call below.
                        TextComposables.text(
                            sum, textModifier, color, 3, style.sumMaxLines(), 0,
                            null, null, typographyStyle, composer, 0, 464
                        )
                        composer.endReplaceGroup()
                    }
                    // The title is rendered whenever shouldExecute passes, whether or not a sum
                    // was shown above it.
                    val title = item.title
                    val titleModifier = j2_2.l(modifier, style.titlePadding())
                    val titleTextModifier = DeliveryFormContent.withTag(titleModifier, "ViennaSuccessScreen.TITLE")
                    val color2 = style.titleTextColor
                    val titleTypographyStyle = ViennaTypography.textStyle(style.titleTextStyle, composer)
                    TextComposables.text(
                        title, titleTextModifier, color2, 3, style.titleMaxLines(), 0,
                        null, null, titleTypographyStyle, composer, 0, 464
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val viewModel = content as PermissionsRationaleViewModel
                return PermissionsRationaleScreenKt.PermissionsRationale(viewModel, first as Composer, k_2.w(1))
            }
            11 -> {
                val viewModel = content as PersonalLoanObvaVikViewModel
                return PersonalLoanObvaVikScreenKt.ObvaVik(viewModel, first as Composer, k_2.w(1))
            }
            12 -> {
                // Only the Error subtype is accepted here; any other PersonalLoanObvaVikState
                // throws ClassCastException.
                val error = content as PersonalLoanObvaVikState.Error
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the heart-broken icon, error.title and error.text are supplied. Every
                    // other slot gets null or false.
                    ErrorStubs.ErrorStub(
                        null, null,
                        BundleFactory.loadPainter(ViennaIconIds.vienna_icon_heart_broken, composer, 0),
                        null, null,
                        error.title, error.text, null, false, null, composer, 512, 923
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val viewModel = content as RequestTaxCertificateViewModel
                return RequestTaxWelteZa.RequestTaxCertificate(viewModel, first as Composer, k_2.w(1))
            }
            14 -> {
                val steps = content as QualeTraState
                return QualeTraContent.Content(steps, first as Composer, k_2.w(1))
            }
            15 -> {
                val pass = content as BoardingPassViewModel
                return BoardingPassScreen.BoardingPass(pass, first as Composer, k_2.w(1))
            }
            16 -> {
                // This kind reads only description and conditions from the FaqModel.
                val faq = content as FaqModel
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The description's padding values go to j2_2.p in the order 24, 12, 24, 20.
                    // topPadding (12) is reused for the call after the conditions.
                    val horizontalPadding = 24f
                    val topPadding = 12f
                    val paddingModifier = j2_2.p(modifier, horizontalPadding, topPadding, horizontalPadding, 20f)
                    val description = faq.description
                    val colorsConfig = ColorTokens.textSecondary
                    // The description is always drawn first, in B1_REGULAR with the secondary text
                    // color.
                    StringResources.TypographyText(
                        description, TypographyStyle.B1_REGULAR, paddingModifier, colorsConfig,
                        0, 0, 0, null, null, composer, 48, 1008
                    )
                    val conditions = faq.conditions
                    // A null conditions list emits only an empty replace group. An empty list
                    // opens the other group but renders no cells.
                    if (conditions == null) {
                        composer.startReplaceGroup(-703592527)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-703592526)
                        // Cells appear in the same order as the conditions list.
                        for (condition in conditions) {
                            // Each condition yields exactly one SquircleCell, with its icon
                            // resolved through getDrawableRes and its description as the title
                            // text.
                            val iconImage = BundleFactory.loadPainter(condition.icon.getDrawableRes(), composer, 0)
                            val iconBackground = ColorTokens.iconBackground
                            val iconContent = ColorTokens.iconContent
                            val disabledIconBackground = ColorTokens.disabledIconBackground(composer)
                            val disabledIconContent = ColorTokens.disabledIconContent(composer)
                            // Enabled colors come from fixed tokens, while the disabled variants
                            // are read through the composer on every iteration.
                            val colors = DefaultViennaSquircleColors(iconBackground, disabledIconBackground, iconContent, disabledIconContent)
                            // The icon model receives the loaded painter and colors; its remaining
                            // slots are null or false.
                            val iconModel = SquircleIconModel(iconImage, colors, null, false, false, null, 56)
                            val contentConfig = TitleFirstContent(TextValue(condition.description), null)
                            // A style and cell colors are rebuilt for each condition.
                            // textSecondary is the only color argument other than 0L.
                            val interactor = SharedFunctionsKt.defaultStyle(null, 0.0f, null, 0.0f, null, null, null, null, composer, 32767)
                            val containerColor = UiUtilsKt.cellColors(
                                ColorTokens.textSecondary, 0L, 0L, 0L, 0L, 0L, composer, 62
                            )
                            SquircleCellKt.SquircleCell(
                                iconModel, contentConfig, null, null, false, false,
                                null, null, interactor, containerColor, composer, 384, 248
                            )
                        }
                        composer.endReplaceGroup()
                    }
                    // Runs after the cells, or right after the description when conditions is
                    // null, using topPadding 12 and the shared modifier.
                    j2_2.c(composer, b3_2.e(modifier, topPadding))
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val faq = content as FaqViewModel
                return FaqScreens.Faq(faq, first as Composer, k_2.w(1))
            }
            18 -> {
                val find = content as FindOperationViewModel
                return FindOperationScreenKt.FindOperation(find, first as Composer, k_2.w(1))
            }
            19 -> {
                val history = content as HistoryViewModel
                return HistoryScreenKt.History(history, first as Composer, k_2.w(1))
            }
            20 -> {
                val details = content as LoungesDetailsViewModel
                return LoungeDetailsComposablesKt.LoungeDetails(details, first as Composer, k_2.w(1))
            }
            21 -> {
                val limits = content as LoungesLimitsViewModel
                return LoungesLimitsScreen.LoungesLimits(limits, first as Composer, k_2.w(1))
            }
            22 -> {
                val rules = content as LoungesLimitRulesEntity
                return LoungesLimitsScreen.LimitRules(rules, first as Composer, k_2.w(1))
            }
            23 -> {
                val lounges = content as LoungesViewModel
                return LoungesScreenKt.Lounges(lounges, first as Composer, k_2.w(1))
            }
            24 -> {
                val state = content as LoungesState
                val composer = first as Composer
                val changed = second as Int
                // Same skip rule as the other inline kinds. For example, changed = 6 skips to the
                // group end without checking the tariff.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // isFeeTariff() selects FeeTariffInfo or FreeTariffInfo. Each branch opens and
                    // closes its own replace group with a distinct key.
                    if (state.isFeeTariff()) {
                        composer.startReplaceGroup(-1217204404)
                        LoungesScreenKt.FeeTariffInfo(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1217118379)
                        LoungesScreenKt.FreeTariffInfo(composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                val privilege = content as PrivilegeSuspendedViewModel
                return PrivilegeSuspendedScreen.PrivilegeSuspended(privilege, first as Composer, k_2.w(1))
            }
            26 -> {
                val refund = content as RefundViewModel
                return RefundStateScreen.RefundState(refund, first as Composer, k_2.w(1))
            }
            27 -> {
                val backClick = content as BackClickViewModel
                return LoungeBackScreens.LoungeBack(backClick, first as Composer, k_2.w(1))
            }
            28 -> {
                val message = content as MessageEntity
                return DialogDetailComposables.MessageDialog(message, first as Composer, k_2.w(1))
            }
            else -> {
                // Also taken for negative kinds and for any kind above 28, so those must be given
                // a RepositProfitabilityModel.
                val model = content as RepositProfitabilityModel
                return SavingsProfitabilityScreen.Profitability(model, first as Composer, k_2.w(1))
            }
        }
        // Only the inline-rendering kinds reach here. They return Unit after emitting their
        // content, or after composer.skipToGroupEnd().
        return Unit
    }
}
