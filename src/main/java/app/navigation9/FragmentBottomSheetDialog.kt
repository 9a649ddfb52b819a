package app.navigation9

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.telvoro.core.view.BottomDialogFragment

/**
 * The dialog of a [BottomDialogFragment]. A back press is reported to the fragment's
 * onCancelCallback (the sheet's back listener) before the dialog handles it as usual.
 */
class FragmentBottomSheetDialog(
    private val fragment: BottomDialogFragment,
    context: Context,
    theme: Int
) : BottomSheetDialog(context, theme) {

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        fragment.onCancelCallback?.invoke()
        super.onBackPressed()
    }
}
