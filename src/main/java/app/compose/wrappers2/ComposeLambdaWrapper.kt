/*
 * Implements many two-argument lambdas in one class, and `kind` selects the behaviour while
 * `content` is the wrapped inner lambda. The composable kinds take p1 as the Composer and p2 as an
 * Int of change flags. Kinds 0 to 2 run only when shouldExecute allows it and otherwise skip to
 * the group end. Kind 1 builds a kind 2 wrapper around the same content, so its call reaches the
 * themed container. Kind 6, kind 9 and the default branch treat their arguments as plain values
 * rather than composer calls.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.wrappers2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.saveable.SaverScope
import app.compose7.CollectorJob
import app.compose7.ContentColorLocal
import app.compose7.ThemeConfig
import app.compose7.ThemeFlags
import app.compose7.ThemeFlagsLocal
import app.compose7.ThemeLocals
import app.compose7.ThemedContainer
import app.graphics.ColorMath
import app.graphics.ColorValue
import app.cache.state.ComposerUtils
import app.ui.compose9.wrapContent
import ru.telvoro.brivilix3.framework.extension.chatWidgetPreviewBody
import ru.telvoro.brivilix3.framework.extension.chatWidgetPreviewContent
import java.time.LocalDate

class ComposeLambdaWrapper(
    val kind: Int,
    val content: Function2<Any?, Any?, Any?>?
) : Function2<Any?, Any?, Any?> {

    // The leading argument is ignored.
    constructor(ignored: Int, kind: Int, content: Function2<Any?, Any?, Any?>?) : this(kind, content)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                // When the low two bits equal 2, the first argument is false and the composer may
                // skip. For example, flags 2 gives false, while flags 3 or 0 gives true.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val body = content
                    // Separate group keys for null and non-null content let the composer treat the
                    // two shapes as different groups when content switches between them.
                    if (body == null) {
                        composer.startReplaceGroup(-512002281)
                    } else {
                        composer.startReplaceGroup(676220458)
                        body.invoke(composer, 0)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val collector = CollectorJob.alphaLocal
                    val contentColor = (composer.consume(ContentColorLocal.local) as ColorValue).value
                    val themeFlags = composer.consume(ThemeFlagsLocal.local) as ThemeFlags
                    // Full alpha when the content color contrasts with the theme, reduced otherwise.
                    val highContrast = if (themeFlags.isDark()) {
                        ColorMath.luminance(contentColor) > 0.5
                    } else {
                        ColorMath.luminance(contentColor) < 0.5
                    }
                    // The kind 2 wrapper is remembered under a fixed key, and it is passed on
                    // together with the chosen alpha value and the constant 56.
                    k_2.a(
                        collector.a(if (highContrast) 1.0f else 0.87f),
                        ComposerUtils.rememberLambda(-1654653485, ComposeLambdaWrapper(2, content), composer),
                        composer,
                        56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    (composer.consume(ThemeLocals.config) as ThemeConfig).let { config ->
                        ThemedContainer.provideStyle(config.style, content, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                // Kinds 3, 4 and 5 run the same code, and they ignore p2.
                val w = k_2.w(7)
                wrapContent(content, composer, w)
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                val w = k_2.w(7)
                wrapContent(content, composer, w)
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                val w = k_2.w(7)
                wrapContent(content, composer, w)
                Unit
            }
            6 -> {
                // `content` must be non-null, and the end date may be null.
                val start = p1 as LocalDate
                val end = p2 as LocalDate?
                content!!.invoke(start, end)
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                chatWidgetPreviewBody(content, composer, p2 as Int)
            }
            8 -> {
                val composer = p1 as Composer
                chatWidgetPreviewContent(content, composer, p2 as Int)
            }
            9 -> {
                val scope = p1 as SaverScope
                // Works as a saver step: `content` builds a list, and each non-null item must be
                // saveable by the scope or the call throws with its index. Null items pass the
                // check. An empty list gives null, and otherwise the result is a copy, for example
                // [a, null] becomes ArrayList [a, null].
                val list = content!!.invoke(scope, p2) as List<Any?>
                list.forEachIndexed { index, item ->
                    if (item != null && !scope.canBeSaved(item)) {
                        throw IllegalArgumentException("item at index $index can't be saved: $item")
                    }
                }
                if (list.isNotEmpty()) ArrayList(list) else null
            }
            else -> {
                // The default branch requires p1 to be an Int and returns whatever `content`
                // returns.
                content!!.invoke(p1 as Int, p2)
            }
        }
    }
}
