/*
 * Turns input into output in several unrelated ways. It sets up TLS on an OkHttp builder, runs
 * reactive streams in the background and delivers their results on the main thread, and encodes
 * message text into codewords in one of four schemes chosen by `mode`. It also maps cursor offsets
 * for a fixed input mask, chooses default source and target accounts, and builds fragments and
 * bundles. The encoder reads and moves `context.pos`, appends to `context.codewords` and sets
 * `newEncoding` to hand control to another scheme. `encodeChar`, `finishEncoding`, `writeTriplet`
 * and `decodeQuad` do the bit packing. Encoding state lives in `EncodingState`, and `mode` is
 * fixed at construction, so one instance always encodes with the same scheme.
 */
package app.ixtario.ui

import android.os.Bundle
import androidx.compose.ui.text.input.OffsetMapping
import app.capture.isToday
import app.logging2.LoggerHolder
import io.reactivex.ObservableTransformer
import j82.EncodingHelper
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.time.LocalDate
import java.util.Arrays
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import app.scheduling.SchedulerBootstrap
import okhttp3.OkHttpClient
import qo.ReactiveStream
import ru.telvoro.a2a.domain.interactor.AccountSelectorUseCase
import ru.telvoro.valnovia.infrastructure.helper.FileReader
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.zallelix.presentation.ui.search.uiconsrtuctor.SearchUiConstructor
import ru.telvoro.jalvavan.di.JalvaVanComponent
import ru.telvoro.melrinex.presentation.ui.fragment.DiscountsOfferFragment
import ru.telvoro.rmobile.fragment.oneclick.walkin.OneClickWalkInCreditCardFormFragment
import ru.telvoro.rmobile.network.NetworkInstrumentation
import ru.telvoro.rmobile.pojo.obj.oneclick.walkin.AcceptWalkInCreditCardData
import ru.telvoro.rmobile.utils.validator.ValidationForm.Listener
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionListFragment
import sl.EncodingState
import sl.SegmentEncoder
import io.reactivex.android.schedulers.AndroidSchedulers
import app.zenrovik.AccountIndex
import app.bundle.createBundle
import app.analytics.amplitude.AmplitudeEntryPoint
import solmemex.indexOfAccount
import solmemex.indexOfAccountOrNull

/**
 * `mode` picks the branch of `encodeSegment`: 17, 18 and 19 have their own branches, and any other
 * value uses the six-bit packing branch.
 */
class AppHelper(@JvmField val mode: Int) : Listener, FileReader,
    OffsetMapping, NetworkInstrumentation<OkHttpClient.Builder>, ObservableTransformer<Any, Any>,
    JalvaVanComponent, SearchUiConstructor, AccountSelectorUseCase, SegmentEncoder {

    /**
     * Builds a trust manager from the platform default trust store and wraps it in a TLS context.
     * It installs that context's socket factory as the process-wide `HttpsURLConnection` default,
     * then reads that default back into the builder, so plain connections and OkHttp share one TLS
     * setup.
     */
    override fun configureSsl(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        var trustManager: X509TrustManager? = null
        try {
            // Passing a null `KeyStore` to `init` makes the factory use the system default trust
            // store.
            val trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm()
            )
            trustManagerFactory.init(
                    null as KeyStore?
            )

            val trustManagers = trustManagerFactory.trustManagers
            // Throws `IllegalStateException` unless exactly one manager comes back and it is an
            // `X509TrustManager`. None of the catch blocks below handle it, so it reaches the
            // caller.
            check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
                "Unexpected default trust managers:" + Arrays.toString(
                        trustManagers
                )
            }
            trustManager = trustManagers[0] as X509TrustManager

            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(
                    null, arrayOf<TrustManager?>(trustManager), null
            )

            // This changes every later `HttpsURLConnection` in the process, not just this builder.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.socketFactory)
        } catch (e: KeyStoreException) {
            LoggerHolder.logDebug()
        } catch (e: NoSuchAlgorithmException) {
            LoggerHolder.logDebug()
        } catch (e: KeyManagementException) {
            LoggerHolder.logDebug()
        }

        // Both values are read only after the default was replaced above, so the builder gets the
        // new factory paired with the same trust manager.
        builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
        builder.sslSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory(), trustManager!!)
        return builder
    }

    /**
     * Subscription and upstream work run on `SchedulerBootstrap.secondService`, and downstream
     * observers are called on the Android main thread.
     */
    override fun apply(upstream: ReactiveStream<Any>): ReactiveStream<Any> {
        return upstream
                .subscribeOn(SchedulerBootstrap.secondService)
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun encodeSegment(context: EncodingState) {
        when (mode) {
            // Counts the run of digits that starts at `pos`, to decide whether two of them can
            // share one codeword. For "42a" the count is 2, for "4a" it is 1.
            17 -> {
                val s = context.msg
                var idx = context.pos
                val bLen = s.length
                var count = 0
                if (idx < bLen) {
                    var ch = s[idx]
                    // When `idx` reaches the last character, `ch` is no longer advanced, but `idx`
                    // still steps to `bLen`, which ends the loop.
                    while (EncodingHelper.isDigit(ch) && idx < bLen) {
                        count++
                        if (idx + 1 < bLen) {
                            ch = s[idx + 1]
                        }
                        idx++
                    }
                }
                // Example "42": the codes are 52 and 50, so num = 10*4 + 2 = 42, codeword 172 is
                // written, and `pos` moves past both digits.
                if (count >= 2) {
                    // Two consecutive digits are packed into a single codeword
                    val n1 = s[context.pos].code
                    val n2 = s[context.pos + 1].code
                    require(EncodingHelper.isDigit(n1.toChar()) && EncodingHelper.isDigit(n2.toChar())) {
                        "not digits: " + n1.toChar() + n2.toChar()
                    }
                    val num = 10 * (n1 - 48) + n2 - 48
                    context.writeChar((num + 130).toChar())
                    context.pos += 2
                } else {
                    val c = context.readChar().code
                    // Mode 0 is passed as the current mode. Any other result writes a latch
                    // codeword and sets `newEncoding` without moving `pos`, so the same character
                    // is encoded again by the next scheme.
                    val newMode = EncodingHelper.lookAheadMode(context.pos, 0, context.msg)
                    when (newMode) {
                        0 -> {
                            // Extended characters take two codewords: 235, then the code minus 127
                            // (code 200 gives 235, 73). Other characters take one codeword, the
                            // code plus one ('A', 65, gives 66).
                            if (EncodingHelper.isExtendedAscii(c.toChar())) {
                                context.writeChar(235.toChar())
                                context.writeChar((c - 127).toChar())
                                context.pos += 1
                            } else {
                                context.writeChar((c + 1).toChar())
                                context.pos += 1
                            }
                        }
                        1 -> {
                            context.writeChar(230.toChar())
                            context.newEncoding = 1
                        }
                        2 -> {
                            context.writeChar(239.toChar())
                            context.newEncoding = 2
                        }
                        3 -> {
                            context.writeChar(238.toChar())
                            context.newEncoding = 3
                        }
                        4 -> {
                            context.writeChar(240.toChar())
                            context.newEncoding = 4
                        }
                        5 -> {
                            context.writeChar(231.toChar())
                            context.newEncoding = 5
                        }
                        else -> error("Illegal mode: $newMode")
                    }
                }
            }
            // Collects characters raw until the lookahead, run with current mode 5, picks another
            // scheme. It then puts a length field in front and scrambles every value by its output
            // position.
            18 -> {
                val word = StringBuilder()
                // Placeholder for the length field, filled in below
                word.append('\u0000')
                while (context.hasMoreCharacters()) {
                    word.append(context.readChar())
                    context.pos++
                    val newMode = EncodingHelper.lookAheadMode(
                            context.pos, 5, context.msg)
                    if (newMode != 5) {
                        context.newEncoding = 0
                        break
                    }
                }
                // `dataCount` leaves out the placeholder. `endCount` is the codewords so far, plus
                // the data, plus one for the length field.
                val dataCount = word.length - 1
                val endCount = context.codewords.length + dataCount + 1
                context.updateSymbolInfo(endCount)
                // True when the symbol still has room after this segment. The length is filled in
                // only then, or when more input follows; otherwise the placeholder 0 stays as the
                // first value.
                val endOfSymbolReached = context.symbolInfo!!.capacity - endCount > 0
                if (context.hasMoreCharacters() || endOfSymbolReached) {
                    when {
                        // Up to 249 the length fits in one value. Above that it takes two: for 300
                        // the first is 249 + 1 = 250 and the second is 300 % 250 = 50. 1555 is the
                        // largest length whose first value, 255, still fits in a byte.
                        dataCount <= 249 -> {
                            word.setCharAt(0, dataCount.toChar())
                        }
                        dataCount <= 1555 -> {
                            word.setCharAt(0, (249 + (dataCount / 250)).toChar())
                            word.insert(1, (dataCount % 250).toChar())
                        }
                        else -> error(
                                "Message length not in valid ranges: " + dataCount
                        )
                    }
                }

                var i = 0
                val c = word.length
                while (i < c) {
                    // Each value is randomized by the position of the codeword it is written to
                    val highVal = 149 * (context.codewords.length + 1) % 255 + 1 + word[i].code
                    context.writeChar(if (highVal <= 255) highVal.toChar() else (highVal - 256).toChar())
                    i++
                }
            }
            // Each character becomes one to four base-40 values through `encodeChar`, and every
            // three values later become two codewords. A scheme switch is only considered when no
            // partial triplet is pending.
            19 -> {
                val buffer = StringBuilder()
                while (context.hasMoreCharacters()) {
                    val c = context.readChar()
                    context.pos++
                    var lastCharSize = encodeChar(buffer, c)
                    // Counts the codewords the complete triplets will need: 7 buffered values hold
                    // 2 triplets, which need 4 codewords.
                    val unwritten = (buffer.length / 3) shl 1
                    val curCodewordCount = context.codewords.length + unwritten
                    context.updateSymbolInfo(curCodewordCount)
                    val available = context.symbolInfo!!.capacity - curCodewordCount
                    // At the end of input, trailing characters that would leave an odd one or two
                    // values are removed from the buffer and `pos` is moved back, so another
                    // scheme encodes them. They are encoded into `removed` only to learn their
                    // size.
                    if (!context.hasMoreCharacters()) {
                        // Step back over characters that cannot be finished inside the symbol
                        val removed = StringBuilder()
                        // Two leftover values are kept only when exactly two codewords remain,
                        // because then they can be padded into a full triplet.
                        if (buffer.length % 3 == 2 && available != 2) {
                            val length = buffer.length
                            buffer.delete(length - lastCharSize, length)
                            context.pos--
                            lastCharSize = encodeChar(removed, context.readChar())
                            // Clearing `symbolInfo` makes the next `updateSymbolInfo` call
                            // recompute the symbol size after the removal.
                            context.symbolInfo = null
                        }
                        // One leftover value is kept only when exactly one codeword remains and
                        // the last character took at most three values. Otherwise characters keep
                        // being removed.
                        while (buffer.length % 3 == 1 && (lastCharSize > 3 || available != 1)) {
                            val length = buffer.length
                            buffer.delete(length - lastCharSize, length)
                            context.pos--
                            lastCharSize = encodeChar(removed, context.readChar())
                            context.symbolInfo = null
                        }
                        break
                    }

                    if (buffer.length % 3 == 0) {
                        val newMode = EncodingHelper.lookAheadMode(
                                context.pos, getWindowSize(), context.msg)
                        // `getWindowSize()` returns 1, which acts here as this scheme's own mode
                        // id, so any other lookahead result leaves the scheme.
                        if (newMode != getWindowSize()) {
                            context.newEncoding = 0
                            break
                        }
                    }
                }

                context.finishEncoding(buffer)
            }
            else -> {
                // Characters 32..63 are kept as they are and 64..94 are reduced by 64, so every
                // value fits in six bits. Four values are packed into three bytes by `decodeQuad`.
                val s = context.msg
                val codewords = context.codewords
                val buffer = StringBuilder()
                while (context.hasMoreCharacters()) {
                    val c = context.readChar().code
                    if (c in 32..63) {
                        buffer.append(c.toChar())
                    } else if (c in 64..94) {
                        buffer.append((c - 64).toChar())
                    } else {
                        EncodingHelper.illegalCharacter(c.toChar())
                    }
                    // `pos` advances even when a character falls outside 32..94.
                    context.pos++
                    if (buffer.length < 4) {
                        continue
                    }
                    codewords.append(decodeQuad(buffer))
                    buffer.delete(0, 4)
                    // The lookahead runs with current mode 4, and only after a full group of four,
                    // so the scheme never stops part-way through a group.
                    if (EncodingHelper.lookAheadMode(context.pos, 4, s) != 4) {
                        context.newEncoding = 0
                        break
                    }
                }
                // Unlatch marker
                buffer.append('\u001f')
                try {
                    val length = buffer.length
                    if (length == 0) {
                        return
                    }
                    // Only the unlatch is pending. If the rest of the input fits in the at most
                    // two codewords left, the unlatch is not written at all.
                    if (length == 1) {
                        context.updateSymbolInfo(codewords.length)
                        var available = context.symbolInfo!!.capacity - codewords.length
                        val remaining = s.length - context.skipAtEnd - context.pos
                        if (remaining > available) {
                            context.updateSymbolInfo(codewords.length + 1)
                            available = context.symbolInfo!!.capacity - codewords.length
                        }
                        if (remaining <= available && available <= 2) {
                            return
                        }
                    }
                    check(length <= 4) { "Count must not exceed 4" }
                    val restChars = length - 1
                    val encoded = decodeQuad(buffer)
                    // At most two pending characters at the end of input are sent back to the
                    // other scheme. This is skipped if three codewords are still free after adding
                    // them, in which case the packed group is written.
                    var restInAscii = !context.hasMoreCharacters() && restChars <= 2
                    if (restChars <= 2) {
                        context.updateSymbolInfo(codewords.length + restChars)
                        if (context.symbolInfo!!.capacity - codewords.length >= 3) {
                            context.updateSymbolInfo(codewords.length + encoded.length)
                            restInAscii = false
                        }
                    }
                    if (restInAscii) {
                        context.symbolInfo = null
                        // Moving `pos` back makes those characters be read again after
                        // `newEncoding` switches to 0.
                        context.pos -= restChars
                    } else {
                        codewords.append(encoded)
                    }
                } finally {
                    context.newEncoding = 0
                }
            }
        }
    }

    /**
     * Returns (source index, target index). A given id that is found is used first. A missing side
     * gets a default from `findDefaultAccountIndex`, which skips the account already chosen on the
     * other side. With no ids at all, exchange entry points prefer a non-rouble source.
     */
    fun pickAccountPair(
        entryPoint: AmplitudeEntryPoint?,
        sourceId: Long?,
        targetId: Long?,
        sourceAccounts: List<Account>,
        targetAccounts: List<Account>,
    ): Pair<Int, Int> {
        val srcIdx: Int
        val dstIdx: Int
        when {
            sourceId != null && targetId != null -> {
                val sourceIdxDef = sourceAccounts.indexOfAccountOrNull(sourceId)
                val targetIdxDef = targetAccounts.indexOfAccountOrNull(targetId)

                when {
                    sourceIdxDef != null && targetIdxDef != null -> {
                        srcIdx = sourceIdxDef
                        dstIdx = targetIdxDef
                    }
                    sourceIdxDef != null -> {
                        srcIdx = sourceIdxDef
                        dstIdx = findDefaultAccountIndex(
                                targetAccounts, sourceAccounts[sourceIdxDef].id, false)
                    }
                    targetIdxDef != null -> {
                        dstIdx = targetIdxDef
                        srcIdx = findDefaultAccountIndex(
                                sourceAccounts, targetAccounts[targetIdxDef].id, true)
                    }
                    else -> {
                        srcIdx = findDefaultAccountIndex(
                                sourceAccounts, null, true)
                        dstIdx = findDefaultAccountIndex(
                                targetAccounts, sourceAccounts[srcIdx].id, false)
                    }
                }
            }
            sourceId != null -> {
                srcIdx = sourceAccounts.indexOfAccount(sourceId)
                dstIdx = findDefaultAccountIndex(
                        targetAccounts, sourceAccounts[srcIdx].id, false)
            }
            targetId != null -> {
                dstIdx = targetAccounts.indexOfAccount(targetId)
                srcIdx = findDefaultAccountIndex(
                        sourceAccounts, targetAccounts[dstIdx].id, true)
            }
            else -> {
                when (entryPoint) {
                    AmplitudeEntryPoint.ALSO_EXCHANGE, AmplitudeEntryPoint.TRANSFERS_EXCHANGE -> {
                        // Prefers the first non-rouble account with a positive balance, treating a
                        // null balance as not positive. Otherwise it takes the first non-rouble
                        // account.
                        val positiveCurrency =
                                sourceAccounts.withIndex().firstOrNull {
                                    !Currency.isRub(it.value.currency?.id) && (it.value.balance ?: return@firstOrNull false) > 0.00
                                } ?: sourceAccounts.withIndex().find { !Currency.isRub(it.value.currency?.id) }

                        // With no non-rouble account, -1 is stored, and indexing `sourceAccounts`
                        // with it on the next statement throws.
                        srcIdx = positiveCurrency?.index ?: -1

                        dstIdx = findDefaultAccountIndex(
                                targetAccounts, sourceAccounts[srcIdx].id, false)
                    }
                    else -> {
                        srcIdx = findDefaultAccountIndex(sourceAccounts, null, true)
                        dstIdx = findDefaultAccountIndex(
                                targetAccounts, sourceAccounts[srcIdx].id, false)
                    }
                }
            }
        }

        return (srcIdx to dstIdx)
    }

    /**
     * Adds one separator after each of original positions 4, 7, 8 and 12, so the shift grows from
     * 0 to 4. Example: 10 maps to 13, and 13 maps to 17.
     */
    override fun originalToTransformed(i: Int): Int {
        return when {
            i <= 4 -> i
            i <= 7 -> i + 1
            i <= 8 -> i + 2
            i <= 12 -> i + 3
            else -> i + 4
        }
    }

    /**
     * Inverse of `originalToTransformed` for positions outside the separators. Example: 13 maps
     * back to 10, and 10 maps back to 8, which maps forward to 10 again.
     */
    override fun transformedToOriginal(i: Int): Int {
        return when {
            i <= 5 -> i
            i <= 9 -> i - 1
            i <= 11 -> i - 2
            i <= 16 -> i - 3
            else -> i - 4
        }
    }

    /**
     * Used as the current-mode id for the base-40 scheme's lookahead.
     */
    override fun getWindowSize() = 1

    /**
     * Flushes the base-40 buffer: it writes every complete triplet and decides what happens to one
     * or two leftover values. It writes unlatch codeword 254 only when input remains, or when a
     * triplet-aligned buffer still leaves room. The state is then handed back to scheme 0.
     */
    fun EncodingState.finishEncoding(word: StringBuilder) {
        // Despite its name, this counts the codewords used once the buffered triplets are written.
        val capacity = codewords.length + ((word.length / 3) shl 1)
        val remainingCharacters = word.length % 3
        updateSymbolInfo(capacity)

        val available = symbolInfo!!.capacity - capacity

        when {
            remainingCharacters == 2 -> {
                // Two leftovers are padded with a zero value into a full triplet.
                word.append('\u0000')

                while (word.length >= 3) {
                    writeTriplet(word)
                }

                if (hasMoreCharacters()) {
                    writeChar(254.toChar())
                }
            }
            available == 1 && remainingCharacters == 1 -> {
                while (word.length >= 3) {
                    writeTriplet(word)
                }

                if (hasMoreCharacters()) {
                    writeChar(254.toChar())
                }

                // The single leftover value is not written, and moving `pos` back lets the next
                // scheme encode that character again.
                pos--
            }
            remainingCharacters == 0 -> {
                while (word.length >= 3) {
                    writeTriplet(word)
                }

                if (available > 0 || hasMoreCharacters()) {
                    writeChar(254.toChar())
                }
            }
            else -> error("Unexpected case. Please report!")
        }

        newEncoding = 0
    }

    /**
     * Appends the base-40 values for `c` and returns how many were added, which the caller needs
     * to remove the character later. Examples: space gives 3; '0' gives 4; 'A' gives 14; '!' gives
     * 1, 0; ':' gives 1, 15; '[' gives 1, 22; 'a' gives 2, 1.
     */
    fun encodeChar(sb: StringBuilder, c: Char): Int {
        when {
            c == ' ' -> {
                sb.append('\u0003')
                return 1
            }
            c in '0'..'9' -> {
                sb.append((c.code - 44).toChar())
                return 1
            }
            c in 'A'..'Z' -> {
                sb.append((c.code - 51).toChar())
                return 1
            }
            c.code < 32 -> {
                sb.append('\u0000')
                sb.append(c)
                return 2
            }
            c.code <= 47 -> {
                sb.append('\u0001')
                sb.append((c.code - 33).toChar())
                return 2
            }
            c.code <= 64 -> {
                sb.append('\u0001')
                sb.append((c.code - 43).toChar())
                return 2
            }
            c.code <= 95 -> {
                sb.append('\u0001')
                sb.append((c.code - 69).toChar())
                return 2
            }
            c.code <= 127 -> {
                sb.append('\u0002')
                sb.append((c.code - 96).toChar())
                return 2
            }
        }

        // Characters above 127 are shifted down and prefixed
        sb.append("\u0001\u001e")
        // Example: code 193 gives 1, 30 and then 'A' as 14, which returns 3.
        return 2 + encodeChar(sb, (c.code - 128).toChar())
    }

    companion object {
        /**
         * Groups accounts as current, saving or credit by type id, -1 for own non-rouble, -2 for
         * alien rouble and -3 for alien non-rouble. For each group it records the first index, the
         * first zero or null balance, and the largest balance. Sources prefer the largest balance,
         * targets the first account, and both fall back to 0.
         */
        @JvmStatic
        fun findDefaultAccountIndex(
            lst: List<Account>,
            selectedId: Long?,
            sourceAccounts: Boolean
        ): Int {
            val map = mutableMapOf<Int, AccountIndex>(
                    AccountType.CURRENT.id to AccountIndex(),
                    AccountType.SAVING.id to AccountIndex(),
                    AccountType.CREDIT.id to AccountIndex(),
                    -1 to AccountIndex(),
            )

            // Alien non-rouble is checked before plain alien, so a foreign-currency alien account
            // lands in -3, not -2.
            fun Account.getAccountTypeId() =
                    when {
                        alien && !Currency.isRub(currency?.id) -> -3
                        alien -> -2
                        !Currency.isRub(currency?.id) -> -1
                        else -> typeId.id
                    }

            lst.forEachIndexed { i, account ->
                if (selectedId != null && account.id == selectedId) { // Пропустить выбранный счет
                    return@forEachIndexed
                }

                val accountTypeId = account.getAccountTypeId()

                // Type ids outside the seeded keys get their own entry here, but the lookups below
                // never read those entries.
                map[accountTypeId] = (map[accountTypeId] ?: AccountIndex()).let {
                    var acc =
                            when {
                                it.first != null -> it
                                else -> it.copy(first = i)
                            }

                    acc =
                            when {
                                (account.balance == null || account.balance == 0.0) && acc.zero == null -> acc.copy(zero = i)
                                else -> acc
                            }

                    val balance = account.balance
                    when {
                        // `max` moves only when a balance is strictly greater than the stored one,
                        // so on ties the earliest account wins.
                        balance != null && balance > acc.maxBalance ->
                            acc.copy(
                                    maxBalance = balance,
                                    max = i
                            )
                        else -> acc
                    }
                }
            }

            with(map) {
                return when {
                    sourceAccounts -> {
                        // Each `return it` exits the whole function with the first category that
                        // has a value. Credit accounts count here only by first position, not by
                        // balance.
                        AccountType.CURRENT.id.let { this[it]?.max }
                                ?.let { return it }

                        AccountType.SAVING.id.let { this[it]?.max }
                                ?.let { return it }

                        AccountType.CREDIT.id.let { this[it]?.first }
                                ?.let { return it }

                        (-1).let { this[it]?.max }
                                ?.let { return it }

                        (-2).let { this[it]?.max }
                                ?.let { return it }

                        (-3).let { this[it]?.max }
                                ?.let { return it }

                        // Zero-balance fallbacks come only after every group's largest balance has
                        // been tried. Credit has no zero fallback.
                        AccountType.CURRENT.id.let { this[it]?.zero }
                                ?.let { return it }

                        AccountType.SAVING.id.let { this[it]?.zero }
                                ?.let { return it }

                        (-1).let { this[it]?.zero }
                                ?.let { return it }

                        (-2).let { this[it]?.zero }
                                ?.let { return it }

                        (-3).let { this[it]?.zero }
                                ?.let { return it }

                        // Also returned when the list is empty, or when every account was skipped
                        // as the selected one.
                        0
                    }

                    else -> {
                        // Targets ignore balances and take the first account in the same category
                        // order.
                        AccountType.CURRENT.id.let { this[it]?.first }
                                ?.let { return it }

                        AccountType.SAVING.id.let { this[it]?.first }
                                ?.let { return it }

                        AccountType.CREDIT.id.let { this[it]?.first }
                                ?.let { return it }

                        (-1).let { this[it]?.first }
                                ?.let { return it }

                        (-2).let { this[it]?.first }
                                ?.let { return it }

                        (-3).let { this[it]?.first }
                                ?.let { return it }

                        0
                    }
                }
            }
        }

        /**
         * Bundle tells the host screen which fragment to show, by tag, together with its card data
         * and entry point.
         */
        @JvmStatic
        fun createCreditCardBundle(data: AcceptWalkInCreditCardData, entryPoint: String): Bundle =
                Bundle().apply {
                    putString("name_fragment", OneClickWalkInCreditCardFormFragment.TAG)
                    putParcelable("ARG_CREDIT_CARD_DATA", data)
                    putString("ARG_ENTRY_POINT", entryPoint)
                }

        /**
         * True when `next` minus 4 days is strictly before today, meaning due within 3 days or
         * already past; null `next` gives false. Example: due on day D + 3 gives day D - 1, which
         * is before D, so true; due on D + 4 gives false.
         */
        @JvmStatic
        fun isPaymentDueSoon(loan: Loan) =
                LocalDate.now().let { now ->
                    loan.next
                        ?.minusDays(4L)
                        ?.atTime(0, 0, 0)
                        ?.isBefore(
                                now.atTime(0, 0, 0)
                        )
                } == true

        /**
         * False when `next` is null, otherwise whatever `isToday` returns.
         */
        @JvmStatic
        fun checkNextDate(loan: Loan) = loan.next.let { it != null && it.isToday() }

        /**
         * The id and entry point travel in the fragment arguments under "arg_id" and
         * "arg_entry_point".
         */
        @JvmStatic
        fun newDiscountsOfferFragment(id: String, entryPoint: String) =
                DiscountsOfferFragment().apply {
                    arguments = createBundle("arg_id" to id, "arg_entry_point" to entryPoint)
                }

        /**
         * The whole config is stored under "ARG_CONFIG" for the fragment to read back.
         */
        @JvmStatic
        fun newTransactionListFragment(transactionListConfig: TransactionListConfig) =
                TransactionListFragment().apply {
                    arguments = createBundle("ARG_CONFIG" to transactionListConfig)
                }

        /**
         * Packs up to four six-bit values into one to three bytes. Example: 1, 2, 3, 4 gives
         * 270532, which splits into bytes 4, 32, 196. One value yields one byte, two yield two,
         * and three or four yield three.
         */
        @JvmStatic
        fun decodeQuad(quadruplet: StringBuilder): String =
                quadruplet.let {
                    val count2 = it.length

                    if (count2 == 0)
                        error("StringBuilder must not be empty")

                    // Four 6-bit values are packed into up to three bytes
                    val bt = (it[0].code shl 18) +
                            (if (count2 < 2) 0 else it[1].code shl 12) +
                            (if (count2 < 3) 0 else it[2].code shl 6) +
                            (if (count2 < 4) 0 else it[3].code)

                    val c1 = ((bt shr 16) and 0xFF).toChar()
                    val c2 = ((bt shr 8) and 0xFF).toChar()
                    val c3 = (bt and 0xFF).toChar()

                    // Bytes for values that were not given are left out, which is how a lone
                    // unlatch value becomes a single codeword.
                    return@let StringBuilder(3).apply {
                        append(c1)

                        if (count2 >= 2) {
                            append(c2)
                        }

                        if (count2 >= 3) {
                            append(c3)
                        }
                    }.toString()
                }

        /**
         * Computes v1*1600 + v2*40 + v3 + 1 and splits it into a high and a low byte. Example: 14,
         * 15, 16 gives 23017, written as 89 and 233. The largest triplet, 39, 39, 39, gives 64000,
         * which still fits in two bytes.
         */
        @JvmStatic
        fun EncodingState.writeTriplet(word: StringBuilder) {
            // Three values are packed into two codewords
            val c1 = word[0].code * 1600 + word[1].code * 40 + word[2].code + 1
            val char1 = (c1 / 256).toChar()
            val char2 = (c1 % 256).toChar()

            val charsToWrite = String(charArrayOf(char1, char2))
            codewords.append(charsToWrite)

            // Removing the consumed values lets callers loop while three or more remain.
            word.delete(0, 3)
        }
    }
}
