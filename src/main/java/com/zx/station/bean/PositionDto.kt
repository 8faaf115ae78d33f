package com.zx.station.bean

/**
 * Part of DataTemplateItem, serialized with it. Written from that caller, which reads no member of
 * it.
 */
class PositionDto : java.io.Serializable
