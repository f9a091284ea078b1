package app.category

import app.ui.binding.BaseBindingFragment

/** From a posts list: the report sheet for that post. */
class CategoryDialog(identifier: String) : BaseBindingFragment(identifier)
