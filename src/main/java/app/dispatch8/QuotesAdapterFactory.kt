/*
 * Acts as a zero-argument callback whose result depends on kind. Kind 0 sends a retry event to the
 * view model, and 1–3 read buy parameters, source and tab style from the fragment arguments. Kind
 * 4 builds the corner-radius animator, and any other value builds the list's composite adapter.
 * Kind 0 is reused inside that adapter as the error adapter's retry action.
 */
package app.dispatch8

import android.animation.ValueAnimator
import android.os.Parcelable
import app.items.CallbackItemAdapter
import app.lambdas.IndexedLambda
import app.messages.MessageAdapter
import app.securities.SecurityAdapter
import app.securities.SecuritySectionAdapter
import app.securities.StrategyTmAdapter
import app.securities.UifAdapter
import app.skeletons.SkeletonChipsAdapter
import app.skeletons.SkeletonFooterAdapter
import app.skeletons.SkeletonHeaderAdapter
import app.skeletons.SkeletonItemAdapter
import app.states.EmptyAdapter
import app.states.ErrorAdapter
import app.states.FooterAdapter
import app.states.LoadingAdapter
import app.util.ArgumentsHelper
import ru.telvoro.elrarix.ui.TabScreenStyle
import ru.telvoro.elrarix.ui.TabScreenStyleImpl
import ru.telvoro.dalrarel.presentation.model.list.QuotesEvent
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesFragment
import ru.telvoro.businessmodel.broker.SyviMexTabScreen
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.uiext.dpToPxScreen

class QuotesAdapterFactory(val fragment: QuotesFragment, val kind: Int) : Function0<Any?> {
	override fun invoke(): Any? =
	    when (kind) {
	      0 -> {
	        fragment.viewModel.perform(QuotesEvent.RetryClick)
	        Unit
	      }
	      1 -> {
	        // requireArguments throws when the fragment has no arguments bundle, and the same
	        // holds for kinds 2 and 3.
	        val bundle = fragment.requireArguments()
	        val parcelable: Parcelable? =
	          ArgumentsHelper.getParcelable(bundle, "PARAMS_KEY", SyviMexTabScreen.BuyParams::class.java)
	        // A stored parcelable of another type yields null rather than a cast failure.
	        parcelable as? SyviMexTabScreen.BuyParams
	      }
	      2 -> fragment.requireArguments().getString("SOURCE_KEY")
	      3 -> {
	        val bundle = fragment.requireArguments()
	        // A missing style falls back to DEFAULT, but a stored parcelable that is not a
	        // TabScreenStyle makes this cast throw.
	        val style = ArgumentsHelper.getParcelable(bundle, "STYLE_KEY", Parcelable::class.java) as TabScreenStyle?
	        style ?: TabScreenStyleImpl.DEFAULT
	      }
	      // Animates the bottom radius from 0 to 24 dp over 200 ms, while the listener keeps the
	      // top radius at 0 when the tab style is enabled and at 8 dp otherwise.
	      4 -> ValueAnimator.ofFloat(0f, dpToPxScreen(24f)).apply {
	                val endValue = if (fragment.tabScreenStyle.value.isEnabled) 0f
	                                else dpToPxInt(8)
	                addUpdateListener(CornerRadiusListener(fragment, endValue))
	                duration = 200L
	              }
	      else -> CompositeAdapter(
	        MessageAdapter(QuotesEventLambda(fragment, 0), fragment.messagesActions::applyMessage),
	        CallbackItemAdapter(IndexedLambda(15)),
	        SecurityAdapter(QuotesDetailsLambda(fragment, 0)),
	        UifAdapter(QuotesDetailsLambda(fragment, 1)),
	        StrategyTmAdapter(QuotesDetailsLambda(fragment, 2)),
	        LoadingAdapter(),
	        SkeletonHeaderAdapter(),
	        SkeletonItemAdapter(),
	        SkeletonChipsAdapter(),
	        SkeletonFooterAdapter(),
	        ErrorAdapter(QuotesAdapterFactory(fragment, 0)),
	        SecuritySectionAdapter(),
	        *fragment.torraVanActions.adapters().toTypedArray(),
	        EmptyAdapter(),
	        FooterAdapter(),
	      )
	    }
}
