package app.home.options

/** The home options sheet's choices: 0 the default action (a photo by camera), 1 pick an image (needs a location). */
enum class HomeOption { CAMERA, PICK_IMAGE }
