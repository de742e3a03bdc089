package androidx.lifecycle;

import t3.l0;

/**
 * Declares no members of its own; subclasses get only the t3.l0 type.
 */
public abstract class e_2 implements l0 {
}
