// Stands for com.bumptech.glide.request.RequestOptions (R8 name A1.k_2); r holds the option object the caller sets.
package A1;

import com.bumptech.glide.request.RequestOptions;

public class k_2 extends RequestOptions {
    public Object r;
}
