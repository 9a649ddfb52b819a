/*
 * Bundles many unrelated small functions behind one (Any) -> Any? type, chosen by kind. These
 * cover quarter-width offsets, a full-size PDF viewer, view model lookups, navigation graph and
 * dynamic screen creation from Bundle arguments, route registration, FentaRiaViewState flag
 * copies, JSON builder settings, and reads of Account and Loan fields. Each branch casts obj to
 * the type it expects, so the wrong type for a kind throws ClassCastException. Branches that need
 * no input ignore obj.
 */
package lansaria.ui

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import animation.animationSpec
import app.animation3.TransitionHolder
import app.animation3.fadeIn
import app.animation3.fadeOut
import app.jalnorix.JalnoRixHolder
import app.finpicker.navigation.FinPickerRoute
import app.mirmap.MirMapComponentHolder
import app.mortgage.occupation.ScreenStateUpdater
import app.navigation21.NavHostGraphSpec
import app.navigation6.RouteContentLambda
import app.personinfo.PersonInfoComponentHolder
import app.registry.ClassEntryRegistry
import app.transaction.ClassFactory
import app.viewmodel5.EntryContentKeys
import app.viewmodel5.FirstEntryKey
import app.viewmodel5.FourthEntryKey
import app.viewmodel5.SecondEntryKey
import app.viewmodel5.ThirdEntryKey
import dynamicui.routes.DynamicScreenFlows
import kotlin.jvm.internal.Ref
import ru.telvoro.valnovia.presentation.model.offer.FentaRiaViewState
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.libs.pdfviewer.PdfViewer
import ru.telvoro.uiext.dpToPxInt
import kotlinx.serialization.json.JsonBuilder

class MixedLambdaFunction(val kind: Int) : (Any) -> Any? {
    override fun invoke(obj: Any): Any? {
        return when (kind) {
            // Kinds 0, 1, 7 and 8 return a quarter of an integer width, and this kind alone
            // negates it; 400 gives -100, and integer division truncates toward zero.
            0 -> -(obj as Int) / 4
            1 -> (obj as Int) / 4
            // Builds the viewer to match its parent in both directions and clips its drawing to
            // the view's outline.
            2 -> with(obj as Context) {
                PdfViewer(this).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    clipToOutline = true
                }
            }
            3 -> true
            4 -> {
                // A missing or non-String source_screen argument throws IllegalArgumentException
                // rather than building the graph without an entry point.
                val entryPoint = (obj as Bundle).get("source_screen") as? String
                    ?: throw IllegalArgumentException("No value found by key: source_screen. Check argument KEY and value type")
                // The graph starts at FinPickerRoute, and its builder is ScreenStateUpdater with
                // kind 21, which receives the entry point read above.
                NavHostGraphSpec(
                    startRoute = FinPickerRoute,
                    builder = ScreenStateUpdater(entryPoint, 21)
                )
            }
            5 -> PersonInfoComponentHolder.getComponent().mainViewModel()
            6 -> PersonInfoComponentHolder.getComponent().secondaryViewModel()
            7 -> (obj as Int) / 4
            8 -> (obj as Int) / 4
            9 -> {
                with(obj as ClassEntryRegistry) {
                    // One shared reference cell, initially empty, is captured by all four
                    // RouteContentLambda continuations, so they all see the same slot.
                    val p = Ref.ObjectRef<Any?>()

                    // Registration order pairs route lambda kinds 7 to 10 with ClassFactory kinds
                    // 24 to 27 and the first to fourth entry keys; each factory gets an empty map.
                    RouteContentLambda(p, 7).let {
                        register(
                            entryClass = FirstEntryKey::class,
                            screenProvider = EntryContentKeys.first,
                            modelFactory = ClassFactory(24, emptyMap<Any, Any>()),
                            continuationProvider = it,
                        )
                    }

                    RouteContentLambda(p, 8).let {
                        register(
                            entryClass = SecondEntryKey::class,
                            screenProvider = EntryContentKeys.second,
                            modelFactory = ClassFactory(25, emptyMap<Any, Any>()),
                            continuationProvider = it,
                        )
                    }

                    RouteContentLambda(p, 9).let {
                        register(
                            entryClass = ThirdEntryKey::class,
                            screenProvider = EntryContentKeys.third,
                            modelFactory = ClassFactory(26, emptyMap<Any, Any>()),
                            continuationProvider = it,
                        )
                    }

                    RouteContentLambda(p, 10).let {
                        register(
                            entryClass = FourthEntryKey::class,
                            screenProvider = EntryContentKeys.fourth,
                            modelFactory = ClassFactory(27, emptyMap<Any, Any>()),
                            continuationProvider = it,
                        )
                    }
                }
                Unit
            }
            10 -> MirMapComponentHolder.provideMirMapComponent().viewModel()
            11 -> (obj as FentaRiaViewState).copy(isSigned = true)
            // Kinds 12 and 13 produce the same copy, as do kinds 14 to 17; every field other than
            // isLoading is kept.
            12 -> (obj as FentaRiaViewState).copy(isLoading = true)
            13 -> (obj as FentaRiaViewState).copy(isLoading = true)
            14 -> (obj as FentaRiaViewState).copy(isLoading = false)
            15 -> (obj as FentaRiaViewState).copy(isLoading = false)
            16 -> (obj as FentaRiaViewState).copy(isLoading = false)
            17 -> (obj as FentaRiaViewState).copy(isLoading = false)
            18 -> {
                (obj as JsonBuilder).run {
                    // Sets the builder to write properties that still hold default values, accept
                    // relaxed JSON input, write null values explicitly and indent the output.
                    encodeDefaults = true
                    isLenient = true
                    explicitNulls = true
                    prettyPrint = true
                }
                Unit
            }
            19 -> JalnoRixHolder.getComponent().viewModel()
            20 -> TransitionHolder(
                enter = fadeIn(
                    animationSpec(
                        duration = 300
                    )
                ),
                exit = fadeOut(
                    animationSpec(
                        duration = 300
                    )
                )
            )
            21 -> with(obj as Bundle) {
                // Both ids are required strings and throw IllegalArgumentException when absent or
                // of another type; is_ldp_arg defaults to true when the bundle lacks it.
                val pathId = get("path_id_arg") as? String
                    ?: throw IllegalArgumentException("No value found by key: path_id_arg. Check argument KEY and value type")
                val paramId = get("params_id_arg") as? String
                    ?: throw IllegalArgumentException("No value found by key: params_id_arg. Check argument KEY and value type")
                DynamicScreenFlows.createDynamicScreen(
                    pathId = pathId,
                    paramId = paramId,
                    useDeviceNotificationInsets = getBoolean("is_ldp_arg", true)
                )
            }
            // Packs x = 0 and y = 20dp in pixels into a single offset value.
            22 -> d5.i_2(
                (0L shl 32) or (20.dpToPxInt().toLong() and 0xffffffffL)
            )
            // Kinds 23 and 28 use a reference check that is true only when the balance is null.
            23 -> (obj as Account).balance === null
            24 -> (obj as Loan).currency.sort
            25 -> (obj as Loan).type.isEmpty()
            26 -> (obj as Loan).type.lowercase()
            // Yields the last four characters, or the whole string when it is shorter, so "12"
            // stays "12".
            27 -> (obj as Loan).account.cba.takeLast(4)
            // Any kind not listed above negates the account balance with times(-1), and a null
            // balance stays null.
            28 -> (obj as Loan).account.balance === null
            else -> (obj as Loan).account.balance?.times(-1)
        }
    }
}
