package fragments

import androidx.fragment.app.Fragment

/**
 * Back-stack / transaction tag of a fragment: its class name, as the routers pass it to
 * popBackStackTo / navigateToTag (`SomeFragment::class.java.name`).
 */
fun Fragment.tag(): String = javaClass.name
