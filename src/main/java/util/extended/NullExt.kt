package util.extended

/**
 * Result of [notNE]: [YesExt] when the block ran, [NoExt] when the value was null or empty.
 */
abstract class NullExt(value: Any? = null)

private fun <T> getYesExt(block: (T) -> Unit, t: T): YesExt {
	block.invoke(t)
	return YesExt
}

/**
 * Runs [block] when the value is non-null and, for strings and lists, non-empty.
 */
fun <T> T?.notNE(block: (T)-> Unit) : NullExt {
		// Only String and List count as empty. Any other non-null value always runs the block.
		return when(this) {
			null -> NoExt
			is String -> if(isNotEmpty()) getYesExt(block, this) else NoExt
			is List<*> -> if(isNotEmpty()) getYesExt(block, this) else NoExt
			else -> getYesExt(block, this)
		}
   
}

/**
 * Runs block only when the receiver is null, an empty String or an empty List.
 */
fun <T> T.isNE(block: ()-> Unit) {
	notNE { }.other(block)
}



fun NullExt.other(block: () -> Unit) {
	when(this) {
		is NoExt -> block()
	}
}
