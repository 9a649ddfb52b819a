/*
 * Orders objects in several ways, chosen by the integer kind fixed at construction. compare casts
 * both operands to the type its branch expects. Branches cover pair spans, message and dialog
 * dates with id tie-breaks, scan results, layout item indices, two fields compared by a, and Size
 * areas. Kinds other than 0–7 order DialogEntity objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.util

import android.net.wifi.ScanResult
import android.util.Size
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import app.dbinfo.MessageDbEntity
import ru.telvoro.torririo.domain.entity.DialogEntity
import ru.telvoro.torririo.domain.entity.MessageEntity
import java.util.Comparator

/** Компаратор разного рода */
class SortComparator(@JvmField val kind: Int) : Comparator<Any> {

    /**
     * An operand of the wrong type for the current kind throws ClassCastException.
     */
    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            // Orders pairs by the span second minus first, smaller span first. For example, (2,5)
            // has span 3 and (1,10) has span 9, so (2,5) sorts first.
            7 -> ((o1 as Pair<*, *>).let { (it.second as Number).toInt() - (it.first as Number).toInt() } - (o2 as Pair<*, *>).let { (it.second as Number).toInt() - (it.first as Number).toInt() })
            // Orders by sentDate, and messageId breaks ties.
            6 -> (o1 as MessageDbEntity).let { msg1 -> (o2 as MessageDbEntity).let { msg2 -> (if (msg1.sentDate.compareTo(msg2.sentDate) == 0) msg1.messageId.compareTo(msg2.messageId) else msg1.sentDate.compareTo(msg2.sentDate)) } }
            5 -> com.my.tracker.obfuscated.d0_2.b(o1 as ScanResult, o2 as ScanResult)
            // A null sentDate counts as 0, so such messages sort before dated ones. Equal times
            // fall back to id.
            4 -> (o1 as MessageEntity).let { msg1 -> (o2 as MessageEntity).let { msg2 -> (if ((msg1.sentDate?.time ?: 0L).compareTo(msg2.sentDate?.time ?: 0L) == 0) msg1.id.compareTo(msg2.id) else (msg1.sentDate?.time ?: 0L).compareTo(msg2.sentDate?.time ?: 0L)) } }
            3 -> (o1 as LazyLayoutMeasuredItem).index.compareTo((o2 as LazyLayoutMeasuredItem).index)

            // Ascending by field a.
            1 -> (o1 as androidx.camera.core.impl.d_2).a.compareTo((o2 as androidx.camera.core.impl.d_2).a)

            // The operands are swapped, so this orders by a in descending order.
            2 -> (o2 as androidx.compose.foundation.lazy.layout.i1_2).a.compareTo((o1 as androidx.compose.foundation.lazy.layout.i1_2).a)
            // Compares sizes by area
            0 -> (o1 as Size).let { size1 -> (o2 as Size).let { size2 -> java.lang.Long.signum(size1.width.toLong() * size1.height - size2.width.toLong() * size2.height) } }
            else -> (o1 as DialogEntity).let { infoMsg1 -> (o2 as DialogEntity).let { infoMsg2 ->
                val latest1 = infoMsg1.messages.asSequence().map { it.sentDate?.time ?: 0L }.maxOrNull() ?: 0L
                // Dialogs with equal latest times are ordered by id.
                val latest2 = infoMsg2.messages.asSequence().map { it.sentDate?.time ?: 0L }.maxOrNull() ?: 0L
                (if (latest1.compareTo(latest2) == 0) infoMsg1.id.compareTo(infoMsg2.id) else latest1.compareTo(latest2))
            } }
        }
    }
}
