package bindingcallbacks

import androidx.viewbinding.ViewBinding

/** The view-binding delegate's empty onViewDestroyed callback, as the top-level value its callers import. */
val emptyBindingCallback: (ViewBinding) -> Unit = BindingCallbacks.EMPTY
