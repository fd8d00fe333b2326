/*
 * Gson model of a person's role, read from its "title" key.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

data class PersonRoleModel(
    @SerializedName("title")
    val title: String
)
