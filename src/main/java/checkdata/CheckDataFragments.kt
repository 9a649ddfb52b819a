package checkdata

import androidx.core.os.bundleOf
import ru.telvoro.valnovia.presentation.ui.fragment.checkdata.CheckDataFragment

public object CheckDataFragments {
    public fun newInstance(secret: String): CheckDataFragment {
        return CheckDataFragment().apply {
            // This key must match the one CheckDataFragment reads its secret from.
            arguments = bundleOf("ARG_RES_SECRET" to secret)
        }
    }

}
