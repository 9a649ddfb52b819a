/*
 * Feeds category results into the new-message view, with the branch picked by kind. The
 * constructor fixes the kind: the view-only constructor gives kind 0 and the two-argument one
 * gives kind 1.
 */
package app.conversation

import ru.telvoro.torririo.domain.entity.CategoryEntity
import ru.telvoro.torririo.presentation.contract.ConversationNewMessageContract
import ru.telvoro.torririo.presentation.entity.CategoryViewEntity

/**
 * Kind 0 puts a chosen category into the subject; kind 1 shows the loaded categories.
 */
class CategoriesCallback private constructor(val view: ConversationNewMessageContract.View, val kind: Int) : Function1<Any?, Any> {

    constructor(view: ConversationNewMessageContract.View) : this(view, 0)

    constructor(view: ConversationNewMessageContract.View, presenter: ConversationNewMessagePresenter) : this(view, 1)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                view.setSubject((p1 as CategoryViewEntity).name)
                return Unit
            }
            else -> {
                // Each CategoryEntity becomes a CategoryViewEntity with the same id, parent id and
                // name, in the same order; an element of any other type throws ClassCastException.
                val categories = (p1 as List<*>).map {
                    val entity = it as CategoryEntity
                    CategoryViewEntity(entity.id, entity.parentCategoryId, entity.name)
                }
                view.showRecipients(ArrayList(categories))
                return Unit
            }
        }
    }
}
