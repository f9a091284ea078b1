/*
 * Routes both task completion and Retrofit call outcomes into the single continuation given at
 * construction. For a task, a non-null exception wins, then cancellation, then the task's result.
 * For a call, a failure resumes with the wrapped throwable and a response resumes with the raw
 * Response object.
 */
package app.task.coroutine;

import C7.h;

import T2.d_2;
import T2.i_2;

import e7.l_2;

import retrofit2.Callback;
import retrofit2.Response;

import s7.j_2;

public final class TaskCompletionCallback implements d_2, Callback {
    public final h continuation;

    @Override
    public void a(i_2 task) {
        Exception e = task.h();
        if (e != null) {
            continuation.resumeWith(l_2.a(e));
        } else if (task.k()) {
            continuation.n(null);
        } else {
            continuation.resumeWith(task.i());
        }
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable th) {
        j_2.f("call", call);
        continuation.resumeWith(l_2.a(th));
    }

    @Override
    public void onResponse(retrofit2.Call call, Response response) {
        j_2.f("call", call);
        continuation.resumeWith(response);
    }

    public TaskCompletionCallback(h continuation) {
        this.continuation = continuation;
    }
}
