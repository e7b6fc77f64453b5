/*
 * Keeps a doubly linked list of nodes with head and tail references and a node count, and serves
 * as an ICollection with positional access. Positional methods such as get, set, insert and
 * deleteAt check the index with require and then walk from head through getNodeAt. First and last
 * positions go to insertAtBeginning, append, deleteFirst and deleteLast so that head and tail stay
 * correct. The iterator object shares head, tail and numNodes with the list, so its insert and
 * delete change the list itself. Bulk operations such as extend, erase and copy are built on
 * append, contains and delete.
 */
package ean.collections

class TList<T> : ICollection<T> {

    private var head: Node? = null
    private var tail: Node? = null
    /**
     * Updated alongside each link or unlink, so length, isEmpty and the range checks read it
     * instead of walking the chain.
     */
    private var numNodes: Int = 0

    constructor()

    /**
     * Appends in array order, so elements[0] ends up at position 0.
     */
    constructor(elements: Array<T>) : this() {
        for (elem in elements)
            this.append(elem)
    }

    override val length: Int
        get() = this.numNodes

    override fun isEmpty(): Boolean {
        return this.numNodes == 0
    }

    /**
     * Each read of this property builds a new iterator whose cursor starts at head; it reads and
     * writes the list's head, tail and numNodes directly.
     */
    override val iterator
        get() = object : IIterator<T> {
            private var node: Node? = head
            // el puntero apunta a la primera posición

            override val hasNext: Boolean
                get() = this.node != null

            override val hasPrevious: Boolean
                get() = this.node != null

            // Returns the element under the cursor and then moves forward, so after the last
            // element the cursor becomes null and hasNext turns false; with a null cursor the !!
            // throws.
            override fun goNext() : T {
                val resp = node?.info
                this.node = this.node?.next
                return resp!!
            }


            // Mirror of goNext: returns the current element, then steps toward head, leaving the
            // cursor null after the first element.
            override fun goPrevious() : T {
                val resp = node?.info
                this.node = this.node?.prev
                return resp!!
            }

            override fun goBegin() {
                this.node = head
            }

            override fun goEnd() {
                this.node  = tail
            }

            override var current: T
                get() = this.node!!.info
                set(value) {this.node!!.info = value}

            // Counts steps from head until it reaches the cursor node, e.g. a cursor on the third
            // node gives 2; a null cursor walks off the end and yields the node count, and an
            // empty list gives -1.
            override val position: Int get() {
                var pos = -1 // indica que la lista está vacía
                var p: Node? = head
                if (p != null && head != null) {
                    pos = 0
                    // avanza el puntero p para cotejarlo con el puntero de esta clase
                    while (p != null && p != node) {
                        p = p.next
                        pos++
                    }
                }
                return pos
            }

            // Removing head moves the cursor to the new head and clears tail if the list became
            // empty; removing tail leaves the cursor null; a middle node is bridged and the cursor
            // moves to its successor. A null cursor does nothing.
            override fun delete() {
                if (node != null) {
                    if (node == head) {
                        head = head?.next
                        head?.prev = null
                        node = head
                        if (head == null) {
                            tail = null
                        }
                    } else if (node == tail) {
                        tail = tail?.prev
                        tail?.next = null
                        node = null
                    } else {
                        val p = node?.prev
                        node = node?.next
                        p?.next = node
                        node?.prev = p
                    }
                    numNodes--
                }
                else
                    return
            }

            // Links a new node right after the cursor and moves the cursor onto it; at the tail
            // the new node becomes tail. With no cursor (empty list or finished traversal) it
            // throws IllegalStateException.
            override fun insert(element: T) {
                if (node == null)
                    throw IllegalStateException()

                val p = Node(element)

                if (node == tail) {
                    tail?.next = p
                    p.prev = tail
                    tail = p
                } else {
                    val q = node?.next
                    p.next = q
                    q?.prev = p
                    node?.next = p
                    p.prev = node
                }

                this.node = p
                numNodes++
            }

            override fun set(element: T) {
                if (node == null)
                    throw IllegalStateException()

                this.node?.info = element
            }
        }

    /**
     * Returns to the empty state by dropping both end references and zeroing the count.
     */
    override fun clear() {
         this.head = null
         this.tail = null
         this.numNodes = 0
    }

    /**
     * For each element of the argument that is present, removes the first occurrence, so
     * duplicates in the argument remove that many copies while they last. Returns false only when
     * this list is already empty, otherwise true even if nothing was removed.
     */
    override fun erase(elements: ICollection<T>): Boolean {
        if (head == null) return false
        val iter = elements.iterator
        while (iter.hasNext) {
            val elem = iter.next
            if (this.contains(elem))
                this.delete(elem)
        }
        return true
    }

    /**
     * Appends in the argument's iteration order and always reports true.
     */
    override fun extend(elements: ICollection<T>): Boolean {
        val iter = elements.iterator
        while (iter.hasNext) {
            val elem = iter.next
            this.append(elem)
        }
        return true
    }

    /**
     * A null tail marks an empty list, so the new node becomes both ends; otherwise it is linked
     * after the current tail.
     */
    override fun append(element: T): Boolean {
        val nodo = Node(element)
        if (this.tail == null) { // lista vacía
            this.head = nodo
            this.tail = nodo
        } else {
            this.tail?.next = nodo
            nodo.prev = this.tail
            this.tail = nodo
        }
        numNodes++
        return true
    }

    /**
     * Throws IllegalArgumentException on an empty list. With one node both ends must be cleared;
     * otherwise the new head's prev is nulled so it no longer points back at the removed node.
     */
    fun deleteFirst() {
        require(this.head != null)
        if (this.numNodes == 1) {
            this.head = null
            this.tail = null
        } else {
            this.head = this.head?.next
            this.head?.prev = null
        }
        this.numNodes--

    }

    /**
     * Same shape as deleteFirst, working from the tail end.
     */
    fun deleteLast() {
        require(this.tail != null)
        if (this.numNodes == 1) {
            this.head = null
            this.tail = null
        } else {
            this.tail = this.tail?.prev
            this.tail?.next = null
        }
        this.numNodes--

    }

    /**
     * Valid positions are 0 until numNodes. The ends are delegated so head and tail update; an
     * inner node has both neighbours and is bridged directly, e.g. deleting 1 in [a, b, c] links a
     * to c and leaves length 2.
     */
    fun deleteAt(position: Int) {
        require(position in 0 until this.numNodes) { "La posición especificada ($position) es inválida!!" }
        when (position) {
            0 -> deleteFirst()
            this.numNodes-1 -> deleteLast()
            else -> {
                var p: Node? = this.getNodeAt(position)
                val q: Node? = p?.prev
                val r: Node? = p?.next
                q?.next = r
                r?.prev = q
                // Clearing the removed node's links detaches it fully from the chain.
                p?.next = null
                p?.prev = null
                p = null
                this.numNodes--
            }
        }

    }

    /**
     * Removes only the first occurrence found by find; when the element is absent it returns false
     * and leaves the list unchanged.
     */
    override fun delete(element: T): Boolean {
        val pos = find(element)
        if (pos >= 0) {
            deleteAt(pos)
            return true
        } else
            return false
    }

    /**
     * Walks position steps from head and returns null if the chain runs out first, so callers
     * check the range beforehand.
     */
    private fun getNodeAt(position: Int): Node? {
        var p: Node? = this.head
        var i = 0
        while (i < position && p != null) {
            p = p.next
            i++
        }
        return p
    }

    /**
     * Accepts 0..numNodes inclusive, where numNodes means append. Inserting x at 1 in [a, b] gives
     * [a, x, b]: the node that held the position shifts after the new one.
     */
    fun insert(position: Int, element: T) {
        require(position in 0..numNodes) { "La posición $position es inválida!!" }
        when (position) {
            0 -> insertAtBeginning(element)
            this.numNodes -> append(element)
            else -> {
                val nodo: Node = Node(element)

                var p:Node? = getNodeAt(position)
                val q:Node? = p?.prev
                q?.next = nodo
                nodo.prev = q
                p?.prev = nodo
                nodo.next = p
                numNodes++
            }
        }
    }

    fun insertAtBeginning(element: T) {
        val nodo: Node = Node(element)
        if (this.isEmpty()) {
            this.head = nodo
            this.tail = nodo
        } else {
            this.head?.prev=nodo
            nodo.next = this.head
            this.head = nodo
        }
        this.numNodes++
    }

    /**
     * Linear scan from head using ==, that is equals; returns the first matching index or -1.
     */
    fun find(element: T): Int {
        var p = this.head
        var i = 0
        while (p != null) {
            if (p.info == element) {
                return i
            }
            p = p.next
            i++
        }
        return -1
    }

    /**
     * Scans from tail while counting the index down from numNodes - 1, so it returns the highest
     * matching index or -1.
     */
    fun findLast(element: T) : Int {
        var p = this.tail
        var i = this.numNodes - 1
        while (p != null) {
            if (p.info == element) {
                return i
            }
            p = p.prev
            i--
        }
        return -1
    }

    override operator fun contains(element: T): Boolean {
        return find(element) >= 0
    }

    /**
     * Replaces the element in place after the same range check as get; the chain itself is not
     * touched.
     */
    operator fun set(position: Int, element: T) {
        require(position in 0 until numNodes) { "La posición $position no es válida!!" }
        val p = getNodeAt(position)
        p?.info = element
    }

    operator fun get(position:Int) : T {
        require(position in 0 until numNodes) { "La posición $position no es válida!!" }
        val p: Node? = getNodeAt(position)
        return p!!.info
    }

    /**
     * An empty list raises IllegalArgumentException rather than an index error.
     */
    fun getFirst() : T {
        if (head == null) {
            throw IllegalArgumentException("Imposible obtener el primer elemento de una lista vacía!")
        } else {
            return this.head!!.info
        }
    }

    fun setFirst(value: T) {
        require(this.head != null) // validación de argumentos
        this.head!!.info = value
    }

    fun getLast() : T {
        if (this.tail == null) {
            throw IllegalArgumentException("Imposible obtener el primer elemento de una lista vacía!")
        } else {
            return this.tail!!.info
        }
    }

    fun setLast(value: T) {
        require(this.tail != null) // validación de argumentos
        this.tail!!.info=value
    }

    /**
     * Builds a new list of every element after the first; an empty or one-element list gives an
     * empty result.
     */
    fun getRest() : TList< T > {
        val res: TList< T > = TList( )
        if (this.head != null) {
            var p = this.head?.next
            while (p != null) {
                res.append(p.info!!)
                p = p.next
            }
        }
        return res
    }

    /**
     * New nodes holding the same element references, filled through extend.
     */
    fun copy() : TList< T > {
        val res: TList< T > = TList( )
        res.extend(this)
        return res
    }

    /**
     * The separator is skipped only at the last index, e.g. three elements give TList(length=3,
     * info=[1, 2, 3]).
     */
    override fun toString(): String {
        val res = StringBuffer("[")
        var p = head
        var i = 0
        while (p != null) {
            res.append(p.info.toString())
            if (i != numNodes - 1) {
                res.append(", ")
            }
            p = p.next
            i++
        }
        res.append("]")
        return "TList(length=$numNodes, info=$res)"
    }

    /**
     * Equal when the other is a TList of the same length whose elements match position by
     * position. Each other[i] walks the other list from its head, so the comparison grows
     * quadratically with length.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TList<*>) return false
        if (this.length != other.length) return false
        var p = head
        var i = 0
        while (p != null) {
            if (p.info != other[i]) {
                return false
            }
            p = p.next
            i++
        }
        return true
    }

    /**
     * Depends only on the length, so lists that are equal, and therefore the same length, get
     * equal hashes.
     */
    override fun hashCode(): Int {
        return numNodes
    }

    fun getLastPosition(): Int {
        return numNodes - 1
    }

    /**
     * Empty for an empty list, since 0..-1 has no values.
     */
    val indices: IntRange
        get() = (0..numNodes - 1 )

    /**
     * Declared inner so it can use the list's T; prev and next are null at the ends.
     */
    private inner class Node(theInfo: T ){
        var info: T = theInfo
        var next: Node? = null
        var prev: Node? = null
    }


}
