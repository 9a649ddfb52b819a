package composeutils

import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.connection.StringUtils

/** A ComposeView for this fragment's onCreateView, showing [content] and disposed with the fragment's view. */
fun Fragment.composeView(content: @Composable () -> Unit): View =
    StringUtils.composeView(this, content)

/** The same as [composeView], for callers that pass the fragment explicitly. */
@JvmName("composeViewFor")
fun composeView(fragment: Fragment, content: @Composable () -> Unit): View =
    StringUtils.composeView(fragment, content)
