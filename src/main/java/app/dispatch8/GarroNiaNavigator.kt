/*
 * Builds the launch intent for GarroNiaActivity, acts as a Glide Lifecycle and RequestManager
 * factory, and renders barcode bitmaps away from the calling thread. Navigation code calls
 * createIntent. Glide's side calls the Lifecycle methods and build. loadInBackground is a suspend
 * function, so callers must run it from a coroutine.
 */
package app.dispatch8

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory
import com.bumptech.glide.manager.RequestManagerTreeNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.telvoro.garronia.presentation.ui.activity.GarroNiaActivity
import ru.telvoro.personinfo.presentation.validator.EmailValidator
import ru.telvoro.telbetec.infrastructure.BarcodeEncoder
import wc.ScopeProvider

// Navigator for GarroNiaActivity.
class GarroNiaNavigator :
    Lifecycle,
    ScopeProvider,
    RequestManagerTreeNode,
    RequestManagerFactory,
    EmailValidator,
    BarcodeEncoder {
    companion object {
        // Название ключа для intent.
        const val KEY_ARE_MULTIPLE_CARDS_CLOSED = "ARE_MULTIPLE_CARDS_CLOSED"

        // Название ключа для intent.
        const val KEY_ENTRY_POINT = "KEY_ENTRY_POINT"

        /**
         * Both extras are written even when they stay at their null defaults, so the keys are
         * present with null values when the caller passes nothing.
         */
        fun createIntent(context: Context, areMultipleCardsClosed: Boolean? = null, entryPoint: String? = null): Intent {
            return Intent(context, GarroNiaActivity::class.java)
                .putExtra(KEY_ARE_MULTIPLE_CARDS_CLOSED, areMultipleCardsClosed)
                .putExtra(KEY_ENTRY_POINT, entryPoint)
        }
    }

    /**
     * No listener list is kept. Each listener is started at once and gets no later lifecycle
     * callback, which is why removeListener has nothing to undo.
     */
    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    override fun removeListener(listener: LifecycleListener) {
    }

    override fun build(
        glide: Glide,
        lifecycle: Lifecycle,
        treeNode: RequestManagerTreeNode,
        context: Context,
    ): RequestManager {
        return RequestManager(glide, lifecycle, treeNode, context)
    }

    override fun attachToActivity(activity: FragmentActivity) {
    }

    suspend fun loadInBackground(data: String): Bitmap {
        // Encoding runs on the IO dispatcher and resumes the caller with a bitmap of the fixed 300
        // by 48 size.
        return withContext(Dispatchers.IO) {
            encodeR(
                data = data,
                barcodeFormat = BarcodeFormat.LCODE_128,
                width = 300,
                height = 48,
            )
        }
    }
}
