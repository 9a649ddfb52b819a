package broker.ui

import com.bumptech.glide.util.pool.FactoryPools
import com.bumptech.glide.util.pool.StateVerifier
import java.security.MessageDigest

/**
 * A message digest kept in a Glide object pool, as Glide's safe key generator pools its SHA-256
 * digests; the verifier lets the pool check that a released container is not used again.
 */
class PoolableDigestContainer(@JvmField val messageDigest: MessageDigest) : FactoryPools.Poolable {

    private val stateVerifier: StateVerifier = StateVerifier.newInstance()

    override fun getVerifier(): StateVerifier = stateVerifier
}
