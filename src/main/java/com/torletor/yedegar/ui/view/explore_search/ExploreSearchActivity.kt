/*
 * Provides a search screen for posts. Typed text goes through a lifecycle-bound debounced watcher
 * to the view model's search, and a vertical list backed by ExploreAdapter passes item clicks to
 * LambdaDispatcher. On start the keyboard opens on the search field, and a coroutine reads two
 * datastore flags to open the contact page at most once and to offer a contact import. A
 * permission result with the matching request code repeats the contact-page check.
 */
package com.torletor.yedegar.ui.view.explore_search

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contacts.ClickHandler
import app.dialog.ConfirmSheet
import app.explore.adapter.ExploreAdapter
import app.explore.aroundposts.ExploreSearchLoader
import app.explore.aroundposts.ExploreSearchViewModel
import app.ui.bindings.ExploreSearchBinding
import app.ui.watcher.DebouncedTextWatcher
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.ui.base.BaseActivity
import com.torletor.yedegar.ui.view.contacts.ContactActivity
import dagger.hilt.android.AndroidEntryPoint
import editprofile.LambdaDispatcher
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExploreSearchActivity :
    BaseActivity() {
    val viewModel: ExploreSearchViewModel by viewModels()
    val binding: ExploreSearchBinding by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        ExploreSearchBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in onCreate before the list is given it.
     */
    lateinit var mAdapter: ExploreAdapter

    @Inject
    lateinit var appSettingDatastore: AppSettingDatastore

    /**
     * Built at construction with the activity's lifecycle; each text it emits goes straight to
     * viewModel.search.
     */
    private val searchTextWatcher = DebouncedTextWatcher(
        lifecycle
    ) {
        viewModel.search(it)
    }


    companion object {
        const val initialFlag = 0
    }

    // The shared base injects only the post screens; this screen asks its component itself.
    init {
        addOnContextAvailableListener { (b() as explore.ExploreSearchActivityInjector).inject(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.searchInput.addTextChangedListener(searchTextWatcher)

        // Item clicks open the user's profile (LambdaDispatcher case 1).
        mAdapter = ExploreAdapter { position, post ->
            LambdaDispatcher(this@ExploreSearchActivity, 1).invoke(post)
        }
        binding.recycler.apply {
            layoutManager =
                LinearLayoutManager(
                    this@ExploreSearchActivity,
                    RecyclerView.VERTICAL,
                    false
                )
            adapter = mAdapter
        }
        // Focusing the field first lets the implicit soft-input request open the keyboard at once.
        binding.searchInput.requestFocus()
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            binding.searchInput,
            InputMethodManager.SHOW_IMPLICIT
        )
        binding.clear.setOnClickListener {
            if (binding.searchInput.text.toString().isNotEmpty())
                binding.searchInput.text.clear()
        }
        binding.back.setOnClickListener {
            finish()
        }
        lifecycleScope.launch {
            // The flag is cleared before the contact page starts, so the page opens only once,
            // even if the permission callback below also checks it.
            if (appSettingDatastore.shouldShowContactPage.first()) {
                appSettingDatastore.setShouldShowContactPage(false)
                ContactActivity.Navigator.start(this@ExploreSearchActivity)
            }
            // The first visit asks once whether to find friends from the phone book (ClickHandler case 1).
            if (!appSettingDatastore.isImportContactsShown.first())
                // The sheet is shown whether or not the contact page was just started; both checks
                // run in order in this coroutine.
                ConfirmSheet { ClickHandler(this@ExploreSearchActivity, 1).invoke(it); Unit }.show(supportFragmentManager)
        }
        with(
            (this@ExploreSearchActivity)
        ) {
            // The loader is constructed with the activity inside a coroutine in lifecycleScope.
            lifecycleScope.launch {
                ExploreSearchLoader(this@with)
            }
        }
        onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode, permissions, grantResults
        )
        // Request codes other than 1542 are only passed to super. Any single granted entry in
        // grantResults counts as granted.
        when (requestCode) {
            // permission granted: open the contact page once
            1542 -> if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                lifecycleScope.launch {
                    if (appSettingDatastore.shouldShowContactPage.first()) {
                        appSettingDatastore.setShouldShowContactPage(false)
                        ContactActivity.Navigator.start(this@ExploreSearchActivity)
                    }
                }
            }
        }
    }

    /**
     * Enabled from the start; back only finishes the activity, as in the edit screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }
}
