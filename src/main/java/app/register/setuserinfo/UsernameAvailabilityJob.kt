package app.register.setuserinfo

/** Asks whether a username is free: true or false, or null when the check failed. */
typealias UsernameAvailabilityJob = suspend (String) -> Boolean?
