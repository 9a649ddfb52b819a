package passport.camera

import android.view.View
import ru.telvoro.eltavo.presentation.model.CameraScreenEvent
import ru.telvoro.eltavo.presentation.ui.fragment.CameraScreenFragment

/** Sends a camera screen event on click; [type] picks back (0), take photo (1) or retake photo. */
class CameraClickHandler(
    private val fragment: CameraScreenFragment,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Any type other than 0 or 1 sends a retake event.
        when (type) {
            0 -> fragment.viewModel.onEvent(CameraScreenEvent.BackClickEvent)
            1 -> fragment.viewModel.onEvent(CameraScreenEvent.TakePhotoEvent)
            else -> fragment.viewModel.onEvent(CameraScreenEvent.RetakePhotoEvent)
        }
    }
}
