/*
 * Decodes URL-safe Base64 text with Android's Base64 and turns the bytes into a UTF-8 String.
 */
package ru.telvoro.brivilix3.data.tools

import android.util.Base64
import javax.inject.Inject
import ru.telvoro.brivilix3.domain.tools.Base64Decoder

class ChatBase64Decoder @Inject constructor() : Base64Decoder {

    override fun decode(text: String): String {
        return String(Base64.decode(text, Base64.URL_SAFE))
    }
}
