/*
 * Packs four composable content lambdas into one Function4 class. A secondary constructor fixes
 * kind and stores its captured values in flag, first, second and third, and invoke casts them back
 * and renders. Kind 0 draws one photo of a SolsaLorState, kind 1 switches between a spacer and a
 * pick-up button, kind 2 renders one search result per index with an optional feedback widget, and
 * kind 3 renders an animated banner. In every kind p3 is the Composer. Callbacks are cached in the
 * composer's remembered slots, which must be read in the same order on every call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package taldaza.ui

import app.cache.state.ComposerUtils
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.a1_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import talvatra.CustomTalvaTra
import talvatra.TorleViaModel
import app.brokerage.TestTagModifier
import app.compose.actions.CouponsContentLambda
import app.compose14.ModelEventMapper
import app.compose14.ScreenContentLambda2
import app.delivery.mapsheet.DeliverySheetContent
import app.pririnix.ui.EventForwarder
import app.ui.compose14.AccountDetailsSection
import app.ui.compose14.CardActionSection
import app.ui.compose14.CardDetailsSection
import app.ui.compose14.CashbackComposables
import app.ui.compose14.ChatItem
import app.ui.compose14.GeneralSection
import app.ui.compose14.PaymentProviderSection
import app.ui.compose14.RecipientsTransfersContent
import app.ui.compose14.SmartAnswerComposables
import app.ui.compose14.TariffsComposables
import app.ui.compose14.TransactionComposables
import app.utils.StringResources
import app.elrenix.viewmodel.MeldeRixViewModel
import asset.settings.ui.EventDispatchAction
import app.ui.dispatch3.BalanceSource
import app.ui.dispatch3.BalanceSourceBase
import bottomsheet2.ButtonDefaults
import carddelivery2.CardDeliveryStrings
import graphics.paint.PainterSource
import ui.banner2.ActionDispatcher
import ui.banner2.BannerEventLambda
import ui.banner2.ElbeVelAnimated
import ui.stepper.CashbackIntents
import ru.telvoro.taldaza.presentation.model.details.SolsaLorState
import ru.telvoro.melderix.presentation.model.MeldeRixState
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.search.presentation.model.results.AccountCashbackModel
import ru.telvoro.search.presentation.model.results.AccountDetailsModel
import ru.telvoro.search.presentation.model.results.ChatModel
import ru.telvoro.search.presentation.model.results.GeneralModel
import ru.telvoro.search.presentation.model.results.PaymentProviderModel
import ru.telvoro.search.presentation.model.results.RecipientsTransfersModel
import ru.telvoro.search.presentation.model.results.SmartAnswerModel
import ru.telvoro.search.presentation.model.results.TariffsModel
import ru.telvoro.search.presentation.model.results.TransactionModel
import ru.telvoro.search.presentation.model.results.base.ResultModel
import ru.telvoro.search.presentation.model.results.cardaction.CardActionModel
import ru.telvoro.search.presentation.model.results.carddetails.CardDetailsModel
import ru.telvoro.search.presentation.ui.compose.SearchScreenContent

/**
 * Several composable content lambdas sharing one class; [kind] selects the body that [invoke] runs.
 */
class ComposeSlotLambda private constructor(
    val kind: Int,
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Kind 2, for search results: content is stored in first, results in second and onEvent in
     * third, so the field order differs from the parameter order. showFeedback becomes flag, which
     * gates the feedback widget shown with item index 1.
     */
    constructor(results: List<*>, onEvent: Function1<*, *>, content: SearchScreenContent, showFeedback: Boolean) :
        this(2, showFeedback, content, results, onEvent)

    /**
     * Kind 1: onPickUp, items and onItemClick go to first, second and third in the order given,
     * and flag is passed on to the pick-up button model.
     */
    constructor(onPickUp: Function0<*>, flag: Boolean, items: List<*>, onItemClick: Function0<*>) :
        this(1, flag, onPickUp, items, onItemClick)

    /**
     * Kind 0: state, source and onEvent fill first, second and third, and flag is forwarded
     * unchanged to PhotoItem for every photo this lambda draws.
     */
    constructor(state: SolsaLorState, source: BalanceSourceBase, flag: Boolean, onEvent: Function1<*, *>) :
        this(0, flag, state, source, onEvent)

    /**
     * Kind 3: the loaded banner state, the view model and the modifier fill first, second and
     * third. Because the primary constructor is private, this constructor is the only way to reach
     * the else branch of invoke.
     */
    constructor(
        state: MeldeRixState.BannersLoaded,
        viewModel: MeldeRixViewModel,
        modifier: Modifier,
        flag: Boolean,
    ) : this(3, flag, state, viewModel, modifier)

    /**
     * The arguments mean different things per kind, so each branch casts them itself, and a value
     * of the wrong type fails with ClassCastException. p1 is read only by kind 3, and p4 only by
     * kinds 2 and 3, so kinds 0 and 1 never skip their body.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val state = first as SolsaLorState
                val source = second as BalanceSource
                val onEvent = third as Function1<*, *>
                val index = p2 as Int
                val composer = p3 as Composer
                // p2 is the item index and picks the photo. An index outside state.photos throws
                // from the list access, so callers must size the list from the same photos.
                val photo = state.photos[index]
                // changed() here and rememberedValue() just below each consume the next composer
                // slot, so this pair must keep its place and order on every run, or a cached
                // callback would be read from the wrong slot.
                val changed = composer.changed(onEvent)
                // The callback is rebuilt only when q(onEvent) is true or H() returned Composer.Empty.
                // Otherwise the value from H() is reused as is.
                var callback = composer.rememberedValue()
                if (changed || callback == Composer.Empty) {
                    callback = EventForwarder(20, onEvent)
                    composer.updateRememberedValue(callback)
                }
                // The trailing 0 hands PhotoItem no known-unchanged bits, so PhotoItem gets no
                // hint that any argument is unchanged and must check each one itself.
                PhotoItem(photo, source, flag, callback as Function1<*, *>, composer, 0)
            }
            1 -> {
                val onPickUp = first as Function0<*>
                val items = second as List<*>
                val onItemClick = third as Function0<*>
                // p2 is the Boolean target state for this kind. p1 and p4 are ignored, and no
                // remembered slots are read in either branch.
                val targetState = p2 as Boolean
                val composer = p3 as Composer
                // Each branch opens a replace group with its own key. When targetState flips, the
                // composer therefore replaces the other branch's content instead of matching slots
                // across two different layouts.
                if (targetState) {
                    composer.startReplaceGroup(-124113584)
                    DeliverySheetContent.addSpacer(null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-123997241)
                    val modifier = TestTagModifier.testTag(b3_2.d(j_2.b, 1.0f), "pick_it_up_button_tag")
                    val title = StringResources.stringResource(composer, CardDeliveryStrings.card_delivery_v2_common_pick_up)
                    val buttonModel = TorleViaModel(title, onPickUp, false, flag, null, 44)
                    val padding = 24f
                    // The item list and onItemClick reach the button only through the
                    // CouponsContentLambda passed as its content, while onPickUp travels inside
                    // buttonModel as the button's own action.
                    CustomTalvaTra(
                        buttonModel,
                        modifier,
                        ButtonDefaults.containerStyle(p2_2(padding, 16f, padding, padding), false, null, 0.0f, null, composer, 30),
                        0,
                        ComposerUtils.rememberUpdatedFunction(528524205, CouponsContentLambda(items, onItemClick), composer),
                        composer,
                        221232,
                        4,
                    )
                    composer.endReplaceGroup()
                }
            }
            2 -> {
                val content = first as SearchScreenContent
                val results = second as List<*>
                val onEvent = third as Function1<*, *>
                val index = p2 as Int
                val composer = p3 as Composer
                var changedFlags = p4 as Int
                // Record whether the item index changed, unless the caller already knows.
                if ((changedFlags and 0x30) == 0) {
                    // Example: flags that arrive as 0 carry no index bits, so the index is
                    // compared and the flags become 32 if it is new or 16 if it is unchanged.
                    // Flags that already hold 16 or 32 skip this comparison and the slot it would
                    // use.
                    changedFlags = changedFlags or if (composer.changed(index)) 32 else 16
                }
                // The first argument is false only when the bits under 0x91 equal exactly 144.
                // With 16 from the step above, 16 and 0x91 give 16, so it is true and the body
                // runs. Incoming flags of 0x90 give false, and shouldExecute, which also gets bit
                // 0, may then choose the skip branch.
                if (composer.shouldExecute((changedFlags and 0x91) != 144, changedFlags and 1)) {
                    // With flag set, the feedback widget is emitted inside item index 1, ahead of
                    // that item's own result. Only one index matches, so the widget appears once
                    // in the list.
                    if (flag && index == 1) {
                        composer.startReplaceGroup(-1017142456)
                        val type = FeedbackWidgetType.SEARCH_SCREEN
                        val padding = 8f
                        CashbackIntents.feedbackWidget(
                            type,
                            j2_2.q(j_2.b, padding, 0.0f, padding, padding, 2),
                            null,
                            content,
                            composer,
                            54,
                            4,
                        )
                        composer.endReplaceGroup()
                    } else {
                        // This empty group keeps one group at this position on both paths, so a
                        // change of flag or index swaps groups cleanly and does not shift the
                        // slots of the result content that follows.
                        composer.startReplaceGroup(-1016855117)
                        composer.endReplaceGroup()
                    }
                    // The cast assumes every element of results is a ResultModel, and any other
                    // element throws here. The type tests below run in order and the first match
                    // wins. Each match opens its own replace group, so one result type never reads
                    // callbacks cached by another.
                    val model = results[index] as ResultModel
                    val empty = Composer.Empty
                    if (model is ChatModel) {
                        composer.startReplaceGroup(1075580147)
                        val changed = composer.changed(onEvent)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick == empty) {
                            // The callback is rebuilt only when onEvent changed per q or H()
                            // returned Composer.Empty. Every branch below repeats this check for each
                            // callback it passes on.
                            onClick = EventDispatchAction(9, onEvent)
                            composer.updateRememberedValue(onClick)
                        }
                        ChatItem(model, onClick as Function0<*>, composer, 0)
                        composer.endReplaceGroup()
                    } else if (model is GeneralModel) {
                        composer.startReplaceGroup(1075585931)
                        // GeneralModel needs two callbacks, so there are two changed and
                        // remembered pairs in sequence. Both wrap the same onEvent and differ only
                        // in the ModelEventMapper number, 8 or 9, which tells the two handlers
                        // apart.
                        val firstChanged = composer.changed(onEvent)
                        var firstCallback = composer.rememberedValue()
                        if (firstChanged || firstCallback == empty) {
                            firstCallback = ModelEventMapper(8, onEvent)
                            composer.updateRememberedValue(firstCallback)
                        }
                        val secondChanged = composer.changed(onEvent)
                        var secondCallback = composer.rememberedValue()
                        if (secondChanged || secondCallback == empty) {
                            secondCallback = ModelEventMapper(9, onEvent)
                            composer.updateRememberedValue(secondCallback)
                        }
                        GeneralSection(model, firstCallback as Function1<*, *>, secondCallback as Function1<*, *>, composer, 0)
                        composer.endReplaceGroup()
                    } else if (model is TransactionModel) {
                        composer.startReplaceGroup(1075599878)
                        val changed = composer.changed(onEvent)
                        var callback = composer.rememberedValue()
                        if (changed || callback == empty) {
                            callback = ModelEventMapper(10, onEvent)
                            composer.updateRememberedValue(callback)
                        }
                        // Besides the remembered callback, TransactionSection gets a third lambda
                        // built from ScreenContentLambda2. It captures both content and onEvent,
                        // so transaction content can reach either of them.
                        TransactionComposables.TransactionSection(
                            model,
                            callback as Function1<*, *>,
                            ComposerUtils.rememberUpdatedFunction(2048647136, ScreenContentLambda2(0, content, onEvent), composer),
                            composer,
                            384,
                        )
                        composer.endReplaceGroup()
                    } else if (model is RecipientsTransfersModel) {
                        composer.startReplaceGroup(-1015371085)
                        // Three pairs use three slots in a row. Adding, removing or reordering one
                        // would make every later rememberedValue call in this group return another
                        // callback's cached object.
                        val firstChanged = composer.changed(onEvent)
                        var firstCallback = composer.rememberedValue()
                        if (firstChanged || firstCallback == empty) {
                            firstCallback = a1_2(7, onEvent)
                            composer.updateRememberedValue(firstCallback)
                        }
                        val secondChanged = composer.changed(onEvent)
                        var secondCallback = composer.rememberedValue()
                        if (secondChanged || secondCallback == empty) {
                            secondCallback = ModelEventMapper(11, onEvent)
                            composer.updateRememberedValue(secondCallback)
                        }
                        val thirdChanged = composer.changed(onEvent)
                        var thirdCallback = composer.rememberedValue()
                        if (thirdChanged || thirdCallback == empty) {
                            thirdCallback = ModelEventMapper(12, onEvent)
                            composer.updateRememberedValue(thirdCallback)
                        }
                        RecipientsTransfersContent(
                            model,
                            firstCallback as Function1<*, *>,
                            secondCallback as Function1<*, *>,
                            thirdCallback as Function1<*, *>,
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    } else if (model is AccountCashbackModel) {
                        // Across this chain of branches, each ModelEventMapper number from 0 to 16
                        // is used exactly once, so every callback passed on wraps onEvent with a
                        // number no other callback here uses.
                        composer.startReplaceGroup(-1014692929)
                        val firstChanged = composer.changed(onEvent)
                        var firstCallback = composer.rememberedValue()
                        if (firstChanged || firstCallback == empty) {
                            firstCallback = ModelEventMapper(13, onEvent)
                            composer.updateRememberedValue(firstCallback)
                        }
                        val secondChanged = composer.changed(onEvent)
                        var secondCallback = composer.rememberedValue()
                        if (secondChanged || secondCallback == empty) {
                            secondCallback = ModelEventMapper(14, onEvent)
                            composer.updateRememberedValue(secondCallback)
                        }
                        CashbackComposables.CashbackBlock(model, firstCallback as Function1<*, *>, secondCallback as Function1<*, *>, composer, 0)
                        composer.endReplaceGroup()
                    } else if (model is PaymentProviderModel) {
                        composer.startReplaceGroup(-1014180065)
                        val firstChanged = composer.changed(onEvent)
                        var firstCallback = composer.rememberedValue()
                        if (firstChanged || firstCallback == empty) {
                            firstCallback = ModelEventMapper(15, onEvent)
                            composer.updateRememberedValue(firstCallback)
                        }
                        val secondChanged = composer.changed(onEvent)
                        var secondCallback = composer.rememberedValue()
                        if (secondChanged || secondCallback == empty) {
                            secondCallback = ModelEventMapper(16, onEvent)
                            composer.updateRememberedValue(secondCallback)
                        }
                        PaymentProviderSection.section(model, firstCallback as Function1<*, *>, secondCallback as Function1<*, *>, composer, 0)
                        composer.endReplaceGroup()
                    } else if (model is AccountDetailsModel) {
                        // The same pattern repeats here: two pairs, each checking onEvent
                        // separately and rebuilding its own callback, so one changed onEvent
                        // rebuilds both callbacks on that pass.
                        composer.startReplaceGroup(-1013668224)
                        val firstChanged = composer.changed(onEvent)
                        var firstCallback = composer.rememberedValue()
                        if (firstChanged || firstCallback == empty) {
                            firstCallback = ModelEventMapper(0, onEvent)
                            composer.updateRememberedValue(firstCallback)
                        }
                        val secondChanged = composer.changed(onEvent)
                        var secondCallback = composer.rememberedValue()
                        if (secondChanged || secondCallback == empty) {
                            secondCallback = ModelEventMapper(1, onEvent)
                            composer.updateRememberedValue(secondCallback)
                        }
                        AccountDetailsSection.AccountDetails(model, firstCallback as Function1<*, *>, secondCallback as Function1<*, *>, composer, 0)
                        composer.endReplaceGroup()
                    } else if (model is CardDetailsModel) {
                        composer.startReplaceGroup(-1013160413)
                        val firstChanged = composer.changed(onEvent)
                        var firstCallback = composer.rememberedValue()
                        if (firstChanged || firstCallback == empty) {
                            firstCallback = ModelEventMapper(2, onEvent)
                            composer.updateRememberedValue(firstCallback)
                        }
                        val secondChanged = composer.changed(onEvent)
                        var secondCallback = composer.rememberedValue()
                        if (secondChanged || secondCallback == empty) {
                            secondCallback = ModelEventMapper(3, onEvent)
                            composer.updateRememberedValue(secondCallback)
                        }
                        CardDetailsSection(model, firstCallback as Function1<*, *>, secondCallback as Function1<*, *>, composer, 0)
                        composer.endReplaceGroup()
                    } else if (model is CardActionModel) {
                        composer.startReplaceGroup(-1012656508)
                        val firstChanged = composer.changed(onEvent)
                        var firstCallback = composer.rememberedValue()
                        if (firstChanged || firstCallback == empty) {
                            firstCallback = ModelEventMapper(4, onEvent)
                            composer.updateRememberedValue(firstCallback)
                        }
                        val secondChanged = composer.changed(onEvent)
                        var secondCallback = composer.rememberedValue()
                        if (secondChanged || secondCallback == empty) {
                            secondCallback = ModelEventMapper(5, onEvent)
                            composer.updateRememberedValue(secondCallback)
                        }
                        CardActionSection.CardAction(model, firstCallback as Function1<*, *>, secondCallback as Function1<*, *>, composer, 0)
                        composer.endReplaceGroup()
                    } else if (model is SmartAnswerModel) {
                        // SmartAnswerModel gets no remembered callback. The content object is
                        // passed straight through, so this group reads no remembered slots at all.
                        composer.startReplaceGroup(-1012160570)
                        SmartAnswerComposables.SmartAnswerContent(model, content, composer, 0)
                        composer.endReplaceGroup()
                    } else if (model is TariffsModel) {
                        composer.startReplaceGroup(-1011908633)
                        val firstChanged = composer.changed(onEvent)
                        var firstCallback = composer.rememberedValue()
                        if (firstChanged || firstCallback == empty) {
                            firstCallback = ModelEventMapper(6, onEvent)
                            composer.updateRememberedValue(firstCallback)
                        }
                        val secondChanged = composer.changed(onEvent)
                        var secondCallback = composer.rememberedValue()
                        if (secondChanged || secondCallback == empty) {
                            secondCallback = ModelEventMapper(7, onEvent)
                            composer.updateRememberedValue(secondCallback)
                        }
                        TariffsComposables.TariffsSection(model, firstCallback as Function1<*, *>, secondCallback as Function1<*, *>, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // Any other ResultModel renders nothing, but it still opens and closes a
                        // group, so every result type leaves exactly one group at this position.
                        composer.startReplaceGroup(-1011448717)
                        composer.endReplaceGroup()
                    }
                } else {
                    // Skipping keeps whatever this item drew last time. No callback is rebuilt and
                    // no result is looked up, so results[index] is not read on this path.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val state = first as MeldeRixState.BannersLoaded
                val viewModel = second as MeldeRixViewModel
                val modifier = third as Modifier
                // In this kind p1 is the banner entity and p2 its illustration painter, unlike
                // kinds 0 to 2, where p1 is unused and p2 is an index or a Boolean.
                val entity = p1 as ElbeVelEntity
                val illustration = p2 as PainterSource
                val composer = p3 as Composer
                val changedFlags = p4 as Int
                // scrollTimeout is read from the state on each call and passed straight to
                // ElbeVelAnimated. It is not remembered, so a new value takes effect on the next
                // recomposition.
                val scrollTimeout = state.scrollTimeout
                // The non-short-circuit or makes both changedInstance calls run every time. With
                // || a true first result would skip the second call, and since that call uses a
                // slot, every later slot read in this branch would shift.
                val firstChanged = composer.changedInstance(viewModel) or composer.changedInstance(entity)
                var firstAction = composer.rememberedValue()
                val empty = Composer.Empty
                if (firstChanged || firstAction == empty) {
                    // The three BannerEventLambda instances differ only in their last argument, 0,
                    // 1 or 2. That order matches the order of the first three action parameters of
                    // ElbeVelAnimated.
                    firstAction = BannerEventLambda(viewModel, entity, 0)
                    composer.updateRememberedValue(firstAction)
                }
                val secondChanged = composer.changedInstance(viewModel) or composer.changedInstance(entity)
                var secondAction = composer.rememberedValue()
                if (secondChanged || secondAction == empty) {
                    secondAction = BannerEventLambda(viewModel, entity, 1)
                    composer.updateRememberedValue(secondAction)
                }
                val thirdChanged = composer.changedInstance(viewModel) or composer.changedInstance(entity)
                var thirdAction = composer.rememberedValue()
                if (thirdChanged || thirdAction == empty) {
                    thirdAction = BannerEventLambda(viewModel, entity, 2)
                    composer.updateRememberedValue(thirdAction)
                }
                // The fourth action depends only on viewModel, so a new entity alone rebuilds the
                // three BannerEventLambda instances but keeps this ActionDispatcher.
                val viewModelChanged = composer.changedInstance(viewModel)
                var viewModelAction = composer.rememberedValue()
                if (viewModelChanged || viewModelAction == empty) {
                    viewModelAction = ActionDispatcher(viewModel, 0)
                    composer.updateRememberedValue(viewModelAction)
                }
                // The changed bits are remapped: the 0xe bits stay in place for entity, which
                // comes first in both signatures. Bits 4 to 6 of the caller's flags move up three
                // places into 0x380 for the illustration, which is ElbeVelAnimated's third
                // parameter, and 0x200 is always set. Example: 0x12 gives 0x2 or 0x200 or 0x80,
                // which is 0x282.
                ElbeVelAnimated(
                    entity,
                    scrollTimeout,
                    illustration,
                    firstAction as Function0<*>,
                    secondAction as Function0<*>,
                    thirdAction as Function0<*>,
                    viewModelAction as Function0<*>,
                    modifier,
                    flag,
                    composer,
                    (changedFlags and 0xe) or 0x200 or ((changedFlags shl 3) and 0x380),
                )
            }
        }
        // Every kind falls through to this return, so invoke yields Unit whatever branch ran,
        // including the skip path of kind 2.
        return Unit
    }
}
