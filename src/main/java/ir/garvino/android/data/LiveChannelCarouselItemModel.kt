/*
 * Gson maps each carousel JSON entry into this record: a channel id, an integer order and a nested
 * ConductorModel.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class LiveChannelCarouselItemModel(
    @SerializedName("channel_id")
    val channelId: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("conductor")
    val conductor: ConductorModel
)
