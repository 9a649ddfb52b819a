package listbinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import net.cachapa.expandablelayout.ExpandableLayout
import ru.telvoro.alrazo.widget.ViennaTextView

/**
 * View binding of the expandable text list (lanvanex_view_text_list); the root is the list view
 * itself.
 */
class ExpandableListBinding(
    private val rootView: LinearLayout,
    @JvmField val dropDownImageView: ImageView,
    @JvmField val expandableLayout: ExpandableLayout,
    @JvmField val itemsContainer: LinearLayout,
    @JvmField val labelLayout: ConstraintLayout,
    @JvmField val titleTextView: ViennaTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
