/*
 * Declares a sealed root for operation results, such as Fail, so a when expression over them can
 * be exhaustive.
 */
package com.zx.station.entity

sealed class OperationStatus
