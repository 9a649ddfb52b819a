/*
 * Implements StringsProvider by delegating directly to the injected Android Resources, so results
 * follow the resources' configuration and an unknown ID throws Resources.NotFoundException.
 */
package ru.telvoro.brivilix3.data.tools

import android.content.res.Resources
import javax.inject.Inject
import ru.telvoro.brivilix3.domain.tools.StringsProvider

class ChatStringsProvider @Inject constructor(
    private val resources: Resources,
) : StringsProvider {

    override fun getString(stringResId: Int): String {
        return resources.getString(stringResId)
    }

    override fun getStringArray(arrayResId: Int): Array<String> {
        return resources.getStringArray(arrayResId)
    }
}
