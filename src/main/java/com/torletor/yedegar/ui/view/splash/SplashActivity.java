/*
 * Shows the SplashBinding layout, applying n_2.a and, on API 29 and above, WindowHelper.enable
 * before the superclass onCreate runs, then sets up edge-to-edge handling for the root view. It
 * then starts two coroutines: InitSplashCoroutine on the activity's lifecycle scope, and
 * LoadSplashCoroutine on the value Q_2.a returns for the SplashViewModel. The view model and the
 * binding are reached only through their delegate fields, and each getter casts whatever that
 * delegate's getValue returns.
 */
package com.torletor.yedegar.ui.view.splash;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;

import app.dialog.FragmentLambda;
import app.splash.BaseActivity;
import app.splash.InitSplashCoroutine;
import app.splash.LoadSplashCoroutine;
import app.splash.SplashViewModel;
import app.ui.binding.Analytics;
import app.ui.bindings.SplashBinding;
import app.ui.common.EdgeToEdgeHelper;
import app.window.WindowHelper;

import b.G_2;
import b.I_2;
import b.n_2;

import C7.E_2;

import o0.Q_2;
import o0.S_2;

import r7.a_2;

import s7.k_2;
import s7.v_2;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseActivity {
    public final S_2 viewModel$delegate;
    public final e7.n_2 binding$delegate;

    public SplashActivity() {
        final class FactoryProducer extends k_2 implements a_2 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SplashActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends k_2 implements a_2 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SplashActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends k_2 implements a_2 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SplashActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // The view model delegate receives the SplashViewModel class and three producers that
        // return this activity's ViewModel store, default factory and default creation extras,
        // passed in that store, factory, extras order.
        viewModel$delegate = new S_2<>(v_2.a(SplashViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
        FragmentLambda bindingInflater = new FragmentLambda(this, 6);
        binding$delegate = new e7.n_2<>(bindingInflater);
    }

    public SplashBinding getBinding() {
        return (SplashBinding) this.binding$delegate.getValue();
    }

    public final SplashViewModel getViewModel() {
        return (SplashViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate and before setContentView, so whatever n_2.a applies to
        // the activity is in place before any view exists.
        n_2.a(this, new I_2(0, 0, 2, G_2.s));
        if (Build.VERSION.SDK_INT >= 29) {
            WindowHelper.enable(getWindow());
        }
        super.onCreate(savedInstanceState);
        // This is the first getBinding call, so the binding delegate built from
        // FragmentLambda(this, 6) is first asked for its value here.
        setContentView(getBinding().root);
        EdgeToEdgeHelper.setupEdgeToEdge(this, getBinding().root, false, 12);
        E_2.e(Analytics.getLifecycleScope(this), null, null, new InitSplashCoroutine(this, null), 3);
        E_2.e(Q_2.a(getViewModel()), null, null, new LoadSplashCoroutine(getViewModel(), null), 3);
    }
}
