/*
 * Reports network connectivity and the active transport type, using NetworkCapabilities from API
 * 23 and the deprecated NetworkInfo below that, and resolves relative URLs against a base URL.
 * Both companion functions follow the same path: a missing ConnectivityManager or no active
 * network ends the check early. Otherwise the first match in Wi-Fi, cellular, Ethernet order
 * decides the answer.
 */
package dev.elsazo.android.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import java.net.URI
import java.net.URISyntaxException

abstract class ElsazoConnectionUtils {

    companion object {
        fun isInternetAvailable(context: Context): Boolean {
            var result = false
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

            if (connectivityManager == null)
                return false

            // Any of Wi-Fi, cellular or Ethernet counts as available, and only the transport is
            // checked, not whether the network actually reaches the internet.
            result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        ?: return false

                when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            } else {
                @Suppress("DEPRECATION")
                val networkInfo = connectivityManager.activeNetworkInfo ?: return false
                @Suppress("DEPRECATION")
                when (networkInfo.type) {
                    ConnectivityManager.TYPE_WIFI -> true
                    ConnectivityManager.TYPE_MOBILE -> true
                    ConnectivityManager.TYPE_ETHERNET -> true
                    else -> false
                }
            }

            return result
        }

        fun currentTransportType(context: Context): String {

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

            if (connectivityManager == null)
                // "unknown" means there is no ConnectivityManager, while "none" below means there
                // is no active network, so callers can tell the two apart.
                return "unknown"


            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        ?: return "none"

                // A network with several transports reports the first match in this order, e.g.
                // Wi-Fi plus cellular gives "wifi".
                when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
                    else -> "other"
                }
            } else {
                @Suppress("DEPRECATION")
                val networkInfo = connectivityManager.activeNetworkInfo ?: return "none"
                @Suppress("Deprecation")
                when (networkInfo.type) {
                    ConnectivityManager.TYPE_MOBILE -> "cellular"
                    ConnectivityManager.TYPE_WIFI -> "wifi"
                    ConnectivityManager.TYPE_ETHERNET -> "ethernet"
                    else -> "other"
                }
            }
        }
    }

    fun getAbsoluteUrl(url: String?, baseUrl: String): String? {

        try {
            var result = url
            if (url != null) {
                // URI parsing can throw URISyntaxException, which makes the function return null,
                // and a null url is returned unchanged.
                val absolutePath = URI(url).isAbsolute
                if (!absolutePath) {
                    result = "${baseUrl.removeSuffix("/")}/${url.removePrefix("/")}"
                }
            }
            return result
        } catch (e: URISyntaxException) {
            return null
        }
    }
}
