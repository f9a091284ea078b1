package app.home.actions

/** Puts a fetched profile into a marker's info and shows its window again (HomeDispatchLambda kind 1). */
typealias MarkerInfoWindowUpdater = HomeDispatchLambda
