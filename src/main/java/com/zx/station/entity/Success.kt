/*
 * Singleton OperationStatus subtype; every reference is the same instance, so identity checks
 * work.
 */
package com.zx.station.entity

object Success : OperationStatus()
