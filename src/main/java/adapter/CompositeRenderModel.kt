/*
 * Combines several render models into one: items are the children's items flattened in set order,
 * reset is passed on to each child, and events go to the supplied handler. State follows
 * renderState through switchMap, so each posted value goes to selector and the returned LiveData
 * becomes the source; a throw goes to handleError and leaves no source.
 */
package adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import ru.telvoro.compositeadapter.rendermodel.RenderModel
import ru.telvoro.compositeadapter.rendermodel.RenderModelEvent

class CompositeRenderModel(
	internal val renderModels: Set<RenderModel>,
	private val selector: (Any?) -> LiveData<Any>?,
	private val handleError: (Throwable) -> Unit,
	private val handleRenderModelEvent: (RenderModelEvent) -> Unit,
) : RenderModel {

	internal val renderState = MutableLiveData<Any?>()

	override val state: LiveData<Any> = renderState
		.switchMap { value ->
			runCatching { selector(value) }
				.onFailure(handleError)
				.getOrNull()
		}

	/**
	 * Built on first read and cached, so later reads return the same list even if a child's items
	 * change.
	 */
	override val items: List<Any> by lazy {
		renderModels.flatMap { it.items }
	}

	init {
		// Only touches each child render model
		renderModels.filterIsInstance<ChildRenderModel>().forEach { it.javaClass }
	}

	override fun reset() = renderModels.forEach { it.reset() }

	override fun handleEvent(event: RenderModelEvent): Unit = handleRenderModelEvent(event)
}
