/*
 * Pulls the Throwable out of a HandleError common news so it can be handled; every other news
 * yields null. @Reusable lets Dagger share an instance without binding it to a scope.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Reusable
import javax.inject.Inject
import ru.telvoro.brivilix3.presentation.FeatureNews

@Reusable
@StabilityInferred(parameters = 0)
class CommonNewsToErrorHandler @Inject constructor() : ((FeatureNews) -> Throwable?) {

    override fun invoke(output: FeatureNews): Throwable? {
        return if (output is FeatureNews.Common.HandleError) {
            output.throwable
        } else null
    }
}
