/*
 * Holds paging, sorting and date-range settings for a list request and turns them into a string
 * map of query parameters. Callers set the fields and then call getParams. equals and hashCode
 * both use all six fields, so two requests with the same settings count as equal.
 */
package ru.telvoro.rmobile.pojo.obj

import ru.telvoro.rmobile.utils.DateFormats
import java.util.Calendar

open class PagerParamRequest {
    var from: ShortDate? = null
    var to: ShortDate? = null
    var sort: String? = "date"
    var order: String? = "desc"
    var page:Int = 0
    var size:Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PagerParamRequest

        if (page != other.page) return false
        if (size != other.size) return false
        if (from != other.from) return false
        if (to != other.to) return false
        if (sort != other.sort) return false
        if (order != other.order) return false

        return true
    }

    /**
     * Folds the same six fields as equals with the usual 31 multiplier, so equal requests get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = from?.hashCode() ?: 0
        result = 31 * result + (to?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        result = 31 * result + (order?.hashCode() ?: 0)
        result = 31 * result + page
        result = 31 * result + size
        return result
    }

    /**
     * A null from, to, sort or order is left out of the map, while page and size are always
     * written; a fresh instance yields sort=date, order=desc, page=0 and size=0.
     */
    open fun getParams(): Map<String, String> {
        val result = HashMap<String, String>()
        from?.let {
            // Start of the day (milliseconds are left as they are)
            val calendar = Calendar.getInstance()
            calendar.time = it
            // Moves from to midnight of its own day in the default time zone, so the range covers
            // that whole day.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            result["from"] = DateFormats.dateTimeFormat.format(ShortDate(calendar.time.time))
        }
        to?.let {
            // End of the day (milliseconds are left as they are)
            val calendar = Calendar.getInstance()
            calendar.time = it
            // Moves to to 23:59:59 of its day, so 5 March 14:10 becomes 5 March 23:59:59 before
            // formatting.
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            result["to"] = DateFormats.dateTimeFormat.format(ShortDate(calendar.time.time))
        }
        sort?.let {
            result["sort"] = it
        }
        order?.let {
            result["order"] = it
        }
        result["page"] = page.toString()
        result["size"] = size.toString()
        return result
    }

    open override fun toString(): String {
        return "PagerParamRequest{" +
                "from=" + this.from +
                ", to=" + this.to +
                ", sort=\'" + this.sort + '\''.toString() +
                ", order=\'" + this.order + '\''.toString() +
                ", page=" + this.page +
                ", size=" + this.size +
                '}'.toString()
    }

    companion object {
        const val ID = "PagerParamRequest"
    }
}
