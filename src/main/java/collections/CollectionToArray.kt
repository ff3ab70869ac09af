/*
 * Copies a collection's elements into arrays even when size disagrees with what the iterator
 * yields. Both functions start from size, trim the result when fewer elements arrive and grow it
 * through newCapacity when more arrive. toArrayWorkaround reuses the caller's array when it is
 * large enough.
 */
package collections

private val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

private const val MAX_SIZE = Int.MAX_VALUE - 2

/*
 * Writes the data of the specified collection type to an array.
 */
fun Collection<*>.toArray(): Array<Any?> {
    if (size == 0) {
        return EMPTY_ARRAY
    }

    val it = iterator()
    if (!it.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            result = result.copyOf(newCapacity(i))
        } else if (!it.hasNext()) {
            return result.copyOf(i)
        }
    }
}

/*
 * Writes the data of the specified collection type to an array.
 */
fun Collection<*>.toArrayWorkaround(array: Array<Any?>): Array<Any?> {
    var result = array
    val size = size

    if (size == 0) {
        if (result.isNotEmpty()) {
            result[0] = null
        }
        return result
    }

    val it = iterator()
    if (!it.hasNext()) {
        if (result.isNotEmpty()) {
            result[0] = null
        }
        return result
    }

    var i = 0
    // A too-small argument is replaced by a new array of the same component type, so a String
    // array yields a String array.
    if (size > result.size) {
        @Suppress("UNCHECKED_CAST")
        result = java.lang.reflect.Array.newInstance(
            result.javaClass.componentType, size
        ) as Array<Any?>
    }

    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            result = result.copyOf(newCapacity(i))
        } else if (!it.hasNext()) {
            // When the caller's array comes back with room to spare, the slot after the last
            // element is nulled: 3 elements in a 5-slot array leave index 3 null.
            if (result === array) {
                result[i] = null
                return result
            }
            return result.copyOf(i)
        }
    }
}

// Grows the capacity by half, capped just below Int.MAX_VALUE.
private fun newCapacity(size: Int): Int {
    // For 4 this gives 13 ushr 1 = 6. The unsigned shift keeps an overflowed product non-negative,
    // and any result not above size falls back to MAX_SIZE.
    val newSize = (size * 3 + 1) ushr 1
    if (newSize <= size) {
        if (size >= MAX_SIZE) {
            throw OutOfMemoryError()
        }
        return MAX_SIZE
    }
    return newSize
}
