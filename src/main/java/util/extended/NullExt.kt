package util.extended

/**
 * Result of [notNE]: [YesExt] when the block ran, [NoExt] when the value was null or empty.
 * Written from its callers (NoExt, YesExt, NullExtKt), which name no member of it.
 */
abstract class NullExt(value: Any? = null)
