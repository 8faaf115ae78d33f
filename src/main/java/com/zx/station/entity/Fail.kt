/*
 * Represents a failed operation as an OperationStatus subclass carrying an integer code and a
 * message.
 */
package com.zx.station.entity

data class Fail(val code: Int,
                val message: String) : OperationStatus()
