package app.brokerage

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag as platformTestTag

/**
 * Adds a test tag to a modifier, so UI tests can find the element by that tag. Every name here
 * does the same: [modifier] followed by the tag element.
 */
object TestTagModifier {

    @JvmStatic
    fun testTag(modifier: Modifier, tag: String): Modifier = modifier.platformTestTag(tag)

    @JvmStatic
    fun withTag(modifier: Modifier, tag: String): Modifier = testTag(modifier, tag)

    @JvmStatic
    fun withTestTag(modifier: Modifier, tag: String): Modifier = testTag(modifier, tag)

    @JvmStatic
    fun tag(modifier: Modifier, tag: String): Modifier = testTag(modifier, tag)

    @JvmStatic
    fun tagged(modifier: Modifier, tag: String): Modifier = testTag(modifier, tag)

    @JvmStatic
    fun e(modifier: Modifier, tag: String): Modifier = testTag(modifier, tag)

    @JvmStatic
    fun applyTestTag(modifier: Modifier, tag: String): Modifier = testTag(modifier, tag)

    @JvmStatic
    fun applyTag(modifier: Modifier, tag: String): Modifier = testTag(modifier, tag)
}
