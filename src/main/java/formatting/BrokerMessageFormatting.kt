package formatting

import android.text.Spannable
import android.text.Spanned
import ru.telvoro.businessmodel.broker.Argument
import ru.telvoro.businessmodel.broker.BrokerMessage

/**
 * Fills the message template through compose2.formatBrokerMessage and puts the span built by
 * spanFactory over each argument label. A label whose recorded start leaves no room for it (its
 * placeholder was missing from the template) gets no span.
 */
fun <S : Spannable> BrokerMessage.formatBrokerMessage(
    stringFactory: (CharSequence) -> S,
    spanFactory: (Argument) -> Any,
): S = compose2.formatBrokerMessage(
    this,
    create = { text -> stringFactory(text) },
    format = { text, positions ->
        val spannable = stringFactory(text)
        for ((argument, start) in positions) {
            val end = start + argument.label.length
            if (end <= spannable.length) {
                spannable.setSpan(spanFactory(argument), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        spannable
    },
)
