// Stands for dagger.hilt.internal.GeneratedComponent (R8 name D6.a_2).
package D6;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
