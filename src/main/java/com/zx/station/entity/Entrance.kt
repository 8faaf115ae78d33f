/*
 * Declares an empty marker interface that types can implement without providing any members.
 */
package com.zx.station.entity

interface Entrance
