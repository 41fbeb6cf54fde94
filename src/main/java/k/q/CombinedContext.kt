/*
 * A coroutine context held as a left-leaning chain of nodes, each adding one element to an older
 * context. get walks from newest to oldest, so a newer element shadows an older one with the same
 * key; minusKey rebuilds only the part above the removed element; equals and hashCode ignore
 * order.
 */
package k.q

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Context chain: element is the newest entry and the older ones sit in left.
 */
class CombinedContext(
    val left: CoroutineContext,
    val element: CoroutineContext.Element
) : CoroutineContext, Serializable {

    /**
     * The left side folds first, so CombinedContext(CombinedContext(a, b), c) hands a, b, then c
     * to operation.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(left.fold(initial, operation), element)

    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            // The newest element wins; the chain is walked in a loop, not recursively.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If this node holds the key, dropping it leaves just left.
        element[key]?.let { return left }
        // Removing b's key from ((a, b), c): c does not match, the inner node returns a, so the
        // result is CombinedContext(a, c).
        val newLeft = left.minusKey(key)
        return when {
            // Returns the same instance when nothing was removed.
            newLeft === left -> this
            // A one-element left that was removed leaves element alone, not a node with an empty
            // side.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    fun size(): Int {
        var cur = this
        // Counts this node's element plus the non-combined tail, so one node gives 2;
        // CombinedContext(CombinedContext(a, b), d) gives 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * Matches when the element stored under the key equals this one, so a newer element with the
     * same key hides an older one.
     */
    private fun contains(element: CoroutineContext.Element): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The tail is taken to be a single Element.
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    /**
     * Same size and every element found in both, so element order does not matter.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    /**
     * A sum, so order does not change it: ((a, b), c) hashes to a + b + c, the same as ((c, b),
     * a).
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Elements appear oldest first, e.g. "[a, b, c]".
     */
    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
