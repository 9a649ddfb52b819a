/*
 * Hosts the card-ordering flow. On a fresh start it reads the card and enter type from the
 * launching intent, opens AddressFragment with them as arguments and sends a view analytics event.
 * The router and analytics objects come from SynoNiaComponentHolder's component. onVisible
 * attaches this activity to the router so navigation commands reach it, and onDestroy clears the
 * holder's cached component.
 */
package ru.telvoro.synonia.presentation.ui.activity

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import bindingdelegate.viewBinding
import app.norrator.impl.SynoNiaComponentHolder
import app.norrator.impl.Layouts
import databinding.CcaddcardorderActBinding
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.synonia.presentation.model.AddressType
import ru.telvoro.synonia.presentation.model.EnterType
import ru.telvoro.synonia.presentation.navigation.Router
import ru.telvoro.synonia.presentation.navigation.RouterHandler
import ru.telvoro.synonia.presentation.ui.fragment.AddressFragment
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.uiext.setShownState
import app.capture.applyEdgeToEdge

/**
 * Активити для заказа дополнительной карты
 */
class NorraTorRequestActivity : CoreActivity(Layouts.synonia_act), RouterHandler {

  override fun fragmentContainerId() = viewBinding.fragmentContainer.id
  override fun setProgressVisible(visible: Boolean) {
    viewBinding.progressView.setShownState(visible)
  }

  /**
   * Property initializers run when the activity object is constructed, so the holder's component
   * is read before onCreate.
   */
  private val router: Router = SynoNiaComponentHolder.instance.component.router()
  private val analytics = SynoNiaComponentHolder.instance.component.analytics()

  private val viewBinding: CcaddcardorderActBinding by viewBinding(
    emptyVbCallback(),
    CcaddcardorderActBinding::bind
  )

  override fun onVisible() {
    router.attach(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    applyEdgeToEdge()
    super.onCreate(savedInstanceState)
    // Runs only without saved state, so a recreated activity neither rebuilds the first screen nor
    // resends the view event.
    if (savedInstanceState == null) {
      // Missing extras, or a missing or wrongly typed value under card_details or enter_type,
      // throws IllegalArgumentException and fails the launch.
      val cardData = (intent.extras ?: throw IllegalArgumentException("Extras are null"))
        .get("card_details") as? Card
        ?: throw IllegalArgumentException("No value found by key: card_details. Check argument KEY and value type")
      val enterType = (intent.extras ?: throw IllegalArgumentException("Extras are null"))
        .get("enter_type") as? EnterType
        ?: throw IllegalArgumentException("No value found by key: enter_type. Check argument KEY and value type")

      // selected_city is deliberately null, and address_type is passed as the enum ordinal, which
      // AddressFragment turns back into AddressType by indexing entries.
      val fragment = AddressFragment().apply {
        arguments = Bundle().apply {
          putString("selected_city", null)
          putInt("address_type", AddressType.DELIVERY.ordinal)
          putParcelable("card_details", cardData)
          putParcelable("enter_type", enterType)
        }
      }

      navigateToFragment(fragment, false, false)

      analytics.sendCardEvent(
        card = cardData,
        event = "View_CC_Supplementary_Form",
      )

    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // This also runs when the activity is destroyed for recreation, not only when the flow ends.
    SynoNiaComponentHolder.cachedComponent = null
  }

  /**
   * Up navigation finishes the whole activity rather than returning to an earlier fragment.
   */
  override fun onSupportNavigateUp(): Boolean {
    finish()
    return true
  }
}
