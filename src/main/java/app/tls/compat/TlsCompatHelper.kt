/*
 * Gathers helpers that one class exposes by implementing many interfaces, with the constructor's
 * mode value choosing some behaviour. The companion holds stateless static functions: a signed
 * lookup of a value in paired float tables; filtering protocol values into names and packing them
 * into length-prefixed bytes; building a ViewModelProvider from an owner's defaults; and mapping
 * card product names to card styles. The instance methods report exceptions to Firebase
 * Crashlytics, pick a clock by mode, and recognise Conscrypt sockets from Google Play services and
 * wrap them in an adapter. No state is shared between calls apart from the final mode field.
 */
package app.tls.compat

import app.activity.OwnerEntry
import android.os.SystemClock
import androidx.emoji2.text.EmojiCompat.SpanFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras.Key
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
import animation.SaverRestorer
import app.cardcomponent.AustrianStyle
import app.cardcomponent.BlackStyle
import app.cardcomponent.BusinessBlueStyle
import app.cardcomponent.BusinessYellowStyle
import app.cardcomponent.CardComponent
import app.cardcomponent.Credit110Style
import app.cardcomponent.CreditCashStyle
import app.cardcomponent.CreditCashbackAllStyle
import app.cardcomponent.CreditPremiumStyle
import app.cardcomponent.DefaultStyle
import app.cardcomponent.GoldStyle
import app.cardcomponent.MirStyle
import app.cardcomponent.PayrollStyle
import app.cardcomponent.PremiumStyle
import app.cardcomponent.StickerStyle
import app.cardcomponent.SupremeStyle
import app.cardcomponent.TravelStyle
import app.cardcomponent.VanilaStyle
import com.airbnb.lottie.configurations.reducemotion.ReducedMotionOption
import com.google.android.datatransport.runtime.time.Clock
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.emoji.EmojiRasterizer
import app.emoji.EmojiSpan
import app.viewmodel.extras.EmptyCreationExtras
import http.AppendLoadError
import ralbelio.AccountTransfersViewModel
import java.io.EOFException
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import ru.telvoro.fenvirix.FenviRixInterceptionApi
import ru.telvoro.appupdate.di.AppUpdateInstallerModule
import ru.telvoro.configs.domain.HashFunction
import ru.telvoro.featuretoggle.data.mapper.TogglesMapper
import ru.telvoro.security.infrastructure.Crashlytics
import sockets.AccountPositionAction
import app.ui.binding7.UiUtils
import app.util.CommonUtils2
import app.scope2.GenericViewModelFactory
import javax.net.ssl.SSLSocket

/**
 * One instance can be passed wherever any of the listed interfaces is expected. The mode field,
 * fixed at construction, is read by getTime (0 selects the boot clock) and by h (22 skips all
 * event handling).
 */
class TlsCompatHelper(@JvmField val mode: Int) :
  Clock, Key<Any?>, SpanFactory,
  Crashlytics, HashFunction,
  FenviRixInterceptionApi,
  AppUpdateInstallerModule, DiagnosticsCallback,
  ReducedMotionOption,
  TogglesMapper, DeferredSocketAdapter.Factory
{
  // Members marked @JvmStatic are also callable from Java as static methods on TlsCompatHelper,
  // without naming Companion.
  companion object {

    // Piecewise-linear lookup of |valueFrac| in xData -> yData, keeping the sign of valueFrac.
    @JvmStatic
    fun interpolate(valueFrac: Float, xData: FloatArray, yData: FloatArray): Float {
      // The table is searched with the magnitude only, and the sign is put back on the result, so
      // -3 and 3 find the same table entry. Preconditions: xData is sorted ascending, because
      // binarySearch needs that, and it is non-empty. yData is at least as long as xData.
      val absValueFrac = Math.abs(valueFrac)
      val sign = Math.signum(valueFrac)
      // binarySearch returns the index of an exact match, or -(insertionPoint) - 1 when there is
      // none.
      val valueFracLarge = xData.binarySearch(absValueFrac)
      return if (valueFracLarge >= 0) {
        // Exact hit, for example xData [1,2,4], yData [10,20,40] and value -2: index 1, result
        // -20.
        sign * yData[valueFracLarge]
      } else {
        // Turns the encoded miss back into the insertion point, the index of the first x greater
        // than the value. For value 3 in [1,2,4], binarySearch gives -3 and index becomes 2.
        val index = -valueFracLarge - 1
        // True only when the value lies past the last x. Value 5 in [1,2,4] gives index 3 and
        // index - 1 = 2, which reaches size - 1 = 2, so the result extrapolates along the line
        // from the origin through the last point: 40 / 4 * 5 = 50.
        if (index - 1 >= xData.size - 1) {
          val xLast = xData[xData.size - 1]
          // A last x of zero would make the slope a float division by zero, giving infinity or
          // NaN, so 0 is returned instead.
          if (xLast == 0f) return 0f
          // valueFrac is used with its sign here, so no separate sign factor is needed on this
          // path.
          return yData[xData.size - 1] / xLast * valueFrac
        }

        val xL: Float; val xR: Float
        val yL: Float; val yR: Float
        // An insertion point of 0 means the value is below the first x, so the bracket runs from
        // the origin (0, 0) to the first point. Value 0.5 in [1,2,4] uses (0, 0) to (1, 10).
        when (index - 1) {
          -1 -> {
            xL = 0f
            xR = xData.first()
            yL = 0f
            yR = yData.first()
          }
          else -> {
            // Any other miss is bracketed by the neighbouring points; value 3 uses (2, 20) and (4,
            // 40).
            xL = xData[index - 1]
            xR = xData[index]
            yL = yData[index - 1]
            yR = yData[index]
          }
        }
        // The bracket's y pair, then its x pair, then the magnitude are passed to mapRange, and
        // the sign is applied afterwards.
        sign * UiUtils.mapRange(yL, yR, xL, xR, absValueFrac)
      }
    }

    /**
     * Keeps input order and duplicates, and drops every entry equal to AppendLoadError.HTTP_1_0.
     * [HTTP_1_0, A, B] yields the names of A and B.
     */
    @JvmStatic
    fun List<AppendLoadError>.toProtocolNames(): ArrayList<String> {
      val protocols = CommonUtils2.newEmptyList("protocols", this)
      for (protocol in this) {
        if (protocol != AppendLoadError.HTTP_1_0) {
          protocols.add(protocol)
        }
      }
      // The target list is presized to the filtered count, and each name comes from the value's
      // toString().
      return protocols.mapTo(ArrayList(protocols.size)) { it.toString() }
    }

    /**
     * Each call builds an OwnerEntry from the two given ints and a new SaverRestorer created with
     * argument 1.
     */
    @JvmStatic
    fun createWithDarkModeCheck(nameHash: Int, stub: Int) =
      OwnerEntry(nameHash, stub, SaverRestorer(1))

    // Each protocol name is written as a length byte followed by its UTF-8 bytes.
    @Throws(EOFException::class)
    @JvmStatic fun encodeProtocols(protocols: List<AppendLoadError>): ByteArray {
      val result = AccountTransfersViewModel()
      // The names come from toProtocolNames, so HTTP_1_0 is never written. A name such as "h2"
      // becomes three bytes: 2, then 'h' and '2'.
      for (protocol in protocols.toProtocolNames()) {
        // The prefix is the String length in chars, which equals the UTF-8 byte count only while
        // names are ASCII.
        result.writeByte(protocol.length)
        result.writeUtf8(protocol)
      }
      // Reading result.size bytes drains everything written into a single array.
      return result.readByteArray(result.size)
    }

    /**
     * Creates a [ViewModelProvider] for the given [owner], using the owner's default factory
     * and default creation extras where the owner provides them.
     *
     * @see ViewModelStoreOwner.getViewModelStore
     * @see HasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras
     */
    @JvmStatic
    fun getViewModelProvider(
      owner: ViewModelStoreOwner,
      factory: ViewModelProvider.Factory = if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelProviderFactory
      } else {
        GenericViewModelFactory
      }
    ): ViewModelProvider {
      // Extras come from the same check as the default factory. A
      // HasDefaultViewModelProviderFactory owner supplies both its own factory and its own extras,
      // and any other owner gets GenericViewModelFactory and EmptyCreationExtras. Even when a
      // caller passes its own factory, the extras still follow the owner.
      val extras = if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
      } else {
        EmptyCreationExtras
      }
      // The provider is bound to the owner's ViewModelStore, so ViewModels it creates are kept and
      // reused through that store for as long as the owner keeps it.
      return ViewModelProvider(owner.viewModelStore, factory, extras)
    }

    /**
     * Each call returns whatever CommonUtils2.generateUuid produces for the given argument.
     */
    @JvmStatic
    fun getDefaultName(): String = CommonUtils2.generateUuid("toString(...)")

    // Maps a card product name to the style used to draw the card; unknown names get the default style.
    @JvmStatic
    fun mapCardProductType(cardProductName: String): CardComponent = when (cardProductName) {
      "RUR Supplementary MasterCard AA World Credit", "RUR MasterCard Austrian Airlines World Credit" -> AustrianStyle
      "RUR Suppl MasterCard WBE Buy and Fly Premium", "RUR Suppl MasterCard World Buy and Fly Premium",
      "RUR MasterCard WBE AA Credit PREMIUM", "RUR Suppl MC WBE Buy&Fly Private Rewards",
      "RUR Supplementary Visa Signature Debit CASHBACK", "RUR MasterCard World Buy and Fly Premium",
      "RUR Supplement Visa Platinum TRAVEL PREMIUM Credit", "RUR Visa Platinum TRAVEL Premium Rewards Credit",
      "RUR Suppl MasterCard Buy and Fly Premium Rewards", "RUR Visa Signature Debit CASHBACK",
      "RUR MC WBE Buy&Fly Private", "RUR MasterCard Buy and Fly Premium Rewards",
      "RUR Supplementary MC WBE AA Credit PREMIUM", "RUR MasterCard WBE Buy and Fly Premium Rewards",
      "RUR Visa Platinum TRAVEL PREMIUM Credit" -> BlackStyle
      "RUR MasterCard Corporate Debit Standart", "RUR MIR Corporate Debit Standart",
      "RUR Visa Corporate Debit Standart" -> BusinessBlueStyle
      "RUR Visa Corporate Debit Premium", "RUR Visa Corporate Debit RZVC", "RUR Visa Platinum Business DCC",
      "RUR MasterCard Corporate Debit", "RUR Visa Corporate Debit rCash", "RUR Visa Corporate Debit",
      "RUR Visa Corporate DCC Premium", "RUR MIR Corporate Debit", "RUR Visa Platinum Business Debit",
      "RUR Visa Corporate Debit rCashIn" -> BusinessYellowStyle
      "Mir 110 Credit", "110 Credit", "MIR 110 CREDIT", "MasterCard Gold 110 Credit", "MIR 110 Cashback Credit",
      "RUR MIR 110 CASHBACK Credit", "RUR MIR 110 Credit", "RUR MasterCard Gold 110 Credit", "MC 110 Credit",
      "RUR Supplementary MIR 110 CASHBACK Credit", "RUR Supplementary MIR 110 Credit",
      "RUR Supplementary MasterCard Gold 110 Credit" -> Credit110Style
      "RUR Supplementary MasterCard Standard Cash Credit", "MC Cash Credit", "RUR Visa Classic Cash Credit",
      "RUR Supplementary Visa Classic Cash Credit", "Visa Cash Credit",
      "RUR MasterCard Standard Cash Credit" -> CreditCashStyle
      "RUR Visa CASHBACK 1.5 Credit", "RUR Supplementary Visa CASHBACK 1.5 Credit",
      "RUR Supplementary Visa CASHBACK 1.5 Design Credit", "Visa Cashback Credit", "MIR CASHBACK Credit",
      "CASHBACK Credit", "RUR Visa CASHBACK Credit", "Mir Cashback Credit", "RUR Visa CASHBACK 1.5 Design Credit",
      "RUR MIR CASHBACK Credit", "RUR Supplementary MIR CASHBACK Credit" -> CreditCashbackAllStyle
      "RUR MIR Supreme Credit CASHBACK Premium", "Supreme Credit CASHBACK",
      "RUR Visa Signature Credit CASHBACK Premium Dir", "RUR Visa Suppl Signature Credit CASHBACK Premium",
      "RUR Visa Suppl Signature Credit CASHBACK Prem Dir", "RUR Visa Signature Credit CASHBACK Premium",
      "RUR Suppl MIR Supreme Credit CASHBACK Premium" -> CreditPremiumStyle
      "MC Premium Rewards Buy&Fly", "Supplementary Cashback Card", "Visa Premium Plus Card", "MC Archive Card",
      "Supplementary Cashback Card Visa", "MC Premium Plus Card", "MC Premium Buy&Fly", "Cashback Card",
      "Mir Cashback Card", "Visa Premium Platinum Card", "Cashback Card Visa", "Supplementary Cashback Card MIR",
      "MC Premium World Black Edition Card", "Visa Archive Card", "Cashback Card MIR",
      "Visa Archive Cashback Card", "MC Archive Cashback Card", "MC Archive Captive Card",
      "Visa Signature Cashback Card" -> DefaultStyle
      "RUR Supplementary MasterCard Gold Package Credit", "USD MasterCard Plus Gold Supplementary",
      "RUR Visa Plus Gold Insurance", "Supplementary MasterCard Gold Package",
      "RUR Supplementary Visa Gold TRAVEL Rewards Credit", "RUR Visa Plus Gold Insurance Supplementary",
      "USD Visa Plus Gold", "Visa Gold", "RUR Visa Plus Gold Supplementary", "MC Premium Cashback Credit",
      "RUR MasterCard Gold Package", "RUR MasterCard Plus Gold Supplementary", "Eurocard Gold",
      "USD Eurocard Gold", "EUR MasterCard Plus Gold Supplementary", "Visa Premium Cashback Credit",
      "MasterCard Gold Package", "RUR MasterCard Gold Package Credit", "Mir Supreme Cashback Credit",
      "USD Supplementary MasterCard Gold Package", "RUR Visa Gold TRAVEL Rewards Credit",
      "RUR MasterCard Plus Gold", "RUR MasterCard Gold Captive", "RUR Supplementary MasterCard Gold Package",
      "USD MasterCard Plus Gold", "USD Visa Plus Gold Supplementary", "USD MasterCard Gold Package",
      "EUR MasterCard Plus Gold", "RUR Visa Plus Gold Inddesign", "RUR Visa Plus Gold", "EUR Visa Plus Gold",
      "RUR Visa Gold TRAVEL" -> GoldStyle
      "Mir Credit", "MC Credit", "MIR Standard", "Mir Classic Card", "RUR MIR Standard", "Visa Credit",
      "RUR Supplementary MIR Standard" -> MirStyle
      "RUR Prostaya karta", "RUR Visa Classic Salary", "RUR Visa Classic Salary Suppl", "RUR Visa Classic Lenta",
      "RUR Visa CASHBACK Debit", "RUR Supplementary Visa CASHBACK Debit", "IND Design RUR MasterCard Kids/Teens",
      "Supplementary VISA LENTA CARD", "IND Suppl Design RUR Visa CASHBACK Debit",
      "RUR Supplementary Prostaya karta", "RUR NTB Visa CASHBACK Debit",
      "RUR NTB Supplementary Visa CASHBACK Debit", "RUR Supplementary Visa Classic Lenta",
      "RUR MasterCard Kids/Teens Dog Design", "IND Design RUR Suppl MasterCard Kids/Teens",
      "Afisha World Suppl Debit RUR", "Afisha World Debit RUR", "RUR Suppl MasterCard Kids/Teens",
      "RUR Visa Payroll Plus", "RUR MasterCard Oriflame", "Mir Kids Card", "IND Design RUR NTB Visa CASHBACK Debit",
      "IND Design RUR Visa Classic Salary", "RUR Suppl Visa Payroll Plus",
      "RUR Suppl MasterCard Kids/Teens Dog Design", "EUR MasterCard Standard for children FWR",
      "VISA LENTA CARD", "IND Design RUR Visa CASHBACK Debit", "Afisha Bundle World Debit RUR" -> PayrollStyle
      "USD Supplement MasterCard World Elite", "RUR MasterCard World Black Edition PREMIUM",
      "RUR Supplementary MasterCard PREMIUM DIRECT", "RUR Visa Plus Premium", "EUR Visa Platinum PREMIUM DIRECT",
      "Supplementary MasterCard WBE PREMIUM", "Supplementary MasterCard WBE PRIVATE",
      "RUR MasterCard Platinum PREMIUM DIRECT", "EUR Supplementary Visa Signature", "RUR Visa Platinum Credit",
      "EUR MasterCard Platinum PREMIUM DIRECT", "MIR Supreme Private",
      "RUR Supplementary Visa Platinum PREMIUM DIRECT", "RUR Supplementary Visa Platinum PREMIUM Credit",
      "MC Archive Private", "RUR MasterCard Platinum PREMIUM DIRECT Credit", "USD MasterCard World Elite",
      "RUR Suppl MIR SUPREME PRIVATE DEBIT", "RUR Visa Plus Premium Supplementary",
      "USD MasterCard World Black Edition PREMIUM", "RUR Visa Platinum PREMIUM DIRECT Credit",
      "RUR MasterCard Plus Premium", "RUR Supplement MasterCard World Elite",
      "EUR Supplement MasterCard World Elite", "EUR Supplementary Visa Platinum PREMIUM",
      "RUR Supplementary MasterCard WBE PREMIUM", "RUR Visa Platinum PREMIUM", "RUR MasterCard WBE PRIVATE",
      "USD Visa Platinum PREMIUM DIRECT", "EUR Supplementary MasterCard PREMIUM DIRECT",
      "USD Supplementary Visa Signature", "RUR MasterCard Plus Premium Supplementary",
      "RUR Visa Infinite Fee Free Debit", "USD Supplementary Visa Platinum PREMIUM DIRECT",
      "USD Supplementary MasterCard WBE PREMIUM", "USD Supplementary MasterCard WBE PRIVATE",
      "RUR Supplementary Visa Signature Easy Europe", "Mir Supreme Private Sticker",
      "RUR MIR SUPREME PRIVATE DEBIT", "RUR Supplementary Visa Platinum PREMIUM",
      "EUR Visa Infinite Fee Free Debit", "EUR Supplement MasterCard World Elite Fee Free",
      "EUR MasterCard World Elite Fee Free", "USD MasterCard WBE PRIVATE", "RUR Visa Signature",
      "RUR Visa Infinite", "RUR Supplementary Visa Platinum PREM DIRECT Credit", "EUR Visa Signature",
      "Supplementary Visa Infinite", "USD MasterCard World Elite Fee Free", "RUB Visa Signature Debit",
      "EUR Visa Platinum PREMIUM", "RUR Supplementary Visa Infinite Fee Free Debit",
      "RUR Supplement MasterCard WBE PRIVATE", "USD MasterCard Platinum PREMIUM DIRECT",
      "RUB Supplementary Visa Signature Debit", "EUR Supplementary Visa Platinum PREMIUM DIRECT",
      "Visa Platinum PREMIUM", "RUR MasterCard Standard Credit PREMIUM", "RUR MasterCard World Elite Fee Free",
      "Visa Infinite", "USD Visa Infinite Fee Free Debit", "RUR Supplementary Visa Infinite",
      "MasterCard WBE PRIVATE", "EUR MasterCard World Elite", "USD Visa Signature",
      "RUR Supplementary MC PREMIUM DIRECT Direct Cr", "MasterCard World Black Edition PREMIUM",
      "USD Supplementary Visa Infinite Fee Free Debit", "RUR Visa Platinum PREMIUM DIRECT",
      "RUR Supplement MasterCard World Elite Fee Free", "RUR Visa Platinum PREMIUM Credit",
      "USD Supplementary MasterCard PREMIUM DIRECT", "RUR Visa Signature Easy Europe",
      "RUR MasterCard World Elite", "RUR Supplementary Visa Signature",
      "Supplementary Visa Platinum PREMIUM" -> PremiumStyle
      "Sticker MIR Cashback", "Mir Cashback Sticker", "Suppl Sticker MIR Cashback" -> StickerStyle
      "Mir Supreme Light", "Mir Supreme Premium Cashback", "MIR SUPREME CASHBACK CREDIT",
      "Supplementary Mir Supreme Premium", "Mir Supreme Premium", "Supplementary Mir Supreme Light",
      "Mir Supreme Light Card" -> SupremeStyle
      "RUR Suppl MasterCard World Buy and Fly Rewards", "RUR Suppl Visa Platinum TRAVEL Premium Rewards Cr",
      "RUR MasterCard World Buy and Fly Rewards" -> TravelStyle
      "Eurocard Standard", "RUR Visa Classic TRAVEL", "RUR Supplementary Visa Classic TRAVEL",
      "IND DESIGN RUR Mastercard Standard", "USD Supplementary Eurocard Standard",
      "EUR Supplementary Visa Classic", "RUR Supplementary Visa Classic", "RUR Supplementary Eurocard Standard",
      "RUR MasterCard Standard for children FWR", "RUR MasterCard Unembossed", "RUR Eurocard Standard",
      "EUR Visa Classic", "USD Eurocard Standard", "RUR MasterCard Weekend", "Visa Classic",
      "Supplementary Eurocard Standard", "RUR Visa Classic Unembossed", "RUR Visa Classic",
      "Supplementary Visa Classic" -> VanilaStyle
      else -> DefaultStyle
    }

  }

  // Takes an event code and a payload and returns without acting on either.
  private fun discard(eventCode: Int, payload: Any?) {}

  // Forwards to the Firebase Crashlytics singleton, so recording works only once Firebase has been
  // initialised in the process.
  override fun recordException2(e: Exception) { FirebaseCrashlytics.getInstance().recordException(e) }

  // Matching is by the runtime class name's package prefix, so no Conscrypt class is loaded or
  // referenced. Sockets from the platform's own Conscrypt or from other providers return false.
  override fun matchesSocket(sslSocket: SSLSocket): Boolean = (sslSocket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt."))

  // Mode 22 ignores every event. In any other mode, only codes 6, 7 and 8 reach the cast, and
  // other codes fall through with no effect.
  override fun h(eventCode: Int, payload: Any?) {
    when (mode) {
      // Skips the event-code check for this mode.
      22 -> {}
      else -> if (eventCode == 6 || eventCode == 7 || eventCode == 8) {
        // codes 6, 7 and 8 carry a Throwable
        val error = payload as Throwable?
      }
    }
  }

  // Mode 0 reads the monotonic clock counted from boot, including deep sleep, which user clock
  // changes do not move. Every other mode reads wall-clock milliseconds since the Unix epoch,
  // which can jump when the system time is changed.
  override fun getTime(): Long = when (mode) {
    0 -> SystemClock.elapsedRealtime()
    else -> System.currentTimeMillis()
  }

  override fun create(sslSocket: SSLSocket): SocketAdapter {
    val factory = AccountPositionAction.factory
    // The socket's own class is kept separately so the error message can name it after clazz has
    // moved up the hierarchy.
    val socketClass: Class<*> = sslSocket.javaClass
    var clazz: Class<*> = socketClass
    // Walk up to the platform's OpenSSLSocketImpl class.
    while (clazz.simpleName != "OpenSSLSocketImpl") {
      // superclass becomes null once Object is passed, so a socket with no OpenSSLSocketImpl
      // ancestor fails with AssertionError instead of looping. The match is on the simple name
      // only, so a class of that name in any package stops the walk.
      clazz = clazz.superclass
        ?: throw AssertionError(CommonUtils2.concat(socketClass, "No OpenSSLSocketImpl superclass of socket of type "))
    }
    // The adapter receives the ancestor named OpenSSLSocketImpl rather than the socket's concrete
    // subclass.
    return AccountPositionAction(clazz)
  }

  // Each call wraps the given rasterizer in a new EmojiSpan, and nothing is cached between calls.
  override fun createSpan(rasterizer: EmojiRasterizer): EmojiSpan = EmojiSpan(rasterizer)

}
