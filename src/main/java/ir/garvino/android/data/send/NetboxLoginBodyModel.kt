/*
 * Login request body that pairs msisdn and token with the nested DeviceModel under "device".
 */
package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName

class NetboxLoginBodyModel(

	@SerializedName("msisdn") val msisdn: String,
	@SerializedName("token") val token: String,
	@SerializedName("device") val deviceModel: DeviceModel

)
