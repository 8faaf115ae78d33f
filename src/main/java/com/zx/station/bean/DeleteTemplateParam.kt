/*
 * Request payload naming a template id, which may be null, and its owning user.
 */
package com.zx.station.bean

data class DeleteTemplateParam(
        val id: String?,
        val user_id: String
)
