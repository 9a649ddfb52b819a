/*
 * Makes a FeatureNewsConsumer usable as a suspend (FeatureNews) -> Unit function value.
 */
package ru.telvoro.brivilix3.presentation

import ru.telvoro.brivilix3.framework.consumer.FeatureNewsConsumer

/** Suspend adapter forwarding news to [FeatureNewsConsumer.accept]. */
internal class NewsAccept47(
    private val receiver: FeatureNewsConsumer,
) : suspend (FeatureNews) -> Unit {
    override suspend fun invoke(news: FeatureNews) {
        // The news item goes on unchanged, and exceptions from accept are not caught.
        receiver.accept(news)
    }
}
