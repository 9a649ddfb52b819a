/*
 * Turns Router calls into GlobalNavigator actions: most open a fragment as a non-full-screen
 * bottom dialog, and the rest go back, clear the back stack, open a fragment, start a new activity
 * or request permissions. attachActivity registers the activity as the navigator's root handler
 * and keeps it only through a weak reference.
 */
package ge3

import android.content.Context
import android.content.Intent
import app.bundle.BundleFactory
import callback.ResultCallback
import java.lang.ref.WeakReference
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.eltavo.domain.repo.EltaVoRepository
import ru.telvoro.eltavo.presentation.navigation.Router
import ru.telvoro.eltavo.presentation.ui.activity.EltaVoActivity
import ru.telvoro.eltavo.presentation.ui.fragment.CameraScreenFragment
import ru.telvoro.eltavo.presentation.ui.fragment.ChatFragment
import ru.telvoro.eltavo.presentation.ui.fragment.DetailedRegistrationFragment
import ru.telvoro.eltavo.presentation.ui.fragment.MainPageVerifierFragment
import ru.telvoro.eltavo.presentation.ui.fragment.PermissionDeniedFragment
import ru.telvoro.eltavo.presentation.ui.fragment.SingleLineRegistrationFragment
import ru.telvoro.eltavo.presentation.ui.fragment.UploadFragment

internal class EltaVoRouter(
	private val navigator: GlobalNavigator,
	private val context: Context,
	private val repository: EltaVoRepository,
) : Router {

	/**
	 * Held weakly so the router does not keep a finished activity from being collected; it stays
	 * empty until attachActivity runs.
	 */
	private var routerHandler: WeakReference<EltaVoActivity?> = WeakReference(null)

	override fun attachActivity(routerHandler: EltaVoActivity) {
		this.routerHandler = WeakReference(routerHandler)
		navigator.setRootHandler(routerHandler, true)
	}

	override fun navigateToEvreZo() {
		navigator.showBottomDialog(UploadFragment(), BottomDialogParams(isFullScreen = false))
	}

	override fun navigateToDetailedRegistration() {
		// Only pops the current screen; no fragment is created here.
		navigator.goBack()
	}

	override fun navigateToCameraScreen() {
		navigator.showBottomDialog(
			SingleLineRegistrationFragment(),
			BottomDialogParams(isFullScreen = false),
		)
	}

	/**
	 * This starts a new EltaVoActivity instance rather than showing a fragment.
	 */
	override fun navigateToPhotoPreview() {
		navigator.navigateWithDefaults(
			intent = Intent(
				context,
				EltaVoActivity::class.java,
			),
		)
	}

	override fun showStartScreen() {
		navigator.openFragment(
			fragment = CameraScreenFragment(),
			isRewrite = false,
			withAnimation = false,
		)
	}

	override fun navigateBack() {
		navigator.showBottomDialog(
			fragment = ChatFragment(),
			params = BottomDialogParams(isFullScreen = false),
		)
	}

	override fun navigateToResult() {
		navigator.showBottomDialog(
			fragment = PermissionDeniedFragment(),
			params = BottomDialogParams(isFullScreen = false),
		)
	}

	override fun finishFlow() {
		navigator.showBottomDialog(
			fragment = MainPageVerifierFragment(),
			params = BottomDialogParams(isFullScreen = false),
		)
	}

	override fun navigateToChat() {
		// The repository state is reset first, then the whole back stack is cleared rather than
		// only the top screen.
		repository.resetState()
		navigator.clearBackStack()
	}

	override fun navigateToDadataQuery(query: String) {
		// The query travels in the fragment's arguments under the key dadata_query.
		navigator.showBottomDialog(
			fragment = DetailedRegistrationFragment()
				.apply { setArguments(BundleFactory.bundleOf("dadata_query" to query)) },
			params = BottomDialogParams(isFullScreen = false),
		)
	}

	/**
	 * The callback is returned at once and receives whichever of onSuccess or onError the
	 * navigator calls for the permission request.
	 */
	override fun createPassportScreen(permissions: List<String>): ResultCallback<Any> =
		ResultCallback<Any>().also { callback ->
			navigator.requestPermissions(
				permissions = permissions,
				onSuccess = callback::onSuccess,
				onError = callback::onError,
			)
		}
}
