package androidx.lifecycle

import java.util.LinkedHashMap

/**
 * Holds `ViewModel`s by key.
 */
open class t_2 {
    private val viewModels: MutableMap<String, ViewModel> = LinkedHashMap()

    fun c(key: String, viewModel: ViewModel) {
        // Replacing a key calls c() on the displaced ViewModel; a first insert has none to notify.
        val oldViewModel = viewModels.put(key, viewModel)
        oldViewModel?.c()
    }

    fun b(key: String): ViewModel? = viewModels[key]

    /**
     * Clears internal storage and notifies `ViewModel`s that they are no longer used.
     */
    fun a() {
        for (vm in viewModels.values) {
            vm.a()
        }
        viewModels.clear()
    }
}
