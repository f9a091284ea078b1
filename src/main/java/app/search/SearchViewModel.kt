package app.search

import androidx.lifecycle.ViewModel
import repository.ReportRepository

/** The view model the DI graph builds under "app.search.SearchViewModel" (id 1), over the report repository. */
class SearchViewModel(val repository: ReportRepository) : ViewModel()
