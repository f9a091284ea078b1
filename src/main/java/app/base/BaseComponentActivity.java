package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompat base under the generated activity bases. The constructor flag is kept as given; nothing reads it here.
 */
public abstract class BaseComponentActivity extends AppCompatActivity {
    public final boolean flag;

    public BaseComponentActivity(boolean flag) {
        this.flag = flag;
    }
}
