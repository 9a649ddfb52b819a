/*
 * Gathers unrelated stateless helpers in one object; they share no state and need no call order.
 * Paired converters turn WorkManager enums and content-URI trigger sets into ints or bytes and
 * back, and each pair must use the same codes so that a round trip returns the input. Composable
 * helpers draw the savings navigation bar, a back-press handler tied to the composition's
 * lifetime, and a centred caption with a tappable link. The rest are component factories, response
 * stubs on Mock, hex and bit utilities, a SQL statement classifier, Glide loading helpers and an
 * SSL error test.
 */
package app.tortania.transactions

import app.bundle.BundleFactory
import android.net.Uri
import android.os.Build
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.Constraints
import app.clickableicon.ViennaDefaultClickableIconModel
import app.compose.backhandler.UpdatedBackPressedCallback
import app.compose.host.OnBackPressedOwnerResolver
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarLayouts
import app.navbar.TitleFirstTextContainer
import app.navbar.TopAppBarWithStrings
import app.navbar.scroll.NavBarScrollBehavior
import app.opensavings.resources.OpenSavingsStringIds
import app.resources8.ViennaIconIds
import app.eldadex.di.EldaDexComponentImpl
import app.transfer.resources.BraleLorStringIds
import app.ui.callbacks.SquircleStyleSetter
import app.ui.compose.AnnotatedTextBuilder
import app.ui.gestures.LinkModifiers
import app.ui.link.LinkTextBuilder
import app.brokerage.TestTagModifier
import androidx.compose.ui.text.style.TextAlign
import app.utils.StringResources
import text.ViennaText
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norsavia.securestorage.database.SQLiteDatabase
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.ProtocolException
import java.security.cert.CertificateException
import java.util.Locale
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.network.interceptor.test.mock.Mock
import ru.telvoro.norlafen.NorlaFenDependencies
import ru.telvoro.search.SearchDependencies
import ru.telvoro.valvorio.FeatureDependencies
import ru.telvoro.valvorio.di.FeatureComponent
import ru.telvoro.uiext.asDrawableWithSignature
import ru.telvoro.uiext.loadImageInto
import ru.telvoro.alrazo.widget.ViennaSquircle
import search.SearchComponentImpl
import text.selection.ProviderLambda
import transactionhistory.ui.SquircleIconSetter

object WorkUtils {

    /** Writes the count, then the uri and descendants flag of every trigger. */
    @JvmStatic
    fun serializeTriggers(triggers: Set<Constraints.ContentUriTrigger>): ByteArray {

        // An empty set gives a zero-length array with no stream header, and deserializeTriggers
        // checks for exactly that length to return an empty set.
        return if (triggers.isEmpty()) ByteArray(0) else
        {

            var byteArrayOutputStream = ByteArrayOutputStream()

            return byteArrayOutputStream.use {

                var objectOutputStream = ObjectOutputStream(it)

                // The inner use closes the ObjectOutputStream, which flushes its buffered block
                // data into the byte stream before toByteArray copies it out. Calling toByteArray
                // inside this block could return truncated bytes.
                objectOutputStream.use {

                    // The count comes first so the reader knows how many pairs follow; for
                    // example, two triggers give the int 2 followed by two string and boolean
                    // pairs.
                    it.writeInt(triggers.size)

                    for (item in triggers)
                    {
                        // writeUTF throws UTFDataFormatException if the modified UTF-8 form of the
                        // uri is longer than 65535 bytes.
                        it.writeUTF(item.uri.toString())
                        it.writeBoolean(item.isTriggeredForDescendants)
                    }
                }

                byteArrayOutputStream.toByteArray()
            }
        }
    }

    /**
     * Reverses serializeTriggers, and the LinkedHashSet keeps the triggers in the order they were
     * written.
     */
    @JvmStatic
    fun deserializeTriggers(bytes: ByteArray): LinkedHashSet<Constraints.ContentUriTrigger> {
        val result: LinkedHashSet<Constraints.ContentUriTrigger> = LinkedHashSet()
        // A zero-length array encodes an empty set, so it returns early before ObjectInputStream
        // tries to read a stream header that is not there.
        if (bytes.size == 0) {
            return result
        }
        ByteArrayInputStream(bytes).use { byteArrayInputStream ->
            try {
                ObjectInputStream(byteArrayInputStream).use { objectInputStream ->
                    val length = objectInputStream.readInt()
                    for (i in 0 until length) {
                        val uri = Uri.parse(objectInputStream.readUTF())
                        // The boolean is read after the uri string, matching the write order.
                        result.add(
                            Constraints.ContentUriTrigger(uri, objectInputStream.readBoolean())
                        )
                    }
                }
            } catch (e: IOException) {
                // A read failure, such as truncated bytes, is printed and swallowed, so the caller
                // gets whichever triggers were read before it, possibly none.
                e.printStackTrace()
            }
        }
        return result
    }

    @JvmStatic
    fun networkTypeToInt(networkType: NetworkType): Int {
        // Codes 0 to 5 must stay in step with intToNetworkType; a NetworkType value not listed
        // here throws IllegalArgumentException.
        return when (networkType) {
            NetworkType.NOT_REQUIRED -> 0
            NetworkType.CONNECTED -> 1
            NetworkType.UNMETERED -> 2
            NetworkType.NOT_ROAMING -> 3
            NetworkType.METERED -> 4
            NetworkType.TEMPORARILY_UNMETERED -> {
                // TEMPORARILY_UNMETERED gets code 5 only on API level R (30) and above; on lower
                // levels converting it throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    5
                } else {
                    throw java.lang.IllegalArgumentException("Could not convert $networkType to int")
                }
            }
            else -> throw java.lang.IllegalArgumentException("Could not convert $networkType to int")
        }
    }

    @JvmStatic
    fun intToNetworkType(networkTypeInt: Int): NetworkType {
        // Inverse of networkTypeToInt; for example, 2 gives UNMETERED. Code 5 is accepted only on
        // API R and above, and anything outside 0 to 5 throws.
        return when (networkTypeInt) {
            0 -> NetworkType.NOT_REQUIRED
            1 -> NetworkType.CONNECTED
            2 -> NetworkType.UNMETERED
            3 -> NetworkType.NOT_ROAMING
            4 -> NetworkType.METERED
            5 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    NetworkType.TEMPORARILY_UNMETERED
                } else {
                    throw IllegalArgumentException("Could not convert $networkTypeInt to NetworkType")
                }
            }
            else -> throw IllegalArgumentException("Could not convert $networkTypeInt to NetworkType")
        }
    }

    @JvmStatic
    fun backoffPolicyToInt(backoffPolicy: BackoffPolicy): Int {
        // Must agree with intToBackoffPolicy, which maps 0 back to EXPONENTIAL and 1 back to
        // LINEAR.
        return when (backoffPolicy) {
            BackoffPolicy.EXPONENTIAL -> 0
            BackoffPolicy.LINEAR -> 1
        }
    }

    @JvmStatic
    fun intToBackoffPolicy(backoffPolicyInt: Int): BackoffPolicy {
        // Any code other than 0 or 1 throws IllegalArgumentException.
        return when (backoffPolicyInt) {
            0 -> BackoffPolicy.EXPONENTIAL
            1 -> BackoffPolicy.LINEAR
            else -> throw IllegalArgumentException("Could not convert $backoffPolicyInt to BackoffPolicy")
        }
    }

    @JvmStatic
    fun intToState(value: Int): WorkInfo.State {
        // Decodes the codes produced by getStateCode; for example, 3 gives FAILED, and values
        // outside 0 to 5 throw.
        return when (value) {
            0 -> WorkInfo.State.ENQUEUED
            1 -> WorkInfo.State.RUNNING
            2 -> WorkInfo.State.SUCCEEDED
            3 -> WorkInfo.State.FAILED
            4 -> WorkInfo.State.BLOCKED
            5 -> WorkInfo.State.CANCELLED
            else -> throw IllegalArgumentException("Could not convert $value to State")
        }
    }

    @JvmStatic
    fun getStateCode(state: WorkInfo.State): Int {
        // The codes follow the same order as intToState. Changing one side without the other would
        // decode a stored code to the wrong state.
        return when (state) {
            WorkInfo.State.ENQUEUED -> 0
            WorkInfo.State.RUNNING -> 1
            WorkInfo.State.SUCCEEDED -> 2
            WorkInfo.State.FAILED -> 3
            WorkInfo.State.BLOCKED -> 4
            WorkInfo.State.CANCELLED -> 5
        }
    }

    @JvmStatic
    fun outOfQuotaPolicyToInt(policy: OutOfQuotaPolicy): Int {
        // Paired with intToOutOfQuotaPolicy, so the two mappings must change together.
        return when (policy) {
            OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST -> 0
            OutOfQuotaPolicy.DROP_WORK_REQUEST -> 1
        }
    }

    @JvmStatic
    fun intToOutOfQuotaPolicy(value: Int): OutOfQuotaPolicy {
        // Only 0 and 1 are valid; anything else throws IllegalArgumentException.
        return when (value) {
            0 -> OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
            1 -> OutOfQuotaPolicy.DROP_WORK_REQUEST
            else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
        }
    }

    @JvmStatic
    @Composable
    fun OpenSavingsCollapsingNavBar(
        title: String?,
        subtitle: String?,
        scrollBehavior: NavBarScrollBehavior,
        navigationIcon: ViennaDefaultClickableIconModel,
        modifier: Modifier
    ) {
        // A null title falls back to the string resource, so the collapsing bar always has a
        // title.
        val resolvedTitle = title ?: StringResources.stringResource(OpenSavingsStringIds.beltatix_v2_title)
        val titleText = AnnotatedText(resolvedTitle)
        // The same annotated title fills both slots of the collapsable text, whereas a given
        // subtitle fills only the first slot and passes null for the second.
        val titleTexts = NavBarCollapsableText(titleText, titleText)
        val subtitleTexts = if (subtitle != null) {
            val subtitleText = AnnotatedText(subtitle)
            NavBarCollapsableText(subtitleText, null)
        } else {
            null
        }
        // The title container gets null for its middle slot, and the subtitle texts are null when
        // no subtitle was passed.
        NavBarLayouts.NavBar(
            TitleFirstTextContainer(titleTexts, null, subtitleTexts),
            scrollBehavior,
            modifier,
            navigationIcon = navigationIcon
        )
    }

    @JvmStatic
    @Composable
    fun OpenSavingsNavBar(
        isLarge: Boolean,
        title: String?,
        subtitle: String?,
        scrollBehavior: NavBarScrollBehavior,
        modifier: Modifier,
        onNavigationClick: () -> Unit
    ) {
        // The back icon calls onNavigationClick when tapped; its first two arguments are passed as
        // null.
        val navigationIcon = ViennaDefaultClickableIconModel(
            null,
            null,
            onNavigationClick,
            BundleFactory.painterResource(ViennaIconIds.vienna_icon_back)
        )
        // The navbar is tagged on a fresh Modifier; the passed modifier is not applied.
        val taggedModifier = TestTagModifier.withTestTag(Modifier, "open_savings_navbar_tag")
        // isLarge picks the collapsing bar, which uses title, subtitle and scrollBehavior.
        // Otherwise a plain top bar is drawn with a null title, and those three arguments are not
        // used.
        if (isLarge) {
            OpenSavingsCollapsingNavBar(title, subtitle, scrollBehavior, navigationIcon, taggedModifier)
        } else {
            TopAppBarWithStrings(taggedModifier, title = null, navigationIcon = navigationIcon)
        }
    }

    @JvmStatic
    @Composable
    fun BackPressHandler(dispatcher: OnBackPressedDispatcher?, onBackPressed: () -> Unit) {
        // The dispatcher is always taken from the current owner; the passed one is not used.
        val ownerDispatcher = OnBackPressedOwnerResolver.resolveOnBackPressedOwner(currentComposer)?.onBackPressedDispatcher
        // rememberUpdatedState lets the single remembered callback always call the newest
        // onBackPressed lambda without being registered again on recomposition.
        val currentOnBackPressed = rememberUpdatedState(onBackPressed)
        val callback = remember { UpdatedBackPressedCallback(currentOnBackPressed) }
        // Keyed on the dispatcher: when the owner's dispatcher changes, onDispose removes the old
        // registration and the callback is added to the new dispatcher. Leaving composition also
        // removes it. When no owner is found, nothing is added.
        DisposableEffect(ownerDispatcher) {
            ownerDispatcher?.addCallback(callback)
            onDispose { callback.remove() }
        }
    }

    @JvmStatic
    fun createEldaDexComponent(
        coreComponent: CoreComponent,
        deps: NorlaFenDependencies
    ): EldaDexComponentImpl {
        // Each factory here only passes its arguments on to the component constructor.
        return EldaDexComponentImpl(coreComponent, deps)
    }

    @JvmStatic
    fun createSearchComponent(coreComponent: CoreComponent, deps: SearchDependencies): SearchComponentImpl {
        return SearchComponentImpl(coreComponent, deps)
    }

    @JvmStatic
    fun createTemplatesComponent(
        featureComponent: FeatureComponent,
        featureDependencies: FeatureDependencies
    ): TemplatesComponentImpl {
        return TemplatesComponentImpl(featureComponent, featureDependencies)
    }

    @JvmStatic
    @Composable
    fun AdditionalConditionsLink(onClick: () -> Unit, modifier: Modifier) {
        // The link text is built from the conditions string followed by the tariffs-page string.
        // The visible ViennaText shows only the conditions string, and its latest layout result is
        // handed to linkClickHandler through layoutState.
        val text = StringResources.stringResource(BraleLorStringIds.bralelor_additional_conditions)
        val builder = AnnotatedTextBuilder(9)
        builder.append(text)
        val tariffsPage = StringResources.stringResource(BraleLorStringIds.bralelor_tariffs_web_page)
        val linkText = LinkTextBuilder.appendLink(builder, tariffsPage, remember { ProviderLambda(6) }, builder)
        // Holds null until the first layout pass; onTextLayout fills it and each later layout
        // replaces it.
        val layoutState = remember { mutableStateOf<TextLayoutResult?>(null) }
        // The Box spans the full width, and the text inside it is aligned to the centre.
        Box(modifier.fillMaxWidth()) {
            val textModifier = com.bumptech.glide.d_2.x(
                LinkModifiers.linkClickHandler(modifier.align(Alignment.Center), linkText, layoutState),
                onClick
            )
            ViennaText(
                text,
                textModifier,
                ColorTokens.textSecondary,
                textAlign = TextAlign.Center,
                onTextLayout = { layoutState.value = it },
                style = LocalViennaTypography.current.caption
            )
        }
    }

    @JvmStatic
    fun Mock.mockActiveOperation(activeOperationJson: String, endpointJson: String) {
        // Chains two stubbed responses on the Mock: the first carries activeOperationJson and the
        // second carries endpointJson.
        respondOk(403, activeOperationJson).respondError(200, endpointJson)
    }

    @JvmStatic
    fun Mock.mockActiveOperationWithEmptyEndpoint(activeOperationJson: String) {
        // Works like mockActiveOperation, but the second response gets "{}" as its jsonAssetName
        // argument.
        respondOk(403, activeOperationJson).respondError(jsonAssetName = "{}")
    }

    @JvmStatic
    fun Mock.mockServerError() {
        // Stubs a single response with status 500 and an empty JSON object as its body.
        respond(500, "{}")
    }

    @JvmStatic
    fun bytesToHex(bytes: ByteArray?): String {
        // Each byte is masked with 0xff so that negative bytes print as two digits. For example,
        // -1 becomes "ff " and 10 becomes "0a "; uppercasing and trimming the trailing space give
        // "FF 0A". Null gives an empty string.
        val buffer = StringBuffer()
        if (bytes == null) {
            buffer.append("")
        } else {
            for (value in bytes) {
                buffer.append(String.format("%02x ", value.toInt() and 0xff))
            }
        }
        return buffer.toString().uppercase(Locale.getDefault()).trim()
    }

    @JvmStatic
    fun hexToBytes(hex: String?): ByteArray {
        if (hex == null) {
            throw IllegalArgumentException("Argument can't be null")
        }
        // Spaces are removed first, so output from bytesToHex round-trips; for example, "FF 0A"
        // becomes "FF0A" and then the bytes -1 and 10.
        val compact = hex.replace(" ", "")
        if (compact.length % 2 != 0) {
            throw IllegalArgumentException("Hex binary needs to be even-length :" + hex)
        }
        // The length is already known to be even, so the float division and rounding just give
        // length divided by two.
        val bytes = ByteArray(Math.round(compact.length / 2.0f))
        var position = 0
        var index = 0
        while (position < compact.length) {
            val next = position + 2
            // parseInt throws NumberFormatException on any non-hex pair. Pair values from 128 to
            // 255 wrap to negative bytes, so "FF" becomes -1.
            bytes[index] = Integer.parseInt(compact.substring(position, next), 16).toByte()
            position = next
            index++
        }
        return bytes
    }

    /** Classifies a SQL statement by its first three letters. */
    @JvmStatic
    fun getSqlStatementType(sql: String): Int {
        // Trims every char at or below a space, including newlines and tabs, so leading whitespace
        // does not hide the keyword. Fewer than three chars left gives 99.
        val trimmed = sql.trim { it <= ' ' }
        if (trimmed.length < 3) {
            return 99
        }
        // Locale.US keeps the comparison independent of the device locale. For example, "  select
        // 1" gives "SEL" and returns 1, while "WITH x AS ..." matches no prefix and returns 99.
        val prefix = trimmed.substring(0, 3).uppercase(Locale.US)
        if (prefix == "SEL") {
            return 1
        }
        if (prefix == "INS" || prefix == "UPD" || prefix == "REP" || prefix == "DEL") {
            return 2
        }
        if (prefix == "ATT") {
            return 3
        }
        // COMMIT and END both return 5, while BEGIN returns 4 and ROLLBACK returns 6.
        if (prefix == "COM") {
            return 5
        }
        if (prefix == "END") {
            return 5
        }
        if (prefix == "ROL") {
            return 6
        }
        if (prefix == "BEG") {
            return 4
        }
        if (prefix == "PRA") {
            return 7
        }
        // CREATE, DROP and ALTER share 8, and ANALYZE and DETACH share 9.
        if (prefix == "CRE" || prefix == "DRO" || prefix == "ALT") {
            return 8
        }
        if (prefix == "ANA" || prefix == "DET") {
            return 9
        }
        return 99
    }

    @JvmStatic
    fun RequestBuilder<*>.loadIntoSquircle(view: ViennaSquircle, style: Int) {
        // The style is set on the view before the load starts, and the same style is also given to
        // SquircleStyleSetter.
        view.style = style
        loadImageInto(view, SquircleIconSetter(view, 1), SquircleStyleSetter(view, style, 5))
    }

    @JvmStatic
    fun RequestManager.loadCached(url: String?): RequestBuilder<Drawable> {
        // DiskCacheStrategy.RESOURCE keeps only the decoded, transformed resource in Glide's disk
        // cache, not the original source data.
        val request = asDrawableWithSignature(url, 7).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        return request
    }

    @JvmStatic
    fun longForQuery(database: SQLiteDatabase, sql: String): Long {
        val statement = database.compileStatement(sql)
        // The finally block closes the statement even when the query throws, so a failed query
        // does not leave a compiled statement open.
        try {
            statement.bindAllArgsAsStrings(null)
            return statement.simpleQueryForLong()
        } finally {
            statement.close()
        }
    }

    /** True only for SSL errors that are not protocol, interruption, certificate or peer verification failures. */
    @JvmStatic
    fun isRecoverableSslError(e: IOException): Boolean {
        // All four conditions must hold. For example, an SSLHandshakeException caused by a
        // CertificateException gives false, one with any other cause gives true, and a plain
        // IOException gives false because it is not an SSLException.
        return e !is ProtocolException && e !is InterruptedIOException &&
            (e !is SSLHandshakeException || e.cause !is CertificateException) &&
            e !is SSLPeerUnverifiedException && e is SSLException
    }

    @JvmStatic
    fun setBit(value: Byte, bitIndex: Int): Byte {
        // Indexes outside 0 to 7 throw before any shifting happens.
        if (bitIndex < 0 || bitIndex > 7) {
            throw IllegalArgumentException("parameter 'pBitIndex' must be between 0 and 7. pBitIndex=$bitIndex")
        }
        // ORs in a single bit, so a bit that is already set stays set. For example, 0x01 with
        // index 3 gives 0x09, and 0 with index 7 gives the byte -128.
        return (value.toInt() or (1 shl bitIndex)).toByte()
    }
}
