/*
 * Bundles several unrelated roles into one class that keeps all its state in four untyped slots:
 * building error view models, loading phone-number metadata stores from files, sending transfer
 * and funding analytics events, holding back duplicate network requests by cache key, forwarding
 * Compose pointer events to a view as MotionEvents, and verifying signed JWTs. The constructor
 * used, plus any fields assigned afterward, decides the role, and each method casts the slots to
 * what its role expects. The pointer methods share a dispatch state in second and a remembered
 * event in third, and need setLayoutCoordinates first. The request methods work as a pair:
 * addToWaitingIfInFlight parks duplicates and onNoUsableResponse releases the next one.
 */
package transfer.events

import algs.EcAlgorithms
import algs.MacAlgorithms
import algs.RsaAlgorithms
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.layout.LayoutCoordinates
import certs.CertificateParser
import claimcheck.ClaimsVerifier
import com.google.i18n.phonenumbers.kl.MetadataLoader
import com.google.i18n.phonenumbers.kl.metadata.source.MetadataBootstrappingGuard
import com.nimbusds.jose.JOSEException
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSVerifier
import com.nimbusds.jose.KeyTypeException
import com.nimbusds.jose.jwk.AsymmetricJWK
import com.nimbusds.jose.jwk.CurveBasedJWK
import com.nimbusds.jose.jwk.SecretJWK
import com.nimbusds.jose.proc.BadJOSEException
import com.nimbusds.jose.proc.BadJWSException
import com.nimbusds.jwt.proc.BadJWTException
import com.nimbusds.jwt.proc.ConfigurableJWTProcessor
import com.nimbusds.jwt.proc.ExpiredJWTException
import encoding.Base64UrlValue
import encoding.Base64Value
import encoding.Encodings
import app.auth7.ErrorViewModel
import java.security.Key
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateException
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import java.text.ParseException
import java.util.Collections
import java.util.Date
import java.util.LinkedList
import java.util.Objects
import java.util.TreeSet
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.SecretKey
import jwkeys.CurveSets
import jwkeys.JsonWebKey
import jwkeys.KeyKind
import jwkeys.KeyMatcher
import jwkeys.KeySet
import jwkeys.KeyUsage
import keys.KeyProvider
import keyselect.KeySelector
import keysource.FixedKeySource
import kotlinx.serialization.KSerializer
import lambdas.DispatchLambda
import mapstore.MapBackedMetadataStore
import metacomposite.CompositeMetadataStore
import metastore.MetadataStore
import phonemeta.QuareVelParser
import app.pointer.PointerDispatchState
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import pointer.PointerEventUtils
import pointer.ViewPointerFilter
import pointer.ViewTouchForwarder
import regions.RegionMetadata
import requests.NetworkRequest
import requests.RequestCompleteListener
import requests.RequestDispatcher
import requests.RequestLog
import ru.telvoro.a2a.AmplitudeActions
import ru.telvoro.a2a.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.sso.ConfigsActions
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.presentation.model.ErrorTemplateModel
import ru.telvoro.sso.presentation.navigation.Router
import ru.telvoro.sso.presentation.viewmodel.ErrorTemplateViewModel
import app.auth5.AuthTypeSetting
import sigverify.EcSignatureVerifier
import sigverify.HmacSignatureVerifier
import sigverify.RsaSignatureVerifier
import tokens.JwtClaims
import tokens.SignedJwt
import typecheck.TypeVerifier

/**
 * Slots are cast at first use, so calling a method from a role other than the one the instance was
 * built for fails with a cast or null exception at that cast.
 */
class TransferFlowController :
    ErrorTemplateViewModel.Factory,
    MetadataBootstrappingGuard,
    AmplitudeAnalyticsEventHandler,
    RequestCompleteListener,
    ConfigurableJWTProcessor {

    // The four slots are shared by every role of this class; what they hold depends on the constructor used.
    @JvmField
    var third: Any? = null

    /**
     * Holds the configs actions, the transfer entry point, the query string built by
     * appendParameter, the ViewPointerFilter, the map of loaded metadata file names, the request
     * queue, or the claims verifier, depending on role.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Holds the router, the AmplitudeActions, the serializer, the layout coordinates, the metadata
     * loader, the map of waiting requests, or the JWT type verifier, depending on role.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the analytics manager, the enabled flag, a value from the serializer's descriptor, the
     * pointer dispatch state, or the key selector, depending on role.
     */
    @JvmField
    var second: Any? = null

    /**
     * Error-view-model role; createViewModel reads the slots back in this same order.
     */
    constructor(
        router: Router,
        analyticsManager: AnalyticsManager,
        authFlowTypeMemory: AuthTypeSetting,
        configsActions: ConfigsActions,
    ) {
        this.first = router
        this.second = analyticsManager
        this.third = authFlowTypeMemory
        this.fourth = configsActions
    }

    /**
     * Builds a query string in fourth: the first call adds "?", later calls add "&". Example:
     * starting from "", appending a=1 then b=2 gives "?a=1&b=2". A null name or value is appended
     * as the text "null".
     */
    fun appendParameter(name: String?, value: String?) {
        // Requires fourth to be a non-null String, as the serializer constructor sets it.
        val separator = if ((fourth as String).length == 0) "?" else "&"
        fourth = (fourth as String) + separator + name + "=" + value
    }

    /**
     * Works only on an instance built with the router constructor, since every slot is cast to
     * that constructor's parameter type.
     */
    override fun createViewModel(template: ErrorTemplateModel): ErrorViewModel =
        ErrorViewModel(
            template,
            first as Router,
            second as AnalyticsManager,
            third as AuthTypeSetting,
            fourth as ConfigsActions,
        )

    /**
     * Forwards the event to the view as a MotionEvent unless any change is already consumed, in
     * which case resetDispatch runs instead and this method returns without forwarding. After
     * forwarding, and only while second is Dispatching, changes are consumed when asked and the
     * internal event's movement-consumption flag is updated.
     */
    fun dispatchPointerChanges(pointerEvent: PointerEvent, consume: Boolean) {
        val changes = pointerEvent.changes
        for (index in 0 until changes.size) {
            if (changes[index].isConsumed()) {
                resetDispatch(pointerEvent)
                return
            }
        }
        val filter = fourth as ViewPointerFilter
        // Throws when setLayoutCoordinates has not supplied coordinates yet.
        val coordinates = first as LayoutCoordinates?
            ?: throw IllegalStateException("layoutCoordinates not set")
        PointerEventUtils.toMotionEvent(pointerEvent, coordinates.H(0L), DispatchLambda(12, this, filter), false)
        if (second == PointerDispatchState.Dispatching) {
            if (consume) {
                for (index in 0 until changes.size) {
                    changes[index].consume()
                }
            }
            val internalEvent = pointerEvent.internalEvent
            if (internalEvent != null) {
                // Movement consumption is suppressed only while the filter allows interception.
                internalEvent.suppressMovementConsumption = !filter.disallowIntercept
            }
        }
    }

    /**
     * In the analytics role fourth is the transfer entry point; a null entry point is reported as
     * "other".
     */
    override fun entryPointPair(): Pair<String, String> = "entry_point" to ((fourth as String?) ?: "other")

    /**
     * Loads each metadata file once with double-checked locking: the unlocked containsKey skips
     * the lock after a file is recorded, and the check inside the lock stops two threads that both
     * missed from loading it twice. The name is recorded only after all entries are stored, so a
     * failed load is retried on the next call. A null fileName makes ConcurrentHashMap.containsKey
     * throw NullPointerException. The composite store in third is returned whether or not anything
     * was loaded.
     */
    override fun getOrBootstrap(fileName: String?): MetadataStore {
        if (!(fourth as ConcurrentHashMap<String?, String?>).containsKey(fileName)) {
            synchronized(this) {
                if (!(fourth as ConcurrentHashMap<String?, String?>).containsKey(fileName)) {
                    val entries: Collection<RegionMetadata> =
                        try {
                            // IllegalArgumentException and IllegalStateException from loading or
                            // parsing are rethrown with the file name in the message; any other
                            // exception passes through unchanged.
                            val stream = (first as MetadataLoader).loadMetadata(fileName)
                            QuareVelParser.parse(stream)
                        } catch (e: IllegalArgumentException) {
                            throw IllegalStateException("Failed to read file $fileName", e)
                        } catch (e: IllegalStateException) {
                            throw IllegalStateException("Failed to read file $fileName", e)
                        }
                    for (entry in entries) {
                        val store = third as CompositeMetadataStore
                        // Both the region store and the country-code store must be
                        // MapBackedMetadataStore instances inside the composite store.
                        val byRegionName = store.byRegionName as MapBackedMetadataStore
                        // Entries keyed "001" go to the country-code store, all others to the region store
                        if ((byRegionName.keyProvider as KeyProvider).getKeyOf(entry) as String != "001") {
                            byRegionName.accept(entry)
                            continue
                        }
                        (store.byCountryCode as MapBackedMetadataStore).accept(entry)
                    }
                    (fourth as ConcurrentHashMap<String?, String?>).put(fileName, fileName)
                }
            }
        }
        return third as CompositeMetadataStore
    }

    /**
     * Sends cc_transfer_error with screen a2a and the error. error_description is added only when
     * non-null, so the key is absent rather than null. Unlike trackEvent, no type field is added.
     */
    fun reportCcTransferError(error: String, errorDescription: String?) {
        val event = buildMap {
            put("screen", "a2a")
            put("error", error)
            if (errorDescription != null) {
                put("error_description", errorDescription)
            }
        }
        (first as AmplitudeActions).sendEvent("cc_transfer_error", event)
    }

    /**
     * Coalesces requests that share a cache key. A key already in the map means a request for it
     * is on the network, so this one is parked in that key's list and true is returned. Otherwise
     * the key is registered and this controller becomes the request's completion listener; false
     * tells the caller to send it. Synchronized like onNoUsableResponse, because both change the
     * same map.
     */
    @Synchronized
    fun addToWaitingIfInFlight(request: NetworkRequest): Boolean {
        val cacheKey = request.cacheKey
        val waiting = first as HashMap<String?, MutableList<NetworkRequest>?>
        if (waiting.containsKey(cacheKey)) {
            var list = waiting[cacheKey]
            // A null list is the marker left by the in-flight request, so the first waiter creates
            // the list.
            if (list == null) {
                list = ArrayList()
            }
            request.addMarker("waiting-for-response")
            list.add(request)
            waiting[cacheKey] = list
            if (RequestLog.enabled) {
                RequestLog.log("Request for cacheKey=%s is in flight, putting on hold.", cacheKey)
            }
            return true
        }
        // A null value marks the key as in flight with no waiters; callers test containsKey, not
        // the value.
        waiting[cacheKey] = null
        request.setNetworkRequestCompleteListener(this)
        if (RequestLog.enabled) {
            RequestLog.log("new request, sending to network %s", cacheKey)
        }
        return false
    }

    /**
     * Goes through trackEvent, so the payload also carries type a2a_between_own.
     */
    override fun trackTransferError(error: String) {
        this.trackEvent("Transfer_Error", mapOf("error" to error))
    }

    /**
     * Example: with a null transfer entry point the payload is type a2a_between_own and
     * entry_point other.
     */
    override fun trackTransferStarted() {
        this.trackEvent("Transfer_Started", mapOf(this.entryPointPair()))
    }

    /**
     * Acts only while dispatching: sends the view a synthetic cancel event stamped with the
     * current uptime at 0,0, then returns to Unknown, allows interception again and forgets the
     * remembered event in third. In any other state it does nothing.
     */
    fun cancelDispatch() {
        if (this.second == PointerDispatchState.Dispatching) {
            val filter = fourth as ViewPointerFilter
            val uptimeMillis = SystemClock.uptimeMillis()
            val forwarder = ViewTouchForwarder(filter, 0)
            // 3 is MotionEvent.ACTION_CANCEL
            val event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0f, 0f, 0)
            event.source = 0
            forwarder.invoke(event)
            // The event is recycled after forwarding because MotionEvent.obtain takes it from a
            // shared pool.
            event.recycle()
            this.second = PointerDispatchState.Unknown
            filter.disallowIntercept = false
            this.third = null
        }
    }

    /**
     * Uses the same Transfer_Error name as trackTransferError; the two are told apart by type
     * me2me_funding. The description key appears only when non-null.
     */
    override fun trackFundingError(errorType: String, errorDescription: String?) {
        val event = buildMap {
            put("error", errorType)
            if (errorDescription != null) {
                put("error_description", errorDescription)
            }
        }
        this.trackFundingEvent("Transfer_Error", event)
    }

    /**
     * Runs when the in-flight request for a key gave no usable response. The key's entry is
     * removed; if requests were waiting, the oldest becomes the new in-flight request and goes on
     * the queue, while the rest stay listed under the key. With no waiters the key is simply
     * dropped, so the next request for it goes to the network.
     */
    @Synchronized
    override fun onNoUsableResponse(request: NetworkRequest) {
        val cacheKey = request.cacheKey
        val waiting = first as HashMap<String?, MutableList<NetworkRequest>?>
        val list = waiting.remove(cacheKey)
        // A null list (nobody waiting) and an empty list both end here with the key removed.
        if (list != null && !list.isEmpty()) {
            if (RequestLog.enabled) {
                RequestLog.trace("%d waiting requests for cacheKey=%s; resend to network", list.size, cacheKey)
            }
            // Waiters are released in arrival order, oldest first.
            val next = list.removeAt(0)
            // Registering the key again keeps it in flight even when the list is now empty, so new
            // arrivals still wait behind the promoted request.
            waiting[cacheKey] = list
            next.setNetworkRequestCompleteListener(this)
            // The promoted request is enqueued only when a dispatcher is in third and a queue is
            // in fourth.
            if ((third as RequestDispatcher?) != null) {
                val queue = fourth as BlockingQueue<NetworkRequest>?
                if (queue != null) {
                    try {
                        queue.put(next)
                    } catch (e: InterruptedException) {
                        RequestLog.log("Couldn't add request to queue. %s", e.toString())
                        Thread.currentThread().interrupt()
                        val dispatcher = third as RequestDispatcher
                        dispatcher.quit = true
                        dispatcher.interrupt()
                    }
                }
            }
        }
    }

    /**
     * Called once per pass for each pointer event. Dispatching happens only while second is not
     * NotDispatching. On the Final pass, a release of every pointer resets the gesture state. A
     * remembered move-only event is then either consumed or ends the dispatch.
     */
    fun onPointerEvent(pointerEvent: PointerEvent, pointerEventPass: PointerEventPass) {
        val filter = fourth as ViewPointerFilter
        val changes = pointerEvent.changes
        // True when no change is a press or a release, so move-only events and events with no
        // changes both count.
        val noDownOrUp = changes.none {
            PointerEventUtils.changedToDown(it) || PointerEventUtils.changedToUp(it)
        }
        // idle also requires that nothing in the event is consumed yet.
        val idle = noDownOrUp && changes.none { it.isConsumed() }
        // Example: a move with nothing consumed and interception allowed is idle, so
        // shouldDispatch is true. The same move after another handler consumed it is false.
        val shouldDispatch = filter.disallowIntercept ||
            changes.any { PointerEventUtils.changedToDown(it) || PointerEventUtils.changedToUp(it) } ||
            idle
        if (this.second != PointerDispatchState.NotDispatching) {
            if (pointerEventPass == PointerEventPass.Initial && shouldDispatch) {
                // third remembers the event dispatched on Initial, so later passes of the same
                // event recognise it by equality.
                this.third = pointerEvent
                // Presses and releases are always consumed; plain moves are consumed only while
                // interception is disallowed.
                this.dispatchPointerChanges(pointerEvent, !noDownOrUp || filter.disallowIntercept)
            }
            // On Main, the remembered move-only event is consumed while interception is
            // disallowed, so later handlers receive it already consumed.
            if (pointerEventPass == PointerEventPass.Main && noDownOrUp &&
                pointerEvent == this.third as PointerEvent? && filter.disallowIntercept
            ) {
                for (index in 0 until changes.size) {
                    changes[index].consume()
                }
            }
            // On Final, an event that did not qualify on Initial and is not the remembered one is
            // still forwarded, with consumption. An example is a move that another handler had
            // already consumed.
            if (pointerEventPass == PointerEventPass.Final && !shouldDispatch &&
                pointerEvent != this.third as PointerEvent?
            ) {
                this.dispatchPointerChanges(pointerEvent, true)
            }
        }
        if (pointerEventPass == PointerEventPass.Final) {
            // all is true for an event with no changes too, so such an event also resets the
            // state.
            if (changes.all { PointerEventUtils.changedToUp(it) }) {
                this.second = PointerDispatchState.Unknown
                filter.disallowIntercept = false
                this.third = null
            }
            // third is null after a full release, so only a remembered move-only event gets here.
            // If someone consumed it while interception was allowed, resetDispatch ends the
            // dispatch; otherwise all its changes are consumed.
            if (pointerEvent == this.third as PointerEvent? && noDownOrUp) {
                if (changes.any { it.isConsumed() } && !filter.disallowIntercept) {
                    this.resetDispatch(pointerEvent)
                    return
                }
                for (index in 0 until changes.size) {
                    changes[index].consume()
                }
            }
        }
    }

    /**
     * Processes a signed JWT in a fixed order. It checks the header typ against the type verifier,
     * then requires a key selector and a verifier factory, parses the claims, and picks candidate
     * keys from the fixed key set that match the header. It tries each key until a signature
     * verifies, then runs the claims checks when a claims verifier is set. Every failure throws;
     * claims are returned only after a successful verification.
     */
    override fun n(signedJwt: SignedJwt): JwtClaims {
        val typeVerifier = first as TypeVerifier?
            ?: throw BadJOSEException("Signed JWT rejected: No JWS header typ (type) verifier is configured")
        val type = signedJwt.header.p
        val allowedTypes = typeVerifier.allowedTypes
        // A missing typ passes only when the allowed set contains null.
        if (type == null && !allowedTypes.contains(null)) {
            throw BadJOSEException("Required JOSE header typ (type) parameter is missing")
        }
        if (!allowedTypes.contains(type)) {
            throw BadJOSEException("JOSE header typ (type) $type not allowed")
        }
        if ((second as KeySelector?) == null) {
            throw BadJOSEException("Signed JWT rejected: No JWS key selector is configured")
        }
        // The factory must be present, although the verifier used below is chosen from the
        // algorithm groups and not read from third.
        if ((third as sigverify.VerifierFactory?) == null) {
            throw JOSEException("No JWS verifier is configured")
        }
        // Claims are parsed before any key work, so malformed claims fail as BadJWTException even
        // when the signature would not verify.
        val claims: JwtClaims =
            try {
                signedJwt.claims()
            } catch (e: ParseException) {
                throw BadJWTException(e.message, e)
            }
        val header = signedJwt.header
        val keySelector = second as KeySelector?
            ?: throw BadJOSEException("Signed JWT rejected: No JWS key selector is configured")
        val signingUse = KeyUsage.SIGNING
        val algorithms = keySelector.algorithms as Set<Any?>
        val algorithm = header.o as JWSAlgorithm
        val keys: List<Key>
        // An algorithm outside the selector's accepted set yields no keys and ends in the "Another
        // algorithm expected" rejection.
        if (!algorithms.contains(algorithm)) {
            keys = emptyList()
        } else {
            val matcher: KeyMatcher?
            if (algorithms.contains(algorithm)) {
                val keyId = header.B
                if (com.nimbusds.jose.j_2.p.contains(algorithm) || com.nimbusds.jose.j_2.q.contains(algorithm)) {
                    val keyKind = KeyKind.forAlgorithm(algorithm)
                    val keyKinds = if (keyKind == null) null else HashSet(listOf(keyKind))
                    val keyIds = if (keyId == null) null else HashSet(listOf(keyId))
                    // Putting null in the use and algorithm sets lets keys that declare no use or
                    // no algorithm match as well.
                    val uses = LinkedHashSet(listOf(signingUse, null))
                    val algs = LinkedHashSet(listOf(algorithm, null))
                    val thumbprint = header.z
                    // When the header supplies this value, keys are further restricted by
                    // certificate or key thumbprint in the loop below.
                    val thumbprints = if (thumbprint == null) null else Collections.singleton(thumbprint)
                    matcher = KeyMatcher(keyKinds, uses, algs, keyIds, false, null, thumbprints)
                } else if (com.nimbusds.jose.j_2.o.contains(algorithm)) {
                    val keyKind = KeyKind.forAlgorithm(algorithm)
                    val keyKinds = if (keyKind == null) null else HashSet(listOf(keyKind))
                    val keyIds = if (keyId == null) null else HashSet(listOf(keyId))
                    val algs = LinkedHashSet(listOf(algorithm, null))
                    matcher = KeyMatcher(keyKinds, null, algs, keyIds, true, null, null)
                } else if (com.nimbusds.jose.j_2.r.contains(algorithm)) {
                    val keyKind = KeyKind.forAlgorithm(algorithm)
                    val keyKinds = if (keyKind == null) null else HashSet(listOf(keyKind))
                    val keyIds = if (keyId == null) null else HashSet(listOf(keyId))
                    val uses = LinkedHashSet(listOf(signingUse, null))
                    val algs = LinkedHashSet(listOf(algorithm, null))
                    // The curve set limits keys to the curves listed for the algorithm; a key that
                    // is not curve-based is then rejected.
                    val curves = CurveSets.forAlgorithm(algorithm)
                    matcher = KeyMatcher(keyKinds, uses, algs, keyIds, false, curves, null)
                } else {
                    // Algorithms in none of the three groups get no matcher and therefore no keys.
                    matcher = null
                }
            } else {
                matcher = null
            }
            if (matcher == null) {
                keys = emptyList()
            } else {
                // Keys come only from the key set of a FixedKeySource; a null key set leaves the
                // match list empty.
                val keySet = (keySelector.keySource as FixedKeySource).keySet as KeySet?
                val matched = LinkedList<JsonWebKey>()
                if (keySet != null) {
                    // Each test below skips the key with continue. A null set in the matcher means
                    // that property is not checked, except the algorithm set, which is always
                    // applied.
                    for (jwk in keySet.keys as List<JsonWebKey>) {
                        val thumbprints = matcher.thumbprints as Set<Any?>?
                        if (matcher.privateOnly && !jwk.isPrivate()) {
                            continue
                        }
                        val keyTypes = matcher.keyTypes as Set<Any?>?
                        if (keyTypes != null && !keyTypes.contains(jwk.keyType)) {
                            continue
                        }
                        val keyUses = matcher.keyUses as Set<Any?>?
                        if (keyUses != null && !keyUses.contains(jwk.keyUse) ||
                            !(matcher.algorithms as LinkedHashSet<Any?>).contains(jwk.algorithm)
                        ) {
                            continue
                        }
                        val keyIds = matcher.keyIds as Set<Any?>?
                        if (keyIds != null && !keyIds.contains(jwk.keyId)) {
                            continue
                        }
                        val curves = matcher.curves as Set<Any?>?
                        if (curves != null &&
                            (jwk !is CurveBasedJWK || !curves.contains((jwk as CurveBasedJWK).curve))
                        ) {
                            continue
                        }
                        // With thumbprints required, a key passes if either the SHA-256 thumbprint
                        // of the first certificate in its chain or the key's own thumbprint is in
                        // the set.
                        if (thumbprints != null) {
                            val certMatches: Boolean
                            if (jwk.certChain() != null && !jwk.certChain().isEmpty()) {
                                certMatches =
                                    try {
                                        // Any parse or encoding failure makes the certificate test
                                        // false, leaving only the key thumbprint test.
                                        val certificate =
                                            CertificateParser.parse((jwk.certChain()[0] as Base64Value).decode())
                                        var certThumbprint: Base64UrlValue? = null
                                        try {
                                            val encoded = certificate.encoded
                                            certThumbprint = Base64UrlValue.encode(
                                                MessageDigest.getInstance("SHA-256").digest(encoded),
                                            )
                                        } catch (e: NoSuchAlgorithmException) {
                                            // thumbprint stays null and will not match
                                        } catch (e: CertificateEncodingException) {
                                            // thumbprint stays null and will not match
                                        }
                                        thumbprints.contains(certThumbprint)
                                    } catch (e: CertificateException) {
                                        false
                                    }
                            } else {
                                certMatches = false
                            }
                            val thumbprintMatches = thumbprints.contains(jwk.thumbprint)
                            if (!certMatches && !thumbprintMatches) {
                                continue
                            }
                        }
                        matched.add(jwk)
                    }
                }
                // keys refers to keyList, so the keys added below become the result.
                val keyList = LinkedList<Key>()
                keys = keyList
                val candidates = LinkedList<Key>()
                for (jwk in matched) {
                    try {
                        // Asymmetric keys add their public key and, when present, their private
                        // key. The private one is then dropped by the filter below, being neither
                        // PublicKey nor SecretKey.
                        if (jwk is AsymmetricJWK) {
                            val pair = (jwk as AsymmetricJWK).toKeyPair()
                            candidates.add(pair.public)
                            if (pair.private != null) {
                                candidates.add(pair.private)
                            }
                            continue
                        }
                        if (jwk is SecretJWK) {
                            candidates.add((jwk as SecretJWK).toSecretKey())
                        }
                    } catch (e: JOSEException) {
                        // keys that cannot be converted are skipped
                    }
                }
                for (key in candidates) {
                    if (key !is PublicKey && key !is SecretKey) {
                        continue
                    }
                    keyList.add(key)
                }
            }
        }
        if (keys.isEmpty()) {
            throw BadJOSEException("Signed JWT rejected: Another algorithm expected, or no matching key(s) found")
        }
        // Keys are tried in order: the first that verifies returns the claims, and a failure on
        // the last key throws Invalid signature.
        val iterator = keys.listIterator()
        while (iterator.hasNext()) {
            val signedHeader = signedJwt.header
            val key = iterator.next()
            val signedAlgorithm = signedHeader.o as JWSAlgorithm
            val verifier: JWSVerifier
            // The verifier follows the algorithm group. A key of the wrong Java type throws
            // KeyTypeException at once instead of moving on to the next key.
            if (MacAlgorithms.SUPPORTED.contains(signedAlgorithm)) {
                if (key !is SecretKey) {
                    throw KeyTypeException(SecretKey::class.java)
                }
                verifier = HmacSignatureVerifier(key)
            } else if (RsaAlgorithms.SUPPORTED.contains(signedAlgorithm)) {
                if (key !is RSAPublicKey) {
                    throw KeyTypeException(RSAPublicKey::class.java)
                }
                verifier = RsaSignatureVerifier(key)
            } else {
                if (!EcAlgorithms.SUPPORTED.contains(signedAlgorithm)) {
                    throw JOSEException("Unsupported JWS algorithm: $signedAlgorithm")
                }
                if (key !is ECPublicKey) {
                    throw KeyTypeException(ECPublicKey::class.java)
                }
                verifier = EcSignatureVerifier(key)
            }
            // Locks the JWT so that the state check, the verification and the state update happen
            // together. Success moves the state to VERIFIED, and an already verified JWT may be
            // verified again.
            val verified = synchronized(signedJwt) {
                val state = signedJwt.state
                if (state.get() != com.nimbusds.jose.m.SIGNED && state.get() != com.nimbusds.jose.m.VERIFIED) {
                    throw IllegalStateException("The JWS object must be in a signed or verified state")
                }
                val result =
                    try {
                        verifier.f(
                            signedJwt.header,
                            (signedJwt.signingInput as String).toByteArray(Encodings.charset),
                            signedJwt.signature,
                        )
                    } catch (e: JOSEException) {
                        throw e
                    } catch (e: Exception) {
                        throw JOSEException(e.message, e)
                    }
                if (result) {
                    signedJwt.state.set(com.nimbusds.jose.m.VERIFIED)
                }
                result
            }
            if (verified) {
                // Without a ClaimsVerifier in fourth, the verified claims are returned with no
                // further checks.
                val claimsVerifier = fourth as ClaimsVerifier?
                if (claimsVerifier != null) {
                    val exactMatch = claimsVerifier.exactMatchClaims as JwtClaims
                    val required = claimsVerifier.requiredClaims as Set<String>
                    val claimMap = claims.claimValues as Map<String, Any?>
                    // Example: required {iss, sub} with only sub present throws "JWT missing
                    // required claims: [iss]"; the TreeSet sorts the names.
                    if (!Collections.unmodifiableMap(claimMap).keys.containsAll(required)) {
                        val missing = TreeSet(required)
                        missing.removeAll(Collections.unmodifiableMap(claimMap).keys)
                        throw BadJWTException("JWT missing required claims: $missing")
                    }
                    val prohibited = TreeSet<String>()
                    // Every prohibited claim present is collected before failing, so the message
                    // names all of them.
                    for (name in claimsVerifier.prohibitedClaims as Set<String>) {
                        if (Collections.unmodifiableMap(claimMap).containsKey(name)) {
                            prohibited.add(name)
                        }
                    }
                    if (!prohibited.isEmpty()) {
                        throw BadJWTException("JWT has prohibited claims: $prohibited")
                    }
                    // Each expected claim must equal the actual value under Objects.equals; a
                    // claim absent from the token fails unless its expected value is null.
                    val expectedMap = exactMatch.claimValues as Map<String, Any?>
                    val names = Collections.unmodifiableMap(expectedMap).keys.iterator()
                    while (names.hasNext()) {
                        val name = names.next()
                        val actual = claimMap[name]
                        val expected = expectedMap[name]
                        if (!Objects.equals(expected, actual)) {
                            throw BadJWTException("JWT $name claim has value $actual, must be $expected")
                        }
                    }
                    val now = Date()
                    var expiration: Date? = null
                    try {
                        // A parse failure leaves expiration null, which skips the check.
                        expiration = claims.dateClaim("exp")
                    } catch (e: ParseException) {
                        // an unparsable expiration is treated as absent
                    }
                    // one minute of clock skew is allowed on both checks
                    if (expiration != null) {
                        // Example: exp of 1,000,000 ms gives a limit of 1,060,000. The token is
                        // accepted while now is below the limit and rejected at or after it.
                        val limit = 60 * 1000L + expiration.time
                        if (!Date(limit).after(now)) {
                            throw ExpiredJWTException("Expired JWT")
                        }
                    }
                    var notBefore: Date? = null
                    try {
                        notBefore = claims.dateClaim("nbf")
                    } catch (e: ParseException) {
                        // an unparsable not-before time is treated as absent
                    }
                    if (notBefore != null) {
                        // Example: nbf of 1,000,000 ms gives a limit of 940,000. The token is
                        // accepted only once now is past 940,000.
                        val limit = notBefore.time - 60 * 1000L
                        if (!Date(limit).before(now)) {
                            throw BadJWTException("JWT before use time")
                        }
                    }
                }
                return claims
            }
            if (!iterator.hasNext()) {
                throw BadJWSException("Signed JWT rejected: Invalid signature")
            }
        }
        throw BadJOSEException("JWS object rejected: No matching verifier(s) found")
    }

    /**
     * Adds type a2a_between_own to every payload. Map plus puts the event's entries last, so a
     * type key in event replaces it.
     */
    fun trackEvent(eventName: String, event: Map<String, Any?>) {
        (this.first as AmplitudeActions).sendEvent(
            eventName,
            mapOf("type" to "a2a_between_own") + event,
        )
    }

    /**
     * third is the funding entry point, and null becomes "other". Entries in event replace type or
     * entry_point when they use the same keys.
     */
    fun trackFundingEvent(eventName: String, event: Map<String, Any?>) {
        val entryPoint = this.third as String?
        val value = entryPoint ?: "other"
        (this.first as AmplitudeActions).sendEvent(
            eventName,
            mapOf("type" to "me2me_funding", "entry_point" to value) + event,
        )
    }

    /**
     * Must run before any dispatch, since dispatchPointerChanges and resetDispatch throw while
     * first is null.
     */
    fun setLayoutCoordinates(coordinates: LayoutCoordinates?) {
        this.first = coordinates
    }

    /**
     * While dispatching, the event is converted with true as the last argument and passed to the
     * view. In every case the state becomes NotDispatching, so onPointerEvent stops dispatching
     * until a full release resets it to Unknown.
     */
    fun resetDispatch(pointerEvent: PointerEvent) {
        if (this.second == PointerDispatchState.Dispatching) {
            val coordinates = first as LayoutCoordinates?
                ?: throw IllegalStateException("layoutCoordinates not set")
            PointerEventUtils.toMotionEvent(
                pointerEvent,
                coordinates.H(0L),
                ViewTouchForwarder(fourth as ViewPointerFilter, 1),
                true,
            )
        }
        this.second = PointerDispatchState.NotDispatching
    }

    /**
     * Analytics role: the funding methods read third and the transfer methods read fourth as their
     * entry points.
     */
    constructor(
        amplitudeActions: AmplitudeActions,
        enabled: Boolean?,
        fundingEntryPoint: String?,
        transferEntryPoint: String?,
    ) {
        this.first = amplitudeActions
        this.second = enabled
        this.third = fundingEntryPoint
        this.fourth = transferEntryPoint
    }

    /**
     * Serializer role: both string slots start empty, so the first appendParameter call adds "?";
     * second is taken from the serializer's descriptor.
     */
    constructor(serializer: KSerializer<*>) {
        this.third = ""
        this.fourth = ""
        this.first = serializer
        this.second = serializer.descriptor.h()
    }

    /**
     * Leaves every slot null. The pointer, metadata, request and JWT roles need their slots
     * assigned through the public fields, with first also settable through setLayoutCoordinates.
     */
    constructor()
}
