package util.extended

/**
 * Result of [notNE]: [YesExt] when the block ran, [NoExt] when the value was null or empty.
 */
abstract class NullExt(value: Any? = null)
