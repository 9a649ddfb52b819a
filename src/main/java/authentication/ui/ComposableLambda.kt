/*
 * Runs one of three composable bodies chosen by caseIndex. Each body casts the three captured
 * values to the types it expects, takes the slot value from arg2 and the Composer from arg3, and,
 * in the second and third bodies, the changed-flags Int from arg4; arg1 is never read. Case 0
 * shows NFC-enabled or NFC-disabled content from a Boolean, case 1 lays out a success screen, and
 * every other caseIndex draws one search-result row chosen by the runtime type of the item at the
 * given index. Every drawing path sits in a replace group, and the flag-checked cases call
 * skipToGroupEnd when they skip.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package authentication.ui

import app.cache.state.ComposerUtils
import androidx.compose.runtime.Composer
import app.compose14.ComposeLambda
import app.compose14.ResultByCategoryComposables
import app.state.saveable.RetryController
import app.ui.theme.TransactionAmountColor
import auth.mapping.ScanNfcCardViewState
import zalsavan.compose.content.ComposeContentWrapper
import presentation.actions.ActionLambda
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.search.presentation.model.results.AccountCashbackModel
import ru.telvoro.search.presentation.model.results.AccountDetailsModel
import ru.telvoro.search.presentation.model.results.GeneralModel
import ru.telvoro.search.presentation.model.results.PaymentProviderModel
import ru.telvoro.search.presentation.model.results.TariffsModel
import ru.telvoro.search.presentation.model.results.TransactionModel
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryItemModel
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryModel
import ru.telvoro.search.presentation.model.results.cardaction.CardActionModel
import ru.telvoro.search.presentation.model.results.carddetails.CardDetailsModel
import ru.telvoro.search.presentation.ui.compose.SearchScreenContent
import ru.telvoro.successscreenv2.presentation.model.SuccessScreenState
import ru.telvoro.successscreenv2.presentation.ui.compose.SuccessScreenContent
import ru.telvoro.alrazo.compose.screens.success.v4.content.mainInfo.ViennaSuccessScreenMainInfoDefaults.Squircle
import successscreen4.SuccessScreenLayout
import successscreen4.contentIcon

/**
 * Composable content lambda shared by several screens; [caseIndex] selects which body runs.
 */
internal class ComposableLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val callback: Function1<Any?, Any?>,
    @JvmField val caseIndex: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Fixes caseIndex to 0, so an instance built here always takes the NFC branch. Callback comes
     * second in this parameter list but fourth in the primary constructor, so the named arguments
     * below keep the mapping right.
     */
    constructor(
        firstCapture: ScanNfcCardViewState,
        callback: Function1<Any?, Any?>,
        secondCapture: Function0<Unit>,
        thirdCapture: Function0<Unit>,
    ) : this(
        firstCapture = firstCapture,
        secondCapture = secondCapture,
        thirdCapture = thirdCapture,
        callback = callback,
        caseIndex = 0,
    )

    /**
     * Always returns Unit; the work is done through the Composer in arg3. Each cast fails with
     * ClassCastException if the captures or arguments do not match the types the chosen caseIndex
     * expects.
     */
    override fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
    ): Any? {
        // Any caseIndex other than 0 or 1, negatives included, reaches the search-row branch.
        when (caseIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = firstCapture as ScanNfcCardViewState

                @Suppress("UNCHECKED_CAST")
                val capture1 = secondCapture as () -> Unit

                @Suppress("UNCHECKED_CAST")
                val capture2 = thirdCapture as () -> Unit
                // A null or non-Boolean arg2 throws here; arg4 is not read in this case.
                val isNfcEnabled = arg2 as Boolean
                val composer = arg3 as Composer

                // Each path opens with composer.startReplaceGroup and its own number and closes with composer.endReplaceGroup,
                // so both paths keep the same pairing.
                if (isNfcEnabled) {
                    // Because the two branches use different group numbers, flipping isNfcEnabled
                    // between compositions makes the composer treat the other branch as new
                    // content rather than reuse the previous branch's slots.
                    composer.startReplaceGroup(1658641369)
                    NfcEnabledContent(0, composer, state, capture1, capture2, callback)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1658902451)
                    // The disabled content receives only callback; state and the two captured
                    // lambdas are used only when NFC is enabled.
                    NfcDisabledContent(callback, composer, 0)
                    composer.endReplaceGroup()
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val slotProviders = firstCapture as SuccessScreenState

                @Suppress("UNCHECKED_CAST")
                val renderVariant = secondCapture as SuccessScreenParams.Content

                @Suppress("UNCHECKED_CAST")
                val viennaContent = thirdCapture as SuccessScreenContent

                @Suppress("UNCHECKED_CAST")
                val onReceiptClick = arg2 as () -> Unit
                val composer = arg3 as Composer
                // changedFlags is a var because the bits for onReceiptClick may be filled in
                // before the skip check reads them.
                var changedFlags = arg4 as Int
                // Record whether the lambda argument changed since the last composition.
                if ((changedFlags and 0x30) == 0) {
                    // Bits 0x30 are filled in only when the caller left both clear: 32 when
                    // composer.changedInstance(onReceiptClick) is true, otherwise 16. Example: arg4 = 0 becomes
                    // 32 or 16, while arg4 = 0x20 stays as given.
                    changedFlags = changedFlags or if (composer.changedInstance(onReceiptClick)) 32 else 16
                }
                // The first argument is false only when the bits under 0x91 equal exactly 144,
                // meaning 0x80 and 0x10 are set and bit 1 is clear. For example, 0x90 gives false,
                // while 0x20, 0xA0 or 0x91 give true. The second argument passes bit 1 on its own.
                if (composer.shouldExecute((changedFlags and 0x91) != 144, changedFlags and 1)) {
                    // feedbackWidget is read from the captured state on each composition in which
                    // the body runs.
                    val feedbackWidget: FeedbackWidgetType = slotProviders.feedbackWidget
                    // contentIcon is called with the composer here, before the layout call, and
                    // its result is passed as the seventh argument.
                    val resolvedRenderVariant: Squircle = renderVariant.contentIcon(composer)
                    // The last argument shifts the flag bits 0x70 up to 0x380, the slot of the
                    // third parameter, onReceiptClick. For example, changedFlags 0x20 gives 0x100
                    // and 0x10 gives 0x80, and all other bits are dropped.
                    SuccessScreenLayout.renderSuccessScreen(
                        null,
                        renderVariant,
                        onReceiptClick,
                        callback,
                        feedbackWidget,
                        viennaContent,
                        resolvedRenderVariant,
                        composer,
                        (changedFlags shl 3) and 0x380,
                    )
                } else {
                    // This path runs when composer.shouldExecute returns false, and renderSuccessScreen is not
                    // called.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val retryButton = firstCapture as RetryController

                @Suppress("UNCHECKED_CAST")
                val stateController = secondCapture as SearchScreenContent

                @Suppress("UNCHECKED_CAST")
                val modelBinder = thirdCapture as ResultByCategoryModel
                // arg2 is the item position; it is both the lookup key into retryButton and the
                // first argument of each row composable.
                val index = arg2 as Int
                val composer = arg3 as Composer
                var changedFlags = arg4 as Int
                // Record whether the item index changed since the last composition.
                if ((changedFlags and 0x30) == 0) {
                    // This is the same rule as in case 1, but it uses composer.changed on the Int index
                    // instead of composer.changedInstance.
                    changedFlags = changedFlags or if (composer.changed(index)) 32 else 16
                }
                // This is the same skip test as in case 1. For example, arg4 = 0 first becomes 32
                // or 16 above, and 16 alone gives a masked value of 16, not 144, so the body still
                // runs.
                if (composer.shouldExecute((changedFlags and 0x91) != 144, changedFlags and 1)) {
                    // A null entry passes the nullable cast and reaches the null branch; a value
                    // that is not a ResultByCategoryItemModel throws.
                    val modelClass = retryButton.get(index) as ResultByCategoryItemModel?
                    when (modelClass) {
                        is GeneralModel.ItemModel -> {
                            composer.startReplaceGroup(-1401459288)
                            // The last argument moves the index bits from 0x70 down to 0xe, the
                            // first parameter's slot, and always sets 0x30 in the second slot for
                            // the remembered function. For example, changedFlags 0x20 gives 0x34
                            // and 0x10 gives 0x32.
                            ResultByCategoryComposables.SectionHeader(
                                index,
                                ComposerUtils.rememberUpdatedFunction(
                                    38541758,
                                    ComposeContentWrapper(
                                        modelClass,
                                        modelBinder,
                                        index,
                                        callback,
                                        25
                                    ),
                                    composer
                                ),
                                composer,
                                ((changedFlags shr 3) and 0xe) or 0x30
                            )
                            composer.endReplaceGroup()
                        }

                        is AccountCashbackModel.ItemModel -> {
                            composer.startReplaceGroup(-1401028481)
                            // This is identical to the GeneralModel branch except for the group
                            // number, the function key and the wrapper's last argument.
                            ResultByCategoryComposables.SectionHeader(
                                index,
                                ComposerUtils.rememberUpdatedFunction(
                                    1100005799,
                                    ComposeContentWrapper(
                                        modelClass,
                                        modelBinder,
                                        index,
                                        callback,
                                        26
                                    ),
                                    composer
                                ),
                                composer,
                                ((changedFlags shr 3) and 0xe) or 0x30
                            )
                            composer.endReplaceGroup()
                        }

                        is TransactionModel.ItemModel -> {
                            composer.startReplaceGroup(-1400565837)
                            // The amount color is read on every composition of this row, before
                            // the remembered click handler is looked up.
                            val color = TransactionAmountColor.amountColor(composer)
                            val historyItem: TransactionHistoryItemModel = modelClass.model
                            // Kotlin's or does not short-circuit, so both composer.changed calls always
                            // run, callback first and modelClass second.
                            val callbackChanged = composer.changed(callback)
                            // The index term is true only when its bits under 0x70 equal exactly
                            // 32. For example, 0x20 gives true, while 0x10 or 0x30 give false, so
                            // from the index side only a caller-reported 0x20 forces a new
                            // handler.
                            val invalid = composer.changed(modelClass) or callbackChanged or
                                ((changedFlags and 0x70) == 32)
                            // The remembered slot holds the click handler built on an earlier
                            // composition of this group.
                            var onClick = composer.rememberedValue()
                            // A new ActionLambda is built and passed to composer.updateRememberedValue when the
                            // callback, the model or the index changed, or when composer.rememberedValue gave
                            // androidx.compose.runtime.Composer.Empty. Otherwise the value from composer.rememberedValue is
                            // used unchanged.
                            if (invalid || onClick == androidx.compose.runtime.Composer.Empty) {
                                // The handler captures callback, the model and the index, the same
                                // three values whose change triggers a rebuild; its last argument
                                // is 8.
                                onClick = ActionLambda(
                                    callback,
                                    modelClass,
                                    index,
                                    8
                                )
                                composer.updateRememberedValue(onClick)
                            }
                            // transactionItem receives 0 as its flags argument, so none of this
                            // lambda's change bits are forwarded to it.
                            @Suppress("UNCHECKED_CAST")
                            stateController.transactionItem(
                                historyItem,
                                color,
                                onClick as () -> Unit,
                                composer,
                                0
                            )
                            composer.endReplaceGroup()
                        }

                        is TransactionModel.DateItemModel -> {
                            composer.startReplaceGroup(-1984821057)
                            // DateItem gets the index bits shifted to 0xe without the 0x30 added
                            // in the SectionHeader branches; for example, 0x20 gives 0x4.
                            ResultByCategoryComposables.DateItem(
                                index,
                                modelClass,
                                composer,
                                (changedFlags shr 3) and 0xe
                            )
                            composer.endReplaceGroup()
                        }

                        is PaymentProviderModel.ItemModel -> {
                            composer.startReplaceGroup(-1399814304)
                            // The wrapper here takes callback before index, unlike the
                            // GeneralModel and AccountCashbackModel branches.
                            ResultByCategoryComposables.SectionHeader(
                                index,
                                ComposerUtils.rememberUpdatedFunction(
                                    2133695876,
                                    ComposeContentWrapper(
                                        modelClass,
                                        modelBinder,
                                        callback,
                                        index,
                                        27
                                    ),
                                    composer
                                ),
                                composer,
                                ((changedFlags shr 3) and 0xe) or 0x30
                            )
                            composer.endReplaceGroup()
                        }

                        is AccountDetailsModel.ItemModel -> {
                            composer.startReplaceGroup(-1399376832)
                            // In this branch and the CardDetailsModel one, the wrapper takes
                            // modelBinder before modelClass.
                            ResultByCategoryComposables.SectionHeader(
                                index,
                                ComposerUtils.rememberUpdatedFunction(
                                    -1816708061,
                                    ComposeContentWrapper(
                                        modelBinder,
                                        modelClass,
                                        index,
                                        callback,
                                        28
                                    ),
                                    composer
                                ),
                                composer,
                                ((changedFlags shr 3) and 0xe) or 0x30
                            )
                            composer.endReplaceGroup()
                        }

                        is CardDetailsModel.ItemModel -> {
                            composer.startReplaceGroup(-1398942429)
                            ResultByCategoryComposables.SectionHeader(
                                index,
                                ComposerUtils.rememberUpdatedFunction(
                                    -1472144702,
                                    ComposeContentWrapper(
                                        modelBinder,
                                        modelClass,
                                        index,
                                        callback,
                                        29
                                    ),
                                    composer
                                ),
                                composer,
                                ((changedFlags shr 3) and 0xe) or 0x30
                            )
                            composer.endReplaceGroup()
                        }

                        is CardActionModel.ItemModel -> {
                            composer.startReplaceGroup(-1398511932)
                            // This branch and the AccountTariffModel one build a ComposeLambda
                            // with last argument 0 or 1 instead of a ComposeContentWrapper, using
                            // the same argument order as the AccountDetailsModel branch.
                            ResultByCategoryComposables.SectionHeader(
                                index,
                                ComposerUtils.rememberUpdatedFunction(
                                    -1127581343,
                                    ComposeLambda(
                                        modelBinder,
                                        modelClass,
                                        index,
                                        callback,
                                        0
                                    ),
                                    composer
                                ),
                                composer,
                                ((changedFlags shr 3) and 0xe) or 0x30
                            )
                            composer.endReplaceGroup()
                        }

                        is TariffsModel.ItemModel.AccountTariffModel -> {
                            composer.startReplaceGroup(-1398066431)
                            ResultByCategoryComposables.SectionHeader(
                                index,
                                ComposerUtils.rememberUpdatedFunction(
                                    -783017984,
                                    ComposeLambda(
                                        modelBinder,
                                        modelClass,
                                        index,
                                        callback,
                                        1
                                    ),
                                    composer
                                ),
                                composer,
                                ((changedFlags shr 3) and 0xe) or 0x30
                            )
                            composer.endReplaceGroup()
                        }

                        // A null item still calls composer.startReplaceGroup with its own number and composer.endReplaceGroup,
                        // and draws nothing.
                        null -> {
                            composer.startReplaceGroup(-1984748765)
                            composer.endReplaceGroup()
                        }

                        else -> {
                            // Any other ResultByCategoryItemModel subtype also opens and closes an
                            // empty group, so it draws nothing.
                            composer.startReplaceGroup(-1397651837)
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    // When shouldExecute returns false, no item lookup happens and retryButton.get
                    // is not called.
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every case returns Unit, since Function4 requires an Any? result.
        return Unit
    }
}
