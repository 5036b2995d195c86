/*
 * Groups a help topic's ids and name with its list of content entries, all filled in by Gson from
 * JSON.
 */
package com.obvano.obvano.model

import com.google.gson.annotations.SerializedName

data class HelpCenterModel(

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("module_id")
    var cmsModuleId: Int = 0,

    @SerializedName("name")
    var title: String = "",

    @SerializedName("help_topic_contents")
    val helpCenter: List<HelpCenterItemModel>? = null,

    @SerializedName("created_at")
    var createdAt: String = ""
)
