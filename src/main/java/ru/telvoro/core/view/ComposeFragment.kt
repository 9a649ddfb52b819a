/*
 * Hosts Compose content inside a Fragment. The content object comes from a constructor, or from a
 * shared default that renders nothing, and is resolved lazily on first use. onCreateView builds a
 * compose view that renders it with the fragment's arguments. The instance and banner tags are
 * taken from the content's class name when the fragment is a plain ComposeFragment, and from the
 * subclass name otherwise.
 */
package ru.telvoro.core.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.cache.state.ComposableLambda
import androidx.fragment.app.Fragment
import composecontent.LambdaComposeFragmentContent
import app.connection.StringUtils.createComposeView
import stateholder.RestorableStateHolderInitializer

@Deprecated(message = "Use Nav3Activity with composable entries")
open class ComposeFragment(
    private val content: ComposeFragmentContent?
) : Fragment(), WithInstanceTag, WithBannerTag {

    /**
     * Passes null, so contentLazy falls back to the shared default content from the companion
     * object.
     */
    @PublishedApi
    internal constructor() : this(null)

    constructor(content: @Composable (Bundle?) -> Unit) : this(
        LambdaComposeFragmentContent(
            useDarkTheme = { isSystemInDarkTheme() },
            content = content
        )
    )

    /** Content held as a compiled composable lambda object taking the saved-state bundle. */
    constructor(content: ComposableLambda) : this({ bundle: Bundle? -> content.invoke(bundle, currentComposer, 0) })

    private val contentLazy = lazy { content ?: defaultContentLazy.value }
    /**
     * Keeps only the part before the first "$", so a nested class name such as "a.B$C" yields
     * "a.B".
     */
    private val tagNameLazy = lazy { contentLazy.value::class.java.name.split("\$").first() }

    /**
     * For a plain ComposeFragment, each match of the regex in the content class name is replaced
     * with a literal "$"; subclasses use their own class name.
     */
    final override fun getInstanceTag(): String =
        if (this::class.java == ComposeFragment::class.java) contentLazy.value::class.java.name.replace(RestorableStateHolderInitializer.getComposeFragmentRegex(),
            "\\$") else this::class.java.name

    override fun getBannerTag(): String =
        if (this::class.java == ComposeFragment::class.java) tagNameLazy.value else this::class.java.simpleName

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(this) {
        // Receives the fragment arguments, not savedInstanceState, as the bundle given to render.
        contentLazy.value.render(arguments)
    }

    private companion object {
        /**
         * One instance is shared by every fragment that was built without content.
         */
        private val defaultContentLazy = lazy<ComposeFragmentContent> {
            LambdaComposeFragmentContent(
                useDarkTheme = { isSystemInDarkTheme() },
                content = {}
            )
        }
    }
}
