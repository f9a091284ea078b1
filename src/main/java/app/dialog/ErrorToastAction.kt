package app.dialog

/** Kind 2 tells the user a profile could not be loaded (FragmentLambda kind 2). */
typealias ErrorToastAction = FragmentLambda
