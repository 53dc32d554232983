/*
 * Defines an unchecked exception type that carries only a message string.
 */
package com.evdedex.maven.android.collections

class ThreadingException(message: String) : RuntimeException(message)
