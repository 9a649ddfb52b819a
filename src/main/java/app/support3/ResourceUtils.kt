/*
 * Android helpers for HTTP header validation, Up-navigation intents, XML font-family parsing, a
 * single-thread executor and turning RmException chains into a CrashlyticsException. The
 * Up-navigation functions share getParentActivityName, which reads the manifest attribute and
 * falls back to meta-data. parseFontFamily walks the parser itself and relies on skipSubtree for
 * unwanted elements and on loadCertificateArrays for provider certificates. The functions keep no
 * state of their own.
 */
package app.support3

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.os.Build
import android.util.Base64
import android.util.TypedValue
import android.util.Xml
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.FontResourcesParserCompat
import app.color.AccountPositionAction
import app.color.SybeZaComponent2
import app.ui.compose11.IntValueClass
import app.ui.compose11.TextStyle2
import app.util.CommonUtils2
import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import consumer.AccessViaEmailViewEventHandler
import http.AccrualCategoryItem
import java.io.File
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import net.ByteConstants
import resources2.BravaNixResources
import ru.telvoro.core.exception.CrashlyticsException
import ru.telvoro.core.exception.RmException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

@JvmField
var storedValue: Long = 0L

/**
 * Returns false only when the style has a policy with a typeface whose code is 1; a missing policy
 * or typeface gives true.
 */
fun isNotTypeOne(style: TextStyle2): Boolean {
    val wrapped = style.policy?.typeface?.let { IntValueClass(it.code) }
    return !(wrapped != null && wrapped.value == 1)
}

/**
 * Appends the name and the trimmed value as two consecutive entries, so each call adds one
 * adjacent pair; the name is neither trimmed nor checked here.
 */
inline fun AccrualCategoryItem.addHeader(name: String, value: String) {
    headers.add(name)
    headers.add(value.trim())
}

/**
 * Resolves against applicationContext's files directory, so the same fileName gives the same File
 * from any Context of the app; the child path is whatever concatTwo makes of the prefix and
 * fileName.
 */
fun Context.dataStoreFile(fileName: String): File =
    File(applicationContext.filesDir, CommonUtils2.concatTwo("datastore/", fileName))

/**
 * count is the depth of throwable in its cause chain, 0 for the outermost. Each level builds its
 * cause's frames recursively but appends them only while count is below 3, so a chain of five
 * throwables yields the frames of depths 0 to 3.
 */
fun collectStackTraces(count: Int, throwable: Throwable): Array<StackTraceElement> {
    val stackTraces = throwable.stackTrace
    val cause = throwable.cause?.let {
        collectStackTraces(count + 1, it)
    }

    // Only the first few causes are appended to the resulting trace
    return stackTraces + (if (count < 3) cause else null).orEmpty()
}

@Throws(PackageManager.NameNotFoundException::class)
fun createParentIntent(context: Context, componentName: ComponentName): Intent? {
    val siteParentName = getParentActivityName(context, componentName)

    if (siteParentName == null) {
        return null
    }

    val siteChildName = ComponentName(componentName.packageName, siteParentName)

    if (getParentActivityName(context, siteChildName) == null) {
        return Intent.makeMainActivity(siteChildName)
    } else {
        return Intent().setComponent(siteChildName)
    }
}

/**
 * Prefers the platform's parentActivityIntent and repeats the manual lookup only when that is
 * null. A missing entry for the activity itself is rethrown as IllegalArgumentException, while a
 * missing entry for its parent yields null.
 */
fun createUpIntent(activity: AppCompatActivity): Intent? {
    val upIntent = activity.parentActivityIntent

    if (upIntent != null) {
        return upIntent
    }

    val siteParentName = try {
        getParentActivityName(activity, activity.componentName)
    } catch (e: PackageManager.NameNotFoundException) {
        throw IllegalArgumentException(e)
    }

    if (siteParentName != null) {
        val siteChildName = ComponentName(activity, siteParentName)

        return try {
            if (getParentActivityName(activity, siteChildName) == null) {
                Intent.makeMainActivity(siteChildName)
            } else {
                Intent().setComponent(siteChildName)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    return null
}

@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityName(context: Context, componentName: ComponentName): String? {
    val packageManager = context.packageManager
    val activityInfo = packageManager.getActivityInfo(
        componentName,
        if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072
    )

    activityInfo.parentActivityName?.let {
        return it
    }

    val metaData = activityInfo.metaData
    if (metaData == null) {
        return null
    }

    var parentActivityName = metaData.getString("android.support.PARENT_ACTIVITY")
    if (parentActivityName == null) {
        return null
    }

    // A leading dot marks a name relative to the package: with packageName "a.b", ".Main" becomes
    // "a.b.Main".
    if (parentActivityName[0] == '.') {
        parentActivityName = context.packageName + parentActivityName
    }

    return parentActivityName
}

/**
 * Accepts only characters 33 to 126, visible ASCII without space, so an empty name, a space or any
 * non-ASCII character throws. For "a b" the message reports 0x20 at index 1; the hex code is
 * padded to two digits.
 */
fun checkHeaderName(name: String) {
    require(name.isNotEmpty()) { "name is empty" }

    for (i in 0 until name.length) {
        val c = name[i].toInt()
        if (c > 126 || c < 33) {
            throw IllegalArgumentException(
                "Unexpected char 0x" + Integer.toHexString(c).let {
                    if (it.length < 2) "0$it" else it
                } + " at $i in header name: $name"
            )
        }
    }
}

/**
 * Allows tab (9) and 32 to 126, so spaces pass but other control characters, DEL and non-ASCII
 * throw; an empty value passes. When ByteConstants.isSensitiveHeader(name) is true, the value is
 * left out of the message.
 */
fun checkHeaderValue(value: String, name: String) {
    for (i in 0 until value.length) {
        val c = value[i].toInt()
        if ((c <= 31 && c != 9) || c >= 127) {
            throw IllegalArgumentException(
                "Unexpected char 0x" + Integer.toHexString(c).let {
                    if (it.length < 2) "0$it" else it
                } + " at $i in $name value" + if (ByteConstants.isSensitiveHeader(name)) "" else ": $value"
            )
        }
    }
}

/**
 * With no core threads, a maximum of one and an unbounded queue, tasks run one at a time on a
 * single thread. That thread starts on demand and ends after 30 seconds idle, and the queue never
 * fills, so submissions are not rejected for capacity.
 */
internal fun createIidExecutor(): ThreadPoolExecutor {
    return ThreadPoolExecutor(
        0,
        1,
        30L,
        TimeUnit.SECONDS,
        LinkedBlockingQueue<Runnable>(),
        NamedThreadFactory("firebase-iid-executor")
    )
}

@Throws(XmlPullParserException::class, IOException::class)
internal fun parseFontFamily(
    parser: XmlResourceParser,
    resources: Resources
): FontResourcesParserCompat.FamilyResourceEntry? {
    var type: Int
    // Passes over the document start and any text up to the first element; reaching the end first
    // means the XML has no element.
    do {
        type = parser.next()
    } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)

    if (type != XmlPullParser.START_TAG) {
        throw XmlPullParserException("No start tag found")
    }

    parser.require(XmlPullParser.START_TAG, null, "font-family")
    if (parser.name == "font-family") {
        // Every attribute is read into a local before recycle, because the TypedArray must not be
        // used afterwards.
        val array = resources.obtainAttributes(Xml.asAttributeSet(parser), BravaNixResources.FontFamily)
        val authority = array.getString(BravaNixResources.FontFamily_fontProviderAuthority)
        val providerPackage = array.getString(BravaNixResources.FontFamily_fontProviderPackage)
        val query = array.getString(BravaNixResources.FontFamily_fontProviderQuery)
        val fallbackQuery = array.getString(BravaNixResources.FontFamily_fontProviderFallbackQuery)
        val certsId = array.getResourceId(BravaNixResources.FontFamily_fontProviderCerts, 0)
        // When unset, the fetch strategy defaults to 1 and the timeout to 500.
        val fontProviderFetchStrategy =
            array.getInteger(BravaNixResources.FontFamily_fontProviderFetchStrategy, 1)
        val fontProviderFetchTimeout =
            array.getInteger(BravaNixResources.FontFamily_fontProviderFetchTimeout, 500)
        val systemFontFamily =
            array.getString(BravaNixResources.FontFamily_fontProviderSystemFontFamily)
        array.recycle()
        if (authority != null && providerPackage != null && query != null) {
            // Consumes everything nested in a provider-backed font-family, since its children are
            // not used.
            while (parser.next() != XmlPullParser.END_TAG) {
                skipSubtree(parser)
            }
            val requestCertificates = loadCertificateArrays(resources, certsId)

            // The fallback request shares authority, package and certificates with the main one
            // and differs only in its query.
            val fallbackRequest = if (fallbackQuery == null) {
                null
            } else {
                AccessViaEmailViewEventHandler(
                    authority,
                    providerPackage,
                    fallbackQuery,
                    requestCertificates
                )
            }

            return AccountPositionAction(
                AccessViaEmailViewEventHandler(
                    authority,
                    providerPackage,
                    query,
                    requestCertificates
                ),
                fallbackRequest,
                fontProviderFetchStrategy,
                fontProviderFetchTimeout,
                systemFontFamily
            )
        } else {
            // Font children are collected in document order; any other child element is skipped
            // whole.
            val fonts = ArrayList<SybeZaComponent2>()

            while (parser.next() != XmlPullParser.END_TAG) {
                // Only start tags are handled; text and other events between children are passed
                // over.
                if (parser.eventType != XmlPullParser.START_TAG) continue

                if (parser.name == "font") {
                    val font = resources.obtainAttributes(
                        Xml.asAttributeSet(parser),
                        BravaNixResources.FontFamilyFont
                    )

                    // Each property prefers the app-namespace attribute and falls back to the
                    // android: one. Weight defaults to 400, italic holds only when the style value
                    // is exactly 1, and ttcIndex defaults to 0.
                    val weight = font.getInt(
                        if (font.hasValue(BravaNixResources.FontFamilyFont_fontWeight)) {
                            BravaNixResources.FontFamilyFont_fontWeight
                        } else {
                            BravaNixResources.FontFamilyFont_android_fontWeight
                        },
                        400
                    )

                    val italic = 1 == font.getInt(
                        if (font.hasValue(BravaNixResources.FontFamilyFont_fontStyle)) {
                            BravaNixResources.FontFamilyFont_fontStyle
                        } else {
                            BravaNixResources.FontFamilyFont_android_fontStyle
                        },
                        0
                    )

                    val ttcIndexAttr = if (font.hasValue(BravaNixResources.FontFamilyFont_ttcIndex)) {
                        BravaNixResources.FontFamilyFont_ttcIndex
                    } else {
                        BravaNixResources.FontFamilyFont_android_ttcIndex
                    }

                    val variationSettingsAttr =
                        if (font.hasValue(BravaNixResources.FontFamilyFont_fontVariationSettings)) {
                            BravaNixResources.FontFamilyFont_fontVariationSettings
                        } else {
                            BravaNixResources.FontFamilyFont_android_fontVariationSettings
                        }

                    val variationSettings = font.getString(variationSettingsAttr)
                    val ttcIndex = font.getInt(ttcIndexAttr, 0)

                    val fontAttr = if (font.hasValue(BravaNixResources.FontFamilyFont_font)) {
                        BravaNixResources.FontFamilyFont_font
                    } else {
                        BravaNixResources.FontFamilyFont_android_font
                    }
                    // The same attribute is read both as a resource id (0 if none) and as a
                    // string, so the entry keeps both forms.
                    val fontFamilyFont = font.getResourceId(fontAttr, 0)
                    val font2 = font.getString(fontAttr)
                    font.recycle()
                    // Consumes anything nested in the font element so the outer loop resumes at
                    // the next sibling.
                    while (parser.next() != XmlPullParser.END_TAG) {
                        skipSubtree(parser)
                    }

                    fonts.add(
                        SybeZaComponent2(
                            font2,
                            weight,
                            variationSettings,
                            ttcIndex,
                            fontFamilyFont,
                            italic
                        )
                    )
                } else {
                    skipSubtree(parser)
                }
            }

            return if (fonts.isEmpty()) {
                null
            } else {
                app.color.AccessViaEmailViewEventHandler(fonts.toTypedArray())
            }
        }
    } else {
        skipSubtree(parser)
    }

    return null
}

// Puts the chain of RmException codes into the first stack frame of the returned exception
fun toCrashlyticsException(exception: Throwable): Throwable {
    // Anything that is not an RmException is returned unchanged.
    if (!(exception is RmException)) {
        return exception
    }

    // Consecutive exceptions from one module are grouped. Example: module/code M/1, M/2, N/3 over
    // an IOException with no message give "M(1[t] -> 2[t]) -> N(3[t]{java.io.IOException}", where
    // t is each type's value.
    var lastModuleCode = ""
    val sb = StringBuilder()
    var e: Throwable? = exception

    // Walks causes only while they are RmException; the first other cause, if any, is appended in
    // braces and ends the walk.
    while (e is RmException) {
        val previousModuleCode = lastModuleCode
        lastModuleCode = e.moduleCode

        if (lastModuleCode != previousModuleCode) {
            if (sb.isNotEmpty()) {
                sb.append(") -> ")
            }

            sb.append(e.moduleCode).append("(")
        } else {
            sb.append(" -> ")
        }

        sb.append(e.localCode).append("[").append(e.type.value).append("]")
        e = e.cause
    }

    if (e != null) {
        sb.append("{$e}")
    }

    // The synthetic frame comes first, followed by the exception's own frames and its causes'
    // frames from collectStackTraces.
    return CrashlyticsException().apply {
        stackTrace = arrayOf(StackTraceElement("RxException", sb.toString(), "", 1)) +
            collectStackTraces(0, exception)
    }
}

/**
 * certsId 0 or an empty array yields an empty list. If the first item is a reference, every item
 * names a string array forming one certificate set, and items resolving to 0 are skipped.
 * Otherwise certsId itself is one string array and one set. Strings are Base64-decoded with
 * DEFAULT flags.
 */
internal fun loadCertificateArrays(resources: Resources, certsId: Int): List<List<ByteArray>> {
    return if (certsId == 0) {
        emptyList()
    } else {
        val typedArray = resources.obtainTypedArray(certsId)

        try {
            if (typedArray.length() == 0) {
                emptyList()
            } else {
                val setsList = ArrayList<List<ByteArray>>()

                if (typedArray.getType(0) == TypedValue.TYPE_REFERENCE) {
                    for (i in 0 until typedArray.length()) {
                        val resourceId = typedArray.getResourceId(i, 0)
                        if (resourceId != 0) {
                            val setList = ArrayList<ByteArray>()
                            setsList.add(setList)

                            resources.getStringArray(resourceId).forEach {
                                setList.add(Base64.decode(it, 0))
                            }
                        }
                    }
                } else {
                    val certificateSet = ArrayList<ByteArray>()
                    setsList.add(certificateSet)

                    resources.getStringArray(certsId).forEach {
                        certificateSet.add(Base64.decode(it, 0))
                    }
                }

                setsList
            }
        } finally {
            // Recycled in finally so the array is released even when a lookup or decode throws.
            typedArray.recycle()
        }
    }
}

// Skips the current element together with all of its nested elements
@Throws(XmlPullParserException::class, IOException::class)
internal fun skipSubtree(parser: XmlPullParser) {
    // Expects the parser on a START_TAG. depth counts open elements, and the loop stops once the
    // matching END_TAG is consumed, leaving the parser on it.
    var depth = 1

    while (depth > 0) {
        when (parser.next()) {
            XmlPullParser.END_TAG -> {
                --depth
            }

            XmlPullParser.START_TAG -> {
                ++depth
            }
        }
    }
}
