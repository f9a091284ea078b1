/*
 * Produces a lazy sequence whose first item comes from InitialValueFunction and whose every later
 * item is source applied to the previous one. The sequence ends at the first null, and each call
 * to iterator starts again from the seed.
 */
package app.util.sequence

import app.util.seed.InitialValueFunction

class GeneratorSequence<T : Any>(private val source: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorIterator()

    private inner class GeneratorIterator : Iterator<T> {
        // Negative states mean a value still has to be computed, so hasNext and next compute
        // lazily and repeated hasNext calls do not advance.
        private var state = -2 // -2 -> seed not computed, -1 -> next item not computed, 0 -> no more items, 1 -> item stored
        private var current: T? = null

        override fun hasNext(): Boolean {
            if (state < 0) computeNext()
            return state == 1
        }

        override fun next(): T {
            if (state < 0) computeNext()
            if (state == 0) throw NoSuchElementException()
            val current1 = current as T
            state = -1
            return current1
        }

        private fun computeNext() {
            current = if (state == -2) InitialValueFunction.INSTANCE() as T?
            else source(current!!)
            state = if (current != null) 1 else 0
        }
    }

}
