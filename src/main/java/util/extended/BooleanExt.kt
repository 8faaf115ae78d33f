/*
 * Lets a Boolean choose a value as an expression. yes and invoke run their block only when true,
 * and no runs it only when false, wrapping the result in WithData. otherwise returns that data or
 * runs its own block.
 */
package util.extended

sealed class BooleanExt<out T>

class WithData<T>(val data: T) : BooleanExt<T>()

inline infix operator fun <T> Boolean.invoke(block: () -> T) = when {
    this -> WithData(block.invoke())
    else -> Otherwise
}

inline infix fun <T> Boolean.no(noinline block: () -> T): BooleanExt<T> =
    when {
        this -> Otherwise
        else -> WithData(block.invoke())
    }

inline infix fun <T> Boolean.yes(noinline block: () -> T) = when {
        this -> WithData(block.invoke())
        else -> Otherwise
    }

inline fun <T> BooleanExt<T>.otherwise(block: () -> T) =
    when (this) {
        is WithData -> {
            this.data
        }
        is Otherwise -> {
            block.invoke()
        }
    }
