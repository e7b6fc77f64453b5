/*
 * Implements a last-in, first-out stack as a singly linked chain whose topNode is the most recent
 * push. push links a new node in front of the top. pop and top require a non-empty stack and throw
 * IllegalArgumentException otherwise. copy rebuilds the chain in the same order.
 */
package ean.collections

class TStack<T> {
    private var topNode: Node<T>? = null

    class Node<T>(theInfo: T) {
        var info: T = theInfo
        var next: Node<T>? = null
    }

    fun push(elemento: T) {
        val newNode = Node(elemento)
        newNode.next = topNode
        topNode = newNode
    }

    /**
     * Discards the top without returning it; read top first if the value is needed.
     */
    fun pop() {
        require(topNode != null) // aplicar al inicio para los requisitos
        topNode = topNode?.next
    }

    val top: T get() {
        require(topNode != null) // aplicar al inicio para los requisitos
        return topNode!!.info
    }

    val isNotEmpty: Boolean get() {
        return topNode != null
    }

    fun clear() {
        topNode = null
    }

    /**
     * Appends new nodes behind the trailing pointer q, so the copy keeps the same top-to-bottom
     * order while sharing the element references.
     */
    fun copy(): TStack<T> {
        val copy = TStack<T>()
        var p = topNode
        var q : Node<T>? = null
        while (p != null) {
            val newNode = Node(p.info)
            if (q == null)
                copy.topNode = newNode
            else
                q.next = newNode
            q = newNode
            p = p.next
        }
        return copy
    }

    override fun hashCode(): Int {
        return 31
    }

    /**
     * Lists elements from top to bottom and tags the first, e.g. TStack: [top: 3, 2, 1] after
     * pushing 1, 2, 3.
     */
    override fun toString() : String {
        val str = StringBuilder("TStack: [")
        var p = topNode
        var i = 0
        while (p != null) {
            if (i == 0)
               str.append("top: ${p.info}")
            else
                str.append("${p.info}")
            if (p.next != null)
                str.append(", ")
            p = p.next
            i++
        }
        str.append("]")
        return str.toString()
    }
}
