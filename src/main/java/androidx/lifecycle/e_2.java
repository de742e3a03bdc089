package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/**
 * Declares no members of its own; subclasses get only the CoroutineScope type.
 */
public abstract class e_2 implements CoroutineScope {
}
