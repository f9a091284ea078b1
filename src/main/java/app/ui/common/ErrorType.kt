package app.ui.common

/**
 * Which message CatchPolicyFlow shows for a thrown exception. The repositories' General and
 * UserProfile both mean the general error.
 */
enum class ErrorType {
    Server_ERROR, GENERAL_ERROR, FILE_ERROR, TIME_OUT_ERROR, Network_ERROR;

    companion object {
        val General = GENERAL_ERROR
        val UserProfile = GENERAL_ERROR
    }
}
