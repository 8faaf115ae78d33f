package util.extended

sealed class BooleanExt<out T>

class WithData<T>(val data: T) : BooleanExt<T>()
