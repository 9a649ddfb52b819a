/*
 * Groups small factories and Compose helpers used across features with a BER-TLV toolkit for card
 * data. The factory functions build feature components from a CoreComponent and their
 * dependencies. The Compose helpers set system bar styling, render a notification message or
 * delegate LiveData state to CommonFactories. The TLV part is layered: readTagBytes and
 * readTlvLength decode one header from a ByteArrayInputStream, parseTlv combines them into a
 * TlvNode with padding skipped, and lookupTag resolves tag bytes to an ITag. findTlvValue,
 * findAllTlvs, parseTlvHeaders and formatTlv walk whole buffers by calling these repeatedly,
 * recursing into constructed tags.
 */
package app.common.util

import android.content.res.TypedArray
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.carddetails8.CardDetailsComponent
import app.rennono.di.RennoNoComponentImpl
import app.command.DefaultNotificationColors
import app.command.ViennaNotifications
import app.expression.model.CardSwValue
import app.expression.model.TokenKind
import app.cylafen.di2.CylaLiaComponentImpl
import app.brararel.di.BraraRelComponentImpl
import app.switchui.bytesToInt
import app.switchui.isFlagSet
import app.switchui.toHexString
import app.ui.compose11.AnnotatedText
import app.ui.graphics.luminance
import theme.ColorTokens
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import tlv.TagConstants
import tlv.TagKey
import tlv.TlvHeader
import tlv.TlvNode
import tags.UnknownTag
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.contactbook.ContactBookParams
import ru.telvoro.carddetailsv2.CardDetailsV2Dependencies
import ru.telvoro.rennono.RennoNoDependencies
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.nfc.exception.TlvException
import ru.telvoro.nfc.iso7816emv.ITag
import ru.telvoro.brararel.BraraRelDependencies
import ru.telvoro.rcapitalstrategyoperations.CylaFenCylaLiaDependencies
import ru.telvoro.cytelix.ContactBookActions
import ru.telvoro.welcome.presentation.ui.tariffs.CardTariffsAndConditionsFragment
import systembar.ui.SystemBarStyle
import systembar.ui.SystemBarsEffect
import systembar.ui.rememberSystemBarStyle
import systembar.ui.scrimColor

fun createTariffsFragment(): CardTariffsAndConditionsFragment = CardTariffsAndConditionsFragment()
fun createBraraRelComponent(
    coreComponent: CoreComponent,
    dependencies: BraraRelDependencies,
): BraraRelComponentImpl {
    return BraraRelComponentImpl(coreComponent, dependencies)
}

fun createCardDetailsComponent(
    coreComponent: CoreComponent,
    deps: CardDetailsV2Dependencies,
) = CardDetailsComponent(coreComponent, deps)

fun createCylaFenStrategyComponent(coreComponent: CoreComponent, deps: CylaFenCylaLiaDependencies) =
    CylaLiaComponentImpl(coreComponent, deps)

fun createRennoNoComponent(coreComponent: CoreComponent, deps: RennoNoDependencies) =
    RennoNoComponentImpl(coreComponent, deps)

@Composable
fun ContactBookContent(params: ContactBookParams, modifier: Modifier, contactBookActions: ContactBookActions) {
    return contactBookActions.ContactBookScreen(params, modifier)
}

@Composable
fun TransparentNavBarContent(isTransparent: Boolean) {
    // The same flag chooses both the scrim color and whether the bar icons are dark.
    return TintedContent(scrimColor(false, isTransparent), isTransparent)
}

@Composable
fun TintedContent(intColor: Long, isDarkToolbarIcons: Boolean) {
    // The remembered style goes in the first slot and SystemBarStyle.Unspecified in the second, so
    // only the first slot receives the tint.
    SystemBarsEffect(
        rememberSystemBarStyle(
            intColor,
            isDarkToolbarIcons
        ), SystemBarStyle.Unspecified
    )
}

@Composable
@Deprecated("Not recommended, use TintedContent() or TransparentNavBarContent() instead.")
fun ContrastContent(intColor: Long) {
    // Light colors get dark icons: a luminance of 0.6 gives true, while 0.5 or less gives false.
    val isDarkToolbarIcons = intColor.luminance() > 0.5f
    TintedContent(intColor, isDarkToolbarIcons)
}

@Composable
fun <T : Any> rememberLiveDataState(liveData: LiveData<T>) =
    CommonFactories.rememberLiveDataState(liveData)

@Composable
fun <T : Any> rememberLiveDataStateOf(
    liveData: LiveData<T>,
    initialValue: T?
): MutableState<T?> = CommonFactories.rememberLiveDataStateOf(liveData, initialValue)

@Composable
fun MessageText(message: String) {
    val annotatedMessage = AnnotatedText(message)
    ViennaNotifications.ViennaNotificationWithPaddingValues(
        message = annotatedMessage,
        paddingValues = PaddingValues(16.dp, 24.dp),
        colors = DefaultNotificationColors(
            containerColor = ColorTokens.dynamicColorUpperM0(),
            iconContainerColor = ColorTokens.dynamicColorUpperM0(),
            iconColor = ColorTokens.dynamicColorLowerH()
        )
    )
}

/**
 * Reads each attribute index from typedArray with 0 as the fallback and keeps only nonzero colors,
 * so missing attributes and a color whose int value is 0 are both dropped. The result keeps the
 * order of attrs and can be empty.
 */
fun getColorsFromAttributes(typedArray: TypedArray, vararg attrs: Int): ArrayList<Int> {
    val colors = ArrayList<Int>()
    attrs.forEach { colorAttr ->
        val color = typedArray.getColor(colorAttr, 0)
        if (color != 0) colors.add(color)
    }
    return colors
}

fun Map<String, Any>.getBrokerMessageOrDefault(
    resourceManager: ResourceManager,
    key: String,
    defaultResId: Int
): BrokerMessage {
    // A missing key yields a new BrokerMessage built from the default string resource with an
    // empty list. A present value of another type makes the cast throw ClassCastException.
    return (this[key] as BrokerMessage?) ?: BrokerMessage(resourceManager.getString(defaultResId), emptyList())
}

fun findBrokerMessage(key: String, map: Map<String, Any>?) = CommonFactories.findBrokerMessage(key, map)

fun Map<String, Any>?.getMessageTemplate(
    resourceManager: ResourceManager,
    key: String,
    defaultResId: Int
): String = CommonFactories.getMessageTemplate(this, resourceManager, key, defaultResId)

/**
 * Reads one TLV from the current position and leaves the stream after it and any trailing padding.
 * Throws TlvException when fewer than 2 bytes remain, when the length field is not 1 to 4 bytes,
 * or when the value is shorter than declared.
 */
fun ByteArrayInputStream.parseTlv(): TlvNode {
    if (available() < 2) throw TlvException("Error parsing data. Available bytes < 2 . Length=" + available())

    // Skip filling bytes at the beginning
    do {
        // ByteArrayInputStream ignores the read-ahead limit, so mark(0) still lets reset() return
        // to this byte. At end of stream read returns -1, which also ends the loop.
        mark(0)
        val b = this.read()
    } while (b == 0xFF || b == 0x00)
    reset() // we read one byte too far
    // Checked again because the padding skip may have consumed the bytes counted by the first
    // check.
    if (available() < 2) throw TlvException("Error parsing data. Available bytes < 2 . Length=" + available())

    // tag
    val tagBytes = readTagBytes()

    // length
    mark(0)
    // The width of the length field is measured by how far readTlvLength moves the stream. For 82
    // 01 00, pos1 - pos2 is 3 and length is 256. reset() then rewinds so the raw bytes can be
    // copied into lengthBytes.
    val pos1 = available()
    var length = readTlvLength()
    val pos2 = available()
    reset()
    val lengthBytesCount = pos1 - pos2
    val lengthBytes = ByteArray(lengthBytesCount) // store for formatting
    if (lengthBytesCount < 1 || lengthBytesCount > 4)
        throw TlvException("Number of length bytes must be from 1 to 4. Found " + lengthBytesCount)

    read(lengthBytes, 0, lengthBytesCount)

    // value
    val lengthFromLengthBytes = bytesToInt(lengthBytes)
    val tag = lookupTag(tagBytes)
    var valueBytes: ByteArray
    // The indefinite form applies when the length field decodes to 0x80, and the value runs up to
    // the first two consecutive zero bytes.
    if (lengthFromLengthBytes == 0x80) {
        // Indefinite length handling
        mark(0)
        var lengthCounter = 0
        // Starting at 0xFF stops a single zero as the first value byte from counting as a
        // terminator.
        var lastButOneByte = 0xFF
        var code = 0
        var found = false
        while (this.read().also { code = it } >= 0) {
            lengthCounter++
            if (lastButOneByte == 0 && code == 0) {
                found = true
                break
            }
            lastButOneByte = code
        }
        if (found) {
            // Example: value bytes 01 02 00 00 give lengthCounter 4 and length 2. reset() rewinds
            // to the start of the value, and the two zero bytes left behind are consumed by the
            // trailing padding skip below.
            length = lengthCounter - 2 // the terminating 0x0000 bytes are not part of the Value field
            valueBytes = ByteArray(length)
            reset()
            read(valueBytes, 0, length)
        } else {
            throw TlvException("Error parsing data. TLV length byte indicated indefinite length," +
                    " but EOS was reached before 0x0000 was found" + available())
        }
    } else {
        // This check uses the length decoded by readTlvLength.
        if (available() < length) {
            throw TlvException("Length byte(s) indicated " + length + " value bytes, but only "
                    + available() + " " + (if (available() > 1) "are" else "is") + " available")
        }
        valueBytes = ByteArray(length)

        // TODO: with ByteArrayInputStream read will fill all of the byte array
        read(valueBytes, 0, length)

    }

    // Skip filling bytes at the end
    do {
        // Trailing 0x00 and 0xFF bytes are consumed as padding, so the next call starts at the
        // following tag.
        mark(0)
        val b = this.read()
    } while (b == 0xFF || b == 0x00)
    reset()
    val tlv = TlvNode()
    if (length != valueBytes.size) throw IllegalArgumentException("length != bytes.length")
    tlv.tag = tag
    tlv.lengthBytes = lengthBytes
    tlv.value = valueBytes
    return tlv
}

/**
 * Reads the first tag byte. When its low five bits are all ones (0x1F), as with 9F, more tag bytes
 * follow. Reading continues until a byte for which isFlagSet is false, a byte whose low seven bits
 * are zero, or the end of the stream, and whatever has been read so far is returned.
 */
fun ByteArrayInputStream.readTagBytes(): ByteArray {
    val bos = ByteArrayOutputStream()

    // First byte of tag
    val firstByte = this.read().toByte()
    bos.write(firstByte.toInt())
    val isMultibyteTag = firstByte.toInt() and 0x1F == 0x1F
    if (isMultibyteTag) {
        // handle multibyte tags
        // second+ byte of tag
        var nextByte: Byte = 0
        var found = false
        while (!found) {
            val temp = this.read()
            if (temp >= 0) {
                nextByte = temp.toByte()
                bos.write(nextByte.toInt())
                found = if (!isFlagSet(nextByte)) {
                    true // No more tag bytes
                } else {
                    (nextByte.toInt() and 0x7F == 0) // not a real class tag
                }
            } else {
                found = true // EOS reached, return what is already read
            }
        }
    }
    return bos.toByteArray()
}

/**
 * A first byte up to 127, or exactly 0x80 (returned as 128), is the length itself. Otherwise its
 * low seven bits give how many following bytes hold a big-endian length, so 82 01 00 gives 256.
 * Throws TlvException at end of stream.
 */
fun ByteArrayInputStream.readTlvLength(): Int {
    // length
    val n = this.read()
    if (n < 0) throw TlvException("Negative length: $n")
    if (n > 127 && n != 0x80) {
        // Long format
        val numBytes = n and 0x7F // clear the high bit
        var length1 = 0
        for (j in 0 until numBytes) {
            val _n = this.read()
            if (_n < 0) {
                throw TlvException("EOS when reading length bytes")
            }
            // Big-endian accumulation: reading 01 and then 00 gives 0x01 and then 0x0100.
            length1 = length1 shl 8 or _n
        }
        return length1
    } else {
        return n
    }
}

/**
 * Wraps the bytes in TagKey for the map lookup. Tags absent from TagConstants.tags become an
 * UnknownTag with a BINARY descriptor and the name "[UNKNOWN TAG]", so callers always get an ITag.
 */
fun lookupTag(tag: ByteArray): ITag {
    return when (val t = TagConstants.tags[TagKey(tag)]) {
        null -> UnknownTag(tag, TokenKind.BINARY, "[UNKNOWN TAG]")
        else -> t
    }
}

// Returns the value of the first TLV with one of the given tags, searching nested structures too
fun ByteArray?.findTlvValue(vararg tag2find: ITag): ByteArray? {
    // The search is depth-first in stream order: a constructed TLV's children are searched before
    // its later siblings, and the first hit ends the walk. Null input gives null, and malformed
    // data throws from parseTlv.
    var result: ByteArray? = null
    if (this == null) return null
    val bais = ByteArrayInputStream(this)
    while (bais.available() > 0) {
        val tlv = bais.parseTlv()
        val value: ByteArray = tlv.value
        val tag1: ITag = tlv.tag
        if (tag1 != null && tag2find.contains(tag1)) {
            result = value
            break
        }
        if (tag1.isConstructed) {
            result = value.findTlvValue(*tag2find)
            if (result != null) break
        }
    }
    return result
}

/**
 * Collects every matching TLV depth-first and in order. A matching constructed TLV is added whole
 * and not searched further, while a non-matching constructed one is searched recursively.
 */
fun ByteArray.findAllTlvs(vararg tag2find: ITag): ArrayList<TlvNode> {
    val result = ArrayList<TlvNode>()
    val bais = ByteArrayInputStream(this)
    while (bais.available() > 0) {
        val tlv = bais.parseTlv()
        val tag = tlv.tag
        if (tag != null && tag2find.contains(tag)) {
            result.add(tlv)
        } else if (tag.isConstructed) {
            result.addAll(tlv.value.findAllTlvs(*tag2find))
        }
    }
    return result
}

/**
 * Reads back-to-back tag and length pairs with no value bytes between them, as in a data object
 * list, because the value bytes of each entry are not skipped. Null input gives an empty list, and
 * a remainder of one byte throws TlvException.
 */
fun ByteArray?.parseTlvHeaders(): ArrayList<TlvHeader> {
    val headers = ArrayList<TlvHeader>()
    if (this == null) return headers
    var tag: ITag
    val bais = ByteArrayInputStream(this)
    var headerLength = 0
    while (bais.available() > 0) {
        if (bais.available() < 2) {
            throw TlvException("Data length < 2 : " + bais.available())
        }
        tag = lookupTag(bais.readTagBytes())
        headerLength = bais.readTlvLength()
        headers.add(TlvHeader().apply {
            this.tag = tag
            this.length = headerLength
        })
    }
    return headers
}

/**
 * Groups hex characters in pairs with a space between bytes. After every 32 characters (16 bytes)
 * it starts a new line padded with indent spaces, and nothing is appended after the last
 * character. Example: "0A0B0C" becomes "0A 0B 0C".
 */
fun indentHex(indent: Int, hexStr: String): String {
    val sb = StringBuilder()
    for (i in hexStr.indices) {
        sb.append(hexStr[i])
        if ((i + 1) % 32 == 0 && i + 1 != hexStr.length) {
            sb.append("\n")
            sb.append("".padStart(indent, ' '))
        } else if ((i + 1) % 2 == 0 && i != hexStr.length - 1) {
            sb.append(" ")
        }
    }
    return sb.toString()
}

/**
 * Builds a multi-line text dump of value with one TLV per line at the given indent. It recurses
 * into constructed tags and describes primitive values by their descriptor.
 */
fun formatTlv(indent: Int, value: ByteArray): String {
    val sb = StringBuilder()
    var parentTag: ITag?
    val bais = ByteArrayInputStream(value)

    while (bais.available() > 0) {
        sb.append("\n")

        // When exactly two bytes remain, they are first tried as a card status word. If
        // CardSwValue.getSW knows them, they print with their detail and the loop ends; otherwise
        // reset() rewinds and they are parsed as a TLV.
        if (bais.available() == 2) { // check SW
            bais.mark(0)
            val swSize = 2
            val sw = ByteArray(swSize)
            try {
                bais.read(sw)
            } catch (e2: IOException) {
                // should never happen
            }

            val error = CardSwValue.getSW(sw)
            if (error != null) {
                sb.append("".padStart(0, ' '))
                sb.append(toHexString(sw, true))
                sb.append(" -- ").append(error.detail)
                continue
            } else {
                bais.reset()
                // not SW, then continue
            }
        }
        sb.append("".padStart(indent, ' '))
        val tlv = bais.parseTlv()

        parentTag = tlv.tag
        val tagBytes = parentTag.bytes
        val lengthBytes = tlv.lengthBytes
        val valueBytes = tlv.value
        sb.append(indentHex(0, toHexString(tagBytes, false))).append(" ")
        sb.append(indentHex(0, toHexString(lengthBytes, false))).append(" -- ")
        sb.append(parentTag.name)

        // Each printed header byte takes three characters (two hex digits and a space). For tag 9F
        // 02 with length 06, bytesRead is 3, so nested or value lines are indented 9 columns
        // further, under the value position.
        val bytesRead = tagBytes!!.size + lengthBytes.size
        if (parentTag.isConstructed) {
            sb.append(formatTlv(indent + bytesRead * 3, valueBytes))
        } else {
            sb.append("\n")
            // A DOL value holds only tag and length pairs, so each entry is printed on its own
            // line with its tag, its length as two hex digits and its tag name.
            if (parentTag.descriptor == TokenKind.DOL) {
                val sbtmp = StringBuilder()
                val indent2 = "".padStart(indent + 3 * bytesRead, ' ')
                var first = true
                val bais2 = ByteArrayInputStream(valueBytes)
                while (bais2.available() > 0) {
                    if (first) {
                        first = false
                    } else {
                        sbtmp.append("\n")
                    }
                    sbtmp.append(indent2)
                    val tg = lookupTag(bais2.readTagBytes())
                    val length = bais2.readTlvLength()

                    sbtmp.append(indentHex(0, toHexString(tg.bytes, false))).append(" ")
                    sbtmp.append(String.format("%02x", length)).append(" -- ").append(tg.name)
                }
                sb.append(sbtmp.toString())
            } else {
                sb.append("".padStart(indent + 3 * bytesRead, ' '))
                sb.append(indentHex(indent + 3 * bytesRead, toHexString(valueBytes, false))).append(" (")

                val val2print = StringBuilder()

                when (parentTag.descriptor) {
                    // TEXT decodes the bytes with the platform default charset.
                    TokenKind.TEXT -> val2print.append("=").append(String(valueBytes!!))
                    TokenKind.NUMERIC -> val2print.append("NUMERIC")
                    TokenKind.BINARY -> val2print.append("BINARY")
                    TokenKind.MIXED -> {
                        val2print.append("=")
                        // printable ASCII characters as they are, everything else as "."
                        var printable = ""
                        if (valueBytes != null) {
                            val length = valueBytes.size
                            if (valueBytes.size < length) {
                                throw IllegalArgumentException("startPos(0)+length(" + length +
                                        ") > byteArray.length(" + valueBytes.size + ")")
                            }
                            val chars = StringBuilder()
                            for (i in 0 until length) {
                                val b = valueBytes[i]
                                // Bytes are signed, so values of 0x80 and above are negative and
                                // print as "." along with control characters.
                                if (b >= 32 && b < 127) {
                                    chars.append(b.toInt().toChar())
                                } else {
                                    chars.append(".")
                                }
                            }
                            printable = chars.toString()
                        }
                        val2print.append(printable)
                    }
                    TokenKind.DOL -> val2print.append("")
                    else -> {
                    }
                }
                sb.append(val2print.toString()).append(")")
            }
        }
    }
    return sb.toString()
}
