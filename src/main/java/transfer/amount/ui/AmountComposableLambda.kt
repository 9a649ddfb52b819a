/*
 * Packs many unrelated lambdas into one class, with invoke branching on switchId and each branch
 * reading p and p2 as its own types. Composable branches cast p to Composer and p2 to the changed
 * flags, run their content only when shouldExecute allows, and otherwise call skipToGroupEnd.
 * Preview branches just call a preview function. Other branches return p as a String, build a
 * SerializationExceptions, list slider floats or read an AnimationHolder from an anchored drag
 * state. A switchId paired with arguments of the wrong type fails with ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package transfer.amount.ui

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.datastore.preferences.protobuf.q1_2
import authsettings.AuthSettingsStrings
import welretor.ui.WelreTorComponents
import app.compose7.AnimationHolder
import app.compose7.DraggableStateHolder
import drawers.SerializationExceptions
import exchangerate.widget.ExchangeRatesWidgetKt
import exchangerates.ExchangeRatesWidgets
import brasavo.ui.BrasaVoCloseScreen
import brasavo.ui.OnboardingConfirmationContent
import labels.LabelColors
import labels.LabelComposables
import app.attachments.ui.PreviewLoaders
import progress.LoadingIndicators
import app.eldalin.EldaLinStringRes
import app.chart2.SavingsDeltaComposablesKt
import app.resources2.StringRes2
import singletons.ComposableLambdas
import sliders.SliderValuesHolder
import app.squircle.compose.DefaultViennaSquircleColors
import brideren.IconSquircle
import brideren.StatusItemComposables
import app.utils.StringResources
import app.transfer.ui2.TransferScreenKt
import app.brokerage.TestTagModifier
import app.bundle.BundleFactory
import app.resources8.ViennaIconIds
import theme.ColorTokens
import app.ui.vienna.ViennaUiUtils

// Several composable, saver and mapping lambdas, selected by switchId.
class AmountComposableLambda(val switchId: Int) : Function2<Any?, Any?, Any> {

    // The first argument is not used.
    constructor(ignored: Int, switchId: Int) : this(switchId)

    /**
     * i is 0 in every branch, so wherever i != 0 is added, the condition reduces to the
     * changed-bits test.
     */
    override fun invoke(p: Any?, p2: Any?): Any {
        val modifierCompanion = Modifier
        var i = 0
        return when (switchId) {
            // Preview branches ignore p2 and call their target with a fixed flags value instead of
            // the caller's bits.
            0 -> {
                val composer = p as Composer
                AboutAmountContent.previewContent(composer, k_2.w(1))
                Unit
            }
            // Branches 1 to 4 return p unchanged. p2 is ignored, and a non-String p throws.
            1 -> p as String
            2 -> p as String
            3 -> p as String
            4 -> p as String
            // Ignores both arguments and returns a new SerializationExceptions built with 0.8f on
            // every call.
            5 -> SerializationExceptions(0.8f)
            6 -> {
                val composer2 = p as Composer
                val changed2 = p2 as Int
                // The low two bits equal 2 when the caller reports no change and no forced run. In
                // that case the empty-status content is skipped, and skipToGroupEnd keeps what was
                // emitted before.
                if (composer2.shouldExecute(changed2 and 3 != 2, changed2 and 1)) {
                    StatusItemComposables.emptyStatus(
                        BundleFactory.painter(ViennaIconIds.vienna_icon_card, composer2, 0),
                        TestTagModifier.testTag(modifierCompanion, "cards_for_auth_empty_content_tag"),
                        StringResources.getString(
                            composer2,
                            AuthSettingsStrings.authsettings_cards_for_auth_no_cards_title
                        ),
                        StringResources.getString(
                            composer2,
                            AuthSettingsStrings.authsettings_cards_for_auth_no_cards_subtitle
                        ),
                        null,
                        0L,
                        null,
                        composer2,
                        56,
                        240
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer3 = p as Composer
                val changed3 = p2 as Int
                if (composer3.shouldExecute(changed3 and 3 != 2, changed3 and 1)) {
                    // The inclusive range 0..1 emits exactly two identical placeholders.
                    for (j in 0..1) {
                        ExchangeRatesWidgets.placeholder(
                            65,
                            50,
                            b3_2.r(modifierCompanion, ExchangeRatesWidgets.placeholderSize),
                            b.o,
                            composer3,
                            3510,
                            0
                        )
                    }
                } else {
                    composer3.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer4 = p as Composer
                ExchangeRatesWidgets.widgetPreview(composer4, k_2.w(1))
                Unit
            }
            9 -> {
                val composer5 = p as Composer
                ExchangeRatesWidgetKt.widgetPreview(composer5, k_2.w(1))
                Unit
            }
            10 -> {
                val composer6 = p as Composer
                val changed6 = p2 as Int
                if (composer6.shouldExecute(changed6 and 3 != 2 || i != 0, changed6 and 1)) {
                    LoadingIndicators.spinner(
                        null,
                        0.0f,
                        0.0f,
                        null,
                        0L,
                        composer6,
                        196608
                    )
                } else {
                    composer6.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer7 = p as Composer
                TransferScreenKt.screenPreview(composer7, k_2.w(1))
                Unit
            }
            12 -> {
                val composer8 = p as Composer
                val changed8 = p2 as Int
                if (composer8.shouldExecute(changed8 and 3 != 2, changed8 and 1)) {
                    // Delegates to the shared ComposableLambdas.content, passing the same composer
                    // with flags 0.
                    ComposableLambdas.content.invoke(composer8, 0)
                } else {
                    composer8.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer9 = p as Composer
                SavingsDeltaComposablesKt.deltaPreview(composer9, k_2.w(1))
                Unit
            }
            14 -> {
                val composer10 = p as Composer
                WelreTorComponents.componentsPreview(composer10, k_2.w(1))
                Unit
            }
            15 -> {
                val composer11 = p as Composer
                BrasaVoCloseScreen.closeScreenPreview(composer11, k_2.w(1))
                Unit
            }
            16 -> {
                val composer12 = p as Composer
                OnboardingConfirmationContent.confirmationPreview(composer12, k_2.w(1))
                Unit
            }
            17 -> {
                val composer13 = p as Composer
                OnboardingConfirmationContent.contentPreview(composer13, k_2.w(1))
                Unit
            }
            18 -> {
                val composer14 = p as Composer
                q1_2.g(composer14, k_2.w(1))
                Unit
            }
            19 -> {
                val composer15 = p as Composer
                val changed15 = p2 as Int
                if (composer15.shouldExecute(changed15 and 3 != 2 || i != 0, changed15 and 1)) {
                    val f = 8f
                    val modifier = j2_2.q(modifierCompanion, 0.0f, f, 0.0f, f, 5)
                    val text = StringResources.getString(composer15, StringRes2.sign_everywhere_need_to_sign)
                    val contentColor = ColorTokens.tagContent(composer15)
                    val backgroundColor = ColorTokens.tagBackground(composer15)
                    // LabelColors gets backgroundColor in its first and third positions and
                    // contentColor in its second.
                    LabelComposables.label(
                        modifier,
                        text,
                        null,
                        null,
                        LabelColors(
                            backgroundColor,
                            contentColor,
                            backgroundColor
                        ),
                        composer15,
                        6,
                        12
                    )
                } else {
                    composer15.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val composer16 = p as Composer
                val changed16 = p2 as Int
                if (composer16.shouldExecute(changed16 and 3 != 2 || i != 0, changed16 and 1)) {
                    ViennaUiUtils.container(
                        null,
                        null,
                        0.0f,
                        PreviewLoaders.loaderContent,
                        composer16,
                        3072,
                        7
                    )
                } else {
                    composer16.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                // p is ignored. Every field must hold a MutableFloatState or the cast throws. The list order is
                // value, start, end, activeStart, activeEnd, and anything reading it by index
                // depends on that order.
                val sliderState = p2 as SliderValuesHolder
                listOf(
                    (sliderState.value as MutableFloatState).floatValue,
                    (sliderState.start as MutableFloatState).floatValue,
                    (sliderState.end as MutableFloatState).floatValue,
                    (sliderState.activeStart as MutableFloatState).floatValue,
                    (sliderState.activeEnd as MutableFloatState).floatValue
                )
            }
            22 -> {
                val composer17 = p as Composer
                val changed17 = p2 as Int
                if (composer17.shouldExecute(changed17 and 3 != 2, changed17 and 1)) {
                    val promotion_settings_success_description = StringResources.getString(
                        composer17,
                        EldaLinStringRes.eldalin_success_description
                    )
                    val painter = BundleFactory.painter(ViennaIconIds.vienna_icon_checkmark, composer17, 0)
                    val squircleBackground = ColorTokens.squircleBackground(composer17)
                    val squircleBorder = ColorTokens.squircleBorder(composer17)
                    val squircleIcon = ColorTokens.squircleIcon(composer17)
                    val squircleShadow = ColorTokens.squircleShadow(composer17)
                    // The constructor order is background, icon, border, shadow, which is not the
                    // order the tokens are read above, so check positions when editing.
                    val colors = DefaultViennaSquircleColors(
                        squircleBackground,
                        squircleIcon,
                        squircleBorder,
                        squircleShadow
                    )
                    StatusItemComposables.statusScreen(
                        b3_2.c,
                        IconSquircle(painter, colors),
                        null,
                        promotion_settings_success_description,
                        null,
                        null,
                        null,
                        composer17,
                        6,
                        116
                    )
                } else {
                    composer17.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                // p is ignored. The casts throw unless currentValueState is a MutableState whose
                // value is an AnimationHolder.
                val holder = p2 as DraggableStateHolder
                (holder.anchoredState.currentValueState as MutableState<*>).value as AnimationHolder
            }
            24 -> {
                val composer18 = p as Composer
                val changed18 = p2 as Int
                // Branches 24 to 28 and the fallback emit nothing; they only skip to the group end
                // when execution is not needed. Any switchId outside 0 to 28 behaves the same way.
                if (!composer18.shouldExecute(changed18 and 3 != 2 || i != 0, changed18 and 1)) {
                    composer18.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer19 = p as Composer
                val changed19 = p2 as Int
                if (!composer19.shouldExecute(changed19 and 3 != 2 || i != 0, changed19 and 1)) {
                    composer19.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer20 = p as Composer
                val changed20 = p2 as Int
                if (!composer20.shouldExecute(changed20 and 3 != 2 || i != 0, changed20 and 1)) {
                    composer20.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val composer21 = p as Composer
                val changed21 = p2 as Int
                if (!composer21.shouldExecute(changed21 and 3 != 2 || i != 0, changed21 and 1)) {
                    composer21.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer22 = p as Composer
                val changed22 = p2 as Int
                if (!composer22.shouldExecute(changed22 and 3 != 2 || i != 0, changed22 and 1)) {
                    composer22.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composer23 = p as Composer
                val changed23 = p2 as Int
                if (!composer23.shouldExecute(changed23 and 3 != 2 || i != 0, changed23 and 1)) {
                    composer23.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
