package androidx.lifecycle

import java.util.LinkedHashMap

/**
 * Holds `ViewModel`s by key.
 */
open class t_2 {
    private val viewModels: MutableMap<String, r_2> = LinkedHashMap()

    fun c(key: String, viewModel: r_2) {
        // Replacing a key calls c() on the displaced ViewModel; a first insert has none to notify.
        val oldViewModel = viewModels.put(key, viewModel)
        oldViewModel?.c()
    }

    fun b(key: String): r_2? = viewModels[key]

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
