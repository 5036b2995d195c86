/*
 * Carries per-inmate flags and counts that Gson reads from JSON: blocking state, unread messages,
 * verification and mailing status.
 */
package com.obvano.obvano.model

import com.google.gson.annotations.SerializedName

class InmatePivot {

    @SerializedName("inmate_profile_picture_url")
    val inmateProfilePicture: String? = null

    @SerializedName("is_blocked")
    var isBlocked: Boolean = false

    @SerializedName("is_blocked_by_inmate")
    var isBlockedByInmate: Boolean = false

    @SerializedName("unread_messages_count")
    var unreadMessagesCount: Int = 0

    @SerializedName("is_verified")
    var isVerified: Boolean = false

    /**
     * Starts as an empty string, though the type also allows null.
     */
    @SerializedName("mailing_status")
    var mailingStatus: String? = ""
}
