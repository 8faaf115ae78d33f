/*
 * Serializable template record with all-nullable fields, whose status text getStatusOld maps to a
 * numeric code.
 */
package com.zx.station.bean

data class DataTemplateItem(
        val create_time: String? = null,
        val id: Int? = null,
        val modify_time: String? = null,
        val signature_id: String? = null,
        val signature_content: String? = null,
        val status: String? = null,
        val template_content: String? = null,
        val template_title: String? = null,
        val user_id: String? = null,
        val reject_reason: String? = null,
        val version_name: String? = null,
        val position: PositionDto? = null
) : java.io.Serializable {
    /*
    ENABLE-启用
    REMOVE-删除
    AUDIT-待审核
    REFUSE-拒绝
    * */
    fun getStatusOld(): Int {
        // The match is exact and case-sensitive, so a lowercase "enable" falls through to the else
        // branch.
        return when (status) {
            "AUDIT" -> {
                0
            }
            "ENABLE" -> {
                1
            }
            "REFUSE" -> {
                2
            }
            "REMOVE" -> {
                3
            }
            else -> {
                // A null or unknown status returns 0, the same code as AUDIT, so callers cannot
                // tell the two apart.
                0
            }
        }
    }
}
