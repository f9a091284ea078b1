package app.ui.actions

/** A screen that answers the post-more sheet and is told when its posts start or stop loading. */
interface PostMenuListener : PostActionListener {
    fun onLoadingChanged(isLoading: Boolean)
}
