/*
 * Adapts one class to several callback interfaces: store defaults, window insets, camera preview
 * surface, text inclusion and task continuation. The constructor's kind chooses the branch each
 * method takes, and unmatched kinds fall to each method's else case. The store methods build or
 * substitute a ResponseCache with an empty key and State.NONE, and the insets listener turns
 * system insets into padding or a margin.
 */
package app.callbacks2

import app.core.di.a_2
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import i3.c_2
import io.renberel.renberel.data.stores.DefaultStore
import java.util.Collections
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.rmobile.pojo.CacheValue
import ru.telvoro.rmobile.pojo.obj.base.ResponseCache
import ru.telvoro.rmobile.pojo.obj.oneclick.IssuerCode

/**
 * Store, window insets, camera, text and remote config callbacks in one class; [kind] selects the behaviour.
 */
class StoreCallbacks(val kind: Int) : DefaultStore.GetEmptyValue<Any>, DefaultStore.GetNullSafe<Any>,
    OnApplyWindowInsetsListener, DefaultStore.GetIdForItem<Any, Any>, SuccessContinuation<Any, Any>,
    Preview.SurfaceProvider, TextInclusionStrategy {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Both branches read the same inset type and return CONSUMED, so views below this one
        // receive no insets; kind 3 pads the top and bottom, and any other kind moves only the
        // bottom margin.
        when (kind) {
            3 -> {
                val bars = insets.getInsets(519)
                view.setPadding(view.paddingLeft, bars.top, view.paddingRight, bars.bottom)
                return WindowInsetsCompat.CONSUMED
            }
            else -> {
                val bars = insets.getInsets(519)
                // Throws ClassCastException unless the view's layout params are
                // MarginLayoutParams.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                // The margin is in pixels, so an inset bottom of 48 gives a margin of 56.
                params.bottomMargin = bars.bottom + 8
                view.layoutParams = params
                return WindowInsetsCompat.CONSUMED
            }
        }
    }

    override fun a(bounds: c_2, area: c_2): Boolean {
        return when (kind) {
            // Kind 15 delegates to the first argument; every other kind calls the second argument
            // with a value taken from the first.
            15 -> bounds.j(area)
            else -> area.a(bounds.e())
        }
    }

    override fun b(input: Any?): Any? {
        return when (kind) {
            // Kinds 1 and 8 and the default all pass a non-null input through unchanged and
            // replace null with an empty cache; they differ only in the payload: IssuerCode, an
            // empty list or Account.
            1 -> input ?: ResponseCache("", IssuerCode(), CacheValue.State.NONE)
            // Kind 7 returns the key instead, and throws if input is null or not a ResponseCache.
            7 -> (input as ResponseCache<*, *>).key as String?
            8 -> input ?: ResponseCache("", Collections.EMPTY_LIST, CacheValue.State.NONE)
            else -> input ?: ResponseCache("", Account(), CacheValue.State.NONE)
        }
    }

    override fun onSurfaceRequested(request: SurfaceRequest) {
        // Feeds the camera a detached texture so frames are produced without being shown
        val texture = SurfaceTexture(0)
        texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
        texture.detachFromGLContext()
        val surface = Surface(texture)
        // The listener runs once the camera is done with the surface, so the surface and texture
        // are released only after frames stop.
        request.provideSurface(surface, a_2.r()) {
            surface.release()
            texture.release()
        }
    }

    override fun call(): Any {
        return when (kind) {
            // Kind 2 carries an IssuerCode payload; kind 0 and every other kind return the same
            // empty-list cache.
            0 -> ResponseCache("", Collections.EMPTY_LIST, CacheValue.State.NONE)
            2 -> ResponseCache("", IssuerCode(), CacheValue.State.NONE)
            else -> ResponseCache("", Collections.EMPTY_LIST, CacheValue.State.NONE)
        }
    }

    /**
     * Ignores the result and completes with null.
     */
    override fun then(result: Any?): Task<Any> = Tasks.forResult(null)
}
