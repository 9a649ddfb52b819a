package norrator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.activity2.startActivity
import app.intents.IntentExtras
import java.lang.ref.WeakReference
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.synonia.domain.entity.AddressSuggestionEntity
import ru.telvoro.synonia.presentation.model.EnterType
import ru.telvoro.synonia.presentation.navigation.Router
import ru.telvoro.synonia.presentation.ui.activity.NorraTorRequestActivity
import ru.telvoro.synonia.presentation.ui.fragment.IntervalsFragment
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator

/**
 * Implements Router by forwarding each call to the GlobalNavigator. Errors go out as message
 * bundles, and the intervals screen is a fragment whose arguments are packed into a Bundle. The
 * address screen is a NorraTorRequestActivity started with extras. attach keeps the activity only
 * through a weak reference and registers it with the navigator as root handler.
 */
class NorraTorRouter(
    private val context: Context,
    private val navigator: GlobalNavigator,
) : Router {

    /**
     * The reference is weak so the router does not hold the activity in memory; it starts empty
     * until attach is called.
     */
    private var routerHandler = WeakReference<NorraTorRequestActivity>(null)

    override fun clearBackStack() {
        navigator.clearBackStack()
    }

    override fun showError(messageResId: Int) {
        // The message is built as an error-type bundle that carries only the resource id.
        val bundle = MessageBundle.Builder.error()
            .setMessageResId(messageResId)
            .build()
        navigator.showMessage(bundle)
    }


    override fun finish() {
        navigator.finish()
    }

    override fun openIntervals(
        deliveryAddress: String,
        intervals: List<Parcelable>,
        cardDetails: Card,
        deliveryAddressEntity: AddressSuggestionEntity
    ) {
        val fragment = IntervalsFragment()
        val bundle = Bundle()
        // These keys are the names under which IntervalsFragment receives its arguments, so
        // renaming one here breaks that lookup.
        bundle.putString("delivery_address", deliveryAddress)
        // The list is copied into an ArrayList because putParcelableArrayList takes only that
        // type.
        bundle.putParcelableArrayList("intervals", ArrayList(intervals))
        bundle.putParcelable("card_det", cardDetails)
        bundle.putParcelable("address_suggest", deliveryAddressEntity)
        fragment.arguments = bundle
        navigator.openFragment(fragment, true, false)
    }

    override fun showProgress(visible: Boolean) {
        navigator.setProgressVisible(visible)
    }

    override fun openAddress(
        cardDetails: Card,
        enterType: EnterType
    ) {
        // The intent is explicit, so it always targets NorraTorRequestActivity, with the card and
        // enter type carried as extras under fixed keys.
        val intent = Intent(context, NorraTorRequestActivity::class.java)
        IntentExtras.putExtras(
            intent,
            "card_details" to cardDetails,
            "enter_type" to enterType
        )
        navigator.startActivity(intent)
    }

    override fun attach(routerHandler: NorraTorRequestActivity) {
        // A new attach replaces the earlier weak reference.
        this.routerHandler = WeakReference(routerHandler)
        navigator.setRootHandler(routerHandler, true)
    }

}
