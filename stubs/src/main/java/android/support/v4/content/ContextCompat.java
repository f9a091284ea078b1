// Stands for the support library's android.support.v4.content.ContextCompat (ucrop 2.2.0); its static calls are AndroidX's.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {}
