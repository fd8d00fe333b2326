/*
 * Request body with a nullable pin; by default Gson leaves null fields out of the JSON.
 */
package ir.garvino.android.data.send

data class PinBody(val pin: String?)
