/*
 * A keyed registry of ViewModels with two release paths. put() replaces and only calls onCleared()
 * on the displaced model, so that model's keyed values and Closeables are not closed. clear() runs
 * each held model's full clear(), which closes its resources and then calls onCleared().
 */
package androidx.lifecycle

import java.util.LinkedHashMap

/**
 * Holds `ViewModel`s by key.
 */
open class ViewModelStore {
    private val viewModels: MutableMap<String, ViewModel> = LinkedHashMap()

    fun put(key: String, viewModel: ViewModel) {
        // Replacing a key calls onCleared() on the displaced ViewModel; a first insert has none to
        // notify.
        val oldViewModel = viewModels.put(key, viewModel)
        oldViewModel?.onCleared()
    }

    fun get(key: String): ViewModel? = viewModels[key]

    /**
     * Clears internal storage and notifies `ViewModel`s that they are no longer used.
     */
    fun clear() {
        for (vm in viewModels.values) {
            vm.clear()
        }
        // The map is emptied only after every clear() returns; if one throws, the remaining models
        // stay registered and uncleared.
        viewModels.clear()
    }
}
