/*
 * Lazily supplies one picker fragment value chosen by mode: the item list parsed from the ITEMS
 * argument, the preselected value from PRESELECTED, or a PickerItemsAdapter built around the
 * ADAPTER argument.
 */
package picker

import app.coroutines5.FeatureLambdaDispatcher
import com.google.gson.reflect.TypeToken
import compat.getParcelableCompat
import ru.telvoro.uiv2.picker.UiItemPickerAdapter
import ru.telvoro.uiv2.picker.UiItemPickerFragment

class PickerArgumentsLoader(
    val fragment: UiItemPickerFragment,
    val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> {
            // Missing ITEMS parses as an empty list, and a null classArgument skips parsing and
            // yields an empty list.
            val items = fragment.arguments?.getString("ITEMS") ?: "[]"
            fragment.classArgument?.let {
                val type = TypeToken
                    .getParameterized((List::class.java as Class<*>), it)
                    .type
                val list: List<Any?> = UiItemPickerFragment.gson.fromJson(items, type)
                list
            } ?: emptyList<Any>()
        }

        1 -> UiItemPickerFragment.gson.fromJson(
            fragment.arguments?.getString("PRESELECTED"),
            fragment.classArgument
        )

        else -> {
            // Any mode other than 0 or 1 needs the ADAPTER parcelable and throws
            // IllegalArgumentException when it is absent.
            val adapter = fragment.arguments?.getParcelableCompat("ADAPTER", UiItemPickerAdapter::class.java)
                ?: throw IllegalArgumentException("Required value was null.")
            PickerItemsAdapter(
                items = fragment.items,
                adapter = adapter,
                onItemPick = FeatureLambdaDispatcher(fragment, 8),
                selected = fragment.selectionHandler
            )
        }
    }
}
