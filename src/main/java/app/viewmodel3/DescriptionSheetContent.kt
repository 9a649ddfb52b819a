/*
 * Emits a bottom sheet's content in Compose as a plain Function2 of composer and change flags, in
 * one of two modes chosen by kind. With kind 0 it draws a vienna surface whose content is a second
 * instance built with kind 1. That instance builds one layout node holding an info screen, with a
 * title and a single condition row, followed by a drag handle. The info screen's click callback is
 * an EventDispatchReference bound to the fragment's view model and remembered until that view
 * model instance changes, so each event reaches BottomDescriptionViewModel.perform.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.viewmodel3

import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2
import app.animation3.AnimationDefaults
import displayres.Strings
import infoscreen.InfoScreens
import ralrator.viewmodel.BottomDescriptionViewModel
import kotlin.reflect.KFunction
import ru.telvoro.ralrator.presentation.model.BottomDescriptionEvent
import ru.telvoro.ralrator.presentation.model.ConditionModel
import ru.telvoro.ralrator.presentation.ui.fragment.BottomDescriptionFragment
import sheethandle.DragHandles
import app.data.ModifierDefaults
import app.ui.vienna.ViennaUiUtils
import app.resources8.ViennaIconIds

/**
 * Sheet content for CC insurance description bottom sheet (body + surface wrapper) in one class.
 *
 * @param fragment bottom sheet fragment that owns this composable content.
 * @param kind composition layer mode:
 *             `0` = vienna surface wrapper, `not 0` = actual sheet body layout.
 */
class DescriptionSheetContent(
    val fragment: BottomDescriptionFragment,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Any kind other than 0 takes the body branch, not only 1.
        when (kind) {
            // The first argument to shouldExecute is true unless the two low bits of changed equal
            // 2; when shouldExecute returns false, skipToGroupEnd keeps the previous output, and
            // the body branch uses the same check.
            0 ->
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The surface's content is the kind 1 instance, wrapped by
                    // rememberUpdatedFunction under a fixed key.
                    ViennaUiUtils.viennaSurface(
                        null,
                        null,
                        0.0f,
                        ComposerUtils.rememberUpdatedFunction(
                            1271830939,
                            DescriptionSheetContent(fragment, 1),
                            composer,
                        ),
                        composer,
                        3072,
                        7,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            else -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)
                ) {
                    // Layout node setup for the sheet body
                    val modifier = AnimationDefaults.animateSizeDefault(j_2.b, null, 3)
                    val policy = s_2.d(androidx.compose.ui.b.a, false)
                    // The key hash, the locals map and the materialized modifier are read before
                    // the node starts and are handed over once it has been entered.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
                    val nodeConstructor = ModifierDefaults.defaultLayoutScope
                    // With no applier, k_2.j() runs and a NullPointerException is thrown, so no
                    // node is ever started.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // Starts the node that endNode closes after the drag handle; everything
                    // emitted between the two calls goes inside it.
                    composer.startReusableNode()
                    // On first composition the node is created from defaultLayoutScope; on later
                    // passes the existing node is used.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    // Hands the policy, locals map, key hash and materialized modifier to k_2,
                    // each paired with a ModifierDefaults value, after the node is entered and
                    // before any child is emitted.
                    k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, map, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope)

                    val titleContent: String =
                        fragment.resources.getString(
                            Strings.ralrator_disabled_bottomsheet_title,
                        )
                    val viewModel = fragment.viewModel.value
                    // A new reference is built only when the view model instance differs from the
                    // last pass or nothing has been remembered yet; otherwise the stored one is
                    // kept, so the callback object stays the same across recompositions.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var performReference = composer.rememberedValue()
                    if (viewModelChanged || performReference == androidx.compose.runtime.Composer.Empty) {
                        // Arity 1, bound to the view model, flags 0 and dispatchId 0, so invoking
                        // it with an event calls BottomDescriptionViewModel.perform with that
                        // event.
                        val reference =
                            EventDispatchReference(
                                1,
                                viewModel,
                                BottomDescriptionViewModel::class.java,
                                "perform",
                                "perform(Lru/telvoro/ralrator/presentation/model/BottomDescriptionEvent;)V",
                                0,
                                0,
                            )
                        composer.updateRememberedValue(reference)
                        performReference = reference
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onNextClick = (performReference as KFunction<*>) as (BottomDescriptionEvent) -> Unit
                    val iconRes = ViennaIconIds.vienna_icon_passport
                    val text: String =
                        fragment.resources.getString(
                            Strings.ralrator_disabled_bottomsheet_description_01,
                        )
                    // The single ConditionModel pairs the passport icon with the description
                    // string, so the screen shows one condition row.
                    InfoScreens.InfoScreenComponent(
                        0,
                        composer,
                        titleContent,
                        listOf(ConditionModel(iconRes, text)),
                        onNextClick,
                    )

                    // Drawn after the info screen and still inside the node, just before endNode
                    // closes it.
                    DragHandles.DragHandle(null, 0L, composer, 0, 3)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
