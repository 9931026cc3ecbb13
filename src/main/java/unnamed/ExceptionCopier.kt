/*
 * Makes a copy of a Throwable and returns null whenever copying is not possible. An exception that
 * implements CopyableThrowable copies itself. Any other exception goes to a copier factory, which
 * is chosen once when the object starts up, based on a reflection check. Reflective copying only
 * applies to classes with the same number of instance fields as Throwable. Of the public
 * constructors that have a supported signature, the one with the most parameters is used.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier

internal object ExceptionCopier {
    /**
     * Copies an exception, using reflection unless it can copy itself
     */
    fun <E : Throwable> copyException(exception: E): E? =
        if (exception is CopyableThrowable<*>) {
            try {
                // Anything thrown by createCopy is swallowed, and the result is null.
                exception.createCopy() as E?
            } catch (e: Throwable) {
                null
            }
        } else {
            // The factory returns a function for the runtime class, and that function is applied
            // to the exception right away.
            copierFactory.copierFor(exception.javaClass)(exception) as E?
        }

    /**
     * The fallback is -1 so that, if this count fails, it can never equal a subclass count, not
     * even the 0 fallback used in findCopier, and reflective copying is then always declined.
     */
    private val throwableFieldCount = instanceFieldCount(Throwable::class.java, -1)

    private val copierFactory: CopierFactory = initCopierFactory()

    /**
     * Counts the non-static fields of the class and its superclasses, or returns [fallback] on failure
     */
    private fun instanceFieldCount(klass: Class<*>, fallback: Int): Int =
        kotlin.runCatching {
            var processed: Class<*>? = klass
            var size = 0
            // Walks from the class up to Object and adds up the fields at each level, so a
            // subclass that adds one field counts as Throwable's count plus one.
            do {
                size += processed!!.declaredFields.count { !Modifier.isStatic(it.modifiers) }
                processed = processed.superclass
            } while (processed != null)
            size
        }.getOrDefault(fallback)

    private fun initCopierFactory(): CopierFactory =
        try {
            // If the check itself throws, the reflective factory is still used.
            if (ReflectionCheck.isAvailable()) ReflectiveCopierFactory else NoOpCopierFactory
        } catch (e: Throwable) {
            ReflectiveCopierFactory
        }

    fun createCopier(klass: Class<out Throwable>): (Throwable) -> Throwable? = findCopier(klass)

    private fun findCopier(klass: Class<out Throwable>): (Throwable) -> Throwable? {
        val nullThrowableMapper: (Throwable) -> Throwable? = { null }
        // Only exceptions that add no instance fields to Throwable are copied
        return if (throwableFieldCount != instanceFieldCount(klass, 0)) {
            nullThrowableMapper
        } else {
            // Constructors are sorted by parameter count, highest first, so (String, Throwable) is
            // tried before the one-argument and no-argument forms.
            klass.getConstructors()
                .sortedWith(Comparator { o1, o2 ->
                    o2.parameterTypes.size.compareTo(o1.parameterTypes.size)
                })
                .mapNotNull(::buildCopier)
                .firstOrNull()
                ?: nullThrowableMapper
        }
    }

    private fun buildCopier(constructor: Constructor<*>): ((Throwable) -> Throwable?)? =
        when (constructor.parameterTypes.size) {
            // The message is lost here; initCause fails if the new instance already has a cause,
            // and runCatching turns that failure into null.
            0 -> ({ e: Throwable ->
                kotlin.runCatching {
                    (constructor.newInstance() as Throwable).apply { initCause(e) }
                }.getOrNull()
            })
            1 -> when (constructor.parameterTypes[0]) {
                // The original is passed in as the cause, and the constructor derives the message.
                Throwable::class.java -> ({ e: Throwable -> kotlin.runCatching { constructor.newInstance(e) as Throwable }.getOrNull() })
                String::class.java -> ({ e: Throwable ->
                    kotlin.runCatching {
                        (constructor.newInstance(e.message) as Throwable).apply { initCause(e) }
                    }.getOrNull()
                })
                else -> null
            }
            2 -> when {
                // Both parameters must match exactly and in this order; any other two-parameter
                // constructor is skipped.
                constructor.parameterTypes[0] != String::class.java -> null
                constructor.parameterTypes[1] != Throwable::class.java -> null
                else -> ({ e: Throwable -> kotlin.runCatching { (constructor.newInstance(e.message, e) as Throwable) }.getOrNull() })
            }
            else -> null
        }
}
