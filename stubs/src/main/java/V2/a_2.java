// Stands for com.google.android.material.animation.AnimationUtils (R8 name V2.a_2; a = lerp).
package V2;

import com.google.android.material.animation.AnimationUtils;

public final class a_2 {
    public static float a(float startValue, float endValue, float fraction) {
        return AnimationUtils.lerp(startValue, endValue, fraction);
    }
}
