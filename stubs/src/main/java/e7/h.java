// Stands for kotlin.LazyThreadSafetyMode (R8 name e7.h); the lazy stand-ins map it by name.
package e7;

public enum h { NONE }
