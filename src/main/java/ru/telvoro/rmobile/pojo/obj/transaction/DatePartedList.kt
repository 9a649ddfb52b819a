/*
 * Turns date-stamped items into a flat display list. Each item is preceded by a month header when
 * its year or month differs from the previous one (only when splitMonth is true), and by a day
 * header when its day of year differs. The first item is compared with aLastDate, or with tomorrow
 * when that is null. lastDate ends as the last item's date, or as the start date when the list is
 * empty.
 */
package ru.telvoro.rmobile.pojo.obj.transaction

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import ru.telvoro.businessmodel.transaction.TransactionDateStamped

class DatePartedList<T : TransactionDateStamped>(stampedItems: List<T>, aLastDate: Date? = null, splitMonth: Boolean = true) {

    val items: ArrayList<TransactionListItem<T>> = ArrayList()
    var lastDate: Date
        private set

    init {
        var lastYear: Int
        var lastMonth: Int
        var lastDay: Int
        var yearFromList: Int
        var monthFromList: Int
        var dayFromList: Int
        val calendar = Calendar.getInstance()
        if (aLastDate == null) {
            calendar.time = Date()
            // смещаем календарь на завтра
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            lastDate = Date(calendar.time.time)
        } else
            lastDate = aLastDate
        calendar.time = lastDate
        lastYear = calendar.get(Calendar.YEAR)
        lastMonth = calendar.get(Calendar.MONTH)
        lastDay = calendar.get(Calendar.DAY_OF_YEAR)
        for (stampedItem in stampedItems) {
            calendar.time = stampedItem.getTransactionDate()
            yearFromList = calendar.get(Calendar.YEAR)
            monthFromList = calendar.get(Calendar.MONTH)
            dayFromList = calendar.get(Calendar.DAY_OF_YEAR)
            if (lastYear != yearFromList || lastMonth != monthFromList) {
                if (splitMonth) {
                    // Headers get clones because the one calendar is reused for every item.
                    items.add(TransactionListMonth(calendar.clone() as Calendar))
                    lastYear = yearFromList
                    lastMonth = monthFromList
                }
            }
            if (lastDay != dayFromList) {
                items.add(TransactionListDay(calendar.clone() as Calendar))
                lastDay = dayFromList
            }
            lastDate = stampedItem.getTransactionDate()
            items.add(TransactionListData(stampedItem))
        }
    }

}
