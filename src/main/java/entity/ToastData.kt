/*
 * Mutable holder for a toast duration, which starts at zero.
 */
package entity

class ToastData {
    var duration = 0
}
