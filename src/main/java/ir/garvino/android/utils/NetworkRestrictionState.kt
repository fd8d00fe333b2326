package ir.garvino.android.utils

import ir.garvino.android.data.response.MetaResponseModel

/**
 * Whether the back end last saw this device on a foreign IP (a VPN). Live and shorts restrictions
 * read it; answers that carry the flag in their meta and the network-info request update it.
 */
object NetworkRestrictionState {
    @Volatile
    var isForeignIp: Boolean = false
}

/** Takes the foreign-IP flag from an answer's meta; a meta without the flag changes nothing. */
fun updateNetworkRestrictionState(meta: MetaResponseModel?) {
    meta?.isForeignIp?.let { NetworkRestrictionState.isForeignIp = it }
}
