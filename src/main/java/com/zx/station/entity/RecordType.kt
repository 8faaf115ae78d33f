/*
 * Two record kinds: member records and invite records.
 */
package com.zx.station.entity

enum class RecordType {
    MEMBER,
    INVITE
}
