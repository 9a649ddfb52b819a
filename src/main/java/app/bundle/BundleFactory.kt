package app.bundle

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeIn
import androidx.compose.ui.res.painterResource as composePainterResource
import androidx.fragment.app.Fragment
import graphics.paint.BasePainter
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Shared helpers under one name: argument bundles from key/value pairs, map keys for delegated
 * properties, painters for drawable resources and modifiers materialized in a composer.
 */
object BundleFactory {

    /** A bundle holding the given key/value pairs; with none it is empty. */
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    /** Same as [bundleOf]. */
    @JvmStatic
    fun create(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** Same as [bundleOf]. */
    @JvmStatic
    fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** Same as [bundleOf]. */
    @JvmStatic
    fun newBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** Same as [bundleOf]. */
    @JvmStatic
    fun of(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** Same as [bundleOf]. */
    @JvmStatic
    fun buildBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** Same as [bundleOf]. */
    @JvmStatic
    fun fromPairs(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** An empty bundle. */
    @JvmStatic
    fun empty(): Bundle = bundleOf()

    /** An empty bundle. */
    @JvmStatic
    fun emptyBundle(): Bundle = bundleOf()

    /** An empty bundle. */
    @JvmStatic
    fun createEmpty(): Bundle = bundleOf()

    /** An empty bundle. */
    @JvmStatic
    fun createEmptyBundle(): Bundle = bundleOf()

    /** Fills a new argument bundle with [block] and sets it as the arguments of [fragment]. */
    @JvmStatic
    fun <T : Fragment> withArgs(fragment: T, block: Bundle.() -> Unit): T {
        fragment.arguments = Bundle().apply(block)
        return fragment
    }

    /**
     * The map key under which the delegated [property] of [thisRef] is stored: the owner's
     * class name and the property name, so equal properties of different owners stay apart.
     */
    @JvmStatic
    fun propertyKey(thisRef: Any, property: KProperty<*>): String =
        thisRef.javaClass.name + "." + property.name

    /** Same as [propertyKey]. */
    @JvmStatic
    fun keyOf(thisRef: Any, property: KProperty<*>): String = propertyKey(thisRef, property)

    /** Same as [propertyKey]. */
    @JvmStatic
    fun keyFor(thisRef: Any, property: KProperty<*>): String = propertyKey(thisRef, property)

    /** Same as [propertyKey]. */
    @JvmStatic
    fun getValue(thisRef: Any, property: KProperty<*>): String = propertyKey(thisRef, property)

    /** The 5-bit slot of [index] at trie level [shift]: `(index >>> shift) & 31`. */
    @JvmStatic
    fun indexSegment(index: Int, shift: Int): Int = (index ushr shift) and 31

    /** The canonical name of [kClass], or null for local and anonymous classes. */
    @JvmStatic
    fun canonicalName(kClass: KClass<*>): String? = kClass.java.canonicalName

    /** Same as [canonicalName]. */
    @JvmStatic
    fun getCanonicalName(kClass: KClass<*>): String? = canonicalName(kClass)

    /** [modifier] with its composed elements materialized in [composer]. */
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materializeIn(modifier)

    /** Same as [materializeModifier]. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = materializeModifier(composer, modifier)

    /** Same as [materializeModifier]. */
    @JvmStatic
    fun D(composer: Composer, modifier: Modifier): Modifier = materializeModifier(composer, modifier)

    /** Same as [materializeModifier]. */
    @JvmStatic
    fun applyBundle(composer: Composer, modifier: Modifier): Modifier = materializeModifier(composer, modifier)

    /** Same as [materializeModifier]. */
    @JvmStatic
    fun resolveModifier(composer: Composer, modifier: Modifier): Modifier = materializeModifier(composer, modifier)

    /** Same as [materializeModifier]. */
    @JvmStatic
    fun withBundle(composer: Composer, modifier: Modifier): Modifier = materializeModifier(composer, modifier)

    /** Same as [materializeModifier]. */
    @JvmStatic
    fun applyModifier(composer: Composer, modifier: Modifier): Modifier = materializeModifier(composer, modifier)

    /** The drawable resource [id] as a painter, kept for as long as the loaded painter stays the same. */
    @JvmStatic
    @Composable
    fun painterResource(@DrawableRes id: Int): BasePainter {
        val painter = composePainterResource(id)
        return remember(painter) { ResourcePainter(painter) }
    }

    /** Same as [painterResource]. */
    @JvmStatic
    @Composable
    fun painter(@DrawableRes id: Int): BasePainter = painterResource(id)

    private val painterOf: @Composable (Int) -> BasePainter = { painterResource(it) }

    /** [painterResource] called with the composer and its changed flags handed in, as generated code calls it. */
    @JvmStatic
    @JvmName("painterResourceWithComposer")
    @Suppress("UNCHECKED_CAST")
    fun painterResource(@DrawableRes id: Int, composer: Composer, changed: Int): BasePainter =
        (painterOf as (Int, Composer, Int) -> BasePainter)(id, composer, changed)

    /** Same as [painterResource] with the composer handed in. */
    @JvmStatic
    @JvmName("painterWithComposer")
    fun painter(@DrawableRes id: Int, composer: Composer, changed: Int): BasePainter =
        painterResource(id, composer, changed)

    /** Same as [painterResource]. */
    @JvmStatic
    @Composable
    fun loadPainter(@DrawableRes id: Int): BasePainter = painterResource(id)

    /** Same as [painterResource]. */
    @JvmStatic
    @Composable
    fun iconPainter(@DrawableRes id: Int): BasePainter = painterResource(id)

    /** Same as [painterResource]. */
    @JvmStatic
    @Composable
    fun painterFor(@DrawableRes id: Int): BasePainter = painterResource(id)

    /** Same as [painterResource]. */
    @JvmStatic
    @Composable
    fun iconResource(@DrawableRes id: Int): BasePainter = painterResource(id)

    /** Same as [painterResource]. */
    @JvmStatic
    @Composable
    fun painterFromResource(@DrawableRes id: Int): BasePainter = painterResource(id)

    /** Same as [painterResource]. */
    @JvmStatic
    @Composable
    fun resolveIcon(@DrawableRes id: Int): BasePainter = painterResource(id)

    /** Same as [painterResource]. */
    @JvmStatic
    @Composable
    fun E(@DrawableRes id: Int): BasePainter = painterResource(id)
}
