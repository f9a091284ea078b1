package app.common

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A screen whose state flow BindingInitializer kind 3 sets to 1. Only that factory case names it;
 * no screen in the tree is of this kind yet.
 */
interface ConversationScreen {
    fun getState(): MutableStateFlow<Any?>
}

object ConversationUtils {
    @JvmStatic
    fun update(state: MutableStateFlow<Any?>, value: Any?) {
        state.value = value
    }
}
