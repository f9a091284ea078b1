// Stands for the R8-renamed static field of com.google.firebase.concurrent.ExecutorsRegistrar: a = BG_EXECUTOR.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrarFields {
    public static final Lazy<ScheduledExecutorService> a = ExecutorsRegistrar.BG_EXECUTOR;

    private ExecutorsRegistrarFields() {
    }
}
