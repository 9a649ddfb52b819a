package composeview

import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.cache.state.ComposableLambda
import app.connection.StringUtils

/** A ComposeView for this fragment's onCreateView, showing [content] and disposed with the fragment's view. */
fun Fragment.createComposeView(content: @Composable () -> Unit): View =
    StringUtils.createComposeView(this, content)

/** The same as [createComposeView], for callers that pass the fragment explicitly. */
@JvmName("createComposeViewFor")
fun createComposeView(fragment: Fragment, content: @Composable () -> Unit): View =
    StringUtils.createComposeView(fragment, content)

/** The same, for a content already built as a [ComposableLambda] (a compiled composable block). */
fun createComposeView(fragment: Fragment, content: ComposableLambda): View =
    StringUtils.createComposeView(fragment, content)

/** A ComposeView for this fragment's onCreateView, showing [content] and disposed with the fragment's view. */
fun Fragment.composeView(content: @Composable () -> Unit): View =
    StringUtils.composeView(this, content)
