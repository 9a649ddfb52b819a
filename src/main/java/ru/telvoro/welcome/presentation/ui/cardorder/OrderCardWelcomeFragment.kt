/*
 * Fragment that shows the compose card-order welcome content, with the router and analytics
 * manager resolved lazily from appDependencies. Creation reports a register click. Both the
 * content callback and isClosingAccountSuccessScreen track the CARD_ORDER_PROMO entry point and
 * then close through the router.
 */
package ru.telvoro.welcome.presentation.ui.cardorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.welcome.OrderCardWelcomeContent
import composeview.createComposeView
import injection.lazyFrom
import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.welcome.infrastructure.analytics.AnalyticsManager
import ru.telvoro.welcome.presentation.navigation.Router

class OrderCardWelcomeFragment : CoreFragment() {

	internal val router: Lazy<Router> = lazyFrom { appDependencies.router }
	internal val analyticsManager: Lazy<AnalyticsManager> = lazyFrom { appDependencies.analyticsManager }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Runs on every onCreate, so a fragment recreated by the system reports again.
		analyticsManager.value.onRegisterClicked()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return createComposeView {
			OrderCardWelcomeContent {
				analyticsManager.value.trackEntryPoint(WelcomeEntryPoint.CARD_ORDER_PROMO)
				router.value.close()
			}
		}
	}

	/**
	 * Does the same tracking and closing as the content callback, then returns true.
	 */
	override fun isClosingAccountSuccessScreen(): Boolean {
		analyticsManager.value.trackEntryPoint(WelcomeEntryPoint.CARD_ORDER_PROMO)
		router.value.close()
		return true
	}
}
