/*
 * Holds a coroutine context as a left-leaning chain: `element` is the newest entry and `left`
 * holds everything before it. The lookup, size and containment methods walk this chain in loops
 * instead of recursing. Removing a key rebuilds only the part of the chain above the removed
 * entry.
 */
package coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext
import java.io.Serializable

internal class CombinedContext (
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

        /**
         * The left side is folded first, so elements are visited oldest first; toString uses this
         * order.
         */
        override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(left.fold(initial, operation), element)

        /**
         * The walk stops at the first match, starting from the newest element.
         */
        override fun <E : Element> get(key: Key<E>): E? {
            var cur = this
            while (true) {
                cur.element[key]?.let { return it }
                val next = cur.left
                if (next is CombinedContext) {
                    cur = next
                } else {
                    return next[key]
                }
            }
        }

        override fun minusKey(key: Key<*>): CoroutineContext {
            // A match on this node drops it by returning `left`.
            element[key]?.let { return left }
            val newLeft = left.minusKey(key)
            return when {
                // Returning `this` when nothing was removed avoids a new allocation, and an empty
                // remainder collapses to the bare element.
                newLeft === left -> this
                newLeft === EmptyCoroutineContext -> element
                else -> CombinedContext(element, newLeft)
            }
        }

        private fun contains(element: Element): Boolean = get(element.key) == element

        override fun equals(other: Any?): Boolean {
            // Two chains are equal when their sizes match and every element of this chain is found
            // in the other, whatever the order.
            return this === other || other is CombinedContext && other.size == size && other.containsAll(this)
        }

        override fun hashCode(): Int = left.hashCode() + element.hashCode()

        override fun toString(): String =
            "[" + fold("") { acc, element ->
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            } + "]"

    private val size: Int get() {
        var cur = this
        // The count starts at 2 because the last `left` is a single element; for C over B over A,
        // size is 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The innermost `left` is cast to Element.
                return contains(next as Element)
            }
        }
    }
}
