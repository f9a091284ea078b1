// Stands for com.google.firebase.installations.FirebaseInstallationsException (R8 name p4.e_2): compile-only.
package p4;

public class e_2 extends Exception {
}
