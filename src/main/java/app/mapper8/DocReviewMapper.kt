/*
 * Flattens an ordered list of form fields into review rows. A personal-data title goes before the
 * first field and a passport-data title before the seventh. Each field becomes an Item keyed by
 * its field id.
 */
package app.mapper8

import app.productorder.ProductOrderStrings
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talsara.presentation.model.DocReviewItemModel
import ru.telvoro.talsara.presentation.model.FormFieldContentModel

class DocReviewMapper : CoreMapper<Any?, Any> {
    override fun map(entity: Any?): Any {
        // The unchecked cast assumes a List of FormFieldContentModel. An empty list gives no rows,
        // and a list of six or fewer fields gets no passport title.
        return (entity as List<FormFieldContentModel>)
            .flatMapIndexed { position, formFieldContentModel ->
                buildList {
                    if (position == 0) {
                        add(
                            DocReviewItemModel.Title(
                                valueRes = ProductOrderStrings.talsara_doc_review_screen_personal_data_title,
                                id = "personal_data_title_id",
                            )
                        )
                    }
                    if (position == 6) {
                        add(
                            DocReviewItemModel.Title(
                                valueRes = ProductOrderStrings.talsara_doc_review_screen_passport_data_title,
                                id = "passport_data_title_id",
                            )
                        )
                    }
                    add(DocReviewItemModel.Item(formFieldContentModel, formFieldContentModel.field.id))
                }
            }
    }
}
