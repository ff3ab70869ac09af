/*
 * A no-argument function object that returns false on every call.
 */
package welratec.jalsavo.main

object FalseSupplier: () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
