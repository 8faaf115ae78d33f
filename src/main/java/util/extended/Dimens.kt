package util.extended

/**
 * dp and sp to pixels, as floats.
 */
fun Int.getDp(): Float = toFloat().dp() - 0.5f

@JvmName("dpOf")
fun getDp(value: Int): Float = value.getDp()

fun getSp(value: Int): Float = value.toFloat().sp() - 0.5f
