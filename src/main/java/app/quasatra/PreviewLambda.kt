/*
 * Implements one two-argument function object whose `kind`, fixed at construction, selects one of
 * 29 numbered branches or a final else inside `invoke`. Most branches treat p1 as a Compose
 * `Composer` and p2 as an `Int` of flags. They either hand off to another screen's `Content` or
 * build sample product cells, badges, text and icons inline, calling `skipToGroupEnd` when
 * `shouldExecute` returns false. Kind 4 returns an `ActivityHolder2`'s saved state, kinds 8 and 9
 * compare two `EmittableValue`s, and kind 22 only casts its arguments. The object holds nothing
 * but `kind`; kind 10 keeps its state in the `Composer`'s remembered slots.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.quasatra

import text.TextComposables
import app.data.ModifierDefaults

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i1_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.b

import app.bundle.BundleFactory
import app.ui.compose4.ControlDefaults

import app.compose7.IconComposable

import app.utils.TextHelpers

import app.compose6.BackgroundModifiers
import app.ui.compose6.OutlineStroke

import app.paint.ColorConstants
import app.paint.ShapeConstants
import app.paint.SolidFill

import refinance.ui.MutableStateAction

import quabebex.api.AuthMetadataProvider

import app.navigation15.ActivityHolder2

import app.compose.ui3.ProductCellContent
import app.compose.ui3.ModuleLazyHolder

import balance.widget.ui.BalanceSettingsSections
import balance.widget.ui.BalanceWidgetComposables
import balance.widget.ui.BalanceWidgetComponents

import app.elverio.ui.QuabeBexScreen
import app.elverio.ui.OfferComponents

import app.ralmeto.ui.CloseAccountLayouts

import app.category.ui.LoadingStateContentKt

import app.ui.compose15.ClientDetailScreen

import app.finpicker.ui.ProgressComposables
import app.personinfo.ui2.EmailVerificationComposables
import app.residence.ResidenceComposables

import productcell.model.BadgeModel
import productcell.model.StaticColor
import productcell.model.Icon2
import productcell.model.Checkbox
import productcell.model.RadioButton2
import productcell.model.OfferModel2
import productcell.model.ProductCellModel

import theme.ColorTokens
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.resources13.StringResources

import alrazo.badge.BadgeState

import app.emit.model.EmittableValue

import app.indicator.IndicatorComponents
import app.button.ButtonComposables
import ui.text.MaxLinesText

import ui.cell.TitleAndSubtitleContent
import ui.cell.CellTitleSizeDefaults

import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables

// Composable and helper lambdas; [kind] selects which one runs.
class PreviewLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Drops its first argument and stores only `kind`, so two instances built with the same second
     * argument behave identically.
     */
    constructor(unused: Int, kind: Int) : this(kind)

    /**
     * The types of p1 and p2 depend on `kind`, and every branch casts them before use. A caller
     * that passes the wrong type for the chosen kind gets a cast exception instead of a silent
     * no-op. Composable branches return `Unit`. Kinds 1 to 3 return a `BadgeState`, kind 4 returns
     * whatever `saveState` gives, and kinds 8 and 9 return a `Boolean`.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only kinds 10 and 11 use this value, as the starting modifier for `j2_2.m` and
        // `BackgroundModifiers.background`.
        val pad = androidx.compose.ui.Modifier.Companion
        when (kind) {
            0 -> { val comp = p1 as Composer; p2 as Int
                // This delegating pattern recurs in kinds 5, 13, 14, 16 to 21, 25, 28 and the else
                // branch. The incoming flag value in p2 is cast but not forwarded; each target
                // receives `k_2.w(1)` instead.
                ActionCallback.Content(comp, k_2.w(1))
                return Unit
            }
            1 -> { val comp = p1 as Composer; p2 as Int
                // The replace group opens before the colour tokens are read and closes before the
                // return. The composable reads for the background and content colours therefore
                // sit inside a group keyed by this branch's own constant. Kinds 2 and 3 use
                // different keys for their own groups.
                comp.startReplaceGroup(151581044); val background = ColorTokens.primaryBadgeBackground(comp)
                // The background colour is passed as both the first and the third `BadgeState`
                // argument. Only the second argument takes the separate content token.
                val bs = BadgeState(background, ColorTokens.primaryBadgeContent(comp), background); comp.endReplaceGroup(); return bs
            }
            2 -> { val comp = p1 as Composer; p2 as Int
                // Same shape as kind 1, but with the secondary background and content tokens and
                // its own group key.
                comp.startReplaceGroup(578815216); val background = ColorTokens.secondaryBadgeBackground(comp)
                val bs = BadgeState(background, ColorTokens.secondaryBadgeContent(comp), background); comp.endReplaceGroup(); return bs
            }
            3 -> { val comp = p1 as Composer; p2 as Int
                // Same shape as kind 1, but with the tertiary tokens and a third distinct group
                // key.
                comp.startReplaceGroup(-1358520127); val background = ColorTokens.tertiaryBadgeBackground(comp)
                val bs = BadgeState(background, ColorTokens.tertiaryBadgeContent(comp), background); comp.endReplaceGroup(); return bs
            }
            // Saver-style entry: p1 must be a `SaverScope` and is otherwise unused. The result is
            // exactly what `ActivityHolder2.saveState()` returns.
            4 -> { val saverScope = p1 as SaverScope; return (p2 as ActivityHolder2).saveState() }
            5 -> { val comp = p1 as Composer; p2 as Int
                ClientDetailScreen.Content(comp, k_2.w(1))
                return Unit
            }
            6 -> { val comp = p1 as Composer; val bits = p2 as Int
                // The two flags come from the low bits of bits. For bits = 2 the call gets (0,
                // false), for bits = 3 it gets (1, true), and for bits = 6 it gets (0, false)
                // again. Only the else path calls comp.skipToGroupEnd().
                if (comp.shouldExecute(bits and 3 != 2, bits and 1)) {
                    val color = ColorTokens.strokeColor(comp)
                    val brush = SolidFill(color)
                    // The stroke colour is wrapped in a `SolidFill` brush of width 2f and passed
                    // as the stroke argument of `ControlDefaults.colors`. The two `0L` colour
                    // arguments and the null are passed unchanged.
                    IndicatorComponents.AnchoredIndicatorBox(
                        null, false, null, true,
                        ControlDefaults.colors(0L, 0L, OutlineStroke(2f, brush), null, 0L, comp, 123),
                        false, comp, 3456, 35,
                    )
                } else {
                    comp.skipToGroupEnd()
                }
                return Unit
            }
            7 -> { val comp = p1 as Composer; val bits = p2 as Int
                // Emits no content at all. It only applies the same `shouldExecute` test as the
                // other composable branches and skips the group when the test is false. Kinds 15
                // and 23 are identical to this one.
                if (!comp.shouldExecute(bits and 3 != 2, bits and 1)) {
                    comp.skipToGroupEnd()
                }
                return Unit
            }
            // Equality on the wrapped `value` only. For example, two distinct `EmittableValue`
            // objects both holding 5 compare true, while 5 against 6 compares false.
            8 -> { val proposed = p1 as EmittableValue; val current = p2 as EmittableValue
                return proposed.value == current.value
            }
            // Same comparison as kind 8, so both kinds give the same answer for any pair of
            // arguments.
            9 -> { val proposed = p1 as EmittableValue; val current = p2 as EmittableValue
                return proposed.value == current.value
            }
            10 -> { val comp = p1 as Composer; val bits = p2 as Int
                if (comp.shouldExecute(bits and 3 != 2, bits and 1)) {
                    // The same 16f is passed to `j2_2.m` twice: here for the outer node's modifier
                    // and again for the button's modifier.
                    val interactionSourceTemp1 = 16f
                    val now = j2_2.m(pad, interactionSourceTemp1)
                    val paths = z_2.a(i_2.c, b.m, comp, 0)
                    // Folds the 64-bit composite key into an `Int` by XOR-ing its high and low
                    // halves. For example, 0x0000000100000002 gives 1 xor 2 = 3.
                    val voltage = java.lang.Long.hashCode(comp.compositeKeyHashCode)
                    val formatted2 = comp.currentCompositionLocalMap
                    val colorSpace = BundleFactory.resolveModifier(comp, now)
                    val method = ModifierDefaults.defaultLayoutScope
                    // The applier check runs before `startReusableNode`, so `k_2.j()` is reached
                    // only when the composer has no applier.
                    if (comp.applier == null) k_2.j()
                    comp.startReusableNode()
                    // On first insertion, a new node is created from `defaultLayoutScope`. On
                    // later compositions, the existing node is reused. Either way, the updates
                    // that follow apply to that node until `endNode`.
                    if (comp.inserting) comp.createNode(method) else comp.useNode()
                    // These five updates run in a fixed order, each pairing one value with one
                    // `ModifierDefaults` entry. The measure policy, local map, hash, pointer entry
                    // and resolved modifier are all applied after the node exists.
                    k_2.t(comp, paths, ModifierDefaults.defaultMeasureScope)
                    k_2.t(comp, formatted2, ModifierDefaults.defaultPlacementScope)
                    k_2.i(comp, voltage, ModifierDefaults.defaultDrawScope)
                    k_2.q(comp, ModifierDefaults.defaultPointerScope)
                    k_2.t(comp, colorSpace, ModifierDefaults.defaultLookaheadScope)
                    // Remembered edit-mode flag, created once per composition
                    var def = comp.rememberedValue()
                    def = if (def === androidx.compose.runtime.Composer.Empty) k_2.o(false).also { comp.updateRememberedValue(it) } else def
                    @Suppress("UNCHECKED_CAST")
                    val blinkCursor = def as MutableState<Boolean>
                    val category = ViennaIconIds.vienna_icon_wallet_2
                    val size = ViennaIconIds.vienna_icon_fav_selectedstar
                    val value = ViennaColorIds.vienna_text_and_icons_brand
                    val text = Icon2(size, value)
                    // Two sample badges share the same trailing arguments (false, empty string,
                    // 102) and differ in colour, icon and label.
                    val valueWithColumnIndex = listOf(
                        BadgeModel(
                            StaticColor(ColorTokens.moneyBadgeColor),
                            null,
                            ViennaIconIds.vienna_icon_money,
                            "1\u200908 \u20bd",
                            false,
                            "",
                            102,
                        ),
                        BadgeModel(
                            StaticColor(ColorTokens.travelBadgeColor),
                            null,
                            ViennaIconIds.vienna_icon_airplane,
                            "90\u2009527",
                            false,
                            "",
                            102,
                        ),
                    )
                    // The cell is rendered with `blinkCursor.value`. Reading that state during
                    // composition makes this content recompose whenever the remembered state
                    // changes.
                    ProductCellContent.ProductCell(
                        ProductCellModel(
                            category, "AccountSampleTitle", "AccountSampleSubtitle", "", null,
                            null, text, valueWithColumnIndex, null, null, null, false, false, false, false, 65124,
                        ),
                        true, null, null, null, null, null, null, null, null,
                        blinkCursor.value, null, 0L, null, comp, 48, 0, 15356,
                    )
                    var remembered = comp.rememberedValue()
                    if (remembered === androidx.compose.runtime.Composer.Empty) {
                        remembered = MutableStateAction(blinkCursor, 28)
                        comp.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val action = remembered as Function0<Unit>
                    val interactionSource = b.n
                    // The button receives the remembered action and a modifier that starts from
                    // `i1_2(b.n)` and then applies the same 16f as the outer node.
                    ButtonComposables.TorleVia(
                        "Toggle Edit State",
                        action,
                        j2_2.m(i1_2(interactionSource), interactionSourceTemp1),
                        false, false, false, null, null, null,
                        comp, 54, 1016,
                    )
                    // Closes the node opened by `startReusableNode`. It must pair with that call
                    // on the executing path, while the skip path opens no node at all.
                    comp.endNode()
                } else {
                    comp.skipToGroupEnd()
                }
                return Unit
            }
            11 -> { val comp = p1 as Composer; val bits = p2 as Int
                if (comp.shouldExecute(bits and 3 != 2, bits and 1)) {
                    // Renders a fixed label on a background from `customViewBackground` with
                    // `plainShape`. The result is then passed through `b3_2.d` with 1f.
                    TextComposables.text(
                        "CustomView",
                        b3_2.d(BackgroundModifiers.background(pad, ColorTokens.customViewBackground(comp), ShapeConstants.plainShape), 1f),
                        0L, 0, 0, 0, null, null, null, comp, 6, 1020,
                    )
                } else {
                    comp.skipToGroupEnd()
                }
                return Unit
            }
            12 -> { val comp = p1 as Composer; val bits = p2 as Int
                if (comp.shouldExecute(bits and 3 != 2, bits and 1)) {
                    // The title and subtitle strings are shared by all six account models below,
                    // which differ only in the trailing control, the badges and the last `Int`.
                    val accountTitle = "5 000\u2009\u20bd"
                    val accountSubtitle = "\u0422\u0435\u043a\u0443\u0449\u0438\u0439 \u0441\u0447\u0435\u0442 *4511"
                    val plainAccount = ProductCellModel(
                        ViennaIconIds.vienna_icon_wallet_2, accountTitle, accountSubtitle, "", null,
                        null, null, null, null, null, null, false, false, false, false, 65508,
                    )
                    // Differs from `plainAccount` only in its seventh argument, a
                    // disabled-coloured empty-star icon.
                    val emptyStarAccount = ProductCellModel(
                        ViennaIconIds.vienna_icon_wallet_2, accountTitle, accountSubtitle, "", null,
                        null, Icon2(ViennaIconIds.vienna_icon_fav_empty_star_, ViennaColorIds.vienna_text_and_icons_disabled),
                        null, null, null, null, false, false, false, false, 65380,
                    )
                    // `checkedAccount` and `uncheckedAccount` differ only in the first `Checkbox`
                    // argument, true here and false in the next model. The second argument is true
                    // in both.
                    val checkedAccount = ProductCellModel(
                        ViennaIconIds.vienna_icon_wallet_2, accountTitle, accountSubtitle, "", null,
                        null, Checkbox(true, true), null, null, null, null, false, false, false, false, 65380,
                    )
                    val uncheckedAccount = ProductCellModel(
                        ViennaIconIds.vienna_icon_wallet_2, accountTitle, accountSubtitle, "", null,
                        null, Checkbox(false, true), null, null, null, null, false, false, false, false, 65380,
                    )
                    val radioAccount = ProductCellModel(
                        ViennaIconIds.vienna_icon_wallet_2, accountTitle, accountSubtitle, "", null,
                        null, RadioButton2(true), null, null, null, null, false, false, false, false, 65380,
                    )
                    val selectedStar = Icon2(ViennaIconIds.vienna_icon_fav_selectedstar, ViennaColorIds.vienna_text_and_icons_brand)
                    val moneyColor = ColorTokens.moneyBadgeColor
                    val travelColor = ColorTokens.travelBadgeColor
                    // Money and travel badges reuse the two colour tokens read just above. The
                    // savings list below changes only the first badge's icon to the money-bag
                    // icon.
                    val favouriteBadges = listOf(
                        BadgeModel(StaticColor(moneyColor), null, ViennaIconIds.vienna_icon_money, "1\u2009080 \u20bd", false, "", 102),
                        BadgeModel(StaticColor(travelColor), null, ViennaIconIds.vienna_icon_airplane, "90\u2009527", false, "", 102),
                    )
                    val favouriteAccount = ProductCellModel(
                        ViennaIconIds.vienna_icon_wallet_2, accountTitle, accountSubtitle, "", null,
                        null, selectedStar, favouriteBadges, null, null, null, false, false, false, false, 65124,
                    )
                    val savingsBadges = listOf(
                        BadgeModel(StaticColor(moneyColor), null, ViennaIconIds.vienna_icon_money_bag, "1\u2009080 \u20bd", false, "", 102),
                        BadgeModel(StaticColor(travelColor), null, ViennaIconIds.vienna_icon_airplane, "90\u2009527", false, "", 102),
                    )
                    val badgedAccount = ProductCellModel(
                        ViennaIconIds.vienna_icon_wallet_2, accountTitle, accountSubtitle, "", null,
                        null, null, savingsBadges, null, null, null, false, false, false, false, 65252,
                    )
                    // The investment models use the suitcase icon and two subtitle variants. One
                    // subtitle contains an embedded newline, used by the starred, growing and
                    // income models. The other has a plain space, used by the plain and hidden
                    // models.
                    val investmentTitle = "1 867 175 \u20bd"
                    val investmentSubtitleWrapped =
                        "\u0418\u043d\u0432\u0435\u0441\u0442\u0438\u0446\u0438\u0438 \u043f\u043e\u0434 \n\u0443\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435\u043c"
                    val investmentSubtitle =
                        "\u0418\u043d\u0432\u0435\u0441\u0442\u0438\u0446\u0438\u0438 \u043f\u043e\u0434 \u0443\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435\u043c"
                    val starredInvestment = ProductCellModel(
                        ViennaIconIds.vienna_icon_suitcase, investmentTitle, investmentSubtitleWrapped, "", null,
                        null, Icon2(ViennaIconIds.vienna_icon_fav_empty_star_, ViennaColorIds.vienna_text_and_icons_disabled),
                        null, null, null, null, false, false, false, false, 65380,
                    )
                    // Unlike the account badges, this badge also sets its second argument, the
                    // extra amount, and passes 98 as the last argument. The income badge below
                    // uses the same numbers with the in-arrow icon and colour.
                    val growthBadge = BadgeModel(
                        StaticColor(ColorTokens.outArrowColor), "+121 570 \u20bd", ViennaIconIds.vienna_icon_outarrow, "20,34%", false, "", 98,
                    )
                    val growingInvestment = ProductCellModel(
                        ViennaIconIds.vienna_icon_suitcase, investmentTitle, investmentSubtitleWrapped, "", null,
                        null, Icon2(ViennaIconIds.vienna_icon_fav_empty_star_, ViennaColorIds.vienna_text_and_icons_disabled),
                        null, growthBadge, null, null, false, false, false, false, 64868,
                    )
                    val incomeBadge = BadgeModel(
                        StaticColor(ColorTokens.inArrowColor), "+121 570 \u20bd", ViennaIconIds.vienna_icon_inarrow, "20,34%", false, "", 98,
                    )
                    val incomeInvestment = ProductCellModel(
                        ViennaIconIds.vienna_icon_suitcase, investmentTitle, investmentSubtitleWrapped, "", null,
                        null, null, null, incomeBadge, null, null, false, false, false, false, 64996,
                    )
                    val plainInvestment = ProductCellModel(
                        ViennaIconIds.vienna_icon_suitcase, investmentTitle, investmentSubtitle, "", null,
                        null, null, null, null, null, null, false, false, false, false, 65508,
                    )
                    // Same as `plainInvestment` except the title is replaced by a fixed masked
                    // string.
                    val hiddenInvestment = ProductCellModel(
                        ViennaIconIds.vienna_icon_suitcase, "* * *", investmentSubtitle, "", null,
                        null, null, null, null, null, null, false, false, false, false, 65508,
                    )
                    val creditTitle = "5 000 \u20bd"
                    val creditSubtitle =
                        "\u0412\u0430\u043c \u043e\u0434\u043e\u0431\u0440\u0435\u043d\u0430 \u043a\u0440\u0435\u0434\u0438\u0442\u043a\u0430 \u043d\u0430 \u00ab110 \u0434\u043d\u0435\u0439\u00bb"
                    val offerColor = ColorTokens.offerColor
                    val creditOffer = ProductCellModel(
                        ViennaIconIds.vienna_icon_card_credit, creditTitle, creditSubtitle, "", null,
                        null, Icon2(ViennaIconIds.vienna_icon_clear_16, ViennaColorIds.vienna_text_and_icons_primary),
                        null, null, OfferModel2(StringResources.ui_v2_credit_card_ghost_offer_learn_more, offerColor, true),
                        null, false, false, false, false, 64356,
                    )
                    // Built from exactly the same arguments as `creditOffer`.
                    // `alternativeCreditOffer` below changes only the offer colour to
                    // `alternativeOfferColor`.
                    val repeatedCreditOffer = ProductCellModel(
                        ViennaIconIds.vienna_icon_card_credit, creditTitle, creditSubtitle, "", null,
                        null, Icon2(ViennaIconIds.vienna_icon_clear_16, ViennaColorIds.vienna_text_and_icons_primary),
                        null, null, OfferModel2(StringResources.ui_v2_credit_card_ghost_offer_learn_more, offerColor, true),
                        null, false, false, false, false, 64356,
                    )
                    val alternativeCreditOffer = ProductCellModel(
                        ViennaIconIds.vienna_icon_card_credit, creditTitle, creditSubtitle, "", null,
                        null, Icon2(ViennaIconIds.vienna_icon_clear_16, ViennaColorIds.vienna_text_and_icons_primary),
                        null, null, OfferModel2(StringResources.ui_v2_credit_card_ghost_offer_learn_more, ColorTokens.alternativeOfferColor, true),
                        null, false, false, false, false, 64356,
                    )
                    // Unlike the others, this model passes null as its subtitle. Its offer uses
                    // the next-screen semantics string, the default colour and false.
                    val braviTro = ProductCellModel(
                        ViennaIconIds.vienna_icon_digital_ruble,
                        "\u0426\u0438\u0444\u0440\u043e\u0432\u043e\u0439 \u0440\u0443\u0431\u043b\u044c", null,
                        "", null, null, null, null, null,
                        OfferModel2(StringResources.ui_v2_semantics_action_next_screen, ColorConstants.defaultColor, false),
                        null, false, false, false, false, 60388,
                    )
                    val cells = arrayOf(
                        plainAccount, emptyStarAccount, checkedAccount, uncheckedAccount,
                        radioAccount, favouriteAccount, badgedAccount, starredInvestment,
                        growingInvestment, incomeInvestment, plainInvestment, hiddenInvestment,
                        creditOffer, repeatedCreditOffer, alternativeCreditOffer, braviTro,
                    )
                    // `first()` on this non-empty sequence returns index 0, `plainAccount`. Unlike
                    // kind 10, this call also passes `ModuleLazyHolder.defaultStyle`.
                    ProductCellContent.ProductCell(
                        sequenceOf(*cells).first(), true, null, null, null, null, null, null,
                        null, null, false, null, 0L, ModuleLazyHolder.defaultStyle, comp, 48, 3072, 8188,
                    )
                } else {
                    comp.skipToGroupEnd()
                }
                return Unit
            }
            13 -> { val comp = p1 as Composer; p2 as Int
                // Delegates to `BalanceSettingsSections.Content`. Kind 14 passes the same argument
                // to `BalanceWidgetComposables`.
                BalanceSettingsSections.Content(comp, k_2.w(1))
                return Unit
            }
            14 -> { val comp = p1 as Composer; p2 as Int
                BalanceWidgetComposables.Content(comp, k_2.w(1))
                return Unit
            }
            15 -> { val comp = p1 as Composer; val bits = p2 as Int
                if (!comp.shouldExecute(bits and 3 != 2, bits and 1)) {
                    comp.skipToGroupEnd()
                }
                return Unit
            }
            16 -> { val comp = p1 as Composer; p2 as Int
                // Delegates to `BalanceWidgetComponents.Content`. Kinds 17 to 21 follow the same
                // pattern for progress, three email-verification variants and residence content.
                BalanceWidgetComponents.Content(comp, k_2.w(1))
                return Unit
            }
            17 -> { val comp = p1 as Composer; p2 as Int
                ProgressComposables.Content(comp, k_2.w(1))
                return Unit
            }
            18 -> { val comp = p1 as Composer; p2 as Int
                EmailVerificationComposables.DefaultContent(comp, k_2.w(1))
                return Unit
            }
            19 -> { val comp = p1 as Composer; p2 as Int
                EmailVerificationComposables.AlternateContent(comp, k_2.w(1))
                return Unit
            }
            20 -> { val comp = p1 as Composer; p2 as Int
                EmailVerificationComposables.ExtendedContent(comp, k_2.w(1))
                return Unit
            }
            21 -> { val comp = p1 as Composer; p2 as Int
                ResidenceComposables.Content(comp, k_2.w(1))
                return Unit
            }
            // p1 must be a `Long` and p2 a `String`, otherwise the casts throw. Neither value is
            // used, and the branch returns `Unit`.
            22 -> { val clientStateSnapshot = p1 as Long; p2 as String
                return Unit
            }
            23 -> { val comp = p1 as Composer; val bits = p2 as Int
                if (!comp.shouldExecute(bits and 3 != 2, bits and 1)) {
                    comp.skipToGroupEnd()
                }
                return Unit
            }
            24 -> { val comp = p1 as Composer; val bits = p2 as Int
                if (comp.shouldExecute(bits and 3 != 2, bits and 1)) {
                    // The title text is resolved from a string resource through the composer and
                    // wrapped with `MaxLinesText`. It is then passed as the first argument of
                    // `TitleAndSubtitleContent`, with null and 2 as the other two.
                    val idx = TextHelpers.resolveString(comp, AuthMetadataProvider.increased_cashback_pupular_widget_title)
                    val tail = MaxLinesText(idx)
                    val title = TitleAndSubtitleContent(tail, null, 2)
                    val targetValue = 16f
                    // `targetValue` 16f fills both the first and the third slot of `p2_2`, with
                    // 20f and 4f in the others. The resulting value is the first argument to
                    // `titleStyle`.
                    val closeIndex = p2_2(targetValue, 20f, targetValue, 4f)
                    val fontSize = CellTitleSizeDefaults.titleStyle(closeIndex, null, null, 0f, 16382)
                    CellTitleComposables.CellTitle(title, null, null, null, fontSize, null, comp, 0, 46)
                } else {
                    comp.skipToGroupEnd()
                }
                return Unit
            }
            25 -> { val comp = p1 as Composer; p2 as Int
                QuabeBexScreen.Content(comp, k_2.w(1))
                return Unit
            }
            26 -> { val comp = p1 as Composer; p2 as Int
                // The only delegating branch that passes `k_2.w(7)` rather than `k_2.w(1)`.
                OfferComponents.Content(comp, k_2.w(7))
                return Unit
            }
            27 -> { val comp = p1 as Composer; val bits = p2 as Int
                if (comp.shouldExecute(bits and 3 != 2, bits and 1)) {
                    // The back icon is loaded as a painter first and then shown with
                    // `backIconTint`. The two nulls are passed through unchanged.
                    val iconId = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, comp, 0)
                    IconComposable.show(iconId, null, null, ColorTokens.backIconTint, comp, 56, 4)
                } else {
                    comp.skipToGroupEnd()
                }
                return Unit
            }
            28 -> { val comp = p1 as Composer; p2 as Int
                CloseAccountLayouts.Content(comp, k_2.w(1))
                return Unit
            }
            else -> { val comp = p1 as Composer; p2 as Int
                // Reached for any `kind` outside 0 to 28, negative values included, so an
                // unexpected kind still renders `LoadingStateContentKt.Content`.
                LoadingStateContentKt.Content(comp, k_2.w(1))
                return Unit
            }
        }
    }
}
