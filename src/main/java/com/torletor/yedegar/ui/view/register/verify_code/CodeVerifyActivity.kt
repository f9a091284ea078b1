package com.torletor.yedegar.ui.view.register.verify_code

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.core.TaskCallback
import app.playlist.detail.BundleUtils
import app.ui.actions.MultiClickListener
import app.ui.binding.ViewBindingFactory
import app.ui.bindings.CodeVerifyBinding
import app.verifycode.ObserveStateContinuation
import app.verifycode.VerifyCodeContinuation
import app.verifycode.VerifyCodeViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.util.customView.otpView.OtpView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import verify.HiltCodeVerifyActivity

/**
 * The sign-in code screen: the code is checked as soon as all its digits are in, a new code can be
 * asked for once the countdown ends, and an SMS with the code fills it in (SMS user consent).
 */
class CodeVerifyActivity : HiltCodeVerifyActivity() {
    lateinit var userInfoDatastore: UserInfoDatastore

    val viewModel: VerifyCodeViewModel by viewModels()
    val binding: CodeVerifyBinding by lazy(LazyThreadSafetyMode.NONE) {
        ViewBindingFactory(this, 7).invoke() as CodeVerifyBinding
    }

    /** True once the countdown has run out; only then may a new code be requested. */
    @JvmField
    var timerExpired = false
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    private var secondsLeft = TIMER_SECONDS

    /** Ticks once a second; restarting it (after a resend) begins a new countdown. */
    @JvmField
    val countdownTask: Runnable = object : Runnable {
        override fun run() {
            handler.removeCallbacks(this)
            binding.timerText.text = String.format("%02d:%02d", secondsLeft / 60, secondsLeft % 60)
            if (secondsLeft == 0) {
                timerExpired = true
                secondsLeft = TIMER_SECONDS
            } else {
                secondsLeft--
                handler.postDelayed(this, 1000)
            }
        }
    }

    private val smsConsentLauncher =
        @Suppress("UNCHECKED_CAST")
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            TaskCallback(this, 3) as ActivityResultCallback<ActivityResult>
        )

    /** The consent prompt for an incoming SMS is shown through smsConsentLauncher. */
    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val extras = intent.extras ?: return
            val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
            if (status.statusCode != CommonStatusCodes.SUCCESS) return
            val consentIntent = if (Build.VERSION.SDK_INT >= 33) BundleUtils.getConsentIntent(extras) as Intent?
            else @Suppress("DEPRECATION") extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
            consentIntent?.let { smsConsentLauncher.launch(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        lifecycleScope.launch { binding.phoneText.text = userInfoDatastore.getPhoneNumber().first() }
        binding.codeInput.doAfterTextChanged { text ->
            val code = text?.toString().orEmpty()
            if (code.length == OtpView.DEFAULT_ITEM_COUNT) {
                viewModel.viewModelScope.launch { VerifyCodeContinuation(viewModel, code).run() }
            }
        }
        binding.resendButton.setOnClickListener(MultiClickListener(this, 12))
        lifecycleScope.launch { ObserveStateContinuation(this@CodeVerifyActivity).run() }
        handler.post(countdownTask)
        SmsRetriever.getClient(this).startSmsUserConsent(null)
        ContextCompat.registerReceiver(
            this, smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onDestroy() {
        handler.removeCallbacks(countdownTask)
        unregisterReceiver(smsReceiver)
        super.onDestroy()
    }

    companion object {
        private const val TIMER_SECONDS = 60
        @JvmField
        var placeholder = 0
        @JvmField
        var DEFAULT_REQUEST_CODE = 0
    }
}
