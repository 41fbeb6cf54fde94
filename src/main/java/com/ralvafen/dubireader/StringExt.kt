package com.ralvafen.dubireader

/**
 * A missing string reads as "", so an absent argument or config value is never null.
 */
fun String?.toSafeString(): String = this ?: ""
