// Stands for com.google.firebase.components.Component (R8 name P3.a_2; its fields are private there): a = name,
// f = factory, as the tracing factory in app.dispatch.RatingListener reads them.
package P3;

public final class a_2<T> {
    public final String a;
    public final d_2 f;

    public a_2(String name, d_2 factory) {
        this.a = name;
        this.f = factory;
    }
}
