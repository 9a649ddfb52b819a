/*
 * Declares RestructuringFaqMapper conformance without adding any fields or methods of its own.
 */
package app.restructuring.faq;

import ru.telvoro.elvaria.presentation.RestructuringFaqMapper;

public final class RestructuringFaqMapperImpl implements RestructuringFaqMapper {
}
