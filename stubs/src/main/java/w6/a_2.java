// Stands for dagger.hilt.android.ActivityRetainedLifecycle (R8 name w6.a_2).
package w6;

public interface a_2 extends dagger.hilt.android.ActivityRetainedLifecycle {
}
