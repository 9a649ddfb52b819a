package passport.camera

import android.graphics.SurfaceTexture
import android.view.TextureView
import com.journeyapps.barcodescanner.CameraPreview
import app.bridge5.m
import ru.telvoro.eltavo.presentation.ui.fragment.CameraScreenFragment

/** Texture listener for a [CameraScreenFragment] (type 0) or a [CameraPreview] (any other type). */
class CameraTextureListener(private val target: Any, private val type: Int) :
    TextureView.SurfaceTextureListener {

    /*
        method called if surface texture view is available
    */
    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        // The preview path treats first availability as a size change, so the same sizing runs at
        // start.
        when (type) {
            0 -> (target as CameraScreenFragment).openCamera() // trying to open camera
            else -> onSurfaceTextureSizeChanged(surface, width, height)
        }
    }

    /*
        method called if surface texture view size changed
    */
    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        when (type) {
            // The fragment does not react to size changes.
            0 -> Unit
            else -> {
                val preview = target as CameraPreview
                // Stores the new width and height on the preview, then calls h().
                preview.D = m(width, height)
                preview.h()
            }
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        return when (type) {
            // True lets the system release the surface texture after this callback; false leaves
            // releasing it to the owner.
            0 -> true
            else -> false
        }
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}
