/*
 * Exposes the ApiService, created from retrofit once on first access.
 */
package ir.belvivia.garvino.network

object AppApi {
    val retrofitService: ApiService by lazy {
        retrofit.create(ApiService::class.java)
    }
}
