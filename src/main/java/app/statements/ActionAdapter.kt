/*
 * Wraps an untyped target object behind many single-method callback interfaces, so one class can
 * act as an RxJava filter, mapper, consumer or action, a camera image analyzer or image-available
 * listener, a tab configurator, a window-insets listener and a touch-exploration listener. Each
 * interface method casts target to the type it needs and forwards the call. The methods accept,
 * apply, test and onApplyWindowInsets also branch on kind to pick both the cast and the call. The
 * caller must pair kind and target correctly, because a target of the wrong type makes the cast
 * throw ClassCastException when the callback fires. TransactionsPresenter builds its card and
 * statement pipelines from these adapters.
 */
package app.statements

import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.o0_2
import androidx.camera.core.v0_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.accessibility.AccessibilityManagerCompat
import com.airbnb.lottie.network.LottieNetworkCacheProvider
import com.google.android.material.search.SearchBar
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.b
import frameanalysis.FrameAnalyzer
import io.reactivex.ObservableSource
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import address.details.handler.MapStateUpdate
import partrepayment.EarlyPartRepayGateway
import ratingtabs.RatingTab
import resultcallbacks.ResultCallback
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenDescriptionFragment
import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenFormFragment
import ru.telvoro.rmobile.data.datalayer.item.DlLoanEarlyRepayment.IGetLoanEarlyRepaymentParams
import ru.telvoro.rmobile.data.datalayer.item.DlLoanRepayment.ICheckLoanRepayment
import ru.telvoro.rmobile.data.datalayer.item.DlLoanRepayment.ILoanRepaymentV2
import ru.telvoro.rmobile.data.datalayer.item.DlLoanRepayment.IPrintDraftDocument
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayRequest
import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepayPrintDraft
import ru.telvoro.rmobile.pojo.obj.LoanRepaymentV2
import ru.telvoro.rmobile.pojo.obj.TransactionsPage
import statecallbacks.StateCallback
import statecallbacks.StateViewModel
import windowinsets.WindowInsetsState
import java.util.ArrayList

/**
 * Both properties are fixed at construction and no method changes them, so one instance always
 * routes its calls the same way.
 */
class ActionAdapter(
    val target: Any?,
    val kind: Int
) : Predicate<Any?>,
    Function<Any?, Any?>,
    Consumer<Any?>,
    ImageAnalysis.Analyzer,
    ImageReaderProxy.OnImageAvailableListener,
    TabLayoutMediator.TabConfigurationStrategy,
    OnApplyWindowInsetsListener,
    Action,
    LottieNetworkCacheProvider,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener {
    /**
     * For kind 11 the target must be a SyleFenDescriptionFragment, and every other kind treats it
     * as a SyleFenFormFragment. In both cases the incoming insets are returned unchanged, so
     * dispatch goes on to child views.
     */
    public override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val kInt: Int = this.kind
        val k: Any? = this.target
        when (kInt) {
            11 -> {
                val fragment: SyleFenDescriptionFragment = k as SyleFenDescriptionFragment

                val content: View = fragment.requireBinding().contentContainer
                val paddingLeft = fragment.requireBinding().contentContainer.paddingLeft
                val paddingTop = fragment.requireBinding().contentContainer.paddingTop
                val impl = insets.impl
                // The inset values are added to the container's current padding rather than
                // replacing it. A top padding of 16 and a type-1 inset top of 24 give 40, while
                // the left and right padding stay as they were.
                content.setPadding(
                    paddingLeft,
                    paddingTop + impl.getInsets(1).top,
                    fragment.requireBinding().contentContainer.paddingRight,
                    fragment.requireBinding().contentContainer.paddingBottom + impl.getInsets(2).bottom
                )
                return insets
            }

            else -> {
                val fragment: SyleFenFormFragment = k as SyleFenFormFragment

                // Only the bottom padding of the form container grows, by the bottom of the type-2
                // insets, and the other three sides keep their current values.
                fragment.requireBinding()
                    .formContainer
                    .setPadding(
                        fragment.requireBinding().formContainer
                            .paddingLeft,
                        fragment.requireBinding().formContainer
                            .paddingTop,
                        fragment.requireBinding().formContainer
                            .paddingRight,
                        fragment.requireBinding().formContainer
                            .paddingBottom + insets.impl.getInsets(2).bottom
                    )
                return insets
            }
        }
    }

    /**
     * reader.c is incremented while holding the lock on reader.a, and the call to j happens only
     * after that lock is released.
     */
    public override fun onImageAvailable(imageReader: ImageReaderProxy) {
        val reader: o0_2 = this.target as o0_2
        // Counts the image under the reader's lock before handing it on
        synchronized(reader.a) {
            reader.c++
        }
        reader.j(imageReader)
    }

    /**
     * Kinds 2 and 4 go to a ResultHandler. Kinds 18 to 21 and 26 go to a StateCallback, and kinds
     * 23 to 25 plus any unlisted kind go to a ResultCallback. The value returned by invoke is
     * discarded. In TransactionsPresenter, kind 2 receives mapped transaction pages and kind 4
     * receives results from the error branch.
     */
    public override fun accept(value: Any?) {
        when (this.kind) {
            2 -> (this.target as ResultHandler).invoke(value)
            4 -> (this.target as ResultHandler).invoke(value)
            18 -> (this.target as StateCallback).invoke(value)
            19 -> (this.target as StateCallback).invoke(value)
            20 -> (this.target as StateCallback).invoke(value)
            21 -> (this.target as StateCallback).invoke(value)
            23 -> (this.target as ResultCallback).invoke(value)
            24 -> (this.target as ResultCallback).invoke(value)
            25 -> (this.target as ResultCallback).invoke(value)
            26 -> (this.target as StateCallback).invoke(value)
            else -> {
                (this.target as ResultCallback).invoke(value)
            }
        }
    }

    /**
     * Each kind fixes both the target type and the result type. Kinds 1 and 7 cast a
     * MapStateUpdate result to a TransactionsPage or a String. Kind 5 runs a ResultHandler and
     * returns its result as an ObservableSource so it can feed flatMap. Kinds 13 to 16 call loan
     * data-layer interfaces with the input cast to the matching request object, and any other kind
     * goes to EarlyPartRepayGateway.
     */
    public override fun apply(input: Any?): Any? {
        when (this.kind) {
            1 -> return (this.target as MapStateUpdate).invoke(input) as TransactionsPage?

            5 -> return (this.target as ResultHandler).invoke(input) as ObservableSource<*>?
            7 -> return (this.target as MapStateUpdate).invoke(input) as String?

            13 -> return (this.target as IGetLoanEarlyRepaymentParams).getLoanEarlyRepaymentParams(input as Loan)

            14 -> return (this.target as IPrintDraftDocument).printDraftDocument(input as LoanEarlyRepayPrintDraft)
            15 -> return (this.target as ICheckLoanRepayment).checkLoanRepayment(input as Loan)
            16 -> return (this.target as ILoanRepaymentV2).repayLoanV2(input as LoanRepaymentV2)
            else -> return (this.target as EarlyPartRepayGateway).earlyPartRepay(input as LoanEarlyPartRepayRequest)
        }
    }

    public override fun analyze(image: v0_2) {
        (this.target as FrameAnalyzer).analyze(image)
    }

    /**
     * The target must be a list of RatingTab, and the tab at position takes the title of the
     * element at that same index, so the list must hold at least position + 1 elements.
     */
    public override fun onConfigureTab(tab: b, position: Int) {
        val tabs = this.target as ArrayList<*>
        tab.b((tabs.get(position) as RatingTab).title)
    }

    /**
     * The SearchBar is focusable in touch mode exactly while touch exploration is enabled.
     */
    public override fun onTouchExplorationStateChanged(enabled: Boolean) {
        (this.target as SearchBar).setFocusableInTouchMode(enabled)
    }

    public override fun run() {
        val viewModel: StateViewModel = this.target as StateViewModel

        viewModel.completed.m(true)
    }

    /**
     * Every kind runs the MapStateUpdate target on the value and casts its result to Boolean, so
     * the target must return a non-null Boolean. TransactionsPresenter uses kinds 0, 3 and 6 as
     * filters that split one published stream into two branches.
     */
    public override fun test(value: Any?): Boolean {
        return when (this.kind) {
            0 -> (this.target as MapStateUpdate).invoke(value) as Boolean
            3 -> (this.target as MapStateUpdate).invoke(value) as Boolean
            else -> (this.target as MapStateUpdate).invoke(value) as Boolean
        }
    }
}
