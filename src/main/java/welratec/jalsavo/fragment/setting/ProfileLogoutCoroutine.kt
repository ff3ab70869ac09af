/*
 * Suspend function object that clears every table in the profile fragment's Room database; the
 * scope argument is unused.
 */
package welratec.jalsavo.fragment.setting

import kotlinx.coroutines.CoroutineScope

internal class ProfileLogoutCoroutine(private val fragment: ProfileFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.database.clearAllTables()
    }
}
