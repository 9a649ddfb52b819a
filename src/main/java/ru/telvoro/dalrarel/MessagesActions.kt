package ru.telvoro.dalrarel

import android.widget.TextView
import androidx.fragment.app.g0_2
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.broker.BriviNexIds

/**
 * fetchMessage may return null, and bindMessage accepts null, so the fetched result can be passed
 * straight through.
 */
interface MessagesActions {
    /**
     * Загружает сообщение по брокерскому интерфейсу.
     */
    suspend fun fetchMessage(screen: BrokerMessageScreen): BrokerMessage?

    /**
     * Заполняет сообщение по брокерскому интерфейсу.
     */
    fun bindMessage(textView: TextView, message: BrokerMessage?)

    /**
     * Возвращает экран информации по брокерскому интерфейсу.
     */
    fun createNoteScreen(infoId: BriviNexIds): g0_2
}
