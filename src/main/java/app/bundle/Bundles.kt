package app.bundle

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import graphics.paint.BasePainter

/** A bundle holding the given key/value pairs, as [BundleFactory.bundleOf]. */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = BundleFactory.bundleOf(*pairs)

/** A bundle holding the given key/value pairs, as [BundleFactory.bundleOf]. */
fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = BundleFactory.bundleOf(*pairs)

/** The drawable resource [id] as a painter, as [BundleFactory.painterResource]. */
@Composable
fun painterResource(@DrawableRes id: Int): BasePainter = BundleFactory.painterResource(id)

/** The string resource [id], as Compose's string resource lookup. */
@Composable
fun stringResource(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)

/** Fills a new argument bundle with [block] and sets it as the arguments of this fragment. */
fun <T : Fragment> T.withArguments(block: Bundle.() -> Unit): T = BundleFactory.withArgs(this, block)
