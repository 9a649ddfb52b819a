/*
 * Static helpers that Java and Kotlin callers reach as StringUtils.name(...): null and blank text
 * checks, clean-up of digits, names and file names, asset reading, phone normalising, date
 * re-formatting, theme and permission look-ups, system intents and fragment ComposeViews. Many
 * members are one-line aliases that hand on to one implementation in the same group, so changing
 * that implementation changes every alias with it. The object keeps no state beyond its log tag.
 * Each intent helper goes through the private start, which adds the new-task flag where the
 * context needs it and turns a missing target app into false.
 */
package app.connection

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.cache.state.ComposableLambda
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Small shared helpers: text checks and clean-up, asset reading, phone/link intents,
 * theme look-ups and the compose view of a fragment.
 */
object StringUtils {

    /**
     * Log tag used by logError and by start's warning when no app handles an intent.
     */
    private const val TAG = "StringUtils"

    // ---- null / empty / blank checks ----

    /** True when the text has at least one non-whitespace character. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()

    /**
     * Same rule as hasText, as are the next five: null, "" and "   " give false, " a" gives true.
     */
    @JvmStatic
    fun hasNonBlankText(text: CharSequence?): Boolean = !text.isNullOrBlank()

    @JvmStatic
    fun isNotBlank(text: CharSequence?): Boolean = !text.isNullOrBlank()

    @JvmStatic
    fun isNotNullOrBlank(text: CharSequence?): Boolean = !text.isNullOrBlank()

    @JvmStatic
    fun isFilled(text: CharSequence?): Boolean = !text.isNullOrBlank()

    @JvmStatic
    fun hasValue(text: CharSequence?): Boolean = !text.isNullOrBlank()

    @JvmStatic
    fun isPresent(text: CharSequence?): Boolean = !text.isNullOrBlank()

    /**
     * Unlike the checks above, only null and "" give false here, so "   " counts as filled;
     * isNotEmpty below uses the same rule.
     */
    @JvmStatic
    fun isNotNullOrEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /**
     * Only the empty string becomes null; whitespace such as " " is kept, unlike textOrNull below.
     * The next two use the same rule.
     */
    @JvmStatic
    fun nullIfEmpty(text: String?): String? = text?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun emptyToNull(text: String?): String? = text?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun nonEmptyOrNull(text: String?): String? = text?.takeIf { it.isNotEmpty() }

    /**
     * Null for null, empty or whitespace-only text; any other text comes back untrimmed, so " a "
     * stays " a ". The next four use the same rule.
     */
    @JvmStatic
    fun textOrNull(text: String?): String? = text?.takeIf { it.isNotBlank() }

    @JvmStatic
    fun nullIfBlank(text: String?): String? = text?.takeIf { it.isNotBlank() }

    @JvmStatic
    fun blankToNull(text: String?): String? = text?.takeIf { it.isNotBlank() }

    @JvmStatic
    fun nonBlankOrNull(text: String?): String? = text?.takeIf { it.isNotBlank() }

    @JvmStatic
    fun takeIfNotBlank(text: String?): String? = text?.takeIf { it.isNotBlank() }

    @JvmStatic
    fun toOptionalText(text: String?): String? = text?.takeIf { it.isNotBlank() }

    @JvmStatic
    fun nullToEmpty(text: String?): String = text ?: ""

    /** Trimmed text, or null when nothing is left. */
    @JvmStatic
    fun normalize(text: String?): String? = text?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * Same as normalize: "  a b " gives "a b", and "   " gives null.
     */
    @JvmStatic
    fun normalizeOptional(text: String?): String? = text?.trim()?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun normalizeText(text: String?): String? = text?.trim()?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun normalizeToken(text: String?): String? = text?.trim()?.takeIf { it.isNotEmpty() }

    /** A push token is usable when it has text. */
    @JvmStatic
    fun isValid(text: String?): Boolean = !text.isNullOrBlank()

    // ---- digits ----

    @JvmStatic
    fun isDigitsOnly(text: CharSequence?): Boolean = !text.isNullOrEmpty() && text.all { it.isDigit() }

    /**
     * Same as isDigitsOnly: empty gives false, and isDigit also accepts non-ASCII Unicode digits,
     * not only 0 to 9.
     */
    @JvmStatic
    fun isNumeric(text: CharSequence?): Boolean = !text.isNullOrEmpty() && text.all { it.isDigit() }

    /**
     * toIntOrNull accepts a leading sign, so "-12" gives true; "1.5" and values beyond Int range
     * such as "99999999999" give false.
     */
    @JvmStatic
    fun isInteger(text: String?): Boolean = text?.toIntOrNull() != null

    /**
     * Null gives ""; every non-digit character, including '+', is dropped.
     */
    @JvmStatic
    fun digitsOnly(text: String?): String = text.orEmpty().filter { it.isDigit() }

    /** Date and passport series fields accept digits only (an empty field too). */
    @JvmStatic
    fun isValidInput(text: CharSequence): Boolean = text.all { it.isDigit() }

    /** Digits of a number typed with spaces, a comma or a dot as decimal separator. */
    @JvmStatic
    fun normalizeNumber(text: String?): String =
        text.orEmpty().filter { it.isDigit() || it == ',' || it == '.' || it == '-' }.replace(',', '.')

    // ---- names ----

    @JvmStatic
    fun capitalizeFirst(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    /**
     * Only the first character changes: "ivan" gives "Ivan", and "iVAN" gives "IVAN".
     */
    @JvmStatic
    fun capitalize(text: String): String = capitalizeFirst(text)

    @JvmStatic
    fun capitalized(text: String): String = capitalizeFirst(text)

    /** Name with its first letter upper case and the rest lower case; null stays null. */
    @JvmStatic
    fun formatName(name: String?): String? =
        name?.trim()?.lowercase(Locale.getDefault())?.let { capitalizeFirst(it) }

    /** Letters, spaces and hyphens only, as a person's name may hold. */
    @JvmStatic
    fun sanitizeName(text: String): String = text.filter { it.isLetter() || it == ' ' || it == '-' }

    /**
     * Trims, then collapses each whitespace run to one space: " a \t b " gives "a b"; null gives
     * "".
     */
    @JvmStatic
    fun sanitize(text: String?): String = text.orEmpty().trim().replace(Regex("\\s+"), " ")

    /** Up to two upper-case initials: of the first two words, or the first letter of one word. */
    @JvmStatic
    fun getInitials(name: String?): String =
        name.orEmpty().trim().split(Regex("\\s+"))
            .filter { it.isNotEmpty() }
            .take(2)
            .joinToString("") { it.first().uppercase() }

    /**
     * Same as getInitials: "anna maria smith" gives "AM"; null or blank gives "" because the
     * single empty piece of the split is filtered out.
     */
    @JvmStatic
    fun initialsOf(name: String?): String = getInitials(name)

    /**
     * Joins with one '/' and trims nothing, so "a/" and "b" give "a//b".
     */
    @JvmStatic
    fun join(first: String, second: String): String = "$first/$second"

    // ---- files and resources ----

    /** Title made safe for a file name, at most [maxWords] words joined by '_'. */
    @JvmStatic
    fun toFileName(maxWords: Int, title: String): String =
        title.replace(Regex("[\\\\/:*?\"<>|]"), "")
            .trim()
            .split(Regex("\\s+"))
            .filter { it.isNotEmpty() }
            .take(maxWords)
            .joinToString("_")

    /**
     * Same as toFileName: with 2 words, "Report: May / final" loses ':' and '/', splits into
     * Report, May and final, and gives "Report_May". A title of only forbidden characters gives
     * "".
     */
    @JvmStatic
    fun truncate(maxWords: Int, title: String): String = toFileName(maxWords, title)

    /** Icon name as an Android resource name: the part after the last dot, lower case, '-' to '_'. */
    @JvmStatic
    fun toResourceName(icon: String?): String =
        icon.orEmpty().substringAfterLast('.').lowercase(Locale.ROOT).replace('-', '_')

    /**
     * Same as toResourceName: "ic.Card-Front" gives "card_front", and a name without a dot is used
     * whole.
     */
    @JvmStatic
    fun toIconName(icon: String): String = toResourceName(icon)

    /**
     * Unlike toResourceName, null stays null here instead of becoming "".
     */
    @JvmStatic
    fun normalizeIcon(icon: String?): String? = icon?.let { toResourceName(it) }

    /**
     * Looks the drawable up by name in the app's own package; getIdentifier returns 0 when no such
     * drawable exists.
     */
    @JvmStatic
    fun drawableId(context: Context, name: String?): Int =
        context.resources.getIdentifier(toResourceName(name), "drawable", context.packageName)

    /**
     * open throws an IOException for a missing asset; use closes the reader, and with it the asset
     * stream, even when reading fails.
     */
    @JvmStatic
    fun readAssetText(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }

    /**
     * This and the next four names read the same UTF-8 text through readAssetText.
     */
    @JvmStatic
    fun readAsset(context: Context, fileName: String): String = readAssetText(context, fileName)

    @JvmStatic
    fun readAssetFile(context: Context, fileName: String): String = readAssetText(context, fileName)

    @JvmStatic
    fun readJsonFile(context: Context, fileName: String): String = readAssetText(context, fileName)

    @JvmStatic
    fun readResource(context: Context, fileName: String): String = readAssetText(context, fileName)

    @JvmStatic
    fun loadText(context: Context, fileName: String): String = readAssetText(context, fileName)

    /**
     * Raw bytes with no charset decoding; use closes the stream.
     */
    @JvmStatic
    fun readAssetBytes(context: Context, fileName: String): ByteArray =
        context.assets.open(fileName).use { it.readBytes() }

    /** Index of the named column; throws when the cursor has no such column. */
    @JvmStatic
    fun columnIndexOf(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)

    // ---- phone ----

    /** Phone digits with a leading '+', 8 at the start of an 11-digit number read as 7. */
    @JvmStatic
    fun normalizePhone(phone: String): String {
        // Keeps digits only, so "+7 (912) 345-67-89" gives "79123456789".
        var digits = phone.filter { it.isDigit() }
        // An 11-digit number starting with 8 gets 7 in place of the 8: "89123456789" becomes
        // "79123456789".
        if (digits.length == 11 && digits.startsWith("8")) digits = "7" + digits.substring(1)
        // Ten digits are read as lacking the country code, so 7 goes in front: "9123456789"
        // becomes "79123456789".
        if (digits.length == 10) digits = "7$digits"
        // Any other length passes through with only the '+' added, so "12345" gives "+12345".
        return "+$digits"
    }

    /**
     * Counts digits only, so '+' and spaces don't matter; any 11 digits pass, whatever they start
     * with.
     */
    @JvmStatic
    fun isValidPhone(phone: String?): Boolean = phone != null && phone.filter { it.isDigit() }.length == 11

    /** Phone as "+7XXXXXXXXXX", or null when it has no usable number. */
    @JvmStatic
    fun formatPhone(phone: String?): String? {
        if (phone.isNullOrBlank()) return null
        // "8 912 345 67 89" becomes "+79123456789", which has 11 digits and is returned; "12345"
        // becomes "+12345" and gives null.
        val normalized = normalizePhone(phone)
        return if (isValidPhone(normalized)) normalized else null
    }

    /**
     * Null gives ""; letters and spaces are dropped along with all other non-digits.
     */
    @JvmStatic
    fun normalizePassportNumber(text: String?): String = text.orEmpty().filter { it.isDigit() }

    // ---- dates ----

    /** "dd.MM.yyyy HH:mm" of an ISO local date-time text; the text itself when it can't be read. */
    @JvmStatic
    fun formatDateTime(dateTime: String): String {
        // Tried in order, and the first that parses wins; Locale.ROOT keeps parsing independent of
        // the device language.
        val patterns = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd HH:mm:ss")
        for (pattern in patterns) {
            val date: Date? = try {
                // parse reads from the start of the text and may leave trailing characters unread,
                // so fractional seconds or a zone suffix after the seconds still match the first
                // pattern.
                SimpleDateFormat(pattern, Locale.ROOT).parse(dateTime)
            } catch (e: java.text.ParseException) {
                null
            }
            // Parsing and formatting both use the default time zone, so the hour and minute shown
            // match the input; only the output follows the device locale.
            if (date != null) return SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(date)
        }
        // Reached when no pattern parses; the input comes back unchanged.
        return dateTime
    }

    // ---- math ----

    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction

    // ---- checks of generated DI code ----

    @JvmStatic
    fun <T> checkNotNull(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    @JvmStatic
    fun <T> checkProvidedValue(value: T?): T = checkNotNull(value)

    /**
     * Like checkNotNull, but with the message for a component method; both throw
     * NullPointerException on null and return any other value unchanged.
     */
    @JvmStatic
    fun <T> checkNotNullFromComponent(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")

    @JvmStatic
    fun <T> checkComponentValue(value: T?): T = checkNotNullFromComponent(value)

    // ---- errors ----

    @JvmStatic
    fun onError(error: Throwable) = reportError(error)

    @JvmStatic
    fun logError(error: Throwable) {
        // The throwable is passed along, so its stack trace is logged with the message.
        Log.e(TAG, error.message, error)
    }

    /** Undeliverable errors go to the thread's uncaught exception handler. */
    @JvmStatic
    fun reportError(error: Throwable) {
        // Printed first, so the error appears in the output whatever the handler then does.
        error.printStackTrace()
        val thread = Thread.currentThread()
        // Without its own handler a live thread returns its thread group here, which passes the
        // error on; the safe call only skips the handler when null comes back.
        thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
    }

    // ---- semantics ----

    @JvmStatic
    fun <T> getOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? =
        config.getOrElseNullable(key) { null }

    // ---- context, theme ----

    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        // Unwraps ContextWrapper layers, such as a themed wrapper around an activity, until an
        // Activity turns up.
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        // The chain ended in a context that is neither an Activity nor a wrapper, such as an
        // application's base context.
        return null
    }

    /**
     * Reads only the night bits of uiMode: UI_MODE_NIGHT_YES gives true, while NIGHT_NO and
     * NIGHT_UNDEFINED give false.
     */
    @JvmStatic
    fun isNightMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @JvmStatic
    fun isDarkTheme(context: Context): Boolean = isNightMode(context)

    /**
     * The masked size class is compared by value, so LARGE and XLARGE give true, and SMALL, NORMAL
     * and UNDEFINED give false.
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean =
        context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    /**
     * The non-null cast throws if getSystemService returns null.
     */
    @JvmStatic
    fun getWindowManager(context: Context): WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /** Colour of a theme attribute. */
    @JvmStatic
    fun getColorFromAttr(context: Context, attr: Int): Int {
        val value = TypedValue()
        // Passing true resolves references, so value ends up holding either a resource id or
        // literal colour data.
        context.theme.resolveAttribute(attr, value, true)
        // An attribute that points at a colour resource has a non-zero resourceId and is read
        // through ContextCompat; a literal colour comes straight from data.
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    @JvmStatic
    fun getColor(context: Context, attr: Int): Int = getColorFromAttr(context, attr)

    /**
     * Only reports the current grant state and never asks the user for anything.
     */
    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun isPermissionGranted(context: Context, permission: String): Boolean = hasPermission(context, permission)

    // ---- intents ----

    private fun start(context: Context, intent: Intent): Boolean {
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK; the flag is added to the caller's intent object.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            // No app handles the intent: logged as a warning and reported as false rather than
            // thrown; other exceptions still propagate.
            Log.w(TAG, "No activity for $intent", e)
            false
        }
    }

    /** Opens the dialer with the number filled in; false when no app can dial. */
    @JvmStatic
    fun openDialer(context: Context, phone: String): Boolean =
        start(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.filter { it.isDigit() || it == '+' })))

    @JvmStatic
    fun dialPhone(context: Context, phone: String) {
        // openDialer keeps digits and '+', so "+7 (912) 345-67-89" opens "tel:+79123456789"; this
        // and the next three drop the Boolean result.
        openDialer(context, phone)
    }

    @JvmStatic
    fun callPhone(context: Context, phone: String) {
        openDialer(context, phone)
    }

    @JvmStatic
    fun dialNumber(context: Context, phone: String) {
        openDialer(context, phone)
    }

    @JvmStatic
    fun dial(context: Context, phone: String) {
        openDialer(context, phone)
    }

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        // Uri.parse does no validation, so a link no app can open only leads to the logged
        // warning; the result of start is dropped.
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun openLink(context: Context, url: String) = openUrl(context, url)

    @JvmStatic
    fun open(context: Context, url: String) = openUrl(context, url)

    @JvmStatic
    fun shareText(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // Wraps the send intent in the system chooser; a null title leaves the chooser's default
        // title.
        start(context, Intent.createChooser(send, null))
    }

    @JvmStatic
    fun openAppSettings(context: Context) {
        // Opens this app's own details page in system settings, with the package name as the URI.
        start(
            context,
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        // Replaces whatever is on the clipboard with an unlabelled plain-text clip.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    // ---- compose views of fragments ----

    /** A ComposeView for a fragment's onCreateView, disposed with the fragment's view. */
    @JvmStatic
    fun createComposeView(fragment: Fragment, content: @Composable () -> Unit): View =
        ComposeView(fragment.requireContext()).apply {
            // Fills the parent in both directions, unlike the bottom-sheet variant, which wraps
            // its height.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Disposal follows the view tree's lifecycle owner, which for a fragment's view is its
            // view lifecycle, so the composition ends at onDestroyView rather than when the
            // fragment itself is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // setContent only stores the content; composition starts once the view is attached to
            // a window.
            setContent(content)
        }

    /** The same, for a content already built as a [ComposableLambda] (a compiled composable block). */
    @JvmStatic
    fun createComposeView(fragment: Fragment, content: ComposableLambda): View =
        createComposeView(fragment) { content.invoke(currentComposer, 0) }

    /**
     * Both composeView overloads and createView hand on to the matching createComposeView.
     */
    @JvmStatic
    fun composeView(fragment: Fragment, content: @Composable () -> Unit): View = createComposeView(fragment, content)

    @JvmStatic
    fun composeView(fragment: Fragment, content: ComposableLambda): View = createComposeView(fragment, content)

    @JvmStatic
    fun createView(fragment: Fragment, content: @Composable () -> Unit): View = createComposeView(fragment, content)
}

/** This text, or null when it is null or blank. */
fun String?.orNullIfBlank(): String? = StringUtils.nullIfBlank(this)
